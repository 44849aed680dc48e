package eg.gov.tra.ui.base

import androidx.appcompat.app.AppCompatActivity
import eg.gov.tra.databinding.ChildToolbarBinding

/**
 * An activity with the child toolbar; subclasses set toolbarBinding right after setContentView.
 */
abstract class ToolbarActivity : AppCompatActivity() {

    protected lateinit var toolbarBinding: ChildToolbarBinding

    fun setToolbarTitle(title: String) {
        toolbarBinding.actionBarTitle.text = title
    }
}
