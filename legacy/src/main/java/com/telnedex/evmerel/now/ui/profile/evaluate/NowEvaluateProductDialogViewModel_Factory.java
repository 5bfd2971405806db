/*
 * Builds NowEvaluateProductDialogViewModel objects for the dependency graph from one javax.inject
 * Provider per constructor dependency: a Context, six use cases for surveys, opinions, comments
 * and ratings, a photo upload use case and a photo delete use case. The qualifier metadata names
 * Hilt's ApplicationContext, so the Context provider is bound to the application context. The
 * static create method wraps the providers in a factory. Each get call resolves every provider and
 * hands the values to newInstance, which calls the view model constructor directly. Every get
 * builds a fresh view model, and the factory itself keeps no view model.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate;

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

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NowEvaluateProductDialogViewModel_Factory implements Factory<NowEvaluateProductDialogViewModel> {
  // All nine providers are kept unresolved until get runs, so building the factory creates none of
  // the dependencies. Whether a provider hands back a shared object or a new one depends on that
  // provider's own binding, not on this class.
  private final Provider<Context> contextProvider;

  private final Provider<GetCategorySurveysUseCase> getCategorySurveysUseCaseProvider;

  private final Provider<PostOpinionUseCase> postOpinionUseCaseProvider;

  private final Provider<PhotoUploadUseCase> photoUploadUseCaseProvider;

  private final Provider<PostOpinionSurveyAnswerUseCase> postOpinionSurveyAnswerUseCaseProvider;

  private final Provider<UpdateCommentUseCase> updateCommentUseCaseProvider;

  private final Provider<UpdateRatingUseCase> updateRatingUseCaseProvider;

  private final Provider<UpdateSurveyAnswerUseCase> updateSurveyAnswerUseCaseProvider;

  private final Provider<DeletePhotoUseCase> deletePhotoUseCaseProvider;

  // Stores the providers in the same order as the view model's constructor parameters. No provider
  // is called here, and no argument is checked for null.
  public NowEvaluateProductDialogViewModel_Factory(Provider<Context> contextProvider,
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
  public NowEvaluateProductDialogViewModel get() {
    // Providers are called left to right in constructor-parameter order. If one of them throws,
    // the later ones are never asked and no view model is built.
    return newInstance(contextProvider.get(), getCategorySurveysUseCaseProvider.get(), postOpinionUseCaseProvider.get(), photoUploadUseCaseProvider.get(), postOpinionSurveyAnswerUseCaseProvider.get(), updateCommentUseCaseProvider.get(), updateRatingUseCaseProvider.get(), updateSurveyAnswerUseCaseProvider.get(), deletePhotoUseCaseProvider.get());
  }

  // Passes the providers straight to the constructor, so each call makes a new factory object. The
  // key factories below instead return one shared instance.
  public static NowEvaluateProductDialogViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<GetCategorySurveysUseCase> getCategorySurveysUseCaseProvider,
      javax.inject.Provider<PostOpinionUseCase> postOpinionUseCaseProvider,
      javax.inject.Provider<PhotoUploadUseCase> photoUploadUseCaseProvider,
      javax.inject.Provider<PostOpinionSurveyAnswerUseCase> postOpinionSurveyAnswerUseCaseProvider,
      javax.inject.Provider<UpdateCommentUseCase> updateCommentUseCaseProvider,
      javax.inject.Provider<UpdateRatingUseCase> updateRatingUseCaseProvider,
      javax.inject.Provider<UpdateSurveyAnswerUseCase> updateSurveyAnswerUseCaseProvider,
      javax.inject.Provider<DeletePhotoUseCase> deletePhotoUseCaseProvider) {
    return new NowEvaluateProductDialogViewModel_Factory(contextProvider, getCategorySurveysUseCaseProvider, postOpinionUseCaseProvider, photoUploadUseCaseProvider, postOpinionSurveyAnswerUseCaseProvider, updateCommentUseCaseProvider, updateRatingUseCaseProvider, updateSurveyAnswerUseCaseProvider, deletePhotoUseCaseProvider);
  }

  // Skips providers entirely and forwards already-resolved dependencies to the constructor
  // unchanged, which suits wiring the view model by hand.
  public static NowEvaluateProductDialogViewModel newInstance(Context context,
      GetCategorySurveysUseCase getCategorySurveysUseCase, PostOpinionUseCase postOpinionUseCase,
      PhotoUploadUseCase photoUploadUseCase,
      PostOpinionSurveyAnswerUseCase postOpinionSurveyAnswerUseCase,
      UpdateCommentUseCase updateCommentUseCase, UpdateRatingUseCase updateRatingUseCase,
      UpdateSurveyAnswerUseCase updateSurveyAnswerUseCase,
      DeletePhotoUseCase deletePhotoUseCase) {
    return new NowEvaluateProductDialogViewModel(context, getCategorySurveysUseCase, postOpinionUseCase, photoUploadUseCase, postOpinionSurveyAnswerUseCase, updateCommentUseCase, updateRatingUseCase, updateSurveyAnswerUseCase, deletePhotoUseCase);
  }
}
