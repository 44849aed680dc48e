/*
 * Result of creating a complaint: an incident number, or an error message.
 */
package eg.gov.tra.ui.mainscreen.complaints.createComplaint

sealed class ComplaintResultState {
    data class Success(val incidentNumber: String) : ComplaintResultState()
    data class Error(val error: String) : ComplaintResultState()
}
