/*
 * Bottom sheet base that shares the host activity's NowMainViewModel and manages one modal
 * progress dialog. setLoadingIndicatorVisibilityByStatus shows the dialog for Status.LOADING and
 * hides it for any other status. At most one dialog exists at a time, because show only creates
 * one when the field is null and hide sets it back to null after dismissing.
 */
package com.telnedex.evmerel.base

import android.app.ProgressDialog
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.R
import com.telnedex.evmerel.now.ui.nowMain.NowMainViewModel

abstract class BaseNowBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Scoped to the activity, so every sheet in that activity and the activity itself share one
     * instance.
     */
    val mainViewModel: NowMainViewModel by activityViewModels<NowMainViewModel>()
    private var progressDialog: ProgressDialog? = null

    fun hideLoadingIndicator() {
        // Only dismisses while the dialog is showing and the fragment still has a context;
        // otherwise the reference is kept.
        if (progressDialog != null && progressDialog!!.isShowing && context != null) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    fun setLoadingIndicatorVisibilityByStatus(status: Status) {
        if (status === Status.LOADING) {
            showLoadingIndicator()
        } else {
            hideLoadingIndicator()
        }
    }

    fun showLoadingIndicator() {
        // Skips creation when a dialog already exists or the fragment is detached, so repeated
        // LOADING calls do not stack dialogs.
        if (progressDialog == null && isAdded && context != null) {
            progressDialog = ProgressDialog(requireContext(), R.style.MyTheme).apply {
                isIndeterminate = true
            }
            // Not cancelable, so it stays up until hideLoadingIndicator is called.
            progressDialog?.setCancelable(false)
            progressDialog?.setIndeterminateDrawable(resources.getDrawable(R.drawable.progressbar_drawable))
            progressDialog?.show()

        }
    }
}
