package com.evmerel.shared.data.widgetlist.productcount

import com.evmerel.remote.internal.clients.GeneralApiClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ProductCountByCategoryServiceModule {

    @Provides
    fun provideProductCountByCategoryService(api: GeneralApiClient): ProductCountByCategoryService =
        api.retrofit.create(ProductCountByCategoryService::class.java)
}
