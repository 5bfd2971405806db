/*
 * Runs the Now home screen: a stories row, a header with the cart or section chooser, the delivery
 * address header, a map, banner pagers, a category grid and the active order box. Addresses reach
 * selectedDeliveryAddress from the address list or from the address screens. An in-scope default
 * address triggers isAvailableEvmerelNowStore, and the store result it produces switches between
 * the in-scope and out-of-scope layouts and draws the map. State is shared through mainViewModel,
 * CurrentSectionManager, AddressViewModel's static fields and clientPreferences. _mBinding exists
 * only from onCreateView to onDestroyView, and onDestroyView also stops the banner handler and the
 * coroutine timers.
 */
package com.telnedex.evmerel.now.ui.nowMain.home

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentNowHomeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.content.Intent
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnedex.evmerel.base.Resource
import com.telnedex.evmerel.base.Status
import com.telnedex.evmerel.databinding.NoAvailableEvmerelNowScopeLayoutBinding
import com.telnedex.evmerel.dialog.DialogProductDeliveryInfo
import com.telnedex.evmerel.location.LocationListener
import com.telnedex.evmerel.location.LocationManager
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.Addresses
import com.telnedex.evmerel.model.Banner
import com.telnedex.evmerel.model.PickupLocation
import com.telnedex.evmerel.model.Store
import com.telnedex.evmerel.now.ui.adress.AddressViewModel
import com.telnedex.evmerel.now.ui.nowMain.NowMainViewModel
import com.telnedex.evmerel.now.ui.productDetail.NowProductDetailFragment
import com.telnedex.evmerel.now.ui.profile.orderTrack.NowOrderTrackFragment
import com.telnedex.evmerel.now.ui.webView.BottomSheetTryFirstPayLaterFragment
import com.telnedex.evmerel.now.utils.clickEvmerelOrNowSwitch
import com.telnedex.evmerel.ui.browser.BrowserActivity
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity
import com.telnedex.evmerel.ui.productList.AddAddressBottomSheetDialog
import com.telnedex.evmerel.ui.productList.NoStockBottomSheetDialog
import com.telnedex.evmerel.ui.utils.GridSpacingItemDecoration
import com.telnedex.evmerel.ui.utils.webViews.GeneralWebViewActivity
import com.telnedex.evmerel.utils.DistributeType
import com.telnedex.evmerel.utils.ServiceUtil
import com.telnedex.evmerel.utils.TextUtils
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetNull
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ext.toDp
import com.skydoves.balloon.Balloon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "NowHomeFragment"

@AndroidEntryPoint
class NowHomeFragment : Hilt_NowHomeFragment(), View.OnClickListener {


    override val viewModel: NowHomeViewModel by viewModels()
    override fun getLayoutRes(): Int = R.layout.fragment_now_home
    override fun bindView(savedInstanceState: Bundle?) {
        testWidget()

        with(binding) {
            // header

            tlHeader.ibLogo.visibility = View.GONE

            tlHeader.ibCart.setOnClickListener {
                // With no current section chosen yet, the cart button opens the section chooser
                // instead of the cart.
                if (CurrentSectionManager.currentSection == null) {
                    this@NowHomeFragment.openSectionChooser()
                } else {
                    this@NowHomeFragment.openCart()
                }
            }


            // main
                rvNowHomeCategories.setNestedScrollingEnabled(false);
        }

    }

    override fun subscribeUi() {
        super.subscribeUi()

        // API'dan gelen sectionlar ve currentsection ı set etmek için
        viewModel.sections.observe(viewLifecycleOwner){
            // A null emission is ignored. An empty section list falls back to the apartment
            // section id. Otherwise, when no section is current yet, the favourite stores of the
            // first section are requested, and favStores later picks the current section from
            // them.
            it?.let {
                CurrentSectionManager.sections = it
                if (CurrentSectionManager.sections?.isEmpty() == true) {
                    CurrentSectionManager.setCurrentSectionWithId(CurrentSectionManager.APARTMENT_SECTION_ID)
                }
                else if (CurrentSectionManager.currentSection == null) viewModel.getFavoriteStores(
                    sectionId = CurrentSectionManager.sections?.first()?.id ?: 0
                )

                // Computed from currentSection as it stands at this moment. A current section set
                // later by the favStores observer does not update isFav here.
                CurrentSectionManager.isFav = it.any { section ->
                    section.id == CurrentSectionManager.currentSection?.id
                }
            }
        }

        // The current section becomes the one whose id matches the first favourite store's
        // sectionId. It becomes null when the store list is empty or no section id matches.
        viewModel.favStores.observe(viewLifecycleOwner) {
            CurrentSectionManager.currentSection = CurrentSectionManager.sections?.firstOrNull {section->
                section.id == it.firstOrNull()?.sectionId
            }
        }

        // A null warehouse id is sent as 0.
        viewModel.getSections(EvmerelApplication.currentWarehouse.id ?: 0)
    }


    /* LIVE STORY */

    private lateinit var circlesAdapter: CirclesAdapter

    @Inject
    lateinit var easyStoriesBuilder: EasyStories.Builder

    private lateinit var easyStories: EasyStories


    @SuppressLint("ResourceType")
    private fun testWidget() {
        // The viewer and the circle row each get their own list from a separate generateStoryList
        // call. Both lists hold the same entries in the same order, so a circle's position opens
        // the matching story.
        easyStories = easyStoriesBuilder.setStoriesList(generateStoryList()).build()
        circlesAdapter = CirclesAdapter(EvmerelApplication.mContext, generateStoryList())
        binding.rvStories.adapter = circlesAdapter
        binding.rvStories.requestDisallowInterceptTouchEvent(true)
        binding.rvStories.addItemDecoration(SpecticalItemDecoration(EvmerelApplication.mContext))
        binding.rvStories.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        // Nested scrolling of the row is switched off when a story is opened.
        circlesAdapter.setStartStoryListener { v, position ->
            binding.rvStories.isNestedScrollingEnabled = false;
            easyStories.showStories(position)
        }
    }

    private fun generateStoryList(): MutableList<Any> {
        // Fills the list with seven entries, all built from the same URI.
        val storyList: MutableList<Any> = mutableListOf()
        storyList.add(
            getDrawableUri(
                "https://cdn.example/stories/story.jpg",
                EvmerelApplication.mContext
            )
        )
        storyList.add(
            getDrawableUri(
                "https://cdn.example/stories/story.jpg",
                EvmerelApplication.mContext
            )
        )
        storyList.add(
            getDrawableUri(
                "https://cdn.example/stories/story.jpg",
                EvmerelApplication.mContext
            )
        )
        storyList.add(
            getDrawableUri(
                "https://cdn.example/stories/story.jpg",
                EvmerelApplication.mContext
            )
        )
        storyList.add(
            getDrawableUri(
                "https://cdn.example/stories/story.jpg",
                EvmerelApplication.mContext
            )
        )
        storyList.add(
            getDrawableUri(
                "https://cdn.example/stories/story.jpg",
                EvmerelApplication.mContext
            )
        )
        storyList.add(
            getDrawableUri(
                "https://cdn.example/stories/story.jpg",
                EvmerelApplication.mContext
            )
        )
        return storyList
    }

    private fun getDrawableUri(url: String, context: Context): Uri {
        return Uri.parse(url)
    }

    private fun openSectionChooser() {
        findNavController().navigate(NowMainNavDirections.toNavSectionChooser())
    }

    private fun openCart() {
        findNavController().navigate(NowMainNavDirections.toNavLocalCart())
    }


    override fun onClick(v: View?) {
    }

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance. Whenever it holds true, the
         * observer in onViewCreated opens the address search screen, or the address list if
         * addresses exist.
         */
        val isReselectAddres = MutableLiveData(false)
    }
    private var _mBinding: FragmentNowHomeBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView. Callbacks that may arrive late
     * use _mBinding?. instead.
     */
    internal val mBinding get() = _mBinding!!

    private lateinit var noAvailableScopeBinding: NoAvailableEvmerelNowScopeLayoutBinding
    private lateinit var bottomDialogView: View
    /**
     * Set only on Google services builds; on other builds it stays null.
     */
    var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Filled by handleAddressResponse. It is copied into AddressViewModel.addresses before any
     * navigation to the address screens.
     */
    private val addresses = Addresses()
    /**
     * Lets only the first deeplink check result open a destination. It is reset when the user is
     * sent back to reselect an address.
     */
    private var isOpenedDetailByDeeplink = false
    private lateinit var bottomDialog: BottomSheetDialog
    var addAddressDialog: BottomSheetDialogFragment? = null

    /**
     * Drives the automatic sliding of the banner pager.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Moves the banner pager to its next page, wrapping around to the first one.
     */
    private val runnable = Runnable {
        // Does nothing once the view is gone. Example: with 4 pages and page 3 showing, nextItem
        // is 4, which is at least count, so the pager jumps to page 0 without animation and the
        // timer is posted again.
        _mBinding?.vpBanner?.let { pager ->
            pager.adapter?.let { adapter ->
                val nextItem = pager.currentItem + 1
                if (nextItem >= adapter.count) {
                    pager.currentItem = 0
                    startAutoSlide()
                } else {
                    pager.setCurrentItem(nextItem, true)
                }
            }
        }
    }

    var distanceTooltip: Balloon? = null

    var slideCounter = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the fragment's own binding, which every mBinding access below relies on.
        _mBinding = FragmentNowHomeBinding.inflate(inflater, container, false)
        return _mBinding?.root
    }

    override fun initView() {
        mBinding.viewModel = viewModel
        mBinding.mainViewModel = mainViewModel
        mBinding.lifecycleOwner = viewLifecycleOwner

        initClickListeners()

        fusedLocationProviderClient = getGoogleLocationProviderOrNull()

        // The map needs onCreate before the onStart, onResume and other lifecycle calls forwarded
        // below. It gets an empty bundle, so no saved map state is restored.
        mBinding.mvNowHome.onCreate(bundleOf())

        mainViewModel.fetchUserAddress()
        // A signed-in user's addresses come from the observed address list. A guest uses the saved
        // guest address, if there is one, to fill the header.
        if (EvmerelApplication.clientPreferences.user != null) {
            observeUserAddressList()
        } else {
            if (viewModel.getGuestAddress() != null) {
                viewModel.getGuestAddress()?.let {
                    mBinding.addressTitleTxt.text = it.addressDescription
                    mBinding.addressTxt.text = it.addressText
                    mBinding.specifyAddressTxt.setGone()
                    mBinding.addressTitleTxt.setVisible()
                    mBinding.addressTxt.setVisible()
                    mBinding.rrvNowHomeSpecifyAddressToOrder.setGone()
                    mBinding.rlNowHomeSearchBar.setVisible()
                }

            } else if (EvmerelApplication.clientPreferences.productIdForDeepLinkUrl != -1)
                showAddAddressDialog()

            initGuestUserMap()
        }
        mainViewModel.isAvailableEvmerelNowStore()
        observeCategories()
        observerEvmerelNowAvailable()
        observeSelectedDeliveryAddress()
        observeListDialog()
        initScreen()
        initTooltip()
        loadBanner()
        // Orders are loaded before the observer below is attached; the results are read from
        // getCustomerOrderResponse.
        viewModel.loadOrders(isAdded)
        viewModel.getCustomerOrderResponse.observe(viewLifecycleOwner) {
            // Each event is handled only once, so a redelivered response does not navigate again.
            it.getContentIfNotHandled()?.let { response ->
                when (response.status) {
                    com.telnedex.evmerel.now.utils.Status.SUCCESS -> {
                        mBinding.activeOrder =
                            response.data?.activeOrders?.firstOrNull()
                        mBinding.viewModel = viewModel
                        // When a completed order is reported, the delivered screen opens and the
                        // check is marked as done, so it is not shown again.
                        response.data?.takeIf {
                            it.hasCompletedOrder == true
                        }?.let {
                            findNavController().navigate(R.id.navigation_order_delivered)
                            mainViewModel.setCompletedOrderChecked()
                        }
                    }

                    com.telnedex.evmerel.now.utils.Status.ERROR -> {
                        Log.e("NowHomeFragment", "initView: ${response.message}")
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AnalyticManager.eventEvmerelNowHomeViewed(
            EvmerelApplication.clientPreferences.user?.id.safeGet().toString()
        )
        // Runs each time the companion LiveData holds true, including the value it has when this
        // view is created.
        isReselectAddres.observe(viewLifecycleOwner) {
            if (it) {
                isOpenedDetailByDeeplink = false
                AddressViewModel.addresses = addresses
                val addressList = AddressViewModel.addresses?.addressList
                if (addressList.isNullOrEmpty())
                    findNavController().navigate(R.id.navigation_search_address)
                else
                    findNavController().navigate(R.id.navigation_listing_address)
            }
        }

        // These lateinit fields are read by handleAddress, onEvmerelNowAvailibilityResponse and
        // arrangeOutOfScope, so they are set up before super.onViewCreated and anything that runs
        // after it.
        noAvailableScopeBinding =
            NoAvailableEvmerelNowScopeLayoutBinding.inflate(layoutInflater, null, false)
        bottomDialogView = noAvailableScopeBinding.root
        bottomDialog = BottomSheetDialog(requireContext())
        bottomDialog.setContentView(bottomDialogView)

        super.onViewCreated(view, savedInstanceState)

        mBinding.lifecycleOwner = this

        initNoAvailableScopeModal()

        // Only a guest opened with the isGoLoginDialog argument set to true goes to the login
        // dialog, followed by the fraud check and the CRM event.
        if (EvmerelApplication.clientPreferences.user == null && arguments != null && arguments?.getBoolean(
                "isGoLoginDialog",
                false
            ) == true
        ) {
            findNavController().navigate(R.id.action_navigation_now_home_to_navigation_login_dialog)
            mainViewModel.checkIsUserFraud()
            viewModel.crmCustomEvent()
        }

        AnalyticManager.eventScreenView(
            screenName = FirebaseAnalyticsManager.ScreenName.EvmerelNowHomeScreen.value,
            screenClass = this.javaClass.name,
            screenType = FirebaseAnalyticsManager.ScreenType.Home,
            loginStatus = EvmerelApplication.clientPreferences.user != null,
            cartProductCount = EvmerelApplication.clientPreferences.nowBasketItemCount,
            city = mainViewModel.selectedAddress?.cityName,
            district = mainViewModel.selectedAddress?.districtName,
            homeTown = mainViewModel.selectedAddress?.homeTownName,
            storeId = mainViewModel.pickupLocationId.safeGet().toString(),
            section = FirebaseAnalyticsManager.BnrSections.EvmerelNow
        )
        // The first delivery text switch happens after 1000 ms; after that the text changes every
        // 2000 ms.
        startAnimateDeliveryInfo(1000)
    }

    /**
     * Cancelling the children of scope and job stops every running delivery text timer. Removing
     * the runnable stops the banner from sliding. Clearing _mBinding afterwards makes late
     * callbacks reach no views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        scope.coroutineContext.cancelChildren()
        job.cancelChildren()
        handler.removeCallbacks(runnable)
        _mBinding?.mvNowHome?.onDestroy()
        _mBinding = null
    }

    private fun animDeliveryText() {
        // Both texts are built, but only the first is put into the switcher here. It reads the
        // delivery time from mainViewModel.
        val textList = arrayOf(
            TextUtils.getTextFromHtml("<b>${mainViewModel.deliveryTimeAsMinutes}dk' da</b>").toString() + "\nTeslimat",
            TextUtils.getTextFromHtml(getString(R.string.scheduled_delivery)).toString()
        )
        mBinding.tsDelivery.setText(textList[0])
    }

    internal fun handleBannerClick(deeplink: String?) {
        // Links that contain the shop host open in BrowserActivity. Any other link, including
        // null, goes to the address search screen when the user has neither a guest address nor
        // saved addresses; otherwise it is passed to onBannerDeeplink, and nothing happens if that
        // is unset.
        AddressViewModel.addresses = addresses
        if (deeplink?.contains("www.shop.example") == true) {
            val intent = Intent(requireActivity(), BrowserActivity::class.java)
            intent.putExtra("webViewUrl", deeplink)
            startActivity(intent)
        } else {
            val addressList = AddressViewModel.addresses?.addressList
            if (EvmerelApplication.clientPreferences.guestAddress == null && addressList.isNullOrEmpty())
                findNavController().navigate(R.id.navigation_search_address)
            else {
                mainViewModel.onBannerDeeplink?.invoke(deeplink)
            }
        }
    }

    private fun onEvmerelNowAvailibilityResponse(resource: Resource<Store?>) {
        // Only SUCCESS is handled; any other status leaves the screen as it is.
        when (resource.status) {
            Status.SUCCESS -> {
                val pickupLocation = resource.data?.pickupLocation
                val pickupLocationInfo = resource.data?.pickupLocationInfo
                val clientPreferences = EvmerelApplication.clientPreferences
                val deliveryAddressLiveData = mainViewModel.selectedDeliveryAddress
                // A non-null pickupLocationInfo means a store serves the address. The branch below
                // stores its delivery time, hours and location in mainViewModel and
                // clientPreferences.
                if (resource.data?.pickupLocationInfo != null) {
                    mainViewModel.deliveryTimeAsMinutes =
                        (pickupLocationInfo?.deliveryTimeAsMinutes ?: 0).toString()
                    val openingTime = pickupLocationInfo?.openingTime
                    val closingTime = pickupLocationInfo?.closingTime
                    // Times become HHMM numbers. Example: "09:30" turns into 930 and "22:00" into
                    // 2200. A null time becomes 0, and text that is not numeric after removing ":"
                    // throws.
                    val openingTimeNum = openingTime?.replace(":", "")?.toInt() ?: 0
                    val closingTimeNum = closingTime?.replace(":", "")?.toInt() ?: 0
                    mainViewModel.isDuringWorkingHours =
                        Utils.calculateBetweenTimes(openingTimeNum, closingTimeNum)
                    clientPreferences.duringWorkingHours = mainViewModel.isDuringWorkingHours
                    clientPreferences.deliveryTimeAsMinutes = mainViewModel.deliveryTimeAsMinutes
                    mainViewModel.districtName = resource.data?.pickupLocation?.districtName ?: ""
                    mainViewModel.townName = resource.data?.pickupLocation?.townName ?: ""
                    mainViewModel.pickupLocationId = resource.data?.pickupLocation?.id ?: 0
                    mainViewModel.externalSystemCode =
                        resource.data?.pickupLocation?.externalSystemCode

                    // For a pending deeplink product, a known pickup location id starts the stock
                    // check, with a loading indicator. Without one, the user is asked to add an
                    // address.
                    if (EvmerelApplication.clientPreferences.productIdForDeepLinkUrl != -1) {
                        if (mainViewModel.pickupLocationId != 0) {
                            showLoadingIndicator()
                            observeCheckDeeplink()
                            mainViewModel.checkDeepLink(
                                EvmerelApplication.clientPreferences.productIdForDeepLinkUrl,
                                mainViewModel.pickupLocationId
                            )
                        } else {
                            showAddAddressDialog()
                        }
                    }

                    mBinding.nMinuteParent.setOnClickListener(
                        createMinuteClickListener(
                            deliveryAddressLiveData
                        )
                    )

                    // The map is drawn only when a selected address exists. A missing store or
                    // missing address data falls back to an empty PickupLocation or Address.
                    if (deliveryAddressLiveData.value != null)
                        initMapView(
                            pickupLocation ?: PickupLocation(),
                            deliveryAddressLiveData.value?.data ?: Address()
                        )

                    Timber.d("onEvmerelNowAvailibilityResponse : %s", "arrangeInOfScope")
                    arrangeInOfScope()
                    mBinding.mainViewModel = mainViewModel
                } else {
                    // Out of scope: the sheet names the address's town and the map shows only the
                    // home location. Nothing changes when no selected address data exists.
                    if (deliveryAddressLiveData.value?.data != null) {
                        val address = deliveryAddressLiveData.value?.data
                        noAvailableScopeBinding.tvNowHomeNoAvailableTownName.text =
                            String.format(
                                getString(R.string.no_service_to_the_town),
                                address?.homeTownName ?: ""
                            )
                        Timber.d("onEvmerelNowAvailibilityResponse : %s", "arrangeOutOfScope")
                        arrangeOutOfScope()
                        initOnlyHomeMapView(address!!)
                    }
                }
            }

            else -> {}
        }
    }

    private fun arrangeOutOfScope() {
        // Shows the out-of-scope sheet and the "specify address" text, and hides the address
        // header, the minute box and the specify-address button.
        bottomDialog.show()
        mBinding.specifyAddressTxt.setVisible()
        mBinding.addressTitleTxt.setGone()
        mBinding.addressTxt.setGone()
        mBinding.nMinuteParent.setGone()
        mBinding.rrvNowHomeSpecifyAddressToOrder.setGone()

    }

    private fun createMinuteClickListener(selectedAddressLiveData: MutableLiveData<Resource<Address?>>): (View) -> Unit {
        // The listener gets both the address LiveData and this fragment.
        return MinuteClickListener(selectedAddressLiveData, this)
    }

    private fun redirectEvmerelProductDetail() {
        // Opens the main app's product page for the pending deeplink product. It passes the
        // selected address as "description - text" and its home town name.
        val intent = Intent(context, ProductDetailNewActivity::class.java)
        intent.putExtra("productId", EvmerelApplication.clientPreferences.productIdForDeepLinkUrl)
        val selectedAddress =
            "${mainViewModel.selectedAddress?.addressDescription} - ${mainViewModel.selectedAddress?.addressText}"
        val homeTownName = mainViewModel.selectedAddress?.homeTownName
        intent.putExtra("selectedAddress", selectedAddress)
        intent.putExtra("homeTownName", homeTownName)
        context?.startActivity(intent)
    }

    @SuppressLint("SuspiciousIndentation")
    private fun observeCheckDeeplink() {
        // Every result hides the loading indicator, including a null one. Now stock opens the Now
        // product page, with the fragment's root view as the shared element. Otherwise main app
        // stock opens ProductDetailNewActivity. With no stock anywhere, the no-stock sheet opens.
        // isOpenedDetailByDeeplink lets only the first result act.
        mainViewModel.checkDeepLinkResponse.observe(viewLifecycleOwner) { response ->

            hideLoadingIndicator()

            response?.let {
                if (it.evmerelNowStockStatus) {
                    if (!isOpenedDetailByDeeplink) {
                        isOpenedDetailByDeeplink = true
                        val bundle = bundleOf(
                            NowProductDetailFragment.PRODUCT_ID_KEY to EvmerelApplication.clientPreferences.productIdForDeepLinkUrl,
                            NowProductDetailFragment.SHARED_IMAGE_URL_KEY to ""
                        )
                        view?.transitionName =
                            EvmerelApplication.clientPreferences.productIdForDeepLinkUrl.toString()
                        view?.visibility = View.VISIBLE
                        view?.let { sharedView ->
                            findNavController().navigate(
                                R.id.navigation_now_product_detail,
                                bundle,
                                null,
                                FragmentNavigatorExtras(
                                    sharedView to id.toString()
                                )
                            )
                        }
                    }
                } else if (it.evmerelStockStatus) {
                    if (!isOpenedDetailByDeeplink) {
                        isOpenedDetailByDeeplink = true
                        redirectEvmerelProductDetail()
                    }
                } else {
                    if (!isOpenedDetailByDeeplink) {
                        isOpenedDetailByDeeplink = true
                        NoStockBottomSheetDialog.newInstance(it.productImageUrl).show(
                            parentFragmentManager,
                            "NowHomeFragment"
                        )
                    }
                }
            }
        }
    }

    private fun handleAddressResponse(resource: Resource<List<Address>>) {
        fun hasCoords(address: Address) = address.latitude != null && address.longitude != null

        // Addresses inside the service area need coordinates; the others are always kept.
        fun isValid(address: Address) =
            hasCoords(address) && address.isEvmerelNowScopeSafeGet() || !address.isEvmerelNowScopeSafeGet()

        when (resource.status) {
            Status.SUCCESS -> {
                this.addresses.addressList = resource.data?.filter { isValid(it) }
                // This test uses the unfiltered data, so initScreen runs even when every address
                // was filtered out.
                if (resource.data?.any() == true) {
                    initScreen()
                }
            }

            else -> {}
        }
    }

    private fun initGuestUserMap() {
        activity?.let {
            // The location may be null; GuestMapCallback gets it as it is. A failed lookup leaves
            // the map untouched.
            LocationManager(it).getLastKnownLocation(object : LocationListener {
                override fun onLastLocation(location: Location?) {
                    _mBinding?.mvNowHome?.getMapAsync(GuestMapCallback(location))
                }

                override fun onFailed() {
                }
            })
        }
    }

    private fun calculateDistanceBetweenAddresses(selectedDeliveryLocation: Location) {
        activity?.let {
            // DistanceLocationListener receives the delivery location and this fragment, to be
            // compared with the device's last known location.
            LocationManager(it).getLastKnownLocation(
                DistanceLocationListener(
                    selectedDeliveryLocation, this
                )
            )
        }
    }

    private fun initMapView(storeLocation: PickupLocation, address: Address) {
        mBinding.mvNowHome.getMapAsync(StoreMapCallback(storeLocation, address))
    }

    private fun initOnlyHomeMapView(address: Address) {
        mBinding.mvNowHome.getMapAsync(OnlyHomeMapCallback(address))
    }

    private fun getGoogleLocationProviderOrNull(): FusedLocationProviderClient? {
        // Returns a client only on Google services builds; on other builds it returns null.
        if (ServiceUtil.getDistributeType(EvmerelApplication.evmerelAppContext) == DistributeType.GOOGLE_SERVICES)
            return LocationServices.getFusedLocationProviderClient(requireActivity())
        return null
    }

    internal fun createDialogProductDeliveryInfo(
        selectedAddress: Address,
        nowMainViewModel: NowMainViewModel
    ): DialogProductDeliveryInfo {
        val deliveryTimeAsMinutes = nowMainViewModel.deliveryTimeAsMinutes
        val workingTimeAsString = nowMainViewModel.workingTimeAsString
        val duringWorkingHours = nowMainViewModel.isDuringWorkingHours
        // Missing district or town names are passed as empty strings.
        val districtName = selectedAddress.districtName ?: ""
        val homeTownName = selectedAddress.homeTownName ?: ""
        return DialogProductDeliveryInfo.newInstance(
            deliveryTimeAsMinutes,
            workingTimeAsString,
            duringWorkingHours,
            districtName,
            homeTownName,
            nowMainViewModel.pickupLocationId
        )
    }

    private fun initClickListeners() {
        mBinding.toolbarNowSwitch.setOnClickListener {
            switchToEvmerelApp()

        }

        // With no saved addresses the user goes to the address search screen, otherwise to the
        // address list.
        mBinding.addNewAddressParent.setOnClickListener {
            AddressViewModel.addresses = addresses
            val addressList = AddressViewModel.addresses?.addressList
            if (addressList.isNullOrEmpty())
                findNavController().navigate(R.id.navigation_search_address)
            else
                findNavController().navigate(R.id.navigation_listing_address)
        }
        mBinding.rlNowHomeSearchBar.setOnClickListener {
            findNavController().navigate(R.id.nav_graph_now_search)
        }
        mBinding.rrvNowHomeSpecifyAddressToOrder.setOnClickListener {
            // fromList is cleared first, so the search screen knows it was not opened from the
            // address list.
            AddressViewModel.fromList = false
            findNavController().navigate(R.id.navigation_search_address)
        }

        mBinding.btnSSS.setOnClickListener {
            AnalyticManager.eventEvmerelNowClick(
                city = mainViewModel.selectedAddress?.cityName,
                district = mainViewModel.selectedAddress?.districtName,
                homeTown = mainViewModel.selectedAddress?.homeTownName,
                storeId = mainViewModel.pickupLocationId.toString(),
                label = FirebaseAnalyticsManager.ButtonLabels.SSS.value,
                section = FirebaseAnalyticsManager.BnrSections.EvmerelNow
            )
            findNavController().navigate(
                R.id.navigation_now_try_first_pay_later_info,
                args = bundleOf(
                    BottomSheetTryFirstPayLaterFragment.BOTTOM_SHEET_TITLE to "Nasıl Çalışır"
                )
            )
        }
        mBinding.orderTrackBtn.setOnClickListener {
            // Navigates only when activeOrder and its orderId are non-null and the toInt
            // conversion yields a value. The bundle carries orderId as it is, not the converted
            // number.
            viewModel.activeOrder?.orderId?.toInt()?.let {
                findNavController().navigate(
                    R.id.navigation_order_track,
                    args = bundleOf(
                        NowOrderTrackFragment.ORDER_ID_KEY to viewModel.activeOrder?.orderId
                    )
                )
            }
        }
    }

    private fun initNoAvailableScopeModal() {

        noAvailableScopeBinding.nowInfoBtn.setOnClickListener {
            val intent = Intent(requireContext(), GeneralWebViewActivity::class.java)
            intent.putExtra("webUrl", "https://www.shop.example/content/now-info?webView=true")
            intent.putExtra("title", getString(R.string.service_network_area))
            startActivity(intent)
        }

        noAvailableScopeBinding.switchToEvmerelApp.setOnClickListener {
            switchToEvmerelApp()

        }
    }

    private fun switchToEvmerelApp() {
        // Logs the switch, starts MainActivity without an animation, and
        // overridePendingTransition(0, 0) removes the transition as well.
        AnalyticManager.eventEvmerelNowClick(
            city = mainViewModel.selectedAddress?.cityName,
            district = mainViewModel.selectedAddress?.districtName,
            homeTown = mainViewModel.selectedAddress?.homeTownName,
            storeId = mainViewModel.pickupLocationId.toString(),
            label = FirebaseAnalyticsManager.BnrSections.Evmerel.value,
            section = FirebaseAnalyticsManager.BnrSections.EvmerelNow
        )
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
        activity?.overridePendingTransition(0, 0)
        clickEvmerelOrNowSwitch("Shop-Android", requireActivity())
    }

    private fun initScreen() {
        // Runs handleAddress for every address in the latest address list response, and does
        // nothing before a response exists. When several defaults qualify, the last one handled
        // sets the header.
        mainViewModel.addressListResponseData.value?.data?.forEach {
            handleAddress(it)
        }

    }

    private fun arrangeInOfScope() {
        // Shows the address header, search bar, categories, the in-scope block and the minute box.
        mBinding.addressTitleTxt.setVisible()
        mBinding.addressTxt.setVisible()
        mBinding.rlNowHomeSearchBar.setVisible()
        mBinding.rvNowHomeCategories.setVisible()
        mBinding.llAvailableEvmerelNowScope.setVisible()
        mBinding.nMinuteParent.setVisible()
    }

    private fun observeSelectedDeliveryAddress() {
        mainViewModel.selectedDeliveryAddress.run {
            observe(viewLifecycleOwner) {
                // The header is filled only for a successful, default, in-scope address with a
                // non-empty description. Any other successful address just clears
                // hasEvmerelScopeAddress.
                if (it?.status == Status.SUCCESS && !it.data?.addressDescription.isNullOrEmpty() && it.data?.isDefaultDeliveryAddress == true && it.data?.isEvmerelNowScope == true) {
                    mBinding.specifyAddressTxt.setGone()
                    mBinding.addressTitleTxt.text = it.data?.addressDescription + " · "
                    mBinding.addressTxt.text = it.data?.addressText.toString()
                    mBinding.addressTitleTxt.setVisible()
                    mBinding.addressTxt.setVisible()
                    mBinding.rrvNowHomeSpecifyAddressToOrder.setGone()
                    mBinding.rlNowHomeSearchBar.setVisible()
                    mainViewModel.hasEvmerelScopeAddress = true
                    mainViewModel.homeTownId = it.data?.homeTownID ?: 0

                    // A coordinate that cannot be parsed becomes 0.0.
                    val selectedDeliveryLocation = Location("gps").apply {
                        latitude = it?.data?.latitude?.toDoubleOrNull() ?: 0.0
                        longitude = it?.data?.longitude?.toDoubleOrNull() ?: 0.0
                    }

                    calculateDistanceBetweenAddresses(selectedDeliveryLocation)


                    // The store result arrives through the store LiveData and is handled in
                    // onEvmerelNowAvailibilityResponse.
                    mainViewModel.isAvailableEvmerelNowStore()

                } else if (it?.status == Status.SUCCESS) {
                    mainViewModel.hasEvmerelScopeAddress = false

                    // Without both coordinates, no distance is calculated for an address that did
                    // not qualify above.
                    if (!it.data?.latitude.isNullOrEmpty() && !it.data?.longitude.isNullOrEmpty()) {
                        val selectedDeliveryLocation = Location("gps").apply {
                            latitude = it.data?.latitude?.toDoubleOrNull() ?: 0.0
                            longitude = it.data?.longitude?.toDoubleOrNull() ?: 0.0
                        }
                        calculateDistanceBetweenAddresses(selectedDeliveryLocation)
                    }

                }
            }
        }
    }

    private fun observerEvmerelNowAvailable() {
        mainViewModel.store.observe(viewLifecycleOwner) {
            onEvmerelNowAvailibilityResponse(it)
        }
    }

    private fun observeListDialog() {
        // An address picked on the address list comes back through the current back stack entry's
        // saved state, under "NowSelectedDeliveryAddress". It becomes the selected address and
        // starts a store check.
        val navBackStackEntry = findNavController().currentBackStackEntry
        val address =
            navBackStackEntry?.savedStateHandle?.getLiveData<Address>("NowSelectedDeliveryAddress")
        address?.observe(viewLifecycleOwner) {
            mainViewModel.selectedDeliveryAddress.value = Resource(Status.SUCCESS, it)
            mainViewModel.homeTownId = it?.homeTownID ?: 0
            mainViewModel.isAvailableEvmerelNowStore()
            mBinding.addressTitleTxt.text = it.addressDescription + " · "
            mBinding.addressTxt.text = it.addressText.toString()
            mBinding.specifyAddressTxt.setGone()
            mBinding.addressTitleTxt.setVisible()
            mBinding.addressTxt.setVisible()
            mBinding.rrvNowHomeSpecifyAddressToOrder.setGone()
            mBinding.rlNowHomeSearchBar.setVisible()
            initScreen()
        }

        // A confirmed address screen leaves its result in AddressViewModel.address, which becomes
        // the selected address. A signed-in user's list is fetched again. A guest's address is
        // saved, and when its homeTownID is 0 the store is checked by town name and zip instead.
        setFragmentResultListener("isConfirmed") { _, _ ->
            AddressViewModel.confirmed = false
            mainViewModel.selectedDeliveryAddress.value = Resource(
                Status.SUCCESS,
                AddressViewModel.address
            )
            if (EvmerelApplication.clientPreferences.user != null) {
                mainViewModel.fetchUserAddress()
            } else {
                mainViewModel.setGuestAddress(AddressViewModel.address)
                if (AddressViewModel.address?.homeTownID.safeGet() == 0) {
                    mainViewModel.isAvailableEvmerelNowStore(
                        AddressViewModel.address?.homeTownName ?: "",
                        AddressViewModel.address?.zip ?: ""
                    )
                } else {
                    mainViewModel.isAvailableEvmerelNowStore()
                }

            }

        }
    }

    private fun observeUserAddressList() {
        mainViewModel.addressListResponseData.observe(viewLifecycleOwner) {
            it?.let {
                // A pending deeplink product with an empty address list asks for an address, and
                // the response is still handled below.
                if (EvmerelApplication.clientPreferences.productIdForDeepLinkUrl != -1 && it.data?.isEmpty() == true)
                    showAddAddressDialog()
                it?.let { it1 -> handleAddressResponse(it1) }
            }
        }
    }

    /**
     * Runs on IO inside scope: it waits delayMillis, then repeats action every repeatMillis until
     * cancelled. A repeatMillis of 0 or less runs the action only once. The launch starts at once,
     * so the returned Job is already active.
     */
    private fun startCoroutineTimer(
        delayMillis: Long,
        repeatMillis: Long,
        action: () -> Unit
    ): Job = scope.launch(Dispatchers.IO) {
        delay(delayMillis)
        if (repeatMillis > 0) {
            while (isActive) {
                action()
                delay(repeatMillis)
            }
        } else {
            action()
        }
    }

    /**
     * scope is built on job, so cancelling the children of either one in onDestroyView stops every
     * timer launched from it.
     */
    private val job = SupervisorJob()
    /**
     * Cancelled only through cancelChildren in onDestroyView, so it stays usable for timers
     * started from a later view.
     */
    private val scope = CoroutineScope(Dispatchers.Default + job)

    private fun startAnimateDeliveryInfo(period: Long) {
        // When no delivery time has been stored yet, the text uses the R.string.ninety value
        // instead. Read at each switch: the store's answer stores it after this view is made.
        fun deliveryTime() = if (EvmerelApplication.clientPreferences.deliveryTimeAsMinutes.isNullOrEmpty())
            getString(R.string.ninety)
        else EvmerelApplication.clientPreferences.deliveryTimeAsMinutes

        fun textList() = arrayOf(
            TextUtils.getStrWithBoldWordsForDeliveryTime(
                "${deliveryTime()}dk' da\nSende",
                "${deliveryTime()}dk' da",
                requireContext()
            ),
            TextUtils.getStrWithBoldWordsForDeliveryTime(
                "Randevulu\nTeslimat",
                "Randevulu",
                requireContext()
            )
        )
        // Shared by every tick of the timer. Each tick flips it on the main thread, which makes
        // the two texts alternate.
        var showFirstText = true

        // The switcher builds its child TextViews through this factory, so every text shows in
        // white and is aligned to the start.
        mBinding.tsDelivery.setFactory {
            val textView = TextView(requireContext())
            textView.setTextColor(requireContext().getColor(R.color.white))
            textView.gravity = Gravity.START
            textView.setLineSpacing(0.9f, 0.9f)
            textView
        }

        startCoroutineTimer(
            delayMillis = period,
            repeatMillis = 2000
        ) {
            // The timer ticks on IO, so the view update is moved to the main thread. Example with
            // period 1000: the delivery time text appears at 1 s, the scheduled text at 3 s, and
            // the delivery time again at 5 s.
            scope.launch(Dispatchers.Main) {
                // Alternates between the delivery time text and the scheduled delivery text, in the
                // child that is shown (the switcher has no in/out animation to play between its two).
                _mBinding?.tsDelivery?.setCurrentText(if (showFirstText) textList()[0] else textList()[1])
                showFirstText = !showFirstText
            }
        }.start()
    }

    fun initTooltip() {
        // Builds the distance tooltip but does not show it here. Every automatic dismissal is off,
        // so it closes only when its ltTooltip layout is clicked, and it is tied to the view's
        // lifecycle.
        val builder = Balloon.Builder(requireContext())
            .setLayout(R.layout.layout_ballon)
            .setArrowSize(12)
            .setArrowPosition(0.09f)
            .setArrowColorResource(R.color.dgSelectiveYellow)
            .setMarginBottom(12)
            .setMarginLeft(28)
            .setDismissWhenClicked(false)
            .setDismissWhenLifecycleOnPause(false)
            .setDismissWhenTouchOutside(false)
            .setDismissWhenShowAgain(false)
            .setDismissWhenOverlayClicked(false)
            .setLifecycleOwner(this@NowHomeFragment.viewLifecycleOwner)
            .build()

        this@NowHomeFragment.distanceTooltip = builder
        val distanceTooltipLayout =
            builder.getContentView().findViewById<ConstraintLayout>(R.id.ltTooltip)
        distanceTooltipLayout?.let {
            it.setOnClickListener {
                this@NowHomeFragment.distanceTooltip?.dismiss()
            }
        }
    }

    private fun loadBanner() {
        viewModel.getHomeSlider()
        viewModel.homeSliderBanner.observe(viewLifecycleOwner) {
            // The slider always starts with a page built from a default Banner(). Example: a
            // "now-information" group with 2 items and another group with 3 items give a 4-page
            // slider and a 2-page carousel.
            val sliderBannerList = ArrayList<Banner>().apply {
                add(0, Banner())
            }
            val carouselBannerList = ArrayList<Banner>()
            // Groups with a null itemList are skipped.
            it.filter {
                it.itemList != null
            }.forEach { homeSliderBannerResponseModel ->
                if (homeSliderBannerResponseModel.code == "now-information") {
                    homeSliderBannerResponseModel.itemList?.let {
                        carouselBannerList.addAll(it)
                    }
                } else {
                    homeSliderBannerResponseModel.itemList?.let {
                        sliderBannerList.addAll(it)
                    }
                }
            }

            mBinding.vpBanner.apply {
                adapter = NowHomeBannerPagerAdapter(
                    requireContext(),
                    sliderBannerList,
                    onBannerClicked = BannerClickCallback(this@NowHomeFragment),
                    isMiniSlider = false
                )
                // Posted so the first slide is timed from after the pager is laid out.
                post {
                    startAutoSlide()
                }
            }
            mBinding.lsiBanner.setViewPager(mBinding.vpBanner)
            mBinding.vpBanner.addOnPageChangeListener(BannerPageChangeListener(this@NowHomeFragment))

            // The carousel becomes visible only when it has banners; otherwise its visibility is
            // left unchanged.
            if (carouselBannerList.isNotEmpty()) {
                mBinding.layoutCarouselBanner.rootCarouselBanner.visibility = View.VISIBLE
                mBinding.layoutCarouselBanner.vpAddCarouselBanner.apply {
                    adapter = NowHomeBannerPagerAdapter(
                        requireContext(),
                        carouselBannerList,
                        CarouselBannerClickCallback(this@NowHomeFragment),
                        isMiniSlider = true
                    )
                }
                mBinding.layoutCarouselBanner.vpAddCarouselBanner.addOnPageChangeListener(
                    CarouselPageChangeListener()
                )
            }
        }
    }

    private fun observeCategories() {
        // Uses the pickupLocationId set at the time of this call. Each emission builds a new
        // adapter and grid.
        val livedataCategoryList = mainViewModel.getCategoryData(
            mainViewModel.pickupLocationId.safeGetNull()
        )

        livedataCategoryList.run {
            observe(viewLifecycleOwner) { categoryList ->

                //creating category list
                val categoryAdapter = NowHomeCategoryAdapter(
                    CategoryClickCallback(this@NowHomeFragment)
                )
                val layoutManager = GridLayoutManager(context, 3)
                categoryAdapter.setList(
                    categoryList.filter { menu ->
                        menu.isBrandCategory == false && !menu.imageUrl.isNullOrEmpty()
                    }.sortedWith(
                        CategoryComparator()
                    )
                )

                mBinding.rvNowHomeCategories.layoutManager = layoutManager
                mBinding.rvNowHomeCategories.adapter = categoryAdapter

                // Removing the earlier spacing first keeps repeated emissions from stacking the
                // gaps.
                if (mBinding.rvNowHomeCategories.itemDecorationCount > 0)
                    mBinding.rvNowHomeCategories.removeItemDecorationAt(0)

                mBinding.rvNowHomeCategories.addItemDecoration(
                    GridSpacingItemDecoration(
                        3,
                        16f.toDp(requireContext())
                    )
                )

            }
        }
    }

    internal fun startAutoSlide() {
        // The remote config interval is read in seconds, and 0 falls back to 5. Example: 7 posts
        // the runnable after 7000 ms.
        val sliderInterval =
            EvmerelApplication.firebaseRemoteConfig.getLong("banner_slider_interval")
        val duration =
            if (sliderInterval == 0L) 5L else sliderInterval
        // Removing first leaves at most one slide pending.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, duration * 1000)
    }

    private fun showAddAddressDialog() {
        // The dialog gets the pending deeplink product id.
        addAddressDialog =
            AddAddressBottomSheetDialog.newInstance(
                EvmerelApplication.clientPreferences.productIdForDeepLinkUrl
            )
        addAddressDialog?.show(parentFragmentManager, "NowHomeFragment")
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // MapView needs its host's lifecycle calls passed to it; these overrides forward each one
        // while the binding exists.
        _mBinding?.mvNowHome?.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after onDestroyView, when _mBinding is already null, so in that case no map
        // call happens.
        _mBinding?.mvNowHome?.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        _mBinding?.mvNowHome?.onStart()
    }

    override fun onResume() {
        super.onResume()
        _mBinding?.mvNowHome?.onResume()
    }

    override fun onPause() {
        super.onPause()
        _mBinding?.mvNowHome?.onPause()
    }

    override fun onStop() {
        super.onStop()
        _mBinding?.mvNowHome?.onStop()
    }

    /**
     * A default in-scope address is selected and the store is checked. A default out-of-scope
     * address shows the out-of-scope sheet and a home-only map. Addresses that are not default,
     * have no description, or have a null isEvmerelNowScope are ignored.
     */
    private fun handleAddress(it: Address) {
        if (!it.addressDescription.isNullOrEmpty() && it.isDefaultDeliveryAddress == true && it.isEvmerelNowScope == true) {
            mBinding.specifyAddressTxt.visibility = View.GONE
            mBinding.addressTitleTxt.text = it.addressDescription + " · "
            mBinding.addressTxt.text = it.addressText.toString()
            mainViewModel.hasEvmerelScopeAddress = true
            mainViewModel.homeTownId = it.homeTownID ?: 0

            mainViewModel.isAvailableEvmerelNowStore()
            // Setting this value also triggers the observer set up in
            // observeSelectedDeliveryAddress.
            mainViewModel.selectedDeliveryAddress.value = Resource(Status.SUCCESS, it)
            Timber.d("handleAddress : %s", "arrangeInOfScope")
            arrangeInOfScope()
            mBinding.rrvNowHomeSpecifyAddressToOrder.visibility = View.GONE
        } else if (!it.addressDescription.isNullOrEmpty() && it.isDefaultDeliveryAddress == true && it.isEvmerelNowScope == false) {
            mainViewModel.hasEvmerelScopeAddress = false
            noAvailableScopeBinding.tvNowHomeNoAvailableTownName.text =
                getString(R.string.no_service_to_the_town, it.homeTownName ?: "")
            Timber.d("handleAddress : %s", "arrangeOutOfScope")
            arrangeOutOfScope()
            initOnlyHomeMapView(it)
        }
    }
}
