/*
 * Supplies ProductDetailService for injection. It works like the other product factory but takes a
 * DetailApiClient instead of the general client. get() fetches that client from its provider, and
 * the static provideProductDetailService asks the module for the service and throws through
 * Preconditions.checkNotNullFromProvides if the module returns null. With no scope, every get()
 * produces a new service.
 */
package com.evmerel.shared.data.product;

import com.evmerel.remote.internal.clients.DetailApiClient;
import com.evmerel.shared.data.product.detail.ProductDetailService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductServiceModule_ProvideProductDetailServiceFactory implements Factory<ProductDetailService> {
  private final ProductServiceModule module;

  /**
   * Provider of the detail client; it is unrelated to the GeneralApiClient provider used by the
   * LetMeKnow factory.
   */
  private final Provider<DetailApiClient> apiProvider;

  public ProductServiceModule_ProvideProductDetailServiceFactory(ProductServiceModule module, Provider<DetailApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ProductDetailService get() {
    return provideProductDetailService(module, apiProvider.get());
  }

  public static ProductServiceModule_ProvideProductDetailServiceFactory create(ProductServiceModule module, Provider<DetailApiClient> apiProvider) {
    return new ProductServiceModule_ProvideProductDetailServiceFactory(module, apiProvider);
  }

  public static ProductDetailService provideProductDetailService(ProductServiceModule instance, DetailApiClient api) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductDetailService(api));
  }
}
