/*
 * Hilt module in the singleton component that binds AgreementService, created by Retrofit from the
 * NOW_RETROFIT instance.
 */
package com.evmerel.now.shared.data.agreement

import com.evmerel.now.remote.internal.NetworkModule
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

/** The Now agreements service. */
@Module
@InstallIn(SingletonComponent::class)
object AgreementModule {
    /**
     * Unscoped, so every request for AgreementService runs this method.
     */
    @Provides
    fun provideAgreementService(@Named(NetworkModule.NOW_RETROFIT) retrofit: Retrofit): AgreementService =
        retrofit.create(AgreementService::class.java)
}
