/*
 * Backs the Now product evaluation screen. Each public call launches a coroutine in viewModelScope
 * that collects a use-case flow. It maps Loading, Success and Error onto one shared progress flag,
 * a result LiveData and errMsg. Like and unlike change the vote count of one comment in the loaded
 * list in place and post the same list again. Loading the comment summary also builds the variant
 * and rating filter option lists.
 */
package com.telnedex.evmerel.now.ui.productDetail

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.base.FilterCodes
import com.telnedex.evmerel.base.FilterLabels
import com.telnedex.evmerel.base.SurveyCodes
import com.telnedex.evmerel.domain.product.GetCommentTypeUseCase
import com.telnedex.evmerel.domain.product.GetCommentUseCase
import com.telnedex.evmerel.domain.product.GetComplaintsUseCase
import com.telnedex.evmerel.domain.product.GetImagesOfEvaluationUseCase
import com.telnedex.evmerel.domain.product.PostLikeUseCase
import com.telnedex.evmerel.domain.product.PostOpinionComplaintUseCase
import com.telnedex.evmerel.domain.product.PostUnLikeUseCase
import com.telnedex.evmerel.model.CommentRating
import com.telnedex.evmerel.model.ProductRatings
import com.telnedex.evmerel.model.SurveyOptionAnswers
import com.telnedex.evmerel.model.response.ComplaintType
import com.telnedex.evmerel.model.response.Images
import com.telnedex.evmerel.model.response.OpinionsForDetailEvaluate
import com.telnedex.evmerel.model.response.RequestComplaintModel
import com.telnedex.evmerel.model.response.RequestLikeUnlikeModel
import com.telnedex.evmerel.utils.ResourceState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val TAG = "ProductDetailEvaluationFragmentViewModel"

@HiltViewModel
class ProductDetailEvaluationNowFragmentViewModel @Inject constructor(
    private val getComplaintsUseCase: GetComplaintsUseCase,
    private val getCommentUseCase: GetCommentUseCase,
    private val postOpnionComplaintsUseCase: PostOpinionComplaintUseCase,
    private val postLikeUseCase: PostLikeUseCase,
    private val postUnLikeUseCase: PostUnLikeUseCase,
    private val getCommentTypeUseCase: GetCommentTypeUseCase,
    private val getImagesOfEvaluationUseCase: GetImagesOfEvaluationUseCase
) : ViewModel() {

    /**
     * isLiked, isUnLiked and isSentComplaintReason are only ever posted true in this class, so
     * each marks that its action succeeded at least once.
     */
    private val _isLiked = MutableLiveData(false)
    val isLiked: LiveData<Boolean> get() = _isLiked
    private val _isUnLiked = MutableLiveData(false)
    val isUnLiked: LiveData<Boolean> get() = _isUnLiked
    private val _isSentComplaintReason = MutableLiveData(false)
    val isSentComplaintReason: LiveData<Boolean> get() = _isSentComplaintReason
    /**
     * One progress flag for every call, so whichever call reports last decides it.
     */
    private val _isShowProgress = MutableLiveData(false)
    val isShowProgress: LiveData<Boolean> get() = _isShowProgress
    private val _complaintTypes = MutableLiveData<ComplaintType>()
    private val _variantFilterOptionList = MutableLiveData(ArrayList<SurveyOptionAnswers>())
    val variantFilterOptionList: LiveData<ArrayList<SurveyOptionAnswers>> get() = _variantFilterOptionList
    private val _ratingFilterOptionList = MutableLiveData(ArrayList<ProductRatings>())
    val ratingFilterOptionList: LiveData<ArrayList<ProductRatings>> get() = _ratingFilterOptionList
    private val _evaluateAllPhotosOfProduct = MutableLiveData<OpinionsForDetailEvaluate>()
    val evaluateAllPhotosOfProduct: LiveData<OpinionsForDetailEvaluate> get() = _evaluateAllPhotosOfProduct
    private val _allImagesOfEvaluation = MutableLiveData<Images>()
    val allImagesOfEvaluation: LiveData<Images> get() = _allImagesOfEvaluation
    private val _commentRating = MutableLiveData<CommentRating>()
    val commentRating: LiveData<CommentRating> get() = _commentRating
    /**
     * Starts empty; every Error state, and the exceptions caught in postLike, post their message
     * here.
     */
    private val _errMsg = MutableLiveData("")
    val errMsg: LiveData<String> get() = _errMsg

    val complaintTypes: LiveData<ComplaintType> get() = _complaintTypes


    /**
     * Returns the option code with the highest optionAnswerCount in the first variant survey, or
     * null when there is no variant survey or it has no answers.
     */
    fun getMajorityAnswer(commentRating: CommentRating): String? {
        val variantSurvey =
            commentRating.ProductSurveys.filter { it.surveyCode == SurveyCodes.SURVEY_VARIANT.type }

        if (variantSurvey.isNullOrEmpty())
            return null

        val majorityAnswers = variantSurvey[0].SurveyOptionAnswers

        // Sorts the survey's own answer list in place, ascending by count with nulls first, then
        // reverses it. Counts 3, 9 and 5 become 9, 5, 3, and the option with 9 is returned.
        if (majorityAnswers.size > 1) {
            majorityAnswers.sortBy { it.optionAnswerCount }
        }

        majorityAnswers.reverse() // en çok ankete sahip olan başta olacak şekilde sıralanır.

        return majorityAnswers.firstOrNull()?.SurveyOptionCode
    }

    /**
     * Likes one comment. position indexes datas of the current comment list; on success that
     * item's voteCount goes up by one and the same list object is posted again. An index outside
     * the list throws inside the try, which posts the exception message and ends progress.
     */
    fun postLike(token: String, requaestParam: RequestLikeUnlikeModel, position: Int) {
        viewModelScope.launch {
            try {
                postLikeUseCase.invoke(token, requaestParam)
                    .collect { result ->
                        when (result) {
                            is ResourceState.Loading -> {
                                _isShowProgress.postValue(true)
                            }

                            is ResourceState.Success -> {

                                val data =
                                    _evaluateAllPhotosOfProduct.value
                                data?.datas?.get(position)?.let {
                                    it.voteCount = it.voteCount + 1
                                }

                                _evaluateAllPhotosOfProduct.postValue(data)

                                _isShowProgress.postValue(false)
                                _isLiked.postValue(true)

                            }

                            is ResourceState.Error -> {
                                _errMsg.postValue((result.message))
                                _isShowProgress.postValue(false)
                            }
                        }
                    }
            } catch (e: Exception) {
                Log.e("ProductDetailEvaluationFragmentViewModel", "postLike: ", e)
                _errMsg.postValue(e.message ?: "")
                _isShowProgress.postValue(false)
            }
        }
    }

    /**
     * Works like postLike but lowers the count by one. A caught exception is only logged here, so
     * errMsg and the progress flag stay as they were.
     */
    fun postUnLike(token: String, requaestParam: RequestLikeUnlikeModel, position: Int) {
        viewModelScope.launch {
            try {
                postUnLikeUseCase.invoke(token, requaestParam)
                    .collect { result ->
                        when (result) {
                            is ResourceState.Loading -> {
                                _isShowProgress.postValue(true)
                            }

                            is ResourceState.Success -> {

                                val data =
                                    _evaluateAllPhotosOfProduct.value
                                data?.datas?.get(position)?.let {
                                    it.voteCount = it.voteCount - 1
                                }

                                _evaluateAllPhotosOfProduct.postValue(data)
                                _isShowProgress.postValue(false)
                                _isUnLiked.postValue(true)
                            }

                            is ResourceState.Error -> {
                                _errMsg.postValue(result.message)
                                _isShowProgress.postValue(false)
                            }
                        }
                    }
            } catch (e: Exception) {
                Log.e("ProductDetailEvaluationFragmentViewModel", "postLike: ", e)
            }
        }
    }

    /**
     * Loads the complaint reasons into complaintTypes.
     */
    fun getComplaintTypes() {
        viewModelScope.launch {
            try {
                getComplaintsUseCase.invoke()
                    .collect { result ->
                        when (result) {
                            is ResourceState.Loading -> {
                                _isShowProgress.postValue(true)
                            }

                            is ResourceState.Success -> {
                                _isShowProgress.postValue(false)
                                _complaintTypes.postValue(result.data?.result)
                            }

                            is ResourceState.Error -> {
                                _errMsg.postValue(result.message)
                                _isShowProgress.postValue(false)
                            }
                        }

                    }
            } catch (e: Exception) {
                Log.e("ProductDetailEvaluationFragmentViewModel", "getComplaintTypes: ", e)
            }
        }

    }

    /**
     * Sends a complaint about a comment; success marks isSentComplaintReason.
     */
    fun postOpinionComplaint(token: String, requaestParam: RequestComplaintModel) {
        viewModelScope.launch {
            try {
                postOpnionComplaintsUseCase.invoke(token, requaestParam)
                    .collect { result ->
                        when(result) {
                            is ResourceState.Loading -> {
                                _isShowProgress.postValue(true)
                            }
                            is ResourceState.Success -> {
                                _isShowProgress.postValue(false)
                                _isSentComplaintReason.postValue(true)
                            }
                            is ResourceState.Error -> {
                                _errMsg.postValue((result.message))
                                _isShowProgress.postValue(false)
                            }
                        }
                    }
            } catch (e: Exception) {
                Log.e("ProductDetailEvaluationFragmentViewModel", "postOpinionComplaint: ", e)
            }
        }

    }

    /**
     * Loads comments for a product with optional filters, where null leaves a filter out. The
     * result replaces the list that postLike and postUnLike index into, so positions from an older
     * list may point at other comments.
     */
    fun getComment(
        productId: Long,
        variantId: Int? = null,
        surveyCode: String? = null,
        hasPhoto: Boolean? = null,
        ratingFilter: String? = null,
        rating: Int? = null
    ) {
        viewModelScope.launch {
            try {
                getCommentUseCase.invoke(
                    productId,
                    variantId,
                    surveyCode,
                    hasPhoto,
                    ratingFilter,
                    rating
                )
                    .collect { result ->
                        when (result) {
                            is ResourceState.Loading -> {
                                _isShowProgress.postValue(true)
                            }

                            is ResourceState.Success -> {
                                _isShowProgress.postValue(false)
                                _evaluateAllPhotosOfProduct.postValue(result.data?.result)
                            }

                            is ResourceState.Error -> {
                                _errMsg.postValue(result.message)
                                _isShowProgress.postValue(false)
                            }
                        }

                    }
            } catch (e: Exception) {
                Log.e("ProductDetailEvaluationFragmentViewModel", "getComment: ", e)
            }
        }
    }


    /**
     * Loads the comment summary. On success it is posted and both filter lists are rebuilt from
     * it, the rating list only when ProductRatings is present.
     */
    fun getCommentTypes(productId: Long) {
        viewModelScope.launch {
            try {
                getCommentTypeUseCase.invoke(productId)
                    .collect { result ->
                        when (result) {
                            is ResourceState.Loading -> {
                                _isShowProgress.postValue(true)
                            }

                            is ResourceState.Success -> {
                                _isShowProgress.postValue(false)
                                result.data?.result?.let {
                                    _commentRating.postValue(it)
                                    prepareVariantFilterOptions(it)
                                }
                                result.data?.result?.let {
                                    it.ProductRatings?.let { it1 -> prepareRatingFilterOptions(it1) }
                                }
                            }

                            is ResourceState.Error -> {
                                _errMsg.postValue(result.message)
                                _isShowProgress.postValue(false)
                            }
                        }

                    }
            } catch (e: Exception) {
                Log.e("ProductDetailEvaluationFragmentViewModel", "getCommentType: ", e)
            }
        }
    }

    /**
     * Builds the variant filter options: All with the total rating count, With photo with the
     * image count, then each variant answer with a count above zero. Answers counted 0 and 4 give
     * three options. Without a variant survey the earlier list stays.
     */
    private fun prepareVariantFilterOptions(commentRating: CommentRating) {
        val variantSurvey =
            commentRating.ProductSurveys.filter { it.surveyCode == SurveyCodes.SURVEY_VARIANT.type }

        if (variantSurvey.isNullOrEmpty())
            return

        val options = ArrayList<SurveyOptionAnswers>()
        options.add(SurveyOptionAnswers(
            null, "${FilterLabels.All.type} (${commentRating.TotalRating})",
            FilterCodes.All.type, null, true, FilterLabels.All.type
        ))
        options.add(SurveyOptionAnswers(
            null, "\uD83D\uDCF8 ${FilterLabels.WITH_PHOTO.type} (${commentRating.TotalImageCount})",
            FilterCodes.WITH_PHOTO.type, filterType = FilterLabels.WITH_PHOTO.type
        ))
        variantSurvey[0].SurveyOptionAnswers.forEach {
            if (it.optionAnswerCount != null && it.optionAnswerCount!! > 0) {
                options.add(it)
            }
        }

        _variantFilterOptionList.postValue(options)
    }

    /**
     * Keeps ratings with a count above zero, highest rating first: ratings 3 (5 votes), 5 (0) and
     * 4 (2) give 4, then 3.
     */
    private fun prepareRatingFilterOptions(productRatings: ArrayList<ProductRatings>) {
        val list = ArrayList<ProductRatings>()
        productRatings.forEach {
            if (it.Count != null && it.Count!! > 0) {
                list.add(it)
            }
        }
        list.sortByDescending { it.Rating }
        _ratingFilterOptionList.postValue(list)
    }

    /**
     * Loads one page of images for a comment into allImagesOfEvaluation.
     */
    fun getImagesOfEvaluation(commentId: Long, page: Int, pageSize: Int) {
        viewModelScope.launch {
            try {
                getImagesOfEvaluationUseCase.invoke(commentId, page, pageSize)
                    .collect { result ->
                        when (result) {
                            is ResourceState.Loading -> {
                                _isShowProgress.postValue(true)
                            }

                            is ResourceState.Success -> {
                                _isShowProgress.postValue(false)
                                _allImagesOfEvaluation.postValue(result.data?.result)
                            }

                            is ResourceState.Error -> {
                                _errMsg.postValue(result.message)
                                _isShowProgress.postValue(false)
                            }
                        }

                    }
            } catch (e: Exception) {
                Log.e("ProductDetailEvaluationFragmentViewModel", "getComment: ", e)
            }
        }
    }
}
