/*
 * Launches MainActivity and walks the home screen as a user taps it: every tile and the bottom-bar
 * tabs are clicked, each expected navigation destination is awaited, and the stack is popped back
 * to home before the next tap. The last two tiles leave the nav graph, so their Intents are read
 * from Robolectric's record of started activities instead.
 */
package eg.gov.tra.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import eg.gov.tra.R
import eg.gov.tra.databinding.FragmentHome2Binding
import eg.gov.tra.testing.AppTest
import eg.gov.tra.ui.ChatBotActivity
import eg.gov.tra.util.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeTest : AppTest() {

    /**
     * Binds to whatever fragment is current, so it is only valid while the home destination is
     * showing.
     */
    private fun home() = FragmentHome2Binding.bind(currentFragment.requireView())

    /**
     * Depth-first; isShown is false when the view or any ancestor is hidden, so a hidden group
     * drops its whole subtree, and blank labels are dropped too.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun tilesOpenTheScreensTheyName() {
        launch()
        assertDestination(R.id.home_fragment)
        // The README's start command runs this test: it prints what the home screen shows.
        println("Home screen: " + texts(activity.window.decorView).joinToString(" | "))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.main_bottom_bar).visibility)

        click(home().llMarketStats)
        assertDestination(R.id.telecomMarketFragment)
        // The bottom bar is hidden once the market screen is the destination.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.main_bottom_bar).visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        assertDestination(R.id.home_fragment)

        for ((tile, destination) in listOf(
            home().llDeafServices to R.id.disabilitiesServiceFragment,
            home().llNews to R.id.eventFragment,
            home().llCyberAwareness to R.id.cyberAwarenessFragment,
            home().llIndividual to R.id.usersFragment,
            home().llNewComplain to R.id.complainFragment
        )) {
            click(tile)
            assertDestination(destination)
            // Pop and idle so home is current again before the next tile is clicked.
            navController.popBackStack()
            idle()
        }
        for ((tab, destination) in listOf(1 to R.id.aboutNtraFragment, 2 to R.id.importantInformationFragment)) {
            click(activity.findViewById<ViewGroup>(R.id.main_bottom_bar).getChildAt(tab))
            assertDestination(destination)
            navController.popBackStack()
            idle()
        }

        click(home().llCenterCall)
        // nextStartedActivity removes the intent it returns, so the chat check below sees only the
        // second start.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:${Constants.CALL_CENTER}", dial.dataString)

        click(home().llCenterMsg)
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(ChatBotActivity::class.java.name, chat.component?.className)
        assertEquals(Constants.CHAT_URL_EN, chat.getStringExtra("url_extra"))
    }
}
