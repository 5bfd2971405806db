/*
 * Provides MasterPassConfigService app-wide by creating it from GeneralApiClient's Retrofit. With
 * no scope, each injection gets a fresh instance.
 */
package com.evmerel.shared.data.masterpass.response

import com.evmerel.remote.internal.clients.GeneralApiClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class MasterPassConfigModule {

    @Provides
    fun provideMasterPassConfigService(api: GeneralApiClient): MasterPassConfigService =
        api.retrofit.create(MasterPassConfigService::class.java)
}
