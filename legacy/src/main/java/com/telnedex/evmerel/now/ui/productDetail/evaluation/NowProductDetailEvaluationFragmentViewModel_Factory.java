/*
 * Builds NowProductDetailEvaluationFragmentViewModel objects for Dagger from eight use-case
 * providers. The first seven match those of the product-detail factory in the parent package, and
 * GetCommentBySearchKeyUseCase is added as the eighth. The constructor or create() stores the
 * providers. Each get() fetches one value from every provider and passes all eight to newInstance,
 * which calls the view model's constructor. The only state is the eight final provider fields, set
 * once.
 */
package com.telnedex.evmerel.now.ui.productDetail.evaluation;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NowProductDetailEvaluationFragmentViewModel_Factory implements Factory<NowProductDetailEvaluationFragmentViewModel> {
  private final Provider<GetComplaintsUseCase> getComplaintsUseCaseProvider;

  private final Provider<GetCommentUseCase> getCommentUseCaseProvider;

  // Holds the PostOpinionComplaintUseCase provider under the name
  // postOpnionComplaintsUseCaseProvider. This spelling appears in the constructor, create() and
  // get(), so a rename must change all of them.
  private final Provider<PostOpinionComplaintUseCase> postOpnionComplaintsUseCaseProvider;

  private final Provider<PostLikeUseCase> postLikeUseCaseProvider;

  private final Provider<PostUnLikeUseCase> postUnLikeUseCaseProvider;

  private final Provider<GetCommentTypeUseCase> getCommentTypeUseCaseProvider;

  private final Provider<GetImagesOfEvaluationUseCase> getImagesOfEvaluationUseCaseProvider;

  // Supplies the eighth and last constructor argument, the search-by-key comment use case. It is
  // fetched after the other seven in get().
  private final Provider<GetCommentBySearchKeyUseCase> getCommentBySearchKeyUseCaseProvider;

  // The constructor only assigns fields and calls no provider, so building the factory creates no
  // use cases.
  public NowProductDetailEvaluationFragmentViewModel_Factory(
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
  public NowProductDetailEvaluationFragmentViewModel get() {
    // The arguments are evaluated left to right, so the providers are called in field order, from
    // complaints to search key. If one throws, the later ones are skipped and no view model is
    // returned.
    return newInstance(getComplaintsUseCaseProvider.get(), getCommentUseCaseProvider.get(), postOpnionComplaintsUseCaseProvider.get(), postLikeUseCaseProvider.get(), postUnLikeUseCaseProvider.get(), getCommentTypeUseCaseProvider.get(), getImagesOfEvaluationUseCaseProvider.get(), getCommentBySearchKeyUseCaseProvider.get());
  }

  // Static entry with the same eight parameters in the same order as the constructor. Each call
  // wraps them in a new factory.
  public static NowProductDetailEvaluationFragmentViewModel_Factory create(
      Provider<GetComplaintsUseCase> getComplaintsUseCaseProvider,
      Provider<GetCommentUseCase> getCommentUseCaseProvider,
      Provider<PostOpinionComplaintUseCase> postOpnionComplaintsUseCaseProvider,
      Provider<PostLikeUseCase> postLikeUseCaseProvider,
      Provider<PostUnLikeUseCase> postUnLikeUseCaseProvider,
      Provider<GetCommentTypeUseCase> getCommentTypeUseCaseProvider,
      Provider<GetImagesOfEvaluationUseCase> getImagesOfEvaluationUseCaseProvider,
      Provider<GetCommentBySearchKeyUseCase> getCommentBySearchKeyUseCaseProvider) {
    return new NowProductDetailEvaluationFragmentViewModel_Factory(getComplaintsUseCaseProvider, getCommentUseCaseProvider, postOpnionComplaintsUseCaseProvider, postLikeUseCaseProvider, postUnLikeUseCaseProvider, getCommentTypeUseCaseProvider, getImagesOfEvaluationUseCaseProvider, getCommentBySearchKeyUseCaseProvider);
  }

  // Calls the constructor directly with ready use cases. The parameter order is fixed: complaints,
  // comment, opinion complaint, like, unlike, comment type, images, then search key.
  public static NowProductDetailEvaluationFragmentViewModel newInstance(
      GetComplaintsUseCase getComplaintsUseCase, GetCommentUseCase getCommentUseCase,
      PostOpinionComplaintUseCase postOpinionComplaintUseCase, PostLikeUseCase postLikeUseCase,
      PostUnLikeUseCase postUnLikeUseCase, GetCommentTypeUseCase getCommentTypeUseCase,
      GetImagesOfEvaluationUseCase getImagesOfEvaluationUseCase,
      GetCommentBySearchKeyUseCase getCommentBySearchKeyUseCase) {
    return new NowProductDetailEvaluationFragmentViewModel(getComplaintsUseCase, getCommentUseCase, postOpinionComplaintUseCase, postLikeUseCase, postUnLikeUseCase, getCommentTypeUseCase, getImagesOfEvaluationUseCase, getCommentBySearchKeyUseCase);
  }
}
