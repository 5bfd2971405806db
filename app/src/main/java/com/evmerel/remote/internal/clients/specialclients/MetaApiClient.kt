/*
 * Provides a Retrofit instance whose base URL comes from BuildTypes.getMetaAppApiAddress for the
 * selected environment. The OkHttp client logs bodies and adds Chucker only for debuggable
 * installs, and it retries on connection failure. The instance is built once and cached.
 */
package com.evmerel.remote.internal.clients.specialclients

import android.content.Context
import android.content.pm.ApplicationInfo
import com.evmerel.remote.ApiInterface
import com.evmerel.remote.BuildTypes
import com.evmerel.remote.interceptors.PrettyLoggerInterceptor
import com.evmerel.remote.network.NetworkResponseAdapterFactory
import com.evmerel.session.prefs.usecase.GetEnvironmentSelectionUseCase
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class MetaApiClient @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getEnvironmentSelectionUseCase: GetEnvironmentSelectionUseCase
) : ApiInterface {

    private var retrofit: Retrofit? = null
    override fun getRetrofit(): Retrofit {
        // The debuggable flag is read from the installed package, so logging at BODY level and
        // Chucker depend on the manifest, not on the environment selection.
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // Logging interceptor
        val logging = HttpLoggingInterceptor(PrettyLoggerInterceptor()).apply {
            level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }

        // OkHttp client builder
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(logging)
            // Chucker
            .apply { if (debuggable) addInterceptor(
                ChuckerInterceptor.Builder(context)
                    .collector(ChuckerCollector(context))
                    .maxContentLength(250_000L)
                    .redactHeaders(setOf()) // Header'lar maskelenmez
                    .alwaysReadResponseBody(false)
                    .build()
            ) }
            .retryOnConnectionFailure(true)
            .build()

        // Retrofit singleton
        if (retrofit == null) {
            // The environment use case is only invoked when the instance is first built. A
            // selection made after that does not change the cached base URL.
            retrofit = Retrofit.Builder()
                .baseUrl(BuildTypes.getMetaAppApiAddress(getEnvironmentSelectionUseCase.invoke()))
                .client(okHttpClient)
                .addCallAdapterFactory(NetworkResponseAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()

        }
        // The null check above has just assigned the field, so !! cannot throw here.
        return retrofit!!
    }
}
