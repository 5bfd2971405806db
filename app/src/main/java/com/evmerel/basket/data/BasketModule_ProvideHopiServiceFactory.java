/*
 * Dagger factory that yields a HopiService by taking a GeneralApiClient from its provider and
 * passing it to BasketModule's provideHopiService. No service is kept, so every get call runs the
 * module method again. A null result throws instead of being returned.
 */
package com.evmerel.basket.data;

import com.evmerel.basket.data.hopi.HopiService;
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
public final class BasketModule_ProvideHopiServiceFactory implements Factory<HopiService> {
  private final Provider<GeneralApiClient> apiProvider;

  public BasketModule_ProvideHopiServiceFactory(Provider<GeneralApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HopiService get() {
    // The client is requested from the provider on each call, not once at construction, so the
    // provider decides whether it is shared.
    return provideHopiService(apiProvider.get());
  }

  public static BasketModule_ProvideHopiServiceFactory create(Provider<GeneralApiClient> apiProvider) {
    return new BasketModule_ProvideHopiServiceFactory(apiProvider);
  }

  public static HopiService provideHopiService(GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.provideHopiService(api));
  }
}
