/*
 * Builds GetLikedBrandsUseCase for Dagger. get() asks the HomeRepository provider for a repository
 * and passes it to the constructor through newInstance. create() wraps a given provider in a new
 * factory.
 */
package com.telnedex.evmerel.domain.home;

import com.telnedex.evmerel.repository.api.home.HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so this binding is unscoped and every get() returns a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLikedBrandsUseCase_Factory implements Factory<GetLikedBrandsUseCase> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public GetLikedBrandsUseCase_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public GetLikedBrandsUseCase get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static GetLikedBrandsUseCase_Factory create(
      Provider<HomeRepository> homeRepositoryProvider) {
    return new GetLikedBrandsUseCase_Factory(homeRepositoryProvider);
  }

  /**
   * Lets callers build the use case directly from a repository they already hold.
   */
  public static GetLikedBrandsUseCase newInstance(HomeRepository homeRepository) {
    return new GetLikedBrandsUseCase(homeRepository);
  }
}
