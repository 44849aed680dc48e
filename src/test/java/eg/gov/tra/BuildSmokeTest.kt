package eg.gov.tra

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The build's own check: Robolectric loads the resource apk that aapt made for this app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildSmokeTest {

    @Test
    fun appResourcesLoad() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("eg.gov.tra", context.packageName)
        assertEquals(context.getString(R.string.app_name), context.resources.getText(R.string.app_name).toString())
    }
}
