/*
 * Dagger factory that yields a BasketService by taking a GeneralApiClient from its provider and
 * passing it to BasketModule's provideBasketService. No service is kept, so every get call runs
 * the module method again. A null result throws instead of being returned.
 */
package com.evmerel.basket.data;

import com.evmerel.basket.data.basket.BasketService;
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
public final class BasketModule_ProvideBasketServiceFactory implements Factory<BasketService> {
  private final Provider<GeneralApiClient> apiProvider;

  public BasketModule_ProvideBasketServiceFactory(Provider<GeneralApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BasketService get() {
    // The client is requested from the provider on each call, not once at construction, so the
    // provider decides whether it is shared.
    return provideBasketService(apiProvider.get());
  }

  public static BasketModule_ProvideBasketServiceFactory create(Provider<GeneralApiClient> apiProvider) {
    return new BasketModule_ProvideBasketServiceFactory(apiProvider);
  }

  public static BasketService provideBasketService(GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.provideBasketService(api));
  }
}
