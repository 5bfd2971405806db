package com.telnedex.evmerel.ui.checkoutDelivery.newAddress

import android.app.ProgressDialog
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.R

/**
 * Bottom sheet with the app's blocking loading indicator: one non-cancellable progress dialog at a
 * time, shown only while the sheet is attached.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private var progressDialog: ProgressDialog? = null

    fun showLoadingIndicator() {
        if (progressDialog == null && isAdded && context != null) {
            progressDialog = ProgressDialog(requireContext(), R.style.MyTheme).apply {
                isIndeterminate = true
                setCancelable(false)
                setIndeterminateDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.progressbar_drawable))
                show()
            }
        }
    }

    fun hideLoadingIndicator() {
        if (progressDialog?.isShowing == true && context != null) {
            progressDialog?.dismiss()
        }
        progressDialog = null
    }
}
