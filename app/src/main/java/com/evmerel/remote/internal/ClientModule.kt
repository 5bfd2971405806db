/*
 * Hilt modules for the singleton component. The general and detail API clients are both built from
 * the one HostApiClientDeps the graph supplies, and @Singleton keeps one instance of each per
 * component. The Firebase remote config is bound only under the name "evmerelFirebaseConfig", so
 * an injection point needs that same @Named qualifier to receive it.
 */
package com.evmerel.remote.internal

import com.evmerel.remote.internal.clients.DetailApiClient
import com.evmerel.remote.internal.clients.GeneralApiClient
import com.evmerel.remote.internal.clients.base.HostApiClientDeps
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

/** The API clients of the backend hosts, one instance each. */
@Module
@InstallIn(SingletonComponent::class)
internal object ClientModule {
    @Provides
    @Singleton
    fun provideGeneralApiClient(deps: HostApiClientDeps): GeneralApiClient = GeneralApiClient(deps)

    @Provides
    @Singleton
    fun provideDetailApiClient(deps: HostApiClientDeps): DetailApiClient = DetailApiClient(deps)
}

/** The remote config instance the API clients read. */
@Module
@InstallIn(SingletonComponent::class)
object RemoteConfigModule {
    @Provides
    @Singleton
    @Named("evmerelFirebaseConfig")
    fun provideEvmerelFirebaseConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}
