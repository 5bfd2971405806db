/*
 * Delivers ProductListingFilterService to Dagger: each get() asks the stored provider for a
 * Retrofit and passes it to the static provideProductListingFilterService, which delegates to the
 * module object and throws if the module returns null. No instance is kept here, so every call
 * builds whatever the module builds.
 */
package com.evmerel.now.product;

import com.evmerel.now.product.data.filter.ProductListingFilterService;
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
public final class ProductDomainModule_ProvideProductListingFilterServiceFactory implements Factory<ProductListingFilterService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProductDomainModule_ProvideProductListingFilterServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductListingFilterService get() {
    return provideProductListingFilterService(retrofitProvider.get());
  }

  public static ProductDomainModule_ProvideProductListingFilterServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ProductDomainModule_ProvideProductListingFilterServiceFactory(retrofitProvider);
  }

  /**
   * Static, so a caller that already holds a Retrofit can get the null-checked service without
   * building a factory or a Provider.
   */
  public static ProductListingFilterService provideProductListingFilterService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ProductDomainModule.INSTANCE.provideProductListingFilterService(retrofit));
  }
}
