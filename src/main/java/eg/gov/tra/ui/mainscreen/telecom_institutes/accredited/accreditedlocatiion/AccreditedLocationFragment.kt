/*
 * Gets the device location for the operator passed in args and, once a location arrives, navigates
 * to the detail screen with SearchAccreditedOption.Location and the coordinates as strings.
 * initViews sets the toolbar title and starts location tracking in the base class. The base class
 * then calls back onLocationUpdated, onLocationDisabled or onLocationPermissionDenied. If location
 * is disabled or the permission is denied, the screen shows the same toast and pops back. The main
 * bar is hidden on resume and again on stop.
 */
package eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.accreditedlocatiion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import eg.gov.tra.R
import eg.gov.tra.databinding.FragmentInstituteLocationBinding
import eg.gov.tra.ui.base.BaseLocationFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.LocationWrapperAccredited
import eg.gov.tra.ui.mainscreen.telecom_institutes.accredited.SearchAccreditedOption
import eg.gov.tra.util.extensions.navigateSafe
import eg.gov.tra.util.extensions.toast

class AccreditedLocationFragment : BaseLocationFragment() {
    private var _binding: FragmentInstituteLocationBinding? = null
    /**
     * Accessing this throws while _binding is null, for example before onCreateView has run.
     */
    private val binding: FragmentInstituteLocationBinding get() = _binding!!
    private var previousUpdateTimeMillis: Long = 0L
    private val args by navArgs<AccreditedLocationFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The one-argument inflate attaches no parent, and the returned root becomes the
        // fragment's view.
        _binding = FragmentInstituteLocationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews() {
        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.accreditted_institue))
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
        val currentTimeMillis = System.currentTimeMillis()
        // An update under 500 ms after the last one is dropped, and every update moves the mark. For
        // example, mark 10000 and now 10300 is dropped, and the mark becomes 10300. The mark
        // starts at 0, so the first update is not dropped.
        if (currentTimeMillis < previousUpdateTimeMillis + 500) {
            previousUpdateTimeMillis = currentTimeMillis
            return
        }
        previousUpdateTimeMillis = currentTimeMillis
        // If mCurrentLocation from the base class is still null, nothing navigates, although the
        // time mark has already moved.
        mCurrentLocation?.let { location ->
            val directions = AccreditedLocationFragmentDirections.actionLocationToDetail(
                args.operator,
                SearchAccreditedOption.Location,
                location = LocationWrapperAccredited(
                    lat = location.latitude.toString(),
                    lng = location.longitude.toString()
                )
            )
            // Navigation takes the generated action id and its argument bundle separately, not the
            // directions object itself.
            findNavController().navigateSafe(directions.actionId, directions.arguments)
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
