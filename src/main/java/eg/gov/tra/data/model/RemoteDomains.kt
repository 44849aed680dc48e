package eg.gov.tra.data.model

/**
 * Secure-domains setting (Remote Config "network_secure_domains", asset default); any JSON object reads.
 */
class RemoteDomains
