/*
 * Drives the product evaluations screen. It keeps the product, merchant and active filter choices,
 * turns user actions into requests for opinions, opinion images, statistics, a summary, votes and
 * complaints, and folds each result into ProductOpinionsScreenState. Requests go out through
 * sendRequest from StateViewModel, and their payloads come back to handleSuccess. That method
 * picks a branch by the payload's runtime type, not by which request sent it. initPage must run
 * first, because every request reads the product id and merchant it stores. Filter and sort
 * choices live partly in private fields and partly in view state, and buildProductOpinionsParams
 * combines both each time the opinion list is reloaded.
 */
package com.evmerel.product.presentation.detail.productevaluation

import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeZero
import com.evmerel.product.domain.detail.productevaluation.BuyVariantType
import com.evmerel.product.domain.detail.productevaluation.ComplaintUIModel
import com.evmerel.product.domain.detail.productevaluation.GetComplaintUseCase
import com.evmerel.product.domain.detail.productevaluation.OpinionSummerizeUiModel
import com.evmerel.product.domain.detail.productevaluation.OpinionSummerizeUseCase
import com.evmerel.product.domain.detail.productevaluation.OpinionVoteUseCase
import com.evmerel.product.domain.detail.productevaluation.PostOpinionComplaintUseCase
import com.evmerel.product.domain.detail.productevaluation.PostOpinionVoteUiModel
import com.evmerel.product.domain.detail.productevaluation.ProductOpinionStatisticsUiModel
import com.evmerel.product.domain.detail.productevaluation.ProductOpinionStatisticsUseCase
import com.evmerel.product.domain.detail.productevaluation.ProductOpinionVoteUiModel
import com.evmerel.product.domain.detail.productevaluation.ProductOpinionsImagesUiModel
import com.evmerel.product.domain.detail.productevaluation.ProductOpinionsImagesUseCase
import com.evmerel.product.domain.detail.productevaluation.ProductOpinionsUiModel
import com.evmerel.product.domain.detail.productevaluation.ProductOpinionsUseCase
import com.evmerel.product.domain.detail.productevaluation.RateFilter
import com.evmerel.product.domain.detail.productevaluation.SubjectFilter
import com.evmerel.product.domain.detail.productevaluation.SubjectFilterType
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.detail.productevaluation.events.EvaluationFilterEvent
import com.evmerel.product.presentation.detail.productevaluation.events.EvaluationViewEvent
import com.evmerel.product.presentation.detail.productevaluation.events.SortCommentEvent
import com.evmerel.product.presentation.listing.model.SortItem
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.ui.enums.AlertPosition
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import javax.inject.Inject

/**
 * State starts from an empty ProductOpinionsScreenState. Loading indicators and alerts go through
 * the injected navigationAndEffectService, which is also handed to the base class.
 */
class ProductEvaluationsViewModel @Inject constructor(
    private val productOpinionsUseCase: ProductOpinionsUseCase,
    private val productOpinionStatisticsUseCase: ProductOpinionStatisticsUseCase,
    private val productOpinionsImagesUseCase: ProductOpinionsImagesUseCase,
    private val opinionVoteUseCase: OpinionVoteUseCase,
    private val getComplaintUseCase: GetComplaintUseCase,
    private val postOpinionComplaintUseCase: PostOpinionComplaintUseCase,
    private val opinionSummerizeUseCase: OpinionSummerizeUseCase,
    private val userSession: UserSession,
    private val navigationAndEffectService: NavigationAndEffectService,
) : StateViewModel<ProductOpinionsScreenState, ProductOpinionsScreenAction>(
    initialState = ProductOpinionsScreenState(),
    navigationAndEffectService = navigationAndEffectService
) {
    /**
     * Id of the opinion most recently voted on. handleSuccess toggles this id in
     * successOpinionList when a vote result arrives, so with two votes in flight both results act
     * on the later id.
     */
    private var opinionId: String? = null
    /**
     * Null until initPage runs. Requests read it through getSafeZero, so a request built earlier
     * asks for product 0.
     */
    private var product: Long? = null
    /**
     * Last accepted search term, at least three characters long. It is copied into state as
     * searchText when results arrive in SEARCH_OPINIONS mode. GetAllComment resets it to "".
     */
    private var searchTxt: String? = null
    /**
     * At most one rate filter and one subject filter are active at a time. Their randomIds are
     * mirrored in the state's selectedFilterRandomIds so the UI can mark the chosen chips.
     */
    private var selectedRateFilter: RateFilter? = null
    private var selectedSubjectFilter: SubjectFilter? = null
    /**
     * Merchant id. It is sent with requests only while the merchant filter is checked; otherwise
     * "" is sent in its place.
     */
    private var merchant: String
    private var merchantName: String
    /**
     * Used only as the category value in analytics events.
     */
    private var breadCrumb: String

    /**
     * The three non-null string fields get empty values until initPage supplies real ones, so
     * analytics sent earlier carry "".
     */
    init {
        merchant = ""
        merchantName = ""
        breadCrumb = ""

        // Sort options arrive through a callback. The first option is marked selected, so later
        // requests sort by it by default. Requests built before this callback runs find an empty
        // sortList and send a null sort.
        RemoteConfigProvider.getEvmerelConfig().getSortOptionListForReview {
            setState {
                copy(
                    sortList = it.mapIndexed { index, option ->
                        SortItem(option.text, option.key, if (index == 0) true else false)
                    }.toMutableList()
                )
            }
        }
    }

    /**
     * Marks only the items whose value equals the chosen item's value, clearing all others. It
     * changes the SortItem objects in place without setState, so the change is visible through
     * viewState.value right away, as the request that follows needs. If nothing matches, no item
     * is selected and later requests send a null sort.
     */
    private fun updateSelectedSortItem(item: SortItem) {
        viewState.value.sortList.forEach {
            it.isSelected = false
            if (it.value == item.value) it.isSelected = true
        }
    }

    /**
     * Builds the opinion-list query from the selected subject and rate filters, the sort, and the
     * merchant flag. For example, a NORMAL_SIZE subject filter with surveyOptionId "s1" plus a
     * rate filter yields isIncludeImage = null, surveyOptionId = "s1" and that rate. Photo and
     * survey option are never both set.
     */
    private fun buildProductOpinionsParams(
        orderBy: Long? = null,
        searchText: String? = null
    ): ProductOpinionsUseCase.Params {
        var photo: Boolean? = null
        var surveyOption: String? = null
        // With no subject filter, photo and surveyOption both stay null, the same as choosing ALL.
        selectedSubjectFilter?.let {
            when (it.subjectFilterType) {
                SubjectFilterType.ALL -> {
                    photo = null
                    surveyOption = null
                }

                SubjectFilterType.PHOTO -> {
                    photo = true
                    surveyOption = null
                }

                SubjectFilterType.SMALL_SIZE,
                SubjectFilterType.NORMAL_SIZE,
                SubjectFilterType.BIG_SIZE -> {
                    surveyOption = it.surveyOptionId
                    photo = null
                }
            }
        }
        // Null when no rate filter is selected, and so is not sent as a constraint.
        val rate = selectedRateFilter?.rateValue?.toInt()
        // An explicit orderBy wins. Otherwise the currently selected sort item's value is used,
        // and with no selection the sort is null.
        val sort = orderBy
            ?: viewState.value.sortList.find {
                it.isSelected
            }?.value?.toLong()

        // This local shadows the merchantName field but holds the merchant id. It goes out as
        // merchantId, or as "" when the merchant filter is off.
        val merchantName =
            if (viewState.value.isMerchantFilterChecked) merchant
            else ""

        // Callers that are not searching pass no searchText, so it goes out as null. GetAllComment
        // passes "" instead.
        return ProductOpinionsUseCase.Params(
            productId = product.getSafeZero(),
            orderBy = sort,
            isIncludeImage = photo,
            surveyOptionId = surveyOption,
            rateValue = rate,
            searchText = searchText,
            merchantId = merchantName
        )
    }

    /**
     * Stores the product, merchant and breadcrumb that every later request and analytics event
     * reads, so it has to run before any action. Statistics are cleared first so figures from a
     * previously shown product do not stay on screen while the new ones load.
     */
    internal fun initPage(productId: Long, merchantId: String, merchantName: String, breadCrumb: String) {
        product = productId
        merchant = merchantId
        this.merchantName = merchantName
        this.breadCrumb = breadCrumb
        setState { copy(opinionStatistics = null) }
        getOpinionInfo()
        // The summary is requested only here. Reset and the other reload paths leave
        // summaryMessage as it was.
        sendRequest {
            opinionSummerizeUseCase(
                OpinionSummerizeUseCase.Params(
                    product.getSafeZero()
                )
            )
        }
    }

    /**
     * Fires three independent requests: images, the filtered and sorted opinion list, and
     * statistics. The order in which their results reach handleSuccess is not fixed. It is reused
     * by initPage, Reset and the vote result.
     */
    private fun getOpinionInfo() {
        sendRequest {
            productOpinionsImagesUseCase(
                ProductOpinionsImagesUseCase.Params(productId = product.getSafeZero(), merchantId = if(viewState.value.isMerchantFilterChecked) merchant else "")
            )
        }

        sendRequest {
            // The selected sort is passed explicitly, which gives the same value
            // buildProductOpinionsParams would pick on its own.
            val sort = viewState.value.sortList.find {
                it.isSelected
            }?.value?.toLong()

            productOpinionsUseCase(buildProductOpinionsParams(sort))
        }
        sendRequest {
            productOpinionStatisticsUseCase(ProductOpinionStatisticsUseCase.Params(product.getSafeZero(), if(viewState.value.isMerchantFilterChecked) merchant else ""))
        }
    }

    /**
     * Each branch updates fields or state first and then issues the requests that depend on them.
     * The request lambdas read viewState.value when they build their params.
     */
    override fun onTriggerAction(action: ProductOpinionsScreenAction) {
        when (action) {
            is ProductOpinionsScreenAction.MerchantFilterClicked -> {
                // Flips the merchant-only flag. The three requests below read the new value to
                // decide whether to send the merchant id or "".
                setState {
                    copy(
                        isMerchantFilterChecked = !isMerchantFilterChecked
                    )
                }

                // Changing merchant scope drops the subject and rate filters and their chip ids,
                // so the reload shows the unfiltered list for the new scope.
                selectedSubjectFilter = null
                selectedRateFilter = null
                setState {
                    copy(
                        selectedFilterRandomIds = arrayListOf()
                    )
                }

                sendRequest {
                    productOpinionsImagesUseCase(
                        ProductOpinionsImagesUseCase.Params(
                            productId = product.getSafeZero(),
                            if (viewState.value.isMerchantFilterChecked) merchant else ""
                        )
                    )
                }

                sendRequest {
                    val sort = viewState.value.sortList.find {
                        it.isSelected
                    }?.value?.toLong()

                    productOpinionsUseCase(buildProductOpinionsParams(sort))
                }

                sendRequest {
                productOpinionStatisticsUseCase(
                        ProductOpinionStatisticsUseCase.Params(
                            productId = product.getSafeZero(),
                            if (viewState.value.isMerchantFilterChecked) merchant else ""

                        )
                    )
                }
            }

            is ProductOpinionsScreenAction.SubjectFilterClicked -> {
                // Analytics for a subject filter tap. commentId carries the product id, which
                // prints as "null" before initPage.
                EvaluationFilterEvent(
                    eventParams = EvaluationFilterEvent.Params(
                        userId = userSession.userId.toString(),
                        commentId = product.toString(),
                        commentCategory = breadCrumb.getSafe(),
                        filterType = EvaluationFilterEvent.FilterType.ISSUE.type,
                        merchantId = merchant.getSafe(),
                        merchantName = merchantName.getSafe()
                    )
                ).send()
                // Toggles the tapped subject chip. For example, with ids [A (subject), B (rate)],
                // tapping subject C removes A and adds C, giving [B, C]. Tapping C again gives [B]
                // and clears the subject filter. This keeps at most one subject id in the list.
                val selectedFilterRandomIds = viewState.value.selectedFilterRandomIds.toMutableList()
                if (selectedFilterRandomIds.contains(action.subject.randomId)) {
                    selectedFilterRandomIds.remove(action.subject.randomId)
                    selectedSubjectFilter = null
                } else {
                    selectedSubjectFilter?.randomId?.let {
                        selectedFilterRandomIds.remove(it)
                    }
                    selectedFilterRandomIds.add(action.subject.randomId)
                    selectedSubjectFilter = action.subject
                }
                setState {
                    copy(
                        selectedFilterRandomIds = selectedFilterRandomIds
                    )
                }

                sendRequest {
                    val sort = viewState.value.sortList.find {
                        it.isSelected
                    }?.value?.toLong()

                    productOpinionsUseCase(buildProductOpinionsParams(sort))
                }
            }
            is ProductOpinionsScreenAction.RateFilterClicked -> {
                // Analytics for a rate filter tap, mirroring the subject branch with the RATE
                // filter type.
                EvaluationFilterEvent(
                    eventParams = EvaluationFilterEvent.Params(
                        userId = userSession.userId.toString(),
                        commentId = product.toString(),
                        commentCategory = breadCrumb.getSafe(),
                        filterType = EvaluationFilterEvent.FilterType.RATE.type,
                        merchantId = merchant.getSafe(),
                        merchantName = merchantName.getSafe()
                    )
                ).send()
                // Same toggle as for subjects, applied to the rate chip. A previously chosen rate
                // id is replaced so only one rate stays selected.
                val selectedFilterRandomIds = viewState.value.selectedFilterRandomIds.toMutableList()
                if (selectedFilterRandomIds.contains(action.rate.randomId)) {
                    selectedFilterRandomIds.remove(action.rate.randomId)
                    selectedRateFilter = null
                } else {
                    selectedRateFilter?.randomId?.let {
                        selectedFilterRandomIds.remove(it)
                    }
                    selectedFilterRandomIds.add(action.rate.randomId)
                    selectedRateFilter = action.rate
                }
                setState {
                    copy(
                        selectedFilterRandomIds = selectedFilterRandomIds
                    )
                }

                sendRequest {
                    val sort = viewState.value.sortList.find {
                        it.isSelected
                    }?.value?.toLong()

                    productOpinionsUseCase(buildProductOpinionsParams(sort))
                }
            }
            is ProductOpinionsScreenAction.VoteOpinion -> {
                // Stored before the login check so that handleSuccess can tell which opinion a
                // vote result belongs to. The vote request sits inside the block passed to
                // showAuthPopUp together with the login flag.
                opinionId = action.opinionId
                navigationAndEffectService.showAuthPopUp(userSession.isLogin) {
                    sendRequest {
                        opinionVoteUseCase(
                            OpinionVoteUseCase.Params(
                                action.opinionId
                            )
                        )
                    }
                }
            }
            is ProductOpinionsScreenAction.SortFilterChanged -> {
                // Analytics records the sort option's title, not its value.
                SortCommentEvent(
                    eventParams = SortCommentEvent.Params(
                        itemID = product.toString(),
                        itemCategory = breadCrumb.getSafe(),
                        sortingType = action.sort.title.getSafe(),
                        merchantId = merchant.getSafe(),
                        merchantName = merchantName.getSafe()
                    )
                ).send()
                // The selection is updated before the request so the request picks up the new
                // sort.
                updateSelectedSortItem(action.sort)
                sendRequest {
                    val sort = viewState.value.sortList.find {
                        it.isSelected
                    }?.value?.toLong()

                    productOpinionsUseCase(buildProductOpinionsParams(sort))
                }
            }
            is ProductOpinionsScreenAction.SearchOpinion -> {
                // Returning to the main list clears search results and text. The screen type set
                // next decides, in handleSuccess, whether an opinion list fills productOpinions or
                // opinionSearchResults.
                if (action.type == EvaluationScreenType.PRODUCT_OPINIONS) {
                    setState {
                        copy(opinionSearchResults = null, searchText = "")
                    }
                }
                setState { copy(evaluationScreenType = action.type) }
            }
            is ProductOpinionsScreenAction.GetAllComment -> {
                // Clears the stored and displayed search term, then reloads with searchText "" and
                // the current filters and sort.
                searchTxt = ""
                setState { copy(searchText = "") }

                sendRequest {
                    productOpinionsUseCase(buildProductOpinionsParams(searchText = ""))
                }
            }

            is ProductOpinionsScreenAction.SearchTheText -> {
                // Empty text clears results without a request. One or two characters show an error
                // alert and send nothing. Three or more are stored in searchTxt, and state
                // searchText is set to null until results arrive and write the term back.
                if (action.text.length == 0) {
                    setState { copy(searchText = "", opinionSearchResults = null) }
                    return
                }

                if (action.text.length < 3) {
                    sendErrorAlert("En az 3 harf girmeniz gereklidir")
                    return
                }

                searchTxt = action.text
                setState { copy(searchText = null) }
                sendRequest {
                    productOpinionsUseCase(
                        buildProductOpinionsParams(searchText = searchTxt)
                    )
                }
            }

            // Loads the complaint reasons. Their arrival switches reportContentType to REASON in
            // handleSuccess.
            ProductOpinionsScreenAction.ReportClick -> {
                sendRequest {
                    getComplaintUseCase()
                }
            }
            is ProductOpinionsScreenAction.ReasonClicked -> {
                // Posts the chosen complaint type for the opinion along with the session user id.
                // This runs inside the block passed to showAuthPopUp.
                navigationAndEffectService.showAuthPopUp(
                    userSession.isLogin,
                ) {
                    val params = PostOpinionComplaintUseCase.Params(
                        action.complaint.opinionId,
                        action.complaint.complaintTypeId,
                        userSession.userId
                    )
                    sendRequest {
                        postOpinionComplaintUseCase(params)
                    }
                }
            }

            // Returns the screen to its default: no filters, no search, report content closed,
            // vote marks cleared and merchant filter off. It then reloads through getOpinionInfo,
            // which now sends "" for the merchant. Statistics are not cleared first, and the
            // summary is not requested again.
            ProductOpinionsScreenAction.Reset -> {
                selectedSubjectFilter = null
                selectedRateFilter = null
                setState {
                    copy(
                        opinionSearchResults = null,
                        evaluationScreenType = EvaluationScreenType.PRODUCT_OPINIONS,
                        searchText = null,
                        selectedFilterRandomIds = mutableListOf(),
                        reportContentType = ReportContentType.NONE,
                        complaintUIModel = null,
                        successOpinionList = arrayListOf(),
                        isMerchantFilterChecked = false
                    )
                }
                getOpinionInfo()
            }

            is ProductOpinionsScreenAction.ScreenShown -> {
                // Sends only an analytics view event, with cartCount fixed at 0 and the class's
                // simple name as the screen class.
                EvaluationViewEvent(
                    eventParams = EvaluationViewEvent.Params(
                        userId = userSession.userId.toString(),
                        loginStatus = userSession.isLogin,
                        screenClass = this.javaClass.simpleName,
                        cartCount = 0
                    )
                ).send()
            }
        }
    }

    /**
     * Routes each result by its runtime type. A payload of any type not listed here changes
     * nothing.
     */
    override fun <T : Any?> handleSuccess(data: T) {
        when (data) {
            is ProductOpinionStatisticsUiModel -> {
                setState {
                    copy(
                        opinionStatistics =
                            (data as ProductOpinionStatisticsUiModel).let {
                                (data as ProductOpinionStatisticsUiModel).copy(
                                    recommendedVariantText = when (it.recommendedVariantType) {
                                        // Turns the recommended variant into a string resource id.
                                        // Any other type, including null, gives no text.
                                        BuyVariantType.BIG_VARIANT -> R.string.text_buy_big_variant
                                        BuyVariantType.NORMAL_VARIANT -> R.string.text_buy_your_variant
                                        BuyVariantType.SMALL_VARIANT -> R.string.text_buy_small_variant
                                        else -> null
                                    }
                                )
                            }
                    )
                }
            }

            is ProductOpinionsUiModel -> {
                // Results are routed by the screen type at the moment they arrive, not when they
                // were requested. A list requested before the user switches modes therefore lands
                // in the new mode's slot. hasInitialDataLoaded is set only for the main list.
                when (viewState.value.evaluationScreenType) {
                    EvaluationScreenType.PRODUCT_OPINIONS -> {
                        setState {
                            copy(
                                productOpinions =
                                (data as ProductOpinionsUiModel),
                                hasInitialDataLoaded = true
                            )
                        }
                    }
                    EvaluationScreenType.SEARCH_OPINIONS -> setState {
                        copy(
                            opinionSearchResults =
                            (data as ProductOpinionsUiModel), searchText = searchTxt
                        )
                    }
                }
            }
            is ProductOpinionsImagesUiModel -> {
                setState { copy(opinionsImages = (data as ProductOpinionsImagesUiModel)) }
            }

            is ProductOpinionVoteUiModel -> {
                // Null when successOpinionList is null. In that case no alert is shown and the
                // list stays null, because both branches below go through safe calls.
                val isSuccessOpinions = viewState.value.successOpinionList?.contains(opinionId)

                // The thank-you alert shows only when the opinion was not already marked.
                if (isSuccessOpinions == false) {
                    navigationAndEffectService.showAlert(
                        "Geri bildirimin için teşekkür ederiz 🙂",
                        status = AlertType.SUCCESS,
                        position = AlertPosition.TOP
                    )
                }

                // Toggles the mark. For example, with an empty list and opinionId "7", the first
                // vote result adds "7" and shows the alert. A second result for "7" removes it
                // without an alert.
                opinionId?.let { oId ->
                    setState {
                        copy(
                            successOpinionList =
                            if (isSuccessOpinions == true) {
                                viewState.value.successOpinionList?.toMutableList()?.apply {
                                    remove(oId)
                                }
                            } else {
                                viewState.value.successOpinionList?.toMutableList()?.apply {
                                    add(oId)
                                }
                            }
                        )
                    }
                }

                val finalOpinionList = viewState.value.productOpinions?.opinionList
                // Reloads images, opinions and statistics so the list reflects the new vote.
                getOpinionInfo()
            }

            is ComplaintUIModel -> {
                // Stores the complaint reasons and opens the reason picker.
                setState {
                    copy(
                        reportContentType = ReportContentType.REASON,
                        complaintUIModel = (data as ComplaintUIModel)
                    )
                }
            }

            is PostOpinionVoteUiModel -> {
                // Thanks the user, then closes the report content and drops the stored reasons.
                navigationAndEffectService.showAlert(
                    "Geri bildirimin için teşekkür ederiz 🙂",
                    status = AlertType.SUCCESS,
                    position = AlertPosition.TOP
                )

                setState {
                    copy(
                        reportContentType = ReportContentType.NONE,
                        complaintUIModel = null
                    )
                }
            }

            is OpinionSummerizeUiModel -> {
                // A null summary is passed through getSafe before it is stored.
                setState {
                    copy(
                        summaryMessage = (data as OpinionSummerizeUiModel).summerize?.getSafe()
                    )
                }
            }
        }
    }

    /**
     * Loading and Loaded drive the shared loading indicator through the service. Any other state
     * is left to the base class.
     */
    override fun handleLoadingState(state: UIResponse.State) {
        when (state) {
            is UIResponse.State.Loading -> navigationAndEffectService.loading()
            is UIResponse.State.Loaded -> navigationAndEffectService.loaded()
            else -> super.handleLoadingState(state)
        }
    }

    /**
     * Shows the message as an error alert at the top of the screen. The search branch uses it for
     * terms shorter than three characters.
     */
    private fun sendErrorAlert(message: String) {
        navigationAndEffectService.showAlert(
            message,
            status = AlertType.ERROR,
            position = AlertPosition.TOP
        )
    }

}
