/*
 * Provides ProductListingService for injection by passing a Retrofit taken from the held provider
 * to ProductDomainModule.INSTANCE.provideListingService's counterpart,
 * provideProductListingService. The returned service is checked for null, and an exception is
 * thrown instead of handing null onward.
 */
package com.evmerel.now.product;

import com.evmerel.now.product.data.listing.ProductListingService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ProductDomainModule_ProvideProductListingServiceFactory implements Factory<ProductListingService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProductDomainModule_ProvideProductListingServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductListingService get() {
    // The provider is asked again on every call, so whether the Retrofit is shared between calls
    // is decided by its binding, not by this factory.
    return provideProductListingService(retrofitProvider.get());
  }

  public static ProductDomainModule_ProvideProductListingServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProductDomainModule_ProvideProductListingServiceFactory(retrofitProvider);
  }

  public static ProductListingService provideProductListingService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProductDomainModule.INSTANCE.provideProductListingService(retrofit));
  }
}
