/*
 * Factory that turns ProductServiceModule.provideMerchantService into a Dagger
 * Factory<MerchantService>, feeding it the GeneralApiClient supplied by apiProvider.
 */
package com.evmerel.product.data;

import com.evmerel.product.data.listing.merchant.MerchantService;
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
public final class ProductServiceModule_ProvideMerchantServiceFactory implements Factory<MerchantService> {
  /**
   * The module instance comes from the component and the factory never creates one, so every call
   * goes through the same module object.
   */
  private final ProductServiceModule module;

  private final Provider<GeneralApiClient> apiProvider;

  public ProductServiceModule_ProvideMerchantServiceFactory(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Nothing is cached: a second get repeats both the client lookup and the module call.
   */
  @Override
  public MerchantService get() {
    return provideMerchantService(module, apiProvider.get());
  }

  public static ProductServiceModule_ProvideMerchantServiceFactory create(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    return new ProductServiceModule_ProvideMerchantServiceFactory(module, apiProvider);
  }

  /**
   * checkNotNullFromProvides turns a null result into an immediate exception.
   */
  public static MerchantService provideMerchantService(ProductServiceModule instance, GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantService(api));
  }
}
