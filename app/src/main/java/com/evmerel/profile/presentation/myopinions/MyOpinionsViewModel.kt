/*
 * Runs the "my opinions" screen. On creation it loads the user's opinions and cart count. Screen
 * actions become state changes or use-case requests, and each successful response is routed
 * through handleSuccess, which may start the next request. A new evaluation posts the opinion,
 * stores its id, uploads photos if the list has any, then posts the survey answers and sets
 * isComplete. An edit updates the comment (only when one is entered), then the rating, then
 * uploads new photos and updates the survey answers. Private fields carry values from an action to
 * the later success branch that needs them.
 */
package com.evmerel.profile.presentation.myopinions

import androidx.core.net.toUri

import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.getSafeZero
import com.evmerel.domain.basketcount.BasketCountUIModel
import com.evmerel.domain.basketcount.GetBasketCountUseCase
import com.evmerel.profile.domain.myopinions.CategorySurveysUIModel
import com.evmerel.profile.domain.myopinions.CustomerAnswerModel
import com.evmerel.profile.domain.myopinions.DeletePhotoUIModel
import com.evmerel.profile.domain.myopinions.DeletePhotoUseCase
import com.evmerel.profile.domain.myopinions.GetCategorySurveysUseCase
import com.evmerel.profile.domain.myopinions.MyOpinionsUiModel
import com.evmerel.profile.domain.myopinions.MyOpinionsUseCase
import com.evmerel.profile.domain.myopinions.PostOpinionSurveyAnswersUIModel
import com.evmerel.profile.domain.myopinions.PostOpinionSurveyAnswersUseCase
import com.evmerel.profile.domain.myopinions.PostOpinionUiModel
import com.evmerel.profile.domain.myopinions.PostOpinionUseCase
import com.evmerel.profile.domain.myopinions.SurveyAnswerModel
import com.evmerel.profile.domain.myopinions.UpdateCommentUIModel
import com.evmerel.profile.domain.myopinions.UpdateCommentUseCase
import com.evmerel.profile.domain.myopinions.UpdateRatingUIModel
import com.evmerel.profile.domain.myopinions.UpdateRatingUseCase
import com.evmerel.profile.domain.myopinions.UpdateSurveyAnswersUIModel
import com.evmerel.profile.domain.myopinions.UpdateSurveyAnswersUseCase
import com.evmerel.profile.domain.myopinions.UploadPhotoUIModel
import com.evmerel.profile.domain.myopinions.UploadPhotoUseCase
import com.evmerel.profile.domain.myopinions.ext.getImageIDByProductId
import com.evmerel.profile.domain.myopinions.ext.getImagePaths
import com.evmerel.profile.domain.myopinions.ext.getOpinionIDByProductId
import com.evmerel.profile.domain.myopinions.ext.getUnratedItemByProductId
import com.evmerel.profile.domain.myopinions.ext.isProductUnRated
import com.evmerel.profile.presentation.myopinions.event.MyOpinionsScreenViewEvent
import com.evmerel.profile.presentation.myopinions.event.ProductRatingEvent
import com.evmerel.session.prefs.usecase.GetUserUseCase
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel

import javax.inject.Inject

internal class MyOpinionsViewModel @Inject constructor(
    private val myOpinionsUseCase: MyOpinionsUseCase,
    private val getCategorySurveysUseCase: GetCategorySurveysUseCase,
    private val postOpinionUseCase: PostOpinionUseCase,
    private val postOpinionSurveyAnswersUseCase: PostOpinionSurveyAnswersUseCase,
    private val uploadPhotoUseCase: UploadPhotoUseCase,
    private val updateRatingUseCase: UpdateRatingUseCase,
    private val updateCommentUseCase: UpdateCommentUseCase,
    private val updateSurveyAnswersUseCase: UpdateSurveyAnswersUseCase,
    private val deletePhotoUseCase: DeletePhotoUseCase,
    private val getCartCountUseCase: GetBasketCountUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
) : StateViewModel<MyOpinionsScreenState, MyOpinionsScreenAction>(
    initialState = MyOpinionsScreenState(),
    navigationAndEffectService
) {
    /**
     * productID, productName, merchantID, innercomment and point keep the values of the latest
     * evaluate action, so the analytics event sent once PostOpinionUiModel arrives can report
     * them.
     */
    private var productID: String
    private var productName: String
    private var merchantID: String? = null
    private var innercomment: String
    private var point: String
    /**
     * Index passed by the latest OnPhotoRemoved, and -1 before any. The DeletePhotoUIModel branch
     * uses it to drop the matching list entry only after the server confirms the delete.
     */
    private var deletePhotoIndex: Int
    init {
        // Both requests start at construction. Their results come back through handleSuccess as
        // MyOpinionsUiModel and BasketCountUIModel.
        sendRequest { myOpinionsUseCase.invoke() }
        sendRequest { getCartCountUseCase.invoke() }
        deletePhotoIndex = -1
        productID = ""
        productName = ""
        innercomment = ""
        point = ""
    }

    override fun handleLoadingState(state: UIResponse.State) {
        // Loading and Loaded drive the shared loading indicator of the navigation service. Every
        // other state is left to the base class.
        when (state) {
            is UIResponse.State.Loading -> navigationAndEffectService.loading()
            is UIResponse.State.Loaded -> navigationAndEffectService.loaded()
            else -> super.handleLoadingState(state)
        }
    }

    override fun onTriggerAction(action: MyOpinionsScreenAction) {
        when (action) {
            is MyOpinionsScreenAction.OnClickItem -> {
                // Surveys are cleared before the fetch, so the previous product's surveys are not
                // shown while this request runs.
                setState { copy(categorySurveys = null) }
                sendRequest { getCategorySurveysUseCase(GetCategorySurveysUseCase.Params(action.productId)) }
            }
            is MyOpinionsScreenAction.OnRatingSelected -> {
                setState { copy(rating = action.rating) }
            }
            is MyOpinionsScreenAction.OnPhotoCaptured -> {
                // Adds to a copy rather than to the list held in state, or starts a one-element
                // list when none exists. isNew = true marks the photo for upload later.
                val updatedList = viewState.value.photoUriList?.toMutableList()?.apply {
                    add(PhotoUriData(action.uri, isNew = true))
                } ?: mutableListOf(PhotoUriData(action.uri, isNew = true))
                setState { copy(photoUriList = updatedList) }
            }
            is MyOpinionsScreenAction.OnChangePhotoCaptured -> {
                // Replaces the entry in place: [a, b, c] with changeIndex 1 becomes [a, new, c].
                // removeAt throws if changeIndex is outside the list.
                val updatedList = viewState.value.photoUriList?.toMutableList()?.apply {
                    removeAt(action.changeIndex)
                    add(action.changeIndex, PhotoUriData(action.uri, isNew = true))
                } ?: mutableListOf(PhotoUriData(action.uri, isNew = true))
                setState { copy(photoUriList = updatedList) }
            }
            is MyOpinionsScreenAction.OnClickEvaluateButton -> {
                // Answers are stored first because checkSurveyAnswers reads them from state only
                // after the post succeeds. When opinions are not loaded or isProductUnRated is
                // false, only the answers are stored and nothing is posted.
                setSurveyAnswers(action.allowSize, action.enteredWeight, action.enteredHeight)
                if (viewState.value.myOpinionsUiModel != null && isProductUnRated(viewState.value.myOpinionsUiModel!!, action.productId)) {
                    val unRatedOpinionItem = getUnratedItemByProductId(viewState.value.myOpinionsUiModel!!, action.productId)
                    // Cached for the analytics event. An empty comment is sent as null through
                    // takeIf.
                    productID = action.productId.toString()
                    productName = unRatedOpinionItem?.productName.orEmpty()
                    merchantID = unRatedOpinionItem?.merchantId?.toString()
                    innercomment = action.comment
                    point = action.rating.toString()
                    sendRequest {
                        postOpinionUseCase(
                            PostOpinionUseCase.Params(action.productId.toInt(), unRatedOpinionItem?.orderId, unRatedOpinionItem?.orderItemId,
                                action.comment.takeIf { it.isNotEmpty() }, action.rating.toInt(), action.isMaskCustomerData,
                                unRatedOpinionItem?.merchantId)
                        )
                    }
                }
            }
            is MyOpinionsScreenAction.OnSelectedSuitability -> {
                setState { copy(selectedSuitabilityAnswer = action.customerAnswer) }
            }
            is MyOpinionsScreenAction.OnSelectedProductQuality -> {
                setState { copy(selectedProductQualityAnswer = action.customerAnswer) }
            }
            is MyOpinionsScreenAction.OnPhotoRemoved -> {
                // The server delete runs only when both an opinion id and an image id are found
                // for this index. Otherwise the photo is removed from the local list at once. In
                // both branches deletePhotoIndex is recorded afterwards.
                val opinionId = viewState.value.myOpinionsUiModel?.getOpinionIDByProductId(action.productId)
                if (viewState.value.myOpinionsUiModel != null && opinionId != null) {
                    val imageId = getImageIDByProductId(viewState.value.myOpinionsUiModel!!, action.productId, action.index)
                    if (imageId != null) {
                        sendRequest {
                            deletePhotoUseCase(DeletePhotoUseCase.Params(opinionId, listOf(imageId)))
                        }
                    } else
                        removePhotoFromList(action.index)
                } else
                    removePhotoFromList(action.index)
                deletePhotoIndex = action.index
            }
            is MyOpinionsScreenAction.OnLoadImages -> {
                // Replaces the list with the opinion's saved image paths. If opinions are not
                // loaded, the list becomes null.
                setState {
                    copy(photoUriList = viewState.value.myOpinionsUiModel?.getImagePaths(
                        productId = action.productId)?.map { PhotoUriData(uri = it.toUri())
                    })
                }
            }
            is MyOpinionsScreenAction.OnClickEditEvaluationButton -> {
                // setSurveyAnswers resets isEdit to false, so isEdit = true must be set after it.
                // Rating and comment go into state first because the request lambdas below read
                // them back from viewState.
                setSurveyAnswers(action.allowSize, action.enteredWeight, action.enteredHeight)
                setState {
                    copy(rating = action.rating, comment = action.comment, isComplete = false, isEdit = true)
                }
                setOpinionID(action.opinionId)
                // A non-empty comment is updated first, and its success branch chains the rating
                // update. An empty comment leads straight to the rating update.
                if (action.comment.isNotEmpty()) {
                    //Update Comment
                    sendRequest {
                        viewState.value.run {
                            updateCommentUseCase(UpdateCommentUseCase.Params(opinionId.orEmpty(), comment.orEmpty()))
                        }
                    }
                }
                else {
                    //Update Rating
                    sendRequest {
                        viewState.value.run {
                            updateRatingUseCase(UpdateRatingUseCase.Params(opinionId.orEmpty(), rating?.toInt().getSafeZero()))
                        }
                    }
                }
            }
            is MyOpinionsScreenAction.SelectedCategoryIdChanged -> {
                TODO()
            }
            is MyOpinionsScreenAction.OnClearErrorText -> {
                // Clears errorText.
                setShowAgreementSheet(null)
            }
            is MyOpinionsScreenAction.ClearAllPhotos -> {
                setState { copy(photoUriList = null) }
            }
            is MyOpinionsScreenAction.OnClickMerchant -> {
            }
            is MyOpinionsScreenAction.OnClickReEvaluation -> {
                // Existing images are added without isNew = true, unlike captured photos, so
                // uploadPhotos does not send them again.
                val updatedPhotoList = mutableListOf<PhotoUriData>()
                action.myEvaluationItemModel.evaluationImages?.forEach { updatedPhotoList.add(PhotoUriData(it.toUri())) }
                setState { copy(categorySurveys = null, photoUriList = updatedPhotoList) }
                sendRequest { getCategorySurveysUseCase.invoke(GetCategorySurveysUseCase.Params(action.myEvaluationItemModel.productId.toLong())) }
            }
            is MyOpinionsScreenAction.OnClickEditOrReEvaluation -> {
                val updatedPhotoList = mutableListOf<PhotoUriData>()
                action.photos?.forEach { updatedPhotoList.add(PhotoUriData(it.toUri())) }
                setState { copy(categorySurveys = null, photoUriList = updatedPhotoList) }
                sendRequest { getCategorySurveysUseCase.invoke(GetCategorySurveysUseCase.Params(action.productId)) }
            }
            MyOpinionsScreenAction.ResetComplete -> {
                setState { copy(isComplete = false) }
            }
            MyOpinionsScreenAction.ResetRemovePhotoSuccess -> {
                setState { copy(removePhotoSuccess = false) }
            }
        }
    }

    override fun <T> handleSuccess(data: T) {
        when (data) {
            is MyOpinionsUiModel -> setState { copy(myOpinionsUiModel = data) }
            is CategorySurveysUIModel -> setState { copy(categorySurveys = data) }
            is PostOpinionUiModel -> {
                // The id goes into state because the UploadPhotoUIModel branch reads it back from
                // viewState. Any photo in the list leads to uploadPhotos, which itself skips the
                // upload when none is new. With no photos, the survey answers are sent directly.
                setOpinionID(data.id)
                if (viewState.value.photoUriList?.isNotEmpty() == true)
                    uploadPhotos(data.id)
                else
                    checkSurveyAnswers(data.id)
                //analytic
                ProductRatingEvent(eventParams = ProductRatingEvent.Params(productId = productID, point = point
                    , name = productName, merchantId = merchantID, comment = innercomment)).send()
            }
            is UploadPhotoUIModel -> {
              // In an edit, answers after an upload go through the update use case.
              checkSurveyAnswers(viewState.value.opinionId.orEmpty(), viewState.value.isEdit == true)
            }
            is UpdateSurveyAnswersUIModel, is PostOpinionSurveyAnswersUIModel -> setCompleted()
            is UpdateCommentUIModel -> {
                // In the edit chain, a comment update is always followed by the rating update,
                // reading the rating stored by OnClickEditEvaluationButton.
                navigationAndEffectService.loading()
                sendRequest {
                    viewState.value.run {
                        updateRatingUseCase(UpdateRatingUseCase.Params(opinionId.orEmpty(), rating?.toInt().getSafeZero()))
                    }
                }

            }
            is UpdateRatingUIModel -> {
                // Next step of the edit chain: the upload of new photos, which then leads to the
                // survey update because isEdit is true.
                navigationAndEffectService.loading()
                uploadPhotos(viewState.value.opinionId.orEmpty())
            }
            is DeletePhotoUIModel -> {
                // Uses the index recorded by the OnPhotoRemoved action that sent this delete.
                removePhotoFromList(deletePhotoIndex)
                setState { copy(removePhotoSuccess = true) }
            }
            is BasketCountUIModel -> sendScreenViewEvent(data.cartCount.getSafeZero())
        }
    }

    private fun setCompleted() {
        setState { copy(isComplete = true) }
    }

    private fun removePhotoFromList(index: Int) {
        // Works on a copy. A null list stays null, and an index outside the list throws.
        val updatedList = viewState.value.photoUriList?.toMutableList()?.apply { removeAt(index) }
        setState { copy(photoUriList = updatedList?.toList()) }
    }

    private fun setOpinionID(opinionId: String) {
        setState { copy(opinionId = opinionId) }
    }

    /**
     * Weight and height take the size option ids at positions 1 and 2, and position 0 is the
     * allow-size option read in checkSurveyAnswers. Missing options give a null id. Both fields
     * become non-null objects even when the entered text is empty.
     */
    private fun setSurveyAnswers(allowSize: Boolean, weight: String, height: String) {
        setState {
            copy(
                allowSize = allowSize,
                enteredWeight = CustomerAnswerModel(
                    surveyOptionId = viewState.value.categorySurveys?.sizeOptions?.options?.getOrNull(1)?.optionId,
                    customerAnswer = weight
                ),
                enteredHeight = CustomerAnswerModel(
                    surveyOptionId = viewState.value.categorySurveys?.sizeOptions?.options?.getOrNull(2)?.optionId,
                    customerAnswer = height
                ),
                isComplete = false,
                isEdit = false
            )
        }
    }

    /**
     * Adds an entry only for sections flagged true. An unselected quality or suitability answer
     * gives an empty answer list. The size section can add up to three entries sharing
     * sizeOptions.id. Example: quality true, suitability false, size true, allowSize false, height
     * and weight set gives three entries: quality, height, weight. With no surveys loaded or none
     * flagged, nothing is sent and the flow completes at once.
     */
    private fun checkSurveyAnswers(opinionId: String, updateSurvey: Boolean = false) {
        val surveys = mutableListOf<SurveyAnswerModel>()
        viewState.value.categorySurveys?.let {
            if (it.showProductQuality == true) surveys.add(
                SurveyAnswerModel(surveyId = it.productQualityOptions?.id,
                customerAnswers = viewState.value.selectedProductQualityAnswer?.let { answer -> listOf(answer) }.orEmpty()
            ))
            if (it.showSuitability == true) surveys.add(
                SurveyAnswerModel(surveyId = it.suitabilityOptions?.id,
                    customerAnswers = viewState.value.selectedSuitabilityAnswer?.let { answer -> listOf(answer) }.orEmpty()
            ))
            if (it.showSize == true) {
                viewState.value.apply {
                    if (allowSize == true) {
                        surveys.add(SurveyAnswerModel(surveyId = it.sizeOptions?.id,
                            customerAnswers = listOf(CustomerAnswerModel(surveyOptionId = this.categorySurveys?.sizeOptions?.options?.getOrNull(0)?.optionId, customerAnswer = allowSize.toString()))
                        ))
                    }
                    if (enteredHeight != null) {
                        surveys.add(SurveyAnswerModel(it.sizeOptions?.id, customerAnswers = listOf(enteredHeight)))
                    }
                    if (enteredWeight != null) {
                        surveys.add(SurveyAnswerModel(it.sizeOptions?.id, customerAnswers = listOf(enteredWeight)))
                    }
                }
            }
        }
        if (surveys.isNotEmpty()) {
            sendRequest {
                // updateSurvey selects the update use case for an existing opinion and the post
                // use case for a new one. Both successes lead to setCompleted.
                if (updateSurvey)
                    updateSurveyAnswersUseCase(UpdateSurveyAnswersUseCase.Params(opinionId, surveys))
                else
                    postOpinionSurveyAnswersUseCase(PostOpinionSurveyAnswersUseCase.Params(opinionId, surveys))
            }
        } else setCompleted()
    }

    private fun uploadPhotos(opinionId: String) {
        // Only photos flagged new are uploaded, so existing ones are not sent again. With none,
        // a success alert is shown and the survey answers are sent.
        if (viewState.value.photoUriList?.any { it.isNew }.getSafeFalse()) {
            sendRequest {
                // The filter runs inside the request, so it reads the photo list as it is when the
                // request executes.
                val photosToUpload = viewState.value.photoUriList!!.filter { it.isNew }.map{ it.uri }
                uploadPhotoUseCase(UploadPhotoUseCase.Params(opinionId, photosToUpload))
            }
        } else {
            // No request is started on this path, so the loading indicator shown by the edit chain
            // is hidden here.
            navigationAndEffectService.loaded()
            navigationAndEffectService.showAlert(message = "Başarıyla güncellendi.", status = AlertType.SUCCESS)
            checkSurveyAnswers(opinionId, viewState.value.isEdit == true)
        }
    }

    private fun sendScreenViewEvent(cardCount: Int) {
        // If getUserUseCase returns null, toString on the null guid yields the text "null".
        // loginStatus is always reported as true.
        val userGuid = getUserUseCase()?.guid.toString()
        val userStores = viewState.value.storeName.getSafe()
        MyOpinionsScreenViewEvent(
            eventParams = MyOpinionsScreenViewEvent.Params(
                userId = userGuid, screenClass = javaClass.name, loginStatus = true,
                cartCount = cardCount, storeId = userStores
            )
        ).send()
    }

    private fun setShowAgreementSheet(errorMessage: String?) {
        // setShowAgreementSheet only writes errorText. OnClearErrorText passes null to clear it.
        setState { copy(errorText = errorMessage) }
    }
}
