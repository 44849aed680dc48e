/*
 * Lays out the start screen's tiles and gives each one a click action. Most tiles navigate with a
 * fixed graph action. The cyber awareness tile passes a dynamic content key as its argument
 * bundle. The two call center tiles leave the app, for the dialer or the browser. On resume the
 * screen sets the app name as the toolbar title and shows the main bar, which the other screens in
 * these files hide.
 */
package eg.gov.tra.ui.mainscreen.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import eg.gov.tra.R
import eg.gov.tra.databinding.FragmentHome2Binding
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.mainscreen.cyber_awareness.CyberAwarenessFragmentArgs
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.util.Constants
import eg.gov.tra.util.DynamicContentKeys
import eg.gov.tra.util.extensions.isArabicLocale
import eg.gov.tra.util.extensions.navigateSafe
import eg.gov.tra.util.extensions.openBrowser
import eg.gov.tra.util.extensions.openDial
import eg.gov.tra.util.extensions.setOnSingleClickListener

/**
 * The start screen: each tile opens the screen it names.
 */
class HomeFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentHome2Binding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHome2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetched once here; every tile lambda below captures this controller.
        val navController = findNavController()
        with(binding) {
            llMarketStats.setOnSingleClickListener {
                navController.navigateSafe(R.id.action_home_to_telecom_market)
            }
            llDeafServices.setOnSingleClickListener {
                navController.navigateSafe(R.id.action_home_to_disabilities)
            }
            llNews.setOnSingleClickListener {
                navController.navigateSafe(R.id.action_home_to_events)
            }
            llCyberAwareness.setOnSingleClickListener {
                // The cyber awareness key goes to the destination as its argument bundle.
                navController.navigateSafe(
                    R.id.action_home_fragment_to_dynamicContent,
                    CyberAwarenessFragmentArgs(DynamicContentKeys.cyber_awareness).toBundle()
                )
            }
            llIndividual.setOnSingleClickListener {
                navController.navigateSafe(R.id.action_home_to_users)
            }
            llNewComplain.setOnSingleClickListener {
                navController.navigateSafe(R.id.action_home_to_complaints)
            }
            llCenterCall.setOnSingleClickListener {
                // Opens the dialer with the call center number instead of navigating inside the
                // app.
                requireContext().openDial(Constants.CALL_CENTER)
            }
            llCenterMsg.setOnSingleClickListener {
                // An Arabic locale gets the Arabic chat link and any other locale the English one;
                // the message center string is passed along with it.
                val context = requireContext()
                context.openBrowser(
                    if (context.isArabicLocale()) Constants.CHAT_URL_AR else Constants.CHAT_URL_EN,
                    getString(R.string.fragment_home_message_center)
                )
            }
        }
    }

    /**
     * Runs on every return to this screen, so the title and main bar come back after a screen that
     * changed them.
     */
    override fun onResume() {
        super.onResume()
        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.app_name))
        (activity as? MainActivity)?.showMainBar(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so a destroyed view is not held while the fragment stays on the back
        // stack.
        _binding = null
    }
}
