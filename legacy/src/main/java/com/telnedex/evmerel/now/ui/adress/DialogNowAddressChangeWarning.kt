/*
 * Shows a bottom-sheet warning dialog whose two buttons send a boolean back to the caller under
 * KEY_RESULT. Cancel sends false and changes nothing else. Confirm closes the current basket on
 * the server, sets the basket count to zero in both the view model and client preferences, then
 * sends true. A screen-view analytics event is logged once the view is created.
 */
package com.telnedex.evmerel.now.ui.adress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.DialogAddressChangeWarningBinding
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.setNavigationResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DialogNowAddressChangeWarning : Hilt_DialogNowAddressChangeWarning() {

    companion object {
        /**
         * Key under which the caller reads the boolean choice; true means the user confirmed.
         */
        const val KEY_RESULT = "keyChangeResult"
    }

    /**
     * Assigned in onCreateView, so it must not be read before the view is inflated.
     */
    lateinit var mBinding: DialogAddressChangeWarningBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogAddressChangeWarningBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticManager.eventScreenView(
            FirebaseAnalyticsManager.ScreenName.AddressChangeWarning.value,
            this::class.java.name,
            FirebaseAnalyticsManager.ScreenType.Address,
            EvmerelApplication.getClientPreferences().user != null,
            EvmerelApplication.getClientPreferences().nowBasketItemCount,
            mainViewModel.selectedAddress?.cityName,
            mainViewModel.selectedAddress?.districtName,
            mainViewModel.selectedAddress?.homeTownName,
            mainViewModel.pickupLocationId.safeGet().toString(),
            FirebaseAnalyticsManager.BnrSections.EvmerelNow
        )
        // The design_bottom_sheet container is looked up when the dialog is shown. Expanded state
        // with skipCollapsed, isHideable and a peek height of 0 means a downward drag hides the
        // sheet instead of collapsing it.
        dialog?.setOnShowListener {
            val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                BottomSheetBehavior.from(it).skipCollapsed = true
                BottomSheetBehavior.from(it).isHideable = true
                BottomSheetBehavior.from(it).peekHeight = 0
                // A transparent container lets the layout's own background show through.
                it.setBackgroundResource(android.R.color.transparent)
            }
        }
        mBinding.buttonCancel.setOnClickListener {
            setNavigationResult(false, KEY_RESULT)
            dialog?.dismiss()
        }
        mBinding.buttonConfirm.setOnClickListener {
            // The close request uses an empty callback, and the local counts are reset right away
            // without waiting for the response.
            RestControllerFactory.getInstance().basketFactory.closeBasket(Utils.getNowBasketToken(), true).enqueue(object : NetworkCallback<BaseModel<*>>() {})
            mainViewModel.nowBasketCount.value = 0
            EvmerelApplication.getClientPreferences().setNowBasketItemCount(0)
            // The result is set before dismissing, so the caller sees true once the dialog closes.
            setNavigationResult(true, KEY_RESULT)
            dialog?.dismiss()
        }
    }
}
