/*
 * Builds the one Retrofit named by NOW_RETROFIT. It combines an OkHttp client that has 30-second
 * timeouts and three interceptors, a base URL taken from the stored environment selection, the
 * NetworkResponse call adapter and a Gson converter.
 */
package com.evmerel.now.remote.internal

import com.evmerel.now.core.enums.HostType
import com.evmerel.now.remote.interceptors.HeaderInterceptor
import com.evmerel.now.remote.interceptors.HostInterceptor
import com.evmerel.now.remote.interceptors.PrettyLoggerInterceptor
import com.evmerel.remote.BuildTypes
import com.evmerel.session.prefs.usecase.GetEnvironmentSelectionUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The Now backend client: every Now service is created from this Retrofit. */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    const val NOW_RETROFIT = "nowRetrofit"

    @Provides
    @Singleton
    @Named(NOW_RETROFIT)
    fun provideNowRetrofit(
        headerInterceptor: HeaderInterceptor,
        hostInterceptor: HostInterceptor,
        getEnvironmentSelectionUseCase: GetEnvironmentSelectionUseCase,
    ): Retrofit {
        // Sets the host type on the injected interceptor object itself before it is added, so
        // requests from this client pass through it with MP_NOW_API_ADDRESS.
        hostInterceptor.hostType = HostType.MP_NOW_API_ADDRESS
        // Interceptors run in the order they are added: host, then header, then logging. The
        // BODY-level log therefore shows each request after the first two have changed it.
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(hostInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(HttpLoggingInterceptor(PrettyLoggerInterceptor()).setLevel(HttpLoggingInterceptor.Level.BODY))
            .build()
        // The base URL is read once, when this singleton is first created, so a later environment
        // selection does not change it.
        return Retrofit.Builder()
            .baseUrl(BuildTypes.getMpNowApiAddress(getEnvironmentSelectionUseCase()))
            .client(client)
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
