/*
 * Validation errors for the first or second IMEI field, each naming a string resource.
 */
package eg.gov.tra.ui.mainscreen.ceirscreen

import androidx.annotation.StringRes

sealed class ImeiFormState {
    data class ImeiError(@StringRes val stringID: Int) : ImeiFormState()
    data class SecondImeiError(@StringRes val stringID: Int) : ImeiFormState()
}
