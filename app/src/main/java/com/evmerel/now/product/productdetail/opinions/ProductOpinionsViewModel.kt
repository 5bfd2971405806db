/*
 * Backs the product opinions screen: it loads a product's opinion images, opinion list and rating
 * statistics, and refetches the list when a subject, rate, sort or search filter is chosen. It
 * also handles voting on opinions and reporting them. Screen actions enter through
 * onTriggerAction, which updates state with setState and starts use-case calls with sendRequest.
 * Results come back through handleSuccess, which picks a branch by the result's type, and through
 * handleError. setProductId is expected to run before the filter actions, since they read the
 * product id it stores. The opinionId and searchTxt fields carry values from an action to the
 * success handler that finishes it.
 */
package com.evmerel.now.product.productdetail.opinions

import androidx.lifecycle.viewModelScope
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.enums.AlertPosition
import com.evmerel.now.core.ui.enums.AlertType
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.service.ViewEffect
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.product.R
import com.evmerel.now.product.domain.productdetail.opinions.BuyVariantType
import com.evmerel.now.product.domain.productdetail.opinions.ComplaintUIModel
import com.evmerel.now.product.domain.productdetail.opinions.GetComplaintUseCase
import com.evmerel.now.product.domain.productdetail.opinions.OpinionVoteUseCase
import com.evmerel.now.product.domain.productdetail.opinions.PostOpinionComplaintUseCase
import com.evmerel.now.product.domain.productdetail.opinions.PostOpinionVoteUiModel
import com.evmerel.now.product.domain.productdetail.opinions.ProductOpinionStatisticsUiModel
import com.evmerel.now.product.domain.productdetail.opinions.ProductOpinionStatisticsUseCase
import com.evmerel.now.product.domain.productdetail.opinions.ProductOpinionVoteUiModel
import com.evmerel.now.product.domain.productdetail.opinions.ProductOpinionsImagesUiModel
import com.evmerel.now.product.domain.productdetail.opinions.ProductOpinionsImagesUseCase
import com.evmerel.now.product.domain.productdetail.opinions.ProductOpinionsUiModel
import com.evmerel.now.product.domain.productdetail.opinions.ProductOpinionsUseCase
import com.evmerel.now.product.domain.productdetail.opinions.SubjectFilterType
import com.evmerel.session.prefs.usecase.GetUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The screen state starts as a default ProductOpinionsScreenState. navigationAndEffectService goes
 * to the base class and is also used directly here for alerts, loading effects and the login
 * effect.
 */
@HiltViewModel
class ProductOpinionsViewModel @Inject constructor(
    val productOpinionsUseCase: ProductOpinionsUseCase,
    val productOpinionStatisticsUseCase: ProductOpinionStatisticsUseCase,
    val productOpinionsImagesUseCase: ProductOpinionsImagesUseCase,
    val opinionVoteUseCase: OpinionVoteUseCase,
    private val getComplaintUseCase: GetComplaintUseCase,
    private val postOpinionComplaintUseCase: PostOpinionComplaintUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val navigationAndEffectService: NavigationAndEffectService
) : StateViewModel<ProductOpinionsScreenState, ProductOpinionsScreenAction>(
    ProductOpinionsScreenState(),
    navigationAndEffectService
) {

    /**
     * Set only by setProductId. Every later list request reads it through getSafe, so filter
     * actions rely on setProductId having run first.
     */
    private var product: Long? = null
    /**
     * Id from the most recent VoteOpinion action, read back when a ProductOpinionVoteUiModel
     * arrives. With two votes in flight, both successes record the later id.
     */
    private var opinionId: String? = null
    /**
     * Search text kept from SearchTheText until results arrive, when handleSuccess copies it into
     * the state's searchText.
     */
    private var searchTxt: String? = null

    /**
     * Clears the statistics first so numbers from a previous product are not shown. It then starts
     * three separate requests: images, the opinion list sorted by the current sort option, and
     * statistics. Each result is routed in handleSuccess by its type.
     */
    fun setProductId(productId: Long) {
        product = productId
        setState {
            copy(
                opinionStatistics = null
            )
        }

        sendRequest {
            ProductOpinionsImagesUseCase.Params(productId = productId).let {
                productOpinionsImagesUseCase(
                    it
                )
            }
        }
        sendRequest {
            ProductOpinionsUseCase.Params(
                productId = productId,
                orderBy = viewState.value.opinionSortOptions.sortValue
            ).let {
                productOpinionsUseCase(
                    it
                )
            }
        }
        sendRequest {
            ProductOpinionStatisticsUseCase.Params(productId = productId).let {
                productOpinionStatisticsUseCase(it)
            }
        }
    }

    override fun onTriggerAction(action: ProductOpinionsScreenAction) {
        when (action) {
            is ProductOpinionsScreenAction.SubjectFilterClicked -> {
                // Marks the chosen chip by its randomId, then refetches the list with the current
                // sort plus a filter that depends on the subject type.
                setState {
                    copy(
                        selectedFilterRandomId = action.subject.randomId
                    )
                }

                // ALL adds no extra filter, and PHOTO asks only for opinions that include images.
                // The three size types pass the subject's surveyOptionId.
                when (action.subject.subjectFilterType) {
                    SubjectFilterType.ALL -> {
                        sendRequest {
                            ProductOpinionsUseCase.Params(
                                productId = getSafe(product), orderBy = viewState.value.opinionSortOptions.sortValue
                            ).let {
                                productOpinionsUseCase(
                                    it
                                )
                            }
                        }
                    }
                    SubjectFilterType.PHOTO -> {
                        sendRequest {
                            ProductOpinionsUseCase.Params(
                                productId = getSafe(product), orderBy = viewState.value.opinionSortOptions.sortValue, isIncludeImage = true
                            ).let {
                                productOpinionsUseCase(
                                    it
                                )
                            }
                        }
                    }

                    SubjectFilterType.BIG_SIZE, SubjectFilterType.NORMAL_SIZE, SubjectFilterType.SMALL_SIZE -> {
                        sendRequest {
                            ProductOpinionsUseCase.Params(
                                productId = getSafe(product), orderBy = viewState.value.opinionSortOptions.sortValue,
                                surveyOptionId = action.subject.surveyOptionId
                            ).let {
                                productOpinionsUseCase(
                                    it
                                )
                            }
                        }
                    }
                }

            }
            is ProductOpinionsScreenAction.RateFilterClicked -> {
                // The chip is marked the same way as for subjects. The rate filter is rateValue
                // converted with toInt, and it becomes null when rateValue is null.
                setState {
                    copy(
                        selectedFilterRandomId = action.rate.randomId
                    )
                }

                sendRequest {
                    ProductOpinionsUseCase.Params(
                        productId = getSafe(product), orderBy = viewState.value.opinionSortOptions.sortValue,
                        rateValue = action.rate.rateValue?.toInt()
                    ).let {
                        productOpinionsUseCase(
                            it
                        )
                    }
                }
            }

            is ProductOpinionsScreenAction.SortFilterChanged -> {
                // The sort is stored first, and the request reads orderBy back from viewState
                // rather than from action.sort, so it relies on that update. No subject or rate
                // filter is passed, so a sort change requests the list without those filters.
                setState {
                    copy(
                        opinionSortOptions = action.sort
                    )
                }

                sendRequest {
                    ProductOpinionsUseCase.Params(
                        productId = getSafe(product),
                        orderBy = viewState.value.opinionSortOptions.sortValue
                    ).let {
                        productOpinionsUseCase(
                            it
                        )
                    }
                }
            }
            is ProductOpinionsScreenAction.OnLoadUserLogin -> {
                // Login is judged only by whether getUserUseCase returns a user. The result is
                // both emitted as a UserLogin effect in viewModelScope and stored as isUserLogin.
                val user = getUserUseCase()
                navigationAndEffectService.onViewEffectWithScope(ViewEffect.UserLogin(user != null), viewModelScope)
                setState {
                    copy(
                        isUserLogin = user != null
                    )
                }
            }

            is ProductOpinionsScreenAction.VoteOpinion -> {
                opinionId = action.opinionId
                sendRequest {
                    OpinionVoteUseCase.Params(
                        opinionId = action.opinionId,
                    ).let { opinionVoteUseCase(it) }
                }
            }
            is ProductOpinionsScreenAction.SearchOpinion -> {
                // Going back to PRODUCT_OPINIONS clears earlier search results and sets searchText
                // to an empty string. The screen type is switched in either direction.
                if (action.type == OpinionScreenType.PRODUCT_OPINIONS) {
                    setState {
                        copy(opinionSearchResults = null, searchText = "")
                    }
                }
                setState {
                    copy(opinionScreenType = action.type)
                }
            }
            is ProductOpinionsScreenAction.SearchTheText -> {
                // Texts shorter than 3 characters only raise an error alert and send no request,
                // so a 2-letter input stops here.
                if (action.text.length < 3) {
                    sendErrorAlert(message = "En az 3 harf girmeniz gereklidir")
                } else {
                    searchTxt = action.text
                    // searchText is null while the search runs and is filled again from searchTxt
                    // in handleSuccess. The search request passes no orderBy.
                    setState { copy(searchText = null) }
                    sendRequest {
                        ProductOpinionsUseCase.Params(productId = getSafe(product), searchText = searchTxt)
                            .let { productOpinionsUseCase(it) }
                    }
                }
            }
            is ProductOpinionsScreenAction.ReportClick -> {
                // Only fetches the complaint reasons; the ComplaintUIModel success branch then
                // switches reportContentType to REASON.
                sendRequest { getComplaintUseCase() }
            }
            is ProductOpinionsScreenAction.ShowReport -> { setState { copy(reportContentType = ReportContentType.REPORT) } }
            is ProductOpinionsScreenAction.ReasonClicked -> {
                // customerId is the logged-in user's id, or null when getUserUseCase returns no
                // user.
                PostOpinionComplaintUseCase.Params(
                    opinionId = action.complaint.opinionId,
                    complaintTypeId = action.complaint.complaintTypeId, customerId = getUserUseCase()?.id
                ).let { sendRequest { postOpinionComplaintUseCase(it) } }
            }
        }
    }

    /**
     * Results are dispatched on their runtime type, and a type not matched here changes nothing.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is ProductOpinionStatisticsUiModel -> {
                setState {
                    copy(
                        opinionStatistics = data.copy(
                            recommendedVariantText = when (data.recommendedVariantType) {
                                BuyVariantType.SMALL_VARIANT -> R.string.text_buy_small_variant
                                BuyVariantType.NORMAL_VARIANT -> R.string.text_buy_your_variant
                                BuyVariantType.BIG_VARIANT -> R.string.text_buy_big_variant
                                else -> null
                            }
                        )

                    )
                }
            }
            is ProductOpinionsUiModel -> {
                // The target slot is chosen by the screen type when the response arrives, not when
                // it was requested. A list that returns after the user switched screens therefore
                // lands in the other slot.
                when (viewState.value.opinionScreenType) {
                    OpinionScreenType.PRODUCT_OPINIONS -> {
                        setState {
                            copy(productOpinions = data)
                        }
                    }
                    OpinionScreenType.SEARCH_OPINIONS -> {
                        setState {
                            copy(
                                opinionSearchResults = data, searchText = this@ProductOpinionsViewModel.searchTxt
                            )
                        }
                    }
                }
            }
            is ProductOpinionsImagesUiModel -> {
                setState {
                    copy(opinionsImages = data)
                }
            }
            is ProductOpinionVoteUiModel -> {
                opinionId?.let { loadedId ->
                    setState {
                        // A copy of the list with the id appended, so the state changes. When
                        // successOpinionList is null, nothing is recorded.
                        copy(successOpinionList = viewState.value.successOpinionList?.toMutableList()?.also {
                            it.add(loadedId)
                        })
                    }
                }
                viewState.value.productOpinions?.opinionList?.let {
                }
            }
            is ComplaintUIModel -> {
                // Switches the report content to REASON and stores the fetched complaints in the
                // same update.
                setState { copy(
                    reportContentType = ReportContentType.REASON, complaintUIModel = data)
                }
            }
            is PostOpinionVoteUiModel -> {
                // Shows a top success alert, then returns the report content to REPORT and clears
                // the stored complaint list.
                navigationAndEffectService.onViewEffect(
                    ViewEffect.ShowAlert(
                        alertType = AlertType.SUCCESS,
                        position = AlertPosition.TOP,
                        message = "İşlem Başarılı"
                    )
                )
                setState {
                    copy(
                        reportContentType = ReportContentType.REPORT,
                        complaintUIModel = null
                    )
                }
            }
        }
    }

    /**
     * Only error data of type ProductOpinionVoteUiModel raises an alert. Other error data is
     * neither handled here nor passed to the base class.
     */
    override fun <E> handleError(errorData: E) {
        when (errorData) {
            is ProductOpinionVoteUiModel -> {
                sendErrorAlert(message = "İşlem Başarısız")
            }
        }
    }

    /**
     * Loading and Loaded are sent straight to the service as view effects. Every other state goes
     * to the base class.
     */
    override fun handleLoadingState(state: UIResponse.State) {
        when (state) {
            is UIResponse.State.Loading -> navigationAndEffectService.onViewEffect(ViewEffect.OnLoading)
            is UIResponse.State.Loaded -> navigationAndEffectService.onViewEffect(ViewEffect.OnLoaded)
            else -> super.handleLoadingState(state)
        }
    }

    /**
     * The message goes through getSafe before being shown as a top-positioned error alert.
     */
    private fun sendErrorAlert(message: String?) {
        navigationAndEffectService.onViewEffect(
            ViewEffect.ShowAlert(
                alertType = AlertType.ERROR,
                position = AlertPosition.TOP,
                message = getSafe(message)
            )
        )
    }
}
