/*
 * Screen that waits for a device location and, once a usable fix arrives, forwards it to the
 * branch details screen along with the operator it received as a navigation argument. Location
 * handling comes from BaseLocationFragment: initViews sets the toolbar title and calls
 * startLocation, and the overridden callbacks react to what follows. A throttled onLocationUpdated
 * turns the current location into string latitude and longitude and navigates with
 * SearchbranchesOption.Location. A disabled location service or a denied permission instead shows
 * a toast and pops back.
 */
package eg.gov.tra.ui.mainscreen.ntrabranches.brancheslocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import eg.gov.tra.R
import eg.gov.tra.databinding.FragmentBranchesLocationBinding
import eg.gov.tra.ui.base.BaseLocationFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.ui.mainscreen.ntrabranches.LocationWrapperbranches
import eg.gov.tra.ui.mainscreen.ntrabranches.SearchbranchesOption
import eg.gov.tra.util.extensions.navigateSafe
import eg.gov.tra.util.extensions.toast

class BrancheslocationFragment :
    BaseLocationFragment() {

    private var _binding: FragmentBranchesLocationBinding? = null

    /**
     * Valid only once onCreateView has set _binding; reading it while _binding is null throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var previousUpdateTimeMillis = 0L

    private val navArg: BrancheslocationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBranchesLocationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews() {
        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.fragment_ntra_order))

        startLocation()
    }

    override fun onStop() {
        super.onStop()
        (activity as? MainActivity)?.showMainBar(false)
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.showMainBar(false)

    }

    override fun onLocationUpdated() {
        // Ignore location updates that arrive in quick succession
        val now = System.currentTimeMillis()
        // Every update, kept or dropped, moves the timestamp, so a steady stream keeps being
        // dropped: with updates at 1000, 1300, 1700 and 2300 ms, only 1000 and 2300 pass, since
        // 1300 < 1500 and 1700 < 1800.
        if (now < previousUpdateTimeMillis + 500) {
            previousUpdateTimeMillis = now
            return
        }
        previousUpdateTimeMillis = now

        val mCurrentLocationNow = mCurrentLocation
        // Nothing happens while no location is held yet.
        mCurrentLocationNow?.let { location ->
            val direction =
                BrancheslocationFragmentDirections.actionLocationToDetails(
                    operator = navArg.operator,
                    option = SearchbranchesOption.Location,
                    location = LocationWrapperbranches(
                        location.latitude.toString(),
                        location.longitude.toString()
                    )
                )
            findNavController().navigateSafe(direction.actionId, direction.arguments)
        }
    }

    override fun onLocationDisabled() {
        requireContext().toast(getString(R.string.fragment_operator_pos_location_required))
        findNavController().popBackStack()
    }

    override fun onLocationPermissionDenied() {
        requireContext().toast(getString(R.string.fragment_operator_pos_location_required))
        findNavController().popBackStack()
    }

}
