/*
 * Builds GiftAsistService for Dagger: the held ProductServiceModule creates it from a
 * GeneralApiClient taken from apiProvider at each get.
 */
package com.evmerel.product.data;

import com.evmerel.product.data.detail.giftAsist.GiftAsistService;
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
public final class ProductServiceModule_ProvideGiftAsistServiceFactory implements Factory<GiftAsistService> {
  private final ProductServiceModule module;

  private final Provider<GeneralApiClient> apiProvider;

  public ProductServiceModule_ProvideGiftAsistServiceFactory(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Each call yields whatever provideGiftAsistService returns now; this class caches nothing.
   */
  @Override
  public GiftAsistService get() {
    return provideGiftAsistService(module, apiProvider.get());
  }

  /**
   * Same as the constructor; the component may use either to build the factory from its module and
   * client provider.
   */
  public static ProductServiceModule_ProvideGiftAsistServiceFactory create(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    return new ProductServiceModule_ProvideGiftAsistServiceFactory(module, apiProvider);
  }

  /**
   * checkNotNullFromProvides refuses a null result from the module method with an exception.
   */
  public static GiftAsistService provideGiftAsistService(ProductServiceModule instance, GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(instance.provideGiftAsistService(api));
  }
}
