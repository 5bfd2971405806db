/*
 * Hosts the app's main screen: a bottom navigation bar whose five tabs swap fragments into one
 * content frame, with a shared toolbar, a basket-count badge and an inline video player. onCreate
 * sets up the binding, tabs and badge, and then routes to a starting tab from intent extras,
 * shortcut actions, stored or incoming deep links, and the install referrer. Deep links arriving
 * later through onStart and onNewIntent go through handleDeepLink or AppLinkRouter, and each
 * consumed intent is cleared so it does not fire twice. Location and Bluetooth permissions are
 * requested one step at a time, with onRequestPermissionsResult starting the next step and finally
 * enabling the PoiAnalysis scanner. Several chained asynchronous view-model calls report back
 * through DataState callbacks that are told apart by matching the text of the result.
 */
package com.telnedex.evmerel.ui.main

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.criteo.AdjustCriteo
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.ActivityMainBinding
import com.telnedex.evmerel.databinding.ToolbarbaseBinding
import com.telnedex.evmerel.event.HopiOfferSelectedEvent
import com.telnedex.evmerel.event.SliderTouchDetectedEvent
import com.telnedex.evmerel.fragment.FragmentLogin
import com.telnedex.evmerel.fragment.FragmentLoginRegister
import com.telnedex.evmerel.helper.AppLinkNavigator
import com.telnedex.evmerel.helper.AppLinkRouter
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.model.Exception
import com.telnedex.evmerel.model.OfferItem
import com.telnedex.evmerel.now.utils.PermissionsHelper
import com.telnedex.evmerel.ui.basket.BasketMainFragment
import com.telnedex.evmerel.ui.category.CategoryAndBrandsFragment
import com.telnedex.evmerel.ui.checkoutAddressEdit.CheckoutAddressEditActivity
import com.telnedex.evmerel.ui.favorites.FavoritesFragment
import com.telnedex.evmerel.ui.home.HomePageFragment
import com.telnedex.evmerel.ui.main.homePage.BackgroundLocationFragment
import com.telnedex.evmerel.ui.membership.ProfileFragment
import com.telnedex.evmerel.ui.order.detail.OrderDetailFragment
import com.telnedex.evmerel.ui.order.list.FragmentOrderList
import com.telnedex.evmerel.utils.CargoManager
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible
import com.telnedex.evmerel.utils.ui.GeneralBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import getpoi.com.poibeaconsdk.PoiAnalysis
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import q.rorbin.badgeview.QBadgeView
import timber.log.Timber

@AndroidEntryPoint
open class MainActivity : Hilt_MainActivity(), View.OnClickListener {
    /**
     * Set once the background-location request is denied, so askRuntimePermissionsIfNeeded stops
     * asking for it again for the life of this activity instance and moves on to the Bluetooth
     * step.
     */
    private var isBackgroundPermissionDenied = false

    /**
     * Non-null once a video has been opened through viewModel.onVideoClick; the lifecycle
     * overrides only touch the video view while this is set.
     */
    private var videoUrl: String? = null

    val viewModel: MainActivityViewModel by viewModels()

    /**
     * Kept in a field so that the button lambda built in showEarnHopiCoinAlert can dismiss the
     * same sheet it belongs to.
     */
    private var bsd: GeneralBottomSheetDialog? = null

    /**
     * Reads through mBinding, so it may only be used after onCreate has assigned the binding;
     * before that the lateinit access throws.
     */
    val toolBarBinding: ToolbarbaseBinding
        get() {
            return mBinding.mainToolbar
        }

    /**
     * Assigned by DataBindingUtil.setContentView in onCreate; every view lookup in this activity
     * goes through it.
     */
    lateinit var mBinding: ActivityMainBinding

    /**
     * Requests location and Bluetooth permissions one step per call, because each request is
     * answered asynchronously in onRequestPermissionsResult, which calls back in here to take the
     * next step. On API 29 and above the order is fine location, then background location, then
     * Bluetooth on API 31 and above; below API 29 only coarse location is asked for.
     */
    private fun askRuntimePermissionsIfNeeded() {
        val sdkLevel = Build.VERSION.SDK_INT
        if (sdkLevel >= Build.VERSION_CODES.Q) {
            val fineLocationPermission = ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            val backgroundLocationPermission = ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
            // Fine location is requested only while no rationale is due; once the system says a
            // rationale should be shown, this branch is skipped and the chain moves on without
            // asking again.
            if (fineLocationPermission != PackageManager.PERMISSION_GRANTED
                && !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_FOREGROUND_LOCATION_REQUEST_CODE
                )
            } else if (backgroundLocationPermission != PackageManager.PERMISSION_GRANTED
                && fineLocationPermission == PackageManager.PERMISSION_GRANTED && !isBackgroundPermissionDenied) {
                // Background location can only be granted after fine location, hence the check
                // that fine is already granted; the denial flag stops a request-and-deny loop when
                // onRequestPermissionsResult calls back in.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                    REQUEST_BACKGROUND_LOCATION_REQUEST_CODE
                )
            } else if (sdkLevel >= Build.VERSION_CODES.S) {
                // Reached when both location steps are settled or skipped, so Bluetooth is the
                // last permission in the chain.
                checkBluetoothPermission()
            }
        } else {
            // Before API 29 there is no separate background permission, so coarse location alone
            // is enough to start the scanner in onRequestPermissionsResult.
            val locationPermission = ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            if (locationPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                    REQUEST_COARSE_LOCATION
                )
            }
        }
    }

    /**
     * Asks for BLUETOOTH_CONNECT and BLUETOOTH_SCAN together but decides on CONNECT alone;
     * onRequestPermissionsResult also reads only the first grant result, which is CONNECT.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    fun checkBluetoothPermission() {
        val bluetoothConnectedPermission = ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.BLUETOOTH_CONNECT
        )
        if (bluetoothConnectedPermission != PackageManager.PERMISSION_GRANTED) {
            // When the system reports that a rationale should be shown, nothing is requested here,
            // and no rationale UI is shown either.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_CONNECT)) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf<String>(
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_SCAN
                    ),
                    REQUEST_BLUETOOTH_PERMISSION
                )
            }
        }
    }

    /**
     * Picks the starting tab from the "mainPage" extra by clicking the matching bottom-navigation
     * item, so the click listeners that fixAllIcons installed run selectTab exactly as a user tap
     * would. Any unknown or missing value falls through to the home tab.
     */
    private fun cameFromProductListOrCheckOutCompleted() {
        var navId: View? = null
        val mainPageIntent = intent.getStringExtra("mainPage")
        when {
            "homePage" == mainPageIntent -> {
                // Clicks made from code are logged as bottom-menu clicks with the same section tag
                // used for real taps in onCreate.
                AnalyticManager.eventBottomMenuClick(
                    getString(R.string.bottom_navigation_home),
                    FirebaseAnalyticsManager.BnrSections.Evmerel
                )
                navId =
                    mBinding.bottomNavigationView.findViewById(R.id.bottom_navigation_mainpage)
                navId?.performClick()
                // Marks that the user arrived from another screen, which makes checkForNavigation
                // finish the activity on back once the stack is shallow instead of showing the
                // exit dialog.
                viewModel.isExistBack = true
            }
            "categoryPage" == mainPageIntent -> {
                AnalyticManager.eventBottomMenuClick(
                    getString(R.string.bottom_navigation_categories),
                    FirebaseAnalyticsManager.BnrSections.Evmerel
                )
                navId =
                    mBinding.bottomNavigationView.findViewById(R.id.bottom_navigation_search)
                navId?.performClick()
                viewModel.isExistBack = true
            }
            "storesPage" == mainPageIntent -> {
                AnalyticManager.eventBottomMenuClick(
                    getString(R.string.bottom_navigation_favorites),
                    FirebaseAnalyticsManager.BnrSections.Evmerel
                )
                navId =
                    mBinding.bottomNavigationView.findViewById(R.id.bottom_navigation_favorites)
                navId?.performClick()
                viewModel.isExistBack = true
            }
            "profilePage" == mainPageIntent -> {
                AnalyticManager.eventBottomMenuClick(
                    getString(R.string.bottom_navigation_account),
                    FirebaseAnalyticsManager.BnrSections.Evmerel
                )
                navId =
                    mBinding.bottomNavigationView.findViewById(R.id.bottom_navigation_profile)
                navId?.performClick()
                viewModel.isExistBack = true
            }
            "basketPage" == mainPageIntent -> {
                AnalyticManager.eventBottomMenuClick(
                    getString(R.string.bottom_navigation_basket),
                    FirebaseAnalyticsManager.BnrSections.Evmerel
                )
                navId =
                    mBinding.bottomNavigationView.findViewById(R.id.bottom_navigation_cart)
                navId?.performClick()
                // Marks the basket as the current tab, so the next badge refresh in
                // basketCountCallback uses the selected colours.
                EvmerelApplication.isBasket.set(true)
                viewModel.isExistBack = true
            }
            "userInfo" == mainPageIntent -> {
                navId =
                    mBinding.bottomNavigationView.findViewById(R.id.bottom_navigation_mainpage) //SET HOME
                navId?.performClick()
                // Home is selected first so that, on return from the user information screen, the
                // home tab is already showing underneath.
                NavigationHelper.getInstance()
                    .startUserInformationActivityDirect(this) //open user info page
            }
            "orderFromCheckoutPage" == mainPageIntent -> {
                navId =
                    mBinding.bottomNavigationView.findViewById(R.id.bottom_navigation_profile)
                navId?.performClick()
                // Loads the orders and then replaces the profile tab's fragment with the order
                // list.
                ordersAndNavigateToThePage()
            }
            else -> {
                // Also covers a null extra, so a plain launch always lands on the home tab.
                navId =
                    mBinding.bottomNavigationView.findViewById(R.id.bottom_navigation_mainpage)
                navId?.performClick()
            }
        }
    }

    /**
     * Shows a loading indicator and asks the view model for earning settings; the sheet appears
     * only when the success result's text contains the "HopiEarningSettings" marker. On error
     * nothing is hidden or shown.
     */
    private fun getHopiEarningSettings() {
        showLoadingIndicator(false)
        viewModel.getHopiEarningSettings {
            when (it) {
                is DataState.Success<*> -> {
                    hideLoadingIndicator()
                    // The view model reports which outcome it reached through the text of the
                    // DataState, so the branch is chosen by substring rather than by type.
                    if (it.toString().contains("HopiEarningSettings")) {
                        showEarnHopiCoinAlert()
                    }
                }
                is DataState.Error -> {

                }
                else -> Unit
            }
        }
    }
    /**
     * Builds the bottom sheet from the title and message that the settings call left on the view
     * model; both must be non-null by now or the !! throws.
     */
    private fun showEarnHopiCoinAlert() {
        Log.e("FRAGMENT_LOGIN", "Hopi parac\u0131k hakk\u0131 kazand\u0131n...")

        val title = viewModel.infoTitleHopiErningSetting
        val message1 = viewModel.infoMessageHopiErningSetting
        val btnName = getString(R.string.earn_coins)
        // Opens the external app through Utils.openHopi and then closes the sheet.
        val eventAge: () -> Unit = {
            Utils.openHopi(this@MainActivity)
            bsd?.dismiss()
        }
        bsd = GeneralBottomSheetDialog.newInstance(R.drawable.hopi, title!!, message1!!, btnName)
            .apply { onClick = eventAge }
        bsd!!.show(supportFragmentManager, "hopiEarning_")
    }

    /**
     * Fires the delivery-process request; its result is handled in DeliveryProccessCallback, not
     * in this activity.
     */
    private fun getDeliveryProccess() {
        RestControllerFactory.getInstance().getProductFactory()
            .getDeliveryProccess().enqueue(DeliveryProccessCallback())
    }
    /**
     * Same pattern as getDeliveryProccess, for return conditions, with ReturnConditionsCallback
     * receiving the result.
     */
    private fun getReturnConditions() {
        RestControllerFactory.getInstance().getProductFactory().returnConditions.enqueue(ReturnConditionsCallback())
    }

    //region Dialog Methods
    private fun showDialog() {
        // Exit confirmation used when back is pressed at the root of the stack; only the positive
        // button finishes the activity.
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.title_text_exit_dialog))
        builder.setMessage(getString(R.string.text_message_exit_dialog))
        builder.setPositiveButton(this.getString(R.string.text_yes_dialog)) { dialog, _ ->
            finish()
            dialog.dismiss()
        }
        builder.setNegativeButton(this.getString(R.string.text_no_dialog)) { dialog, _ ->
            dialog.dismiss()
        }
        val alert = builder.create()
        alert.show()
    }

    //region OnActivity Result Method
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Results are told apart by request code: smart-lock save and choose, promotion-code scan,
        // the HOPI_RETURN_RESULT and HOPI_LIST codes, and the login fragment's connect code. Most
        // branches pass their data on over EventBus, leaving the handling to the subscribing
        // fragments.
        super.onActivityResult(requestCode, resultCode, intent)

        // A failed save produces no message; only a successful one is announced.
        if (requestCode == viewModel.RC_SAVE) {
            if (resultCode == RESULT_OK) showToast(getString(R.string.text_smartlock_saved))

        } else if (requestCode == viewModel.RC_CHOOSE) {
            if (resultCode == RESULT_OK) {
                // The chosen credential's id, password and account type are packed into a map
                // under the view model's key names and posted for whichever subscriber fills in
                // the login form.
                val credentials: Credential? = intent!!.getParcelableExtra(Credential.EXTRA_KEY)
                val credential = LinkedHashMap<String, String?>()
                credential[viewModel.SMART_LOCK_MAIL] = credentials?.id
                credential[viewModel.SMART_LOCK_PASSWORD] = credentials?.password
                credential[viewModel.SMART_LOCK_ACCOUNT] = credentials?.accountType
                getEventBus().post(credential)
            } else showToast(getString(R.string.text_smartlock_save_failed))

        } else if (requestCode == viewModel.SCAN_PROMOTION_CODE_RESULT) {
            if (resultCode == RESULT_OK) {
                // The scanned text is forwarded as a map with the single key "SCAN_RESULT"; a
                // result without that extra is ignored.
                if (intent!!.hasExtra("scanResult")) {
                    val scanResult = intent.getStringExtra("scanResult")
                    val map: MutableMap<String, String?> = mutableMapOf()
                    map["SCAN_RESULT"] = scanResult
                    EventBus.getDefault().post(map)
                }
            }

        } else if (requestCode == HOPI_RETURN_RESULT) {
            if (resultCode == RESULT_OK) {
                if (intent!!.hasExtra("hopiConnectAccessToken")) {
                    val accessToken: String? = intent.getStringExtra("hopiConnectAccessToken")

                    // The token is stored in preferences before the event is posted, so
                    // subscribers that read preferences see the new value.
                    clientPreferences.hopiGuid = accessToken
                    val map: MutableMap<String, String?> = mutableMapOf()
                    map["ACCESS_TOKEN"] = accessToken
                    EventBus.getDefault().post(map)
                    AnalyticManager.hopiLogin()
                } else {
                    showToast(getString(R.string.toast_message_hopi_technical_error))
                }
            } else {
                showToast(getString(R.string.toast_message_hopi_technical_error))
            }
        } else if (requestCode == HOPI_LIST) {
            if (resultCode == RESULT_OK) {
                // The selected offer is wrapped in HopiOfferSelectedEvent with a second argument
                // of 0 and posted to the default bus.
                val hopiIeOffer: OfferItem? = intent!!.getParcelableExtra<OfferItem>("hopiIeOffer")

                EventBus.getDefault()
                    .post(HopiOfferSelectedEvent(hopiIeOffer, 0))
            } else if (resultCode != 0) {
                // A result code of 0 is RESULT_CANCELED, so a plain cancel stays silent and only
                // other non-OK codes show this message.
                showToast("hopi list service error")

            }
        } else if (requestCode == FragmentLogin.HOPI_CONNECT_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Starts the chain getHopiQR, then getBirdID, then defineHopiCoin; each step
                // starts only when the previous one succeeds with its marker.
                val hopiQR = intent!!.extras!!.getString("hopiConnectAccessToken")
                getHopiQR(hopiQR!!)

            }
        }
    }

    /**
     * First step of the chain: exchanges the scanned value for a token through the view model and
     * moves on only when the success text contains "HopiQR".
     */
    private fun getHopiQR(hopiQR: String) {
        showLoadingIndicator(false)
        viewModel.getHopiToken(hopiQR) {
            when (it) {
                is DataState.Success<*> -> {
                    hideLoadingIndicator()
                    // Any other success text ends the chain here with the loading indicator
                    // already hidden.
                    if (it.toString().contains("HopiQR")) {
                        getBirdID()
                    }
                }
                is DataState.Error -> {
                }
                else -> Unit
            }
        }
    }
    /**
     * Second step: on the "BirdID" marker it either continues to defineHopiCoin or shows the
     * server's message from hopiOffersResponse. A DataState.Error shows the generic
     * technical-error dialog.
     */
    private fun getBirdID() {
        showLoadingIndicator(false)
        viewModel.getBirdId {
            when (it) {
                is DataState.Success<*> -> {
                    hideLoadingIndicator()
                    if (it.toString().contains("BirdID")) {
                        hideLoadingIndicator()
                        // hopiOffersResponse has been filled by the view model during this call,
                        // so its success flag decides whether the last step runs.
                        if (viewModel.hopiOffersResponse.isSuccess) {
                            defineHopiCoin()
                        } else {
                            Utils.showWarningDialogCenter(this, getString(R.string.title_text_exit_dialog), viewModel.hopiOffersResponse.message, { dialog, _ ->
                                dialog.dismiss()
                            }, null, getString(R.string.okay), null, false)
                        }
                    }
                }
                is DataState.Error -> {
                    hideLoadingIndicator()
                    Utils.showWarningDialog(this, getString(R.string.title_text_exit_dialog), getString(R.string.technical_error_message), { dialog, _ ->
                        dialog.dismiss()
                    }, null, getString(R.string.okay), null, false)
                }
                else -> Unit
            }
        }
    }

    /**
     * Last step: shows a success dialog with defineHopiCoinMsg or an error dialog with
     * defineHopiCoinError, depending on which marker the success text contains.
     */
    private fun defineHopiCoin() {
        showLoadingIndicator(false)
        viewModel.defineHopiCoin {
            when (it) {
                is DataState.Success<*> -> {
                    hideLoadingIndicator()
                    if (it.toString().contains("DefinedHopiCoins")) {
                        Utils.showWarningDialogCenter(this, this.getString(R.string.title_text_order_success), viewModel.defineHopiCoinMsg, { dialog, _ -> dialog.dismiss() }, null, getString(R.string.return_success_turn_shopping), null, false)
                    } else if (it.toString().contains("defineHopiCoinError")) {
                        Utils.showWarningDialogCenter(this, this.getString(R.string.title_text_exit_dialog), viewModel.defineHopiCoinError, { dialog, _ -> dialog.dismiss() }, null, getString(R.string.okay), null, false)
                    }
                }
                is DataState.Error -> {
                }
                else -> Unit
            }
        }
    }
    //endregion

    //region on Click Listeners
    override fun onClick(v: View) {
        // Setting isSearchVisible here lets the next opening of the category tab receive the flag;
        // selectTab clears it again after one use.
        if (v.id == R.id.ivSearch) {
            viewModel.isSearchVisible = true
            NavigationHelper.getInstance().startSearchActivityDirect(this)
        }
    }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters in onCreate: the binding must exist before any toolbar access, fixAllIcons
        // must install the tab click listeners before cameFromProductListOrCheckOutCompleted
        // clicks a tab, and initBasketBadge must create the badge before initBasketCountListener
        // triggers the first update.
        super.onCreate(savedInstanceState)
        // lifecycleOwner lets LiveData bindings in the layout follow this activity's lifecycle.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        with(mBinding) {
            lifecycleOwner = this@MainActivity
        }

        initSystemStatusBarColor(false)
        // Resets the app-wide basket flag so the badge starts in its unselected style unless a
        // later step selects the basket.
        EvmerelApplication.isBasket.set(false)
        viewModel.crmEvmerelOrNow("Evmerel-Android",this)

        // Launcher shortcut extras are stored on the view model for use elsewhere; this activity
        // only reads them here.
        viewModel.scanner = intent.getStringExtra("shortcut_scanner")
        viewModel.stores = intent.getStringExtra("shortcut_stores")

        // The shared-element enter transition lasts 1000 ms and slows down towards its end.
        window.sharedElementEnterTransition.duration = 1000.toLong()
        window.sharedElementEnterTransition.interpolator = DecelerateInterpolator()

        // The toolbar starts hidden with only the logo set to visible; fragments and deep-link
        // handlers reveal the parts they need.
        toolBarBinding.ivSearch.visibility = View.GONE
        toolBarBinding.ivLogo.visibility = View.VISIBLE
        toolBarBinding.tvPageTitle.visibility = View.GONE
        toolBarBinding.toolbarbase.visibility = View.GONE
        //Toolbar View
        toolBarBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Reading userFavoriteList only for its getter's side effect; guests get favorites enabled
        // in preferences instead.
        if (clientPreferences.user != null) {
            viewModel.userFavoriteList
        } else {
            clientPreferences.favoritesEnabled = true
        }

        mBinding.mainToolbar.ivSearch.setOnClickListener(this)

        // Clears any stored token on start; see clearHopi for what is reset.
        clearHopi()
        // The item listeners only log analytics and return true; the actual fragment switch comes
        // from the per-item click listeners set in fixAllIcons.
        mBinding.bottomNavigationView.setOnNavigationItemSelectedListener { true }
        mBinding.bottomNavigationView.setOnItemSelectedListener { item ->
            AnalyticManager.eventBottomMenuClick(item.title.toString(), FirebaseAnalyticsManager.BnrSections.Evmerel)
            true
        }
        mBinding.mainToolbar.buttonAddAddress.setOnClickListener {
            startActivity(Intent(this, CheckoutAddressEditActivity::class.java).apply {
               putExtra("IsProfile",true)
            })
        }

        // Must run before cameFromProductListOrCheckOutCompleted, whose performClick calls depend
        // on the click listeners installed here.
        fixAllIcons()
        // Puts the home fragment on the back stack as its first entry, which checkForNavigation
        // relies on when it decides between popping and the exit dialog.
        replaceFragment(HomePageFragment(), "FRAGMENT_HOME_TAG")
        // Creating the badge here, before initBasketCountListener, means the first forced callback
        // already has a badge to update.
        initBasketBadge()
        getBasket()
        cameFromProductListOrCheckOutCompleted()
        CargoManager.getInstance().setCargoLimit()
        AnalyticManager.viewHome(this)
        AnalyticManager.setFirebaseUserProperty()
        getReturnConditions()
        getDeliveryProccess()
        initBasketCountListener()
        AnalyticManager.registerToEuroMobileManager()
        // A link saved earlier in preferences is handled once here and then cleared.
        checkIfAnyDeepLinkUrlFound()
        handleShortcuts()
        checkInstallReferrer()
        // The earning-settings request is made only when the launching intent asks for it, the
        // user's earning flag is set and Utils.isAvailableHopi agrees.
        if (intent.getBooleanExtra("availableEarningHopi", false)) {
            if (clientPreferences.user?.avialableHopiEarning!! && Utils.isAvailableHopi(this@MainActivity)) {
                getHopiEarningSettings()
            }
        }
        // Must be assigned before BackgroundLocationFragment.newInstance below receives it;
        // accepting in that fragment starts the stepwise permission chain.
        permissionListener = object : BackgroundLocationFragment.PermissionListener {
            override fun permissionListener(isPermissionAccept: Boolean) {
                backgroundLocationFragment.dismiss()
                if (isPermissionAccept) askRuntimePermissionsIfNeeded()
            }
        }
        // The one-time flag is cleared before the explanation is shown, so the location explainer
        // appears at most once, even if the user leaves without answering.
        if (EvmerelApplication.getClientPreferences().isOneTimeLocationRequest) {
            EvmerelApplication.getClientPreferences().isOneTimeLocationRequest = false
            // to trigger permission check for background
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On API 29 and above the explainer is shown only when neither fine nor background
                // location is granted.
                if (!PermissionsHelper.isPermissionGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    && !PermissionsHelper.isPermissionGranted(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    backgroundLocationFragment = BackgroundLocationFragment().newInstance(this, permissionListener)
                    backgroundLocationFragment.show(supportFragmentManager, "backgroundLocationFragment")
                }
            } else {
                if (!PermissionsHelper.isPermissionGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    backgroundLocationFragment = BackgroundLocationFragment().newInstance(this, permissionListener)
                    backgroundLocationFragment.show(supportFragmentManager, "backgroundLocationFragment")
                }
            }
        }
        // Runs once per process while the application-level flag stays set; checkInstallReferrer
        // itself also checks the first-launch preference.
        if (EvmerelApplication.IsFirstOpenForLocationPermissions) {
            checkInstallReferrer()
            EvmerelApplication.IsFirstOpenForLocationPermissions = false
        }
        // Installs the handler that opens CMS videos inline; nothing plays until a fragment calls
        // viewModel.onVideoClick.
        onCmsVideoClick()

    }

    /**
     * Assigned only when the location explainer is shown, so the listener must not run before
     * that.
     */
    lateinit var backgroundLocationFragment: BackgroundLocationFragment
    lateinit var permissionListener: BackgroundLocationFragment.PermissionListener

    /**
     * Attaches a small QBadgeView to the third bottom-navigation item, which is index 2, the same
     * index selectTab maps to the basket. The badge lives on the view model.
     */
    private fun initBasketBadge() {
        viewModel.qBadgeView = QBadgeView(this)
        viewModel.qBadgeView?.setBadgeTextSize(10f, true)
        viewModel.qBadgeView?.textAlignment = View.TEXT_ALIGNMENT_CENTER
        viewModel.qBadgeView?.setBadgePadding(0f, true)
        viewModel.qBadgeView?.setBadgeGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        // Starts with no horizontal offset; basketCountCallback moves it to 33 once a count
        // arrives.
        viewModel.qBadgeView?.setGravityOffset(0f, 17f, true)
        val menuView: BottomNavigationMenuView = mBinding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        // Child 0 of the bottom navigation view is its BottomNavigationMenuView, whose children
        // are the tab item views in menu order.
        val itemView = menuView.getChildAt(2)
        viewModel.qBadgeView?.bindTarget(itemView)
    }

    /**
     * Runs whenever the app-wide basketCount changes. It updates the badge number and style,
     * copies the count into preferences and refreshes the user data layer, and it does nothing
     * while the count is null.
     */
    private val basketCountCallback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                if (EvmerelApplication.basketCount != null && EvmerelApplication.basketCount.get() != null) {
                    val counter: Int? = EvmerelApplication.basketCount.get()
                    if (counter != null) {
                        viewModel.qBadgeView
                            ?.setGravityOffset(33f, 17f, true)
                            ?.setBadgeNumber(
                                counter
                            )
                    }
                    // The badge colours follow whether the basket tab is current, so a count
                    // change does not undo the selected styling.
                    selectedBasketBadge(EvmerelApplication.isBasket.get() ?: false)
                    viewModel.qBadgeView?.setBadgePadding(0f, true)
                    // The count has already been checked for null above, so the !! holds within
                    // this call.
                    clientPreferences.basketItemCount = EvmerelApplication.basketCount.get()!!
                    getUserDataLayer()
                }
            }
        }

    /**
     * White text on the selected background when the basket tab is current, black text on the
     * unselected background otherwise.
     */
    private fun selectedBasketBadge(isBasket: Boolean) {
        viewModel.qBadgeView
            ?.setBadgeTextColor(
                ContextCompat.getColor(
                    this,
                    if (isBasket) R.color.white else R.color.code_black
                )
            )
        viewModel.qBadgeView?.setBadgeBackground(
            ContextCompat.getDrawable(
                this,
                if (isBasket) R.drawable.bg_badge_selected else R.drawable.bg_badge_unselected
            )
        )
    }

    /**
     * Registering alone would leave the badge empty until the next change; notifyChange forces one
     * immediate callback with the current count. onDestroy removes the same callback.
     */
    private fun initBasketCountListener() {
        EvmerelApplication.basketCount.addOnPropertyChangedCallback(basketCountCallback)
        EvmerelApplication.basketCount.notifyChange()
    }


    /**
     * When the view model receives a video URL, the overlay is shown and playback starts; the URL
     * is kept in videoUrl for the lifecycle overrides.
     */
    private fun onCmsVideoClick() {
        viewModel.onVideoClick = {
            videoUrl=it
            mBinding.rlVideoView.setVisible()
            mBinding.vvHomePage.setVideoPath(it)
            mBinding.vvHomePage.start()
        }
        // Closing stops playback and hides the overlay; videoUrl itself keeps its value.
        mBinding.ivVideoClose.setOnClickListener {
            mBinding.vvHomePage.stopPlayback()
            mBinding.rlVideoView.setGone()
        }
    }


    /**
     * Loads the user's orders through the view model, then shows FragmentOrderList with them as a
     * parcelable list under "userOrderList"; failures show a technical-error toast.
     */
    private fun ordersAndNavigateToThePage() {
        showLoadingIndicator()
        viewModel.ordersAndNavigateToThePage {
            when (it) {
                is DataState.Success<*> -> {
                    hideLoadingIndicator()
                    val orderList = FragmentOrderList().apply {
                        arguments = Bundle().apply {
                            // The list is read from the view model after the success callback, so
                            // it must already hold the loaded orders when Success is reported.
                            putParcelableArrayList("userOrderList", this@MainActivity.viewModel.orderArrayList)
                        }
                    }
                    replaceFragment(orderList,FragmentOrderList.TAG)
                }
                is DataState.Error -> {
                    hideLoadingIndicator()
                    showToast(getString(R.string.technical_error_message))
                } else -> Unit
            }
        }
    }

    /**
     * Decides the back action from the back-stack depth. Without isExistBack: more than one entry
     * pops, exactly one shows the exit dialog. With isExistBack: more than two pops, otherwise the
     * activity finishes.
     */
    private fun checkForNavigation() {
        try {
            if (viewModel.isExistBack) {
                // Example: arriving via the "mainPage" extra leaves two entries, home plus the
                // clicked tab, so the first back press finishes instead of returning to home.
                if (supportFragmentManager.backStackEntryCount > 2) supportFragmentManager.popBackStack() else if (supportFragmentManager.backStackEntryCount == 2) finish() else finish()
            } else if (supportFragmentManager.backStackEntryCount > 1) supportFragmentManager.popBackStack() else if (supportFragmentManager.backStackEntryCount == 1) showDialog()
        } catch (e: Exception) {
            // Exception here resolves to the imported com.telnedex.evmerel.model.Exception, so
            // only that type is caught by this block.
            Timber.d("checkForNavigationExceptionMessage : %s", e.message)
        }
    }

    /**
     * Resumes inline playback and handles a deep link carried by the launching intent, then
     * records a fixed Adjust event on each start.
     */
    override fun onStart() {
        super.onStart()
        if (videoUrl != null)
            mBinding.vvHomePage.start()
        // The data is read and then removed from the intent, so a later onStart, for example after
        // returning from another activity, does not open the same link again.
        if (intent.data != null) {
            val data = intent.data
            intent.data = null
            if (data != null) {
                // Links starting with "http" go to AppLinkRouter; custom-scheme links go to
                // handleDeepLink, whose Integer.parseInt calls can throw NumberFormatException on
                // a malformed id.
                if (data.toString().startsWith("http")) AppLinkRouter.instance.handleDeeplink(data, this, true, false, null, null, 0, false, null) else {
                    try {
                        handleDeepLink(data)
                    } catch (e: NumberFormatException) {
                        Timber.e(e)
                    }
                }
            }
        }
        // The event token is a fixed string and is sent on every onStart, not once per launch.
        Adjust.trackEvent(AdjustEvent("42tkb8"))
    }

    /**
     * setIntent makes the new intent the one returned by getIntent, so the tab extra, the link
     * data and clearIntent all act on it rather than on the first launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Runs before the link is handled, so a link that opens another screen does so on top of
        // the chosen tab.
        cameFromProductListOrCheckOutCompleted()
        if (intent.data != null) {
            val data = intent.data
            this.intent.data = null
            if (data != null) {
                if (data.toString().startsWith("http")) AppLinkRouter.instance.handleDeeplink(data, this, true, false, null, null, 0, false, null) else {
                    try {
                        handleDeepLink(data)
                    } catch (e: NumberFormatException) {
                        Timber.e(e)
                    }
                }
            }
        }
        // Once any extras have been used, intentProcessed is set on the view model and the intent
        // is emptied so the same extras are not acted on again.
        if (this.intent.extras != null) {
            viewModel.intentProcessed = true
            clearIntent()
        }
    }

    /**
     * Empties extras, action, data and flags in place, so later reads of getIntent find nothing to
     * act on.
     */
    private fun clearIntent() { //avoid re triggered
        intent.replaceExtras(Bundle())
        intent.action = ""
        intent.data = null
        intent.flags = 0
    }

    /**
     * Launcher shortcuts arrive as intent actions named after the target class. The order list
     * needs a logged-in user; guests are sent to login and register instead.
     */
    private fun handleShortcuts() {
        if ("com.telnedex.evmerel.ui.order.list.FragmentOrderList" == intent.action) {
            if (clientPreferences.user != null) ordersAndNavigateToThePage() else NavigationHelper.getInstance().startLoginRegisterDirect(supportFragmentManager, true, null)
        } else if ("com.telnedex.evmerel.ui.basket.BasketMainFragment" == intent.action) {
            replaceFragment(BasketMainFragment(), "BASKET_FRAGMENT")
        } else if ("com.telnedex.evmerel.ui.favorites.FavoritesFragment" == intent.action) {
            replaceFragment(FavoritesFragment(), "FAVORITE_LIST_FRAGMENT_TAG")
        }
    }

    /**
     * Connects to the Play install referrer service only while the first-launch flag is set; the
     * result is processed in CheckInstallReferrerListener, which receives the client. Construction
     * failures of the caught Exception type are swallowed.
     */
    private fun checkInstallReferrer() {
        if ((clientPreferences == null || clientPreferences.isFirstLaunchInstallReferrer)) {//just first launch application we check install referrer
            try {
                val referrerClient: InstallReferrerClient = InstallReferrerClient.newBuilder(this).build()
                referrerClient.startConnection(
                    CheckInstallReferrerListener(
                        referrerClient,
                        this
                    )
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Handles a deep link saved in preferences and then clears it in every branch, including a
     * parse failure, so it runs at most once. After clearing, the stored value is the empty
     * string, which the check at the top skips.
     */
    fun checkIfAnyDeepLinkUrlFound() {
        val deepLinkUrl = clientPreferences.deepLinkUrl
        if (deepLinkUrl != "") {
            if (deepLinkUrl!!.startsWith("http")) {
                val data = Uri.parse(deepLinkUrl)
                AppLinkRouter.instance.handleDeeplink(data, this, true, false, null, null, 0, false, null)
                clientPreferences.deepLinkUrl = ""
            } else {
                try {
                    val data = Uri.parse(deepLinkUrl)
                    handleDeepLink(data)
                    clientPreferences.deepLinkUrl = ""
                } catch (e: NumberFormatException) {
                    Timber.e(e)
                    clientPreferences.deepLinkUrl = ""
                }
            }
        }
    }

    /**
     * Posts SliderTouchDetectedEvent(false) when a finger goes down and
     * SliderTouchDetectedEvent(true) when it lifts or the gesture is cancelled, so subscribers
     * know whether a touch is in progress. The event is then dispatched normally.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) EventBus.getDefault().post(SliderTouchDetectedEvent(false)) else if (event.action == MotionEvent.ACTION_UP) EventBus.getDefault().post(
            SliderTouchDetectedEvent(true)
        ) else if (event.action == MotionEvent.ACTION_CANCEL) EventBus.getDefault().post(
            SliderTouchDetectedEvent(true)
        )
        return super.dispatchTouchEvent(event)
    }

    /**
     * Routes a custom-scheme link by its host: some hosts open a screen directly, others are
     * forwarded to AppLinkRouter as a DeeplinkType. "search" and "content" fall back to the link's
     * url= target. Hosts not listed, and "home", do nothing beyond attribution.
     */
    fun handleDeepLink(data: Uri) {
        // The router and navigator need the current activity to start screens and show fragments
        // from their own code.
        AppLinkRouter.instance.activity = this
        AppLinkNavigator.instance.activity = this
        var goToUrl = false
        if (data.host != null) {
            // When a tracker parameter is present, its value is tracked as an event, and a second
            // fixed event is sent with the link injected through AdjustCriteo.
            if (data.getQueryParameter("adjust_tracker") != null) { // send them only deeplink urls
                Adjust.trackEvent(AdjustEvent(data.getQueryParameter("adjust_tracker")))
                val event = AdjustEvent("k2n9ac")
                AdjustCriteo.injectDeeplinkIntoEvent(event, data)
                Adjust.trackEvent(event)
            }
        }
        // Hands every link to Adjust for attribution, whether or not a host matched.
        Adjust.appWillOpenUrl(data, this)
        when (data.host) {
            "product" -> {
                val uriString = data.toString()
                val newUri = Uri.parse(uriString.replace("/id", "/?id"))
                val productIdStr = newUri.getQueryParameter("id")
                if (productIdStr != null) NavigationHelper.getInstance().startProductDetailActivityNormal(this, Integer.parseInt(productIdStr))
            }
            "sepet" -> {
                AppLinkRouter.instance.navigate(AppLinkRouter.DeeplinkType.basket, null, false, null, false, 0, null, false, null)
            }
            "password" -> {
                AppLinkRouter.instance.navigate(AppLinkRouter.DeeplinkType.change_password, null, false, null, false, 0, null, false, null)
            }
            "address" -> {
                AppLinkRouter.instance.navigate(AppLinkRouter.DeeplinkType.address, null, false, null, false, 0, null, false, null)
            }
            "info" -> {
                AppLinkRouter.instance.navigate(AppLinkRouter.DeeplinkType.info, null, false, null, false, 0, null, false, null)
            }
            "myfavorites" -> {
                AppLinkRouter.instance.navigate(AppLinkRouter.DeeplinkType.favorites, null, false, null, false, 0, null, false, null)
            }
            "order" -> {
                // An empty id shows the order list and a non-empty id opens that order's detail;
                // guests are sent to login and register first.
                var orderId = ""
                val idStr = data.getQueryParameter("id")
                if (idStr != null) orderId = idStr
                if (clientPreferences.user == null) {
                    NavigationHelper.getInstance().startLoginRegisterDirect(supportFragmentManager, true, null)
                } else {
                    if (orderId.length > 0) {
                        val orderDetailFragment: Fragment = OrderDetailFragment() // order detail
                        val bundle = Bundle()
                        bundle.putInt("orderId", Integer.parseInt(orderId))
                        bundle.putBoolean("isGuest", false)
                        orderDetailFragment.arguments = bundle
                        replaceFragment(orderDetailFragment, OrderDetailFragment.TAG)
                    } else {
                        ordersAndNavigateToThePage()//order list
                    }
                }
            }
            "home" -> {

            }
            "categories" -> {
                // A missing filterIDList is passed on as an empty string; without an id parameter
                // nothing opens.
                val categoryIDFilterStr = data.getQueryParameter("filterIDList")
                val categoryIdStr = data.getQueryParameter("id")
                if (categoryIdStr != null) {
                    if (categoryIDFilterStr != null) NavigationHelper.getInstance().startProductListActivityWithID(this, Integer.parseInt(categoryIdStr), null, false, categoryIDFilterStr, null, null, false) else NavigationHelper.getInstance().startProductListActivityWithID(this, Integer.parseInt(categoryIdStr), null, false, "", null, null, false)
                }
            }
            "search" -> goToUrl = true
            "campaign" -> {
                var campaignlink = data.getQueryParameter("link")
                if (campaignlink != null) {
                    // Lowercased with the default locale, so the key search below matches
                    // regardless of the link's case.
                    campaignlink = campaignlink.lowercase(java.util.Locale.getDefault())
                    // Example: for a link of "…?categoryid=42&sort=1", substringBetween returns
                    // "42", which is parsed and used as the banner's category id.
                    val urlId = substringBetween(campaignlink, "categoryid=", "&")
                    if (urlId != null) NavigationHelper.getInstance().startSearchResultActivityWithBannerLink(this, Integer.parseInt(urlId), campaignlink, "")
                }
            }
            "brands" -> {
                AppLinkRouter.instance.navigate(AppLinkRouter.DeeplinkType.brands, null, false, null, false, 0, null, false, null)
            }
            "go" -> {
                // A non-empty variant code starts an asynchronous lookup of the product id. The id
                // parameter below is checked independently, so both paths can act on the same
                // link.
                val variantCode = AppLinkRouter.instance.getVariantCodeFromUri(data)
                if (variantCode?.isNotEmpty() == true) {
                    viewModel.getProductIdByVariantCode(AppLinkRouter.instance.getVariantCodeFromUri(data)) {
                        when (it) {
                            is DataState.Success<*> -> {
                                if (it.toString().equals("productIsNotEmpty", ignoreCase = true)) {
                                    NavigationHelper.getInstance()
                                        .startProductDetailActivityNormal(
                                            this,
                                            viewModel.product?.productId ?: 0
                                        )
                                } else if (it.toString().equals("productIsEmpty", ignoreCase = true)) {
                                    Toast.makeText(this, R.string.err_go_link_not_found, Toast.LENGTH_SHORT).show()
                                }
                            }
                            is DataState.Error -> {
                                if (it.toString().equals("responseIsNotSuccessful", ignoreCase = true)) {
                                    Toast.makeText(this, R.string.err_go_link_not_found, Toast.LENGTH_SHORT).show()
                                } else if (it.toString().equals("onFailure", ignoreCase = true)) {
                                    Toast.makeText(this, R.string.err_go_link_not_found, Toast.LENGTH_SHORT).show()
                                }
                            }
                            else -> Unit
                        }
                    }
                }
                // A plain numeric id opens the product detail directly, without the lookup.
                val productIdStr = data.getQueryParameter("id")
                if (productIdStr != null) NavigationHelper.getInstance()
                    .startProductDetailActivityNormal(this, Integer.parseInt(productIdStr))
            }
            "stores" -> {
                // Only reshapes the toolbar into a centred stores title; no fragment is changed
                // here.
                toolBarBinding.ivSearch.visibility = View.GONE
                toolBarBinding.ivLogo.visibility = View.GONE
                toolBarBinding.tvPageTitle.visibility = View.GONE
                toolBarBinding.ivSettings?.visibility = View.GONE
                toolBarBinding.tvPageTitleCentral.visibility = View.VISIBLE
                toolBarBinding.tvPageTitleCentral.text = getString(R.string.title_text_stores_main)
            }
            "content" -> {
                goToUrl = true
            }
        }
        if (goToUrl && data.toString().indexOf("url=") != INDEX_NOT_FOUND) {
            val fallbackUrl = data.toString().substring(data.toString().indexOf("url=") + 4)
            val fallbackUri = Uri.parse(fallbackUrl)
            AppLinkRouter.instance.handleDeeplink(fallbackUri, this, true, false, null, null, 0, false, null)
        }
        // Clears the intent even for hosts that did nothing, so the link is not picked up again.
        clearIntent()
    }

    /**
     * With a tag, the fragment replaces the content frame and is pushed on the back stack under
     * that tag. Without a tag it is added on top with no back-stack entry. commitAllowingStateLoss
     * lets this run after the state has been saved, at the cost of that transaction being lost if
     * the activity is recreated.
     */
    fun replaceFragment(fragment: Fragment?, tag: String?) {
        try {
            if (tag != null) {
                // fragment must be non-null here; the !! throws otherwise.
                supportFragmentManager.beginTransaction().addToBackStack(tag)
                    .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                    .replace(R.id.flContent, fragment!!)
                    .commitAllowingStateLoss()

                // For guests, a FavoritesFragment is removed in a second transaction right after
                // being shown; the back-stack entry from the replace remains.
                if (clientPreferences.user == null) { //user not logged in
                    if (fragment.javaClass.simpleName == "FavoritesFragment") { //reject it
                        supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                    }
                }
            } else { supportFragmentManager.beginTransaction()
                    .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                    .add(R.id.flContent, fragment!!)
                    .commitAllowingStateLoss()
            }
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
        }
    }

    /**
     * Resizes each bottom-navigation icon to 22 dp square and replaces each item's click listener
     * with selectTab(index), so tab switching no longer goes through the item-selected listeners
     * set in onCreate.
     */
    private fun fixAllIcons() {
        val menuView = mBinding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        for (i in 0 until menuView.childCount) {
            val imageView = menuView.getChildAt(i).findViewById<View>(R.id.icon)
            if (imageView != null) {
                val layoutParams = imageView.layoutParams
                val displayMetrics: DisplayMetrics = resources.displayMetrics
                // applyDimension converts dp to pixels by screen density, so on a 3.0 density
                // screen 22 dp becomes 66 px.
                layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    22f,
                    displayMetrics
                ).toInt()
                layoutParams.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    22f,
                    displayMetrics
                ).toInt()
                imageView.layoutParams = layoutParams
            }
            val itemView = menuView.getChildAt(i)
            // Item index i matches the tabId values in selectTab: 0 home, 1 categories, 2 basket,
            // 3 favorites, 4 profile.
            itemView.setOnClickListener { selectTab(i) }
        }
    }

    /**
     * Each call pushes a new fragment, even when the same tab is tapped twice, so repeated taps
     * deepen the back stack that checkForNavigation reads.
     */
    fun selectTab(tabId: Int) {
        // The badge is reset to unselected on every tab change; only the basket branch selects it
        // again.
        selectedBasketBadge(false)
        if (tabId == 0) {
            replaceFragment(HomePageFragment(), "FRAGMENT_HOME_TAG")
        } else if (tabId == 1) {
            val fragment = CategoryAndBrandsFragment()
            val bundle = Bundle()
            bundle.putBoolean("isSearchVisible", viewModel.isSearchVisible)
            fragment.arguments = bundle
            replaceFragment(fragment, "CATEGORY_AND_BRANDS_FRAGMENT")
            // The flag is passed to one CategoryAndBrandsFragment and then cleared, so only the
            // opening right after a search tap sees it.
            viewModel.isSearchVisible = false
        } else if (tabId == 2) {
            selectedBasketBadge(true)
            replaceFragment(BasketMainFragment(), "BASKET_FRAGMENT")
        } else if (tabId == 3) {
            replaceFragment(FavoritesFragment(), "FAVORITE_LIST_FRAGMENT_TAG")
        } else if (tabId == 4) {
            // After a REGISTER_FROM_HOME_PAGE event the profile tab shows the register form
            // instead of ProfileFragment; the flag is cleared below, so this happens only once.
            if (!viewModel.ishomeToRegister) replaceFragment(ProfileFragment(), "NEW_PROFILE_FRAGMENT") else {
                val fragment = FragmentLoginRegister()
                val fragmentBundle = Bundle()
                fragmentBundle.putBoolean("isLoginPage", false)
                fragmentBundle.putString("redirectFragmentTag", null)
                fragment.arguments = fragmentBundle
                replaceFragment(fragment, "FRAGMENT_LOGIN_REGISTER_TAG")
            }
            viewModel.ishomeToRegister = false
        }
    }

    /**
     * Asks the view model to clear the token and, on success, empties the stored guid and
     * description in preferences; failures leave them as they are.
     */
    private fun clearHopi() {
        viewModel.clearHopi {
            when (it) {
                is DataState.Success<*> -> {
                    clientPreferences.hopiGuid = ""
                    clientPreferences.hopiDesc = ""
                } else -> Unit
            }
        }
    }

    /**
     * Copies the view model's basket count into the app-wide observable, which fires
     * basketCountCallback. Negative counts are clamped first, so -1 becomes 0.
     */
    fun getBasket() {
        viewModel.getBasket {
            when (it) {
                is DataState.Success<*> -> {
                    var basketCount: Int = viewModel.basketCount
                    // After clamping, the two branches below cover every value: positive counts
                    // and zero.
                    if (basketCount < 0) basketCount = 0
                    if (basketCount > 0) {
                        EvmerelApplication.basketCount.set(basketCount)
                    } else if (basketCount == 0) {
                        EvmerelApplication.basketCount.set(0)
                    }
                }
            else -> Unit
            }
        }
    }

    /**
     * Hides every leaf view inside the toolbar; see setVisibilityForViews.
     */
    fun resetToolbarViews() {
        val linearLayout = toolBarBinding.toolbarbase
        if (linearLayout != null) setVisibilityForViews(linearLayout, View.GONE)
    }

    /**
     * Recurses into nested groups and sets visibility only on leaf views, so the groups keep their
     * own state. A hidden button inside a visible row stays in a visible row.
     */
    private fun setVisibilityForViews(viewGroup: ViewGroup, visibility: Int) {
        for (i in 0 until viewGroup.childCount) {
            val view = viewGroup.getChildAt(i)
            if (view is ViewGroup) setVisibilityForViews(view, visibility)
            else  view.visibility = visibility
        }
    }

    /**
     * Clears any checkout data left in preferences each time the screen becomes active again.
     */
    override fun onResume() {
        super.onResume()
        clientPreferences.checkoutInfo = null
        if (videoUrl != null)
            mBinding.vvHomePage.resume()
    }

    /**
     * Pauses the inline video with the activity so it does not play while not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        if (videoUrl != null)
            mBinding.vvHomePage.pause()
    }

    /**
     * Stopping playback releases the player; onStart calls start again when videoUrl is set.
     */
    override fun onStop() {
        super.onStop()
        if (videoUrl != null)
            mBinding.vvHomePage.stopPlayback()
    }
    override fun onDestroy() {
        super.onDestroy()
        // basketCount lives on EvmerelApplication beyond this activity. Without removal it would
        // keep calling back into a destroyed activity and hold it in memory.
        EvmerelApplication.basketCount.removeOnPropertyChangedCallback(basketCountCallback)
    }

    /**
     * While HomePageFragment reports itself active, back always asks to exit, whatever the
     * back-stack depth.
     */
    override fun onBackPressed() {
        if (HomePageFragment.isActive) showDialog() else checkForNavigation()

    }

    /**
     * EventBus subscriber; the posted value is compared by its text, so strings or any object with
     * a matching toString act as commands.
     */
    @Subscribe
    override fun onEvent(value: Any) {
        if (viewModel.REGISTER_FROM_HOME_PAGE == value.toString()) {
            viewModel.ishomeToRegister = true
        }
        if (viewModel.EVENT_SHOW_NETWORK_LOGO_LOGIN_REGISTER == value.toString()) {
            mBinding.mainToolbar?.ivLogo?.visibility = View.VISIBLE
            mBinding.mainToolbar?.tvPageTitleCentral?.visibility = View.GONE
            mBinding.mainToolbar?.ivSettings?.visibility = View.GONE
        }
        // The current activity is finished and a fresh MainActivity is started, so the new one
        // begins with an empty back stack.
        if (ORDER_TO_MAIN_PAGE == value.toString()) {
            finish()
            NavigationHelper.getInstance().startMainActivityDirect(this)
        }
    }

    /**
     * Constants and shared fields live on the companion object, so returnConditionsHtml and
     * deliveryTerms outlive any single activity instance.
     */
    companion object {
        private const val TAG = "MainActivity"
        const val INDEX_NOT_FOUND = -1
        private const val HOPI_RETURN_RESULT: Int = 99
        private const val HOPI_LIST = 88
        /**
         * Null until something assigns it; nothing in this activity writes it.
         */
        var returnConditionsHtml: String? = null
        /**
         * Returns the text after the first open up to the next close, or to the end when close is
         * missing; null when open is absent or any argument is null. Example:
         * ("a?categoryid=7&x=1", "categoryid=", "&") gives "7", and ("categoryid=7",
         * "categoryid=", "&") also gives "7".
         */
        fun substringBetween(str: String?, open: String?, close: String?): String? {
            if (str == null || open == null || close == null) {
                return null
            }
            val start: Int = str.indexOf(open)
            if (start != INDEX_NOT_FOUND) {
                val end: Int = str.indexOf(close, start + open.length)
                if (end != INDEX_NOT_FOUND) {
                    return str.substring(start + open.length, end)
                } else {
                    return str.substring(start + open.length, str.length)
                }
            }
            return null
        }

        /**
         * These request codes must stay distinct from one another and from HOPI_RETURN_RESULT and
         * HOPI_LIST, because onRequestPermissionsResult and onActivityResult dispatch on them.
         */
        private const val REQUEST_FOREGROUND_LOCATION_REQUEST_CODE = 56
        private const val REQUEST_BACKGROUND_LOCATION_REQUEST_CODE = 57
        private const val ORDER_TO_MAIN_PAGE = "ORDER_TO_MAIN_PAGE"
        private const val REQUEST_COARSE_LOCATION: Int = 58
        private const val REQUEST_BLUETOOTH_PERMISSION: Int = 59

        var deliveryTerms: String? = null

    }

    /**
     * Advances the stepwise permission chain. Granting fine location re-enters
     * askRuntimePermissionsIfNeeded to ask for background location; the background, coarse and
     * Bluetooth results end in startPoiSdk when granted. Only the first grant result is read.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty result array means the request was interrupted, so nothing is decided and the
        // chain stops here.
        if (grantResults.isEmpty()) {
            return
        }
        when (requestCode) {
            REQUEST_FOREGROUND_LOCATION_REQUEST_CODE -> {
                // When fine location is refused on API 31 and above, the chain skips background
                // location and goes straight to Bluetooth.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    askRuntimePermissionsIfNeeded()
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    checkBluetoothPermission()
                }
            }

            REQUEST_BACKGROUND_LOCATION_REQUEST_CODE -> {
                // Recording the denial first matters: the re-entry below would otherwise ask for
                // background location again.
                var isBackgroundPermissionGranted = grantResults[0]
                if (isBackgroundPermissionGranted == PackageManager.PERMISSION_DENIED) {
                    isBackgroundPermissionDenied = true
                }
                // From API 31 the scanner is started only from the Bluetooth step, so this branch
                // re-enters the chain rather than starting it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // don't do anthing if user denied bckground location permission. just trigger blutooth permission
                    askRuntimePermissionsIfNeeded()
                } else {
                    // loc perm just granted
                    if (isBackgroundPermissionGranted == 0) {
                        startPoiSdk()
                    }
                }
            }

            // On versions before API 29 this is the only permission needed before scanning.
            REQUEST_COARSE_LOCATION -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startPoiSdk()
                }
            }

            // grantResults[0] is BLUETOOTH_CONNECT, the first entry requested in
            // checkBluetoothPermission.
            REQUEST_BLUETOOTH_PERMISSION -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startPoiSdk()
                }
            }
        }
    }

    /**
     * Enables PoiAnalysis and starts its scan with the application context rather than the
     * activity.
     */
    private fun startPoiSdk() {
        PoiAnalysis.getInstance().enable()
        PoiAnalysis.getInstance().startScan(applicationContext)
    }
}
