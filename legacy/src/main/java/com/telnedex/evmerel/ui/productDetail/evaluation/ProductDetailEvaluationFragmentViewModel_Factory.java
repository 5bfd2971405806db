/*
 * Creates ProductDetailEvaluationFragmentViewModel from eight use cases covering complaints,
 * comments, likes, unlikes, comment types, evaluation images and comment search. create() stores
 * one provider per use case in a new factory. get() resolves every provider and hands the results
 * to newInstance(), which calls the ViewModel constructor with them in the same order. The factory
 * holds no other state, and nothing is resolved until get() runs.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation;

import com.telnedex.evmerel.domain.product.GetCommentBySearchKeyUseCase;
import com.telnedex.evmerel.domain.product.GetCommentTypeUseCase;
import com.telnedex.evmerel.domain.product.GetCommentUseCase;
import com.telnedex.evmerel.domain.product.GetComplaintsUseCase;
import com.telnedex.evmerel.domain.product.GetImagesOfEvaluationUseCase;
import com.telnedex.evmerel.domain.product.PostLikeUseCase;
import com.telnedex.evmerel.domain.product.PostOpinionComplaintUseCase;
import com.telnedex.evmerel.domain.product.PostUnLikeUseCase;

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
public final class ProductDetailEvaluationFragmentViewModel_Factory implements Factory<ProductDetailEvaluationFragmentViewModel> {
  // Each field keeps a provider rather than a resolved use case, so dependencies are looked up
  // afresh for every ViewModel built.
  private final Provider<GetComplaintsUseCase> getComplaintsUseCaseProvider;

  private final Provider<GetCommentUseCase> getCommentUseCaseProvider;

  private final Provider<PostOpinionComplaintUseCase> postOpnionComplaintsUseCaseProvider;

  private final Provider<PostLikeUseCase> postLikeUseCaseProvider;

  private final Provider<PostUnLikeUseCase> postUnLikeUseCaseProvider;

  private final Provider<GetCommentTypeUseCase> getCommentTypeUseCaseProvider;

  private final Provider<GetImagesOfEvaluationUseCase> getImagesOfEvaluationUseCaseProvider;

  private final Provider<GetCommentBySearchKeyUseCase> getCommentBySearchKeyUseCaseProvider;

  // There are no null checks here: a null provider is stored as is and only fails with
  // NullPointerException when get() calls it.
  public ProductDetailEvaluationFragmentViewModel_Factory(
      Provider<GetComplaintsUseCase> getComplaintsUseCaseProvider,
      Provider<GetCommentUseCase> getCommentUseCaseProvider,
      Provider<PostOpinionComplaintUseCase> postOpnionComplaintsUseCaseProvider,
      Provider<PostLikeUseCase> postLikeUseCaseProvider,
      Provider<PostUnLikeUseCase> postUnLikeUseCaseProvider,
      Provider<GetCommentTypeUseCase> getCommentTypeUseCaseProvider,
      Provider<GetImagesOfEvaluationUseCase> getImagesOfEvaluationUseCaseProvider,
      Provider<GetCommentBySearchKeyUseCase> getCommentBySearchKeyUseCaseProvider) {
    this.getComplaintsUseCaseProvider = getComplaintsUseCaseProvider;
    this.getCommentUseCaseProvider = getCommentUseCaseProvider;
    this.postOpnionComplaintsUseCaseProvider = postOpnionComplaintsUseCaseProvider;
    this.postLikeUseCaseProvider = postLikeUseCaseProvider;
    this.postUnLikeUseCaseProvider = postUnLikeUseCaseProvider;
    this.getCommentTypeUseCaseProvider = getCommentTypeUseCaseProvider;
    this.getImagesOfEvaluationUseCaseProvider = getImagesOfEvaluationUseCaseProvider;
    this.getCommentBySearchKeyUseCaseProvider = getCommentBySearchKeyUseCaseProvider;
  }

  @Override
  public ProductDetailEvaluationFragmentViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in field order; if
    // one throws, the later ones are not called and no ViewModel is built.
    return newInstance(getComplaintsUseCaseProvider.get(), getCommentUseCaseProvider.get(), postOpnionComplaintsUseCaseProvider.get(), postLikeUseCaseProvider.get(), postUnLikeUseCaseProvider.get(), getCommentTypeUseCaseProvider.get(), getImagesOfEvaluationUseCaseProvider.get(), getCommentBySearchKeyUseCaseProvider.get());
  }

  // Parameters map to the factory constructor by position, from GetComplaintsUseCase first to
  // GetCommentBySearchKeyUseCase last. Every call returns a new factory, unlike the no-dependency
  // factories that share one instance.
  public static ProductDetailEvaluationFragmentViewModel_Factory create(
      Provider<GetComplaintsUseCase> getComplaintsUseCaseProvider,
      Provider<GetCommentUseCase> getCommentUseCaseProvider,
      Provider<PostOpinionComplaintUseCase> postOpnionComplaintsUseCaseProvider,
      Provider<PostLikeUseCase> postLikeUseCaseProvider,
      Provider<PostUnLikeUseCase> postUnLikeUseCaseProvider,
      Provider<GetCommentTypeUseCase> getCommentTypeUseCaseProvider,
      Provider<GetImagesOfEvaluationUseCase> getImagesOfEvaluationUseCaseProvider,
      Provider<GetCommentBySearchKeyUseCase> getCommentBySearchKeyUseCaseProvider) {
    return new ProductDetailEvaluationFragmentViewModel_Factory(getComplaintsUseCaseProvider, getCommentUseCaseProvider, postOpnionComplaintsUseCaseProvider, postLikeUseCaseProvider, postUnLikeUseCaseProvider, getCommentTypeUseCaseProvider, getImagesOfEvaluationUseCaseProvider, getCommentBySearchKeyUseCaseProvider);
  }

  // Takes resolved use cases directly, bypassing the providers; the arguments pass to the
  // ViewModel constructor unchanged and in the same order.
  public static ProductDetailEvaluationFragmentViewModel newInstance(
      GetComplaintsUseCase getComplaintsUseCase, GetCommentUseCase getCommentUseCase,
      PostOpinionComplaintUseCase postOpnionComplaintsUseCase, PostLikeUseCase postLikeUseCase,
      PostUnLikeUseCase postUnLikeUseCase, GetCommentTypeUseCase getCommentTypeUseCase,
      GetImagesOfEvaluationUseCase getImagesOfEvaluationUseCase,
      GetCommentBySearchKeyUseCase getCommentBySearchKeyUseCase) {
    return new ProductDetailEvaluationFragmentViewModel(getComplaintsUseCase, getCommentUseCase, postOpnionComplaintsUseCase, postLikeUseCase, postUnLikeUseCase, getCommentTypeUseCase, getImagesOfEvaluationUseCase, getCommentBySearchKeyUseCase);
  }
}
