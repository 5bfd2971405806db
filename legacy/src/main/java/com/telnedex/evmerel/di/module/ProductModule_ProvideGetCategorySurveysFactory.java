/*
 * Produces a GetCategorySurveysUseCase from a ProductRepository through
 * ProductModule.INSTANCE.provideGetCategorySurveys. Dagger obtains the factory via create() and
 * later calls get(), which fetches the repository from its provider and forwards it. Any null from
 * the module is turned into a NullPointerException.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.product.GetCategorySurveysUseCase;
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
public final class ProductModule_ProvideGetCategorySurveysFactory implements Factory<GetCategorySurveysUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  public ProductModule_ProvideGetCategorySurveysFactory(
      Provider<ProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCategorySurveysUseCase get() {
    return provideGetCategorySurveys(repositoryProvider.get());
  }

  public static ProductModule_ProvideGetCategorySurveysFactory create(
      Provider<ProductRepository> repositoryProvider) {
    return new ProductModule_ProvideGetCategorySurveysFactory(repositoryProvider);
  }

  // Because the check sits in this static method, both get() and direct callers receive a non-null
  // use case; no result is cached here.
  public static GetCategorySurveysUseCase provideGetCategorySurveys(ProductRepository repository) {
    return Preconditions.checkNotNullFromProvides(ProductModule.INSTANCE.provideGetCategorySurveys(repository));
  }
}
