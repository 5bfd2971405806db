/*
 * Runs the network steps of evaluating a product: it loads a category's surveys, posts an opinion
 * and its survey answers, uploads and deletes photos, and updates a comment, rating or survey
 * answers. Every public method launches a coroutine in viewModelScope and collects a use case flow
 * of ResourceState. Loading turns progress on, Success turns progress off and fills one result
 * LiveData, and Error posts the shared error message and turns progress off. Every method writes
 * the same progress and error LiveData, so when calls overlap, the flag shows whichever state was
 * posted last.
 */
package com.telnedex.evmerel.ui.membership.evaluate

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
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Exception
import com.telnedex.evmerel.model.response.PostOpinionRequestParam
import com.telnedex.evmerel.model.response.PostOpnionResult
import com.telnedex.evmerel.model.response.RequestDeletePhotoModel
import com.telnedex.evmerel.model.response.RequestUpdateCommentModel
import com.telnedex.evmerel.model.response.RequestUpdateRatingModel
import com.telnedex.evmerel.model.response.Survey
import com.telnedex.evmerel.model.response.SurveyAnswer
import com.telnedex.evmerel.model.response.SurveyAnswers
import com.telnedex.evmerel.utils.ResourceState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

private const val TAG = "EvaluateProductDialogViewModel"

@HiltViewModel
class EvaluateProductDialogViewModel @Inject constructor(
@ApplicationContext val context: Context,
private val getCategorySurveysUseCase: GetCategorySurveysUseCase,
private val postOpinionUseCase: PostOpinionUseCase,
private val photoUploadUseCase: PhotoUploadUseCase,
private val postOpinionSurveyAnswerUseCase: PostOpinionSurveyAnswerUseCase,
private val updateCommentUseCase: UpdateCommentUseCase,
private val updateRatingUseCase: UpdateRatingUseCase,
private val updateSurveyAnswerUseCase: UpdateSurveyAnswerUseCase,
private val deletePhotoUseCase: DeletePhotoUseCase,
) : ViewModel() {

    /**
     * Holds the result list from the last successful survey load. It has no initial value, so an
     * observer receives nothing until a load succeeds.
     */
    private val _surveys = MutableLiveData<ArrayList<Survey>>()
    private val _postOpinionResult = MutableLiveData<PostOpnionResult>()
    /**
     * Like _postAnswers, this starts without a value. It then carries the isSuccess flag of the
     * last successful response, which may be null.
     */
    private val _photoUploadBool = MutableLiveData<Boolean>()
    private val _postAnswers = MutableLiveData<Boolean>()
    /**
     * Turned on by each Loading emission and off by each Success or Error, across every operation
     * in this class.
     */
    private val _isShowProgress = MutableLiveData(false)
    private val _errMsg = MutableLiveData("")
    /**
     * These four flags start at false, so an observer that becomes active before any update
     * receives false at once instead of waiting for a response.
     */
    private val _isUpdatedComment = MutableLiveData(false)
    private val _isUpdatedRating = MutableLiveData(false)
    private val _isUpdatedSurveyAnswer = MutableLiveData(false)
    private val _isDeletedPhoto = MutableLiveData(false)




    val errMsg: LiveData<String> get() = _errMsg
    val photoUploadBool: LiveData<Boolean> get() = _photoUploadBool
    val postAnswers: LiveData<Boolean> get() = _postAnswers
    val postOpinionResult: LiveData<PostOpnionResult> get() = _postOpinionResult
    val surveys: LiveData<ArrayList<Survey>> get() = _surveys


    val isDeletedPhoto: LiveData<Boolean> get() = _isDeletedPhoto
    val isShowProgress: LiveData<Boolean>
        get() = _isShowProgress

    val isUpdatedComment: LiveData<Boolean> get() = _isUpdatedComment
    val isUpdatedRating: LiveData<Boolean> get() = _isUpdatedRating
    val isUpdatedSurveyAnswer: LiveData<Boolean> get() = _isUpdatedSurveyAnswer


    /**
     * Deletes the photo described by the request model and posts the response's isSuccess to
     * isDeletedPhoto.
     */
    fun deletePhoto(token: String, requestDeletePhotoModel: RequestDeletePhotoModel){

        // viewModelScope cancels the collection when the view model is cleared, so nothing is
        // posted after that. postValue lets the flow emit from any thread and hands the value to
        // the main thread. If two posts are made before the main thread runs, only the later one
        // is kept.
        viewModelScope.launch {
            deletePhotoUseCase.invoke(token, requestDeletePhotoModel).collect{ state ->
                when(state){
                    is ResourceState.Loading -> {
                        _isShowProgress.postValue(true)
                    }
                    is ResourceState.Success -> {
                        _isShowProgress.postValue(false)
                        // state.data is nullable, so observers receive null here when the response
                        // carries no data.
                        _isDeletedPhoto.postValue(state.data?.isSuccess)
                    }
                    is ResourceState.Error -> {
                        // An error leaves isDeletedPhoto unchanged, so observers see only the
                        // message and the progress flag change.
                        _errMsg.postValue(state.message)
                        _isShowProgress.postValue(false)
                    }

                }
            }
        }
    }

    /**
     * Loads the surveys for one category. This is the only method here that wraps collection in a
     * try.
     */
    fun getCategorySurveys(categoryId: Long) {
        viewModelScope.launch {
            try {
                // Emissions are handled in order, so Loading turns progress on before the
                // following Success or Error turns it off.
                getCategorySurveysUseCase.invoke(categoryId).collect { state ->
                    when (state) {
                        is ResourceState.Loading -> {
                            _isShowProgress.postValue(true)

                        }
                        is ResourceState.Success -> {
                            _isShowProgress.postValue(false)
                            // Posts the response's result field, which is null when the response
                            // has no data. It replaces any list from an earlier category.
                            _surveys.postValue(state.data?.result)
                        }
                        is ResourceState.Error -> {
                            _errMsg.postValue(state.message)
                            _isShowProgress.postValue(false)


                        }

                    }
                }
            } catch (e: Exception) {
                // The caught type is the imported com.telnedex.evmerel.model.Exception. Only that
                // type and its subtypes are logged here, and any other throwable still ends the
                // coroutine.
                Log.e("EvaluateProductDialogViewModel", "getCategorySurveys: ", e)
            }
        }
    }

    /**
     * Passes all image parts for one opinion id to the upload use case and posts its isSuccess to
     * photoUploadBool.
     */
    fun photoUpload(token: String,opinionId : String,images: ArrayList<MultipartBody.Part>) {

        viewModelScope.launch {
            photoUploadUseCase.invoke(token,opinionId,images).collect { state ->
                when (state) {
                    is ResourceState.Loading -> {
                        _isShowProgress.postValue(true)
                    }
                    is ResourceState.Success -> {
                        _isShowProgress.postValue(false)

                        _photoUploadBool.postValue(state.data?.isSuccess)
                    }
                    is ResourceState.Error -> {
                        _errMsg.postValue(state.message)
                        _isShowProgress.postValue(false)
                    }

                }
            }
        }
    }

    /**
     * Posts a new opinion and publishes the response's result object, not a success flag, through
     * postOpinionResult.
     */
    fun postOpinion(token: String,postOpinionRequest: PostOpinionRequestParam){
        viewModelScope.launch {
            postOpinionUseCase.invoke(token,postOpinionRequest).collect { state ->
                when(state){
                    is ResourceState.Loading -> {
                        _isShowProgress.postValue(true)
                    }
                    is ResourceState.Success -> {
                        _isShowProgress.postValue(false)
                        _postOpinionResult.postValue(state.data?.result)
                    }
                    is ResourceState.Error -> {
                        _errMsg.postValue(state.message)
                        _isShowProgress.postValue(false)
                    }
                }
            }
        }
    }

    /**
     * isAnswered goes to the use case unchanged, with no check here. The outcome reaches
     * postAnswers as isSuccess.
     */
    fun postOpinionSurveyAnswer(isAnswered: Boolean,token: String,answers: SurveyAnswers){
        viewModelScope.launch {
            postOpinionSurveyAnswerUseCase.invoke(isAnswered,token,answers).collect{ state ->
                when(state){
                    is ResourceState.Loading -> {
                        _isShowProgress.postValue(true)
                    }
                    is ResourceState.Success -> {
                        _isShowProgress.postValue(false)
                        _postAnswers.postValue(state.data?.isSuccess)
                    }
                    is ResourceState.Error -> {
                        _errMsg.postValue(state.message)
                        _isShowProgress.postValue(false)
                    }
                }
            }
        }
    }

    // Update Comment
    fun updateComment(token: String, requestUpdateCommentModel: RequestUpdateCommentModel){


        // Only a Success changes isUpdatedComment. On Error it keeps its last value, which starts
        // as false.
        viewModelScope.launch {
            updateCommentUseCase.invoke(token,requestUpdateCommentModel).collect{ state ->
                when(state){
                    is ResourceState.Loading -> {
                        _isShowProgress.postValue(true)
                    }
                    is ResourceState.Success ->{
                        _isShowProgress.postValue(false)
                        _isUpdatedComment.postValue(state.data?.isSuccess)
                    }
                    is ResourceState.Error -> {
                        _errMsg.postValue(state.message)
                        _isShowProgress.postValue(false)
                    }
                }
            }
        }
    }

    // Update Rating
    fun updateRating(token: String, requestUpdateRatingModel: RequestUpdateRatingModel){
        // A repeated success posts true again, and LiveData delivers it to active observers even
        // though the value did not change.
        viewModelScope.launch {
            updateRatingUseCase.invoke(token,requestUpdateRatingModel).collect{ state ->
                when(state){
                    is ResourceState.Loading -> {
                        _isShowProgress.postValue(true)
                    }
                    is ResourceState.Success -> {
                        _isShowProgress.postValue(false)
                        _isUpdatedRating.postValue(state.data?.isSuccess)

                    }
                    is ResourceState.Error -> {
                        _errMsg.postValue(state.message)
                        _isShowProgress.postValue(false)
                    }
                }
            }
        }
    }

    // Update Survey Answer
    fun updateSurveyAnswer(token: String,opinionId: String, requestSurveyAnswerList: java.util.ArrayList<SurveyAnswer>){
        // Sends the answer list for one opinion id and reports isSuccess through
        // isUpdatedSurveyAnswer.
        viewModelScope.launch {
            updateSurveyAnswerUseCase.invoke(token,opinionId,requestSurveyAnswerList).collect { state ->
                when(state){
                    is ResourceState.Loading -> {
                        _isShowProgress.postValue(true)
                    }
                    is ResourceState.Success -> {
                        _isShowProgress.postValue(false)
                        _isUpdatedSurveyAnswer.postValue(state.data?.isSuccess)

                    }
                    is ResourceState.Error -> {
                        _errMsg.postValue(state.message)
                        _isShowProgress.postValue(false)
                    }
                }
            }
        }
    }
}
