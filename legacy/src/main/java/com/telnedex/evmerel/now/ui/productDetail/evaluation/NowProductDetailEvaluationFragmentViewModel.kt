/*
 * Backs the product evaluation screen. Each get or post method launches a coroutine in
 * viewModelScope, collects a use-case flow of ResourceState and posts results to private
 * MutableLiveData exposed as read-only LiveData. The Loading and Error states of every request
 * share _isShowProgress and _errMsg. getCommentTypes feeds the rating summary and derives the two
 * filter lists. getComment fills the list that postLike and postUnLike then edit in place by
 * position, so getComment must have delivered a value before a like result can change anything.
 */
package com.telnedex.evmerel.now.ui.productDetail.evaluation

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
class NowProductDetailEvaluationFragmentViewModel @Inject constructor(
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
     * Holds the latest getComment result; postLike and postUnLike change voteCount inside this
     * same object and post it again.
     */
    private val _evaluateAllPhotosOfProduct =
            MutableLiveData<OpinionsForDetailEvaluate>()
    private val _complaintTypes = MutableLiveData<ComplaintType>()
    /**
     * Shared by every request in this class, so it shows whichever request posted last; starts
     * false.
     */
    private val _isShowProgress = MutableLiveData<Boolean>(/* value = */ false)
    /**
     * Only postOpinionComplaint writes it, and only with true; the same holds for postLike with
     * _isLiked and postUnLike with _isUnLiked.
     */
    private val _isSentComplaintReason = MutableLiveData<Boolean>(/* value = */ false)
    private val _isLiked = MutableLiveData<Boolean>(false)
    private val _isUnLiked = MutableLiveData<Boolean>(false)

    /**
     * Starts as an empty list so observers have a value before getCommentTypes succeeds;
     * prepareVariantFilterOptions replaces it with a new list.
     */
    private val _variantFilterOptionList =
            MutableLiveData<ArrayList<SurveyOptionAnswers>>(
                    /* value = */
                    arrayListOf()
            )

    /**
     * Starts empty as well; prepareRatingFilterOptions replaces it with a new list ordered by
     * rating.
     */
    private val _ratingFilterOptionList =
            MutableLiveData<ArrayList<ProductRatings>>(/* value = */
                    arrayListOf()
            )

    /**
     * Holds only the last requested page; each getImagesOfEvaluation success replaces it.
     */
    private val _allImagesOfEvaluation =
            MutableLiveData<Images>()

    private val _commentRating =
            MutableLiveData<CommentRating>()

    /**
     * Kept apart from _evaluateAllPhotosOfProduct, so like and unlike updates never reach search
     * results.
     */
    private val _evaluateBySearchKey =
            MutableLiveData<OpinionsForDetailEvaluate>()

    /**
     * Starts as an empty string; every Error state of every request posts its message here.
     */
    private val _errMsg = MutableLiveData("")

    val evaluateAllPhotosOfProduct: LiveData<OpinionsForDetailEvaluate>
        get() = _evaluateAllPhotosOfProduct

    /**
     * Keeps only ratings whose Count is present and above zero, then orders them from highest
     * Rating to lowest. Example: Ratings 5, 4 and 3 with counts 2, 1 and 0 keep 5 and 4, sort to
     * 4, 5 and post 5, 4. The input list itself is not reordered.
     */
    internal fun prepareRatingFilterOptions(productRatings: ArrayList<ProductRatings>) {
        val mutableList = ArrayList<ProductRatings>()
        productRatings.forEach {
            if (it.Count != null && it.Count!!.toInt() > 0) {
                mutableList.add(it)
            }
        }
        // sortBy is stable, so ratings with equal Rating keep their input order here; the reverse
        // that follows flips them too.
        mutableList.sortBy { it.Rating }

        // Reverses the sorted list in place, so it is posted from the highest rating to the
        // lowest.
        mutableList.reverse()

        _ratingFilterOptionList.postValue(mutableList)
    }

    /**
     * Builds the variant filter entries. An All entry labelled with TotalRating comes first, then
     * a photo entry labelled with TotalImageCount, then each qualifying option of the first
     * SURVEY_VARIANT survey. Example: TotalRating 12 gives the label "📸 " followed by the All
     * label and " (12)".
     */
    internal fun prepareVariantFilterOptions(commentRating: CommentRating) {
        val variantSurvey =
                commentRating.ProductSurveys.filter { it.surveyCode == SurveyCodes.SURVEY_VARIANT.type }
        // Without a variant survey nothing is posted, so the list keeps its previous value, an
        // empty list on first load.
        if (variantSurvey.isNullOrEmpty()) return

        val mutableList = ArrayList<SurveyOptionAnswers>()

        // The All entry comes first and is the only entry built here with true as its fifth
        // argument.
        mutableList.add(SurveyOptionAnswers(
                null,
                "📸 ${FilterLabels.All.type} (${commentRating.TotalRating})",
                FilterCodes.All.type,
                null,
                true,
                FilterLabels.All.type
        ))

        mutableList.add(SurveyOptionAnswers(
                null,
                "${FilterLabels.WITH_PHOTO.type} (${commentRating.TotalImageCount})",
                FilterCodes.WITH_PHOTO.type,
                filterType = FilterLabels.WITH_PHOTO.type
        ))

        // Only the first variant survey is read. Options with a null or zero optionAnswerCount are
        // left out, and the rest keep the survey's order after the two fixed entries.
        variantSurvey[0].SurveyOptionAnswers.forEach {
            if (it.optionAnswerCount != null && it.optionAnswerCount!!.toInt() > 0) {
                mutableList.add(it)
            }
        }
        _variantFilterOptionList.postValue(mutableList)
    }

    /**
     * Returns the survey option code with the highest optionAnswerCount in the first
     * SURVEY_VARIANT survey, or null when there is no such survey or its option list is empty.
     */
    fun getMajorityAnswer(commentRating: CommentRating): String? {
        val variantSurvey =
                commentRating.ProductSurveys.filter { it.surveyCode == SurveyCodes.SURVEY_VARIANT.type }
        if (variantSurvey.isNullOrEmpty()) return null
        // optionList is the survey's own list, so the sort and reverse below reorder it inside the
        // caller's CommentRating.
        val optionList = variantSurvey[0].SurveyOptionAnswers
        // Null counts sort before any number and so end last after the reverse; among equal
        // counts, the one listed last wins. Example: counts 3, 7, 1 sort to 1, 3, 7, reverse to 7,
        // 3, 1, and the option with 7 is returned.
        if (optionList.size > 1) optionList.sortBy { it.optionAnswerCount }
        optionList.reverse()
        return optionList.firstOrNull()?.SurveyOptionCode
    }

    val complaintTypes: LiveData<ComplaintType>
        get() {
            return _complaintTypes
        }

    //--Eval : Start of get complaint types
    fun getComplaintTypes() {
        // Every request method below handles Loading, Success and Error the same way: progress
        // goes on, then goes off with either the result or the error message.
        viewModelScope.launch {
            try {
                // An exception from the use case or the collector lands in the catch below, which
                // only logs it and posts nothing.
                getComplaintsUseCase.invoke().collect { response ->
                    when (response) {
                        is ResourceState.Loading -> {
                            _isShowProgress.postValue(true)
                        }
                        is ResourceState.Success -> {
                            _isShowProgress.postValue(false)
                            // A null result posts null to complaintTypes.
                            _complaintTypes.postValue(response.data?.result as ComplaintType?)

                        }
                        is ResourceState.Error -> {
                            _errMsg.postValue(response.message)
                            _isShowProgress.postValue(false)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("ProductDetailEvaluationFragmentViewModel", "getComplaintTypes: ", e)
            }
        }
    }

    val allImagesOfEvaluation: LiveData<Images> get() = _allImagesOfEvaluation

    /**
     * page and pageSize go to the use case unchanged, and each success replaces the stored images
     * instead of appending to them.
     */
    fun getImagesOfEvaluation(
            productId: Long,
            page: Int,
            pageSize: Int
    ) {
        viewModelScope.launch {
            try {
                getImagesOfEvaluationUseCase.invoke(productId, page, pageSize).collect { response ->
                    when (response) {
                        is ResourceState.Loading -> {
                            _isShowProgress.postValue(true)
                        }
                        is ResourceState.Success -> {
                            _isShowProgress.postValue(false)
                            _allImagesOfEvaluation.postValue(response.data?.result as Images?)

                        }
                        is ResourceState.Error -> {
                            _errMsg.postValue(response.message)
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
     * Filters left null are passed to the use case as null. Each success replaces the whole list,
     * including any vote counts changed locally by postLike or postUnLike.
     */
    fun getComment(
            productId: Long,
            foRating: Int? = null,
            foSearchText: String? = null,
            foIsIncludeImage: Boolean? = null,
            foSurveyOptionId: String? = null,
            foOrderBy: Int? = null
    ) {
        // launch does not cancel earlier calls, so several requests may run and post in the order
        // their results arrive.
        viewModelScope.launch {
            try {
                getCommentUseCase.invoke(
                        productId = productId,
                        foRating = foRating,
                        foSearchText = foSearchText,
                        foIsIncludeImage = foIsIncludeImage,
                        foSurveyOptionId = foSurveyOptionId,
                        foOrderBy = foOrderBy
                ).collect { response ->
                    when (response) {
                        is ResourceState.Loading -> {
                            _isShowProgress.postValue(true)
                        }
                        is ResourceState.Success -> {
                            _isShowProgress.postValue(false)
                            _evaluateAllPhotosOfProduct.postValue(response.data?.result as OpinionsForDetailEvaluate?)

                        }
                        is ResourceState.Error -> {
                            _errMsg.postValue(response.message)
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
     * Results go to _evaluateBySearchKey, which postLike and postUnLike do not touch.
     */
    fun getCommentBySearchKey(productId: Long, searchKey: String? = null) {
        viewModelScope.launch {
            try {
                getCommentBySearchKeyUseCase.invoke(
                        productId,
                        searchKey
                ).collect { response ->
                    when (response) {
                        is ResourceState.Loading -> {
                            _isShowProgress.postValue(true)
                        }
                        is ResourceState.Success -> {
                            _isShowProgress.postValue(false)
                            _evaluateBySearchKey.postValue(response.data?.result as OpinionsForDetailEvaluate?)

                        }
                        is ResourceState.Error -> {
                            _errMsg.postValue(response.message)
                            _isShowProgress.postValue(false)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("ProductDetailEvaluationFragmentViewModel", "getCommentBySearchKey: ", e)
            }
        }
    }

    val commentRating: LiveData<CommentRating> get() = _commentRating

    /**
     * Fetches the product's rating summary and derives both filter lists from it.
     */
    fun getCommentTypes(
            productId: Long
    ) {
        viewModelScope.launch {
            try {
                getCommentTypeUseCase.invoke(
                        productId
                ).collect { response ->
                    when (response) {
                        is ResourceState.Loading -> {
                            _isShowProgress.postValue(true)
                        }
                        is ResourceState.Success -> {
                            _isShowProgress.postValue(false)
                            // Order on success: the summary is posted, the variant list is built
                            // from the same object, then the rating list from ProductRatings. A
                            // null result skips the first two.
                            val commentRatingData = response.data?.result as CommentRating?
                            commentRatingData?.let {
                                _commentRating.postValue(it)
                                prepareVariantFilterOptions(commentRatingData)
                            }

                            // When ProductRatings is null, the rating list keeps its previous
                            // value.
                            response.data?.result?.ProductRatings?.let {
                                prepareRatingFilterOptions(it)
                            }
                        }
                        is ResourceState.Error -> {
                            _errMsg.postValue(response.message)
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
     * token and the request go to the use case unchanged; success only sets the sent flag, and the
     * response body is not read.
     */
    fun postOpinionComplaint(
            token: String,
            requaestParam: RequestComplaintModel
    ) {
        viewModelScope.launch {
            try {
                postOpnionComplaintsUseCase.invoke(
                        token = token,
                        requaestParam = requaestParam
                ).collect { response ->
                    when (response) {
                        is ResourceState.Loading -> {
                            _isShowProgress.postValue(true)
                        }
                        is ResourceState.Success -> {
                            _isShowProgress.postValue(false)
                            _isSentComplaintReason.postValue(true)

                        }
                        is ResourceState.Error -> {
                            _errMsg.postValue(response.message)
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
     * position must be an index into datas of the current getComment result. On success the vote
     * count is raised locally by one instead of being refetched. Example: voteCount 4 at position
     * 2 becomes 5.
     */
    fun postLike(
            token: String,
            requaestParam: RequestLikeUnlikeModel,
            position: Int
    ) {
        viewModelScope.launch {
            try {
                postLikeUseCase.invoke(
                        token = token,
                        requaestParam = requaestParam
                ).collect { response ->
                    when (response) {
                        is ResourceState.Loading -> {
                            _isShowProgress.postValue(true)
                        }
                        is ResourceState.Success -> {
                            // If no getComment result has been applied yet, oldValue is null, no
                            // count changes and null is posted.
                            val oldValue = _evaluateAllPhotosOfProduct.value
                            oldValue?.datas?.get(position)
                                    ?.voteCount = oldValue.datas?.get(position)!!.voteCount.plus(1)
                            // LiveData notifies observers on every post even when the object is
                            // the same, which is how the changed count reaches the screen.
                            _evaluateAllPhotosOfProduct.postValue(oldValue)
                            _isShowProgress.postValue(false)
                            _isLiked.postValue(true)
                        }
                        is ResourceState.Error -> {
                            _errMsg.postValue(response.message)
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
     * Mirrors postLike but lowers the vote count at position by one. Example: voteCount 4 at
     * position 2 becomes 3. It edits the same getComment object and sets _isUnLiked instead of
     * _isLiked.
     */
    fun postUnLike(
            token: String,
            requaestParam: RequestLikeUnlikeModel,
            position: Int
    ) {
        viewModelScope.launch {
            try {
                postUnLikeUseCase.invoke(
                        token = token,
                        requestParam = requaestParam
                ).collect { response ->
                    when (response) {
                        is ResourceState.Loading -> {
                            _isShowProgress.postValue(true)
                        }
                        is ResourceState.Success -> {
                            val oldValue = _evaluateAllPhotosOfProduct.value
                            oldValue?.datas?.get(position)
                                    ?.voteCount = oldValue.datas?.get(position)!!.voteCount.minus(1)
                            _evaluateAllPhotosOfProduct.postValue(oldValue)
                            _isShowProgress.postValue(false)
                            _isUnLiked.postValue(true)
                        }
                        is ResourceState.Error -> {
                            _errMsg.postValue(response.message)
                            _isShowProgress.postValue(false)
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("ProductDetailEvaluationFragmentViewModel", "postLike: ", e)
            }
        }
    }

    val errMsg: LiveData<String>
        get() = _errMsg
    val evaluateBySearchKey: LiveData<OpinionsForDetailEvaluate>
        get() = _evaluateBySearchKey
    val isLiked: LiveData<Boolean>
        get() = _isLiked
    val isSentComplaintReason: LiveData<Boolean>
        get() = _isSentComplaintReason
    val isShowProgress: LiveData<Boolean>
        get() = _isShowProgress
    val isUnLiked: LiveData<Boolean>
        get() = _isUnLiked
    val ratingFilterOptionList: LiveData<ArrayList<ProductRatings>> get() = _ratingFilterOptionList
    val variantFilterOptionList: LiveData<ArrayList<SurveyOptionAnswers>> get() = _variantFilterOptionList
}
