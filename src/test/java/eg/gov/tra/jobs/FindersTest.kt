/*
 * Drives the four finders (NTRA branches, accredited institutes, e-waste points and operator
 * points of sale) from their menus through a search screen to a results list whose rows open map
 * directions. Three of them share findByAreaThenLocation: pick a governorate, press Find and
 * compare names, go back, then grant location, choose the location option, deliver a simulated GPS
 * position and expect the results nearest first. Positions go through Robolectric's shadow
 * LocationManager, and pickers are driven through their drop-down popup. The last test checks the
 * disabled Find button, a denied permission, and the location choice surviving recreation.
 */
package eg.gov.tra.jobs

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eg.gov.tra.R
import eg.gov.tra.data.model.GovernmentResponse
import eg.gov.tra.databinding.FragmentHome2Binding
import eg.gov.tra.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowToast

/** The four finders, by area and by location, down to a result that opens the map. */
class FindersTest : AppTest() {

    /**
     * Generic, so each caller gets the view typed as it needs; a wrong type fails with a cast
     * error.
     */
    private fun <T : View> view(id: Int): T = currentFragment.requireView().findViewById(id)

    private fun home() = FragmentHome2Binding.bind(currentFragment.requireView())

    private fun tab(index: Int) = click(activity.findViewById<ViewGroup>(R.id.main_bottom_bar).getChildAt(index))

    /** Taps a row of the menu on screen (each menu holds one list). */
    private fun menuRow(position: Int) {
        // Depth-first search for the first RecyclerView under the view; null when there is none,
        // which the !! below turns into a failure.
        fun list(v: View): RecyclerView? = v as? RecyclerView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        clickRow(list(currentFragment.requireView())!!, position)
    }

    /** Opens the picker's drop-down (its arrow) and taps the entry named [name]. */
    private fun pick(field: AutoCompleteTextView, name: String) {
        // Index of the entry whose English name matches, or -1 while the adapter is missing, empty
        // or lacks the name.
        fun position() = (0 until (field.adapter?.count ?: 0))
            .indexOfFirst { (field.adapter.getItem(it) as GovernmentResponse.Value).nameEn == name }
        // Waits for the name to appear, since the picker's entries can arrive after the screen
        // opens.
        waitUntil("$name in the picker") { position() >= 0 }
        field.showDropDown()
        idle()
        // Taps the entry through the latest popup; performItemClick returns false when nothing
        // handles the tap, failing the assert.
        assertTrue(ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(position()))
        idle()
    }

    private val locationManager get() = activity.getSystemService(LocationManager::class.java)

    private fun allowLocation() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Both the fine-location permission and an enabled GPS provider are set, so the location
        // screen has what it asks for.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * Delivers a GPS position at the given coordinates, stamped with the current time, through the
     * shadow location manager.
     */
    private fun fixAt(lat: Double, lng: Double) = shadowOf(locationManager).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() }
    )

    /** The names the results list shows, in order. */
    private fun names(list: RecyclerView): List<String> {
        // Lays out at 1080 by 4000 pixels once results arrive, so each row has a view holder; a
        // row past that height would give null and fail.
        waitUntil("results") { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_branch_name).text.toString()
        }
    }

    private fun assertFirstRowOpensMap(list: RecyclerView, latLng: String) {
        clickRow(list, 0)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The daddr parameter carries the first row's coordinates as "lat,lng".
        assertEquals("http://maps.google.com/maps?daddr=$latLng", intent.dataString)
    }

    private fun back(to: Int) {
        // Goes back as the system back button does, through the dispatcher, so the app's own back
        // handling runs.
        activity.onBackPressedDispatcher.onBackPressed()
        assertDestination(to)
    }

    /**
     * The search screen shared by branches, institutes and e-waste: a governorate, Find, the results;
     * then by location: a fix, the results nearest first.
     */
    private fun findByAreaThenLocation(
        screens: IntArray, locationOption: Int, governorate: String, inArea: List<String>, firstAt: String,
        lat: Double, lng: Double, nearestFirst: List<String>
    ) {
        // The three ids, in order: the search screen, the location screen and the results screen.
        val (search, location, results) = screens
        assertDestination(search)
        pick(view(R.id.spnr_branch_governorate), governorate)
        click(view(R.id.btn_find))
        assertDestination(results)
        assertEquals(inArea, names(view(R.id.rv_branches)))
        assertFirstRowOpensMap(view(R.id.rv_branches), firstAt)
        back(search)

        allowLocation()
        // Choosing the location option before Find sends the user to the location screen instead
        // of straight to results.
        click(view(locationOption))
        click(view(R.id.btn_find))
        assertDestination(location)
        // A position arriving on the location screen moves on to results with no further tap.
        fixAt(lat, lng)
        assertDestination(results)
        assertEquals(nearestFirst, names(view(R.id.rv_branches)))
    }

    @Test
    fun branches() {
        launch()
        tab(1)
        assertDestination(R.id.aboutNtraFragment)
        // Row 2 of the About NTRA menu opens the branch search.
        menuRow(2)
        findByAreaThenLocation(
            intArrayOf(R.id.ntraBranchesSearchFragment, R.id.branchesLocationFragment, R.id.operatorBranchesDetailsFragment),
            R.id.rd_btn_location, "Cairo", listOf("Downtown branch"), "30.0444,31.2357",
            30.05, 31.24, listOf("Downtown branch", "Smart Village branch")
        )
    }

    @Test
    fun accreditedInstitutes() {
        launch()
        click(home().llIndividual)
        assertDestination(R.id.usersFragment)
        menuRow(1)
        assertDestination(R.id.telecomInstituteFragment)
        menuRow(1)
        findByAreaThenLocation(
            intArrayOf(R.id.accreditedSearchFragment, R.id.accreditedLocationFragment, R.id.accreditedDetailsFragment),
            R.id.rd_btn_location_ins, "Giza", listOf("October Telecom Institute"), "29.9386,30.9137",
            29.94, 30.92, listOf("October Telecom Institute", "Nasr City Telecom Institute")
        )
    }

    @Test
    fun eWastePoints() {
        launch()
        tab(2)
        assertDestination(R.id.importantInformationFragment)
        menuRow(3)
        findByAreaThenLocation(
            intArrayOf(R.id.eWasteSearchFragment, R.id.eWasteLocationFragment, R.id.eWasteDetailsFragment),
            R.id.rd_btn_location_ins, "Alexandria", listOf("Smouha recycling plant"), "31.2156,29.9553",
            30.04, 31.21, listOf("Dokki collection point", "Maadi collection point")
        )
    }

    @Test
    fun operatorPointsOfSale() {
        launch()
        click(home().llMarketStats)
        assertDestination(R.id.telecomMarketFragment)
        menuRow(2)
        assertDestination(R.id.aboutOperatorsFragment)
        menuRow(1)
        assertDestination(R.id.operatorPosSearchFragment)
        // Find stays disabled until a provider is chosen.
        assertFalse(view<View>(R.id.btn_find).isEnabled)
        clickRow(view(R.id.rv_providers), 0) // Vodafone
        click(view(R.id.btn_find))

        assertDestination(R.id.operatorPosAreaFragment)
        pick(view(R.id.spnr_governorate), "Cairo")
        // A governorate alone still leaves Find disabled; a section is needed too.
        assertFalse(view<View>(R.id.btn_find).isEnabled)
        pick(view(R.id.spnr_sections), "Nasr City")
        click(view(R.id.btn_find))
        assertDestination(R.id.operatorPosDetailsFragment)
        assertEquals(listOf("Vodafone Nasr City"), names(view(R.id.rv_stores)))
        assertFirstRowOpensMap(view(R.id.rv_stores), "30.0561,31.3456")
        back(R.id.operatorPosAreaFragment)
        back(R.id.operatorPosSearchFragment)

        allowLocation()
        view<View>(R.id.rd_btn_location).performClick() // the group listens for the check, not the click
        click(view(R.id.btn_find))
        assertDestination(R.id.operatorPosLocationFragment)
        // For this position Dokki must come before Nasr City, nearest first.
        fixAt(30.04, 31.21)
        assertDestination(R.id.operatorPosDetailsFragment)
        assertEquals(listOf("Vodafone Dokki", "Vodafone Nasr City"), names(view(R.id.rv_stores)))
    }

    @Test
    fun findNeedsAGovernorateAndLocationNeedsPermission() {
        launch()
        tab(1)
        menuRow(2)
        assertDestination(R.id.ntraBranchesSearchFragment)
        // Waits for the governorates to load, so Find is seen disabled with data present and not
        // just before it arrives.
        waitUntil("governorates") { (view<AutoCompleteTextView>(R.id.spnr_branch_governorate).adapter?.count ?: 0) > 0 }
        assertFalse(view<View>(R.id.btn_find).isEnabled)

        click(view(R.id.rd_btn_location))
        click(view(R.id.btn_find))
        assertDestination(R.id.branchesLocationFragment)
        waitUntil("the permission request") { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        // Every permission in the request is denied, whatever the app asked for.
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        // A denial returns the user to the search screen with the location-required toast.
        assertDestination(R.id.ntraBranchesSearchFragment)
        assertEquals(activity.getString(R.string.fragment_operator_pos_location_required), ShadowToast.getTextOfLatestToast())

        // Recreated (the device turned), the screen searches by the location its radio still shows.
        controller.recreate()
        assertDestination(R.id.ntraBranchesSearchFragment)
        // The radio stays checked after recreation, and with permission now granted Find goes
        // straight to the location screen.
        assertTrue(view<RadioButton>(R.id.rd_btn_location).isChecked)
        allowLocation()
        click(view(R.id.btn_find))
        assertDestination(R.id.branchesLocationFragment)
    }
}
