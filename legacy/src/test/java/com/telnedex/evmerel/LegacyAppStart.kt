// Test start of the older app: joins the app's network set-up (ApplicationModule, NetModule,
// EvmerelApplication.onCreate) to the backend stand-in (stubs/server), once per test sandbox.
package com.telnedex.evmerel

import android.content.Context
import com.evmerel.stubserver.StubServer
import com.telnedex.evmerel.di.module.ApplicationModule
import com.telnedex.evmerel.di.module.NetModule
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import retrofit2.Retrofit

object LegacyAppStart {
    /**
     * The app's BaseModel holds model.Exception, a Throwable, which Gson reads by reflection. ART
     * allows that; a JVM of 9 or later refuses it unless java.base opens java.lang (the surefire
     * flag `--add-opens java.base/java.lang=ALL-UNNAMED` does the same).
     */
    private fun openJavaLangToGson() {
        val unsafeField = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe")
        unsafeField.isAccessible = true
        val unsafe = unsafeField.get(null) as sun.misc.Unsafe
        val lookupField = MethodHandles.Lookup::class.java.getDeclaredField("IMPL_LOOKUP")
        val lookup = unsafe.getObject(
            unsafe.staticFieldBase(lookupField), unsafe.staticFieldOffset(lookupField)
        ) as MethodHandles.Lookup
        lookup.findVirtual(
            Module::class.java, "implAddOpensToAllUnnamed",
            MethodType.methodType(Void.TYPE, String::class.java)
        ).invokeWithArguments(Any::class.java.module, "java.lang")
    }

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
        openJavaLangToGson()
        StubServer.start(0)
        val base = StubServer.baseUrl()
        System.setProperty("evmerel.api.baseUrl", base)
        val context: Context = RuntimeEnvironment.getApplication()

        val remoteConfig = ApplicationModule.provideRemoteConfig()
        // The autocomplete host comes from remote config; there is no config service, so the
        // value it would deliver is set to the stand-in.
        remoteConfig.setDefaultsAsync(mapOf<String, Any>("autocomplete_url" to base))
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
        ReflectionHelpers.callInstanceMethod<Any>(
            app, "attachBaseContext", ClassParameter.from(Context::class.java, context)
        )
        app.okHttpClient = okHttpClient
        app.initializers = emptySet()
        app.onCreate()

        retrofit = ApplicationModule.provideNetworkRetrofit(okHttpClient)
        client = okHttpClient
    }
}
