/*
 * Dagger factory that yields a HopiTokenService from a HopiClient, not the general API client, by
 * passing it to BasketModule's provideHopiTokenService. No service is kept, so every get call runs
 * the module method again. A null result throws instead of being returned.
 */
package com.evmerel.basket.data;

import com.evmerel.basket.data.hopi.token.HopiTokenService;
import com.evmerel.remote.internal.clients.specialclients.HopiClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketModule_ProvideHopiTokenServiceFactory implements Factory<HopiTokenService> {
  private final Provider<HopiClient> clientProvider;

  public BasketModule_ProvideHopiTokenServiceFactory(Provider<HopiClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public HopiTokenService get() {
    // The client is requested from the provider on each call, not once at construction, so the
    // provider decides whether it is shared.
    return provideHopiTokenService(clientProvider.get());
  }

  public static BasketModule_ProvideHopiTokenServiceFactory create(Provider<HopiClient> clientProvider) {
    return new BasketModule_ProvideHopiTokenServiceFactory(clientProvider);
  }

  public static HopiTokenService provideHopiTokenService(HopiClient client) {
    return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.provideHopiTokenService(client));
  }
}
