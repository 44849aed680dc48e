/*
 * Represents the result of checking an ADSL complaint form: either Valid, or one Invalid case
 * naming the field at fault and carrying a nullable Int stringID.
 */
package eg.gov.tra.ui.mainscreen.complaints.createComplaint.submitADSL

sealed class ADSLFormState
{
    object Valid : ADSLFormState()

    data class InvalidGovCode(val stringID: Int?) : ADSLFormState()

    data class InvalidTicketId(val stringID: Int?) : ADSLFormState()

    data class InvalidOperator(val stringID: Int?) : ADSLFormState()

    data class InvalidPackage(val stringID: Int?) : ADSLFormState()

    data class InvalidComplaintPhone(val stringID: Int?) : ADSLFormState()
}
