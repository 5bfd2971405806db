/*
 * Provides AuthenticationService to the singleton graph as a Retrofit proxy built from the general
 * API client's Retrofit instance.
 */
package com.evmerel.authentication.data

import com.evmerel.remote.internal.clients.GeneralApiClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The sign-in service on the general API host. */
@Module
@InstallIn(SingletonComponent::class)
object AuthenticationModule {

    /**
     * There is no scope annotation, so each injection calls create again.
     */
    @Provides
    fun provideAuthenticationService(api: GeneralApiClient): AuthenticationService =
        api.getRetrofit().create(AuthenticationService::class.java)
}
