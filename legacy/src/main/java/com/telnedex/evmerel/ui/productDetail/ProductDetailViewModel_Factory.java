/*
 * Builds ProductDetailViewModel instances for Dagger from a Context provider and a
 * GetCommentTypeUseCase provider. The qualifier metadata names ApplicationContext, so the Context
 * supplied is the application context and not an activity. get() resolves both providers, context
 * first, and passes them to newInstance, which calls the view model constructor. create() just
 * wraps the providers in a new factory.
 */
package com.telnedex.evmerel.ui.productDetail;

import android.content.Context;

import com.telnedex.evmerel.domain.product.GetCommentTypeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<GetCommentTypeUseCase> getCommentTypeUseCaseProvider;

  public ProductDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetCommentTypeUseCase> getCommentTypeUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getCommentTypeUseCaseProvider = getCommentTypeUseCaseProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // A new view model is built on each call; the context is whatever the bound provider returns.
    return newInstance(contextProvider.get(), getCommentTypeUseCaseProvider.get());
  }

  public static ProductDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetCommentTypeUseCase> getCommentTypeUseCaseProvider) {
    return new ProductDetailViewModel_Factory(contextProvider, getCommentTypeUseCaseProvider);
  }

  public static ProductDetailViewModel newInstance(Context context,
      GetCommentTypeUseCase getCommentTypeUseCase) {
    return new ProductDetailViewModel(context, getCommentTypeUseCase);
  }
}
