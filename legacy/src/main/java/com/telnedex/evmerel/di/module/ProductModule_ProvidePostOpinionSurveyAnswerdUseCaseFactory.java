/*
 * Provides a PostOpinionSurveyAnswerUseCase by passing a ProductRepository to
 * ProductModule.INSTANCE.providePostOpinionSurveyAnswerdUseCase. get() fetches the repository on
 * each call, and then the module result is null-checked. The Singleton scope is recorded as
 * metadata only, since this class caches nothing.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.product.PostOpinionSurveyAnswerUseCase;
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
public final class ProductModule_ProvidePostOpinionSurveyAnswerdUseCaseFactory implements Factory<PostOpinionSurveyAnswerUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  public ProductModule_ProvidePostOpinionSurveyAnswerdUseCaseFactory(
      Provider<ProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostOpinionSurveyAnswerUseCase get() {
    return providePostOpinionSurveyAnswerdUseCase(repositoryProvider.get());
  }

  public static ProductModule_ProvidePostOpinionSurveyAnswerdUseCaseFactory create(
      Provider<ProductRepository> repositoryProvider) {
    return new ProductModule_ProvidePostOpinionSurveyAnswerdUseCaseFactory(repositoryProvider);
  }

  // Called both by get() and by code that already holds a repository; a null return from the
  // module throws NullPointerException rather than being injected.
  public static PostOpinionSurveyAnswerUseCase providePostOpinionSurveyAnswerdUseCase(
      ProductRepository repository) {
    return Preconditions.checkNotNullFromProvides(ProductModule.INSTANCE.providePostOpinionSurveyAnswerdUseCase(repository));
  }
}
