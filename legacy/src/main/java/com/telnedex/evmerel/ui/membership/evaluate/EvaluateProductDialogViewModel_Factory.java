/*
 * Builds EvaluateProductDialogViewModel objects for Dagger by holding one Provider for each
 * constructor dependency. The providers are resolved only when get() runs. Wiring code calls
 * create() once with the providers and then calls get() whenever it needs a view model.
 * newInstance() lets a caller that already holds the nine dependencies build one directly. Both
 * paths end in the same constructor call, so the argument order in get() and newInstance() must
 * match it: the context first, then the eight use cases in the order the fields are declared.
 * Apart from these final providers, set once in the constructor, the factory keeps no state.
 */
package com.telnedex.evmerel.ui.membership.evaluate;

import android.content.Context;

import com.telnedex.evmerel.domain.product.DeletePhotoUseCase;
import com.telnedex.evmerel.domain.product.GetCategorySurveysUseCase;
import com.telnedex.evmerel.domain.product.PhotoUploadUseCase;
import com.telnedex.evmerel.domain.product.PostOpinionSurveyAnswerUseCase;
import com.telnedex.evmerel.domain.product.PostOpinionUseCase;
import com.telnedex.evmerel.domain.product.UpdateCommentUseCase;
import com.telnedex.evmerel.domain.product.UpdateRatingUseCase;
import com.telnedex.evmerel.domain.product.UpdateSurveyAnswerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata with no value marks the binding as unscoped, so nothing here caches the view
 * model. QualifierMetadata records that a dependency carries Hilt's ApplicationContext qualifier.
 * The only Context dependency is the one from contextProvider, so that provider is expected to be
 * bound to the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class EvaluateProductDialogViewModel_Factory implements Factory<EvaluateProductDialogViewModel> {
  /**
   * The Context is fetched from this provider on each get(). The factory never holds a Context
   * reference of its own.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetCategorySurveysUseCase> getCategorySurveysUseCaseProvider;

  private final Provider<PostOpinionUseCase> postOpinionUseCaseProvider;

  private final Provider<PhotoUploadUseCase> photoUploadUseCaseProvider;

  private final Provider<PostOpinionSurveyAnswerUseCase> postOpinionSurveyAnswerUseCaseProvider;

  private final Provider<UpdateCommentUseCase> updateCommentUseCaseProvider;

  private final Provider<UpdateRatingUseCase> updateRatingUseCaseProvider;

  private final Provider<UpdateSurveyAnswerUseCase> updateSurveyAnswerUseCaseProvider;

  private final Provider<DeletePhotoUseCase> deletePhotoUseCaseProvider;

  /**
   * The providers are stored as given, with no null check. A null provider goes unnoticed here and
   * only fails when get() calls it.
   */
  public EvaluateProductDialogViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetCategorySurveysUseCase> getCategorySurveysUseCaseProvider,
      Provider<PostOpinionUseCase> postOpinionUseCaseProvider,
      Provider<PhotoUploadUseCase> photoUploadUseCaseProvider,
      Provider<PostOpinionSurveyAnswerUseCase> postOpinionSurveyAnswerUseCaseProvider,
      Provider<UpdateCommentUseCase> updateCommentUseCaseProvider,
      Provider<UpdateRatingUseCase> updateRatingUseCaseProvider,
      Provider<UpdateSurveyAnswerUseCase> updateSurveyAnswerUseCaseProvider,
      Provider<DeletePhotoUseCase> deletePhotoUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getCategorySurveysUseCaseProvider = getCategorySurveysUseCaseProvider;
    this.postOpinionUseCaseProvider = postOpinionUseCaseProvider;
    this.photoUploadUseCaseProvider = photoUploadUseCaseProvider;
    this.postOpinionSurveyAnswerUseCaseProvider = postOpinionSurveyAnswerUseCaseProvider;
    this.updateCommentUseCaseProvider = updateCommentUseCaseProvider;
    this.updateRatingUseCaseProvider = updateRatingUseCaseProvider;
    this.updateSurveyAnswerUseCaseProvider = updateSurveyAnswerUseCaseProvider;
    this.deletePhotoUseCaseProvider = deletePhotoUseCaseProvider;
  }

  @Override
  public EvaluateProductDialogViewModel get() {
    // Java evaluates the nine provider calls left to right before the constructor runs. If any
    // provider throws, creation stops there and no view model is returned.
    return newInstance(contextProvider.get(), getCategorySurveysUseCaseProvider.get(), postOpinionUseCaseProvider.get(), photoUploadUseCaseProvider.get(), postOpinionSurveyAnswerUseCaseProvider.get(), updateCommentUseCaseProvider.get(), updateRatingUseCaseProvider.get(), updateSurveyAnswerUseCaseProvider.get(), deletePhotoUseCaseProvider.get());
  }

  /**
   * Only wraps the providers in a new factory. No dependency is resolved until get() is called on
   * the result.
   */
  public static EvaluateProductDialogViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetCategorySurveysUseCase> getCategorySurveysUseCaseProvider,
      Provider<PostOpinionUseCase> postOpinionUseCaseProvider,
      Provider<PhotoUploadUseCase> photoUploadUseCaseProvider,
      Provider<PostOpinionSurveyAnswerUseCase> postOpinionSurveyAnswerUseCaseProvider,
      Provider<UpdateCommentUseCase> updateCommentUseCaseProvider,
      Provider<UpdateRatingUseCase> updateRatingUseCaseProvider,
      Provider<UpdateSurveyAnswerUseCase> updateSurveyAnswerUseCaseProvider,
      Provider<DeletePhotoUseCase> deletePhotoUseCaseProvider) {
    return new EvaluateProductDialogViewModel_Factory(contextProvider, getCategorySurveysUseCaseProvider, postOpinionUseCaseProvider, photoUploadUseCaseProvider, postOpinionSurveyAnswerUseCaseProvider, updateCommentUseCaseProvider, updateRatingUseCaseProvider, updateSurveyAnswerUseCaseProvider, deletePhotoUseCaseProvider);
  }

  /**
   * Passes its arguments straight to the constructor without caching, so each call returns a
   * separate view model. This parameter order is the one get() must follow.
   */
  public static EvaluateProductDialogViewModel newInstance(Context context,
      GetCategorySurveysUseCase getCategorySurveysUseCase, PostOpinionUseCase postOpinionUseCase,
      PhotoUploadUseCase photoUploadUseCase, PostOpinionSurveyAnswerUseCase postOpinionSurveyAnswerUseCase,
      UpdateCommentUseCase updateCommentUseCase, UpdateRatingUseCase updateRatingUseCase,
      UpdateSurveyAnswerUseCase updateSurveyAnswerUseCase,
      DeletePhotoUseCase deletePhotoUseCase) {
    return new EvaluateProductDialogViewModel(context, getCategorySurveysUseCase, postOpinionUseCase, photoUploadUseCase, postOpinionSurveyAnswerUseCase, updateCommentUseCase, updateRatingUseCase, updateSurveyAnswerUseCase, deletePhotoUseCase);
  }
}
