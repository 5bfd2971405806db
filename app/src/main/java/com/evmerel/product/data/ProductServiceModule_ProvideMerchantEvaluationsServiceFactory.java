/*
 * Gives Dagger a MerchantEvaluationsService by delegating to
 * ProductServiceModule.provideMerchantEvaluationsService with a client from apiProvider.
 */
package com.evmerel.product.data;

import com.evmerel.product.data.listing.merchant.info.evaluations.MerchantEvaluationsService;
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
public final class ProductServiceModule_ProvideMerchantEvaluationsServiceFactory implements Factory<MerchantEvaluationsService> {
  private final ProductServiceModule module;

  /**
   * Holds a provider rather than a client, so the client is resolved only when get runs, not when
   * the factory is built.
   */
  private final Provider<GeneralApiClient> apiProvider;

  public ProductServiceModule_ProvideMerchantEvaluationsServiceFactory(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Runs two steps in order: fetch the client, then call the static provide method, which enforces
   * a non-null result.
   */
  @Override
  public MerchantEvaluationsService get() {
    return provideMerchantEvaluationsService(module, apiProvider.get());
  }

  public static ProductServiceModule_ProvideMerchantEvaluationsServiceFactory create(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    return new ProductServiceModule_ProvideMerchantEvaluationsServiceFactory(module, apiProvider);
  }

  /**
   * Callable directly with a known module and client; the check throws a NullPointerException if
   * the module method returns null.
   */
  public static MerchantEvaluationsService provideMerchantEvaluationsService(ProductServiceModule instance, GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantEvaluationsService(api));
  }
}
