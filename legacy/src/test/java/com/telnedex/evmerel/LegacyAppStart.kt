// Test start of the older app: joins the app's network set-up (ApplicationModule, NetModule,
// EvmerelApplication.onCreate) to the backend stand-in (stubs/server), once per test sandbox.
package com.telnedex.evmerel

import android.content.Context
import com.evmerel.stubserver.StubServer
import com.telnedex.evmerel.di.module.ApplicationModule
import com.telnedex.evmerel.di.module.NetModule
import com.telnedex.evmerel.utils.analytics.EventTracker
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import retrofit2.Retrofit

object LegacyAppStart {
    private var client: OkHttpClient? = null

    /** The app's Hilt Retrofit (`@Named("networkService")`) over the app's client. */
    lateinit var retrofit: Retrofit
        private set

    /**
     * Starts the stand-in and the application as Hilt would: the modules build the client, the
     * application gets it injected and runs its own onCreate (which sets up RestControllerFactory).
     */
    fun start() {
        if (client != null) return
        StubServer.start(0)
        val base = StubServer.baseUrl()
        System.setProperty("evmerel.api.baseUrl", base)
        val context: Context = RuntimeEnvironment.getApplication()

        val remoteConfig = ApplicationModule.provideRemoteConfig()
        val builder = ApplicationModule.provideOkHttpClient(
            context,
            ApplicationModule.providePrettyLogInterceptor(),
            ApplicationModule.providesLogging(),
            remoteConfig,
            emptySet(),
            ApplicationModule.provideTimeOut()
        )
        val okHttpClient = NetModule.provideOkHttpClient(builder, context)

        val app = EvmerelApplication()
        newProcess()
        ReflectionHelpers.callInstanceMethod<Any>(
            app, "attachBaseContext", ClassParameter.from(Context::class.java, context)
        )
        app.okHttpClient = okHttpClient
        app.initializers = emptySet()
        app.onCreate()

        retrofit = ApplicationModule.provideNetworkRetrofit(okHttpClient)
        client = okHttpClient
    }

    /**
     * The process-wide state that the application's onCreate sets up once per process (the event
     * trackers) starts empty again, as in a new process: a test sandbox creates applications more than once.
     */
    fun newProcess() {
        ReflectionHelpers.setStaticField(EventTracker::class.java, "instance", null)
    }
}
