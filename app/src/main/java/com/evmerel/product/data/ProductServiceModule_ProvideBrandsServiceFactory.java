/*
 * Creates BrandsService instances for Dagger from ProductServiceModule and a lazily obtained
 * GeneralApiClient, with one new call of the module method per get.
 */
package com.evmerel.product.data;

import com.evmerel.product.data.brands.BrandsService;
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
public final class ProductServiceModule_ProvideBrandsServiceFactory implements Factory<BrandsService> {
  private final ProductServiceModule module;

  private final Provider<GeneralApiClient> apiProvider;

  /**
   * Only stores its two inputs; no client is fetched until get runs.
   */
  public ProductServiceModule_ProvideBrandsServiceFactory(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Each call returns whatever the module method returns at that moment.
   */
  @Override
  public BrandsService get() {
    return provideBrandsService(module, apiProvider.get());
  }

  public static ProductServiceModule_ProvideBrandsServiceFactory create(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    return new ProductServiceModule_ProvideBrandsServiceFactory(module, apiProvider);
  }

  /**
   * Runs the module method and checks its result with checkNotNullFromProvides, which throws if
   * the provider returned null.
   */
  public static BrandsService provideBrandsService(ProductServiceModule instance, GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrandsService(api));
  }
}
