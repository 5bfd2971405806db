/*
 * Builds NowBasketViewModel instances for Dagger. The factory holds a provider of KtBasketFactory,
 * and create() only wraps that provider without calling it. newInstance passes a KtBasketFactory
 * straight to the view model's constructor.
 */
package com.telnedex.evmerel.now.ui.basket;

import com.telnedex.evmerel.connection.factories.KtBasketFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NowBasketViewModel_Factory implements Factory<NowBasketViewModel> {
  private final Provider<KtBasketFactory> ktBasketFactoryProvider;

  public NowBasketViewModel_Factory(Provider<KtBasketFactory> ktBasketFactoryProvider) {
    this.ktBasketFactoryProvider = ktBasketFactoryProvider;
  }

  @Override
  public NowBasketViewModel get() {
    // Each call asks the provider for a KtBasketFactory at that moment and returns a new view
    // model.
    return newInstance(ktBasketFactoryProvider.get());
  }

  public static NowBasketViewModel_Factory create(
      Provider<KtBasketFactory> ktBasketFactoryProvider) {
    return new NowBasketViewModel_Factory(ktBasketFactoryProvider);
  }

  public static NowBasketViewModel newInstance(KtBasketFactory ktBasketFactory) {
    return new NowBasketViewModel(ktBasketFactory);
  }
}
