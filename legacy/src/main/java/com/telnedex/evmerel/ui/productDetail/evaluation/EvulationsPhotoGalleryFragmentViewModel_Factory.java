/*
 * Creates EvulationsPhotoGalleryFragmentViewModel, whose one dependency is a GetCommentUseCase.
 * create() wraps a provider in a new factory. Each get() asks that provider for a use case and
 * passes it to newInstance(), which calls the ViewModel constructor.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation;

import com.telnedex.evmerel.domain.product.GetCommentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EvulationsPhotoGalleryFragmentViewModel_Factory implements Factory<EvulationsPhotoGalleryFragmentViewModel> {
  private final Provider<GetCommentUseCase> getCommentUseCaseProvider;

  public EvulationsPhotoGalleryFragmentViewModel_Factory(
      Provider<GetCommentUseCase> getCommentUseCaseProvider) {
    this.getCommentUseCaseProvider = getCommentUseCaseProvider;
  }

  @Override
  public EvulationsPhotoGalleryFragmentViewModel get() {
    // The provider is asked on every call, so whether two ViewModels share a use case depends on
    // that provider's binding.
    return newInstance(getCommentUseCaseProvider.get());
  }

  public static EvulationsPhotoGalleryFragmentViewModel_Factory create(
      Provider<GetCommentUseCase> getCommentUseCaseProvider) {
    return new EvulationsPhotoGalleryFragmentViewModel_Factory(getCommentUseCaseProvider);
  }

  public static EvulationsPhotoGalleryFragmentViewModel newInstance(
      GetCommentUseCase getCommentUseCase) {
    return new EvulationsPhotoGalleryFragmentViewModel(getCommentUseCase);
  }
}
