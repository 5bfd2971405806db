/*
 * Dagger obtains ProductEvaluationsService here: get resolves a GeneralApiClient and routes it
 * through ProductServiceModule.provideProductEvaluationsService, whose result must be non-null.
 */
package com.evmerel.product.data;

import com.evmerel.product.data.detail.productevaluation.ProductEvaluationsService;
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
public final class ProductServiceModule_ProvideProductEvaluationsServiceFactory implements Factory<ProductEvaluationsService> {
  private final ProductServiceModule module;

  private final Provider<GeneralApiClient> apiProvider;

  public ProductServiceModule_ProvideProductEvaluationsServiceFactory(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ProductEvaluationsService get() {
    return provideProductEvaluationsService(module, apiProvider.get());
  }

  /**
   * Static shortcut to the constructor, taking the module and a client provider and storing them
   * unchanged.
   */
  public static ProductServiceModule_ProvideProductEvaluationsServiceFactory create(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    return new ProductServiceModule_ProvideProductEvaluationsServiceFactory(module, apiProvider);
  }

  /**
   * Used both by get and by direct callers; a null from the module method raises an exception here
   * instead of reaching the injection site.
   */
  public static ProductEvaluationsService provideProductEvaluationsService(ProductServiceModule instance, GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductEvaluationsService(api));
  }
}
