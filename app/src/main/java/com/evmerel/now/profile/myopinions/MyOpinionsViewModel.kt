/*
 * Drives a screen where a customer rates purchased products, writes comments, attaches photos and
 * answers category surveys, then sees the refreshed list of their opinions. onTriggerAction either
 * edits the single MyOpinionsScreenState or starts a use case with sendRequest, and handleSuccess
 * branches on each result's type, often starting the next request, so one button press runs a
 * chain of calls. A new opinion runs post opinion, then photo upload if photos are listed, then
 * survey answers, then a reload. An edit runs comment, rating, photos, survey answers, then a
 * reload. A separate chain from the address list to the cart count ends in a screen-view analytics
 * event, and any failure puts its message in errorText.
 */
package com.evmerel.now.profile.myopinions

import android.net.Uri

import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.now.core.BaseError
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeZero
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.features.profile.domain.myopinions.CategorySurveysUIModel
import com.evmerel.now.features.profile.domain.myopinions.CustomerAnswerModel
import com.evmerel.now.features.profile.domain.myopinions.DeletePhotoUseCase
import com.evmerel.now.features.profile.domain.myopinions.GetCategorySurveysUseCase
import com.evmerel.now.features.profile.domain.myopinions.MyOpinionsUiModel
import com.evmerel.now.features.profile.domain.myopinions.MyOpinionsUseCase
import com.evmerel.now.features.profile.domain.myopinions.PostOpinionSurveyAnswersUIModel
import com.evmerel.now.features.profile.domain.myopinions.PostOpinionSurveyAnswersUseCase
import com.evmerel.now.features.profile.domain.myopinions.PostOpinionUiModel
import com.evmerel.now.features.profile.domain.myopinions.PostOpinionUseCase
import com.evmerel.now.features.profile.domain.myopinions.SurveyAnswerModel
import com.evmerel.now.features.profile.domain.myopinions.UpdateCommentUIModel
import com.evmerel.now.features.profile.domain.myopinions.UpdateCommentUseCase
import com.evmerel.now.features.profile.domain.myopinions.UpdateRatingUIModel
import com.evmerel.now.features.profile.domain.myopinions.UpdateRatingUseCase
import com.evmerel.now.features.profile.domain.myopinions.UpdateSurveyAnswersUIModel
import com.evmerel.now.features.profile.domain.myopinions.UpdateSurveyAnswersUseCase
import com.evmerel.now.features.profile.domain.myopinions.UploadPhotoUIModel
import com.evmerel.now.features.profile.domain.myopinions.UploadPhotoUseCase
import com.evmerel.now.features.profile.domain.myopinions.ext.getImagePaths
import com.evmerel.now.features.profile.domain.myopinions.ext.getImageIDByProductId
import com.evmerel.now.features.profile.domain.myopinions.ext.getOpinionIDByProductId
import com.evmerel.now.features.profile.domain.myopinions.ext.getUnratedItemByProductId
import com.evmerel.now.features.profile.domain.myopinions.ext.isProductUnRated
import com.evmerel.now.profile.myopinions.event.CommentEvent
import com.evmerel.now.profile.myopinions.event.MyOpinionsScreenViewEvent
import com.evmerel.now.shared.domain.addresslist.model.AddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.EvmerelNowAvailable
import com.evmerel.now.shared.domain.addresslist.usecase.AddressListUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.EvmerelNowAvailableStoreUseCase
import com.evmerel.now.shared.domain.basketcount.model.BasketCartCountUIModel
import com.evmerel.now.shared.domain.basketcount.usecase.GetCartCountUseCase
import com.evmerel.session.prefs.usecase.GetUserUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Later steps of a chain read opinionId, categorySurveys, photoUriList, rating, comment and the
 * chosen answers back from state rather than getting them passed along, so changing one of them
 * while a chain runs changes what the next request sends.
 */
@HiltViewModel
class MyOpinionsViewModel @Inject constructor(
    private val myOpinionsUseCase: MyOpinionsUseCase,
    private val getCategorySurveysUseCase: GetCategorySurveysUseCase,
    private val postOpinionUseCase: PostOpinionUseCase,
    private val postOpinionSurveyAnswersUseCase: PostOpinionSurveyAnswersUseCase,
    private val uploadPhotoUseCase: UploadPhotoUseCase,
    private val updateRatingUseCase: UpdateRatingUseCase,
    private val updateCommentUseCase: UpdateCommentUseCase,
    private val updateSurveyAnswersUseCase: UpdateSurveyAnswersUseCase,
    private val deletePhotoUseCase: DeletePhotoUseCase,
    private val getCartCountUseCase: GetCartCountUseCase,
    private val getAddressListUseCase: AddressListUseCase,
    private val getEvmerelNowAvailableStoreUseCase: EvmerelNowAvailableStoreUseCase,
    private val getUserUseCase: GetUserUseCase,
    navigationAndEffectService: NavigationAndEffectService
) : StateViewModel<MyOpinionsScreenState, MyOpinionsScreenAction>(
    MyOpinionsScreenState(),
    navigationAndEffectService
) {

    /**
     * The loaded list arrives in handleSuccess as a MyOpinionsUiModel.
     */
    init {
        sendRequest { myOpinionsUseCase.invoke() }
    }

    override fun onTriggerAction(action: MyOpinionsScreenAction) {
        when (action) {
            is MyOpinionsScreenAction.OnClickItem -> {
                // Clears the previous product's survey first, so that until the new one arrives no
                // answers are built from the wrong product's options.
                setState {
                    copy(categorySurveys = null)
                }
                // Stored as categorySurveys in handleSuccess; setSurveyAnswers and
                // checkSurveyAnswers both read it later.
                sendRequest {
                    getCategorySurveysUseCase.invoke(
                        GetCategorySurveysUseCase.Params(
                            action.productId
                        )
                    )
                }
            }

            is MyOpinionsScreenAction.OnRatingSelected -> {
                setState {
                    copy(rating = action.rating)
                }
            }

            is MyOpinionsScreenAction.OnPhotoCaptured -> {
                // Copies the list and appends the capture flagged new, so uploadPhotos will send
                // it; with no list yet a one-item list is started. Example: two loaded images plus
                // one capture gives three entries, of which only the third is uploaded.
                val mutableList = viewState.value.photoUriList?.toMutableList()
                    ?.apply {
                        add(PhotoUriData(action.uri, true))
                    } ?: mutableListOf(PhotoUriData(action.uri, true))

                setState {
                    copy(photoUriList = mutableList)
                }
            }

            is MyOpinionsScreenAction.OnClickEvaluateButton -> {
                // Stores the size answers now, because checkSurveyAnswers reads them from state
                // only after the post and any photo upload have finished.
                setSurveyAnswers(
                    action.allowSize,
                    action.enteredWeight,
                    action.enteredHeight
                )
                // Sent on every press, before the check below, so the event goes out even when no
                // opinion is posted.
                EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(CommentEvent(
                    eventParams = CommentEvent.Params(
                        productId = action.productId.toInt(),
                        comment = action.comment,
                        point = action.rating.toDouble()
                    )
                ))
                val state = viewState.value
                // Only a product still listed as unrated is posted; for any other product the
                // press updates state and sends the event but starts no request. Order, line and
                // merchant IDs come from that unrated entry and are sent as null if it is not
                // found.
                if (state.myOpinionsUiModel?.isProductUnRated(productId = action.productId) == true) {
                    val unratedItem =
                        state.myOpinionsUiModel.getUnratedItemByProductId(action.productId)
                    // The PostOpinionUiModel result stores its ID and moves on to photos or survey
                    // answers.
                    sendRequest {
                        postOpinionUseCase.invoke(
                            PostOpinionUseCase.Params(
                                productId = action.productId.toInt(),
                                orderId = unratedItem?.orderId,
                                orderLineId = unratedItem?.orderItemId,
                                text = action.comment,
                                ratingScore = action.rating.toInt(),
                                isNameVisible = action.isMaskCustomerData,
                                merchantId = unratedItem?.merchantId
                            )
                        )
                    }
                }
            }

            is MyOpinionsScreenAction.GetAddressList -> {
                // First step of the screen-view chain: address list, store for the default
                // address's town, cart count, then the analytics event.
                sendRequest {
                    getAddressListUseCase.invoke()
                }
            }

            is MyOpinionsScreenAction.OnSelectedSuitability -> {
                setState {
                    copy(selectedSuitabilityAnswer = action.customerAnswer)
                }
            }

            is MyOpinionsScreenAction.OnSelectedProductQuality -> {
                setState {
                    copy(selectedProductQualityAnswer = action.customerAnswer)
                }
            }

            is MyOpinionsScreenAction.OnPhotoRemoved -> {
                // The server image is deleted only when the product already has an opinion and an
                // image ID exists at the same index; otherwise the photo exists only locally and
                // is just dropped.
                val myOpinionsUiModel = viewState.value.myOpinionsUiModel
                val opinionID = myOpinionsUiModel?.getOpinionIDByProductId(
                    action.productId
                )
                if (opinionID != null) {
                    val imageIDByProductId =
                        myOpinionsUiModel?.getImageIDByProductId(
                            action.productId,
                            action.index
                        )
                    if (imageIDByProductId != null) {
                        sendRequest {
                            deletePhotoUseCase.invoke(
                                DeletePhotoUseCase.Params(
                                    opinionId = opinionID, listOf(imageIDByProductId)
                                )
                            )
                        }
                        // The list is trimmed as soon as the request starts, without waiting for
                        // the delete result.
                        removePhotoFromList(action.index)
                    } else {
                        removePhotoFromList(action.index)
                    }
                } else {
                    removePhotoFromList(action.index)
                }
            }

            is MyOpinionsScreenAction.OnLoadImages -> {
                // Replaces rather than merges the list with the product's stored image paths,
                // built from the URI alone instead of flagged new like captures; with no model or
                // no paths the list becomes null.
                setState {
                    copy(
                        photoUriList = viewState.value.myOpinionsUiModel
                            ?.getImagePaths(action.productId)
                            ?.map { PhotoUriData(Uri.parse(it)) }
                    )
                }
            }

            is MyOpinionsScreenAction.SelectedCategoryIdChanged -> TODO()

            is MyOpinionsScreenAction.OnClickEditEvaluationButton -> {
                // setSurveyAnswers resets isEdit to false, so the setState below must run after
                // it; swapped, isEdit would stay false and the upload step would post survey
                // answers instead of updating them.
                setSurveyAnswers(
                    action.allowSize,
                    action.enteredWeight,
                    action.enteredHeight
                )
                setState {
                    copy(
                        rating = action.rating,
                        comment = action.comment,
                        isComplete = false,
                        isEdit = true
                    )
                }
                // Stored before the request because the lambda and every later step of the edit
                // chain read opinionId from state.
                setOpinionID(action.opinionId)
                // UpdateCommentUIModel triggers the rating update, UpdateRatingUIModel triggers
                // uploadPhotos, and an upload result leads to checkSurveyAnswers with isUpdate
                // true.
                sendRequest {
                    updateCommentUseCase.invoke(
                        UpdateCommentUseCase.Params(
                            viewState.value.opinionId.getSafe(), viewState.value.comment.getSafe()
                        )
                    )
                }
            }

            is MyOpinionsScreenAction.OnClearErrorText -> {
                setState {
                    copy(errorText = null)
                }
            }

            // Null rather than an empty list, so the next capture starts a fresh list.
            MyOpinionsScreenAction.ClearAllPhotos -> {
                setState {
                    copy(photoUriList = null)
                }
            }
        }
    }

    /**
     * Several branches start the next request of a chain instead of only storing data.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is MyOpinionsUiModel -> {
                // Resetting isComplete here ends the completed state, since setCompleted's reload
                // finishes in this branch.
                setState {
                    copy(myOpinionsUiModel = data, isComplete = false)
                }
            }

            is CategorySurveysUIModel -> {
                setState {
                    copy(categorySurveys = data)
                }
            }

            is PostOpinionUiModel -> {
                setOpinionID(data.id)
                val photoList = viewState.value.photoUriList
                // With photos listed, survey answers wait for the upload result; with none they
                // are posted right away as new answers.
                if (photoList.isNullOrEmpty().not()) {
                    uploadPhotos(data.id)
                } else {
                    checkSurveyAnswers(data.id)
                }
            }

            is UploadPhotoUIModel -> {
                // isEdit picks update over post: it is true only after OnClickEditEvaluationButton
                // and false after OnClickEvaluateButton.
                checkSurveyAnswers(viewState.value.opinionId.getSafe(), viewState.value.isEdit == true)
            }

            is UpdateSurveyAnswersUIModel, is PostOpinionSurveyAnswersUIModel -> {
                setCompleted()
            }

            is UpdateCommentUIModel -> {
                // Reads opinionId and rating from state set by OnClickEditEvaluationButton, not
                // from the comment result.
                sendRequest {
                    updateRatingUseCase.invoke(
                        UpdateRatingUseCase.Params(
                            opinionId = viewState.value.opinionId.getSafe(),
                            ratingScore = viewState.value.rating?.toInt().getSafeZero()
                        )
                    )
                }
            }

            is UpdateRatingUIModel -> {
                // When no photo is new, uploadPhotos completes directly, so in the edit chain
                // survey answers are sent only after at least one new photo was uploaded.
                uploadPhotos(viewState.value.opinionId.getSafe())
            }

            is AddressUIModel -> {
                // Only the first address marked as default delivery is used; with none, or no home
                // town ID, the chain stops here and no screen-view event is sent.
                data.addressList?.firstOrNull { it?.isDefaultDeliveryAddress == true }?.homeTownID?.let { townID ->
                    sendRequest {
                        getEvmerelNowAvailableStoreUseCase.invoke(
                            EvmerelNowAvailableStoreUseCase.Params(
                                homeTownId = townID, homeTownName = null, zipCode = null
                            )
                        )
                    }
                }
            }

            is EvmerelNowAvailable -> {
                // The first store's pickup location name is kept for the screen-view event, where
                // it is sent as storeId.
                setState {
                    copy(storeName = data.stores?.firstOrNull()?.pickupLocation?.name)
                }
                sendRequest {
                    getCartCountUseCase.invoke()
                }
            }

            is BasketCartCountUIModel -> {
                sendScreenViewEvent(data.count)
            }
        }
    }

    /**
     * A failed step never reaches handleSuccess, so its chain ends here with the message shown.
     */
    override fun handleFailure(state: BaseError) {
        setShowAgreementSheet(state.message)
    }

    /**
     * isComplete stays true only until the reload returns and the MyOpinionsUiModel branch clears
     * it.
     */
    private fun setCompleted() {
        setState {
            copy(isComplete = true)
        }
        sendRequest {
            myOpinionsUseCase.invoke()
        }
    }

    /**
     * index is a position in photoUriList, the same position OnPhotoRemoved passes to
     * getImageIDByProductId.
     */
    private fun removePhotoFromList(index: Int) {
        val mutableList = viewState.value.photoUriList?.toMutableList()
        mutableList?.removeAt(index)
        setState {
            copy(photoUriList = mutableList?.toList())
        }
    }

    private fun setOpinionID(opinionId: String) {
        setState {
            copy(opinionId = opinionId)
        }
    }

    /**
     * Answers are created even when no survey is loaded, only with null option IDs, so once this
     * has run checkSurveyAnswers always finds height and weight set; it also resets isComplete and
     * isEdit.
     */
    private fun setSurveyAnswers(
        allowSize: Boolean,
        weight: String,
        height: String
    ) {
        // Size options: index 1 holds the weight question, index 2 the height question
        setState {
            copy(
                allowSize = allowSize,
                enteredWeight = CustomerAnswerModel(
                    viewState.value.categorySurveys?.sizeOptions?.options?.get(1)?.optionId,
                    answer = weight
                ),
                enteredHeight = CustomerAnswerModel(
                    viewState.value.categorySurveys?.sizeOptions?.options?.get(2)?.optionId,
                    answer = height
                ),
                isComplete = false,
                isEdit = false
            )
        }
    }

    /**
     * Adds one entry per shown question; an unselected quality or suitability answer still gives
     * an entry, with an empty option list. Example: quality and size shown, suitability hidden,
     * allowSize true gives four entries (quality, allow-size, height, weight), the last three
     * under the size question ID.
     */
    private fun checkSurveyAnswers(opinionId: String, isUpdate: Boolean = false) {
        val surveyList = mutableListOf<SurveyAnswerModel>()
        viewState.value.categorySurveys?.let { categorySurveys ->
            if (categorySurveys.showProductQuality == true) {
                surveyList.add(
                    SurveyAnswerModel(
                        questionId = categorySurveys.productQualityOptions?.id,
                        options = listOfNotNull(viewState.value.selectedProductQualityAnswer)
                    )
                )
            }

            if (categorySurveys.showSuitability == true) {
                surveyList.add(
                    SurveyAnswerModel(
                        questionId = categorySurveys.suitabilityOptions?.id,
                        options = listOfNotNull(viewState.value.selectedSuitabilityAnswer)
                    )
                )
            }

            if (categorySurveys.showSize == true) {
                // The allow-size entry uses the first size option and sends the flag as text,
                // which can only be "true" here.
                if (viewState.value.allowSize == true) {
                    surveyList.add(
                        SurveyAnswerModel(
                            questionId = categorySurveys.sizeOptions?.id,
                            options = listOf(
                                CustomerAnswerModel(
                                    optionId = viewState.value.categorySurveys?.sizeOptions?.options?.get(0)?.optionId,
                                    answer = viewState.value.allowSize.toString()
                                )
                            )
                        )

                    )
                }
                // Height is added before weight, the reverse of their option order.
                viewState.value.enteredHeight?.let { height ->
                    surveyList.add(
                        SurveyAnswerModel(
                            questionId = categorySurveys.sizeOptions?.id,
                            options = listOf(height)
                        )
                    )
                }
                viewState.value.enteredWeight?.let { weight ->
                    surveyList.add(
                        SurveyAnswerModel(
                            questionId = categorySurveys.sizeOptions?.id,
                            options = listOf(weight)
                        )
                    )
                }
            }
        }

        // With no survey loaded or no question shown, nothing is sent and the flow completes at
        // once.
        if (surveyList.isNotEmpty()) {
            sendRequest {
                if (isUpdate) {
                    updateSurveyAnswersUseCase.invoke(
                        UpdateSurveyAnswersUseCase.Params(
                            opinionId = opinionId,
                            answers = surveyList
                        )
                    )
                } else {
                    postOpinionSurveyAnswersUseCase.invoke(
                        PostOpinionSurveyAnswersUseCase.Params(
                            opinionId = opinionId,
                            answers = surveyList
                        )
                    )
                }
            }
        } else {
            setCompleted()
        }
    }

    /**
     * Only photos flagged new are sent, so images already loaded from the opinion are not uploaded
     * again; with none new (or no list) it completes at once, which closes the edit sheet.
     */
    private fun uploadPhotos(opinionId: String) {
        viewState.value.photoUriList.orEmpty().let { uriModels ->
            if (uriModels.any { it.isNew }) {
                // The UploadPhotoUIModel result continues to checkSurveyAnswers with the opinion
                // ID kept in state.
                sendRequest {
                    uploadPhotoUseCase.invoke(
                        UploadPhotoUseCase.Params(
                            opinionId = opinionId,
                            uris = uriModels.filter { it.isNew }.map { it.uri }
                        )
                    )
                }
            } else {
                setCompleted()
            }
        }
    }

    private fun sendScreenViewEvent(cartCount: Int) {
        // The user is read again on each event; loginStatus is always sent as true.
        val user = getUserUseCase.invoke()
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
            MyOpinionsScreenViewEvent(
                eventParams = MyOpinionsScreenViewEvent.Params(
                    userId = user?.guid.toString(),
                    screenClass = this::class.java.name,
                    loginStatus = true,
                    cartCount = cartCount,
                    storeId = viewState.value.storeName.getSafe()
                )
            )
        )
    }

    /**
     * A null message leaves errorText null, so no error is shown.
     */
    private fun setShowAgreementSheet(errorMessage: String?) {
        setState {
            copy(errorText = errorMessage)
        }
    }
}
