package eg.gov.tra.ui.base

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * A screen that needs the device location: startLocation asks for the location permission, then
 * reports the last known fix and every update through onLocationUpdated, until the screen pauses.
 */
abstract class BaseLocationFragment : Fragment() {

    protected var mCurrentLocation: Location? = null

    private var locationManager: LocationManager? = null

    /**
     * Set once a fix was asked for, so updates start again when the screen comes back from a pause.
     */
    private var locationWanted = false

    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            mCurrentLocation = location
            onLocationUpdated()
        }

        // Abstract before API 30, so every one is implemented
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            if (results.values.any { it }) requestLocation() else onLocationPermissionDenied()
        }

    abstract fun initViews()

    abstract fun onLocationUpdated()

    abstract fun onLocationDisabled()

    abstract fun onLocationPermissionDenied()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    protected fun startLocation() {
        if (hasLocationPermission()) {
            requestLocation()
        } else {
            permissionLauncher.launch(LOCATION_PERMISSIONS)
        }
    }

    private fun hasLocationPermission(): Boolean = LOCATION_PERMISSIONS.any {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val provider = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .firstOrNull { manager.isProviderEnabled(it) }
        if (provider == null) {
            onLocationDisabled()
            return
        }
        stopLocation()
        locationWanted = true
        locationManager = manager
        manager.getLastKnownLocation(provider)?.let { locationListener.onLocationChanged(it) }
        manager.requestLocationUpdates(
            provider, UPDATE_INTERVAL_MILLIS, 0f, locationListener, Looper.getMainLooper()
        )
    }

    private fun stopLocation() {
        locationManager?.removeUpdates(locationListener)
        locationManager = null
    }

    override fun onResume() {
        super.onResume()
        if (locationWanted && locationManager == null && hasLocationPermission()) requestLocation()
    }

    override fun onPause() {
        super.onPause()
        stopLocation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopLocation()
    }

    private companion object {
        const val UPDATE_INTERVAL_MILLIS = 1000L
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
