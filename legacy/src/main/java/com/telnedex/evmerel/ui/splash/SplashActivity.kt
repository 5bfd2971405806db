/*
 * Runs the splash flow: it records deep-link measuring data, checks the device location settings
 * through Google or Huawei services depending on the distribution type, and then moves on to the
 * next screen. Every location outcome, including the settings-dialog result arriving in
 * onActivityResult, ends in continueProcess, which may refresh the user's tokens before calling
 * initSplash. initSplash resets some stored state, starts deferred-link and push-token fetching,
 * and posts a three-second runnable that makes sure a user or guest token exists and then calls
 * navigateLauncher. The fraud flag from the view model is shared state; when it is true,
 * continueProcess and initSplash go straight to MainActivity.
 */
package com.telnedex.evmerel.ui.splash

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.adjust.sdk.Adjust
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationAvailability
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.SettingsClient
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseActivity
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.ActivitySplashBinding
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.CheckoutInfo
import com.telnedex.evmerel.model.FavoriteListRevised
import com.telnedex.evmerel.model.response.userDataLayerResponse.RefreshTokenResponse
import com.telnedex.evmerel.now.ui.launch.LaunchActivity
import com.telnedex.evmerel.now.ui.nowMain.NowMainActivity
import com.telnedex.evmerel.now.utils.clickEvmerelOrNowSwitch
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.utils.DeeplinkHandler
import com.telnedex.evmerel.utils.DistributeType
import com.telnedex.evmerel.utils.ServiceUtil
import com.telnedex.evmerel.utils.TokenManager
import com.telnedex.evmerel.utils.ext.safeGet
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    private lateinit var mBinding: ActivitySplashBinding
    private val viewModel: SplashViewModel by viewModels()
    /**
     * Created once in openLocationHms and passed to requestLocationUpdates; its callbacks do
     * nothing with the location data they receive.
     */
    private var mLocationCallback: LocationCallback? = null
    /**
     * Configured in initLocation, then reassigned to a new request in openLocationHms before the
     * HMS settings check and update request use it.
     */
    private var mLocationRequest: com.huawei.hms.location.LocationRequest? = null
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var settingsClient: SettingsClient
    private lateinit var locationRequest: LocationRequest
    /**
     * Holds the Google request used by openLocation's checkLocationSettings, so initLocation must
     * fill it before openLocation runs.
     */
    private lateinit var builder: LocationSettingsRequest.Builder

    /**
     * Hold the delayed navigation posted by initSplash; onDestroy clears the handler so navigation
     * does not fire after the activity is gone.
     */
    private var mRunnable: Runnable? = null
    private var mHandler: Handler? = null

    /**
     * Only non-null view-model values reach this flag, and it keeps the last one. It is read when
     * continueProcess and initSplash run, so a value that arrives later does not change a path
     * already taken.
     */
    private var _isFraud = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        mBinding.setLifecycleOwner(this@SplashActivity)
        mBinding.viewModel = viewModel

        // Runs on the incoming intent before the location check, so the measuring data is recorded
        // even if the activity is finished soon after.
        DeeplinkHandler.checkDeeplinkMeasuringData(intent)

        // Starts the only chain that leads to continueProcess and then to initSplash and
        // navigation.
        initLocation()

        viewModel.isUserFraud.observe(this, {
            if (it != null) {
                _isFraud = it
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        // Passing null removes every pending callback and message, including the three-second
        // navigation runnable.
        mHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Reached only from continueProcess, after the location settings step and any token refresh
     * have finished.
     */
    private fun initSplash() {
        if (_isFraud) {
            navigateMainPage()

        } else {
            val userPreferences = clientPreferences.user

            if (userPreferences != null) {
                if (userPreferences.guid == "" || userPreferences.nowGuid == "") {
                    //Guid'lerden birisi bile yoksa kullanicinin login'ini unutip misafir token ile devam edelim.
                    //Misafir user credentials
                    EvmerelApplication.clientPreferences.user = null
                    // Besides dropping the user, the basket, gift-card, popup-counter and
                    // favourite state is reset, so the guest session starts empty.
                    EvmerelApplication.clientPreferences.giftCardAdded = false
                    EvmerelApplication.clientPreferences.clearBasketRemovedItems()
                    EvmerelApplication.clientPreferences.giftCardCode = ""
                    EvmerelApplication.clientPreferences.nowBasketItemCount = 0
                    EvmerelApplication.clientPreferences.mainRegisterPopupCounter = 0
                    EvmerelApplication.clientPreferences.favoriteList = FavoriteListRevised()
                }
            }

            // Replaced on every launch, whether or not a user is stored.
            clientPreferences.checkoutInfo = CheckoutInfo()

            // Asynchronous; the result is only written to preferences and does not hold back the
            // timer below.
            getDeferredDeepLink()

            mHandler = Handler(Looper.getMainLooper())
            mRunnable = Runnable {

                // isForceUpdateRequired is not set in this class. When it is true the runnable
                // returns without navigating, so the splash stays on screen. The runnable is
                // already running at this point, so removeCallbacks only drops any further pending
                // posts of it.
                if (isForceUpdateRequired) {
                    mHandler?.removeCallbacks(mRunnable ?: Runnable { })
                    return@Runnable
                }
                // Falls back to 5 if the stored value can't be read, and the reset below then sets
                // it to 0.
                var counter = 5
                try {
                    counter = clientPreferences.mainRegisterPopupCounter
                } catch (_: Exception) {
                }

                // The counter cycles through 0 to 5: a stored 3 becomes 4, and a stored 5 becomes
                // 0.
                if (counter == 5) {
                    clientPreferences.mainRegisterPopupCounter = 0
                } else {
                    clientPreferences.mainRegisterPopupCounter = counter + 1
                }

                // A stored user wins over any guest basket: the guest token is cleared before
                // navigating.
                if (clientPreferences.user != null) {
                    clientPreferences.guestBasketToken = ""
                    navigateLauncher()
                } else {
                    // A non-empty guest token is reused as is; only a null or empty one triggers a
                    // new guest-token request.
                    if (clientPreferences.guestBasketToken != null && !"".equals(
                            clientPreferences.guestBasketToken,
                            ignoreCase = true
                        )
                    ) {
                        navigateLauncher()
                    } else {
                        // Navigation happens in the callback whatever isSuccess is, so a failed
                        // guest-token request still leaves the splash.
                        TokenManager.getGuestToken(object : TokenManager.TokenManagerListener {
                            override fun token(isSuccess: Boolean?, token: String?) {
                                navigateLauncher()
                            }
                        })
                    }
                }
            }
            // The runnable fires on the main looper 3000 ms after initSplash, unless onDestroy
            // removes it first.
            mHandler?.postDelayed(mRunnable!!, 3000)

            // Push-token fetching runs in parallel with the timer and does not affect navigation.
            if (ServiceUtil.getDistributeType(applicationContext) == DistributeType.GOOGLE_SERVICES) {
                getFCMToken()
            } else {
                getHMSToken()
            }
        }
    }

    /**
     * Chooses the target screen from the remote-config flag and the host of the incoming link.
     * With the flag off, every launch goes to MainActivity. With it on, a link whose host is
     * exactly now goes to NowMainActivity, no link or an empty host goes to LaunchActivity, and
     * any other host goes to MainActivity.
     */
    fun navigateLauncher() {
        val deepLink = intent.data

        if (EvmerelApplication.firebaseRemoteConfig.getBoolean("now_show_landing_screen")) {
            // Case-sensitive comparison. A null link gives a null host, and the nullable equals
            // then returns false, so such a launch falls to the branch below.
            if (deepLink?.host.equals("now", false)) {
                val launchAct = Intent(this, NowMainActivity::class.java)
                launchAct.action = intent.action
                launchAct.data = deepLink
                launchAct.clipData = intent.clipData
                // Copies the incoming extras so the next screen sees the same launch data as the
                // splash.
                launchAct.putExtras(intent)
                launchAct.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(launchAct)
                // Zero animations plus finish make the handover look instant and keep the splash
                // off the back stack.
                overridePendingTransition(0, 0)
                finish()
            } else {
                // A null link also counts as empty here, so a plain launcher start opens
                // LaunchActivity.
                if (deepLink?.host.isNullOrEmpty()) {
                    val intent = Intent(this, LaunchActivity::class.java)
                    intent.action = getIntent().action
                    intent.data = deepLink
                    intent.clipData = getIntent().clipData
                    intent.putExtras(getIntent())
                    // The only branch that starts a new task instead of suppressing the animation
                    // flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                    finish()
                } else {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.action = getIntent().action
                    intent.data = deepLink
                    intent.clipData = getIntent().clipData
                    intent.putExtras(getIntent())
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(intent)
                    overridePendingTransition(0, 0)
                    // Only the MainActivity paths record the Evmerel switch.
                    clickEvmerelOrNowSwitch("Evmerel", this)
                    finish()
                }
            }
        } else {
            // Remote-config flag off: the link is forwarded to MainActivity unchanged.
            val intent = Intent(this, MainActivity::class.java)
            intent.action = getIntent().action
            intent.data = deepLink
            intent.clipData = getIntent().clipData
            intent.putExtras(getIntent())
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
            overridePendingTransition(0, 0)
            clickEvmerelOrNowSwitch("Evmerel", this)
            finish()
        }
    }

    /**
     * Fraud path: forwards the original intent data to MainActivity with no remote-config check
     * and no switch tracking.
     */
    private fun navigateMainPage() {
        val intent = Intent(this, MainActivity::class.java)
        intent.action = getIntent().action
        intent.data = getIntent().data
        intent.clipData = getIntent().clipData
        intent.putExtras(getIntent())
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
    }


    /**
     * Runs on a new thread because it calls the HMS token request directly. The app id is read
     * from the AGConnect config and the token is requested with the HCM scope. Any exception is
     * logged and nothing else happens.
     */
    private fun getHMSToken() {

        object : Thread() {

            override fun run() {

                try {
                    val appId = AGConnectServicesConfig.fromContext(this@SplashActivity).getString("client/app_id")
                    val token = HmsInstanceId.getInstance(this@SplashActivity).getToken(appId, "HCM")

                    TextUtils.isEmpty(token)
                } catch (e: Exception) {
                    Timber.i("getToken failed, $e")
                }
            }
        }.start()
    }

    /**
     * On success the FCM token is passed to Adjust as the push token; a failure is only logged.
     */
    private fun getFCMToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Adjust.setPushToken(task.result, applicationContext)
            } else {
                Timber.d("Fetching FCM registration token failed")
            }
        }
    }

    /**
     * The Facebook SDK is initialized here, before the deferred-link fetch below.
     */
    private fun getDeferredDeepLink() {
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()

        AppLinkData.fetchDeferredAppLinkData(this@SplashActivity, object : AppLinkData.CompletionHandler {
            override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
                // Only a link with a target URI is stored; a null result or a missing URI leaves
                // the stored deep link untouched.
                if (appLinkData?.targetUri != null) {
                    val deeplinkUrl = appLinkData.targetUri.toString()
                    clientPreferences.deepLinkUrl = deeplinkUrl
                }
            }
        })
    }

    /**
     * Google builds use a 10 s interval, a 3 s fastest interval and high accuracy. Huawei builds
     * use a 1 s interval and request an address.
     */
    private fun initLocation() {
        if (ServiceUtil.getDistributeType(this@SplashActivity) == DistributeType.GOOGLE_SERVICES) {
            locationRequest = LocationRequest.create()
            locationRequest.interval = 10000
            locationRequest.fastestInterval = 3000
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

            builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

            locationRequest = LocationRequest.create()
            locationRequest.interval = 10000
            locationRequest.fastestInterval = 3000
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            openLocation()
        } else {
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
            settingsClient = LocationServices.getSettingsClient(this)
            mLocationRequest = com.huawei.hms.location.LocationRequest()
            mLocationRequest!!.interval = 1000
            mLocationRequest!!.setNeedAddress(true)
            mLocationRequest!!.priority = com.huawei.hms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
            openLocationHms()
        }
    }

    private fun openLocation() {
        // Both listeners below are attached to this one task. On success, onComplete's getResult
        // does not throw and only the success listener calls continueProcess. On failure, only
        // onComplete acts.
        val task: Task<LocationSettingsResponse> = com.google.android.gms.location.LocationServices.getSettingsClient(this@SplashActivity).checkLocationSettings(builder.build())
        task.addOnCompleteListener(object : OnCompleteListener<LocationSettingsResponse> {
            override fun onComplete(task: Task<LocationSettingsResponse>) {
                try {
                    task.getResult(ApiException::class.java)
                } catch (exception: ApiException) {
                    when (exception.statusCode) {
                        // Shows the system dialog with request code 500; continueProcess then runs
                        // from onActivityResult instead of here.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                            // If the exception can't be cast or the dialog can't be sent, the flow
                            // continues without location.
                            val resolvable = exception as ResolvableApiException
                            resolvable.startResolutionForResult(this@SplashActivity, 500)
                        } catch (e: IntentSender.SendIntentException) {
                            continueProcess()
                        } catch (e: ClassCastException) {
                            continueProcess()
                        }
                        else -> continueProcess()
                    }
                }
            }
        })

        task.addOnSuccessListener {
            continueProcess()
        }
    }

    /**
     * Checks the settings with a default request. On success, location updates are requested, and
     * continueProcess runs whether that request succeeds or fails.
     */
    private fun openLocationHms() {
        val settingsBuilder = com.huawei.hms.location.LocationSettingsRequest.Builder()
        mLocationRequest = com.huawei.hms.location.LocationRequest()
        settingsBuilder.addLocationRequest(mLocationRequest)
        val locationSettingsRequest = settingsBuilder.build()
        // Reuses an existing callback on repeat calls, so only one callback instance is
        // registered.
        if (null == mLocationCallback) {
            mLocationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                }

                override fun onLocationAvailability(locationAvailability: LocationAvailability?) {
                    locationAvailability?.isLocationAvailable
                }
            }
        }
        settingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener {
                    fusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper())
                            .addOnSuccessListener { success: Void? ->
                                continueProcess()
                            }
                            .addOnFailureListener { fail: Exception ->
                                continueProcess()
                            }
                }.addOnFailureListener { e: Exception ->
                    val apiException = e as com.huawei.hms.common.ApiException
                    when (apiException.statusCode) {
                        // Only status code 6 attempts the resolution dialog with request code 500;
                        // every other code continues at once.
                        6 -> try {
                            val rae = e as com.huawei.hms.common.ResolvableApiException
                            rae.startResolutionForResult(this@SplashActivity, 500)
                        } catch (apeb: IntentSender.SendIntentException) {
                            continueProcess()
                        }
                        else -> continueProcess()
                    }
                }
    }

    /**
     * Any result code for request 500 continues, so the flow goes on whether the user enabled
     * location or declined. Other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            500 -> continueProcess()
        }
    }

    /**
     * Reached from a successful Google settings check, a failed Google or HMS settings check whose
     * resolution is not started, either outcome of the HMS location-update request, and
     * onActivityResult for request code 500. It may therefore run after the user declines to
     * enable location.
     */
    private fun continueProcess() {
        // The fraud check comes first, so no token refresh is sent for such users.
        if (_isFraud) {
            navigateMainPage()
        } else {

            if (clientPreferences.user != null) {
                // A stored user with an empty nowGuid skips the refresh and goes straight to
                // initSplash.
                if (clientPreferences.user!!.nowGuid.isNotEmpty()) {
                    // onResponse is the only override here, so from this branch initSplash runs
                    // only when a response arrives.
                    RestControllerFactory.getInstance().getUserFactory().refreshToken(clientPreferences.user!!.nowGuid).enqueue(object : NetworkCallback<BaseModel<RefreshTokenResponse>>() {

                        override fun onResponse(call: Call<BaseModel<RefreshTokenResponse>>, response: Response<BaseModel<RefreshTokenResponse>>) {
                            super.onResponse(call, response)

                            // With a result, both guids are replaced and the user is written back
                            // to preferences. A missing body or result keeps the old user, and
                            // initSplash then still runs.
                            response.body()?.result?.let {
                                clientPreferences.user?.apply {
                                    guid = it.guid.safeGet()
                                    nowGuid = it.evmerelNowGUID.safeGet()
                                    clientPreferences.user = this
                                }
                            }

                            initSplash()
                        }
                    })

                } else {
                    initSplash()
                }
            } else {
                initSplash()
            }

        }
    }

    companion object {
        private const val TAG = "LocationUpdatesCallback"
    }

}
