/*
 * Builds ProductDetailEvaluationNowFragmentViewModel objects for Dagger from seven use-case
 * providers. The constructor or the static create() stores one Provider per constructor parameter
 * of the view model. Each get() then asks every provider for a value and hands the seven values to
 * newInstance, which calls the view model's constructor. The only state is the seven final
 * provider fields, which are set once and never changed.
 */
package com.telnedex.evmerel.now.ui.productDetail;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductDetailEvaluationNowFragmentViewModel_Factory implements Factory<ProductDetailEvaluationNowFragmentViewModel> {
  // Each provider field is only read inside get(). Storing a Provider rather than a use case puts
  // off building the use cases until a view model is actually requested.
  private final Provider<GetComplaintsUseCase> getComplaintsUseCaseProvider;

  private final Provider<GetCommentUseCase> getCommentUseCaseProvider;

  // Holds the PostOpinionComplaintUseCase provider under the name
  // postOpnionComplaintsUseCaseProvider. That name is used in the constructor, in create() and in
  // get(), so a rename must change all three.
  private final Provider<PostOpinionComplaintUseCase> postOpnionComplaintsUseCaseProvider;

  private final Provider<PostLikeUseCase> postLikeUseCaseProvider;

  private final Provider<PostUnLikeUseCase> postUnLikeUseCaseProvider;

  private final Provider<GetCommentTypeUseCase> getCommentTypeUseCaseProvider;

  private final Provider<GetImagesOfEvaluationUseCase> getImagesOfEvaluationUseCaseProvider;

  // The constructor only copies the providers into fields and calls none of them, so building the
  // factory has no side effects on the use cases.
  public ProductDetailEvaluationNowFragmentViewModel_Factory(
      Provider<GetComplaintsUseCase> getComplaintsUseCaseProvider,
      Provider<GetCommentUseCase> getCommentUseCaseProvider,
      Provider<PostOpinionComplaintUseCase> postOpnionComplaintsUseCaseProvider,
      Provider<PostLikeUseCase> postLikeUseCaseProvider,
      Provider<PostUnLikeUseCase> postUnLikeUseCaseProvider,
      Provider<GetCommentTypeUseCase> getCommentTypeUseCaseProvider,
      Provider<GetImagesOfEvaluationUseCase> getImagesOfEvaluationUseCaseProvider) {
    this.getComplaintsUseCaseProvider = getComplaintsUseCaseProvider;
    this.getCommentUseCaseProvider = getCommentUseCaseProvider;
    this.postOpnionComplaintsUseCaseProvider = postOpnionComplaintsUseCaseProvider;
    this.postLikeUseCaseProvider = postLikeUseCaseProvider;
    this.postUnLikeUseCaseProvider = postUnLikeUseCaseProvider;
    this.getCommentTypeUseCaseProvider = getCommentTypeUseCaseProvider;
    this.getImagesOfEvaluationUseCaseProvider = getImagesOfEvaluationUseCaseProvider;
  }

  @Override
  public ProductDetailEvaluationNowFragmentViewModel get() {
    // Java evaluates the arguments left to right, so the seven use cases are fetched in the listed
    // order, one get() per provider. If any provider throws, the providers after it are not called
    // and no view model is built.
    return newInstance(getComplaintsUseCaseProvider.get(), getCommentUseCaseProvider.get(), postOpnionComplaintsUseCaseProvider.get(), postLikeUseCaseProvider.get(), postUnLikeUseCaseProvider.get(), getCommentTypeUseCaseProvider.get(), getImagesOfEvaluationUseCaseProvider.get());
  }

  // Static factory with the same parameters and order as the constructor. Dagger wiring calls this
  // instead of the constructor, and each call returns a new factory instance.
  public static ProductDetailEvaluationNowFragmentViewModel_Factory create(
      Provider<GetComplaintsUseCase> getComplaintsUseCaseProvider,
      Provider<GetCommentUseCase> getCommentUseCaseProvider,
      Provider<PostOpinionComplaintUseCase> postOpnionComplaintsUseCaseProvider,
      Provider<PostLikeUseCase> postLikeUseCaseProvider,
      Provider<PostUnLikeUseCase> postUnLikeUseCaseProvider,
      Provider<GetCommentTypeUseCase> getCommentTypeUseCaseProvider,
      Provider<GetImagesOfEvaluationUseCase> getImagesOfEvaluationUseCaseProvider) {
    return new ProductDetailEvaluationNowFragmentViewModel_Factory(getComplaintsUseCaseProvider, getCommentUseCaseProvider, postOpnionComplaintsUseCaseProvider, postLikeUseCaseProvider, postUnLikeUseCaseProvider, getCommentTypeUseCaseProvider, getImagesOfEvaluationUseCaseProvider);
  }

  // Builds the view model straight from already obtained use cases, without providers. The
  // parameters follow the constructor order, for example GetComplaintsUseCase first and
  // GetImagesOfEvaluationUseCase last.
  public static ProductDetailEvaluationNowFragmentViewModel newInstance(
      GetComplaintsUseCase getComplaintsUseCase, GetCommentUseCase getCommentUseCase,
      PostOpinionComplaintUseCase postOpinionComplaintUseCase, PostLikeUseCase postLikeUseCase,
      PostUnLikeUseCase postUnLikeUseCase, GetCommentTypeUseCase getCommentTypeUseCase,
      GetImagesOfEvaluationUseCase getImagesOfEvaluationUseCase) {
    return new ProductDetailEvaluationNowFragmentViewModel(getComplaintsUseCase, getCommentUseCase, postOpinionComplaintUseCase, postLikeUseCase, postUnLikeUseCase, getCommentTypeUseCase, getImagesOfEvaluationUseCase);
  }
}
