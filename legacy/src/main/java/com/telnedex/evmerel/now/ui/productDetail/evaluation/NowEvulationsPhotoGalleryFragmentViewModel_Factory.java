/*
 * Builds NowEvulationsPhotoGalleryFragmentViewModel objects for Dagger from one provider of
 * GetCommentUseCase. create() or the constructor stores that provider. get() asks it for a use
 * case and passes the result to newInstance, which calls the view model's constructor, so each
 * get() returns a new view model.
 */
package com.telnedex.evmerel.now.ui.productDetail.evaluation;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NowEvulationsPhotoGalleryFragmentViewModel_Factory implements Factory<NowEvulationsPhotoGalleryFragmentViewModel> {
  private final Provider<GetCommentUseCase> getCommentUseCaseProvider;

  public NowEvulationsPhotoGalleryFragmentViewModel_Factory(
      Provider<GetCommentUseCase> getCommentUseCaseProvider) {
    this.getCommentUseCaseProvider = getCommentUseCaseProvider;
  }

  @Override
  public NowEvulationsPhotoGalleryFragmentViewModel get() {
    // The provider is called on every get(), so whether view models share a GetCommentUseCase
    // depends only on that provider, not on this factory.
    return newInstance(getCommentUseCaseProvider.get());
  }

  public static NowEvulationsPhotoGalleryFragmentViewModel_Factory create(
      Provider<GetCommentUseCase> getCommentUseCaseProvider) {
    return new NowEvulationsPhotoGalleryFragmentViewModel_Factory(getCommentUseCaseProvider);
  }

  public static NowEvulationsPhotoGalleryFragmentViewModel newInstance(
      GetCommentUseCase getCommentUseCase) {
    // Lets a caller that already holds a GetCommentUseCase build the view model without any
    // provider.
    return new NowEvulationsPhotoGalleryFragmentViewModel(getCommentUseCase);
  }
}
