package eg.gov.tra.ui.mainscreen.main_activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import eg.gov.tra.R
import eg.gov.tra.databinding.BottomBoutNtraBinding
import eg.gov.tra.databinding.BottomHomeBinding
import eg.gov.tra.databinding.BottomIndividualsBinding
import eg.gov.tra.databinding.BottomServicesBinding
import eg.gov.tra.databinding.ChildToolbarBinding
import eg.gov.tra.ui.base.BaseViewModelFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.util.Utils
import eg.gov.tra.util.extensions.navigateSafe

/**
 * The launcher: the toolbar over the main navigation graph, which starts at the home screen, and the
 * main bar of tabs under it.
 */
class MainActivity : ToolbarActivity() {

    private lateinit var navHostFragment: NavHostFragment
    private lateinit var mainBar: LinearLayout

    private val navController: NavController
        get() = navHostFragment.navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        toolbarBinding = ChildToolbarBinding.bind(findViewById(R.id.main_bar))
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        toolbarBinding.ivBack.setOnClickListener { navController.navigateUp() }
        setUpMainBar()

        // The current screen sees a back press first; what it leaves goes on to the graph.
        onBackPressedDispatcher.addCallback(this) {
            val current = navHostFragment.childFragmentManager.primaryNavigationFragment
            if ((current as? BaseViewModelFragment<*, *>)?.onBackPressed() != true) {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }

        if (savedInstanceState == null) Utils.checkAppVersion(this, null, true)
    }

    /**
     * The home screen shows the main bar of tabs; every other screen hides it and gets the back arrow.
     */
    fun showMainBar(show: Boolean) {
        mainBar.visibility = if (show) View.VISIBLE else View.GONE
        toolbarBinding.ivBack.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun setUpMainBar() {
        mainBar = findViewById(R.id.main_bottom_bar)
        BottomHomeBinding.inflate(layoutInflater, mainBar, true)
        BottomBoutNtraBinding.inflate(layoutInflater, mainBar, true).root.setOnClickListener {
            navController.navigateSafe(R.id.action_home_to_about_ntra)
        }
        BottomServicesBinding.inflate(layoutInflater, mainBar, true).root.setOnClickListener {
            navController.navigateSafe(R.id.action_home_to_important_information)
        }
        BottomIndividualsBinding.inflate(layoutInflater, mainBar, true).root.setOnClickListener {
            navController.navigateSafe(R.id.action_home_to_users)
        }
    }
}
