/*
 * Base dialog fragment that inflates a view binding for the subclass, then calls its view and
 * observer setup hooks, and builds its own titleless dialog at 92% of screen width with rounded
 * corners. onCreateView fills the binding before onViewCreated runs the hooks, so subclasses may
 * read binding there; it is cleared in onDestroy.
 */
package eg.gov.tra.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import eg.gov.tra.R

abstract class BasePopDialogFragment<VB : ViewBinding> : DialogFragment() {

    abstract val bindingInflater: (inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean) -> VB

    private var _binding: VB? = null
    /**
     * Only valid between onCreateView and onDestroy, while _binding holds the inflated binding.
     */
    @Suppress("UNCHECKED_CAST")
    val binding
        get() = _binding as VB
    abstract fun initViews()
    abstract fun initObservers()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false so the fragment, not the inflater, adds the root to the container.
        _binding = bindingInflater.invoke(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // the content
        val root = RelativeLayout(activity)
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // creating the dialog
        val dialog =
            object : Dialog(requireActivity()) {
                override fun onBackPressed() {
                    // Back press dismisses only when the fragment is cancelable; otherwise it is
                    // ignored.
                    if (this@BasePopDialogFragment.isCancelable)
                        dismiss()
                }
            }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        // Taps outside the window do not dismiss the dialog.
        dialog.setCanceledOnTouchOutside(false)
        // For example, 1080 pixels wide gives 993 (993.6 truncated).
        val width = (dialog.context.resources.displayMetrics.widthPixels * 0.92).toInt()

        dialog.window?.let {
            it.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ContextCompat.getDrawable(it.context, R.drawable.rounded_corner_16dp))
            it.setWindowAnimations(R.style.Dialog_Theme_Animation)
        }
        return dialog
    }


}
