package eg.gov.tra.data.model

/**
 * Body of the ADSL (internet) complaint submission.
 */
class ADSLRequest
