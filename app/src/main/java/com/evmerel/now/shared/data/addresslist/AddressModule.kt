/*
 * Hilt module in the singleton component that creates AddressService and ApigwAddressService from
 * the same Retrofit named NOW_RETROFIT, so both resolve their paths against that client's base
 * URL.
 */
package com.evmerel.now.shared.data.addresslist

import com.evmerel.now.remote.internal.NetworkModule
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

/** The Now address services. */
@Module
@InstallIn(SingletonComponent::class)
object AddressModule {
    /**
     * No scope annotation, so each injection runs retrofit.create again.
     */
    @Provides
    fun provideAddressService(@Named(NetworkModule.NOW_RETROFIT) retrofit: Retrofit): AddressService =
        retrofit.create(AddressService::class.java)

    @Provides
    fun provideApigwAddressService(@Named(NetworkModule.NOW_RETROFIT) retrofit: Retrofit): ApigwAddressService =
        retrofit.create(ApigwAddressService::class.java)
}
