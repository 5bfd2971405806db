package com.evmerel

import com.evmerel.bag.BAGService
import com.evmerel.remote.internal.clients.GeneralApiClient
import dagger.Module
import dagger.Provides

/**
 * The services of the Evmerel home page: the BAG page's content.
 */
@Module
class HomeServiceModule {

    @Provides
    fun provideBAGService(api: GeneralApiClient): BAGService =
        api.retrofit.create(BAGService::class.java)
}
