/*
 * Builds a GetProductDetailUseCase by feeding a ProductRepository to
 * ProductModule.INSTANCE.provideGetProductDetailUseCase. The repository is read from its provider
 * only inside get(), so create() and the constructor can run before the repository binding is
 * usable. Each get() calls the module again.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.product.GetProductDetailUseCase;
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
public final class ProductModule_ProvideGetProductDetailUseCaseFactory implements Factory<GetProductDetailUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  public ProductModule_ProvideGetProductDetailUseCaseFactory(
      Provider<ProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProductDetailUseCase get() {
    return provideGetProductDetailUseCase(repositoryProvider.get());
  }

  public static ProductModule_ProvideGetProductDetailUseCaseFactory create(
      Provider<ProductRepository> repositoryProvider) {
    return new ProductModule_ProvideGetProductDetailUseCaseFactory(repositoryProvider);
  }

  public static GetProductDetailUseCase provideGetProductDetailUseCase(
      ProductRepository repository) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so a value
    // returned from here is never null.
    return Preconditions.checkNotNullFromProvides(ProductModule.INSTANCE.provideGetProductDetailUseCase(repository));
  }
}
