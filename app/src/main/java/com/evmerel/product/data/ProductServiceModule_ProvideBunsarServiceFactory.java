/*
 * Factory through which Dagger obtains BunsarService: get pulls a GeneralApiClient, hands it with
 * the held module to provideBunsarService, and returns the Retrofit-created interface.
 */
package com.evmerel.product.data;

import com.evmerel.product.data.detail.bunsar.BunsarService;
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
public final class ProductServiceModule_ProvideBunsarServiceFactory implements Factory<BunsarService> {
  private final ProductServiceModule module;

  private final Provider<GeneralApiClient> apiProvider;

  public ProductServiceModule_ProvideBunsarServiceFactory(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public BunsarService get() {
    return provideBunsarService(module, apiProvider.get());
  }

  public static ProductServiceModule_ProvideBunsarServiceFactory create(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    return new ProductServiceModule_ProvideBunsarServiceFactory(module, apiProvider);
  }

  /**
   * The null check makes a module method that returns null fail here with a NullPointerException.
   */
  public static BunsarService provideBunsarService(ProductServiceModule instance, GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(instance.provideBunsarService(api));
  }
}
