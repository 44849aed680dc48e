/*
 * Shows the app-update prompt built from its fragment arguments and reports the user's choice to a
 * listener that is set separately. newInstance packs title, message and the mandatory flag into
 * the arguments, and initViews reads them back each time it runs. The mandatory flag sets three
 * things: whether the dialog can be cancelled, whether the cancel button is shown, and whether the
 * update button closes the dialog.
 */
package eg.gov.tra.ui.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import eg.gov.tra.databinding.DialogFragmentUpdateAppBinding
import eg.gov.tra.ui.base.BasePopDialogFragment
import eg.gov.tra.ui.base.interfaces.OnItemClickListener
import eg.gov.tra.util.Utils

/**
 * Offers an app update. A mandatory one can't be dismissed and has no cancel button; the choice
 * goes to the listener: true for update, false for cancel.
 */
class UpdateAppDialogFragment : BasePopDialogFragment<DialogFragmentUpdateAppBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogFragmentUpdateAppBinding
        get() = DialogFragmentUpdateAppBinding::inflate

    /**
     * This is not stored in the arguments, so a recreated dialog has no listener until setListener
     * is called again.
     */
    private var listener: OnItemClickListener<Boolean>? = null

    /**
     * This is read from the arguments on every access. requireArguments throws if the dialog was
     * not built through newInstance.
     */
    private val isMandatory: Boolean
        get() = requireArguments().getBoolean(ARG_MANDATORY)

    fun setListener(listener: OnItemClickListener<Boolean>?) {
        this.listener = listener
    }

    override fun initViews() {
        // When this is false, a back press or a touch outside cannot close the dialog.
        isCancelable = !isMandatory
        with(binding) {
            tvTitle.text = requireArguments().getString(ARG_TITLE)
            tvErrorMsg.text = requireArguments().getString(ARG_MESSAGE)
            btnCancel.visibility = if (isMandatory) View.GONE else View.VISIBLE
            btnUpdate.setOnClickListener {
                Utils.openAppOnStore(requireContext(), requireContext().packageName)
                listener?.onItemClicked(true)
                // A mandatory dialog stays open after the store is launched, so it is still
                // showing when the user comes back.
                if (!isMandatory) dismiss()
            }
            btnCancel.setOnClickListener {
                // Cancel dismisses before it notifies the listener, while update notifies before
                // it dismisses.
                dismiss()
                listener?.onItemClicked(false)
            }
        }
    }

    override fun initObservers() {}

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_MANDATORY = "is_mandatory"

        fun newInstance(title: String, message: String, isMandatory: Boolean): UpdateAppDialogFragment =
            UpdateAppDialogFragment().apply {
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_MESSAGE to message,
                    ARG_MANDATORY to isMandatory
                )
            }
    }
}
