/*
 * Builds GetBrandsUseCase for Dagger. get() fetches a CategoryRepository from the stored provider
 * and passes it to the constructor through newInstance. create() wraps a provider in a new
 * factory.
 */
package com.telnedex.evmerel.domain.category;

import com.telnedex.evmerel.repository.api.category.CategoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is declared, so each get() call constructs a fresh GetBrandsUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBrandsUseCase_Factory implements Factory<GetBrandsUseCase> {
  private final Provider<CategoryRepository> repositoryProvider;

  public GetBrandsUseCase_Factory(Provider<CategoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBrandsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetBrandsUseCase_Factory create(Provider<CategoryRepository> repositoryProvider) {
    return new GetBrandsUseCase_Factory(repositoryProvider);
  }

  /**
   * Calls the constructor directly. Unlike the module factories, no null check is needed.
   */
  public static GetBrandsUseCase newInstance(CategoryRepository repository) {
    return new GetBrandsUseCase(repository);
  }
}
