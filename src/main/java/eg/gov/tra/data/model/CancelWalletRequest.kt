package eg.gov.tra.data.model

/**
 * Body of the wallet-cancellation request.
 */
class CancelWalletRequest
