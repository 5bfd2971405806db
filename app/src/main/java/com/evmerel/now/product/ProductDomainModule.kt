/*
 * Registers each product service interface in the app-wide Hilt component, building every
 * implementation with Retrofit.create on the Retrofit bound under NetworkModule.NOW_RETROFIT. No
 * provider carries a scope annotation, so each injection calls create again and gets a new proxy
 * rather than a shared instance. Every method takes the same qualified Retrofit, so all these
 * services share its base URL, HTTP client and converters.
 */
package com.evmerel.now.product

import com.evmerel.now.product.data.listing.ProductListingService
import com.evmerel.now.product.data.filter.ProductListingFilterService
import com.evmerel.now.product.data.search.SearchService
import com.evmerel.now.product.data.productdetail.ProductDetailService
import com.evmerel.now.product.data.productdetail.addtocart.AddToCartService
import com.evmerel.now.product.data.productdetail.addtrialtocart.AddTrialToCartService
import com.evmerel.now.product.data.productdetail.opinions.ProductOpinionsService
import com.evmerel.now.remote.internal.NetworkModule
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit

/** The Now product services: listings, search, product detail, its reviews and adding to the basket. */
@Module
@InstallIn(SingletonComponent::class)
object ProductDomainModule {
    @Provides
    fun provideProductListingService(@Named(NetworkModule.NOW_RETROFIT) retrofit: Retrofit): ProductListingService =
        retrofit.create(ProductListingService::class.java)

    @Provides
    fun provideProductListingFilterService(@Named(NetworkModule.NOW_RETROFIT) retrofit: Retrofit): ProductListingFilterService =
        retrofit.create(ProductListingFilterService::class.java)

    @Provides
    fun provideSearchService(@Named(NetworkModule.NOW_RETROFIT) retrofit: Retrofit): SearchService =
        retrofit.create(SearchService::class.java)

    @Provides
    fun provideProductDetailService(@Named(NetworkModule.NOW_RETROFIT) retrofit: Retrofit): ProductDetailService =
        retrofit.create(ProductDetailService::class.java)

    @Provides
    fun provideAddToCartService(@Named(NetworkModule.NOW_RETROFIT) retrofit: Retrofit): AddToCartService =
        retrofit.create(AddToCartService::class.java)

    @Provides
    fun provideAddTrialToCartService(@Named(NetworkModule.NOW_RETROFIT) retrofit: Retrofit): AddTrialToCartService =
        retrofit.create(AddTrialToCartService::class.java)

    /**
     * A new product service needs both its interface and a provider here; without the provider,
     * injecting that interface is reported as a missing binding.
     */
    @Provides
    fun provideProductOpinionsService(@Named(NetworkModule.NOW_RETROFIT) retrofit: Retrofit): ProductOpinionsService =
        retrofit.create(ProductOpinionsService::class.java)
}
