/*
 * Hilt module that gives the singleton graph WidgetService and ProductCountByCategoryService, and
 * builds both from the Retrofit instance of GeneralApiClient.
 */
package com.evmerel.shared.data.widgetlist

import com.evmerel.remote.internal.clients.GeneralApiClient
import com.evmerel.shared.data.widgetlist.productcount.ProductCountByCategoryService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class WidgetServiceModule {

    /**
     * It has no scope annotation, so each injection builds a new Retrofit proxy.
     */
    @Provides
    fun provideWidgetService(api: GeneralApiClient): WidgetService =
        api.retrofit.create(WidgetService::class.java)

    @Provides
    fun provideProductCountByCategoryService(api: GeneralApiClient): ProductCountByCategoryService =
        api.retrofit.create(ProductCountByCategoryService::class.java)
}
