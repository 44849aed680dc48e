/*
 * Waits for a device position, then opens the e-waste details screen with option Location, the
 * coordinates as strings and the operator this screen received. Location updates that come within
 * 500 ms of the saved update time are dropped. If location is turned off or permission is refused,
 * it shows a toast and goes back.
 */
package eg.gov.tra.ui.mainscreen.users.ewastedisposal.ewastelocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import eg.gov.tra.R
import eg.gov.tra.databinding.FragmentEwasteLocationBinding
import eg.gov.tra.ui.base.BaseLocationFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.ui.mainscreen.users.ewastedisposal.LocationWrapperEwaste
import eg.gov.tra.ui.mainscreen.users.ewastedisposal.SearchEwasteDisposalOption
import eg.gov.tra.util.extensions.navigateSafe
import eg.gov.tra.util.extensions.toast

class EWasteLocationFragment : BaseLocationFragment() {

    /**
     * Set in onCreateView; the binding getter throws if it is read before then.
     */
    private var _binding: FragmentEwasteLocationBinding? = null
    private val binding: FragmentEwasteLocationBinding
        get() = _binding!!

    private val navArg: EWasteLocationFragmentArgs by navArgs()
    /**
     * Starts at 0, so the first location update passes the 500 ms check.
     */
    private var previousUpdateTimeMillis: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEwasteLocationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews() {
        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.ewaste))
        // Starts the location callbacks that onLocationUpdated, onLocationDisabled and
        // onLocationPermissionDenied handle.
        startLocation()
    }

    override fun onStop() {
        // Both onStop and onResume hide the main bar, so it stays hidden while this screen is
        // shown and after it stops.
        super.onStop()
        (activity as? MainActivity)?.showMainBar(show = false)
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.showMainBar(show = false)
    }

    override fun onLocationUpdated() {
        val currentTimeMillis: Long = System.currentTimeMillis()
        /**
         * This callback fires frequently; an update arriving within 500 ms of the saved
         * update time is skipped and only refreshes the saved time.
         * */
        if (currentTimeMillis < previousUpdateTimeMillis + 500) {
            // Example: with updates at 1000 and 1300 ms, the second is skipped and the saved time
            // becomes 1300. A third update at 1700 is then skipped too, because it is compared
            // with 1300, not 1000.
            previousUpdateTimeMillis = currentTimeMillis
            return
        }
        previousUpdateTimeMillis = currentTimeMillis
        // With no current location, this update is used up without navigating.
        mCurrentLocation?.let {

            val direction = EWasteLocationFragmentDirections.actionLocationToDetail(
                operator = navArg.operator,
                option =  SearchEwasteDisposalOption.Location,
                location = LocationWrapperEwaste(  lat = it.latitude.toString(), lng = it.longitude.toString())
            )
            findNavController().navigateSafe(direction.actionId, direction.arguments)

        }
    }

    override fun onLocationDisabled() {
        requireContext().toast(getString(R.string.fragment_operator_pos_location_required))
        // Leaves the screen because no position can be had.
        findNavController().popBackStack()
    }

    override fun onLocationPermissionDenied() {
        requireContext().toast(getString(R.string.fragment_operator_pos_location_required))
        findNavController().popBackStack()
    }


}
