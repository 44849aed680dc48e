/*
 * Closed set of mobile complaint form validation outcomes, so a when over it can cover every case
 * without an else branch.
 */
package eg.gov.tra.ui.mainscreen.complaints.createComplaint.submitMobile

sealed class MobileComplaintFormState{
    object Valid : MobileComplaintFormState()
    /**
     * Since stringID is nullable, a failure state may carry no id.
     */
    data class InvalidPackage(val stringID: Int?) : MobileComplaintFormState()
    data class InvalidTicketId(val stringID: Int?) : MobileComplaintFormState()
    data class InvalidComplaintPhone(val stringID: Int?) : MobileComplaintFormState()
    data class InvalidOperator(val stringID: Int?) : MobileComplaintFormState()
}
