/*
 * Runs the gift assistant survey screen. On creation it reads the "source" navigation argument and
 * the login flag, sends a page-view event and requests the survey definition. Answer changes
 * arrive as ChangeAnswer actions, which rebuild the survey answers held in state. OnShowGift sends
 * the answers and analytics events and turns on loading. Results come back to handleSuccess, which
 * branches on their type: the survey definition, the stored answers (requested only when source is
 * "listing_edit_button") and the send-survey response, which opens the listing for the returned
 * product ids.
 */
package com.evmerel.product.presentation.listing.giftassistant

import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.putObjectToArgs
import com.evmerel.product.presentation.listing.events.GiftAssistantPageViewEvent
import com.evmerel.product.presentation.listing.events.GiftAssistantShowGiftsClickEvent
import com.evmerel.product.presentation.listing.events.GiftSurveyComplatedEvent
import com.evmerel.product.presentation.listing.events.SelectPromotionEvent
import com.evmerel.product.presentation.listing.events.ViewPromotionEvent
import com.evmerel.product.presentation.listing.navigateToGiftAssistantListing
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.session.prefs.usecase.set.SetGiftAssistantProductsUpdateUseCase
import com.evmerel.shared.domain.giftassistant.model.AnswerDataApiUiModel
import com.evmerel.shared.domain.giftassistant.model.GiftAssistantUIModel
import com.evmerel.shared.domain.giftassistant.model.SendSurveyResponseUiModel
import com.evmerel.shared.domain.giftassistant.model.SurveyAnswersUIModel
import com.evmerel.shared.domain.giftassistant.usecase.GetCustomerSurveyAnswersUseCase
import com.evmerel.shared.domain.giftassistant.usecase.GiftAssistantUseCase
import com.evmerel.shared.domain.giftassistant.usecase.SendSurveyUseCase
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import javax.inject.Inject

class GiftAssistantViewModel @Inject constructor(
    private val navigationAndEffectService: NavigationAndEffectService,
    private val giftAssistantUseCase: GiftAssistantUseCase,
    private val getCustomerSurveyAnswersUseCase: GetCustomerSurveyAnswersUseCase,
    private val sendSurveyUseCase: SendSurveyUseCase,
    private var userSession: UserSession,
    private val setGiftAssistantProductsUpdateUseCase: SetGiftAssistantProductsUpdateUseCase,

    ) :
    StateViewModel<GiftAssistantState, GiftAssistantAction>(
        initialState = GiftAssistantState(),
        navigationAndEffectService = navigationAndEffectService
    ) {
    init {
        // source is null when there is no back stack entry or no such argument. handleSuccess
        // compares it with "listing_edit_button" to pick the edit flow.
        val source = navigationAndEffectService.navController.currentBackStackEntry?.arguments?.getString("source")
        setState { copy(source = source, isLogin = userSession.isLogin()) }
        GiftAssistantPageViewEvent(eventParams = GiftAssistantPageViewEvent.Params()).send()
        // The GiftAssistantUIModel this returns is matched in handleSuccess, which may chain the
        // stored-answers request.
        sendRequest { giftAssistantUseCase.invoke() }
    }

    /**
     * OnLoadAction does nothing.
     */
    override fun onTriggerAction(action: GiftAssistantAction) = when (action) {
        is GiftAssistantAction.OnLoadAction -> {
        }


        is GiftAssistantAction.ChangeAnswer -> {
            // currentState and surveyAnswersUIModel are the same object, so each branch below
            // assigns dataApi on the model already held in state before setState runs.
            val currentState = (viewState.value as GiftAssistantState).surveyAnswersUIModel

            val surveyAnswersUIModel = (viewState.value as GiftAssistantState).surveyAnswersUIModel
            val currentPropModel = surveyAnswersUIModel?.dataApi
            // Changing an earlier answer clears the answers that follow it
            when {
                // The questions are ordered to-who, gender, special day, then categories, and each
                // branch resets only the later ones. For example, a gender answer keeps
                // recordTowho but clears the special day and categories. A null answer stores
                // null, and with no dataApi the copy is null too.
                action.propName == QuestionType.TO_WHO.propName -> {
                    currentState?.apply {
                        dataApi = currentPropModel?.copy(
                            recordTowho = action.answer?.text,
                            recordSpecialDateType = null,
                            recordGender = null,
                            recordCategories = emptyList()
                        )
                    }
                }

                action.propName == QuestionType.GENDER.propName -> {
                    currentState?.apply {
                        dataApi = currentPropModel?.copy(
                            recordSpecialDateType = null,
                            recordGender = action.answer?.text,
                            recordCategories = emptyList()
                        )
                    }
                }

                action.propName == QuestionType.WICH_SPECIAL_DAY.propName -> {
                    currentState?.apply {
                        dataApi = currentPropModel?.copy(
                            recordSpecialDateType = action.answer?.text,
                            recordCategories = emptyList()
                        )
                    }
                }

                action.propName == QuestionType.CATEGORIES.propName -> {
                    // Stored entries have backslashes and double quotes removed before comparing,
                    // so a server value such as "\"Toys\"" matches the plain "Toys" text of an
                    // answer.
                    val currentListOfCategories = currentPropModel?.recordCategories?.toMutableList() ?: mutableListOf()
                    val prevData = currentListOfCategories.map { it?.replace("\\", "")?.replace("\"", "") }
                    val sanitizedDataList = prevData.toMutableList()

                    // Toggle the selected category
                    if (sanitizedDataList.contains(action.answer?.text.getSafe())) {
                        // Tapping a selected category removes its first match. With ["Toys",
                        // "Books"], tapping "Toys" leaves ["Books"], and tapping "Games" gives
                        // ["Toys", "Books", "Games"].
                        sanitizedDataList.remove(action.answer?.text.getSafe())
                    } else {
                        sanitizedDataList.add(action.answer?.text.getSafe())
                    }

                    currentState?.apply {
                        // filterNotNull drops any null entries before the list goes back into
                        // dataApi.
                        dataApi = currentPropModel?.copy(
                            recordCategories = sanitizedDataList.filterNotNull()
                        )
                    }
                }
            }

            // A new holder of the changed dataApi: the same instance would leave the state equal and unsent.
            setState { copy(surveyAnswersUIModel = currentState?.let { SurveyAnswersUIModel(it.dataApi) }) }
        }

        is GiftAssistantAction.OnSelectPromotion -> {
            SelectPromotionEvent(
                eventParams = SelectPromotionEvent.Params(
                    promotionName = action.promotionName,
                    promotionCreative = action.promotionCreative,
                    promotionPosition = action.promotionPosition
                )
            ).send()
        }

        is GiftAssistantAction.OnViewPromotion -> {
            ViewPromotionEvent(
                eventParams = ViewPromotionEvent.Params(
                    promotionName = action.promotionName,
                    promotionCreative = action.promotionCreative,
                    promotionPosition = action.promotionPosition
                )
            ).send()
        }

        is GiftAssistantAction.OnShowGift -> {
            // The products-update flag is set to true before the request starts, so it stays set
            // even if the request fails.
            setGiftAssistantProductsUpdateUseCase.invoke(true)
            sendRequest {
                sendSurveyUseCase.invoke(
                    SendSurveyUseCase.Params(
                        userSession.getUserToken(),
                        action.categories?.map { it.replace("\\", "").replace("\"", "") },
                        action.gender,
                        action.spacialDateType,
                        action.toWho
                    )
                )
            }

            // isLoading comes from the action. It is set back to false when the response arrives.
            setState { copy(isLoading = action.isLoading) }

            GiftAssistantShowGiftsClickEvent(
                eventParams = GiftAssistantShowGiftsClickEvent.Params(null)
            ).send()

            // Occasion and categories are joined with commas for the event, and null lists give
            // null fields.
            GiftSurveyComplatedEvent(
                eventParams = GiftSurveyComplatedEvent.Params(
                    forWhom = action.toWho,
                    gender = action.gender,
                    occasion = action.occasion?.joinToString(","),
                    category = action.categories?.joinToString(",")
                )
            ).send()
        }
    }

    /**
     * Results are matched by runtime type, and other types are ignored.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is GiftAssistantUIModel -> {
                // A second copy goes into giftAssistantUIModelTemp so the SurveyAnswersUIModel
                // branch can put the definition back after the stored answers load.
                setState { copy(giftAssistantUIModel = data, giftAssistantUIModelTemp = data) }
                if ((viewState.value as GiftAssistantState).source == "listing_edit_button") {
                    sendRequest {
                        getCustomerSurveyAnswersUseCase.invoke(
                            GetCustomerSurveyAnswersUseCase.Params(userSession.getUserToken())
                        )
                    }
                }
            }

            is SurveyAnswersUIModel -> {
                // The stored categories are cleaned the same way as in ChangeAnswer, and nulls are
                // dropped, so later toggles compare plain text.
                val newModel = AnswerDataApiUiModel(
                    recordCustomerid = data.dataApi?.recordCustomerid,
                    recordTowho = data.dataApi?.recordTowho,
                    recordSpecialDateType = data.dataApi?.recordSpecialDateType,
                    giftresultMessage = data.dataApi?.giftresultMessage,
                    recordGender = data.dataApi?.recordGender,
                    recordCategories = data.dataApi?.recordCategories?.mapNotNull { it?.replace("\\", "")?.replace("\"", "") },
                )
                val finalData = SurveyAnswersUIModel(dataApi = newModel)
                val isEditFlow = (viewState.value as GiftAssistantState).source == "listing_edit_button"
                // Outside the edit flow the fetched answers are discarded (set to null). In both
                // cases giftAssistantUIModel is restored from the temp copy.
                setState { copy(surveyAnswersUIModel = if (isEditFlow) finalData else null, giftAssistantUIModel = (viewState.value as GiftAssistantState).giftAssistantUIModelTemp) }
            }

            is SendSurveyResponseUiModel -> {
                // After sending, the answers are replaced by a model that carries only the to-who
                // value and the result message. The customer id and special date are set to empty
                // strings, and gender and categories are not passed.
                setState { copy(surveyAnswersUIModel = SurveyAnswersUIModel(dataApi = AnswerDataApiUiModel(recordCustomerid = "", recordTowho = data.dataApi?.toWho, recordSpecialDateType = "", giftresultMessage = data.dataApi?.message))) }
                // The ids are turned into strings and then serialized by putObjectToArgs into one
                // navigation argument.
                val productIds = data.dataApi?.productIds?.map {
                    it.toString()
                }
                // With a null or empty id list there is no navigation, and the survey shows again.
                if (!productIds.isNullOrEmpty()) {
                    val productIdsString = productIds.putObjectToArgs()
                    navigateToGiftAssistantListing(navigationAndEffectService.navController, productIdsString.getSafe())
                }
                // Loading is cleared whether or not navigation happened.
                setState { copy(isLoading = false) }
            }
        }
    }

    override fun <F> handleFailure(state: F) {
        // A failed survey request ends the loading that OnShowGift started too.
        setState { copy(isLoading = false) }
        // After loading is cleared, the failure is still passed to the base handling.
        super.handleFailure(state)
    }

}
