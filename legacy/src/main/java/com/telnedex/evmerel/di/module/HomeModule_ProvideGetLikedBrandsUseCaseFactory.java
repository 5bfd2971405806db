/*
 * Supplies GetLikedBrandsUseCase by passing a HomeRepository, taken from the held provider, to
 * HomeModule.INSTANCE.provideGetLikedBrandsUseCase. HomeRepository is the type
 * HomeModule_ProvideHomeRepositoryFactory produces, so the chain runs KtHomeFactory, then
 * repository, then use case.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.home.GetLikedBrandsUseCase;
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
public final class HomeModule_ProvideGetLikedBrandsUseCaseFactory
    implements Factory<GetLikedBrandsUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public HomeModule_ProvideGetLikedBrandsUseCaseFactory(
      Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  /**
   * Each call asks the provider for the repository and the module for a use case. Nothing is
   * stored between calls.
   */
  @Override
  public GetLikedBrandsUseCase get() {
    return provideGetLikedBrandsUseCase(homeRepositoryProvider.get());
  }

  public static HomeModule_ProvideGetLikedBrandsUseCaseFactory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new HomeModule_ProvideGetLikedBrandsUseCaseFactory(homeRepositoryProvider);
  }

  public static GetLikedBrandsUseCase provideGetLikedBrandsUseCase(
      HomeRepository homeRepository) {
    // A null use case from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        HomeModule.INSTANCE.provideGetLikedBrandsUseCase(homeRepository));
  }
}
