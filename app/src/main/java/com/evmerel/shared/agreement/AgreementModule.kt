/*
 * Hilt singleton-component module that turns the shared GeneralApiClient's Retrofit instance into
 * an AgreementService proxy; the binding itself is unscoped.
 */
package com.evmerel.shared.agreement

import com.evmerel.remote.internal.clients.GeneralApiClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AgreementModule {

    @Provides
    fun provideAgreementService(api: GeneralApiClient): AgreementService =
        api.retrofit.create(AgreementService::class.java)
}
