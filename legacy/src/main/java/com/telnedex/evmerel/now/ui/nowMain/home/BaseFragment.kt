package com.telnedex.evmerel.now.ui.nowMain.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.now.ui.NowBaseFragment

/**
 * Now base fragment with a data binding of getLayoutRes and a view model: once the view exists,
 * binding holds its binding (also when a subclass inflates the view itself), then bindView and
 * subscribeUi run after the NowBaseFragment set-up.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel> : NowBaseFragment() {

    abstract val viewModel: VM

    @LayoutRes
    abstract fun getLayoutRes(): Int

    abstract fun bindView(savedInstanceState: Bundle?)

    open fun subscribeUi() {}

    private var _binding: B? = null

    val binding: B get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = DataBindingUtil.getBinding(view) ?: DataBindingUtil.bind(view)
        super.onViewCreated(view, savedInstanceState)
        bindView(savedInstanceState)
        subscribeUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
