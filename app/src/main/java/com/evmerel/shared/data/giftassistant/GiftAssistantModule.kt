/*
 * Binds GiftAssistantService for the whole app by creating it from GeneralApiClient's Retrofit.
 * The provider has no scope, so each injection gets a new instance.
 */
package com.evmerel.shared.data.giftassistant

import com.evmerel.remote.internal.clients.GeneralApiClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class GiftAssistantModule {

    @Provides
    fun provideGiftAssistantService(api: GeneralApiClient): GiftAssistantService =
        api.retrofit.create(GiftAssistantService::class.java)
}
