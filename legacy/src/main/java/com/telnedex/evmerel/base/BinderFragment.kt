/*
 * Adds data binding to the base fragment: onCreateView inflates the layout as a binding of type
 * VB, makes this fragment its lifecycle owner and stores it in mBinding wrapped in
 * AutoClearedValue. onViewCreated then runs initView before initObservers, so observers can rely
 * on views that are already set up.
 */
package com.telnedex.evmerel.base

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.androidadvance.topsnackbar.TSnackbar
import com.telnedex.evmerel.R
import com.telnedex.evmerel.utils.AutoClearedValue
import com.telnedex.evmerel.utils.ext.bindingInflate

abstract class BinderFragment<VB : ViewDataBinding, VM : ViewModel> : BaseFragment<VM>() {
    /**
     * Set in onCreateView; reading it before the view is created throws.
     */
    protected lateinit var mBinding: AutoClearedValue<VB>
    fun getBinding(): AutoClearedValue<VB> {
        return mBinding
    }

    protected fun setBinding(binding: AutoClearedValue<VB>) {
        this.mBinding = binding
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val viewDataBinding = container?.bindingInflate<VB>(layoutRes)
        // Lets LiveData used in layout expressions update the views while this fragment is active.
        viewDataBinding?.setLifecycleOwner(this)
        setBinding(AutoClearedValue<VB>(this, viewDataBinding))
        return if (viewDataBinding != null) viewDataBinding.getRoot() else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObservers()
    }

    protected open fun initObservers() {}
    protected open fun initView() {}
    /**
     * Every argument is force-unwrapped, so any null throws; backgroundColor and textColor are
     * color resource ids resolved through the fragment context.
     */
    open fun showTopSnackBar(
        view: View?,
        message: String?,
        backgroundColor: Int?,
        textColor: Int?
    ) {
        val avenir = ResourcesCompat.getFont(this.context!!, R.font.avenir_roman)

        val snackbar = TSnackbar.make(view!!, message!!, TSnackbar.LENGTH_LONG)
        val snackbarView = snackbar.view
        snackbarView.setBackgroundColor(
            ContextCompat.getColor(
                this.context!!,
                backgroundColor!!
            )
        )
        // Restyles the library's own text view with the bundled font at 14 sp.
        val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)!!
        textView.typeface = avenir
        textView.textSize = 14f
        textView.setTextColor(ContextCompat.getColor(this.context!!, textColor!!))
        snackbar.show()
    }

}
