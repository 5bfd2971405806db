/*
 * Builds HomeRepositoryImpl for Dagger, taking its only dependency, a KtHomeFactory, from a
 * provider at the moment an instance is requested.
 */
package com.telnedex.evmerel.repository.api.home;

import com.telnedex.evmerel.connection.factories.KtHomeFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  /**
   * Resolved lazily in get, not in the constructor, so creating this factory never touches the
   * dependency.
   */
  private final Provider<KtHomeFactory> ktHomeFactoryProvider;

  public HomeRepositoryImpl_Factory(Provider<KtHomeFactory> ktHomeFactoryProvider) {
    this.ktHomeFactoryProvider = ktHomeFactoryProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    return newInstance(ktHomeFactoryProvider.get());
  }

  public static HomeRepositoryImpl_Factory create(Provider<KtHomeFactory> ktHomeFactoryProvider) {
    return new HomeRepositoryImpl_Factory(ktHomeFactoryProvider);
  }

  /**
   * Static constructor wrapper that get delegates to once the dependency has been resolved.
   */
  public static HomeRepositoryImpl newInstance(KtHomeFactory ktHomeFactory) {
    return new HomeRepositoryImpl(ktHomeFactory);
  }
}
