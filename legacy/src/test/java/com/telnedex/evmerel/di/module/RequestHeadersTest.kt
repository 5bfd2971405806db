/*
 * Builds the app's real HTTP client and Retrofit through ApplicationModule and NetModule, adding
 * one recording interceptor to the network-interceptor set so that every outgoing request lands in
 * `sent`. The tests then call the app's repositories and factories, and check the headers each
 * request carried. The api-version header depends on the session, so the signed-in user is cleared
 * before and after each test.
 */
package com.telnedex.evmerel.di.module

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.model.User
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Requests leave through ApplicationModule's client with the app's device headers, signature and
 * an api-version chosen by path and session. The headers are read by a network interceptor, the
 * client's own extension point (`@Named("networkInterceptor")`).
 */
@RunWith(RobolectricTestRunner::class)
class RequestHeadersTest {

    /**
     * JUnit makes a new instance for each test, so this list starts empty each time, and
     * `single()` below depends on that.
     */
    private val sent = mutableListOf<Request>()
    private lateinit var retrofit: retrofit2.Retrofit

    @Before
    fun buildTheAppsClient() {
        LegacyAppStart.start()
        // Each test starts as a guest, because the api-version chosen for a path differs for a
        // signed-in member.
        EvmerelApplication.getClientPreferences().user = null
        val context = RuntimeEnvironment.getApplication()
        val builder = ApplicationModule.provideOkHttpClient(
            context,
            ApplicationModule.providePrettyLogInterceptor(),
            ApplicationModule.providesLogging(),
            ApplicationModule.provideRemoteConfig(),
            setOf(Interceptor { chain -> sent.add(chain.request()); chain.proceed(chain.request()) }),
            ApplicationModule.provideTimeOut()
        )
        // Retrofit wraps the client that NetModule finishes from this builder, so calls pass
        // through the recording interceptor.
        retrofit = ApplicationModule.provideNetworkRetrofit(NetModule.provideOkHttpClient(builder, context))
    }

    @After
    fun signOut() {
        EvmerelApplication.getClientPreferences().user = null
    }

    @Test
    fun requestCarriesTheDeviceHeadersAndSignatureAndIsAnswered() {
        val products = ApplicationModule.provideProductRepository(retrofit)

        val response = runBlocking { products.getProductDetail(5001L) }

        assertTrue(response.body()!!.isSuccess)
        // One call must send exactly one request; a retry or an extra call would fail here.
        val request = sent.single()
        assertEquals("7.0.4", request.header("appVersion"))
        assertEquals("Android", request.header("platform"))
        assertEquals("1", request.header("Constant.EVMEREL_STORE_ID"))
        assertEquals("5", request.header("api-version"))
        // The signature is checked only by its shape, 64 lowercase hex characters, and not by its
        // value.
        assertTrue(request.header("version")!!.matches(Regex("[0-9a-f]{64}")))
    }

    @Test
    fun apiVersionFollowsThePathAndTheSession() {
        val baskets = ApplicationModule.provideBasketFactory(retrofit)
        val users = ApplicationModule.provideUserFactory(retrofit)

        runBlocking {
            baskets.updateBasket("guest", 50011, 1, false, false)   // basket line change: 6
            baskets.getAddedEarlier("guest")                        // deleted cart items, guest: 5
            users.getCities("1")                                    // anything else: 1
            // Setting a user partway through switches the session for the calls after it only.
            EvmerelApplication.getClientPreferences().user = User()
            baskets.getAddedEarlier("member")                       // other mbOrder, member: 5
        }

        // The order matches the call order, since runBlocking runs the calls one after another.
        assertEquals(listOf("6", "5", "1", "5"), sent.map { it.header("api-version") })
    }
}
