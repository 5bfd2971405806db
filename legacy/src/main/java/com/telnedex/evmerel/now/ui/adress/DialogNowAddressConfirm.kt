/*
 * Shows the address held in AddressViewModel's shared companion state in an expanded bottom sheet
 * and lets the user confirm or dismiss it. On confirm, a signed-in user's address is saved through
 * the view model and the result arrives via addressSaveData. A guest's shared address is instead
 * marked in place as the default Now-scope address. Both success paths set
 * AddressViewModel.confirmed, go back, pass "Granted" to the returned-to entry's savedStateHandle,
 * post an "isConfirmed" fragment result and show a toast. onViewCreated binds the text, then the
 * listeners, then the observer.
 */
package com.telnedex.evmerel.now.ui.adress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.Status
import com.telnedex.evmerel.databinding.DialogNowAddressConfirmBinding
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DialogNowAddressConfirm : Hilt_DialogNowAddressConfirm() {

    private val viewModel: AddressViewModel by viewModels()
    lateinit var mBinding: DialogNowAddressConfirmBinding
    /**
     * Read once when the fragment is constructed, so later reassignments of
     * AddressViewModel.address are not reflected here.
     */
    var address: Address? = AddressViewModel.address

    private fun observeSaveAddressResponse() {
        // Cleared each time the observer is attached; only the success paths below set it back to
        // true.
        AddressViewModel.confirmed = false
        viewModel.addressSaveData.observe(
            viewLifecycleOwner,
            Observer {
                // Runs for every emission, before the status is branched on.
                setLoadingIndicatorVisibilityByStatus(it.status)
                when (it.status) {
                    Status.SUCCESS -> {
                        AddressViewModel.confirmed = true
                        // navigateUp runs first so that currentBackStackEntry on the next line is
                        // the screen being returned to, which is the entry that receives the
                        // "Granted" value.
                        findNavController().navigateUp()
                        findNavController().currentBackStackEntry?.savedStateHandle?.set(
                            "NowLocationPermissionDialogResult",
                            "Granted"
                        )
                        setFragmentResult("isConfirmed", bundleOf())
                        showToast("Adres eklendi.")
                    }
                    Status.ERROR -> {
                        showToast(it.message)
                    }
                    else -> {}
                }
            }
        )
    }

    private fun onSaveAddressClick() {
        // A non-null user means signed in, so the address is saved remotely; otherwise it is
        // accepted locally.
        if (EvmerelApplication.getClientPreferences().user!=null) {
            viewModel.saveAddress(address)
        } else {
            // Mirrors the SUCCESS branch of observeSaveAddressResponse without a network call,
            // mutating the shared AddressViewModel.address rather than the address field.
            AddressViewModel.confirmed = true
            AddressViewModel.address?.let { selected ->
                selected.isEvmerelNowScope = true
                selected.defaultDeliveryAddress = true
            }
            findNavController().navigateUp()
            findNavController().currentBackStackEntry?.savedStateHandle?.set(
                "NowLocationPermissionDialogResult",
                "Granted"
            )
            setFragmentResult("isConfirmed", bundleOf())
            showToast("Adres eklendi.")
        }

    }

    fun initClickListeners() {
        mBinding.btnYes.setOnClickListener {
            onSaveAddressClick()
        }
        mBinding.btnNo.setOnClickListener {
            onDissmissAddressClick()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_now_address_confirm,
            container,
            false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the screen view with the signed-in flag, Now basket count, the main view model's
        // selected address location names and pickup location id.
        AnalyticManager.eventScreenView(
            FirebaseAnalyticsManager.ScreenName.ConfirmAddress.value, this.javaClass.name,
            FirebaseAnalyticsManager.ScreenType.Address, EvmerelApplication.getClientPreferences().user!=null, EvmerelApplication.getClientPreferences().nowBasketItemCount, mainViewModel.selectedAddress?.cityName,mainViewModel.selectedAddress?.districtName,mainViewModel.selectedAddress?.homeTownName,mainViewModel.pickupLocationId.safeGet().toString(),
            FirebaseAnalyticsManager.BnrSections.EvmerelNow)
        // Sheet setup waits for the dialog to show, because the design_bottom_sheet container is
        // looked up on the dialog only inside this listener.
        dialog?.setOnShowListener {
            val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let { sheet ->
                BottomSheetBehavior.from(sheet).let { behavior ->
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // With skipCollapsed and a zero peek height, dragging down hides the sheet
                    // instead of leaving it partly visible.
                    behavior.skipCollapsed = true
                    behavior.isHideable = true
                    behavior.peekHeight = 0
                    // Clears the sheet container's background so only the inflated layout's own
                    // background is drawn.
                    sheet.setBackgroundResource(android.R.color.transparent)
                }
            }
        }
        initAddress()
        initClickListeners()
        observeSaveAddressResponse()
    }

    private fun initAddress() {
        // A null address leaves the text empty.
        mBinding.tvFullAddress.text = address?.addressText

    }
    private fun onDissmissAddressClick() {
        // Closes without changing the confirmed flag or posting any result.
        findNavController().navigateUp()
    }
}
