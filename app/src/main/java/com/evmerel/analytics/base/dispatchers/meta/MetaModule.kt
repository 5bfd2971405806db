/*
 * Builds MetaService as one app-wide Retrofit proxy from the Retrofit instance that MetaApiClient
 * supplies.
 */
package com.evmerel.analytics.base.dispatchers.meta

import com.evmerel.remote.internal.clients.specialclients.MetaApiClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MetaModule {
    /**
     * Because of the Singleton scope, create runs once per component.
     */
    @Provides
    @Singleton
    fun provideMetaService(metaApiClient: MetaApiClient): MetaService =
        metaApiClient.getRetrofit().create(MetaService::class.java)
}
