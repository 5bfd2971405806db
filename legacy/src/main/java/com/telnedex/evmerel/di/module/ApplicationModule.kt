/*
 * Provides the app-wide networking singletons for Hilt: a remote config instance, two logging
 * interceptors, an OkHttp builder, a Retrofit instance, and the service interfaces Retrofit
 * creates from it. Remote config decides whether the builder pins certificates, and the timeout
 * binding sets its connect and read limits. A header interceptor on the builder stamps each
 * outgoing call with device data, a request hash and an api-version chosen from the URL and the
 * login state. Every service provider takes the Retrofit named networkService, and that Retrofit
 * is a singleton, so all services share one client configuration.
 */
package com.telnedex.evmerel.di.module

import android.content.Context
import android.os.Build
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.factories.KtBasketFactory
import com.telnedex.evmerel.connection.factories.KtCheckoutFactory
import com.telnedex.evmerel.connection.factories.KtHomeFactory
import com.telnedex.evmerel.connection.factories.KtLocationFactory
import com.telnedex.evmerel.connection.factories.KtLookupFactory
import com.telnedex.evmerel.connection.factories.KtProductFactory
import com.telnedex.evmerel.connection.factories.KtUserFactory
import com.telnedex.evmerel.utils.ApiSecurityManager
import com.telnedex.evmerel.utils.Utils
import dagger.Module
import dagger.android.AndroidInjectionModule
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// AndroidInjectionModule declares the (empty) injector maps behind the application's
// DispatchingAndroidInjector; the screens themselves inject through Hilt.
@Module(includes = [AndroidInjectionModule::class])
@InstallIn(SingletonComponent::class)
object ApplicationModule {

    /**
     * Builds a formatted request/response logger using the BASIC level, Android's INFO priority,
     * and separate request and response tags; loggable(false) keeps it from producing output.
     */
    @Provides
    @Singleton
    fun providePrettyLogInterceptor(): LoggingInterceptor {
        return LoggingInterceptor.Builder()
            .loggable(false)
            .setLevel(Level.BASIC)
            .log(android.util.Log.INFO)
            .request("Pretty-Request")
            .response("Pretty-Response")
            .build()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(@ApplicationContext context: Context,
                            prettyLogInterceptor: LoggingInterceptor,
                            logging: HttpLoggingInterceptor,
                            remoteConfig: FirebaseRemoteConfig,
                            @Named("networkInterceptor") networkInterceptors: Set<@JvmSuppressWildcards Interceptor>,
                            @Named("timeout") timeoutInterval: Int): OkHttpClient.Builder {
        val httpClient = OkHttpClient.Builder()

        // OkHttp runs application interceptors before network interceptors, whatever order they
        // were added in. These network interceptors therefore see each request after the header
        // interceptor below has added its headers.
        for (interceptor in networkInterceptors) {
            httpClient.addNetworkInterceptor(interceptor)
        }

        // The flag is read only once, when this builder is provided, so a remote value activated
        // later does not change pinning on a builder that already exists. When pinning is on, only
        // the single listed host is pinned. A connection to that host succeeds if any of its three
        // pins matches a certificate in the server chain.
        if (remoteConfig.getBoolean("ssl_pinning_active")) {
            httpClient.certificatePinner(CertificatePinner.Builder()
                .add("api.prod.shop.example", "sha256/EgEM3dHL8a5APDPLBEuHIin89yDahwTWE3bl6yLhRlw=")
                .add("api.prod.shop.example", "sha256/dK0TspSZW+p43JsfT0jZYk+xaVefV9HRbJdjI6r8lg0=")
                .add("api.prod.shop.example", "sha256/UiwLGqDRoYeRwz1nrn+EplyH8MOOhZFECu+1LlWptpE=")
                .build())
        }

        //---------- Connect/Read Timeouts Start----------
        httpClient.connectTimeout(timeoutInterval.toLong(), TimeUnit.SECONDS)
        // Both limits use the injected value in seconds, so the provided 60 gives 60 s to connect
        // and 60 s between reads. The write timeout keeps OkHttp's default.
        httpClient.readTimeout(timeoutInterval.toLong(), TimeUnit.SECONDS)
        //---------- Connect/Read Timeouts End------------
        // Adds device headers and an endpoint-specific api-version to every request
        httpClient.addInterceptor(object : Interceptor {
            // Runs once per call. It rebuilds the request with the chosen headers, sends it down
            // the chain, and inspects the response on the way back.
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                // Declared without a value, so Kotlin's definite-assignment check forces every
                // branch below to assign it. A new branch that forgets to assign it will not
                // compile.
                val requestBuilder: Request.Builder
                // Branches are tested top to bottom and the first match wins, so a narrower path
                // must stay above any broader one that contains it. With a stored user, a POST to
                // mbOrder/ViewCart gets api-version 5, any other ViewCart call gets 6, and the
                // remaining mbOrder URLs get 5. Without a user, those remaining mbOrder URLs get
                // 3, except GetDeletedCartItemList, which gets 5. The user is read on every
                // request, so logging in or out changes the header
                // choice on the next call without rebuilding the client.
                if (EvmerelApplication.getClientPreferences().user != null) {
                    // This check comes before every path rule in both login states. Any URL for
                    // which getOtpApiVersion returns true gets api-version 5, even if it would
                    // also match a cart or product pattern.
                    if (Utils.getOtpApiVersion(request.url.toString())) {
                        // Each branch adds the same device headers. phoneType is Build.MODEL, or
                        // "Emulator" when Utils.isEmulator() is true. osVersion is the SDK level
                        // as text, for example "34" on API 34. The version hash is computed from
                        // the original request, before any of these headers exist.
                        requestBuilder = request.newBuilder()
                            .addHeader("api-version", "5")
                            .addHeader("Constant.EVMEREL_STORE_ID", "1")
                            .addHeader("phoneType", if (!Utils.isEmulator()) Build.MODEL else "Emulator")
                            .addHeader("appVersion", "7.0.4")
                            .addHeader("platform", "Android")
                            .addHeader("osVersion", Build.VERSION.SDK_INT.toString())
                            .addHeader("version", ApiSecurityManager.getApiHash(request))
                            .method(request.method, request.body)
                    } else if (request.url.toString()
                            .contains("mbOrder/ViewCart") && request.method == "POST"
                    ) {
                        // The method check keeps this narrower rule apart from the next one. A GET
                        // to mbOrder/ViewCart fails the method test and falls through to
                        // api-version 6.
                        requestBuilder = request.newBuilder()
                            .addHeader("api-version", "5")
                            .addHeader("Constant.EVMEREL_STORE_ID", "1")
                            .addHeader("phoneType", if (!Utils.isEmulator()) Build.MODEL else "Emulator")
                            .addHeader("appVersion", "7.0.4")
                            .addHeader("platform", "Android")
                            .addHeader("osVersion", Build.VERSION.SDK_INT.toString())
                            .addHeader("version", ApiSecurityManager.getApiHash(request))
                            .method(request.method, request.body)
                    } else if (request.url.toString()
                            .contains("mbOrder/AddToCart") ||
                        request.url.toString().contains("mbOrder/RemoveFromCart") ||
                        request.url.toString().contains("mbOrder/UpdateCart") ||
                        request.url.toString().contains("mbOrder/ViewCart")
                    ) {
                        // This rule covers the four cart endpoints. It must stay above the broad
                        // mbOrder rule, or cart calls would get 5 for a user and 3 for a guest
                        // instead of 6.
                        requestBuilder = request.newBuilder()
                            .addHeader("api-version", "6")
                            .addHeader("Constant.EVMEREL_STORE_ID", "1")
                            .addHeader("phoneType", if (!Utils.isEmulator()) Build.MODEL else "Emulator")
                            .addHeader("appVersion", "7.0.4")
                            .addHeader("platform", "Android")
                            .addHeader("osVersion", Build.VERSION.SDK_INT.toString())
                            .addHeader("version", ApiSecurityManager.getApiHash(request))
                            .method(request.method, request.body)

                    } else if (request.url.toString().contains("mbOrder") ||
                        request.url.toString()
                            .contains("GetVariantStocksByProductId") || request.url.toString()
                            .contains("mbOpinion/Post") || request.url.toString()
                            .contains("mbSurveyAnswer")
                        || request.url.toString().contains("mbUser/GetOpinionsByCustomerId")
                    ) {
                        // contains() searches the whole URL string, query included. A URL that
                        // holds both "mbOrder" and "mbProduct" therefore stops here, and a query
                        // parameter alone is enough to match.
                        requestBuilder = request.newBuilder()
                            .addHeader("api-version", "5")
                            .addHeader("Constant.EVMEREL_STORE_ID", "1")
                            .addHeader("phoneType", if (!Utils.isEmulator()) Build.MODEL else "Emulator")
                            .addHeader("appVersion", "7.0.4")
                            .addHeader("platform", "Android")
                            .addHeader("osVersion", Build.VERSION.SDK_INT.toString())
                            .addHeader("version", ApiSecurityManager.getApiHash(request))
                            .method(request.method, request.body)

                    } else if (request.url.toString().contains("mbProduct")) {
                        // This gets api-version 5 in both login states. A URL already caught by
                        // the mbOrder rule above never reaches it.
                        requestBuilder = request.newBuilder()
                            .addHeader("api-version", "5")
                            .addHeader("Constant.EVMEREL_STORE_ID", "1")
                            .addHeader("phoneType", if (!Utils.isEmulator()) Build.MODEL else "Emulator")
                            .addHeader("appVersion", "7.0.4")
                            .addHeader("platform", "Android")
                            .addHeader("osVersion", Build.VERSION.SDK_INT.toString())
                            .addHeader("version", ApiSecurityManager.getApiHash(request))
                            .method(request.method, request.body)

                    } else if (request.url.toString()
                            .contains("mbUser/AddressInsertUpdate") ||
                        request.url.toString().contains("mbUser/FavoriteProductIds")
                    ) {
                        // For a signed-in user, FavoriteProductIds gets 2 here. The guest chain
                        // has no FavoriteProductIds rule, so for guests that URL ends at the
                        // fallback with 1, unless an earlier pattern matches.
                        requestBuilder = request.newBuilder()
                            .addHeader("api-version", "2")
                            .addHeader("Constant.EVMEREL_STORE_ID", "1")
                            .addHeader("phoneType", if (!Utils.isEmulator()) Build.MODEL else "Emulator")
                            .addHeader("appVersion", "7.0.4")
                            .addHeader("platform", "Android")
                            .addHeader("osVersion", Build.VERSION.SDK_INT.toString())
                            .addHeader("version", ApiSecurityManager.getApiHash(request))
                            .method(request.method, request.body)

                    } else if (request.url.toString()
                            .contains("mbUser/GetUserDataLayer")
                    ) {
                        // This is the only branch that sets Content-Type explicitly, marking the
                        // call as form-encoded. Guests have no matching rule, so the same URL gets
                        // the fallback version for them.
                        requestBuilder = request.newBuilder()
                            .addHeader("api-version", "3")
                            .addHeader("Constant.EVMEREL_STORE_ID", "1")
                            .addHeader("phoneType", if (!Utils.isEmulator()) Build.MODEL else "Emulator")
                            .addHeader("appVersion", "7.0.4")
                            .addHeader("platform", "Android")
                            .addHeader("osVersion", Build.VERSION.SDK_INT.toString())
                            .addHeader("version", ApiSecurityManager.getApiHash(request))
                            .addHeader("Content-Type", "application/x-www-form-urlencoded")
                            .method(request.method, request.body)

                    } else if (request.url.toString()
                            .contains("mbHopi")
                    ) {
                        // mbHopi calls get api-version 2 in both login states.
                        requestBuilder = request.newBuilder()
                            .addHeader("api-version", "2")
                            .addHeader("Constant.EVMEREL_STORE_ID", "1")
                            .addHeader("phoneType", if (!Utils.isEmulator()) Build.MODEL else "Emulator")
                            .addHeader("appVersion", "7.0.4")
                            .addHeader("platform", "Android")
                            .addHeader("osVersion", Build.VERSION.SDK_INT.toString())
                            .addHeader("version", ApiSecurityManager.getApiHash(request))
                            .method(request.method, request.body)

                    } else {
                        // This is the fallback for a signed-in user. api-version is added in a
                        // different position here, but every header has a distinct name, so the
                        // order does not change what is sent.
                        requestBuilder = request.newBuilder()
                            .addHeader("Constant.EVMEREL_STORE_ID", "1")
                            .addHeader("phoneType", if (!Utils.isEmulator()) Build.MODEL else "Emulator")
                            .addHeader("appVersion", "7.0.4")
                            .addHeader("platform", "Android")
                            .addHeader("api-version", "1")
                            .addHeader("osVersion", Build.VERSION.SDK_INT.toString())
                            .addHeader("version", ApiSecurityManager.getApiHash(request))
                            .method(request.method, request.body)

                    }
                } else {
                    // The guest chain repeats the first three rules of the signed-in chain
                    // unchanged. From here on it differs, for example by using 3 for general
                    // mbOrder calls.
                    if (Utils.getOtpApiVersion(request.url.toString())) {
                        requestBuilder = request.newBuilder()
                            .addHeader("api-version", "5")
                            .addHeader("Constant.EVMEREL_STORE_ID", "1")
                            .addHeader("phoneType", if (!Utils.isEmulator()) Build.MODEL else "Emulator")
                            .addHeader("appVersion", "7.0.4")
                            .addHeader("platform", "Android")
                            .addHeader("osVersion", Build.VERSION.SDK_INT.toString())
                            .addHeader("version", ApiSecurityManager.getApiHash(request))
                            .method(request.method, request.body)
                    } else if (request.url.toString()
                            .contains("mbOrder/ViewCart") && request.method == "POST"
                    ) {
                        requestBuilder = request.newBuilder()
                            .addHeader("api-version", "5")
                            .addHeader("Constant.EVMEREL_STORE_ID", "1")
                            .addHeader("phoneType", if (!Utils.isEmulator()) Build.MODEL else "Emulator")
                            .addHeader("appVersion", "7.0.4")
                            .addHeader("platform", "Android")
                            .addHeader("osVersion", Build.VERSION.SDK_INT.toString())
                            .addHeader("version", ApiSecurityManager.getApiHash(request))
                            .method(request.method, request.body)
                    } else if (request.url.toString()
                            .contains("mbOrder/AddToCart") ||
                        request.url.toString().contains("mbOrder/RemoveFromCart") ||
                        request.url.toString().contains("mbOrder/UpdateCart") ||
                        request.url.toString().contains("mbOrder/ViewCart")
                    ) {
                        requestBuilder = request.newBuilder()
                            .addHeader("api-version", "6")
                            .addHeader("Constant.EVMEREL_STORE_ID", "1")
                            .addHeader("phoneType", if (!Utils.isEmulator()) Build.MODEL else "Emulator")
                            .addHeader("appVersion", "7.0.4")
                            .addHeader("platform", "Android")
                            .addHeader("osVersion", Build.VERSION.SDK_INT.toString())
                            .addHeader("version", ApiSecurityManager.getApiHash(request))
                            .method(request.method, request.body)

                    } else if (request.url.toString().contains("mbOrder") &&
                        !request.url.toString().contains("mbOrder/GetDeletedCartItemList")
                    ) {
                        // The exclusion lets GetDeletedCartItemList fall past this rule to its own
                        // rule further down. Without it, that endpoint would get 3 here instead of
                        // 5.
                        requestBuilder = request.newBuilder()
                            .addHeader("api-version", "3")
                            .addHeader("Constant.EVMEREL_STORE_ID", "1")
                            .addHeader("phoneType", if (!Utils.isEmulator()) Build.MODEL else "Emulator")
                            .addHeader("appVersion", "7.0.4")
                            .addHeader("platform", "Android")
                            .addHeader("osVersion", Build.VERSION.SDK_INT.toString())
                            .addHeader("version", ApiSecurityManager.getApiHash(request))
                            .method(request.method, request.body)

                    } else if (request.url.toString().contains("mbProduct")) {
                        requestBuilder = request.newBuilder()
                            .addHeader("api-version", "5")
                            .addHeader("Constant.EVMEREL_STORE_ID", "1")
                            .addHeader("phoneType", if (!Utils.isEmulator()) Build.MODEL else "Emulator")
                            .addHeader("appVersion", "7.0.4")
                            .addHeader("platform", "Android")
                            .addHeader("osVersion", Build.VERSION.SDK_INT.toString())
                            .addHeader("version", ApiSecurityManager.getApiHash(request))
                            .method(request.method, request.body)

                    } else if (request.url.toString()
                            .contains("mbUser/AddressInsertUpdate")
                    ) {
                        requestBuilder = request.newBuilder()
                            .addHeader("api-version", "2")
                            .addHeader("Constant.EVMEREL_STORE_ID", "1")
                            .addHeader("phoneType", if (!Utils.isEmulator()) Build.MODEL else "Emulator")
                            .addHeader("appVersion", "7.0.4")
                            .addHeader("platform", "Android")
                            .addHeader("osVersion", Build.VERSION.SDK_INT.toString())
                            .addHeader("version", ApiSecurityManager.getApiHash(request))
                            .method(request.method, request.body)

                    } else if (request.url.toString()
                            .contains("mbUser/ChangeForgottenPassword")
                    ) {
                        // Only guests get api-version 5 here. For a signed-in user this URL
                        // matches no rule and gets 1, unless getOtpApiVersion returns true for it.
                        requestBuilder = request.newBuilder()
                            .addHeader("api-version", "5")
                            .addHeader("Constant.EVMEREL_STORE_ID", "1")
                            .addHeader("phoneType", if (!Utils.isEmulator()) Build.MODEL else "Emulator")
                            .addHeader("appVersion", "7.0.4")
                            .addHeader("platform", "Android")
                            .addHeader("osVersion", Build.VERSION.SDK_INT.toString())
                            .addHeader("version", ApiSecurityManager.getApiHash(request))
                            .method(request.method, request.body)

                    } else if (request.url.toString()
                            .contains("mbHopi")
                    ) {
                        requestBuilder = request.newBuilder()
                            .addHeader("api-version", "2")
                            .addHeader("Constant.EVMEREL_STORE_ID", "1")
                            .addHeader("phoneType", if (!Utils.isEmulator()) Build.MODEL else "Emulator")
                            .addHeader("appVersion", "7.0.4")
                            .addHeader("platform", "Android")
                            .addHeader("osVersion", Build.VERSION.SDK_INT.toString())
                            .addHeader("version", ApiSecurityManager.getApiHash(request))
                            .method(request.method, request.body)

                    } else if (request.url.toString()
                            .contains("mbOrder/GetDeletedCartItemList")
                    ) {
                        // Trace for a guest calling GetDeletedCartItemList: it is not an OTP or
                        // cart URL, the mbOrder rule excludes it, and it contains none of
                        // mbProduct, AddressInsertUpdate, ChangeForgottenPassword or mbHopi. It
                        // reaches this rule and gets 5.
                        requestBuilder = request.newBuilder()
                            .addHeader("api-version", "5")
                            .addHeader("Constant.EVMEREL_STORE_ID", "1")
                            .addHeader("phoneType", if (!Utils.isEmulator()) Build.MODEL else "Emulator")
                            .addHeader("appVersion", "7.0.4")
                            .addHeader("platform", "Android")
                            .addHeader("osVersion", Build.VERSION.SDK_INT.toString())
                            .addHeader("version", ApiSecurityManager.getApiHash(request))
                            .method(request.method, request.body)

                    } else {
                        // This is the guest fallback. It also catches mbSurveyAnswer,
                        // mbOpinion/Post and GetUserDataLayer, which a signed-in user sends with
                        // higher versions, unless another pattern in the guest chain matches them
                        // first.
                        requestBuilder = request.newBuilder()
                            .addHeader("api-version", "1")
                            .addHeader("Constant.EVMEREL_STORE_ID", "1")
                            .addHeader("phoneType", if (!Utils.isEmulator()) Build.MODEL else "Emulator")
                            .addHeader("appVersion", "7.0.4")
                            .addHeader("platform", "Android")
                            .addHeader("osVersion", Build.VERSION.SDK_INT.toString())
                            .addHeader("version", ApiSecurityManager.getApiHash(request))
                            .method(request.method, request.body)

                    }
                }

                // Only the rebuilt request goes down the chain. The network interceptors and the
                // server never see the original without headers.
                val response = chain.proceed(requestBuilder.build())

                // Adjust the API time offset from a 403 response
                if (response.code == 403)
                    ApiSecurityManager.setApiTimeDifference(response)

                // The response goes back unchanged, including a 403. Nothing is retried here, so
                // the caller still receives the failure.
                return response
            }
        })
        // Every setting above is applied to this builder. The interceptor reads the login state
        // per request, not at build time.
        return httpClient
    }



    @Singleton
    @Provides
    @Named("networkService")
    fun provideNetworkRetrofit(client: OkHttpClient): Retrofit {
        // Retrofit requires the base URL to end with "/", so a value set through the system
        // property must keep that trailing slash or build() throws.
        return Retrofit.Builder()
            // The "evmerel.api.baseUrl" system property points the app at another server.
            .baseUrl(System.getProperty("evmerel.api.baseUrl", "https://api.shop.example/mobile2/")!!)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    /**
     * Used as seconds by provideOkHttpClient for both the connect and the read timeout.
     */
    @Singleton
    @Provides
    @Named("timeout")
    fun provideTimeOut(): Int = 60


    @Singleton
    @Provides
    fun provideBasketFactory(@Named("networkService") retrofit: Retrofit): KtBasketFactory {
        return retrofit.create(KtBasketFactory::class.java)
    }

    /**
     * Like the basket service, this is created from the same networkService Retrofit, so checkout
     * calls go through the same header interceptor.
     */
    @Singleton
    @Provides
    fun provideCheckoutFactory(@Named("networkService") retrofit: Retrofit): KtCheckoutFactory {
        return retrofit.create(KtCheckoutFactory::class.java)
    }

    /**
     * Home service proxy. It shares the one Retrofit instance and so the same converter and
     * client.
     */
    @Singleton
    @Provides
    fun provideHomeFactory(@Named("networkService") retrofit: Retrofit): KtHomeFactory {
        return retrofit.create(KtHomeFactory::class.java)
    }

    /**
     * Location service proxy created from the shared Retrofit.
     */
    @Singleton
    @Provides
    fun provideLocationFactory(@Named("networkService") retrofit: Retrofit): KtLocationFactory {
        return retrofit.create(KtLocationFactory::class.java)
    }

    /**
     * Lookup service proxy created from the shared Retrofit.
     */
    @Singleton
    @Provides
    fun provideLookupFactory(@Named("networkService") retrofit: Retrofit): KtLookupFactory {
        return retrofit.create(KtLookupFactory::class.java)
    }

    /**
     * Returns the KtProductFactory proxy. URLs containing mbProduct get api-version 5 from the
     * header interceptor in both login states.
     */
    @Singleton
    @Provides
    fun provideProductRepository(@Named("networkService") retrofit: Retrofit): KtProductFactory {
        return retrofit.create(KtProductFactory::class.java)
    }

    /**
     * User service proxy. Its endpoints get their header versions from the mbUser rules in the
     * interceptor.
     */
    @Singleton
    @Provides
    fun provideUserFactory(@Named("networkService") retrofit: Retrofit): KtUserFactory {
        return retrofit.create(KtUserFactory::class.java)
    }

    /**
     * Because this is a singleton, the settings, defaults and first fetch run only once per
     * application component.
     */
    @Singleton
    @Provides
    fun provideRemoteConfig(): FirebaseRemoteConfig {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Limits each fetch to 4 seconds. Fetches within 600 seconds of the last successful one
        // are served from the cached values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setFetchTimeoutInSeconds(4L)
            .setMinimumFetchIntervalInSeconds(600L) //10 dakika
            .build()
        // The settings and defaults are requested before fetchAndActivate. None of these async
        // tasks is awaited, so the instance is returned before any of them finishes.
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // The result of this fetch is not observed here. Newly activated values only affect
        // getBoolean calls made after activation, not pinning decisions already taken.
        firebaseRemoteConfig.fetchAndActivate()

        return firebaseRemoteConfig
    }


    @Provides
    @Singleton
    fun providesLogging(): HttpLoggingInterceptor {
        // Uses OkHttp's default logging level, which logs nothing until a level is set.
        return HttpLoggingInterceptor()
    }

}
