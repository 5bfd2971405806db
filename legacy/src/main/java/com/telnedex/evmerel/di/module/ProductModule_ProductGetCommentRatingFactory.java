/*
 * Supplies a GetCommentTypeUseCase by passing a ProductRepository to
 * ProductModule.INSTANCE.productGetCommentRating. The repository is fetched from its provider only
 * when get() runs, and the module's result is null-checked before it is returned. The static
 * productGetCommentRating lets callers skip the provider when they already hold a repository.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.product.GetCommentTypeUseCase;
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
public final class ProductModule_ProductGetCommentRatingFactory implements Factory<GetCommentTypeUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  public ProductModule_ProductGetCommentRatingFactory(Provider<ProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCommentTypeUseCase get() {
    return productGetCommentRating(repositoryProvider.get());
  }

  public static ProductModule_ProductGetCommentRatingFactory create(
      Provider<ProductRepository> repositoryProvider) {
    return new ProductModule_ProductGetCommentRatingFactory(repositoryProvider);
  }

  // Throws NullPointerException if the module method returns null, so a missing use case surfaces
  // here rather than at the injection site.
  public static GetCommentTypeUseCase productGetCommentRating(ProductRepository repository) {
    return Preconditions.checkNotNullFromProvides(ProductModule.INSTANCE.productGetCommentRating(repository));
  }
}
