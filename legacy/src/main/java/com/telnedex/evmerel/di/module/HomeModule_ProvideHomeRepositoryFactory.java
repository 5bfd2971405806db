/*
 * Wraps a KtHomeFactory into the HomeRepository binding through
 * HomeModule.INSTANCE.provideHomeRepository. The KtHomeFactory is fetched from the held provider
 * on every get(). The resulting repository is the input of
 * HomeModule_ProvideGetLikedBrandsUseCaseFactory.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.connection.factories.KtHomeFactory;
import com.telnedex.evmerel.repository.api.home.HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  /**
   * Source of the KtHomeFactory input, read lazily at each get() rather than at construction.
   */
  private final Provider<KtHomeFactory> ktHomeFactoryProvider;

  public HomeModule_ProvideHomeRepositoryFactory(Provider<KtHomeFactory> ktHomeFactoryProvider) {
    this.ktHomeFactoryProvider = ktHomeFactoryProvider;
  }

  @Override
  public HomeRepository get() {
    return provideHomeRepository(ktHomeFactoryProvider.get());
  }

  public static HomeModule_ProvideHomeRepositoryFactory create(
      Provider<KtHomeFactory> ktHomeFactoryProvider) {
    return new HomeModule_ProvideHomeRepositoryFactory(ktHomeFactoryProvider);
  }

  public static HomeRepository provideHomeRepository(KtHomeFactory ktHomeFactory) {
    // Fails with NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(
        HomeModule.INSTANCE.provideHomeRepository(ktHomeFactory));
  }
}
