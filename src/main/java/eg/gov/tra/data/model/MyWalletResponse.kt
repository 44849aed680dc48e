package eg.gov.tra.data.model

/**
 * Payload of the mobile-wallet inquiry.
 */
class MyWalletResponse
