/*
 * Validation outcomes for the create-password form, one per failing check, sent by the view model.
 */
package eg.gov.tra.ui.signing.createpassword

sealed class CreatePasswordFormState {
    object PasswordEmpty : CreatePasswordFormState()
    object PasswordError : CreatePasswordFormState()

    object ConfirmedPasswordEmpty : CreatePasswordFormState()
    object ConfirmedPasswordError : CreatePasswordFormState()
}
