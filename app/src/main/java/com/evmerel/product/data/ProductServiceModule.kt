/*
 * Provides Retrofit implementations of the product API interfaces to the singleton graph. Each
 * provider takes the injected GeneralApiClient and calls create on its retrofit property with one
 * interface class. Retrofit then builds the HTTP calls from that interface's annotations, for
 * example GET mbLookup/GetBrands for BrandsService. No provider carries a scope annotation, so
 * despite the SingletonComponent install Dagger calls the provider again for each injection. Each
 * method is reached through its own ProductServiceModule_Provide…Factory class, which also rejects
 * a null result.
 */
package com.evmerel.product.data

import com.evmerel.product.data.brands.BrandsService
import com.evmerel.product.data.detail.giftAsist.GiftAsistService
import com.evmerel.product.data.detail.store.BarcodeService
import com.evmerel.product.data.detail.store.StoreInfoService
import com.evmerel.product.data.detail.voicesearch.VoiceService
import com.evmerel.product.data.listing.merchant.MerchantService
import com.evmerel.product.data.listing.merchant.info.evaluations.MerchantEvaluationsService
import com.evmerel.product.data.detail.bunsar.BunsarService
import com.evmerel.product.data.detail.productevaluation.ProductEvaluationsService
import com.evmerel.product.data.listing.ProductListingService
import com.evmerel.product.data.search.SearchService
import com.evmerel.product.data.search.productsearch.ProductExistService
import com.evmerel.remote.internal.clients.GeneralApiClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Retrofit services of search, listing and product detail. */
@Module
@InstallIn(SingletonComponent::class)
class ProductServiceModule {

    /**
     * A new service needs a new provider here; CategoryService is not provided by this module,
     * because CategoryRepository creates it itself from the same client.
     */
    @Provides
    fun provideProductListingService(api: GeneralApiClient): ProductListingService =
        api.retrofit.create(ProductListingService::class.java)

    @Provides
    fun provideProductExistService(api: GeneralApiClient): ProductExistService =
        api.retrofit.create(ProductExistService::class.java)

    @Provides
    fun provideBunsarService(api: GeneralApiClient): BunsarService =
        api.retrofit.create(BunsarService::class.java)

    @Provides
    fun provideBrandsService(api: GeneralApiClient): BrandsService =
        api.retrofit.create(BrandsService::class.java)

    @Provides
    fun provideProductEvaluationsService(api: GeneralApiClient): ProductEvaluationsService =
        api.retrofit.create(ProductEvaluationsService::class.java)

    @Provides
    fun provideSearchService(api: GeneralApiClient): SearchService =
        api.retrofit.create(SearchService::class.java)

    @Provides
    fun provideBarcodeService(api: GeneralApiClient): BarcodeService =
        api.retrofit.create(BarcodeService::class.java)

    @Provides
    fun provideGiftAsistService(api: GeneralApiClient): GiftAsistService =
        api.retrofit.create(GiftAsistService::class.java)

    @Provides
    fun provideStoreInfoService(api: GeneralApiClient): StoreInfoService =
        api.retrofit.create(StoreInfoService::class.java)

    @Provides
    fun provideVoiceService(api: GeneralApiClient): VoiceService =
        api.retrofit.create(VoiceService::class.java)

    @Provides
    fun provideMerchantEvaluationsService(api: GeneralApiClient): MerchantEvaluationsService =
        api.retrofit.create(MerchantEvaluationsService::class.java)

    /**
     * The order of the providers has no meaning; Dagger matches them by return type, so two
     * providers of the same interface would clash.
     */
    @Provides
    fun provideMerchantService(api: GeneralApiClient): MerchantService =
        api.retrofit.create(MerchantService::class.java)
}
