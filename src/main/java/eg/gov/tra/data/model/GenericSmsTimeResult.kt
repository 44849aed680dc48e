package eg.gov.tra.data.model

/**
 * Payload of the calls that send an SMS code.
 */
class GenericSmsTimeResult
