package eg.gov.tra.data.model

/**
 * Body of the wallet-cancellation confirmation.
 */
class CancelWalletConfirmRequest
