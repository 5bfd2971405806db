/*
 * Hilt singleton-component module that creates BffService from the shared GeneralApiClient's
 * Retrofit instance, with no scope on the provider.
 */
package com.evmerel.shared.data.bff

import com.evmerel.remote.internal.clients.GeneralApiClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class BffModule {

    @Provides
    fun provideBffService(api: GeneralApiClient): BffService =
        api.retrofit.create(BffService::class.java)
}
