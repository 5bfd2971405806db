/*
 * Creates a GetCommentUseCase for Dagger: get() takes a ProductRepository from its provider and
 * passes it to ProductModule.INSTANCE.productGetCommentUseCase. The Singleton scope is only
 * metadata here. This class stores no result, so each get() runs the module method again, and a
 * null return throws NullPointerException.
 */
package com.telnedex.evmerel.di.module;

import com.telnedex.evmerel.domain.product.GetCommentUseCase;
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
public final class ProductModule_ProductGetCommentUseCaseFactory implements Factory<GetCommentUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public ProductModule_ProductGetCommentUseCaseFactory(
      Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public GetCommentUseCase get() {
    return productGetCommentUseCase(productRepositoryProvider.get());
  }

  // create() just wraps the provider; nothing is resolved until get() is called, so the factory
  // can be wired before a repository is available.
  public static ProductModule_ProductGetCommentUseCaseFactory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new ProductModule_ProductGetCommentUseCaseFactory(productRepositoryProvider);
  }

  public static GetCommentUseCase productGetCommentUseCase(ProductRepository productRepository) {
    return Preconditions.checkNotNullFromProvides(ProductModule.INSTANCE.productGetCommentUseCase(productRepository));
  }
}
