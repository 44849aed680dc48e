package eg.gov.tra.util

import eg.gov.tra.R
import eg.gov.tra.testing.AppTest
import eg.gov.tra.ui.mainscreen.aboutntra.AboutNtraFragmentDirections
import eg.gov.tra.util.extensions.navigateSafe
import org.junit.Assert.assertEquals
import org.junit.Test

/** navigateSafe on MainActivity's own graph: it follows only the actions the current destination has. */
class NavigateSafeTest : AppTest() {

    @Test
    fun followsOnlyTheCurrentDestinationsActions() {
        launch()
        assertDestination(R.id.home_fragment)

        // An action of the About screen, asked for on the home screen: ignored, nothing thrown.
        navController.navigateSafe(AboutNtraFragmentDirections.actionAboutNtraToPdf("x", "PDF"))
        idle()
        assertEquals(R.id.home_fragment, navController.currentDestination?.id)

        navController.navigateSafe(R.id.action_home_to_about_ntra)
        assertDestination(R.id.aboutNtraFragment)

        navController.navigateSafe(AboutNtraFragmentDirections.actionAboutNtraToBrowser("${backend.baseUrl()}pages/x.html", "Brief"))
        assertDestination(R.id.appBrowserFragment)
        val arguments = navController.currentBackStackEntry?.arguments
        assertEquals("${backend.baseUrl()}pages/x.html", arguments?.getString("url"))
        assertEquals("Brief", arguments?.getString("screen_title"))

        // A second tap that arrives after the screen changed: the browser lacks the action, so it is dropped.
        navController.navigateSafe(AboutNtraFragmentDirections.actionAboutNtraToBrowser("x", "again"))
        idle()
        assertEquals(R.id.appBrowserFragment, navController.currentDestination?.id)
        assertEquals(R.id.aboutNtraFragment, navController.previousBackStackEntry?.destination?.id)
    }
}
