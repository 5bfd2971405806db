/*
 * Puts the Now home and banner Retrofit service interfaces into the app-wide Hilt singleton
 * component. Each one is built from the Retrofit instance qualified with
 * NetworkModule.NOW_RETROFIT, so both share its configuration.
 */
package com.evmerel.now

import com.evmerel.now.banner.HomeBannerService
import com.evmerel.now.homedomain.HomeService
import com.evmerel.now.remote.internal.NetworkModule
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

/** The Now home and banner services. */
@Module
@InstallIn(SingletonComponent::class)
object HomeServiceModule {
    /**
     * This has no scope annotation, so it runs again each time a HomeService is injected.
     */
    @Provides
    fun provideHomeService(@Named(NetworkModule.NOW_RETROFIT) retrofit: Retrofit): HomeService =
        retrofit.create(HomeService::class.java)

    @Provides
    fun provideHomeBannerService(@Named(NetworkModule.NOW_RETROFIT) retrofit: Retrofit): HomeBannerService =
        retrofit.create(HomeBannerService::class.java)
}
