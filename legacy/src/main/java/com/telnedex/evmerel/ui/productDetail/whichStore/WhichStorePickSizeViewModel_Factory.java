/*
 * Dagger factory that builds WhichStorePickSizeViewModel from a Context and a
 * GetProductDetailUseCase, holding a Provider for each and resolving them only when a view model
 * is requested.
 */
package com.telnedex.evmerel.ui.productDetail.whichStore;

import android.content.Context;

import com.telnedex.evmerel.domain.product.GetProductDetailUseCase;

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
public final class WhichStorePickSizeViewModel_Factory implements Factory<WhichStorePickSizeViewModel> {
  // Bound to the application-context qualifier named in QualifierMetadata.
  private final Provider<Context> contextProvider;

  private final Provider<GetProductDetailUseCase> getProductDetailUseCaseProvider;

  public WhichStorePickSizeViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetProductDetailUseCase> getProductDetailUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getProductDetailUseCaseProvider = getProductDetailUseCaseProvider;
  }

  @Override
  public WhichStorePickSizeViewModel get() {
    // Calls get() on both providers every time, so each view model receives whatever instances the
    // providers yield at that moment; whether those are shared depends on the bindings.
    return newInstance(contextProvider.get(), getProductDetailUseCaseProvider.get());
  }

  // Unlike the stateless factories, this one holds providers, so create() builds a new factory on
  // each call.
  public static WhichStorePickSizeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetProductDetailUseCase> getProductDetailUseCaseProvider) {
    return new WhichStorePickSizeViewModel_Factory(contextProvider, getProductDetailUseCaseProvider);
  }

  // Builds the view model straight from resolved values, skipping the providers.
  public static WhichStorePickSizeViewModel newInstance(Context context,
      GetProductDetailUseCase getProductDetailUseCase) {
    return new WhichStorePickSizeViewModel(context, getProductDetailUseCase);
  }
}
