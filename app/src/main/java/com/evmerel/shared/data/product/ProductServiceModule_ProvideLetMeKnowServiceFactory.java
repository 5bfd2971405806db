/*
 * Supplies LetMeKnowService for injection. get() obtains a GeneralApiClient from its provider and
 * calls the static provideLetMeKnowService with the stored ProductServiceModule. That method lets
 * the module build the service and fails with a NullPointerException, through Preconditions, if
 * the module returns null. No scope is declared, so each get() returns a newly created service.
 */
package com.evmerel.shared.data.product;

import com.evmerel.remote.internal.clients.GeneralApiClient;
import com.evmerel.shared.data.product.letmeknow.LetMeKnowService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductServiceModule_ProvideLetMeKnowServiceFactory implements Factory<LetMeKnowService> {
  private final ProductServiceModule module;

  /**
   * The general client is resolved per get(), which is why the provider is kept instead of the
   * client itself.
   */
  private final Provider<GeneralApiClient> apiProvider;

  public ProductServiceModule_ProvideLetMeKnowServiceFactory(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public LetMeKnowService get() {
    return provideLetMeKnowService(module, apiProvider.get());
  }

  public static ProductServiceModule_ProvideLetMeKnowServiceFactory create(ProductServiceModule module, Provider<GeneralApiClient> apiProvider) {
    return new ProductServiceModule_ProvideLetMeKnowServiceFactory(module, apiProvider);
  }

  public static LetMeKnowService provideLetMeKnowService(ProductServiceModule instance, GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(instance.provideLetMeKnowService(api));
  }
}
