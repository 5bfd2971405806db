/*
 * Registers BasketService in the singleton Hilt component, built as a Retrofit interface from the
 * Retrofit instance named NetworkModule.NOW_RETROFIT.
 */
package com.evmerel.now.basket.data.di

import com.evmerel.now.basket.data.service.BasketService
import com.evmerel.now.remote.internal.NetworkModule
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

/** The Now basket service. */
@Module
@InstallIn(SingletonComponent::class)
object BasketModule {
    /**
     * Unscoped, so each injection calls retrofit.create again.
     */
    @Provides
    fun provideBasketService(@Named(NetworkModule.NOW_RETROFIT) retrofit: Retrofit): BasketService =
        retrofit.create(BasketService::class.java)
}
