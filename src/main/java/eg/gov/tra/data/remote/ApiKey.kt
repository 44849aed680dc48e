package eg.gov.tra.data.remote

/**
 * Key handed to a view model once its session token has been renewed.
 */
class ApiKey
