/*
 * Dagger factory that yields a BarcodeService by passing the module instance and a client from
 * apiProvider to ProductServiceModule.provideBarcodeService.
 */
package com.evmerel.product.data;

import com.evmerel.product.data.detail.store.BarcodeService;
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
public final class ProductServiceModule_ProvideBarcodeServiceFactory implements Factory<BarcodeService> {
  private final ProductServiceModule module;

  private final Provider<GeneralApiClient> apiProvider;

  public ProductServiceModule_ProvideBarcodeServiceFactory(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Reads apiProvider on every call, so whether the client is shared is settled by that provider;
   * this factory keeps no instance itself.
   */
  @Override
  public BarcodeService get() {
    return provideBarcodeService(module, apiProvider.get());
  }

  public static ProductServiceModule_ProvideBarcodeServiceFactory create(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    return new ProductServiceModule_ProvideBarcodeServiceFactory(module, apiProvider);
  }

  /**
   * Static form the component can call with a client in hand; a null from the module method ends
   * in a NullPointerException rather than an injected null.
   */
  public static BarcodeService provideBarcodeService(ProductServiceModule instance, GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeService(api));
  }
}
