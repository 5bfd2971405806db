/*
 * Shows the user's saved addresses in a bottom-sheet dialog, split into in-scope addresses
 * (selectable and editable) and out-of-scope addresses (listed in a separate section). The data is
 * the shared AddressViewModel.addresses, read once when the fragment is built. Tapping an in-scope
 * row applies it at once when the Now basket is empty. Otherwise it first opens a change-warning
 * destination, whose Boolean "keyChangeResult" result leads to the same selectAddress path.
 * selectAddress marks the address as default, asks the view model to update it, passes it back to
 * the previous back-stack entry and dismisses the dialog.
 */
package com.telnedex.evmerel.now.ui.adress

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.DialogNowListingAddressBinding
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.AddressSuggestionModel
import com.telnedex.evmerel.model.Addresses
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager.BnrSections
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager.ScreenName
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager.ScreenType
import com.telnedex.evmerel.utils.ext.clearNavigationResult
import com.telnedex.evmerel.utils.ext.getNavigationResult
import com.telnedex.evmerel.utils.ext.navigateWithUp
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DialogNowListingAddress : Hilt_DialogNowListingAddress() {

    private val viewModel : AddressViewModel by viewModels()
    lateinit var mBinding: DialogNowListingAddressBinding
    /**
     * Read once from the shared companion value when the fragment is constructed, so later changes
     * to AddressViewModel.addresses are not seen by this instance.
     */
    var addresses : Addresses? = AddressViewModel.addresses
    private var addressAdapter : NowGetAddressListAdapter? = null
    private var outOfServiceAddressAdapter : NowGetOutOfServiceAddressListAdapter? = null
    /**
     * Set by the row tap and read by selectAddress, both on the direct path and after the warning
     * result comes back.
     */
    var newSelection : Address? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {


        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_now_listing_address, container, false)



        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset on every view creation; only the edit action sets it again, just before it
        // navigates to the location screen.
        AddressViewModel.addressId = 0

        // Firebase Analitik
        AnalyticManager.eventScreenView(ScreenName.ListingAddress.value, this::class.java.name, ScreenType.Address, EvmerelApplication.clientPreferences.user != null, EvmerelApplication.clientPreferences.nowBasketItemCount, mainViewModel.selectedAddress?.cityName, mainViewModel.selectedAddress?.districtName, mainViewModel.selectedAddress?.homeTownName, mainViewModel.pickupLocationId.safeGet().toString(), BnrSections.EvmerelNow)

        // The sheet container exists only once the dialog is shown, so its behavior is configured
        // here rather than in onCreateView.
        dialog?.setOnShowListener {

            val bottomSheet =
                dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {

                BottomSheetBehavior.from(it)
                    .also { bottomSheetBehavior ->
                        bottomSheetBehavior.skipCollapsed = true
                        bottomSheetBehavior.isHideable = true
                        // Takes 95% of the physical display height. For example, 2000 px gives
                        // 1900, used as both peek and max height, so with skipCollapsed the sheet
                        // opens almost full height.
                        val halfScreenHeight = (Resources.getSystem().displayMetrics.heightPixels * 0.95)

                        bottomSheetBehavior.peekHeight = halfScreenHeight.toInt()
                        bottomSheetBehavior.maxHeight = halfScreenHeight.toInt()

                    }

                // The container's default background is removed so only the inflated layout's own
                // background shows.
                bottomSheet.setBackgroundResource(android.R.color.transparent)


            }
        }
        // click listener
        initClickListeners()

        getAddressListFromIntent()

        // Receives the result of the change-warning destination. Only a true Boolean triggers
        // selection; false or any other value is ignored.
        getNavigationResult("keyChangeResult")?.observe(viewLifecycleOwner) { state ->

            if (isAdded && state is Boolean && state) {
                selectAddress()
            }
        }


    }

    private fun getAddressListFromIntent() {

        addresses?.let { localAddresses ->

            val list = localAddresses.addressList?.filter { it.isEvmerelNowScope == true }
            val evmerelNowAddressCount = list?.size ?: 0

            if (evmerelNowAddressCount > 0) {
                // The full list is passed here; the rows actually shown come from the filtered
                // submitList call inside the loader. The cast assumes addressList is an ArrayList.
                loadListingAddressToAdapter(localAddresses.addressList as ArrayList<Address>)
            }

            val outOfServiceAddressCount = localAddresses.addressList?.filter { it.isEvmerelNowScope == false }?.size ?: 0
            if (outOfServiceAddressCount > 0) {
                loadListingAddressToOutOfServiceAdapter(localAddresses.addressList as ArrayList<Address>)
                // The out-of-service section is revealed only when at least one address has its
                // scope flag set to false.
                mBinding.llNowDialogOutOfServiceAddresses.setVisible()
            }

        }

    }



    private fun initClickListeners() {
        mBinding.linearAddNewAddress.setOnClickListener {
            // Analitik: Adres Olusturma Butonu
            val analyticItemId = "Yeni Adres Ekle"
            val analyticScreenName = "NowAddressListVC"
            viewModel.crmAddNewAddressBtn(requireActivity(), analyticItemId, analyticScreenName)

            // Shared flag that tells the search-address flow it was opened from this list.
            AddressViewModel.fromList = true
            navigateWithUp(R.id.navigation_search_address)
        }

        mBinding.ivDialogNowGetAddressClose.setOnClickListener {
            findNavController().navigateUp()
        }

    }


    private fun loadListingAddressToAdapter(list: ArrayList<Address>?) {
        list?.let {
            // The first callback handles selecting a row; the second handles editing one.
            addressAdapter = NowGetAddressListAdapter(it, { item->


                newSelection = item

                // With an empty basket the address is applied directly. Otherwise the warning
                // screen must confirm first, and its answer returns through the observer in
                // onViewCreated.
                if (EvmerelApplication.clientPreferences.nowBasketItemCount == 0){
                    selectAddress()
                }else{

                        findNavController().navigate(R.id.navigation_address_change_warning)

                }

            }, { item ->

                // Analitik: Adres Duzenleme Butonu
                val analyticItemId = "Adresi G\u00fcncelle"
                val analyticScreenName = "NowAddressListVC"
                viewModel.crmAddNewAddressBtn(requireActivity(), analyticItemId, analyticScreenName)

                item?.let {

                    val suggestion = AddressSuggestionModel()
                    suggestion.title = item.addressDescription
                    // Missing coordinates become 0.0, so the suggestion always carries numeric
                    // values.
                    suggestion.lng = item.longitude?.toDouble() ?: 0.0
                    suggestion.lat = item.latitude?.toDouble() ?: 0.0
                    AddressViewModel.addressesSuggestionModel = suggestion
                    AddressViewModel.fromAddressSuggestion = true


                    AddressViewModel.fromList = true
                    AddressViewModel.fromEdit = true
                    AddressViewModel.addressId = item.id.safeGet()
                    navigateWithUp(R.id.navigation_get_address_location)
                }


            }).apply {
                // Displayed rows are rebuilt from the captured addresses and filtered to in-scope
                // entries only.
                submitList(addresses?.addressList?.filter { it.isEvmerelNowScope == true }?.let { ArrayList(it) })
            }

            mBinding.rvNowDialogListingAddress.adapter = addressAdapter
        }
    }


    private fun loadListingAddressToOutOfServiceAdapter(list: ArrayList<Address>?) {
        list?.let {
            outOfServiceAddressAdapter = NowGetOutOfServiceAddressListAdapter(it, {
            }).apply {
                submitList(addresses?.addressList?.filter { it.isEvmerelNowScope == false }?.let { ArrayList(it) })
            }

            mBinding.rvNowDialogListingAddressOutOfService.adapter = outOfServiceAddressAdapter


        }
    }

    private fun selectAddress() {


        // Clears the adapter's current selection before the new address is marked as default.
        addressAdapter?.clearSelectedAddress()

        newSelection?.defaultDeliveryAddress = true
        viewModel.updateUserAddress(newSelection)

        // Cleared so the observer does not fire again with the same stale true value.
        clearNavigationResult("keyChangeResult")



        // Posted so the back-stack changes and the dismiss run after the current event has
        // finished.
        mBinding.root.post {
            // Önceki destination'ın ID'sini kontrol et
            val shouldSetPickup = findNavController().previousBackStackEntry
                ?.destination?.id == R.id.navigation_listing_address


            // When the listing-address screen sits below this dialog, the pop removes this dialog.
            // The result set next then goes to the entry beneath that screen, not to the listing
            // screen itself.
            if (shouldSetPickup) {
                findNavController().popBackStack()
            }

            // Sonucu set et
            findNavController().previousBackStackEntry?.savedStateHandle?.set("NowSelectedDeliveryAddress",newSelection)

            // Son adımda dismiss et
            dismiss()
        }



    }
}
