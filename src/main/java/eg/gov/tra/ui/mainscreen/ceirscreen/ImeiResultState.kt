package eg.gov.tra.ui.mainscreen.ceirscreen

import androidx.annotation.StringRes

/**
 * Outcome of an IMEI check: an error message, an unregistered device with the link to register it,
 * or a device status to show.
 */
sealed class ImeiResultState {
    data class Error(val message: String) : ImeiResultState()
    data class Unregistered(@StringRes val stringID: Int, val ceirLink: String?) : ImeiResultState()
    data class DeviceCheck(@StringRes val stringID: Int) : ImeiResultState()
}
