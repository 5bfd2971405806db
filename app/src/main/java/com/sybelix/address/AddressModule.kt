/*
 * Tells Hilt, in the singleton component, how to build AddressService from GeneralApiClient's
 * Retrofit instance.
 */
package com.sybelix.address

import com.evmerel.remote.internal.clients.GeneralApiClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AddressModule {

    @Provides
    fun provideAddressService(api: GeneralApiClient): AddressService =
        api.retrofit.create(AddressService::class.java)
}
