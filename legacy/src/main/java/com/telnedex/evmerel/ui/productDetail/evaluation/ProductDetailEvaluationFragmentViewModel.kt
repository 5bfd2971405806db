/*
 * Drives the product evaluation screen. Each public fetch or post method launches a coroutine in
 * viewModelScope, collects a use case flow of ResourceState, and maps Loading, Success and Error
 * onto private MutableLiveData that the fragment observes through read-only LiveData. Every
 * request shares one progress flag and one error message, so with overlapping requests the last
 * state posted wins. getCommentTypes also derives the rating and variant filter lists. postLike
 * and postUnLike edit, in place, the comment list last loaded by getComment instead of fetching
 * again.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.base.FilterCodes
import com.telnedex.evmerel.base.FilterLabels
import com.telnedex.evmerel.base.SurveyCodes
import com.telnedex.evmerel.domain.product.GetCommentBySearchKeyUseCase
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

private val TAG = "ProductDetailEvaluationFragmentViewModel"

@HiltViewModel
class ProductDetailEvaluationFragmentViewModel @Inject constructor(
    private val getComplaintsUseCase: GetComplaintsUseCase,
    private val getCommentUseCase: GetCommentUseCase,
    private val postOpnionComplaintsUseCase: PostOpinionComplaintUseCase,
    private val postLikeUseCase: PostLikeUseCase,
    private val postUnLikeUseCase: PostUnLikeUseCase,
    private val getCommentTypeUseCase: GetCommentTypeUseCase,
    private val getImagesOfEvaluationUseCase: GetImagesOfEvaluationUseCase,
    private val getCommentBySearchKeyUseCase: GetCommentBySearchKeyUseCase
) : ViewModel() {

    /**
     * Written by getComment and rewritten by postLike and postUnLike, which read its current
     * value, change one entry and post the same object back.
     */
    private val _evaluateAllPhotosOfProduct = MutableLiveData<OpinionsForDetailEvaluate>()
    val evaluateAllPhotosOfProduct: LiveData<OpinionsForDetailEvaluate> =
        _evaluateAllPhotosOfProduct

    private val _complaintTypes = MutableLiveData<ComplaintType>()
    val complaintTypes: LiveData<ComplaintType> = _complaintTypes

    /**
     * Shared by every request in this class; any Success or Error lowers it, even while another
     * request is still loading.
     */
    private val _isShowProgress = MutableLiveData(false)
    val isShowProgress: LiveData<Boolean> = _isShowProgress

    /**
     * A Success of postOpinionComplaint posts true; nothing in this class posts false afterward,
     * so it stays true for the rest of the ViewModel's life.
     */
    private val _isSentComplaintReason = MutableLiveData(false)
    val isSentComplaintReason: LiveData<Boolean> = _isSentComplaintReason

    /**
     * Set true by a successful like and false by an Error state; isUnLiked behaves the same way
     * for unlikes.
     */
    private val _isLiked = MutableLiveData(false)
    val isLiked: LiveData<Boolean> = _isLiked

    private val _isUnLiked = MutableLiveData(false)
    val isUnLiked: LiveData<Boolean> = _isUnLiked

    /**
     * Starts as an empty list and is replaced only when getCommentTypes finds a variant survey, so
     * a product without one keeps the earlier value.
     */
    private val _variantFilterOptionList = MutableLiveData<ArrayList<SurveyOptionAnswers>?>(arrayListOf())
    val variantFilterOptionList: LiveData<ArrayList<SurveyOptionAnswers>?> = _variantFilterOptionList

    private val _ratingFilterOptionList =  MutableLiveData<ArrayList<ProductRatings>?>(arrayListOf())
    val ratingFilterOptionList: LiveData<ArrayList<ProductRatings>?> = _ratingFilterOptionList

    /**
     * Filled by getImagesOfEvaluation for the page and size requested.
     */
    private val _allImagesOfEvaluation = MutableLiveData<Images>()
    val allImagesOfEvaluation: LiveData<Images> = _allImagesOfEvaluation

    private val _commentRating = MutableLiveData<CommentRating>()
    val commentRating: LiveData<CommentRating> = _commentRating

    /**
     * Kept apart from evaluateAllPhotosOfProduct, so search results never receive the in-place
     * like updates.
     */
    private val _evaluateBySearchKey = MutableLiveData<OpinionsForDetailEvaluate>()
    val evaluateBySearchKey: LiveData<OpinionsForDetailEvaluate> =
        _evaluateBySearchKey


    /**
     * Starts empty; each Error state posts its message here, and a later failure replaces the
     * earlier one.
     */
    private val _errMsg = MutableLiveData("")
    val errMsg: LiveData<String> = _errMsg

    /**
     * Keeps only the ratings that have at least one review.
     */
    private fun prepareRatingFilterOptions(productRatings: ArrayList<ProductRatings>) {
        // Ratings with a null or zero count are dropped and the rest are ordered from highest
        // rating down. For example, ratings 5 (3 reviews), 4 (0), 3 (null) and 1 (2) give the list
        // 5, 1.
        val availableReviewList = arrayListOf<ProductRatings>()
        productRatings.forEach {
            if (it.count != null && it.count!! > 0) {
                availableReviewList.add(it)
            }
        }
        availableReviewList.sortByDescending { it.rating }

        // Posted even when empty, so observers learn that no rating has reviews.
        _ratingFilterOptionList.postValue(availableReviewList)
    }

    /**
     * Builds the "all" and "with photo" options followed by the variant answers
     * that have at least one vote.
     */
    private fun prepareVariantFilterOptions(commentRating: CommentRating) {
        // Only surveys with the variant code count, and only the first of them supplies the
        // answers below.
        val filteredProductSurveys = commentRating.productSurveys
            .filter { it.surveyCode == SurveyCodes.SURVEY_VARIANT.type } as ArrayList

        if (filteredProductSurveys.size == 0)
            return

        val list = arrayListOf<SurveyOptionAnswers>()

        // Its label appends the total rating in parentheses, so a totalRating of 12 adds " (12)".
        // It is the only entry here built with true as the fifth argument.
        val all = SurveyOptionAnswers(
            null,
            FilterLabels.All.type + " (${commentRating.totalRating})",
            FilterCodes.All.type,
            null,
            true,
            FilterLabels.All.type
        )
        // Its label appends totalImageCount the same way, so 5 photos adds " (5)".
        val hasImage = SurveyOptionAnswers(
            null,
            "\uD83D\uDCF8 " + FilterLabels.WITH_PHOTO.type + " (${commentRating.totalImageCount})",
            FilterCodes.WITH_PHOTO.type,
            null,
            null,
            FilterLabels.WITH_PHOTO.type
        )

        // The two built entries come first, ahead of the survey's answers in their original order.
        list.add(all)
        list.add(hasImage)
        filteredProductSurveys[0].surveyOptionAnswers.forEach {
            // Answers with a null or zero count are left out. With counts 4, 0 and null only the
            // first answer joins, giving three entries in all.
            if (it.optionAnswerCount != null && it.optionAnswerCount!! > 0) {
                list.add(it)
            }
        }
        _variantFilterOptionList.postValue(list)

    }

    /**
     * Returns the surveyOptionCode of the variant answer with the highest optionAnswerCount, or
     * null when there is no variant survey or it has no answers. Only the first variant survey is
     * read.
     */
    fun getMajorityAnswer(commentRating: CommentRating): String? {
        val filteredProductSurveys = commentRating.productSurveys
            .filter { it.surveyCode == SurveyCodes.SURVEY_VARIANT.type } as ArrayList
        if (filteredProductSurveys.isEmpty())
            return null

        // The survey's own answer list is sorted and reversed in place, so its order stays changed
        // for any other reader of this CommentRating.
        var optionList = filteredProductSurveys[0].surveyOptionAnswers
        if (optionList.size > 1) {
            // sortBy puts null counts first, so after the reverse below they end up last. Counts
            // 2, null, 7 become 7, 2, null, and the code of the 7 is returned.
            optionList.sortBy { it.optionAnswerCount }
        }
        // With a single answer the sort is skipped and the reverse changes nothing, so that
        // answer's code is returned; an empty list gives null.
        optionList.reverse()
        return optionList.firstOrNull()?.surveyOptionCode
    }

    fun fetchComplaintTypes() {
        viewModelScope.launch {
            try {
                // Complaint types come from the use case with no arguments, and Success posts the
                // result, which may be null.
                getComplaintsUseCase().collect { state ->
                    when (state) {
                        is ResourceState.Loading -> {
                            _isShowProgress.postValue(true)
                        }
                        is ResourceState.Success -> {
                            _isShowProgress.postValue(false)
                            _complaintTypes.postValue(state.data?.result)
                        }
                        is ResourceState.Error -> {
                            _errMsg.postValue(state.message)
                            _isShowProgress.postValue(false)
                        }

                    }

                }
            } catch (e: Exception) {
                // An exception from the flow ends this collection and is only logged, leaving
                // isShowProgress and errMsg as last posted. The other fetch methods handle such
                // exceptions the same way.
                Log.e("ProductDetailEvaluationFragmentViewModel", "getComplaintTypes: ", e)
            }
        }
    }

    fun getComment(
        productId: Long,
        foRating: Int? = null,
        foSearchText: String? = null,
        foIsIncludeImage: Boolean? = null,
        foSurveyOptionId: String? = null,
        foOrderBy: Int? = null
    ) {
        viewModelScope.launch {
            try {
                // Each filter argument is passed straight to the use case. A null argument means
                // that filter is not set here, and the use case decides how to treat it.
                getCommentUseCase(productId, foRating, foSearchText, foIsIncludeImage, foSurveyOptionId, foOrderBy).collect { state ->
                    when (state) {
                        is ResourceState.Loading -> {
                            _isShowProgress.postValue(true)
                        }
                        is ResourceState.Success -> {
                            _isShowProgress.postValue(false)
                            // This value is the list that postLike and postUnLike index by
                            // position, so a new load changes what those positions refer to.
                            _evaluateAllPhotosOfProduct.postValue(state.data?.result)
                        }
                        is ResourceState.Error -> {
                            _errMsg.postValue(state.message)
                            _isShowProgress.postValue(false)
                        }

                    }

                }
            } catch (e: Exception) {
                Log.e("ProductDetailEvaluationFragmentViewModel", "getComment: ", e)
            }
        }
    }


    fun getCommentBySearchKey(productId: Long, searchKey: String? = null) {
        viewModelScope.launch {
            try {
                getCommentBySearchKeyUseCase(productId, searchKey).collect { state ->
                    when (state) {
                        is ResourceState.Loading -> {
                            _isShowProgress.postValue(true)
                        }
                        is ResourceState.Success -> {
                            _isShowProgress.postValue(false)
                            _evaluateBySearchKey.postValue(state.data?.result)
                        }
                        is ResourceState.Error -> {
                            _errMsg.postValue(state.message)
                            _isShowProgress.postValue(false)
                        }

                    }

                }
            } catch (e: Exception) {
                Log.e("ProductDetailEvaluationFragmentViewModel", "getCommentBySearchKey: ", e)
            }
        }
    }

    fun getCommentTypes(productId: Long) {
        viewModelScope.launch {
            try {
                getCommentTypeUseCase(productId).collect { state ->
                    when (state) {
                        is ResourceState.Loading -> {
                            _isShowProgress.postValue(true)
                        }
                        is ResourceState.Success -> {
                            _isShowProgress.postValue(false)
                            // The result is posted before the variant options are built, and both
                            // filter lists come from this same response.
                            val commentRating = state.data?.result
                            // With a null result, neither the CommentRating nor either filter list
                            // is updated.
                            if (commentRating != null) {
                                _commentRating.postValue(commentRating!!)
                                prepareVariantFilterOptions(commentRating)
                            }
                            val productRatings = state.data?.result?.productRatings
                            if (productRatings != null) {
                                prepareRatingFilterOptions(productRatings)
                            }
                        }
                        is ResourceState.Error -> {
                            _errMsg.postValue(state.message)
                            _isShowProgress.postValue(false)
                        }

                    }

                }
            } catch (e: Exception) {
                Log.e("ProductDetailEvaluationFragmentViewModel", "getCommentType: ", e)
            }
        }
    }


    fun getImagesOfEvaluation(
        productId: Long,
        page: Int,
        size: Int
    ) {
        viewModelScope.launch {
            try {
                // page and size are passed through unchanged, and each Success replaces the
                // previous images instead of adding to them.
                getImagesOfEvaluationUseCase(productId, page, size).collect { state ->
                    when (state) {
                        is ResourceState.Loading -> {
                            _isShowProgress.postValue(true)
                        }
                        is ResourceState.Success -> {
                            _isShowProgress.postValue(false)
                            _allImagesOfEvaluation.postValue(state.data?.result)
                        }
                        is ResourceState.Error -> {
                            _errMsg.postValue(state.message)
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
     * evaluationita yorum şikayet edilir
     */
    fun postOpinionComplaint(token: String, requaestParam: RequestComplaintModel) {
        viewModelScope.launch {
            try {
                // The token and request model go to the use case as given; a Success only sets
                // isSentComplaintReason, and the response body is not read.
                postOpnionComplaintsUseCase(token, requaestParam).collect { state ->
                    when (state) {
                        is ResourceState.Loading -> {
                            _isShowProgress.postValue(true)
                        }
                        is ResourceState.Success -> {
                            _isShowProgress.postValue(false)
                            _isSentComplaintReason.postValue(true)
                        }
                        is ResourceState.Error -> {
                            _errMsg.postValue(state.message)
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
     * positionOfEvaluationList, begeni ikonuna basınca anlık oynaya bilmek için gerekmektedir.
     */
    fun postLike(token: String, requaestParam: RequestLikeUnlikeModel, positionOfEvaluationList: Int) {
        viewModelScope.launch {
            try {
                postLikeUseCase(token, requaestParam).collect { state ->
                    when (state) {
                        is ResourceState.Loading -> {
                            _isShowProgress.postValue(true)
                        }
                        is ResourceState.Success -> {

                            // Read through value instead of waiting for an update, so this is the
                            // list as last delivered. If getComment has not yet succeeded it is
                            // null, the edits below do nothing, and null is posted back.
                            val evaluateAllPhotoOfProduct =
                                _evaluateAllPhotosOfProduct.value
                            // The comment at positionOfEvaluationList is changed in place, and the
                            // same object is posted again so observers redraw the like state
                            // without a new fetch. The position must index the list last posted by
                            // getComment. An out-of-range index throws, and the catch below clears
                            // progress and reports the error; isLiked is not set.
                            evaluateAllPhotoOfProduct?.datas?.get(positionOfEvaluationList)?.run {
                                // For example, a voteCount of 4 becomes 5 and isCustomerVoted
                                // becomes true.
                                this.voteCount =
                                    (this.voteCount).plus(1)
                            }
                            evaluateAllPhotoOfProduct?.datas?.get(positionOfEvaluationList)?.apply {
                                this.isCustomerVoted = true
                            }

                            _evaluateAllPhotosOfProduct.postValue(evaluateAllPhotoOfProduct)
                            _isShowProgress.postValue(false)
                            _isLiked.postValue(true)
                        }
                        is ResourceState.Error -> {
                            // An Error leaves the cached comment list untouched and reports
                            // isLiked as false.
                            _errMsg.postValue(state.message)
                            _isShowProgress.postValue(false)
                            _isLiked.postValue(false)

                        }

                    }

                }
            } catch (e: Exception) {
                Log.e("ProductDetailEvaluationFragmentViewModel", "postLike: ", e)
                // Falls back to an empty message when the exception has none, matching errMsg's
                // initial value.
                _errMsg.postValue(e.message ?: "")
                _isShowProgress.postValue(false)
            }
        }
    }

    /**
     * positionOfEvaluationList, begeni ikonuna basınca anlık oynaya bilmek için gerekmektedir.
     */
    fun postUnLike(token: String, requaestParam: RequestLikeUnlikeModel, positionOfEvaluationList: Int) {
        viewModelScope.launch {
            try {
                postUnLikeUseCase(token, requaestParam).collect { state ->
                    when (state) {
                        is ResourceState.Loading -> {
                            _isShowProgress.postValue(true)
                        }
                        is ResourceState.Success -> {
                            val evaluateAllPhotoOfProduct =
                                _evaluateAllPhotosOfProduct.value
                            // The same in-place edit as postLike in reverse: a voteCount of 5
                            // becomes 4 and isCustomerVoted becomes false, at the index taken from
                            // the list last posted by getComment.
                            evaluateAllPhotoOfProduct?.datas?.get(positionOfEvaluationList)?.run {
                                this.voteCount =
                                    (this.voteCount).minus(1)
                            }
                            evaluateAllPhotoOfProduct?.datas?.get(positionOfEvaluationList)?.apply {
                                this.isCustomerVoted = false
                            }

                            _evaluateAllPhotosOfProduct.postValue(evaluateAllPhotoOfProduct)
                            _isShowProgress.postValue(false)
                            _isUnLiked.postValue(true)
                        }
                        is ResourceState.Error -> {
                            _errMsg.postValue(state.message)
                            _isShowProgress.postValue(false)
                            _isUnLiked.postValue(false)

                        }

                    }

                }
            } catch (e: Exception) {
                // Exceptions here are only logged; errMsg and isShowProgress keep whatever was
                // last posted.
                Log.e("ProductDetailEvaluationFragmentViewModel", "postLike: ", e)
            }
        }
    }
}
