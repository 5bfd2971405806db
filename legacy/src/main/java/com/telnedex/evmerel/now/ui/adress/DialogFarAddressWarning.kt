/*
 * Shows a bottom-sheet warning about the delivery address, logs a screen view when its view is
 * created, and reports whether the user chose to continue. onCreateView inflates the binding that
 * onViewCreated then wires to the two buttons. The analytics event gathers membership, basket
 * count, the selected address parts and the pickup location id from shared preferences and
 * mainViewModel. "No" only dismisses the sheet, while "Yes" navigates up and posts an empty
 * "isContinue" fragment result for a listener to act on.
 */
package com.telnedex.evmerel.now.ui.adress

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.DialogFarAddressWarningBinding
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DialogFarAddressWarning : Hilt_DialogFarAddressWarning() {
    /**
     * Assigned in onCreateView, so reading it before that call throws because it is lateinit.
     */
    lateinit var mBinding: DialogFarAddressWarningBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_far_address_warning,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screenName = FirebaseAnalyticsManager.ScreenName.AddressWarning.value
        val pageName =
            this.javaClass.name
        val screenType = FirebaseAnalyticsManager.ScreenType.Address
        // Membership is judged only by whether a stored user exists.
        val isMember =
            EvmerelApplication.getClientPreferences().getUser() != null
        val basketCountNow = EvmerelApplication.getClientPreferences().getNowBasketItemCount()
        // Each address part is null when no address is selected.
        val cityName = mainViewModel.selectedAddress?.cityName
        val districtName = mainViewModel.selectedAddress?.districtName
        val homeTownName = mainViewModel.selectedAddress?.homeTownName
        val pickUpId = mainViewModel.pickupLocationId.safeGet().toString()
        AnalyticManager.eventScreenView(
            screenName,
            pageName,
            screenType,
            isMember,
            basketCountNow,
            cityName,
            districtName,
            homeTownName,
            pickUpId,
            FirebaseAnalyticsManager.BnrSections.EvmerelNow
        )

        val dialog: Dialog? = dialog

        // Show the sheet fully expanded on a transparent background
        dialog?.setOnShowListener {
            // Reads the fragment's dialog again when the sheet is shown, shadowing the outer local
            // of the same name.
            val dialog = this.dialog
            dialog?.apply {
                // If the Material sheet container is not found, the sheet keeps its default
                // behaviour and background.
                val bottomSheet: FrameLayout? =
                    findViewById(R.id.design_bottom_sheet)
                bottomSheet?.let {
                    BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                    // With skipCollapsed and a peek height of 0, dragging the sheet down hides it
                    // instead of leaving a collapsed strip.
                    BottomSheetBehavior.from(it).skipCollapsed = true
                    BottomSheetBehavior.from(it).isHideable = true
                    BottomSheetBehavior.from(it).peekHeight = 0
                    it.setBackgroundResource(android.R.color.transparent)
                }
            }
        }

        mBinding.btnNo.setOnClickListener {
            dismiss()
        }

        mBinding.btnYes.setOnClickListener {
            findNavController().navigateUp()
            // The bundle is empty, so the key alone tells the listener that the user chose to
            // continue.
            setFragmentResult("isContinue", bundleOf())
        }
    }
}
