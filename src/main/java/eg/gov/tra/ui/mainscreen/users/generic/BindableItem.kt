package eg.gov.tra.ui.mainscreen.users.generic

/**
 * Marker for anything a service list adapter can show.
 */
interface BindableItem
