/*
 * Builds NowProductDetailViewModel instances for Dagger from three providers: a preferences
 * repository, a comment-type use case and a SavedStateHandle. get resolves each provider on every
 * call and passes the values, in that order, to newInstance, which calls the constructor; create
 * assembles the factory from providers.
 */
package com.telnedex.evmerel.now.ui.productDetail;

import androidx.lifecycle.SavedStateHandle;

import com.telnedex.evmerel.domain.product.GetCommentTypeUseCase;
import com.telnedex.evmerel.now.repo.PrefRepo;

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
public final class NowProductDetailViewModel_Factory implements Factory<NowProductDetailViewModel> {
  private final Provider<PrefRepo> prefRepoProvider;

  private final Provider<GetCommentTypeUseCase> getCommentTypeUseCaseProvider;

  // The SavedStateHandle arrives through a provider like the other inputs, so each view model
  // receives whatever handle the provider supplies at the time get is called.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NowProductDetailViewModel_Factory(Provider<PrefRepo> prefRepoProvider,
      Provider<GetCommentTypeUseCase> getCommentTypeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.prefRepoProvider = prefRepoProvider;
    this.getCommentTypeUseCaseProvider = getCommentTypeUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NowProductDetailViewModel get() {
    // The order of resolution and of the arguments matches the constructor: prefRepo, then
    // getCommentTypeUseCase, then savedStateHandle.
    return newInstance(prefRepoProvider.get(), getCommentTypeUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static NowProductDetailViewModel_Factory create(Provider<PrefRepo> prefRepoProvider,
      Provider<GetCommentTypeUseCase> getCommentTypeUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NowProductDetailViewModel_Factory(prefRepoProvider, getCommentTypeUseCaseProvider, savedStateHandleProvider);
  }

  public static NowProductDetailViewModel newInstance(PrefRepo prefRepo,
      GetCommentTypeUseCase getCommentTypeUseCase, SavedStateHandle savedStateHandle) {
    return new NowProductDetailViewModel(prefRepo, getCommentTypeUseCase, savedStateHandle);
  }
}
