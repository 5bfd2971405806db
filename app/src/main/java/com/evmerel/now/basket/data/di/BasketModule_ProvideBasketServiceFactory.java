/*
 * Dagger factory behind BasketModule.provideBasketService. Each get() takes the named Retrofit
 * from its provider, passes it to the module object and rejects a null result.
 */
package com.evmerel.now.basket.data.di;

import com.evmerel.now.basket.data.service.BasketService;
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
public final class BasketModule_ProvideBasketServiceFactory implements Factory<BasketService> {
  /**
   * Supplies the Retrofit qualified by NetworkModule.NOW_RETROFIT.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BasketModule_ProvideBasketServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasketService get() {
    // Retrofit is fetched at every get(), not when the factory is built.
    return provideBasketService(retrofitProvider.get());
  }

  public static BasketModule_ProvideBasketServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new BasketModule_ProvideBasketServiceFactory(retrofitProvider);
  }

  /**
   * Static, so a service can be built without a factory instance; checkNotNullFromProvides throws
   * if the module returns null.
   */
  public static BasketService provideBasketService(Retrofit retrofit) {
    // INSTANCE is the Kotlin object singleton of BasketModule.
    return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.provideBasketService(retrofit));
  }
}
