/*
 * Factory for ProductListingService: it holds the module and a client provider, and each get
 * produces the service through ProductServiceModule.provideProductListingService.
 */
package com.evmerel.product.data;

import com.evmerel.product.data.listing.ProductListingService;
import com.evmerel.remote.internal.clients.GeneralApiClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductServiceModule_ProvideProductListingServiceFactory implements Factory<ProductListingService> {
  /**
   * Set once by the constructor and never replaced.
   */
  private final ProductServiceModule module;

  private final Provider<GeneralApiClient> apiProvider;

  public ProductServiceModule_ProvideProductListingServiceFactory(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Gets the client first, then makes the module call; both happen on each invocation.
   */
  @Override
  public ProductListingService get() {
    return provideProductListingService(module, apiProvider.get());
  }

  /**
   * Equivalent to the public constructor.
   */
  public static ProductServiceModule_ProvideProductListingServiceFactory create(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    return new ProductServiceModule_ProvideProductListingServiceFactory(module, apiProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null service fails at once instead of
   * being injected.
   */
  public static ProductListingService provideProductListingService(ProductServiceModule instance, GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductListingService(api));
  }
}
