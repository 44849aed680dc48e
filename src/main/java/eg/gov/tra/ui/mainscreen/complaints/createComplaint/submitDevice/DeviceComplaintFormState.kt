/*
 * Represents the result of checking a device complaint form: either Valid, or one Invalid case
 * naming the failing field with a nullable stringID. Because the class is sealed, a when over it
 * can cover every case without an else branch.
 */
package eg.gov.tra.ui.mainscreen.complaints.createComplaint.submitDevice

sealed class DeviceComplaintFormState
{
    // Valid holds no data, so one shared object serves every check.
    object Valid : DeviceComplaintFormState()

    data class InvalidWarrantyStatus(val stringID: Int?) : DeviceComplaintFormState()

    data class InvalidDeviceStatus(val stringID: Int?) : DeviceComplaintFormState()

    data class InvalidTicketId(val stringID: Int?) : DeviceComplaintFormState()

    data class InvalidOperator(val stringID: Int?) : DeviceComplaintFormState()

    data class InvalidMaintenanceTicket(val stringID: Int?) : DeviceComplaintFormState()

    data class InvalidMaintenanceDate(val stringID: Int?) : DeviceComplaintFormState()
}
