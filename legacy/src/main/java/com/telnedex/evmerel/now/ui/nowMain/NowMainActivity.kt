/*
 * Hosts the Now section: a bottom navigation bar bound to nav_graph_now_main, a basket badge and a
 * chain of startup dialogs. At launch showInitialDialogs walks location, notification, login and
 * address steps, skipping any step that is not needed. A dialog that is shown posts a result into
 * the savedStateHandle of the navigation_now_home back stack entry, and the matching observe…
 * method resumes the chain with the next step. Deep links, from the launch intent or from the view
 * model's banner callback, all pass through handleDeeplink. A fraud flag from the view model hands
 * the user over to MainActivity.
 */
package com.telnedex.evmerel.now.ui.nowMain

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.badge.BadgeDrawable
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.Resource
import com.telnedex.evmerel.base.Status
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.ActivityNowMainBinding
import com.telnedex.evmerel.databinding.NowToolbarBinding
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.Store
import com.telnedex.evmerel.now.ui.adress.DialogNowSearchAddress
import com.telnedex.evmerel.now.ui.profile.orderTrack.NowOrderTrackFragment
import com.telnedex.evmerel.now.utils.PermissionsHelper
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.main.ReturnConditionsCallback
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.ext.getMyColor
import com.telnedex.evmerel.utils.ext.hide
import com.telnedex.evmerel.utils.ext.observeOnce
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetNull
import com.telnedex.evmerel.utils.ext.show
import com.telnedex.evmerel.utils.ext.toPx
import dagger.hilt.android.AndroidEntryPoint

private const val TAG = "NowMainActivity"

@AndroidEntryPoint
class NowMainActivity : Hilt_NowMainActivity() {

    /**
     * Set in onCreate before any other use; toolBarBinding reads through it.
     */
    private lateinit var mBinding: ActivityNowMainBinding
    val toolBarBinding: NowToolbarBinding
        get() = mBinding.toolbar
    val viewModel: NowMainViewModel by viewModels()
    private lateinit var navController: NavController

    /**
     * Order of the startup chain: DISCOVER goes straight to LOCATION, then NOTIFICATION, LOGIN and
     * ADD_ADDRESS. The chain stops at LOGIN when a user is already logged in.
     */
    enum class InitialStep {
        DISCOVER, LOCATION, NOTIFICATION, LOGIN, ADD_ADDRESS
    }

    /**
     * Intent extra keys that onCreate reads to seed the view model's store and delivery address.
     */
    companion object {
        val STORE_KEY = "store_key"
        val ADDRESS_KEY = "address_key"
    }

    fun addRemoveBasketBadge(basketItemCount: Int, isBasketNow: Boolean) {
        // The basket is the third item of the bottom navigation
        val nowBasketBadge: BadgeDrawable = mBinding.bnvMain.getOrCreateBadge(
            mBinding.bnvMain.menu.getItem(2)
                .itemId
        )
        // The badge background is transparent, so only the count text is drawn over the basket
        // icon. The text is white while the basket tab is active and black otherwise.
        nowBasketBadge.backgroundColor = this.getMyColor(R.color.transparent)
        nowBasketBadge.badgeTextColor =
            if (isBasketNow) ContextCompat.getColor(this, R.color.white) else ContextCompat.getColor(
                this,
                R.color.code_black
            )
        nowBasketBadge.verticalOffset = 15.toPx()

        // The case is chosen by digit count. For example, 0 gives length 1 and the badge is
        // hidden; 7 gives length 1 and is shown with a 14dp offset; 12 gives length 2 and is shown
        // with a 17dp offset; 120 gives length 3 and the badge is hidden.
        when (basketItemCount.toString().length) {
            1 -> {
                nowBasketBadge.horizontalOffset = 14.toPx()
                nowBasketBadge.isVisible = basketItemCount > 0
                nowBasketBadge.number = basketItemCount
            }
            2 -> {
                nowBasketBadge.isVisible = true
                nowBasketBadge.number = basketItemCount
                nowBasketBadge.horizontalOffset = 17.toPx()
            }
            else -> {
                nowBasketBadge.isVisible = false
            }
        }
    }

    /**
     * Looks up the NavHostFragment again on each call; this returns the same controller that
     * initBottomNavigationView stores in navController.
     */
    private fun getNavController(): NavController {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.home_nav_container) as NavHostFragment
        return navHostFragment.navController
    }

    /**
     * Opens the product list as a category listing in Now mode. The menu name serves as both the
     * title and the listing name, with storeId 0 and tab 1 selected.
     */
    private fun goProductList(categoryId: Int, menuName: String?) {
        val bundle = bundleOf(
            "id" to categoryId,
            "categoryName" to menuName,
            "isSearchable" to false,
            "url" to null,
            "listingName" to menuName,
            "listingType" to "category",
            "isLandingPageProducts" to false,
            "selectedTabPosition" to 1,
            "storeId" to 0,
            "evmerelNow" to true
        )
        getNavController().navigate(
            R.id.navigation_product_list,
            bundle
        )
    }

    /**
     * Only links with host "now" are handled. Path checks run in order and the first match wins.
     * "orderTracking" is tested before "order" because it also contains "order".
     */
    private fun handleDeeplink(data: Uri) {
        when (data.host) {
            "now" -> {
                val path = data.path

                if (path?.contains("product") == true) {
                    // For example, path "/product/id=42" becomes "42", and 42 is saved in
                    // preferences for later use. Nothing is navigated here, and a remainder that
                    // is not a number is ignored.
                    path.replace("/product/id=", "").toIntOrNull()?.let { id ->
                        clientPreferences.setProductIdForDeepLinkUrl(id)
                    }
                }
                else if (path?.contains("orderTracking") == true) {
                    try {
                        if (data.lastPathSegment?.isNotEmpty() == true) {
                            // Keeps only digits: segment "AB123" gives 123. A segment with no
                            // digits makes toInt throw, and the catch leaves navigation as it was.
                            val id = data.lastPathSegment?.filter { it.isDigit() }?.toInt()
                            val bundle = bundleOf(NowOrderTrackFragment.ORDER_ID_KEY to id)
                            getNavController().navigate(R.id.navigation_order_track, bundle)
                        }
                    } catch (e: Exception) {
                    }
                } else if (path?.contains("categories") == true) {
                    try {
                        // A missing id gives null and nothing happens. A non-numeric id throws and
                        // is swallowed by the catch.
                        val id = data.getQueryParameter("id")?.toInt()

                        id?.let {
                            viewModel.getCategoryData(viewModel.pickupLocationId.safeGetNull())
                                .observeOnce(this, { categories ->

                                    // Opens the category itself or the sub category matching the id
                                    var isOpened = false

                                    // A top-level match opens the categories screen when it has
                                    // children, or its product list otherwise. Any other menu is
                                    // searched for a sub-category with this id. A sub-category
                                    // match with children opens the parent's categories screen
                                    // first and then pushes the sub-category screen on top of it.
                                    categories?.forEach { menu ->
                                        if (menu.categoryId == id) {
                                            if (menu.hasSubCategories()) {
                                                val nowMainCategoriesBundle = bundleOf(
                                                    "keyCategoryId" to menu.categoryId
                                                )
                                                getNavController().navigate(
                                                    R.id.navigation_now_main_categories,
                                                    nowMainCategoriesBundle
                                                )
                                            } else {
                                                goProductList(
                                                    menu.categoryId.safeGet(),
                                                    menu.menuName.safeGet()
                                                )
                                            }

                                            isOpened = true
                                        } else {
                                            menu.menuItems?.let { menuItem ->
                                                menu.findSubCategory(id, menuItem)?.let {
                                                    if (it.hasSubCategories()) {
                                                        val nowMainCategoriesBundle = bundleOf(
                                                            "keyCategoryId" to menu.categoryId
                                                        )
                                                        getNavController().navigate(
                                                            R.id.navigation_now_main_categories,
                                                            nowMainCategoriesBundle
                                                        )

                                                        val bundle = bundleOf(
                                                            "keyCategory" to it,
                                                            "evmerelNow" to true
                                                        )
                                                        getNavController().navigate(
                                                            R.id.navigateSubCategories,
                                                            bundle
                                                        )
                                                    } else {
                                                        goProductList(
                                                            id.safeGet(),
                                                            it.menuItemName.safeGet()
                                                        )
                                                    }

                                                    isOpened = true
                                                }
                                            }
                                        }
                                    }
                                    // Fallback when no menu or sub-category matched: the product
                                    // list for the raw id, with an empty name.
                                    if (!isOpened) {
                                        goProductList(id.safeGet(), "")
                                    }
                                })
                        }
                    } catch (e: Exception) {
                    }
                } else if (path?.contains("basket") == true) {
                    // Basket and order links are acted on only for a logged-in user; for guests
                    // they are ignored.
                    if (viewModel.user != null) {
                        getNavController().navigate(R.id.nav_graph_now_basket)
                    }
                } else if (path?.contains("order") == true) {
                    if (viewModel.user != null) {
                        // Opens the account graph first, then pushes the order list on top of it.
                        getNavController().navigate(R.id.nav_graph_now_account)
                        val orderId = data.getQueryParameter("id")

                        // With an id, the order list receives it as keyRedirectId. A non-numeric
                        // id throws in toInt, so only the account screen stays open.
                        if (orderId != null && orderId.isNotEmpty()) {
                            try {
                                val bundle = bundleOf(
                                    "keyRedirectId" to orderId.toInt(),
                                    "is_evmerel_now" to true
                                )
                                navigateOrderList(bundle)
                            } catch (e: Exception) {
                            }
                        } else {
                            val bundle = bundleOf(
                                "is_evmerel_now" to true
                            )
                            navigateOrderList(bundle)
                        }
                    }
                }
            }
        }
    }

    private fun initBottomNavigationView() {
        val navHost = supportFragmentManager
            .findFragmentById(R.id.home_nav_container) as NavHostFragment
        val nav = navHost.navController
        val inflater = nav.navInflater
        val graph = inflater.inflate(R.navigation.nav_graph_now_main)
        // The graph is inflated and set here, not from the layout, so navController can be stored
        // before any listener uses it.
        nav.graph = graph

        this.navController = navHost.navController

        // setupWithNavController installs its own item listener. The setOnItemSelectedListener
        // call below replaces it, so every tab tap goes through this when block, and returning
        // true marks the item as selected.
        mBinding.bnvMain.setupWithNavController(navController)
        mBinding.bnvMain.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.nav_graph_now_basket -> {
                    viewModel.setIsNowBasket(true)
                    // The basket tab needs a guest address or a logged-in user. Without either, a
                    // login dialog opens with isWhenStart false, and its result continues the
                    // chain at ADD_ADDRESS.
                    if (!viewModel.isAvailableAddressOrUser()) {
                        showLoginDialog(false)
                        observeLoginDialogBackstack()
                    } else {
                        navController.navigate(it.itemId)
                    }
                }
                R.id.nav_graph_now_search -> {
                    viewModel.setIsNowBasket(false)
                    navController.navigate(it.itemId)
                }
                else -> {
                    navController.navigate(it.itemId)
                    viewModel.setIsNowBasket(false)
                }
            }
            true
        }
        setSupportActionBar(toolBarBinding.toolBarBase)

        navController.addOnDestinationChangedListener { _, destination, _ ->

            when (destination.id) {
                // These destinations are full-screen, so the bottom bar is hidden; it is shown
                // again on every other destination.
                R.id.navigation_now_chat_bot_bobo, R.id.nowImageGalleryFragment, R.id.navigation_order_track, R.id.nowGalleryZoomImageFragment, R.id.navigation_now_product_detail -> hideBottomNav()
                else -> showBottomNav()
            }
        }

        observBasket()
    }

    private fun observBasket() {
        // Holds the last count so that a change to isBasketNow alone can redraw the badge with the
        // current number.
        var barketBasketCount = 0
        viewModel.nowBasketCount.observe(this) {
            barketBasketCount = it
            addRemoveBasketBadge(it, viewModel.isBasketNow().value ?: false)
        }
        viewModel.isBasketNow().observe(this, {
            addRemoveBasketBadge(barketBasketCount, it)
        })
    }

    private fun observeDiscoverDialogBackstack() {
        navController.getBackStackEntry(R.id.navigation_now_home).savedStateHandle.getLiveData<String>(
            "NowDiscoverDialogResult"
        ).observe(this) {
            showInitialDialogs(
                InitialStep.LOCATION
            )
        }
    }

    /**
     * Any value posted by the location dialog moves the chain to NOTIFICATION; the value itself is
     * not read.
     */
    private fun observeLocationDialogBackStack() {
        navController.getBackStackEntry(R.id.navigation_now_home).savedStateHandle.getLiveData<String>(
            "NowLocationPermissionDialogResult"
        ).observe(this) {
            showInitialDialogs(
                InitialStep.NOTIFICATION
            )
        }
    }

    private fun observeLoginDialogBackstack() {
        val loginResult = navController.getBackStackEntry(R.id.navigation_now_home).savedStateHandle.getLiveData<String>(
            "NowLoginDialogResult"
        )
        // Clears earlier observers first. Repeated basket taps would otherwise stack observers,
        // each one triggering ADD_ADDRESS on a single login result.
        loginResult.removeObservers(this)
        loginResult.observe(this) {
            showInitialDialogs(
                InitialStep.ADD_ADDRESS
            )
        }
    }


    /**
     * Receives "Granted" or "closed" from DialogNotification; either value moves the chain on to
     * LOGIN.
     */
    private fun observeNotificationDialogBackStack() {
        navController.getBackStackEntry(R.id.navigation_now_home).savedStateHandle.getLiveData<String>(
            "NowNotificationPermissionResult"
        ).observe(this) {
            showInitialDialogs(
                InitialStep.LOGIN
            )
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        val locationRequest = LocationRequest.create()
        locationRequest.interval = 1000L
        locationRequest.fastestInterval = 3000L
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            object : LocationCallback() {
                @SuppressLint("SetTextI18n")
                override fun onLocationResult(locationResult: LocationResult) {
                    super.onLocationResult(locationResult)
                LocationServices.getFusedLocationProviderClient(this@NowMainActivity)
                        .removeLocationUpdates(this)
                }
            },
            Looper.getMainLooper()
        )
    }

    /**
     * Sets visibility on leaf views only; nested groups are recursed into, but their own
     * visibility is left as it is.
     */
    private fun setVisibilityForViews(viewGroup: ViewGroup, viewVisibility: Int) {
        for (i in 0 until viewGroup.childCount) {
            val view: View = viewGroup.getChildAt(i)
            if (view is ViewGroup) {
                setVisibilityForViews(view, viewVisibility)
            } else {
                view.visibility = viewVisibility
            }
        }
    }

    /**
     * Each step either shows its dialog and registers the observer that resumes with the following
     * step, or calls itself directly with that following step. A null step does nothing.
     */
    private fun showInitialDialogs(nextStep: InitialStep?) {
        when (nextStep) {
            InitialStep.DISCOVER -> {
                showInitialDialogs(
                    InitialStep.LOCATION
                )
            }
            InitialStep.LOCATION -> {
                if (!PermissionsHelper.areAllPermissionsGranted(
                        this,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                    )
                ) {
                    // The location dialog is shown at most once, as long as this preference flag
                    // stays false. When the dialog is not shown, the chain moves on to
                    // NOTIFICATION.
                    if (EvmerelApplication.getClientPreferences().isOneTimeLocationRequest) {
                        EvmerelApplication.getClientPreferences().setOneTimeLocationRequest(false)
                        showLocationDialog()
                        observeLocationDialogBackStack()
                    } else {
                        showInitialDialogs(
                            InitialStep.NOTIFICATION
                        )
                    }
                } else {
                    showInitialDialogs(
                        InitialStep.NOTIFICATION
                    )
                }
            }
            InitialStep.NOTIFICATION -> {
                // Skipped when the permission is already granted or when DialogNotification's
                // continue button has cleared askPermission.
                if (!PermissionsHelper.isNotificationPermissionGranted(this) && clientPreferences.askPermission) {
                    showNotificationDialog()
                    observeNotificationDialogBackStack()
                } else {
                    showInitialDialogs(
                        InitialStep.LOGIN
                    )
                }
            }
            InitialStep.LOGIN -> {
                if (viewModel.user == null) {
                    showLoginDialog()
                    observeLoginDialogBackstack()
                }
            }
            InitialStep.ADD_ADDRESS -> {
                // Each successful emission with an empty list opens the address search dialog. A
                // null result, a failure or a non-empty list does nothing.
                observeUserAddressList()
            }
            else -> {
            }
        }
    }

    /**
     * isWhenStart is true for the startup chain and false when the login dialog is opened from the
     * basket tab.
     */
    private fun showLoginDialog(isWhenStart: Boolean = true) {
        val bundle = Bundle()
        bundle.apply {
            putBoolean("isWhenStart", isWhenStart)
        }
        navController.navigate(R.id.navigation_login_dialog, bundle)
    }

    private fun showNotificationDialog() {
        if (clientPreferences.askPermission)
            navController.navigate(R.id.navigation_permission_notification)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the location settings check started from DialogNowSearchAddress. OK asks for a
        // single location fix; cancel pops the top destination.
        if (requestCode == DialogNowSearchAddress.REQUEST_CHECK_CODE) {
            when (resultCode) {
                AppCompatActivity.RESULT_OK -> {

                    requestLocation()
                }
                AppCompatActivity.RESULT_CANCELED -> {
                    navController.popBackStack()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the view model is attached and before
        // initBottomNavigationView reads bnvMain.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_now_main)
        mBinding.lifecycleOwner = this
        initSystemStatusBarColor(true)
        mBinding.viewModel = viewModel
        viewModel.crmEvmerelOrNow("EvmerelNow-Android", this)
        // Now may start without MainActivity, which fetches the return terms that the terms sheet shows.
        RestControllerFactory.getInstance().getProductFactory().returnConditions.enqueue(ReturnConditionsCallback())

        val data = intent.getParcelableExtra<Store>(
            STORE_KEY
        )
        val address = intent.getParcelableExtra<Address>(
            ADDRESS_KEY
        )
        // Extras are seeded as SUCCESS resources, so observers of store and
        // selectedDeliveryAddress receive them without a network call.
        if (data != null) {
            viewModel.store.value = Resource(Status.SUCCESS, data)
        }

        if (address != null) {
            viewModel.selectedDeliveryAddress.value = Resource(Status.SUCCESS, address)
        }

        // Must run before showInitialDialogs and handleDeeplink, because both navigate through
        // navController.
        initBottomNavigationView()

        showInitialDialogs(InitialStep.DISCOVER)

        intent.data?.let {
            handleDeeplink(it)
        }

        // Banner links reuse the same handler; a null link is ignored.
        viewModel.onBannerDeeplink = { link ->
            link?.let {
                val uri = Uri.parse(link)
                handleDeeplink(uri)
            }
        }

        viewModel.isUserFraud.observe(this@NowMainActivity) {
            // The isFinishing check keeps a second emission during shutdown from launching
            // MainActivity again.
            if (it && !isFinishing) {
                val intent = Intent(this@NowMainActivity, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }

        // The application-wide flag is cleared before the events are sent, so they fire once for
        // each time the flag is set.
        if (EvmerelApplication.evmerelNowSessionStart) {
            EvmerelApplication.evmerelNowSessionStart = false
            AnalyticManager.eventEvmerelNowSessionStart(viewModel.user?.id.safeGet().toString())
            AnalyticManager.eventEvmerelNowFirstOpened(viewModel.user?.id.safeGet().toString())
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Finishes the activity when the support fragment manager holds more than one back
            // stack entry. The key event still goes to super afterwards.
            if (supportFragmentManager.backStackEntryCount > 1) {
                this.finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Hides the app bar and every leaf view inside the toolbar, but forces the divider to stay
     * visible.
     */
    fun resetToolbarViews() {
        toolBarBinding.appBarLayoutBase.visibility = View.GONE
        toolBarBinding.toolBarBase.setBackgroundResource(R.drawable.bg_white)
        setVisibilityForViews(toolBarBinding.toolBarBase, View.GONE)
        toolBarBinding.divider.visibility = View.VISIBLE
    }

    private fun hideBottomNav() {
        mBinding.bnvMain.hide()
    }

    /**
     * The action's bundle carries either just is_evmerel_now or also a keyRedirectId, as built in
     * handleDeeplink.
     */
    private fun navigateOrderList(bundle: Bundle) {
        getNavController().navigate(
            R.id.action_navigation_now_profile_to_navigation_now_order_list,
            bundle
        )
    }

    private fun observeUserAddressList() {
        viewModel.addressListResponseData.observe(this) { list ->
            if (list?.status == Status.SUCCESS) {
                if (list.data.isNullOrEmpty())
                    showSearchAddressDialog()
            }
        }
    }

    private fun showBottomNav() {
        mBinding.bnvMain.show()
    }

    private fun showLocationDialog() {
        navController.navigate(R.id.navigation_permission_location)
    }

    private fun showSearchAddressDialog() {
        navController.navigate(R.id.navigation_search_address)
    }
}
