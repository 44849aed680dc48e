package eg.gov.tra.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A screen with a view binding and a view model. The view model comes from injectViewModel once,
 * the first time viewModel is read; the binding lives from onCreateView to onDestroyView.
 */
abstract class BaseViewModelFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract val injectViewModel: VM?

    val viewModel: VM by lazy { requireNotNull(injectViewModel) }

    private var _binding: VB? = null
    val binding: VB
        get() = requireNotNull(_binding)

    abstract fun initViews()

    open fun initObservers() {}

    /**
     * Asked by the activity on a back press; true means the screen handled it.
     */
    open fun onBackPressed(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
