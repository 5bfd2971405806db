/*
 * Provides a Retrofit instance for a fixed rewards-partner base URL. Its OkHttp client has a
 * pretty-printing logger, Chucker capture, retry on connection failure and every injected Flipper
 * interceptor. Body logging and Chucker are enabled only when the installed app is flagged
 * debuggable. The Retrofit instance is created on the first call and returned unchanged after
 * that.
 */
package com.evmerel.remote.internal.clients.specialclients

import android.content.Context
import android.content.pm.ApplicationInfo
import com.evmerel.remote.ApiInterface
import com.evmerel.remote.interceptors.PrettyLoggerInterceptor
import com.evmerel.remote.network.NetworkResponseAdapterFactory
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Singleton
internal class HopiClient @Inject constructor(
    @ApplicationContext private val context: Context,
    @Named("evmerelFirebaseConfig") private val remoteConfig: FirebaseRemoteConfig,
    @Named("flipperInterceptor") private val flipperInterceptor: Set<@JvmSuppressWildcards Interceptor>
) : ApiInterface {

    private var retrofit: Retrofit? = null

    override fun getRetrofit(): Retrofit {
        // This reads the debuggable flag from the installed package's application info at runtime.
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        val logging = HttpLoggingInterceptor(PrettyLoggerInterceptor())
        logging.level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        val clientBuilder = OkHttpClient.Builder().apply {
            // Logger
            addInterceptor(logging)

            // Chucker
            if (debuggable) addInterceptor(
                ChuckerInterceptor.Builder(context)
                    .collector(ChuckerCollector(context))
                    .maxContentLength(250_000L)
                    .redactHeaders(emptySet())
                    .alwaysReadResponseBody(false)
                    .build()
            )

            // With this on, OkHttp retries requests that fail from connectivity problems, such as
            // a stale pooled connection.
            retryOnConnectionFailure(true)

            // Flipper
            for (flipper in flipperInterceptor) {
                // Interceptors run in the order they are added. The Flipper ones are added after
                // the logger and Chucker, so they see the request after those two.
                addInterceptor(flipper)
            }
        }

        // Lenient mode lets Gson accept loosely formed JSON, such as unquoted names.
        val gson = GsonBuilder().setLenient().create()

        // Retrofit singleton
        if (retrofit == null) {
            // Retrofit asks converter factories in the order they are added. Scalars is added
            // first, so it claims String and primitive bodies before Gson sees them.
            retrofit = Retrofit.Builder()
                .baseUrl("https://api.rewards-partner.example/")
                .client(clientBuilder.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(NetworkResponseAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }
        // The null check above has just assigned the field, so !! cannot throw here.
        return retrofit!!
    }
}
