package vn.tormerel.common.engine.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * The binding lives from onCreateView to onDestroyView; binding throws outside that span, _binding
 * is null there. initUI and bindUI run from onViewCreated, bindUI with the view's lifecycle.
 */
abstract class BaseFragment<B : ViewBinding> : Fragment() {

    protected var _binding: B? = null

    val binding: B
        get() = _binding!!

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = getViewBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        bindUI(viewLifecycleOwner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    open fun initUI() {}

    open fun bindUI(lifecycleOwner: LifecycleOwner) {}
}
