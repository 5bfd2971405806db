/*
 * Holds the state of the product evaluation dialog and runs its server calls: loading a category's
 * surveys, posting an opinion with its photos and survey answers, and updating or deleting parts
 * of an existing one. Each public method launches a coroutine in viewModelScope, so work stops
 * when the view model is cleared, and collects the use case's flow into a collector object given
 * this view model. Results reach the screen only through the LiveData pairs below, where the
 * mutable one is internal so other code in the module can set it while the screen observes the
 * read-only one.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnedex.evmerel.domain.product.DeletePhotoUseCase
import com.telnedex.evmerel.domain.product.GetCategorySurveysUseCase
import com.telnedex.evmerel.domain.product.PhotoUploadUseCase
import com.telnedex.evmerel.domain.product.PostOpinionSurveyAnswerUseCase
import com.telnedex.evmerel.domain.product.PostOpinionUseCase
import com.telnedex.evmerel.domain.product.UpdateCommentUseCase
import com.telnedex.evmerel.domain.product.UpdateRatingUseCase
import com.telnedex.evmerel.domain.product.UpdateSurveyAnswerUseCase
import com.telnedex.evmerel.model.Exception
import com.telnedex.evmerel.model.response.PostOpinionRequestParam
import com.telnedex.evmerel.model.response.PostOpnionResult
import com.telnedex.evmerel.model.response.RequestDeletePhotoModel
import com.telnedex.evmerel.model.response.RequestUpdateCommentModel
import com.telnedex.evmerel.model.response.RequestUpdateRatingModel
import com.telnedex.evmerel.model.response.Survey
import com.telnedex.evmerel.model.response.SurveyAnswer
import com.telnedex.evmerel.model.response.SurveyAnswers

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.MultipartBody

private const val TAG = "EvaluateProductDialogViewModel"

/**
 * The injected context is the application context, so holding it here keeps no activity alive.
 */
@HiltViewModel
class NowEvaluateProductDialogViewModel @Inject constructor(@ApplicationContext val context: Context,
private val getCategorySurveysUseCase: GetCategorySurveysUseCase,
private val postOpinionUseCase: PostOpinionUseCase,
private val photoUploadUseCase: PhotoUploadUseCase,
private val postOpinionSurveyAnswerUseCase: PostOpinionSurveyAnswerUseCase, private val updateCommentUseCase: UpdateCommentUseCase, private val updateRatingUseCase: UpdateRatingUseCase,
private val updateSurveyAnswerUseCase: UpdateSurveyAnswerUseCase, private val deletePhotoUseCase: DeletePhotoUseCase
) : ViewModel() {

    /**
     * These first four start with no value, so an observer receives nothing until a first result
     * is set; the later ones start with a value, false or an empty errMsg.
     */
    internal val _surveys = MutableLiveData<ArrayList<Survey>?>()
    val surveys: LiveData<ArrayList<Survey>?> get() = _surveys
    internal val _postOpinionResult = MutableLiveData<PostOpnionResult>()
    val postOpinionResult: LiveData<PostOpnionResult> get() = _postOpinionResult

    internal val _photoUploadBool = MutableLiveData<Boolean>()
    val photoUploadBool: LiveData<Boolean> get() = _photoUploadBool


    internal val _postAnswers = MutableLiveData<Boolean>()
    val postAnswers: LiveData<Boolean> get() = _postAnswers

    /**
     * isShowProgress starts false, so a progress view bound to it stays hidden until something
     * sets it.
     */
    internal val _isShowProgress = MutableLiveData(false)
    val isShowProgress: LiveData<Boolean> get() = _isShowProgress

    internal val _errMsg = MutableLiveData("")
    val errMsg: LiveData<String> get() = _errMsg

    internal val _isUpdatedComment = MutableLiveData(false)
    val isUpdatedComment: LiveData<Boolean> get() = _isUpdatedComment

    internal val _isUpdatedRating = MutableLiveData(false)
    val isUpdatedRating: LiveData<Boolean> get() = _isUpdatedRating

    internal val _isUpdatedSurveyAnswer = MutableLiveData(false)
    val isUpdatedSurveyAnswer: LiveData<Boolean> get() = _isUpdatedSurveyAnswer

    internal val _isDeletedPhoto = MutableLiveData(false)
    val isDeletedPhoto: LiveData<Boolean> get() = _isDeletedPhoto

    fun deletePhoto(token: String, requestDeletePhotoModel: RequestDeletePhotoModel) {
        viewModelScope.launch {
            deletePhotoUseCase(token, requestDeletePhotoModel).collect(DeletePhotoCollector(this@NowEvaluateProductDialogViewModel))
        }
    }

    /**
     * categoryId selects which category's surveys are fetched; the flow is collected by
     * CategorySurveysCollector.
     */
    fun getCategorySurveys(categoryId: Long) {
        viewModelScope.launch {
            // Exception here is the imported com.telnedex.evmerel.model.Exception, not
            // kotlin.Exception, so only that type is caught and logged. The other methods have no
            // catch at all.
            try {
                getCategorySurveysUseCase(categoryId).collect(CategorySurveysCollector(this@NowEvaluateProductDialogViewModel))
            } catch (e: Exception) {
                Log.e("EvaluateProductDialogViewModel", "getCategorySurveys: ", e)
            }
        }
    }

    /**
     * All images travel in one call, as the multipart parts given, for the opinion named by
     * opinionId.
     */
    fun photoUpload(token: String, opinionId: String, images: ArrayList<MultipartBody.Part>) {
        viewModelScope.launch {
            photoUploadUseCase(token,opinionId,images).collect(PhotoUploadCollector(this@NowEvaluateProductDialogViewModel))
        }
    }


    /**
     * Each call here is a separate launch with no ordering between them, so two calls made back to
     * back may finish in either order.
     */
    fun postOpinion(token: String, postOpinionRequest: PostOpinionRequestParam) {
        viewModelScope.launch {
            postOpinionUseCase(token, postOpinionRequest).collect(PostOpinionCollector(this@NowEvaluateProductDialogViewModel))
        }
    }

    /**
     * isEdit is only forwarded to the use case; this method treats both cases alike.
     */
    fun postOpinionSurveyAnswer(
        isEdit: Boolean,
        token: String,
        answers: SurveyAnswers
    ) {
        viewModelScope.launch {
            postOpinionSurveyAnswerUseCase(isEdit,token,answers).collect(PostOpinionSurveyAnswerCollector(this@NowEvaluateProductDialogViewModel))
        }
    }

    /**
     * Each update call carries the token and a request model, and its outcome comes back only
     * through the collector, never as a return value, so callers watch the matching LiveData.
     */
    fun updateComment(token: String, requestUpdateCommentModel: RequestUpdateCommentModel) {
        viewModelScope.launch {
            updateCommentUseCase(token, requestUpdateCommentModel).collect(UpdateCommentCollector(this@NowEvaluateProductDialogViewModel))
        }
    }

    fun updateRating(token: String, requestUpdateRatingModel: RequestUpdateRatingModel) {
        viewModelScope.launch {
            updateRatingUseCase(token, requestUpdateRatingModel).collect(UpdateRatingCollector(this@NowEvaluateProductDialogViewModel))
        }
    }

    fun updateSurveyAnswer(
        token: String,
        opinionId: String,
        requestSurveyAnswerList: ArrayList<SurveyAnswer>
    ) {
        viewModelScope.launch {
            updateSurveyAnswerUseCase(token, opinionId, requestSurveyAnswerList as ArrayList<SurveyAnswer>).collect(UpdateSurveyAnswerCollector(this@NowEvaluateProductDialogViewModel))
        }
    }
}
