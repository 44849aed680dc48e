/*
 * Starts location tracking as soon as the views are set up, and on a usable fix navigates to the
 * store results. It passes the operator, the Location option and the coordinates as strings.
 * Updates within half a second of the last handled one are dropped. navigateSafe does nothing once
 * the current destination no longer has the action, so a burst of fixes does not navigate twice.
 * If location is off or its permission is refused, the user is told and the screen is popped. The
 * binding exists only between onCreateView and onDestroyView.
 */
package eg.gov.tra.ui.mainscreen.users.pos.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import eg.gov.tra.R
import eg.gov.tra.databinding.FragmentPosLocationBinding
import eg.gov.tra.ui.base.BaseLocationFragment
import eg.gov.tra.ui.base.ToolbarActivity
import eg.gov.tra.ui.mainscreen.main_activity.MainActivity
import eg.gov.tra.ui.mainscreen.users.mynumbers.list.NumberOperator
import eg.gov.tra.ui.mainscreen.users.pos.LocationWrapper
import eg.gov.tra.ui.mainscreen.users.pos.SearchOptions
import eg.gov.tra.ui.mainscreen.users.pos.details.OperatorPosDetailsFragmentArgs
import eg.gov.tra.util.extensions.navigateSafe
import eg.gov.tra.util.extensions.toast

/**
 * Waits for a location fix, then opens the operator's points of sale nearest to it.
 */
class OperatorPosLocationFragment : BaseLocationFragment() {

    private var _binding: FragmentPosLocationBinding? = null
    private val binding get() = _binding!!

    /**
     * Time of the last update that got past the check; 0 lets the first one through.
     */
    private var previousUpdateTimeMillis = 0L

    /**
     * Written by the search screen under the "operator" key.
     */
    @Suppress("DEPRECATION")
    private val operator: NumberOperator
        get() = requireArguments().getSerializable("operator") as NumberOperator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPosLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initViews() {
        (activity as? ToolbarActivity)?.setToolbarTitle(getString(R.string.fragment_operator_pos_title))
        (activity as? MainActivity)?.showMainBar(false)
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

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment keeps no reference to the destroyed views; binding must not be read after
        // this.
        _binding = null
    }

    override fun onLocationUpdated() {
        // Ignore location updates that arrive in quick succession
        val now = System.currentTimeMillis()
        // Example: after an update handled at 10000 ms, one at 10300 is dropped and one at 10500
        // passes.
        if (now < previousUpdateTimeMillis + 500) return
        previousUpdateTimeMillis = now

        // An update without a location yet is ignored, but it has already restarted the
        // half-second window.
        val location = mCurrentLocation ?: return
        // Needs the arguments to hold a NumberOperator under "operator"; otherwise reading
        // operator throws.
        val arguments = OperatorPosDetailsFragmentArgs(
            operator = operator,
            option = SearchOptions.Location,
            location = LocationWrapper(location.latitude.toString(), location.longitude.toString())
        ).toBundle()
        findNavController().navigateSafe(R.id.action_location_to_details, arguments)
    }

    override fun onLocationDisabled() {
        requireContext().toast(getString(R.string.fragment_operator_pos_location_required))
        // The screen has nothing to show without a location, so it is left.
        findNavController().popBackStack()
    }

    override fun onLocationPermissionDenied() {
        requireContext().toast(getString(R.string.fragment_operator_pos_location_required))
        findNavController().popBackStack()
    }
}
