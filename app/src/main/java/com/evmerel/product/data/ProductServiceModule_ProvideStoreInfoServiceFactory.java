/*
 * Produces StoreInfoService for Dagger by invoking ProductServiceModule.provideStoreInfoService
 * with the module it holds and a client from apiProvider.
 */
package com.evmerel.product.data;

import com.evmerel.product.data.detail.store.StoreInfoService;
import com.evmerel.remote.internal.clients.GeneralApiClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * No scope is recorded, so this factory calls the module again on every get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductServiceModule_ProvideStoreInfoServiceFactory implements Factory<StoreInfoService> {
  private final ProductServiceModule module;

  private final Provider<GeneralApiClient> apiProvider;

  public ProductServiceModule_ProvideStoreInfoServiceFactory(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * The client provider is consulted on each call; the client is not kept in a field.
   */
  @Override
  public StoreInfoService get() {
    return provideStoreInfoService(module, apiProvider.get());
  }

  public static ProductServiceModule_ProvideStoreInfoServiceFactory create(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    return new ProductServiceModule_ProvideStoreInfoServiceFactory(module, apiProvider);
  }

  /**
   * Returns the null-checked result of the module method; a null return throws.
   */
  public static StoreInfoService provideStoreInfoService(ProductServiceModule instance, GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreInfoService(api));
  }
}
