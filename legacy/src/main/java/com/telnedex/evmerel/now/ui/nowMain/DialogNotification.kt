/*
 * Shows the notification-permission prompt as a fully expanded bottom sheet and reports the
 * outcome back to NowMainActivity. The outcome goes into the savedStateHandle of the back stack
 * entry under this dialog, under the key "NowNotificationPermissionResult". There are two ways
 * out. The continue button records a refusal and closes the sheet. The open button sends the user
 * to the system notification settings, and onResume closes the sheet once the permission is found
 * granted on return.
 */
package com.telnedex.evmerel.now.ui.nowMain

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.DialogNowNotificationBinding
import com.telnedex.evmerel.now.utils.PermissionsHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DialogNotification : Hilt_DialogNotification() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so initClickListeners can use it.
     */
    lateinit var dataBinding: DialogNowNotificationBinding
    var bottomSheet: FrameLayout? = null

    private val viewModel: NowMainViewModel by viewModels()

    private fun initClickListeners() {
        with(dataBinding) {
            btnContinueWithoutNotificationPermission.setOnClickListener {
                // The activity?.let guard skips the CRM call when the fragment is detached,
                // because requireActivity would throw then.
                activity?.let {
                    viewModel.crmNotificationInfo(
                        requireActivity(),
                        "Denied",
                    )
                }
                // NowMainActivity checks askPermission both before the NOTIFICATION step and in
                // showNotificationDialog, so clearing it stops this sheet from being offered
                // again.
                EvmerelApplication.getClientPreferences().setAskPermission(false)
                // navigateUp runs first, so currentBackStackEntry is the entry under the dialog.
                // The activity observes this key on the home entry's handle and moves its startup
                // chain on to LOGIN.
                findNavController().navigateUp()
                findNavController().currentBackStackEntry?.savedStateHandle?.set("NowNotificationPermissionResult", "closed")
                dismiss()
            }
            btnOpenNotificationPermission.setOnClickListener {
                activity?.let {
                    viewModel.crmBtnInfo(
                        requireActivity(),
                        "Siparişi Anlık Takip Et - Bildirimleri Aç",
                        "PopupNowNotification"
                    )
                }
                // EXTRA_APP_PACKAGE selects this app's page in the system notification settings.
                // The sheet stays open, and onResume picks up the result when the user comes back.
                val appNotificationSettingsIntent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
                startActivity(appNotificationSettingsIntent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        dataBinding = DataBindingUtil
            .inflate<ViewDataBinding>(
                inflater,
                R.layout.dialog_now_notification,
                container,
                false
            ) as DialogNowNotificationBinding
        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from system settings. When the
        // permission is granted, it reports "Granted", leaves the dialog and posts the same result
        // key as the continue button.
        if (PermissionsHelper.isNotificationPermissionGranted(requireContext())) {
            activity?.let {
                viewModel.crmNotificationInfo(
                    requireActivity(),
                    "Granted",
                )
            }
            findNavController().navigateUp()
            findNavController().currentBackStackEntry?.savedStateHandle?.set("NowNotificationPermissionResult", "Granted")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The behavior can only be changed once the dialog is shown, because the Material
        // container with id design_bottom_sheet exists only then.
        dialog?.setOnShowListener { di ->
            dialog?.let {
                val bottomSheet =
                    it.findViewById<FrameLayout>(com.telnedex.evmerel.R.id.design_bottom_sheet)
                bottomSheet?.let { sheet ->
                    BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
                    // With skipCollapsed set, a drag down hides the sheet instead of leaving it in
                    // a half-collapsed state.
                    BottomSheetBehavior.from(sheet).skipCollapsed = true
                    BottomSheetBehavior.from(sheet).isHideable = true
                    // Clears the container's default background, so only the inflated layout's own
                    // background is drawn.
                    sheet.setBackgroundResource(android.R.color.transparent)
                }
            }
        }
        initClickListeners()
    }
}
