/*
 * Backs a merchant's opinions screen: it loads the opinion images, the opinion list and the rating
 * statistics, and reloads the list when the user filters, sorts, searches or votes. Every backend
 * call goes through sendRequest, and each result comes back to handleSuccess, which picks a branch
 * by the result's runtime type and copies it into MerchantOpinionsScreenState. The selected entry
 * of sortList is shared by every list request as its sort id. The opinionId field carries the
 * voted opinion from the vote action to the success branch. init has to be called once before any
 * searching, because it starts the collector for searchOnTypeQuery.
 */
package com.evmerel.product.presentation.listing.merchant.info.evaluations

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantBuyVariantType
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantComplaintUIModel
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantComplaintUseCase
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantOpinionStatisticsUiModel
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantOpinionStatisticsUseCase
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantOpinionVoteUiModel
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantOpinionVoteUseCase
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantOpinionsImagesUiModel
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantOpinionsImagesUseCase
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantOpinionsUiModel
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantOpinionsUseCase
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantPostOpinionComplaintUseCase
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantPostOpinionVoteUiModel
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantSubjectFilterType
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.detail.productevaluation.events.EvaluationFilterEvent
import com.evmerel.product.presentation.detail.productevaluation.events.EvaluationViewEvent
import com.evmerel.product.presentation.detail.productevaluation.events.SortCommentEvent
import com.evmerel.product.presentation.listing.ProductListingArgs
import com.evmerel.product.presentation.listing.merchant.info.evaluations.sort.MerchantSortItem
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.ui.enums.AlertPosition
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class MerchantOpinionsViewModel @Inject constructor(
    private val merchantOpinionsUseCase: MerchantOpinionsUseCase,
    private val merchantOpinionStatisticsUseCase: MerchantOpinionStatisticsUseCase,
    private val merchantOpinionsImagesUseCase: MerchantOpinionsImagesUseCase,
    private val merchantOpinionVoteUseCase: MerchantOpinionVoteUseCase,
    private val merchantComplaintUseCase: MerchantComplaintUseCase,
    private val merchantPostOpinionComplaintUseCase: MerchantPostOpinionComplaintUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val userSession: UserSession,
    savedStateHandle: SavedStateHandle
) : StateViewModel<
        MerchantOpinionsScreenState,
        MerchantOpinionsScreenAction
        >(MerchantOpinionsScreenState(), navigationAndEffectService) {
    // The merchant id is read once from the navigation arguments, so a new merchant needs a new
    // ViewModel instance.
    private val args = ProductListingArgs(savedStateHandle)
    private val merchantId: String = args.extraKey
    // Passed as the comment category of the filter and sort analytics events.
    private var breadCrumb = ""
    // Carries typed search text to the debounced collector started by listenSearchOnTypeQuery; as
    // a StateFlow it drops an emission equal to its current value.
    private val searchOnTypeQuery = MutableStateFlow("")

    // Holds the id of the opinion whose vote is in flight so the vote success branch knows which
    // id to toggle; a second vote before the first returns overwrites it.
    private var opinionId : String? = null

    // Call order matters: the search collector must run before any OnSearchTyped emission, and the
    // sort list is built before getOpinionInfo reads its selected item.
    fun init() {
        listenSearchOnTypeQuery()
        // The sort options come from remote config; the first option starts selected, so with
        // options [A, B] A is the default sort. If this callback has not run yet, getOpinionInfo
        // sends the list request with a null sort id.
        RemoteConfigProvider.evmerelConfig.getSortOptionListForReview { optionList ->
            setState {
                copy(
                    sortList = optionList.mapIndexed { index, sortOption ->
                        MerchantSortItem(title = sortOption.text, value = sortOption.key, isSelected = index == 0)
                    }.toMutableList()
                )
            }
        }

        // The screen-view analytics event is sent with the user token in its userId field, the
        // login flag and a fixed cart count of 0.
        val userToken = userSession.getUserToken()
        val login = userSession.isLogin()
        EvaluationViewEvent(
            eventParams = EvaluationViewEvent.Params(
                userId = userToken,
                screenClass = this::class.java.simpleName,
                loginStatus = login,
                cartCount = 0
            )
        ).send()

        // Sends the three initial loads.
        getOpinionInfo()
    }

    // Searches are debounced so that only the last typed query triggers a request.
    private fun listenSearchOnTypeQuery() {
        // Runs in viewModelScope, so the collector stops when the ViewModel is cleared.
        viewModelScope.launch {
            // Typing "abc" then "abcd" within 400 ms sends one request, for "abcd"; collectLatest
            // also cancels a request block that is still running when a newer query arrives.
            searchOnTypeQuery.debounce(
                timeoutMillis = 400
            ).collectLatest { query ->
                if (query.isNullOrEmpty().not()) {
                    sendRequest {
                        // The sort is read when the request runs, not when the text was typed, so
                        // a sort change during the debounce window is included.
                        val sortTypeId =
                            viewState.value.sortList.firstOrNull { item ->
                                item.isSelected
                            }?.value?.toLong()
                        merchantOpinionsUseCase(
                            MerchantOpinionsUseCase.Params(
                                merchantId = merchantId,
                                sortTypeId,
                                searchText = query
                            )
                        )
                    }
                }
            }
        }
    }

    // Changes the items of the current sortList in place without setState: every flag is cleared,
    // then each item whose value equals the chosen one is set. The next list request picks up the
    // new selection through firstOrNull.
    private fun updateSelectedSortItem(sort: MerchantSortItem) {
        viewState.value.sortList.forEach { item ->
            item.isSelected = false
            if (item.value == sort.value) {
                item.isSelected = true
            }
        }
    }

    // Sends three separate requests for images, the opinion list and statistics; each result goes
    // to its own handleSuccess branch, so one failing does not stop the other two from being
    // applied.
    private fun getOpinionInfo() {
        sendRequest {
            merchantOpinionsImagesUseCase(
                MerchantOpinionsImagesUseCase.Params(
                    merchantId = merchantId
                )
            )
        }
        // This initial list request carries only merchant and sort, without search text or
        // filters.
        sendRequest {
            val sortTypeId =
                viewState.value.sortList.firstOrNull { item ->
                    item.isSelected
                }?.value?.toLong()
            merchantOpinionsUseCase(
                MerchantOpinionsUseCase.Params(
                    merchantId = merchantId,
                    sortTypeId
                )
            )
        }
        sendRequest {
            merchantOpinionStatisticsUseCase(
                MerchantOpinionStatisticsUseCase.Params(
                    merchantId = merchantId
                )
            )
        }
    }


    // Every filter and sort action shows the loading indicator first; handleSuccess and handleFail
    // both call loaded() to hide it again.
    override fun onTriggerAction(action: MerchantOpinionsScreenAction) {
        when (action) {
            is MerchantOpinionsScreenAction.SubjectFilterClicked -> {
                navigationAndEffectService.loading()
                EvaluationFilterEvent(
                    eventParams = EvaluationFilterEvent.Params(
                        userId = userSession.getUserId().toString(),
                        commentCategory = breadCrumb.getSafe(),
                        filterType = EvaluationFilterEvent.FilterType.ISSUE.type,
                        merchantId = merchantId,
                        merchantName = "merchantName",
                        commentId = "product.toString()"
                    )
                ).send()

                // Stores the random id of the tapped subject chip so the UI can mark which filter
                // is active.
                setState {
                    copy(selectedFilterRandomId = action.subject.randomId)
                }
                // Each branch sends one list request with the current sort and at most one filter:
                // PHOTO asks for opinions with images, the three size types pass the subject's
                // survey option id, and ALL sends no filter. Search text is not included.
                when (action.subject.subjectFilterType) {
                    MerchantSubjectFilterType.PHOTO -> {
                        sendRequest {
                            val sortTypeId =
                                viewState.value.sortList.firstOrNull { item ->
                                    item.isSelected
                                }?.value?.toLong()
                            merchantOpinionsUseCase(
                                MerchantOpinionsUseCase.Params(
                                    merchantId = merchantId,
                                    sortTypeId,
                                    isIncludeImage = true
                                )
                            )
                        }
                    }

                    MerchantSubjectFilterType.SMALL_SIZE,
                    MerchantSubjectFilterType.NORMAL_SIZE,
                    MerchantSubjectFilterType.BIG_SIZE -> {
                        sendRequest {
                            val sortTypeId =
                                viewState.value.sortList.firstOrNull { item ->
                                    item.isSelected
                                }?.value?.toLong()
                            merchantOpinionsUseCase(
                                MerchantOpinionsUseCase.Params(
                                    merchantId = merchantId,
                                    sortTypeId,
                                    surveyOptionId = action.subject.surveyOptionId
                                )
                            )
                        }

                    }
                    MerchantSubjectFilterType.ALL -> {
                        sendRequest {
                            val sortTypeId =
                                viewState.value.sortList.firstOrNull { item ->
                                    item.isSelected
                                }?.value?.toLong()
                            merchantOpinionsUseCase(
                                MerchantOpinionsUseCase.Params(
                                    merchantId = merchantId,
                                    sortTypeId
                                )
                            )
                        }
                    }
                }

            }
            is MerchantOpinionsScreenAction.RateFilterClicked -> {
                // Rate filtering follows the same pattern as the subject filter: loading,
                // analytics, the chip's random id into state, then a list request.
                navigationAndEffectService.loading()
                EvaluationFilterEvent(
                    eventParams = EvaluationFilterEvent.Params(
                        userId = userSession.getUserId().toString(),
                        commentCategory = breadCrumb.getSafe(),
                        filterType = EvaluationFilterEvent.FilterType.RATE.type,
                        merchantId = merchantId.getSafe(),
                        merchantName = "merchantName",
                        commentId = "product.toString()"
                    )
                ).send()
                setState {
                    copy(selectedFilterRandomId = action.rate.randomId)
                }
                sendRequest {
                    val sortTypeId =
                        viewState.value.sortList.firstOrNull { item ->
                            item.isSelected
                        }?.value?.toLong()
                    // rateValue is converted with toInt, so a rate of 4.0 is sent as 4 and a
                    // missing rate is sent as null.
                    merchantOpinionsUseCase(
                        MerchantOpinionsUseCase.Params(
                            merchantId = merchantId,
                            sortTypeId,
                            rateValue = action.rate.rateValue?.toInt()
                        )
                    )
                }
            }
            is MerchantOpinionsScreenAction.SortFilterChanged -> {
                // A sort change updates the sortList flags first, so the request below reads the
                // new selection.
                navigationAndEffectService.loading()
                SortCommentEvent(
                    eventParams = SortCommentEvent.Params(
                        merchantId = merchantId.getSafe(),
                        itemCategory = breadCrumb.getSafe(),
                        sortingType = action.sort.title.getSafe(),
                        itemID = merchantId.getSafe(),
                        merchantName = merchantId.getSafe()
                    )
                ).send()
                // This must run before sendRequest, otherwise the request would go out with the
                // previous sort id.
                updateSelectedSortItem(action.sort)
                sendRequest {
                    val sortTypeId =
                        viewState.value.sortList.firstOrNull { item ->
                            item.isSelected
                        }?.value?.toLong()
                    merchantOpinionsUseCase(
                        MerchantOpinionsUseCase.Params(
                            merchantId = merchantId,
                            sortTypeId
                        )
                    )
                }
            }
            is MerchantOpinionsScreenAction.VoteOpinion -> {
                // The request is sent from the showAuthPopUp callback, which receives the login
                // state. The opinion id is saved beforehand for the vote success branch.
                navigationAndEffectService.loading()
                opinionId = action.opinionId
                navigationAndEffectService.showAuthPopUp(userSession.isLogin()) {
                    sendRequest {
                        merchantOpinionVoteUseCase(
                            MerchantOpinionVoteUseCase.Params(
                                opinionId = action.opinionId
                            )
                        )
                    }
                }
            }
            is MerchantOpinionsScreenAction.OnSearchTyped -> {
                // Clearing the text resets searchText and the query flow, and reloads the opinions
                // with only the current sort.
                if (action.text.isNullOrEmpty()) {
                    // Rewriting the flow to empty keeps a later retyping of the earlier query from
                    // being dropped by the StateFlow as equal to its current value.
                    setState { copy(searchText = null) }
                    searchOnTypeQuery.value = ""
                    sendRequest {
                        val sortTypeId =
                            viewState.value.sortList.firstOrNull { item ->
                                item.isSelected
                            }?.value?.toLong()
                        merchantOpinionsUseCase(
                            MerchantOpinionsUseCase.Params(
                                merchantId = merchantId,
                                sortTypeId
                            )
                        )
                    }
                    return
                }
                // Text is stored in state on every change, but the search is only sent from three
                // characters up: "ab" updates searchText without a request, and "abc" is emitted
                // to the debounced collector.
                setState {
                    copy(searchText = action.text)
                }
                if (action.text.length < 3) return
                viewModelScope.launch {
                    searchOnTypeQuery.emit(action.text)
                }
            }
            // Fetches the complaint reasons; on success the complaint branch of handleSuccess
            // switches the report content to REASON.
            MerchantOpinionsScreenAction.ReportClick -> {
                sendRequest {
                    merchantComplaintUseCase()
                }
            }
            is MerchantOpinionsScreenAction.ReasonClicked -> {
                // The complaint is posted from the showAuthPopUp callback with the opinion id, the
                // complaint type and the current user id.
                navigationAndEffectService.showAuthPopUp(userSession.isLogin()) {
                    val params = MerchantPostOpinionComplaintUseCase.Params(
                        opinionId = action.complaint.opinionId,
                        complaintTypeId = action.complaint.complaintTypeId,
                        customerId = userSession.getUserId()
                    )
                    sendRequest {
                        merchantPostOpinionComplaintUseCase(params)
                    }
                }
            }
        }
    }

    // The generic result is matched by runtime type, so each use case result needs its own branch
    // here. A type with no branch only hides the loading indicator.
    override fun <T> handleSuccess(data: T) {
        navigationAndEffectService.loaded()
        when (data) {
            is MerchantPostOpinionVoteUiModel -> {
                // Shows the fixed success alert at the top and closes the report content by
                // resetting it to NONE and clearing the complaint model.
                navigationAndEffectService.showAlert("Geri bildirimin için teşekkür ederiz \uD83D\uDE42", AlertType.SUCCESS, AlertPosition.TOP)
                setState {
                    copy(
                        reportContentType = MerchantReportContentType.NONE,
                        complaintUIModel = null,
                    )
                }
            }

            is MerchantOpinionStatisticsUiModel -> {
                setState {
                    // Maps the recommended variant type to a string resource for the size hint;
                    // any other value, null included, gives a null text.
                    val buyText = when (data.recommendedVariantType) {
                        MerchantBuyVariantType.SMALL_VARIANT -> R.string.text_buy_small_variant
                        MerchantBuyVariantType.NORMAL_VARIANT -> R.string.text_buy_your_variant
                        MerchantBuyVariantType.BIG_VARIANT -> R.string.text_buy_big_variant
                        else -> null
                    }
                    copy(
                        opinionStatistics = data.copy(
                            buyVariantText = buyText
                        )
                    )
                }
            }

            is MerchantOpinionsUiModel -> {
                setState {
                    copy(productOpinions = data)
                }
            }

            is MerchantOpinionsImagesUiModel -> {
                setState {
                    copy(opinionsImages = data)
                }
            }

            is MerchantOpinionVoteUiModel -> {
                // Toggles the voted opinion in successOpinionList. With list ["a"], a success for
                // "a" removes it with no alert, and a success for "b" shows the alert and adds
                // "b". If the list is null, the check is null, so no alert is shown and nothing is
                // added.
                val isContainsOpinion = viewState.value.successOpinionList?.contains(opinionId)
                if(isContainsOpinion == false) {
                    navigationAndEffectService.showAlert("Geri bildirimin için teşekkür ederiz \uD83D\uDE42", AlertType.SUCCESS, AlertPosition.TOP)
                }
                opinionId?.let {
                    // The list is changed in place and the same reference is copied back into
                    // state.
                    setState {
                        val currentList = viewState.value.successOpinionList
                        when (isContainsOpinion) {
                            true -> currentList?.remove(it)
                            else -> currentList?.add(it)
                        }
                        copy(
                            successOpinionList = currentList,
                        )
                    }
                }

                viewState.value.productOpinions?.opinionList
                // After a vote, images, the list and statistics are all reloaded, which drops any
                // active filter or search from the displayed list.
                getOpinionInfo()
            }
            is MerchantComplaintUIModel -> {
                // Stores the complaint reasons and switches the report content to the reason
                // picker.
                setState {
                    copy(reportContentType = MerchantReportContentType.REASON, complaintUIModel = data)
                }
            }
            is MerchantOpinionVoteUiModel -> {
                navigationAndEffectService.showAlert("Geri bildirimin için teşekkür ederiz \uD83D\uDE42", AlertType.SUCCESS, AlertPosition.TOP)
                setState {
                    copy(reportContentType = MerchantReportContentType.NONE, complaintUIModel = null)
                }
            }
        }
    }

    // Hides the loading indicator before the base class handles the error, so a failed request
    // does not leave the indicator showing.
    override fun handleFail(errorData: UIResponse.FailError<*>) {
        navigationAndEffectService.loaded()
        super.handleFail(errorData)
    }

    // Shows the given message as an error alert at the top of the screen.
    private fun sendErrorAlert(errorMessage: String) {
        navigationAndEffectService.showAlert(
            message = errorMessage,
            status = AlertType.ERROR,
            position = AlertPosition.TOP
        )
    }
}
