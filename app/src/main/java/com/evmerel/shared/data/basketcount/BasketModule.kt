/*
 * Hilt singleton-component module that builds BasketCountService from the shared
 * GeneralApiClient's Retrofit instance; the provider method carries no scope annotation.
 */
package com.evmerel.shared.data.basketcount

import com.evmerel.remote.internal.clients.GeneralApiClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class BasketModule {

    @Provides
    fun provideBasketCountService(api: GeneralApiClient): BasketCountService =
        api.retrofit.create(BasketCountService::class.java)
}
