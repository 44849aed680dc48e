package eg.gov.tra.ui.signing

/**
 * The flow a signing screen was opened from; an enum so it can travel as the "parent" navigation
 * argument.
 */
enum class IParentScreen {
    Registration
}
