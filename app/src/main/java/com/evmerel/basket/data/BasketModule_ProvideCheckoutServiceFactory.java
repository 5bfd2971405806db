package com.evmerel.basket.data;

import com.evmerel.checkout.data.CheckoutService;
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
public final class BasketModule_ProvideCheckoutServiceFactory implements Factory<CheckoutService> {
  private final Provider<GeneralApiClient> apiProvider;

  public BasketModule_ProvideCheckoutServiceFactory(Provider<GeneralApiClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CheckoutService get() {
    // The client is requested from the provider on each call, not once at construction, so the
    // provider decides whether it is shared.
    return provideCheckoutService(apiProvider.get());
  }

  public static BasketModule_ProvideCheckoutServiceFactory create(Provider<GeneralApiClient> apiProvider) {
    return new BasketModule_ProvideCheckoutServiceFactory(apiProvider);
  }

  public static CheckoutService provideCheckoutService(GeneralApiClient api) {
    return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.provideCheckoutService(api));
  }
}
