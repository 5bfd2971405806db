/*
 * Shows a bottom-sheet dialog where the user either types an address to get suggestions or goes to
 * the location-picking screen. Each text edit sends the query and the current coordinates to the
 * view model, and successful results are passed to the suggestions adapter. Tapping a suggestion
 * or the location button sets the shared companion flags fromAddressSuggestion and fromList, then
 * navigates. When the view is created, the code starts a location settings check through Google or
 * Huawei services, chosen by distribution type.
 */
package com.telnedex.evmerel.now.ui.adress

import android.Manifest
import android.content.IntentSender
import android.content.res.Resources
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.huawei.hms.location.LocationAvailability
import com.huawei.hms.location.LocationResult
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.Status
import com.telnedex.evmerel.databinding.DialogNowAdressSearchBinding
import com.telnedex.evmerel.location.LocationListener
import com.telnedex.evmerel.location.LocationManager
import com.telnedex.evmerel.now.ui.adress.AddressViewModel.Companion.addressesSuggestionModel
import com.telnedex.evmerel.now.ui.adress.AddressViewModel.Companion.fromAddressSuggestion
import com.telnedex.evmerel.now.ui.adress.AddressViewModel.Companion.fromList
import com.telnedex.evmerel.now.utils.PermissionsHelper
import com.telnedex.evmerel.utils.DistributeType
import com.telnedex.evmerel.utils.ServiceUtil
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.navigateWithUp
import com.telnedex.evmerel.utils.ext.safeGet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DialogNowSearchAddress : Hilt_DialogNowSearchAddress() {
    /**
     * Scoped to this fragment by viewModels(), so the view model lives as long as this dialog
     * instance.
     */
    internal val viewModel: AddressViewModel by viewModels()
    /**
     * Assigned in onCreateView; every init method reads it, so none of them may run before the
     * view is inflated.
     */
    lateinit var mBinding: DialogNowAdressSearchBinding
    /**
     * Default coordinates sent with every search until initUserLocation replaces them; they stay
     * if no last location is returned.
     */
    private var latitude: String = "41.0082"
    private var longitude: String = "28.9784"
    /**
     * Registered as a property so registration happens while the fragment is being constructed,
     * before it is created, as the Activity Result API requires. Navigation happens only when
     * permission is granted; a denial leaves the dialog open with no other reaction.
     */
    private val locationPermissionCallback =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { permissionResult ->
            if (permissionResult) {
                fromAddressSuggestion = false
                fromList = false
                navigateWithUp(R.id.navigation_get_address_location)
            }
        }
    /**
     * Built on first access in initAdapter. A non-null tapped model is stored in the companion and
     * navigates with fromAddressSuggestion true. crmAddNewAddress runs on every tap, and a null
     * model sends an empty title.
     */
    private val suggestionsAdapter by lazy {
        AddressSuggestionAdapter(callBack = { model ->
            model?.let {
                addressesSuggestionModel = it
                fromAddressSuggestion = true
                fromList = false
                navigateWithUp(R.id.navigation_get_address_location)
            }
            viewModel.crmAddNewAddress(model?.title ?: "", requireActivity())
        })
    }

    private fun initClickListeners() {
        // With fine location already granted, this navigates at once; otherwise it asks for
        // permission, and the launcher callback performs the same navigation only on grant.
        mBinding.btnUseLocation.setOnClickListener {
            if (PermissionsHelper.areAllPermissionsGranted(
                    requireContext(),
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                )
            ) {
                fromAddressSuggestion = false
                fromList = false
                navigateWithUp(R.id.navigation_get_address_location)
            } else {
                locationPermissionCallback.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }

        // When the companion fromList flag is true, closing goes to the address listing screen;
        // otherwise it pops back to the previous destination.
        mBinding.btnClose.setOnClickListener {
            if (fromList){
                navigateWithUp(R.id.navigation_listing_address)
            }else{
                findNavController().navigateUp()
            }
        }

        mBinding.searchClear.setOnClickListener {
            // Setting empty text fires afterTextChanged, which fetches with an empty query and
            // shows the location button again.
            mBinding.etSearchAddress.setText("")
        }
    }

    private fun initSearchTextWatcher() {
        mBinding.etSearchAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after each edit with no delay or filtering here, so typing three characters
            // sends three separate fetches, each with the coordinates current at that moment.
            override fun afterTextChanged(s: Editable?) {
                viewModel.fetchAddressSuggestions(
                    s.toString(),
                    latitude,
                    longitude
                )
                // Non-empty text shows the clear button and hides the location button; empty text
                // does the reverse, so only one of them is visible.
                if (s?.length.safeGet() > 0) {
                    mBinding.searchClear.visibility = View.VISIBLE
                    mBinding.btnUseLocation.visibility = View.GONE
                } else {
                    mBinding.searchClear.visibility = View.GONE
                    mBinding.btnUseLocation.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun initUserLocation() {
        // Runs only while attached to an activity. The result arrives through the listener, so
        // searches typed before it returns use the default coordinates.
        activity?.let { LocationManager(it)}?.getLastKnownLocation(
            object : LocationListener {
                override fun onLastLocation(location: Location?) {
                    location?.let {
                        val lng = location.longitude
                        val lat = location.latitude
                        // Stored as strings because fetchAddressSuggestions receives them in that
                        // form; onFailed keeps the previous values.
                        latitude = lat.toString()
                        longitude = lng.toString()
                    }
                }

                override fun onFailed() {}
            })
    }

    /**
     * Huawei clients set in openLocationHms; they are read only on that path, so the Google path
     * never touches them.
     */
    private  lateinit var settingsClient: com.huawei.hms.location.SettingsClient
    private  lateinit var fusedLocationProviderClient: com.huawei.hms.location.FusedLocationProviderClient
    private  var mLocationCallback: com.huawei.hms.location.LocationCallback? = null
    private  var mLocationRequest: com.huawei.hms.location.LocationRequest? = null
    /**
     * Google path. It only checks whether device location settings satisfy this request. The
     * interval is 60*500*10 = 300000 ms, the fastest interval 60*2000 = 120000 ms, and the minimum
     * move 50 m.
     */
    private fun openLocation() {
        val mLocationRequest = LocationRequest.create()
        mLocationRequest.interval = (60 * 500 * 10).toLong()
        mLocationRequest.fastestInterval = (60 * 2000 * 1).toLong()
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mLocationRequest.smallestDisplacement = 50f
        val mLocationSettingsRequestBuilder =
            LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
        val settingsClient = LocationServices.getSettingsClient(requireContext())
        val mLocationSettingsRequest = mLocationSettingsRequestBuilder.build()
        settingsClient.checkLocationSettings(mLocationSettingsRequest)
            .addOnCompleteListener { task ->
                try {
                    val response = task.getResult(
                        ApiException::class.java
                    )

                } catch (e: ApiException) {
                    // Only RESOLUTION_REQUIRED is handled, by showing the system settings dialog
                    // under REQUEST_CHECK_CODE. Other codes, send failures and cast failures are
                    // ignored, so the dialog simply continues.
                    when (e.statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                            try {
                                val rae = e as ResolvableApiException
                                rae.startResolutionForResult(requireActivity(), REQUEST_CHECK_CODE)
                            } catch (sie: IntentSender.SendIntentException) {
                            } catch (cce: ClassCastException) {
                            }
                    }
                }
            }

    }
    private fun openLocationHms(){
        // Both clients are created on every call, so a later call replaces the earlier instances.
        fusedLocationProviderClient = com.huawei.hms.location.LocationServices.getFusedLocationProviderClient(requireContext())
        settingsClient = com.huawei.hms.location.LocationServices.getSettingsClient(requireContext())

        mLocationRequest = com.huawei.hms.location.LocationRequest().apply {
            interval = (1000L).toLong()
            needAddress = true
            priority = com.huawei.hms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        // The settings check uses a fresh default request, which also replaces mLocationRequest.
        val builder = com.huawei.hms.location.LocationSettingsRequest.Builder().addLocationRequest(
            com.huawei.hms.location.LocationRequest().also { mLocationRequest = it }
        )
        val locationSettingsRequest = builder.build()

        // Location change callback.
        if (mLocationCallback == null) {
            // Created only while the field is null, so repeated calls to this method reuse one
            // callback instance for location updates.
            mLocationCallback = object : com.huawei.hms.location.LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                }

                override fun onLocationAvailability(locationAvailability: LocationAvailability?) {
                    locationAvailability?.let {
                        val flag = it.isLocationAvailable
                    }
                }
            }
        }


        // On success, updates are requested with mLocationRequest, which is the default request
        // from the builder, and delivered on the main looper to mLocationCallback.
        settingsClient.checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener { locationSettingsResponse ->
                fusedLocationProviderClient
                    .requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper())
                    .addOnSuccessListener {

                    }
            }
            .addOnFailureListener { e ->
                // 6: resolution required
                when ((e as com.huawei.hms.common.ApiException).statusCode) {
                    // Status 6 starts the Huawei resolution dialog with the same
                    // REQUEST_CHECK_CODE as the Google path; any other status is ignored.
                    6 ->
                        try {
                            val rae = e as com.huawei.hms.common.ResolvableApiException
                            rae.startResolutionForResult(requireActivity(), REQUEST_CHECK_CODE)
                        } catch (sie: IntentSender.SendIntentException) {
                        }
                }
            }
    }

    companion object {
        /**
         * MINUTE is 60000 ms. REQUEST_CHECK_CODE identifies the settings-resolution request in
         * both location paths.
         */
        const val MINUTE = 60000
        const val REQUEST_CHECK_CODE = 8989
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container because the dialog fragment adds the
        // returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_now_adress_search, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started first so the last known location has the most time to arrive before the user
        // types.
        initUserLocation()
        // Logs a screen view; loginStatus is true when a stored user exists, and storeId comes
        // from the pickup location id.
        AnalyticManager.eventScreenView(
            screenName = FirebaseAnalyticsManager.ScreenName.EvmerelNowCheckoutAddressScreen.value,
            screenClass = DialogNowSearchAddress::class.java.name,
            screenType = FirebaseAnalyticsManager.ScreenType.Checkout,
            loginStatus = EvmerelApplication.clientPreferences.user != null,
            city = mainViewModel.selectedAddress?.cityName,
            homeTown = mainViewModel.selectedAddress?.homeTownName,
            district = mainViewModel.selectedAddress?.districtName,
            storeId = mainViewModel.pickupLocationId.safeGet().toString(),
            section = FirebaseAnalyticsManager.BnrSections.EvmerelNow
        )
        // Runs when the sheet is shown, because the design_bottom_sheet container only exists
        // then; if it is missing, nothing is changed.
        dialog?.setOnShowListener {
            val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet ?: return@setOnShowListener
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
            BottomSheetBehavior.from(bottomSheet).isHideable = true
            // Peek and max height are both 95% of the screen height, so on a 2000 px screen both
            // become 1900 and the sheet opens nearly full height; skipCollapsed keeps it from
            // stopping in a collapsed state.
            BottomSheetBehavior.from(bottomSheet).peekHeight = (Resources.getSystem().displayMetrics.heightPixels * 0.95).toInt()
            BottomSheetBehavior.from(bottomSheet).maxHeight = (Resources.getSystem().displayMetrics.heightPixels * 0.95).toInt()
            // Clears the container background so only the inflated layout's own background shows.
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }
        initClickListeners()
        initSearchTextWatcher()
        initAdapter()
        observeAddressSuggestions()
        // Google services distribution uses the Google settings check; every other distribution
        // type uses the Huawei one.
        if (ServiceUtil.getDistributeType(EvmerelApplication.evmerelAppContext) == DistributeType.GOOGLE_SERVICES) {
            openLocation()
        } else {
            openLocationHms()
        }
    }

    private fun initAdapter() {
        // First access here constructs the lazy adapter that the observer later fills.
        mBinding.rvAdresses.adapter = suggestionsAdapter
    }

    private fun observeAddressSuggestions() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Only SUCCESS
        // replaces the list; every other status leaves the current suggestions on screen.
        viewModel.addressSuggestionsData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    suggestionsAdapter.submitList(it.data)
                }
                else -> {

                }
            }
        }
    }
}
