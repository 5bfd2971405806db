/*
 * Lets the user pin a delivery address on a map inside a bottom sheet and turn it into an address
 * record. Each step branches on ServiceUtil's distribute type: the Google path uses Play services
 * and the platform Geocoder, and any other type uses HMS location and the view model's geocoding
 * result. A start point, taken from the shared address suggestion or the device's last location,
 * is geocoded onto a custom marker. 'Use this address' then fills the form, a zip code lookup
 * supplies neighbourhoods, and save validates before a location check, the confirm screen or a
 * direct save. State is shared through AddressViewModel's class-level flags and navigation back
 * stack results.
 */
package com.telnedex.evmerel.now.ui.adress

import android.content.IntentSender
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.SettingsClient
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.Status
import com.telnedex.evmerel.databinding.DialogNowGetAddressLocationBinding
import com.telnedex.evmerel.location.LocationManager
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.AddressSuggestionModel
import com.telnedex.evmerel.model.ResultElement
import com.telnedex.evmerel.model.response.getAddressByZipcode.GetAddressByZipcodeResponse
import com.telnedex.evmerel.now.model.GeocodingType
import com.telnedex.evmerel.utils.DistributeType
import com.telnedex.evmerel.utils.ServiceUtil
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.clearNavigationResult
import com.telnedex.evmerel.utils.ext.getNavigationResult
import com.telnedex.evmerel.utils.ext.navigateWithUp
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.showToast
import com.telnedex.evmerel.utils.ext.showTopSnackBack
import com.telnedex.evmerel.utils.ext.toPx
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Location lookup starts in onCreate, before the view exists. Everything tied to views, listeners
 * or LiveData observers is set up in onViewCreated.
 */
@AndroidEntryPoint
class DialogGetAddressLocation : Hilt_DialogGetAddressLocation() {

    /**
     * Carries the zip code lookup, the HMS geocoding result and the save responses observed below.
     */
    val viewModel: AddressViewModel by viewModels()

    /**
     * Set in onCreateView and never cleared here, so the map lifecycle calls in onDestroy still
     * reach the map view. Every other use goes through safe calls and does nothing while the
     * binding is null.
     */
    var dataBinding: DialogNowGetAddressLocationBinding? = null

    /**
     * Last Address built by onSaveAddressClick or saveAddress. The same object is also published
     * as AddressViewModel.address for the screens that follow.
     */
    var address: Address? = null
    /**
     * Starts as an empty model and is only ever replaced by non-null values, so the let-blocks
     * that copy coordinates into it always run. 'Use this address' writes the geocoded point back
     * into it.
     */
    var addressSuggestion: AddressSuggestionModel? = AddressSuggestionModel()
    /**
     * Start point for the map: a fresh Location filled from the suggestion or the device's last
     * location. It stays null when neither lookup produced one, and the map then uses 0.0, 0.0.
     */
    private var currentLocation: Location? = null
    /**
     * Result of the latest reverse geocoding. It is read by 'use this address', the zip code
     * lookup, neighbourhood preselection and the location checks before saving. A failed Google
     * geocode leaves the previous value in place, and an empty one sets it to null.
     */
    var currentAddress: android.location.Address? = null
    /**
     * Created afresh for every zip code response. Until the first response arrives, tapping the
     * neighbourhood field shows nothing.
     */
    private var neighborhoodPopupMenu: PopupMenu? = null

    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Only the non-Google branch of onCreate initialises the two lateinit clients, and only HMS
     * paths read them.
     */
    private lateinit var fusedLocationProviderClientHms: com.huawei.hms.location.FusedLocationProviderClient
    private lateinit var settingsClient: SettingsClient
    /**
     * onCreate sets a one-second, high-accuracy request that includes address data.
     * openLocationHms replaces it with a default LocationRequest each time it runs.
     */
    private var mLocationRequest: LocationRequest? = null
    private var mLocationCallback: LocationCallback? = null

    /**
     * Returns true only when all five validations pass. Address and neighbourhood need at least 3
     * characters and the building at least 1, so "12" passes and "" fails.
     */
    private fun checkFormStatus(): Boolean {
        // Every field is validated so that each one shows its own error
        val isAddressOk = dataBinding?.etAddress?.validate(R.string.please_input_address) {
            dataBinding?.etAddress?.text?.length.safeGet() >= 3
        }
        val isNeighbourhoodOk = dataBinding?.tvNeighbourhood?.validate(R.string.please_input_neighbourhood) {
            dataBinding?.tvNeighbourhood?.text?.length.safeGet() >= 3
        }
        val isBuildingOk = dataBinding?.etBuilding?.validate(R.string.please_input_building_number) {
            dataBinding?.etBuilding?.text?.length.safeGet() >= 1
        }
        // A building failure also raises a top snackbar, in addition to the field's own error.
        if (!isBuildingOk.safeGetFalse()) {
            showErrorMessage(getString(R.string.building_number_is_mandatory_message))
        }
        val isAddressTitleOk = dataBinding?.etAddressTitle?.validate(R.string.please_input_address_title) {
            dataBinding?.etAddressTitle?.text?.length.safeGet() >= 0
        }
        val isAddressDescOk = dataBinding?.etAddressDesc?.validate(R.string.please_input_address_desc) {
            dataBinding?.etAddressDesc?.text?.length.safeGet() >= 0
        }
        return isAddressOk.safeGetFalse() &&
            isNeighbourhoodOk.safeGetFalse() &&
            isBuildingOk.safeGetFalse() &&
            isAddressTitleOk.safeGetFalse() &&
            isAddressDescOk.safeGetFalse()
    }

    /**
     * Chooses the map start point, then draws the map. When a Google location arrives, the
     * suggestion's coordinates win only if the flow came from a suggestion and both are non-zero.
     * For example, suggestion 41.0/29.0 is used, but 41.0/0.0 falls back to the device location. A
     * null location draws nothing. Other distribute types hand over to fetchLocationHms, which
     * repeats the same rules.
     */
    private fun fetchLocation() {
        if (ServiceUtil.getDistributeType(EvmerelApplication.getEvmerelAppContext()) == DistributeType.GOOGLE_SERVICES) {
            val lastLocation = fusedLocationProviderClient?.lastLocation
            lastLocation?.addOnSuccessListener { location : Location? ->
                // Got last known location. In some rare situations this can be null.
                if (location != null) {
                    if (AddressViewModel.addressesSuggestionModel != null) {
                        addressSuggestion = AddressViewModel.addressesSuggestionModel
                    }
                    // A new Location is built each time, so the provider's own location object is
                    // never modified.
                    currentLocation = Location("gps")
                    if (AddressViewModel.fromAddressSuggestion) {
                        addressSuggestion?.let {
                            if (it.lat != null && it.lat != 0.0 && it.lng != null && it.lng != 0.0) {
                                currentLocation?.latitude = it.lat ?: 0.0
                                currentLocation?.longitude = it.lng ?: 0.0
                            } else {
                                currentLocation?.latitude = location.latitude
                                currentLocation?.longitude = location.longitude
                            }
                        }
                    } else {
                        currentLocation?.latitude = location.latitude
                        currentLocation?.longitude = location.longitude
                    }

                    initMap()
                }
            }
            // Without a device location, the suggestion's coordinates are used, with 0.0 for
            // missing values. If the flow did not come from a suggestion, currentLocation keeps
            // its earlier value or stays null. The map is then drawn by the variant that does not
            // clear it first.
            lastLocation?.addOnFailureListener {
                if (AddressViewModel.addressesSuggestionModel != null) {
                    addressSuggestion = AddressViewModel.addressesSuggestionModel
                }
                if (AddressViewModel.fromAddressSuggestion) {
                    addressSuggestion?.let {
                        currentLocation = Location("gps")
                        currentLocation?.latitude = it.lat ?: 0.0
                        currentLocation?.longitude = it.lng ?: 0.0
                    }
                }
                initMapDisabledLocationServices()
            }
        } else {
            //HMS
            fetchLocationHms()
        }
    }

    /**
     * HMS counterpart of fetchLocation with the same precedence rules. Any exception thrown while
     * reaching the client, including an unset lateinit client, ends the lookup without drawing the
     * map.
     */
    private fun fetchLocationHms() {
        try {
            fusedLocationProviderClientHms.lastLocation
                .addOnSuccessListener { location : Location? ->
                    if (location != null) {
                        if (AddressViewModel.addressesSuggestionModel != null) {
                            addressSuggestion = AddressViewModel.addressesSuggestionModel
                        }
                        currentLocation = Location("gps")
                        if (AddressViewModel.fromAddressSuggestion) {
                            addressSuggestion?.let {
                                if (it.lat != null && it.lat != 0.0 && it.lng != null && it.lng != 0.0) {
                                    currentLocation?.latitude = it.lat ?: 0.0
                                    currentLocation?.longitude = it.lng ?: 0.0
                                } else {
                                    currentLocation?.latitude = location.latitude
                                    currentLocation?.longitude = location.longitude
                                }
                            }
                        } else {
                            currentLocation?.latitude = location.latitude
                            currentLocation?.longitude = location.longitude
                        }

                        initMap()
                    }
                }
                .addOnFailureListener { e ->
                    if (AddressViewModel.addressesSuggestionModel != null) {
                        addressSuggestion = AddressViewModel.addressesSuggestionModel
                    }
                    if (AddressViewModel.fromAddressSuggestion) {
                        addressSuggestion?.let {
                            currentLocation = Location("gps")
                            currentLocation?.latitude = it.lat ?: 0.0
                            currentLocation?.longitude = it.lng ?: 0.0
                        }
                    }
                    initMapDisabledLocationServices()
                }
        } catch (exception: Exception) {

        }
    }

    /**
     * Copies the suggestion into the form, and a missing field becomes empty text. The building
     * number comes from buildingNo unless it is null or the text "0.0"; in that case getBuildNo
     * parses it from the title.
     */
    private fun fillAddressField() {
        dataBinding?.etAddress?.text = addressSuggestion?.title.orEmpty()
        dataBinding?.etFlat?.text = addressSuggestion?.flatNo.orEmpty()
        dataBinding?.etFloor?.text = addressSuggestion?.floorNo.orEmpty()
        if (addressSuggestion?.buildingNo != null && addressSuggestion?.buildingNo != "0.0") {
            dataBinding?.etBuilding?.text = addressSuggestion?.buildingNo.orEmpty()
        } else {
            dataBinding?.etBuilding?.text = getBuildNo()
        }
    }

    // Takes the building number that follows " No:" in the suggestion title
    private fun getBuildNo(): String {
        // Example: title "Ana Cad. No:12, Merkez" gives index1 8 and index2 15, the space after
        // the comma. substring(12, 15) is "12,", and dropping the comma leaves "12". A title
        // without " No:", one starting with it, one with no space after it, or a null title yields
        // "".
        val index1 = addressSuggestion?.title?.indexOf(" No:") ?: 0
        val index2 = addressSuggestion?.title?.indexOf(" ", index1 + 1) ?: 0
        val res: String = if (index1 > 0 && index2 > 0) {addressSuggestion?.title?.substring(index1+4, index2) ?: ""} else {""}
        return res.replace(",", "")
    }

    /**
     * Builds a platform Address from the first geocoding result only, so an empty list throws.
     * Each component is routed by its first type into country, district, neighbourhood, postal
     * code, street, province or street number. Other types are dropped, and a later component of
     * the same type overwrites an earlier one.
     */
    private fun getGeocodingReverseAddress(data: List<ResultElement>): android.location.Address {
        val reverseAddress = android.location.Address(Locale.getDefault())
        reverseAddress.latitude = data[0].geometry.location.lat.toDouble()
        reverseAddress.longitude = data[0].geometry.location.lng.toDouble()
        reverseAddress.setAddressLine(0, data[0].formattedAddress)
        for (addressComponent in data[0].addressComponents) {
            when (addressComponent.types[0] as String) {
                GeocodingType.COUNTRY.type -> reverseAddress.countryName =
                    addressComponent.longName
                GeocodingType.DISTRICT.type -> reverseAddress.subAdminArea =
                    addressComponent.longName
                GeocodingType.NEIGHBOURHOOD.type -> reverseAddress.subLocality =
                    addressComponent.longName
                GeocodingType.POSTAL_CODE.type -> reverseAddress.postalCode =
                    addressComponent.longName
                GeocodingType.STREET.type -> reverseAddress.thoroughfare =
                    addressComponent.longName
                GeocodingType.PROVINCE.type -> reverseAddress.adminArea =
                    addressComponent.longName
                GeocodingType.STREET_NUMBER.type -> reverseAddress.subThoroughfare =
                    addressComponent.longName
            }
        }
        return reverseAddress
    }

    /**
     * Starts the neighbourhood lookup for the current postal code. On Google it runs on the IO
     * dispatcher in the view model's scope and does nothing while currentAddress or its postal
     * code is null. The answer arrives through addressByZipcodeData, which
     * observeAddressByZipcodeResponse handles.
     */
    fun getZipCode() {
        if (ServiceUtil.getDistributeType(EvmerelApplication.getEvmerelAppContext()) == DistributeType.GOOGLE_SERVICES) {
            viewModel.viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    currentAddress?.postalCode?.let { postalCode ->
                        viewModel.getAddressByZipcode(if (postalCode == "34398") "34485" else postalCode)
                    }
                }
            }
        } else {
            getZipCodeHms()
        }
    }

    /**
     * Registers an observer that turns each new geocoding result into a zip code request. Reading
     * viewLifecycleOwner throws while the fragment has no view. The catch therefore retries every
     * second until registration succeeds.
     */
    private fun getZipCodeHms(){
        try {
            // The postal code comes with the geocoding of the point where the map came to rest,
            // which setAddressFromLocation has asked for; currentAddress still holds the previous
            // point until that answer lands, so it is not geocoded again here.
            run {
                viewModel.result.observe(viewLifecycleOwner) {
                    it?.let {
                        val reverseAddress = getGeocodingReverseAddress(it)
                        // A result without a postal code component leaves zipCode null, and no
                        // lookup is made.
                        var zipCode = reverseAddress.postalCode

                        if (zipCode != null) {
                            // 34398 is looked up as 34485
                            if (zipCode == "34398") {
                                zipCode = "34485"
                            }

                            viewModel.getAddressByZipcode(zipCode)
                        }
                    }
                }
            }
        } catch (e:Exception){
            // Retry after a second
            val timer = Timer()
            timer.schedule(object : TimerTask() {

                override fun run() {
                    // The timer is cancelled inside its single run so its thread ends. The retry
                    // is posted to the UI thread because LiveData observers must be registered on
                    // the main thread.
                    timer.cancel()
                    activity?.runOnUiThread { getZipCodeHms() }
                }
            }, 1000)
        }

    }

    /**
     * Wires the back arrow, the two-stage 'use this address' button, save and the neighbourhood
     * picker. onViewCreated calls this once per view.
     */
    private fun initClickListeners() {
        dataBinding?.ivDialogNowGetAddressLocationBack?.setOnClickListener {
            // fromEdit is cleared so the next build of this screen shows the default header. The
            // back target depends on whether the flow started from the address list or from
            // search.
            AddressViewModel.fromEdit = false
            if (AddressViewModel.fromList) {
                navigateWithUp(R.id.navigation_listing_address)
            } else {
                navigateWithUp(R.id.navigation_search_address)
            }
        }
        dataBinding?.btnDialogNowGetAddressLocationUseThisAddress?.setOnClickListener {
            // An empty detail text means no point has been geocoded yet, so the press only repeats
            // the location lookup. Once an address line is shown, the press switches the sheet to
            // the detail form.
            if (dataBinding?.tvDialogNowGetAddressLocationDetail?.text.isNullOrEmpty()) {
                fetchLocation()
            } else {
                viewModel.crmAddNewAddressBtn(requireActivity(),"Bu Adresi Kullan", "NowAddressMapVC")
                // The geocoded point replaces the suggestion's text, neighbourhood, zip and
                // coordinates. The postal code is parsed as a number, so "06100" becomes 6100 and
                // a non-numeric code gives null.
                addressSuggestion?.let{
                    it.description = currentAddress?.getAddressLine(0)
                    it.title = currentAddress?.getAddressLine(0)
                    it.neighboorhod = currentAddress?.subLocality
                    it.zipCode = currentAddress?.postalCode?.toIntOrNull()
                    it.lat = currentAddress?.latitude
                    it.lng = currentAddress?.longitude
                }
                // Published to the shared slot, so fetchLocation starts from this point when the
                // flow is marked fromAddressSuggestion.
                AddressViewModel.addressesSuggestionModel = addressSuggestion

                fillAddressField()
                // Dragging and zooming are turned off, so the drag listener no longer moves the
                // point while the form is open.
                dataBinding?.mvDialogNowGetAddressLocationMap?.setDraggable(false)
                dataBinding?.mvDialogNowGetAddressLocationMap?.setZoomable(false)
                dataBinding?.detailParent?.visibility = View.VISIBLE
                dataBinding?.tvDialogNowGetAddressLocationDetail?.visibility = View.GONE
                dataBinding?.btnDialogNowGetAddressLocationUseThisAddress?.visibility = View.GONE
                dataBinding?.focusMap?.visibility = View.GONE
                // After the container height changes, both the container and the map view lay out
                // again and the map is resized to fill the smaller area.
                dataBinding?.mapParent?.layoutParams?.height = 270.toPx()
                dataBinding?.mapParent?.requestLayout()
                dataBinding?.mvDialogNowGetAddressLocationMap?.resize()
                dataBinding?.mvDialogNowGetAddressLocationMap?.requestLayout()
            }
        }
        dataBinding?.btnSaveAddress?.setOnClickListener {

            if(!checkFormStatus()){
                return@setOnClickListener
            }
            // With an empty basket, a Location built from currentAddress (0.0 for missing values)
            // is handed with this fragment to FarAddressLocationListener. A non-empty basket first
            // shows the address change warning. That answer comes back through
            // observeBasketChangePopupResult.
            if(EvmerelApplication.getClientPreferences().getNowBasketItemCount() == 0) {
                var loc: Location  = Location("gps")
                loc.latitude = currentAddress?.latitude ?: 0.0
                loc.longitude = currentAddress?.longitude ?: 0.0
                // The device's last location decides: far from the point, the far-address warning
                // comes first.
                LocationManager(requireActivity()).getLastKnownLocation(FarAddressLocationListener(this, loc))
            }else {
                findNavController().navigate(R.id.navigation_address_change_warning)
            }

        }
        dataBinding?.tvNeighbourhood?.setDataAreaClickListener {
            onSelectNeighborhoodClick()
        }
    }

    /**
     * Resets the shared confirmed flag each time the view is built, then reacts to save responses.
     * On success, navigateUp runs first, so currentBackStackEntry is the screen below, and it
     * receives "Granted" under NowLocationPermissionDialogResult. The isConfirmed fragment result
     * follows. Loading and other states are ignored.
     */
    private fun observeSaveAddressResponse() {
        AddressViewModel.confirmed = false
        viewModel.addressSaveData.observe(viewLifecycleOwner) { it ->
            when (it.status) {
                Status.SUCCESS -> {
                    AddressViewModel.confirmed = true
                    findNavController().navigateUp()
                    findNavController().currentBackStackEntry?.savedStateHandle?.set(
                        "NowLocationPermissionDialogResult",
                        "Granted"
                    )
                    setFragmentResult("isConfirmed", bundleOf())

                    showToast("Adres eklendi.")
                }
                Status.ERROR -> showToast(it.message)
                else -> {}
            }
        }
    }

    private fun observeSaveAddressResponseCallBack() {
        // Listens on this destination's own back stack entry: when another screen writes
        // NowLocationPermissionDialogResult there, this dialog closes itself. getBackStackEntry
        // throws if navigation_get_address_location is not on the back stack.
        findNavController().getBackStackEntry(R.id.navigation_get_address_location).savedStateHandle.getLiveData<String>("NowLocationPermissionDialogResult")
            .observe(this) {
                findNavController().navigateUp()
            }
        if (AddressViewModel.confirmed) {
            findNavController().navigateUp()
        }
    }

    /**
     * Builds the address for the confirm screen without saving it. Country, city and district come
     * from the last zip code response. The town ID is the value of the first town whose text
     * equals the chosen neighbourhood; it is null when none matches or the value is not a number.
     * The result is handed on through AddressViewModel.address.
     */
    internal fun onSaveAddressClick() {
        val item = Address()
        item.id = AddressViewModel.addressId
        item.addressDefinition = dataBinding?.etAddressDesc?.text
        item.addressDescription = dataBinding?.etAddressTitle?.text
        item.name = EvmerelApplication.getClientPreferences().getUser()?.let { it.firstName + " " + it.lastName } ?: ""
        item.addressText = dataBinding?.etAddress?.text
        item.countryID = (viewModel.addressByZipcodeData.value?.data as GetAddressByZipcodeResponse?)?.city?.countryID
        item.cityID = (viewModel.addressByZipcodeData.value?.data as GetAddressByZipcodeResponse?)?.city?.iD
        item.districtID = (viewModel.addressByZipcodeData.value?.data as GetAddressByZipcodeResponse?)?.district?.iD
        item.homeTownID = (viewModel.addressByZipcodeData.value?.data as GetAddressByZipcodeResponse?)?.townList?.firstOrNull {
            it?.text == dataBinding?.tvNeighbourhood?.text
        }?.value?.toIntOrNull()
        item.homeTownName = dataBinding?.tvNeighbourhood?.text
        item.zip = viewModel.zipCode
        item.customerID = EvmerelApplication.getClientPreferences().getUser()?.id ?: 0
        // A missing coordinate becomes the text "null", because toString is called on a nullable
        // Double.
        item.latitude = addressSuggestion?.lat.toString()
        item.longitude = addressSuggestion?.lng.toString()
        item.phone = EvmerelApplication.getClientPreferences().getUser()?.cellPhone ?: ""
        // A signed-in user's email is used; otherwise the stored guest email.
        item.email =
            (if (EvmerelApplication.getClientPreferences().getUser() != null) EvmerelApplication.getClientPreferences().getUser()?.email else EvmerelApplication.getClientPreferences().getGuestEmail())

        address = item
        AddressViewModel.address = address

        findNavController().navigate(R.id.navigation_adress_confirm)
    }

    /**
     * Replaces the item listener each time and shows the menu built from the last zip code
     * response. Picking an item writes its title into the neighbourhood field.
     */
    private fun onSelectNeighborhoodClick() {
        neighborhoodPopupMenu?.setOnMenuItemClickListener { item ->
            dataBinding?.tvNeighbourhood?.text = item.title.toString()
            true
        }
        neighborhoodPopupMenu?.show()
    }

    /**
     * Only checks the device location settings against a high-accuracy request: a 5-minute
     * interval, a 2-minute fastest interval and 50 m displacement, with values in milliseconds and
     * metres. It never requests updates itself. When the settings can be resolved, the system
     * dialog is started on the activity with request code 8989; every other outcome is ignored.
     */
    private fun openLocation() {
        val locationRequest = com.google.android.gms.location.LocationRequest.create()
        locationRequest.interval = 300000
        locationRequest.fastestInterval = 120000
        locationRequest.priority = com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.smallestDisplacement = 50F

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        val task = LocationServices.getSettingsClient(requireContext())
            .checkLocationSettings(builder.build())
        task.addOnCompleteListener { task1 ->
            try {
                val response = task1.getResult(ApiException::class.java)
                // All location settings are satisfied.
            } catch (exception: ApiException) {
                when (exception.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                        // Location settings are not satisfied, but can be fixed by showing the
                        // user a dialog.
                        try {
                            val resolvable = exception as ResolvableApiException
                            resolvable.startResolutionForResult(
                                requireActivity(),
                                8989
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            // Ignore the error.
                        } catch (e: ClassCastException) {
                            // Ignore the error.
                        }
                }
            }
        }
    }

    /**
     * HMS counterpart of openLocation. It checks the settings for a default request and, when they
     * pass, starts location updates on the main looper. The empty callback is created once and
     * reused. A failure with status code 6 starts the resolution dialog with
     * DialogNowSearchAddress.REQUEST_CHECK_CODE.
     */
    private fun openLocationHms() {
        val builder = com.huawei.hms.location.LocationSettingsRequest.Builder()
        mLocationRequest = LocationRequest()
        builder.addLocationRequest(mLocationRequest)
        val locationSettingsRequest = builder.build()

        if (mLocationCallback == null) {
            mLocationCallback = object : LocationCallback() {}
        }

        // Check the device location settings.
        settingsClient.checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener {
                fusedLocationProviderClientHms.requestLocationUpdates(
                    mLocationRequest, mLocationCallback,
                    Looper.getMainLooper()
                )
                    .addOnSuccessListener {

                    }
            }
            .addOnFailureListener { e -> // Device location settings do not meet the requirements; ask the user to resolve them.
                when ((e as com.huawei.hms.common.ApiException).statusCode) {
                    6 -> try {
                        val rae = e as com.huawei.hms.common.ResolvableApiException
                        rae.startResolutionForResult(requireActivity(), DialogNowSearchAddress.REQUEST_CHECK_CODE)
                    } catch (sie: IntentSender.SendIntentException) {
                    }
                }
            }
    }

    /**
     * Same assembly as onSaveAddressClick, plus defaultDeliveryAddress = true. A signed-in user's
     * address goes to viewModel.saveAddress, and the outcome arrives through
     * observeSaveAddressResponse. A guest's address is kept through setGuestAddress, and the
     * screen closes at once with the same back stack result and isConfirmed signal a successful
     * save sends.
     */
    internal fun saveAddress() {
        val item = Address()
        item.id = AddressViewModel.addressId
        item.addressDefinition = dataBinding?.etAddressDesc?.text
        item.addressDescription = dataBinding?.etAddressTitle?.text
        item.name = EvmerelApplication.getClientPreferences().getUser()?.let { it.firstName + " " + it.lastName } ?: ""
        item.addressText = dataBinding?.etAddress?.text.toString()
        item.countryID = (viewModel.addressByZipcodeData.value?.data as GetAddressByZipcodeResponse?)?.city?.countryID
        item.cityID = (viewModel.addressByZipcodeData.value?.data as GetAddressByZipcodeResponse?)?.city?.iD
        item.districtID = (viewModel.addressByZipcodeData.value?.data as GetAddressByZipcodeResponse?)?.district?.iD
        item.homeTownID = (viewModel.addressByZipcodeData.value?.data as GetAddressByZipcodeResponse?)?.townList?.firstOrNull {
            it?.text == dataBinding?.tvNeighbourhood?.text
        }?.value?.toIntOrNull()
        item.homeTownName = dataBinding?.tvNeighbourhood?.text
        item.zip = viewModel.zipCode
        item.customerID = EvmerelApplication.getClientPreferences().getUser()?.id ?: 0
        item.latitude = addressSuggestion?.lat.toString()
        item.longitude = addressSuggestion?.lng.toString()
        item.defaultDeliveryAddress = true
        item.phone = EvmerelApplication.getClientPreferences().getUser()?.cellPhone ?: ""
        item.email =
            if (EvmerelApplication.getClientPreferences().getUser() != null) EvmerelApplication.getClientPreferences().getUser()?.email else EvmerelApplication.getClientPreferences().getGuestEmail()

        address = item
        AddressViewModel.address = address

        if (EvmerelApplication.getClientPreferences().getUser() != null) {
            viewModel.saveAddress(address)
        } else {
            // The flags are set on the shared object before navigating away. navigateUp then comes
            // before the result is written, so "Granted" lands on the screen below this one.
            AddressViewModel.confirmed = true
            AddressViewModel.address?.isEvmerelNowScope = true
            AddressViewModel.address?.defaultDeliveryAddress = true
            findNavController().navigateUp()
            findNavController().currentBackStackEntry?.savedStateHandle?.set(
                "NowLocationPermissionDialogResult",
                "Granted"
            )
            viewModel.setGuestAddress(address)
            setFragmentResult("isConfirmed", bundleOf())
        }
    }

    /**
     * Reverse geocodes a point and shows its first address line on the marker and in the detail
     * text; null coordinates become 0.0. On Google, the platform Geocoder is asked for one result.
     * No result gives "" and sets currentAddress to null. An exception prints its trace, returns
     * null and leaves the view unchanged. Other distribute types go through
     * setAddressFromLocationHms.
     */
    internal fun setAddressFromLocation(latitude: Double?, longitude: Double?): String? {
        if (ServiceUtil.getDistributeType(EvmerelApplication.getEvmerelAppContext()) == DistributeType.GOOGLE_SERVICES) {
            return try {
                val address: List<android.location.Address>? =
                    Geocoder(EvmerelApplication.getEvmerelAppContext()).getFromLocation(
                        latitude ?: 0.0,
                        longitude ?: 0.0,
                        1
                    )
                val addressText =
                    if (address.isNullOrEmpty()) "" else address[0].getAddressLine(0)
                currentAddress =
                    if (address.isNullOrEmpty()) null else address[0]
                setCustomMarker(addressText)
                dataBinding?.tvDialogNowGetAddressLocationDetail?.text = addressText
                addressText
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            return setAddressFromLocationHms(latitude, longitude)
        }
    }

    /**
     * Sends "lat,lng" to the view model's geocoder, so 41.0 and 29.0 become "41.0,29.0" and a null
     * coordinate becomes "null". The observer applies each result to currentAddress, the marker
     * and the detail text. The returned value is only what the observer has set before
     * getAddressHms is called, since the answer for this point arrives later.
     */
    private fun setAddressFromLocationHms(latitude: Double?, longitude: Double?): String? {

        var cor = latitude.toString() + "," + longitude.toString()

        var addressText: String? = ""
        viewModel.result.observe(viewLifecycleOwner) {
            it?.let {
                val address = it[0].formattedAddress

                currentAddress = getGeocodingReverseAddress(it)

                setCustomMarker(address)

                dataBinding?.tvDialogNowGetAddressLocationDetail?.text = address

                addressText = address
            }
        }

        getAddressHms(cor)
        return addressText

    }

    /**
     * Renders the marker label off-screen into a bitmap and hands it to the map view. Only the
     * first two comma-separated parts are kept: "Ana Cad. No:12, Merkez, Istanbul" shows "Ana Cad.
     * No:12, Merkez", and text without a comma is used as is. The view is measured with the screen
     * width as its limit and free height, laid out at that size, then drawn into an ARGB_8888
     * bitmap.
     */
    private fun setCustomMarker(addressText: String?) {
        val markerView =
            this@DialogGetAddressLocation.layoutInflater.inflate(R.layout.custom_marker_for_address_text, null)
        val title = markerView.findViewById<View>(R.id.tv_address) as TextView
        val addressLines = addressText?.split(",")
        val filterAddressText = if ((addressLines?.size ?: 0) > 1) "${addressLines!![0]},${addressLines[1]}" else addressText.safeGet()
        title.text = filterAddressText
        markerView.measure(
            View.MeasureSpec.makeMeasureSpec(Resources.getSystem().displayMetrics.widthPixels, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)
        val bitmap = Bitmap.createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        markerView.draw(canvas)
        dataBinding?.mvDialogNowGetAddressLocationMap?.setCustomMarker(bitmap)
    }

    /**
     * Location work starts here, before the view exists, and the provider is picked by distribute
     * type. The HMS branch creates both lateinit clients before fetchLocation and openLocationHms
     * use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ServiceUtil.getDistributeType(EvmerelApplication.getEvmerelAppContext()) == DistributeType.GOOGLE_SERVICES) {
            fusedLocationProviderClient =
                LocationServices.getFusedLocationProviderClient(requireActivity())
            fetchLocation()
            openLocation()
        } else {
            fusedLocationProviderClientHms =
                com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(
                    EvmerelApplication.getEvmerelAppContext()
                )
            settingsClient =
                com.huawei.hms.location.LocationServices.getSettingsClient(
                    EvmerelApplication.getEvmerelAppContext()
                )

            mLocationRequest = LocationRequest().apply {
                //interval's time  in unit ms.
                interval = 1000
                // Whether to return the address information.
                setNeedAddress(true)
                // Set the location type.
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
            fetchLocation()
            openLocationHms()
        }

    }

    /**
     * The non-null assertion holds because inflate has just assigned the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_now_get_address_location, container, false)
        return dataBinding?.root!!
    }

    /**
     * The map view is driven by hand: each lifecycle callback of this fragment is forwarded to it,
     * and its onCreate is called from onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        dataBinding?.mvDialogNowGetAddressLocationMap?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        dataBinding?.mvDialogNowGetAddressLocationMap?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        dataBinding?.mvDialogNowGetAddressLocationMap?.onPause()
    }

    override fun onResume() {
        super.onResume()
        dataBinding?.mvDialogNowGetAddressLocationMap?.onResume()
    }

    override fun onStart() {
        super.onStart()
        dataBinding?.mvDialogNowGetAddressLocationMap?.onStart()
    }

    override fun onStop() {
        super.onStop()
        dataBinding?.mvDialogNowGetAddressLocationMap?.onStop()
    }

    /**
     * Sets the header for edits, logs the screen view, configures the bottom sheet, then wires
     * listeners and registers observers bound to viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(AddressViewModel.fromEdit) {
            dataBinding?.headerTitle?.text =
                getString(R.string.header_update_address)
        }

        AnalyticManager.eventScreenView(
            screenName = FirebaseAnalyticsManager.ScreenName.GetAddressLocation.value,
            screenClass = DialogGetAddressLocation::class.java.name,
            screenType = FirebaseAnalyticsManager.ScreenType.Address,
            loginStatus = EvmerelApplication.getClientPreferences().getUser() != null,
            cartProductCount = EvmerelApplication.getClientPreferences().getNowBasketItemCount(),
            city = mainViewModel.selectedAddress?.cityName,
            district = mainViewModel.selectedAddress?.districtName,
            homeTown = mainViewModel.selectedAddress?.homeTownName,
            storeId = mainViewModel.pickupLocationId.safeGet().toString(),
            section = FirebaseAnalyticsManager.BnrSections.EvmerelNow,
        )
        // When shown, the sheet skips its collapsed state and gets a peek and maximum height of
        // 95% of the screen height. A 2000 px screen gives 1900 px. It can also be hidden.
        dialog?.setOnShowListener {
            val layout = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (layout != null) {
                BottomSheetBehavior.from(layout).setSkipCollapsed(true)
                BottomSheetBehavior.from(layout).setHideable(true)
                BottomSheetBehavior.from(layout).setPeekHeight((Resources.getSystem().displayMetrics.heightPixels * 0.95).toInt())
                BottomSheetBehavior.from(layout).setMaxHeight((Resources.getSystem().displayMetrics.heightPixels * 0.95).toInt())
                layout.setBackgroundResource(android.R.color.transparent)
            }
        }

        // The locate button re-checks the location settings and reloads the start point, which
        // redraws the map.
        dataBinding?.focusMap?.setOnClickListener {
            if (ServiceUtil.getDistributeType(EvmerelApplication.getEvmerelAppContext()) == DistributeType.GOOGLE_SERVICES) {
                openLocation()
                fetchLocation()
            } else {
                openLocationHms()
                fetchLocation()
            }
        }

        // The map view is created with an empty bundle, so no saved map state is restored.
        dataBinding?.mvDialogNowGetAddressLocationMap?.onCreate(bundleOf())

        initClickListeners()
        observeAddressByZipcodeResponse()
        observeBasketChangePopupResult()
        observeSaveAddressResponse()
        observeSaveAddressResponseCallBack()

        dataBinding?.lifecycleOwner = this
    }

    /**
     * The geocoding answer is not taken from the callback. It is delivered through
     * viewModel.result, which setAddressFromLocationHms and getZipCodeHms observe.
     */
    private fun getAddressHms(latLng : String){
        viewModel.getAddress(latLng) { }
    }

    /**
     * Draws the map for currentLocation on the UI thread. It clears the map, geocodes the point,
     * places a marker and moves the camera there at zoom 15, using 0.0 for missing coordinates.
     * Each drag end is passed to SetAddressFromMapAction.
     */
    private fun initMap() {
        dataBinding?.mvDialogNowGetAddressLocationMap?.getMapAsync {
            activity?.runOnUiThread {
                it.clear()
                setAddressFromLocation(
                    currentLocation?.latitude ?: 0.0,
                    currentLocation?.longitude ?: 0.0
                )
                it.addMarker(
                    currentLocation?.latitude?.toFloat() ?: 0.0f,
                    currentLocation?.longitude?.toFloat() ?: 0.0f,
                    null,
                    false
                )
                setCustomMarker("")

                it.animateCamera(
                    currentLocation?.latitude?.toFloat() ?: 0.0f,
                    currentLocation?.longitude?.toFloat() ?: 0.0f,
                    15f
                )

                it.addDragListener { latitude, longitude ->
                    try {
                        // the point where the map came to rest: its address, then its postal code's neighbourhoods
                        SetAddressFromMapAction(this@DialogGetAddressLocation)(latitude, longitude)
                    } catch (e: Exception) {

                    }
                }
                it.addOnCameraChangeListener { _, _ -> }
            }
        }
    }

    /**
     * Used when no device location is available: the same steps without clearing the map first,
     * with drags passed to SetAddressFromDisabledMapAction.
     */
    private fun initMapDisabledLocationServices() {
        dataBinding?.mvDialogNowGetAddressLocationMap?.getMapAsync {
            activity?.runOnUiThread {
                setAddressFromLocation(
                    currentLocation?.latitude ?: 0.0,
                    currentLocation?.longitude ?: 0.0
                )
                it.addMarker(
                    currentLocation?.latitude?.toFloat() ?: 0.0f,
                    currentLocation?.longitude?.toFloat() ?: 0.0f,
                    null,
                    false
                )
                setCustomMarker("")

                it.animateCamera(
                    currentLocation?.latitude?.toFloat() ?: 0.0f,
                    currentLocation?.longitude?.toFloat() ?: 0.0f,
                    15f
                )
                it.addDragListener { latitude, longitude ->
                    try {
                        // the point where the map came to rest: its address, then its postal code's neighbourhoods
                        SetAddressFromDisabledMapAction(this@DialogGetAddressLocation)(latitude, longitude)
                    } catch (e:Exception){

                    }
                }
                it.addOnCameraChangeListener { _, _ -> }
            }
        }
    }

    /**
     * Each zip code response rebuilds the neighbourhood menu from its town list and preselects a
     * town whose text contains the geocoded subLocality. When several towns match, the last one
     * wins, and a null subLocality matches every town, so towns A and B leave B selected. The
     * field is shown only when the list has at least two towns.
     */
    private fun observeAddressByZipcodeResponse() {
        viewModel.addressByZipcodeData.observe(viewLifecycleOwner) { it ->
            neighborhoodPopupMenu = PopupMenu(requireContext(), dataBinding?.tvNeighbourhood!!)
            it.data?.townList?.let {
                it.forEach {
                    neighborhoodPopupMenu?.menu?.add(it?.text)
                    if (it?.text?.contains(currentAddress?.subLocality ?: "") == true) {
                        dataBinding?.tvNeighbourhood!!.text = it.text
                    }
                }
            }
            dataBinding?.tvNeighbourhood.setVisible((it.data?.townList?.size.safeGet()) >= 2)
        }
    }

    private fun observeBasketChangePopupResult() {
        // Handles the answer from the basket change warning; only a true Boolean continues. It is
        // cleared first so the same answer is not handled twice. If the entry below is another
        // copy of this destination, that copy is popped. Then the same location check as the save
        // button runs through BasketChangeLocationListener.
        getNavigationResult("keyChangeResult")?.observe(viewLifecycleOwner, object: Observer<Any> {
            override fun onChanged(value: Any) {
                // requireActivity and findNavController below would throw while the fragment is
                // not added.
                if (!isAdded) {
                    return
                }
                if (value is Boolean && value) {
                    clearNavigationResult("keyChangeResult")
                    if (findNavController().previousBackStackEntry?.destination?.id ==
                        R.id.navigation_get_address_location) {
                        findNavController().popBackStack()
                    }

                    var loc: Location  = Location("gps")
                    loc.latitude = currentAddress?.latitude ?: 0.0
                    loc.longitude = currentAddress?.longitude ?: 0.0
                    LocationManager(requireActivity()).getLastKnownLocation(BasketChangeLocationListener(this@DialogGetAddressLocation, loc))
                }
            }
        })
    }

    /**
     * Shows a top snackbar on parentLayout with the error colours and an empty action.
     */
    private fun showErrorMessage(message: String) {
        dataBinding?.parentLayout?.showTopSnackBack(message,
            R.color.dgCinnabar, R.color.white, false) {

        }
    }
}
