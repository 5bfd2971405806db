/*
 * Hosts the main Compose screen and routes incoming links from the launch intent, from new intents
 * and from deferred Facebook app links. Each link goes to the view model as a GetBff action. The
 * callback registered with viewModel.onLinkArrive receives a deeplink string and sorts it by
 * prefix: it opens the Now activities, shows a webview drawer, or navigates inside the nav graph.
 * When the graph is not ready, the route waits in pendingNavigationRoute and a main-looper poll
 * retries it. currentRawIntentLink keeps the incoming link so crash reports can include it.
 */
package com.evmerel.main

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.collection.isNotEmpty
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkRequest
import com.evmerel.analytics.EvmerelCrashlytics
import com.evmerel.analytics.Events
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.shared.basicEvents.BasicFirebaseEvent
import com.evmerel.components.EvmerelRemoteConfigs
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.core.ext.toUri
import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.main.layouts.MainScreenHolder
import com.evmerel.main.theme.EvmerelTheme
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.session.prefs.evmerel.testmode.GetSSLTestModeUseCase
import com.evmerel.session.prefs.evmerel.testmode.GetTestModeColorUseCase
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.ui.service.LocalNavEffectService
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.service.items.WebViewType
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivityEvmerel : Hilt_MainActivityEvmerel() {

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var getSSLTestModeUseCase: GetSSLTestModeUseCase

    @Inject
    lateinit var navigationAndEffectService: NavigationAndEffectService

    @Inject
    lateinit var getTestModeColorUseCase: GetTestModeColorUseCase

    internal val viewModel: MainViewModel by viewModels()

    /**
     * Holds at most one route, so a later queue call overwrites a route that has not run yet. Only
     * the poll in setupNavGraphReadyListener reads it and clears it.
     */
    private var pendingNavigationRoute: String? = null
    /**
     * Set by handleApplink and the Facebook callback, and read only to add Crashlytics keys when
     * navigation fails. It is cleared after a Now launch, after the webview drawer opens, after a
     * successful navigation, and in the fallback's finally.
     */
    private var currentRawIntentLink: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        sendLog(
            TimberLogs.DEEPLINK,
            "MainActivityEvmerel onCreate",
            "intent = ${intent.data} savedInstanceState = ${intent.extras}",
            )
        // Runs before super.onCreate, so the rest of this method sees either readable extras or an
        // empty bundle.
        sanitizeIntent(intent)
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        handleFacebookDeeplink()
        viewModel.onLinkArrive { deeplink ->
            when {
                deeplink.startsWith("evmerel://now/home") || deeplink == "evmerel://now" -> {
                    navigateToNow(Uri.parse("evmerel://now/home"))
                    currentRawIntentLink = null
                }
                deeplink.startsWith("evmerel://webview") -> {
                    val uri = Uri.parse(deeplink)
                    val url = uri.getQueryParameter("url")
                    if (!url.isNullOrBlank()) {
                        // The drawer opens one second later on the main looper with a fixed title,
                        // and the raw link is cleared only at that point.
                        Handler(mainLooper).postDelayed({
                            navigationAndEffectService.showWebViewDrawer(
                                WebViewType.Toolbar(
                                    url = url,
                                    title =
                                        "Evmerel",
                                ),
                            )
                            currentRawIntentLink = null
                        }, 1000)
                        // Returns from the lambda, so a webview link with a usable url never
                        // reaches performNavigation.
                        return@onLinkArrive
                    }
                    if (isNavControllerReady()) {
                        performNavigation(deeplink)
                    } else {
                        queuePendingNavigation(deeplink)
                    }
                }
                isNavControllerReady() -> {
                    performNavigation(deeplink)
                }
                else -> {
                    queuePendingNavigation(deeplink)
                }
            }
        }
        // Runs after the link callback is registered, so the intent's link is handed to the view
        // model with a receiver already in place.
        handleApplink(intent)

        setContentView()
        // If nothing is queued, the first check after 200 ms finds no route and the poll ends at
        // once.
        setupNavGraphReadyListener()
    }

    /**
     * Called again from onNewIntent when shared text arrives, which rebuilds the content so
     * MainScreenHolder gets the new search text.
     */
    private fun setContentView() {
        setContent {
            CompositionLocalProvider(
                LocalNavEffectService provides
                    navigationAndEffectService,
                LocalDensity provides
                    Density(LocalDensity.current.density, fontScale = 1f),
            ) {
                EvmerelTheme {
                    MainScreenHolder(
                        userSession,
                        { navigateToNow() },
                        getSSLTestModeUseCase,
                        getIntentSearchText(),
                    )
                }
            }
        }
    }

    /**
     * Only a text/plain ACTION_SEND intent yields text. A missing EXTRA_TEXT gives an empty
     * string, just like any other intent.
     */
    private fun getIntentSearchText(): String {
        if (intent.action == Intent.ACTION_SEND && intent.type == "text/plain") {
            return intent.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        } else {
            return ""
        }
    }

    @SuppressLint("RestrictedApi")
    private fun isNavControllerReady(): Boolean =
        try {
            // Reading the graph throws before one has been set. The catch turns that into false,
            // so ready means a graph with nodes plus a current destination.
            navigationAndEffectService.navController.graph.nodes.isNotEmpty() &&
                navigationAndEffectService.navController.currentDestination != null
        } catch (e: Exception) {
            false
        }

    /**
     * Each call starts another poll loop. Loops that run at the same time do not navigate twice,
     * because the first one to find the graph ready clears the route before navigating.
     */
    private fun queuePendingNavigation(route: String) {
        pendingNavigationRoute = route
        setupNavGraphReadyListener()
    }

    // Polls until the nav graph is ready, then runs the queued route.
    private fun setupNavGraphReadyListener() {
        // Checks first after 200 ms, then every 100 ms while a route is pending and the graph is
        // not ready. There is no limit on the number of retries.
        val handler = Handler(mainLooper)
        handler.postDelayed(
            object : Runnable {
                override fun run() {
                    if (pendingNavigationRoute != null && isNavControllerReady()) {
                        val route = pendingNavigationRoute!!
                        // Cleared before navigating, so another loop or a failed navigation does
                        // not run the same route again.
                        pendingNavigationRoute = null
                        performNavigation(route)
                    } else if (pendingNavigationRoute != null) {
                        handler.postDelayed(this, 100)
                    }
                }
            },
            200,
        )
    }

    /**
     * NavController.navigate throws IllegalArgumentException when no destination in the graph
     * matches the deep-link URI. Any other exception goes to the second catch. Both catches log,
     * record Crashlytics keys and the exception, then call handleNavigationFallback.
     */
    private fun performNavigation(route: String) {
        try {
            val navRequest =
                NavDeepLinkRequest.Builder
                    .fromUri(
                        route.toUri(),
                    ).build()
            navigationAndEffectService.navController.navigate(navRequest)

            sendLog(TimberLogs.DEEPLINK, "MainActivityEvmerel", "Navigation successful for route: $route")
            currentRawIntentLink = null
        } catch (e: IllegalArgumentException) {
            val errorMessage = "Navigation destination not found for route: $route"
            sendLog(
                TimberLogs.DEEPLINK,
                "MainActivityEvmerel",
                "Navigation failed: $errorMessage - ${e.message}",
            )

            EvmerelCrashlytics.setCustomKey("navigation_route", route)
            EvmerelCrashlytics.setCustomKey("navigation_error_type", "destination_not_found")

            // The raw link can differ from the route, for example a Facebook target URI compared
            // with the route the view model returned, so both are recorded when a raw link exists.
            currentRawIntentLink?.let {
                EvmerelCrashlytics.setCustomKey("raw_intent_link", it)
                EvmerelCrashlytics.log("Raw intent link: $it")
            }
            EvmerelCrashlytics.log("Navigation failed: $errorMessage")
            EvmerelCrashlytics.recordException(e)

            handleNavigationFallback(route)
        } catch (e: Exception) {
            val errorMessage = "Unexpected navigation error for route: $route"
            sendLog(
                TimberLogs.DEEPLINK,
                "MainActivityEvmerel",
                "Navigation failed: $errorMessage - ${e.message}",
            )

            EvmerelCrashlytics.setCustomKey("navigation_route", route)
            EvmerelCrashlytics.setCustomKey("navigation_error_type", "unexpected_error")

            currentRawIntentLink?.let {
                EvmerelCrashlytics.setCustomKey("raw_intent_link", it)
                EvmerelCrashlytics.log("Raw intent link: $it")
            }
            EvmerelCrashlytics.log("Navigation failed: $errorMessage")
            EvmerelCrashlytics.recordException(e)

            handleNavigationFallback(route)
        }
    }

    /**
     * Only logs the failed route. The finally clears the raw link even if that logging throws, so
     * a later failure does not report a stale link.
     */
    private fun handleNavigationFallback(failedRoute: String) {
        try {
            sendLog(
                TimberLogs.DEEPLINK,
                "MainActivityEvmerel",
                "Attempting fallback navigation for failed route: $failedRoute",
            )
        } catch (fallbackError: Exception) {
            sendLog(
                TimberLogs.DEEPLINK,
                "MainActivityEvmerel",
                "Fallback navigation also failed: ${fallbackError.message}",
            )

            currentRawIntentLink?.let {
                EvmerelCrashlytics.setCustomKey("raw_intent_link", it)
                EvmerelCrashlytics.log("Raw intent link during fallback failure: $it")
            }
            EvmerelCrashlytics.log("Fallback navigation failed for route: $failedRoute")
            EvmerelCrashlytics.recordException(fallbackError)
        } finally {
            currentRawIntentLink = null
        }
    }

    // Touch dispatch errors are swallowed and the event is treated as consumed.
    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        try {
            return super.dispatchTouchEvent(motionEvent)
        } catch (e: Exception) {
            return true
        }
    }

    /**
     * Runs on every resume. In test mode it returns early, so the GIF loader flag is left
     * unchanged from remote config.
     */
    override fun onResume() {
        super.onResume()
        if (getTestModeColorUseCase.invoke()) {
            ColorSet.setTestModeColors()
            return
        }
        ColorSet.setEvmerelColors()
        // Copies the current remote config value into the global flag each time the activity
        // resumes.
        EvmerelRemoteConfigs.isGifLoaderEnabled_2 = RemoteConfigProvider.evmerelConfig.gifSupportActive
    }

    /**
     * Extras are checked before super.onNewIntent. The content is rebuilt only for shared text,
     * and other links go through handleApplink.
     */
    override fun onNewIntent(intent: Intent) {
        sendLog(TimberLogs.DEEPLINK, "MainActivityEvmerel", "onNewIntent = intent: $intent")
        sanitizeIntent(intent)
        super.onNewIntent(intent)
        // getIntentSearchText reads the activity's intent property, so the new intent must be set
        // before that check.
        setIntent(intent)
        handleApplink(intent)
        if (getIntentSearchText().isEmpty()) return
        setContentView()
    }

    private fun handleApplink(intent: Intent) {
        sendLog(TimberLogs.DEEPLINK, "MainActivityEvmerel", "handleApplink intent data = ${intent.data}")
        handleFacebookDeeplink()
        intent.data?.let {
            if (it.host.isNullOrEmpty()) return@let
            currentRawIntentLink = it.toString()
            viewModel.onTriggerAction(MainScreenAction.GetBff(deeplink = it))
        }
    }

    // Reading the extras forces them to unparcel; unreadable extras are replaced with an empty bundle.
    private fun sanitizeIntent(intent: Intent?) {
        try {
            // Uses the app's class loader so extras holding app Parcelable types can be
            // unparceled.
            intent?.setExtrasClassLoader(applicationContext.classLoader)
            intent?.extras?.keySet()?.let {}
        } catch (t: Throwable) {
            intent?.replaceExtras(Bundle())
        }
    }

    /**
     * The SDK is initialized before the fetch. The callback acts only when a deferred link with a
     * target URI exists, and a null result is ignored.
     */
    private fun handleFacebookDeeplink() {
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()

        AppLinkData.fetchDeferredAppLinkData(this) { appLinkData ->
            if (appLinkData != null && appLinkData.targetUri != null) {
                val deeplink = appLinkData.targetUri.toString()
                sendLog(TimberLogs.DEEPLINK, "MainActivityEvmerel", "handleFacebookDeeplink = $deeplink")

                currentRawIntentLink = deeplink

                viewModel.onTriggerAction(
                    MainScreenAction.GetBff(deeplink = deeplink.toUri()),
                )
            }
        }
    }

    /**
     * The first call opens onboarding and clears the first-open flag before starting it, so later
     * calls go straight to MainActivityNow. Class.forName throws ClassNotFoundException if the
     * named class is absent. A null uri leaves the intent without data.
     */
    private fun navigateToNow(uri: Uri? = null) {
        if (userSession.isFirstOpenForEvmerelNow()) {
            userSession.setFalseFirstOpenForEvmerelNow()
            ContextCompat.startActivity(this, Intent(this, Class.forName("com.evmerel.now.nowmain.onboard.NowOnBoardActivity")).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                if (uri != null) data = uri
            }, null)
        } else {
            ContextCompat.startActivity(this, Intent(this, Class.forName("com.evmerel.now.nowmain.MainActivityNow")).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                if (uri != null) data = uri
            }, null)
        }
        // Sent after either activity starts, so every call logs one click event.
        BasicFirebaseEvent(
            Events.EVMEREL_NOW_CLICK,
            BasicFirebaseEvent.Params(
                mapOf(
                    FirebaseKey.CD_EVMEREL_NOW_CLICK_ELEMENT to BnrSection.EVMEREL_NOW.section,
                    FirebaseKey.CD_BNR_SECTION to BnrSection.EVMEREL.section,
                ),
            ),
        ).send()
    }
}
