/*
 * Hilt singleton-component module that binds BasketCountService as a Retrofit proxy over the
 * NOW_RETROFIT client. The cart, gift and Hopi repositories all use it.
 */
package com.evmerel.now.shared.data.basketcount

import com.evmerel.now.remote.internal.NetworkModule
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

/** The Now basket count service. */
@Module
@InstallIn(SingletonComponent::class)
object BasketCountModule {
    /**
     * No scope annotation, so each injection runs retrofit.create again.
     */
    @Provides
    fun provideBasketCountService(@Named(NetworkModule.NOW_RETROFIT) retrofit: Retrofit): BasketCountService =
        retrofit.create(BasketCountService::class.java)
}
