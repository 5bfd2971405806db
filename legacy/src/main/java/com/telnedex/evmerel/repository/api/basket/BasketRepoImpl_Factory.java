/*
 * Supplies BasketRepoImpl instances to Dagger by pulling a KtBasketFactory from a provider and
 * passing it to the constructor.
 */
package com.telnedex.evmerel.repository.api.basket;

import com.telnedex.evmerel.connection.factories.KtBasketFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketRepoImpl_Factory implements Factory<BasketRepoImpl> {
  /**
   * Kept as a provider rather than a resolved value, so whether the dependency is shared depends
   * on how the provider is bound.
   */
  private final Provider<KtBasketFactory> basketRepoProvider;

  public BasketRepoImpl_Factory(Provider<KtBasketFactory> basketRepoProvider) {
    this.basketRepoProvider = basketRepoProvider;
  }

  @Override
  public BasketRepoImpl get() {
    // Each call builds a new BasketRepoImpl, and this factory keeps no instance of its own.
    return newInstance(basketRepoProvider.get());
  }

  public static BasketRepoImpl_Factory create(Provider<KtBasketFactory> basketRepoProvider) {
    return new BasketRepoImpl_Factory(basketRepoProvider);
  }

  public static BasketRepoImpl newInstance(KtBasketFactory basketRepo) {
    return new BasketRepoImpl(basketRepo);
  }
}
