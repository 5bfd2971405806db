/*
 * Shows a bottom-sheet form for the details of an address picked earlier, resolves the point's
 * postal code and fills a neighbourhood picker from the response to that code. State passes in and
 * out through members of AddressViewModel's companion: the chosen suggestion, the address being
 * built, and the edit and confirmed flags. On create, one of two reverse-geocoding paths runs,
 * chosen by the device's distribution type. Each path ends in viewModel.getAddressByZipcode, whose
 * LiveData rebuilds the neighbourhood menu. Saving builds an Address from the form and that
 * response, stores it in AddressViewModel.address and opens the confirm screen.
 */
package com.telnedex.evmerel.now.ui.adress

import android.content.res.Resources
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.base.Resource
import com.telnedex.evmerel.databinding.DialogNowDetailedAddressBinding
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.AddressSuggestionModel
import com.telnedex.evmerel.model.ResultElement
import com.telnedex.evmerel.model.response.getAddressByZipcode.GetAddressByZipcodeResponse
import com.telnedex.evmerel.now.model.GeocodingType
import com.telnedex.evmerel.utils.DistributeType
import com.telnedex.evmerel.utils.ServiceUtil
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.navigateWithUp
import com.telnedex.evmerel.utils.ext.safeGet
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class DialogNowDetailedAddress : Hilt_DialogNowDetailedAddress() {
    /**
     * Set in onCreateView, so it must not be read before the view is created.
     */
    lateinit var mBinding: DialogNowDetailedAddressBinding
    /**
     * Null until the first zip code response arrives, so neighbourhood taps do nothing before
     * then.
     */
    private var neighborhoodPopupMenu: PopupMenu? = null
    private val viewModel: AddressViewModel by viewModels()

    /**
     * Starts as the shared address and is replaced by a new Address on each save.
     */
    var address: Address? = AddressViewModel.address

    /**
     * Read once when the fragment is constructed, so later changes to the shared suggestion are
     * not seen here.
     */
    val addressSuggestion: AddressSuggestionModel? = AddressViewModel.addressesSuggestionModel

    /**
     * Copies the suggestion into the editable fields; with no suggestion every field is set to
     * null.
     */
    private fun fillAddressField() {
        mBinding.etAddress.setText(addressSuggestion?.title)
        mBinding.etBuilding.setText(addressSuggestion?.buildingNo)
        mBinding.etFlat.setText(addressSuggestion?.flatNo)
        mBinding.etFloor.setText(addressSuggestion?.floorNo)
    }

    private fun getZipCode() {
        // The lookup runs only while the fragment is attached.
        val appContext = context?.applicationContext ?: return
        Thread {
            try {
                // Asks for at most one result; a missing coordinate is sent as 0.0. The call
                // blocks, hence the worker thread.
                val locations = Geocoder(appContext).getFromLocation(
                    addressSuggestion?.lat ?: 0.0, addressSuggestion?.lng ?: 0.0, 1
                )
                if (!locations.isNullOrEmpty()) {
                    // postalCode may be null and is passed on as it is.
                    val zipCode = locations[0].postalCode
                    // The callback runs on the worker thread, so the request is posted to the UI
                    // thread and only made if the fragment is still added.
                    activity?.runOnUiThread { if (isAdded) viewModel.getAddressByZipcode(zipCode) }
                }
            } catch (e: IOException) {
                // On a geocoder I/O failure the lookup runs again 10 s later, and keeps repeating
                // until a call does not throw or the fragment is detached.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        getZipCode()
                    }
                }, 10000)
            }
        }.start()
    }

    /**
     * Non-Google path: the observer is registered before getAddressHms starts the request, so the
     * result is not missed.
     */
    private fun getZipCodeHms() {
        try {
            // With either coordinate missing, nothing is requested and the postal code stays
            // unset.
            if (addressSuggestion?.lat != null && addressSuggestion?.lng != null) {
                // Sent as "lat,lng", for example "41.0,29.0".
                val latLng = "${addressSuggestion?.lat},${addressSuggestion?.lng}"

                viewModel.result.observe(viewLifecycleOwner) {
                    if (it!=null){
                        val returnedAddress = getGeocodingReverseAddress(it)
                        val zipCode = returnedAddress.postalCode
                        zipCode?.let{
                            // The postal code 34398 is swapped for 34485 before the lookup; any
                            // other code is passed through unchanged.
                            if (it=="34398")viewModel.getAddressByZipcode("34485")
                            else viewModel.getAddressByZipcode(it)
                        }
                    }
                }
                getAddressHms(latLng)
            }
        } catch (e: Exception) {
            // An exception here is retried after 1 s on the UI thread, and only while the fragment
            // still has a view.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    timer.cancel()
                    activity?.runOnUiThread { if (view != null) getZipCodeHms() }
                }
            }, 1000)
        }
    }

    /**
     * Maps only the first geocoding result into an android.location.Address, so an empty list
     * throws here. Each component is classified by its first type only, and a component whose type
     * is not listed is skipped. When two components share a type, the later one wins.
     */
    private fun getGeocodingReverseAddress(data: List<ResultElement>): android.location.Address {
        val hmsAddress = android.location.Address(Locale.getDefault())
        hmsAddress.latitude = data[0].geometry.location.lat.toDouble()
        hmsAddress.longitude = data[0].geometry.location.lng.toDouble()
        hmsAddress.setAddressLine(0, data[0].formattedAddress)
        for (component in data[0].addressComponents) {
            when (component.types[0]) {
                GeocodingType.COUNTRY.type -> hmsAddress.countryName = component.longName
                GeocodingType.DISTRICT.type -> hmsAddress.subAdminArea = component.longName
                GeocodingType.NEIGHBOURHOOD.type -> hmsAddress.subLocality = component.longName
                GeocodingType.POSTAL_CODE.type -> hmsAddress.postalCode = component.longName
                GeocodingType.STREET.type -> hmsAddress.thoroughfare = component.longName
                GeocodingType.PROVINCE.type -> hmsAddress.adminArea = component.longName
                GeocodingType.STREET_NUMBER.type -> hmsAddress.subThoroughfare = component.longName
            }
        }
        return hmsAddress
    }

    /**
     * The back-stack entry must be on the nav graph, or getBackStackEntry throws. Any value posted
     * under this key closes the dialog.
     */
    private fun observeSaveAddressResponse() {
        val navigationResult =
            findNavController().getBackStackEntry(R.id.navigation_detailed_address)
                .savedStateHandle.getLiveData<String>("NowLocationPermissionDialogResult")
        navigationResult.observe(this) {
            findNavController().navigateUp()
        }
        // Covers a return after the address was already confirmed, closing the dialog straight
        // away.
        if (AddressViewModel.confirmed) findNavController().navigateUp()
    }

    /**
     * Reads the zip code response as it stands when tapped; if no response has arrived, the
     * country, city, district and hometown IDs stay null.
     */
    private fun onSaveAddressClick() {
        address = Address()
        address?.apply {
            this.id = AddressViewModel.addressId
            // The desc field goes to addressDefinition and the title field to addressDescription,
            // exactly as mapped here.
            this.addressDefinition = mBinding.etAddressDesc.text
            this.addressDescription = mBinding.etAddressTitle.text
            this.name =
                EvmerelApplication.getClientPreferences().user?.let { "${it.firstName} ${it.lastName}" } ?: ""
            this.addressText = mBinding.etAddress.text
            this.countryID =
                (viewModel.addressByZipcodeData.value as Resource<GetAddressByZipcodeResponse?>?)?.data?.city?.countryID
            this.cityID =
                (viewModel.addressByZipcodeData.value as Resource<GetAddressByZipcodeResponse?>?)?.data?.city?.iD
            this.districtID =
                (viewModel.addressByZipcodeData.value as Resource<GetAddressByZipcodeResponse?>?)?.data?.district?.iD
            // The hometown ID is the value of the first town whose text equals the chosen
            // neighbourhood. It is null when nothing matches or the value is not an integer.
            this.homeTownID =
                (viewModel.addressByZipcodeData.value as Resource<GetAddressByZipcodeResponse?>?)?.data?.townList?.firstOrNull { item -> item?.text == mBinding.tvNeighbourhood.text }?.value?.toIntOrNull()
            this.homeTownName = mBinding.tvNeighbourhood.text?.toString()
            this.zip = viewModel.zipCode
            this.customerID = EvmerelApplication.getClientPreferences().user?.id ?: 0
            // Kotlin turns a null Double? into the string "null", which is what is stored when
            // there is no suggestion.
            this.latitude = addressSuggestion?.lat.toString()
            this.longitude = addressSuggestion?.lng.toString()
            this.phone = EvmerelApplication.getClientPreferences().user?.cellPhone ?: ""
            // Logged-in users give their account email; guests give the stored guest email.
            this.email =
                if (EvmerelApplication.getClientPreferences().user != null) EvmerelApplication.getClientPreferences().user?.email else EvmerelApplication.getClientPreferences().guestEmail

        }
        // The confirm screen reads the new address from this shared slot.
        AddressViewModel.address = address
        findNavController().navigate(R.id.navigation_adress_confirm)
    }

    private fun onSelectNeighborhoodClick() {
        // The listener is set again on each tap; choosing an item only updates the label.
        neighborhoodPopupMenu?.setOnMenuItemClickListener { item ->
            mBinding.tvNeighbourhood.text = item.title.toString()
            true
        }
        neighborhoodPopupMenu?.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_now_detailed_address, container, false
        )
        return mBinding.root
    }

    /**
     * The update or confirm analytics event is picked by AddressViewModel.fromEdit; the header
     * text changes only when editing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (AddressViewModel.fromEdit) {
            mBinding.headerTitle.text = getString(R.string.header_update_address)
            AnalyticManager.eventScreenView(
                screenName= FirebaseAnalyticsManager.ScreenName.UpdateAddress.value,
                screenClass= javaClass.name,
                screenType = FirebaseAnalyticsManager.ScreenType.Address,
                loginStatus = EvmerelApplication.getClientPreferences().user != null,
                cartProductCount = EvmerelApplication.getClientPreferences().nowBasketItemCount,
                city = mainViewModel.selectedAddress?.cityName,
                district = mainViewModel.selectedAddress?.districtName,
                homeTown = mainViewModel.selectedAddress?.homeTownName,
                storeId = mainViewModel.pickupLocationId.safeGet().toString(),
                section = FirebaseAnalyticsManager.BnrSections.EvmerelNow,
            )
        }else{
            AnalyticManager.eventScreenView(
                screenName= FirebaseAnalyticsManager.ScreenName.ConfirmAddress.value,
                screenClass= javaClass.name,
                screenType = FirebaseAnalyticsManager.ScreenType.Address,
                loginStatus = EvmerelApplication.getClientPreferences().user != null,
                cartProductCount = EvmerelApplication.getClientPreferences().nowBasketItemCount,
                city = mainViewModel.selectedAddress?.cityName,
                district = mainViewModel.selectedAddress?.districtName,
                homeTown = mainViewModel.selectedAddress?.homeTownName,
                storeId = mainViewModel.pickupLocationId.safeGet().toString(),
                section = FirebaseAnalyticsManager.BnrSections.EvmerelNow,

            )
        }
        // Sheet settings are applied when the dialog shows, because the design_bottom_sheet view
        // exists only then.
        dialog?.setOnShowListener {
            val bottomSheet =
                dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).skipCollapsed = true
                BottomSheetBehavior.from(it).isHideable = true
                // Peek and max height are 95% of the full display height, e.g. 2000 px gives 1900
                // px, so the sheet opens almost full-screen without a collapsed stop.
                BottomSheetBehavior.from(it).peekHeight =
                    (Resources.getSystem().displayMetrics.heightPixels * 0.95).toInt()
                BottomSheetBehavior.from(it).maxHeight =
                    (Resources.getSystem().displayMetrics.heightPixels * 0.95).toInt()
                bottomSheet.setBackgroundResource(android.R.color.transparent)
            }
        }
        initMap()
        initClickListeners()

        // Devices with Google services use the platform Geocoder; all others use the view-model
        // geocoding request.
        if (ServiceUtil.getDistributeType(EvmerelApplication.getEvmerelAppContext()) == DistributeType.GOOGLE_SERVICES){
            getZipCode()
        } else{
            getZipCodeHms()
        }
        // Registered in the same call as the lookup, before any posted result can be delivered.
        observeAddressByZipcodeResponse()
        fillAddressField()
        observeSaveAddressResponse()


    }

    /**
     * The callback ignores the state it is given; the postal code comes through the
     * viewModel.result observer set up in getZipCodeHms.
     */
    private fun getAddressHms(latLng: String) {
        viewModel.getAddress(latLng){
            when(it){
                is DataState.Success<*> ->{

                }
                else -> {}
            }
        }
    }

    fun initClickListeners() {
        mBinding.btnSaveAddress.setOnClickListener { onSaveAddressClick() }
        mBinding.tvNeighbourhood.setOnClickListener { onSelectNeighborhoodClick() }
        // Closing returns to the location screen rather than simply popping this dialog.
        mBinding.btnClose.setOnClickListener {navigateWithUp(R.id.navigation_get_address_location)  }
    }

    private fun initMap() {
    }

    private fun observeAddressByZipcodeResponse() {
        val addressByZipcodeData = viewModel.addressByZipcodeData
        addressByZipcodeData.observe(viewLifecycleOwner) {
            // Each response builds a new menu, so towns from earlier responses are dropped.
            neighborhoodPopupMenu = PopupMenu(requireContext(), mBinding.tvNeighbourhood)
            it.data?.townList?.forEach { townListItem ->
                neighborhoodPopupMenu?.menu?.add(townListItem?.text)
                // Preselects a town whose text contains the suggested neighbourhood; if several
                // match, the last one wins.
                if (townListItem?.text?.contains(addressSuggestion?.neighboorhod ?: "") == true) {
                    mBinding.tvNeighbourhood.text = townListItem.text
                }
            }
        }
    }
}
