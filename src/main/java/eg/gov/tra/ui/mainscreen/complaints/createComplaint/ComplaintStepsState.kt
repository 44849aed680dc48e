/*
 * Marks which of three steps the complaint creation flow is on.
 */
package eg.gov.tra.ui.mainscreen.complaints.createComplaint

sealed class ComplaintStepsState {
    object Step1 : ComplaintStepsState()
    object Step2 : ComplaintStepsState()
    object Step3 : ComplaintStepsState()
}
