/*
 * Dagger factory for the BasketCountService binding: get() takes a GeneralApiClient from its
 * provider and passes it, with the module instance, to the static provideBasketCountService.
 */
package com.evmerel.shared.data.basketcount;

import com.evmerel.remote.internal.clients.GeneralApiClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * No scope is recorded, so each get() runs the module method again and Retrofit creates another
 * proxy.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketModule_ProvideBasketCountServiceFactory implements Factory<BasketCountService> {
  private final BasketModule module;

  private final Provider<GeneralApiClient> apiProvider;

  public BasketModule_ProvideBasketCountServiceFactory(BasketModule module, Provider<GeneralApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public BasketCountService get() {
    return provideBasketCountService(module, apiProvider.get());
  }

  public static BasketModule_ProvideBasketCountServiceFactory create(BasketModule module, Provider<GeneralApiClient> apiProvider) {
    return new BasketModule_ProvideBasketCountServiceFactory(module, apiProvider);
  }

  public static BasketCountService provideBasketCountService(BasketModule instance, GeneralApiClient api) {
    // checkNotNullFromProvides throws when the module returns null, so callers never receive a
    // null service.
    return Preconditions.checkNotNullFromProvides(instance.provideBasketCountService(api));
  }
}
