/*
 * A bottom sheet that confirms an action, in one mode also requiring consent to electronic
 * communication before it reports success. newInstance stores the mode in the arguments, and
 * setListener must be called before the fragment is created, because onCreate closes the sheet
 * when no listener is set. In NO_EMAIL_PERMISSION mode the consent row is visible, and the okay
 * button passes true to the listener and closes the sheet only when the box is ticked; otherwise
 * it shows an error. In HAS_EMAIL_PERMISSION mode the button just closes the sheet and never calls
 * the listener. Tapping the consent text opens the policy page in a separate web view sheet.
 */
package com.telnedex.evmerel.ui.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.LayoutNotifyBinding
import com.telnedex.evmerel.ui.utils.webViews.WebViewBottomSheetFragment
import com.telnedex.evmerel.utils.TextUtils
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.showTopSnackBack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotifyBottomSheet : Hilt_NotifyBottomSheet() {

    // Comes from the arguments, so a sheet that the system recreates keeps its mode.
    val opentype: OPENTYPE get() = requireArguments().getSerializable(KEY_OPENTYPE) as OPENTYPE

    /**
     * Set in onCreateView; every later use goes through safe calls, so those steps do nothing
     * while it is null.
     */
    var mBinding: LayoutNotifyBinding? = null
    /**
     * Only setListener assigns this; reading it before that would throw, which onCreate prevents
     * by dismissing.
     */
    private lateinit var listener: ClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that the system recreates has lost its listener, so it is closed.
        if (!::listener.isInitialized) dismiss()
    }

    companion object {
        private const val KEY_OPENTYPE = "key_opentype"

        /**
         * The mode written here is the one the opentype getter reads back on every access.
         */
        fun newInstance(opentype: OPENTYPE): NotifyBottomSheet {
            return NotifyBottomSheet().apply {
                arguments = Bundle().apply { putSerializable(KEY_OPENTYPE, opentype) }
            }
        }
    }

    enum class OPENTYPE {
        HAS_EMAIL_PERMISSION,
        NO_EMAIL_PERMISSION
    }

    interface ClickListener {
        fun clickListener(isSuccess: Boolean)
    }

    private fun onElectronicAgreementClick() {
        val url = getString(R.string.url_register_privacy_policy)
        val title = getString(R.string.commercial_communication_permit)
        val webViewBottomSheetFragment =
            WebViewBottomSheetFragment.newInstance(
                url,
                data = "",
                title = title
            )
        // Uses the parent's manager, so the web view is shown next to this sheet rather than
        // inside its child manager.
        webViewBottomSheetFragment.show(parentFragmentManager, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate<LayoutNotifyBinding>(
            inflater,
            R.layout.layout_notify,
            container,
            false
        )
        // An empty View is returned only if the inflation result is null.
        return mBinding?.root ?: View(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet's container view is looked up only once the dialog is shown, so the behaviour
        // is configured then.
        dialog?.setOnShowListener {
            dialog?.run {
                val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    BottomSheetBehavior.from(bottomSheet).apply {
                        // open fully expanded, skipping the collapsed state
                        state = BottomSheetBehavior.STATE_EXPANDED
                        skipCollapsed = true
                        isHideable = true
                        //  set the height to 0 in order not to see any empty space at the bottom
                        peekHeight = 0
                    }
                    // The container's background is cleared, so only the inflated layout's own
                    // background is seen.
                    bottomSheet.setBackgroundResource(android.R.color.transparent)
                }
            }
        }

        when (opentype) {
            OPENTYPE.HAS_EMAIL_PERMISSION -> {
                mBinding?.llElectronicAgreement?.isVisible = false
            }
            OPENTYPE.NO_EMAIL_PERMISSION -> {
                mBinding?.llElectronicAgreement?.isVisible = true
            }
        }

        mBinding?.tvElectronicAgreement?.let {
            it.text =
                TextUtils.getTextFromHtml(getString(R.string.text_campaign_email_permission))
        }
        mBinding?.tvElectronicAgreement?.setOnClickListener {
            onElectronicAgreementClick()
        }
        mBinding?.btnOkay?.setOnClickListener {
            if (opentype == OPENTYPE.HAS_EMAIL_PERMISSION) {
                dismiss()
            } else {
                val isAgreementCheck =
                    mBinding?.cbElectronicAgreement?.isChecked.safeGetFalse()
                if (isAgreementCheck) {
                    // The listener is only ever given true; a missing consent never reaches it.
                    listener.clickListener(true)
                    dismiss()
                } else {
                    val errorMsg = getString(R.string.error_please_accept_terms3)
                    showErrorMessage(errorMsg.toString())
                }
            }
        }
    }

    /**
     * Shown over the sheet's root; if the binding is null, nothing is shown, and the click
     * callback is left empty.
     */
    private fun showErrorMessage(message: String) {
        mBinding?.run {
            root.showTopSnackBack(
                message,
                R.color.dgCinnabar,
                R.color.white,
                false
            ) {

            }
        }
    }

    /**
     * Call this right after newInstance and before showing, or onCreate dismisses the sheet.
     */
    fun setListener(listener: ClickListener) {
        this.listener = listener
    }

}
