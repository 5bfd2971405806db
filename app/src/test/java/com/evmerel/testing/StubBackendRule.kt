package com.evmerel.testing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.evmerel.authentication.data.AuthenticationModule
import com.evmerel.authentication.data.AuthenticationRepository
import com.evmerel.authentication.domain.login.LoginUseCase
import com.evmerel.core.UIResponse
import com.evmerel.now.remote.interceptors.HeaderInterceptor as NowHeaderInterceptor
import com.evmerel.now.remote.interceptors.HostInterceptor
import com.evmerel.now.remote.internal.NetworkModule
import com.evmerel.remote.BuildTypes
import com.evmerel.remote.interceptors.HeaderInterceptor
import com.evmerel.remote.interceptors.NoOpModule
import com.evmerel.remote.interceptors.StandardHeadersInterceptor
import com.evmerel.remote.internal.ClientModule
import com.evmerel.remote.internal.RemoteConfigModule
import com.evmerel.remote.internal.clients.DetailApiClient
import com.evmerel.remote.internal.clients.GeneralApiClient
import com.evmerel.remote.internal.clients.base.HostApiClientDeps
import com.evmerel.session.prefs.ClientPreferences
import com.evmerel.session.prefs.PreferencesModule
import com.evmerel.session.prefs.usecase.GetEnvironmentSelectionUseCase
import com.evmerel.session.prefs.usecase.GetNowTokenUseCase
import com.evmerel.session.prefs.usecase.GetTokenUseCase
import com.evmerel.session.prefs.usecase.GetUserLoginUseCase
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.stubserver.StubServer
import com.evmerel.ui.service.NavigationAndEffectService
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit

/**
 * Test-only wiring: starts the backend stand-in (fresh seeded store), points the app's base address
 * setting at it and joins the app's own singletons as its Hilt modules do (preferences, session,
 * header interceptors, API clients).
 */
class StubBackendRule : ExternalResource() {

    /**
     * All six are assigned in before(), so reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var preferences: ClientPreferences
    lateinit var session: UserSession
    lateinit var navigation: NavigationAndEffectService
    lateinit var generalApiClient: GeneralApiClient
    lateinit var detailApiClient: DetailApiClient

    override fun before() {
        // Runs first, so that a Compose dispatch lost when an earlier test ended cannot stall
        // idling in this one.
        CurrentAppStart.reviveUiDispatcher()
        StubServer.start(0)
        System.setProperty(BuildTypes.API_BASE_URL_PROPERTY, StubServer.baseUrl())
        context = RuntimeEnvironment.getApplication()
        // The device is online (the clients' cache interceptor asks the connectivity service).
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // One preferences instance is passed to the session, the header interceptor and the
        // environment use case, so state written through one of them is read by the others.
        preferences = PreferencesModule.provideSharedPreferences(context)
        session = UserSession(preferences)
        navigation = NavigationAndEffectService(context)
        // Built once and given to both clients, so the general and detail clients share the same
        // interceptors and environment selection.
        val deps = HostApiClientDeps(
            context,
            HeaderInterceptor(context, session),
            GetEnvironmentSelectionUseCase(preferences),
            RemoteConfigModule.provideEvmerelFirebaseConfig(),
            NoOpModule.provideFlipperInterceptors(),
            StandardHeadersInterceptor(context),
        )
        generalApiClient = ClientModule.provideGeneralApiClient(deps)
        detailApiClient = ClientModule.provideDetailApiClient(deps)
    }

    /** The Now backend's Retrofit, as the Now network module makes it. */
    val nowRetrofit: Retrofit by lazy {
        // Lazy, so it is built on first access from context and preferences. That first access
        // must come after before(), and later accesses reuse the same instance.
        NetworkModule.provideNowRetrofit(
            NowHeaderInterceptor(context, GetNowTokenUseCase(preferences), GetTokenUseCase(preferences), GetUserLoginUseCase(preferences)),
            HostInterceptor(GetEnvironmentSelectionUseCase(preferences)),
            GetEnvironmentSelectionUseCase(preferences),
        )
    }

    override fun after() {
        StubServer.stop()
        System.clearProperty(BuildTypes.API_BASE_URL_PROPERTY)
    }

    /** Signs in through the app's login use case; answers its last non-loading response. */
    fun signIn(email: String = DEMO_EMAIL, password: String = DEMO_PASSWORD): UIResponse<*> {
        val login = LoginUseCase(
            AuthenticationRepository(AuthenticationModule.provideAuthenticationService(generalApiClient)),
            session,
        )
        // Blocks the test thread until the login flow completes. State items are dropped, and
        // last() throws NoSuchElementException if nothing else was emitted.
        return runBlocking {
            login(LoginUseCase.Params(email, password, null, null))
                .filterNot { it is UIResponse.State }
                .last()
        }
    }

    /** Runs the main looper (where view models collect) until [done] holds or time runs out. */
    fun awaitMain(timeoutMillis: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        // The looper is drained and done() is checked before the deadline, so done() runs at least
        // once even with a zero timeout. When time runs out, check throws IllegalStateException.
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting on the main looper" }
            Thread.sleep(10)
        }
    }

    companion object {
        /**
         * CurrentAppStart re-exports both values, and they are signIn's default credentials.
         */
        const val DEMO_EMAIL = "demo@example.com"
        const val DEMO_PASSWORD = "Demo1234"
    }
}
