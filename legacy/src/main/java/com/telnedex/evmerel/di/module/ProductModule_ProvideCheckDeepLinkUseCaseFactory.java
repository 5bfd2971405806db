/*
 * Supplies the CheckDeepLinklUseCase from the now.domain.product package by calling
 * ProductModule.INSTANCE.provideCheckDeepLinkUseCase with a ProductRepository. get() resolves the
 * repository lazily, then null-checks the module's result, throwing NullPointerException on null.
 * The static provideCheckDeepLinkUseCase performs the same call for a caller that already holds a
 * repository.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.now.domain.product.CheckDeepLinklUseCase;
import com.telnedex.evmerel.repository.api.product.ProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductModule_ProvideCheckDeepLinkUseCaseFactory implements Factory<CheckDeepLinklUseCase> {
  // Kept as a provider so the repository is looked up on each get() call, not when the factory is
  // built.
  private final Provider<ProductRepository> repositoryProvider;

  public ProductModule_ProvideCheckDeepLinkUseCaseFactory(
      Provider<ProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckDeepLinklUseCase get() {
    return provideCheckDeepLinkUseCase(repositoryProvider.get());
  }

  public static ProductModule_ProvideCheckDeepLinkUseCaseFactory create(
      Provider<ProductRepository> repositoryProvider) {
    return new ProductModule_ProvideCheckDeepLinkUseCaseFactory(repositoryProvider);
  }

  public static CheckDeepLinklUseCase provideCheckDeepLinkUseCase(ProductRepository repository) {
    return Preconditions.checkNotNullFromProvides(ProductModule.INSTANCE.provideCheckDeepLinkUseCase(repository));
  }
}
