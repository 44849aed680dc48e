/*
 * Closed set of landline complaint form validation outcomes: Valid, or one failing field carrying
 * a nullable stringID.
 */
package eg.gov.tra.ui.mainscreen.complaints.createComplaint.submitLandline

sealed class LandlineFormState{
    object Valid : LandlineFormState()
    data class InvalidTicketId(val stringID: Int?) : LandlineFormState()
    data class InvalidGovCode(val stringID: Int?) : LandlineFormState()
    data class InvalidComplaintPhone(val stringID: Int?) : LandlineFormState()
    data class InvalidOperator(val stringID: Int?) : LandlineFormState()
}
