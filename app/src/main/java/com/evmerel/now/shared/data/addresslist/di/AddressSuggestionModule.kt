/*
 * Hilt singleton-component module that turns the NOW_RETROFIT Retrofit into a BasarService, whose
 * search reply is raw nested lists rather than typed DTOs.
 */
package com.evmerel.now.shared.data.addresslist.di

import com.evmerel.now.remote.internal.NetworkModule
import com.evmerel.now.shared.data.addresslist.BasarService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

/** The address search suggestions service. */
@Module
@InstallIn(SingletonComponent::class)
object AddressSuggestionModule {
    /**
     * Unscoped, so each injection creates a new proxy.
     */
    @Provides
    fun provideBasarService(@Named(NetworkModule.NOW_RETROFIT) retrofit: Retrofit): BasarService =
        retrofit.create(BasarService::class.java)
}
