package com.telnedex.evmerel.now.ui

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.androidadvance.topsnackbar.TSnackbar
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.Status
import com.telnedex.evmerel.now.ui.nowMain.NowMainViewModel

/**
 * Base of the Now screens: shares the host activity's NowMainViewModel, runs initView and then
 * initListener once the view exists, and shows one loading dialog at a time.
 */
abstract class NowBaseFragment : Fragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Scoped to the host activity, so the selected address and basket state are shared by all
     * Now screens.
     */
    val mainViewModel: NowMainViewModel by activityViewModels()

    private var progressDialog: ProgressDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    open fun initView() {}

    open fun initListener() {}

    override fun onDestroyView() {
        hideLoadingIndicator()
        super.onDestroyView()
    }

    fun showLoadingIndicator() {
        if (progressDialog == null && isAdded && context != null) {
            progressDialog = ProgressDialog(requireContext(), R.style.MyTheme).apply {
                isIndeterminate = true
                setCancelable(false)
                setIndeterminateDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.progressbar_drawable)
                )
            }
            progressDialog?.show()
        }
    }

    fun hideLoadingIndicator() {
        if (progressDialog?.isShowing == true && context != null) {
            progressDialog?.dismiss()
        }
        progressDialog = null
    }

    /**
     * Only LOADING shows the indicator; every other status hides it.
     */
    fun setLoadingIndicatorVisibilityByStatus(status: Status?) {
        if (status == Status.LOADING) showLoadingIndicator() else hideLoadingIndicator()
    }

    /**
     * A plain message dialog with an optional title; only its OK button closes it, and then
     * dismissHandler runs.
     */
    fun showSimpleDialog(
        header: String? = null,
        message: String,
        dismissHandler: DialogInterface.OnDismissListener? = null
    ) {
        val builder = AlertDialog.Builder(requireContext())
        header?.let { builder.setTitle(it) }
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(getString(R.string.dialog_text_ok), null)
        val dialog = builder.create()
        dismissHandler?.let { dialog.setOnDismissListener(it) }
        dialog.show()
    }

    /**
     * Shows message at the top of view in the given colours; does nothing without a view or a
     * context.
     */
    open fun showTopSnackBar(
        view: View?,
        message: String?,
        @ColorRes backgroundColor: Int,
        @ColorRes textColor: Int
    ) {
        val context = context ?: return
        val target = view ?: return
        val snackbar = TSnackbar.make(target, message.orEmpty(), TSnackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        snackbar.view.findViewById<TextView>(R.id.snackbar_text)?.apply {
            typeface = ResourcesCompat.getFont(context, R.font.jost)
            textSize = 14f
            setTextColor(ContextCompat.getColor(context, textColor))
        }
        snackbar.show()
    }
}
