/*
 * Dagger factory for BasketCountService. get() passes the current Retrofit from retrofitProvider
 * to the static provideBasketCountService. That method calls BasketCountModule's object method and
 * rejects a null result.
 */
package com.evmerel.now.shared.data.basketcount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BasketCountModule_ProvideBasketCountServiceFactory implements Factory<BasketCountService> {
  /**
   * The provider, not the Retrofit itself, so building the factory does not force Retrofit to be
   * built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BasketCountModule_ProvideBasketCountServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasketCountService get() {
    return provideBasketCountService(retrofitProvider.get());
  }

  /**
   * Does the same as the public constructor.
   */
  public static BasketCountModule_ProvideBasketCountServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new BasketCountModule_ProvideBasketCountServiceFactory(retrofitProvider);
  }

  public static BasketCountService provideBasketCountService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BasketCountModule.INSTANCE.provideBasketCountService(retrofit));
  }
}
