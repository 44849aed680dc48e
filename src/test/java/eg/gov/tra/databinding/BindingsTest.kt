package eg.gov.tra.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.appcompat.view.ContextThemeWrapper
import eg.gov.tra.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The hand-made bindings find every view they look up, of the type they cast to, in the app's layouts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsTest {

    @Test
    fun bindingsInflateTheirLayouts() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)

        // <include>: the included layout is bound as its own binding.
        val content = FragmentDynamicContentBinding.inflate(inflater)
        assertSame(content.root, content.stateView.root.parent)
        assertEquals(R.id.state_view, content.stateView.root.id)
        assertSame(content.swipeRefreshLayout, content.rvItems.parent)

        // <merge>: its views join the given parent.
        val parent = FrameLayout(context)
        val pin = VerificationPinKeyboardViewBinding.inflate(inflater, parent)
        assertSame(parent, pin.root)
        assertSame(parent, pin.keyboardView.parent)
        assertEquals(View.GONE, pin.progress.visibility)

        // A custom view: the radio group checks one of its nested buttons at a time (the POS finder reads it).
        val pos = FragmentOperatorPosSearchBinding.inflate(inflater, FrameLayout(context), false)
        val area = pos.radioArea.findViewById<RadioButton>(R.id.rd_btn_area)
        val location = pos.radioLocation.findViewById<RadioButton>(R.id.rd_btn_location)
        assertEquals(R.id.rd_btn_area, pos.radio.checkedRadioButtonId)
        location.performClick()
        assertEquals(R.id.rd_btn_location, pos.radio.checkedRadioButtonId)
        assertFalse(area.isChecked)
    }
}
