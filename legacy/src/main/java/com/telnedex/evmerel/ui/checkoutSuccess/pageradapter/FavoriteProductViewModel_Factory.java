/*
 * Builds FavoriteProductViewModel instances for Dagger, resolving a KtProductFactory through the
 * stored Provider each time get() runs. create() wraps a provider in a new factory, while
 * newInstance() builds the view model from an already-resolved KtProductFactory. Both paths end in
 * the same constructor call.
 */
package com.telnedex.evmerel.ui.checkoutSuccess.pageradapter;

import com.telnedex.evmerel.connection.factories.KtProductFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteProductViewModel_Factory implements Factory<FavoriteProductViewModel> {
  private final Provider<KtProductFactory> ktProductFactoryProvider;

  public FavoriteProductViewModel_Factory(Provider<KtProductFactory> ktProductFactoryProvider) {
    this.ktProductFactoryProvider = ktProductFactoryProvider;
  }

  @Override
  public FavoriteProductViewModel get() {
    // The provider is asked again on every get(), so whether view models share one
    // KtProductFactory depends on that provider's binding scope, not on this class.
    return newInstance(ktProductFactoryProvider.get());
  }

  public static FavoriteProductViewModel_Factory create(
      Provider<KtProductFactory> ktProductFactoryProvider) {
    return new FavoriteProductViewModel_Factory(ktProductFactoryProvider);
  }

  public static FavoriteProductViewModel newInstance(KtProductFactory ktProductFactory) {
    return new FavoriteProductViewModel(ktProductFactory);
  }
}
