/*
 * Builds the BasketRepo binding from a KtBasketFactory. get() fetches the KtBasketFactory from the
 * held provider and passes it to BasketModule.INSTANCE.provideBasketRepository. The repository
 * therefore sits one step above the basket factory in the dependency chain.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.connection.factories.KtBasketFactory;
import com.telnedex.evmerel.repository.api.basket.BasketRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BasketModule_ProvideBasketRepositoryFactory implements Factory<BasketRepo> {
  /**
   * Yields the KtBasketFactory input, not a BasketRepo, and is read again on every get().
   */
  private final Provider<KtBasketFactory> basketRepoProvider;

  public BasketModule_ProvideBasketRepositoryFactory(Provider<KtBasketFactory> basketRepoProvider) {
    this.basketRepoProvider = basketRepoProvider;
  }

  @Override
  public BasketRepo get() {
    return provideBasketRepository(basketRepoProvider.get());
  }

  public static BasketModule_ProvideBasketRepositoryFactory create(
      Provider<KtBasketFactory> basketRepoProvider) {
    return new BasketModule_ProvideBasketRepositoryFactory(basketRepoProvider);
  }

  public static BasketRepo provideBasketRepository(KtBasketFactory ktBasketFactory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        BasketModule.INSTANCE.provideBasketRepository(ktBasketFactory));
  }
}
