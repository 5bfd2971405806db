/*
 * Provides the two product services app-wide. ProductDetailService is created from
 * DetailApiClient's Retrofit and LetMeKnowService from GeneralApiClient's, so the two go through
 * different clients. Neither provider is scoped, so each injection creates a new instance.
 */
package com.evmerel.shared.data.product

import com.evmerel.remote.internal.clients.DetailApiClient
import com.evmerel.remote.internal.clients.GeneralApiClient
import com.evmerel.shared.data.product.detail.ProductDetailService
import com.evmerel.shared.data.product.letmeknow.LetMeKnowService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ProductServiceModule {

    @Provides
    fun provideProductDetailService(api: DetailApiClient): ProductDetailService =
        api.retrofit.create(ProductDetailService::class.java)

    @Provides
    fun provideLetMeKnowService(api: GeneralApiClient): LetMeKnowService =
        api.retrofit.create(LetMeKnowService::class.java)
}
