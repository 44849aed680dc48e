package eg.gov.tra.ui.mainscreen.users.pos

/**
 * How the stores are searched; an enum so it can travel as the "option" navigation argument.
 */
enum class SearchOptions {
    Area,
    Location
}
