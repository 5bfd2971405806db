/*
 * Produces a PostOpinionUseCase: get() asks its provider for a ProductRepository and hands it to
 * ProductModule.INSTANCE.providePostOpinionUseCase, throwing NullPointerException if the module
 * returns null. create() only stores the provider, so wiring can happen before any repository
 * exists.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.product.PostOpinionUseCase;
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
public final class ProductModule_ProvidePostOpinionUseCaseFactory implements Factory<PostOpinionUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  public ProductModule_ProvidePostOpinionUseCaseFactory(
      Provider<ProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostOpinionUseCase get() {
    return providePostOpinionUseCase(repositoryProvider.get());
  }

  public static ProductModule_ProvidePostOpinionUseCaseFactory create(
      Provider<ProductRepository> repositoryProvider) {
    return new ProductModule_ProvidePostOpinionUseCaseFactory(repositoryProvider);
  }

  // Carries the null check, so direct callers get the same non-null result as get(); nothing is
  // cached, so each call reaches the module.
  public static PostOpinionUseCase providePostOpinionUseCase(ProductRepository repository) {
    return Preconditions.checkNotNullFromProvides(ProductModule.INSTANCE.providePostOpinionUseCase(repository));
  }
}
