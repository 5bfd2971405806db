/*
 * Wires a GetCommentBySearchKeyUseCase: on get(), the ProductRepository provider is queried and
 * its value is passed to ProductModule.INSTANCE.provideGetCommentBySearchKeyUseCase, whose result
 * must be non-null. The Singleton annotation only records the scope. The factory itself holds just
 * the provider and calls the module again on every get().
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.product.GetCommentBySearchKeyUseCase;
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
public final class ProductModule_ProvideGetCommentBySearchKeyUseCaseFactory implements Factory<GetCommentBySearchKeyUseCase> {
  // The sole, final field, so the factory's only state is this provider.
  private final Provider<ProductRepository> repositoryProvider;

  public ProductModule_ProvideGetCommentBySearchKeyUseCaseFactory(
      Provider<ProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCommentBySearchKeyUseCase get() {
    return provideGetCommentBySearchKeyUseCase(repositoryProvider.get());
  }

  public static ProductModule_ProvideGetCommentBySearchKeyUseCaseFactory create(
      Provider<ProductRepository> repositoryProvider) {
    return new ProductModule_ProvideGetCommentBySearchKeyUseCaseFactory(repositoryProvider);
  }

  // Static form for a repository already at hand; the same null check applies as for get().
  public static GetCommentBySearchKeyUseCase provideGetCommentBySearchKeyUseCase(
      ProductRepository repository) {
    return Preconditions.checkNotNullFromProvides(ProductModule.INSTANCE.provideGetCommentBySearchKeyUseCase(repository));
  }
}
