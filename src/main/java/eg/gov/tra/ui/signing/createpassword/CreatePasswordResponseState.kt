/*
 * Outcomes of a password change request that the view model sends to the screen.
 */
package eg.gov.tra.ui.signing.createpassword

sealed class CreatePasswordResponseState {
    object Success : CreatePasswordResponseState()
    object Error : CreatePasswordResponseState()
    object InvalidKey : CreatePasswordResponseState()
}
