/*
 * Drives the order detail screen. It keeps one MyOrdersDetailScreenState and changes it only by
 * copying it through setState. onTriggerAction turns each MyOrdersDetailAction into either a
 * direct state change or a use-case request sent with sendRequest; results are sorted by runtime
 * type in handleSuccess, and failures go through handleFailure. Many request parameters
 * (correlationId, gstok, orderInfo, userMail) are read from state that only a loaded order detail
 * fills in, so the detail must load before agreement, tracking, invoice and cancel-return requests
 * carry real values. One-shot events, such as asking for an order list refresh, go out on a
 * separate shared flow rather than through the state.
 */
package com.evmerel.profile.presentation.myorders.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.components.utils.safeGetZero
import com.evmerel.core.BaseError
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.AgreementType
import com.evmerel.core.ext.formatPriceWithCurrency
import com.evmerel.core.ext.getSafe
import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.profile.domain.myopinions.CategorySurveysUIModel
import com.evmerel.profile.domain.myopinions.CustomerAnswerModel
import com.evmerel.profile.domain.myopinions.GetCategorySurveysUseCase
import com.evmerel.profile.domain.myopinions.PostOpinionUiModel
import com.evmerel.profile.domain.myopinions.PostOpinionUseCase
import com.evmerel.profile.domain.myorders.model.CargoTrackingUiState
import com.evmerel.profile.domain.myorders.model.InvoiceSendResult
import com.evmerel.profile.domain.myorders.model.OrderDetailAgreementResult
import com.evmerel.profile.domain.myorders.model.OrderDetailAgreementType
import com.evmerel.profile.domain.myorders.model.toOrderDetailUIModel
import com.evmerel.profile.domain.myorders.model.OrderDetailUIModel
import com.evmerel.profile.domain.myorders.model.OrderShippingResult
import com.evmerel.profile.domain.myorders.model.TrackingType
import com.evmerel.profile.domain.myorders.model.UIOrderStatusGroup
import com.evmerel.profile.domain.myorders.model.orderreturn.ReturnCancelModel
import com.evmerel.profile.domain.myorders.model.orderreturn.ReturnSuccessModel
import com.evmerel.profile.domain.myorders.usecase.GetOrderDetailAgreementsUseCase
import com.evmerel.profile.domain.myorders.usecase.GetOrderDetailByIdUseCase
import com.evmerel.profile.domain.myorders.usecase.SendEmailInvoiceUseCase
import com.evmerel.profile.domain.myorders.usecase.UpdateShippingForLoginCustomerUseCase
import com.evmerel.profile.domain.myorders.usecase.cargotracking.GetShipmentUseCase
import com.evmerel.profile.domain.myorders.usecase.cargotracking.WhereIsMyCargoUseCase
import com.evmerel.profile.domain.myorders.usecase.cargotracking.WhereIsMyOrderUseCase
import com.evmerel.profile.domain.myorders.usecase.ordercancel.GetOrderCancelInfoUseCase
import com.evmerel.profile.domain.myorders.usecase.ordercancel.GetOrderCancelReasonListUseCase
import com.evmerel.profile.domain.myorders.usecase.ordercancel.GetOrderCancelUseCase
import com.evmerel.profile.domain.myorders.usecase.orderreturn.CreateReturnRequestUseCase
import com.evmerel.profile.domain.myorders.usecase.orderreturn.GetOrderReturnReasonListUseCase
import com.evmerel.profile.domain.myorders.usecase.orderreturn.GetStoreListUseCase
import com.evmerel.profile.domain.myorders.usecase.orderreturn.OrderCancelReturnUseCase
import com.evmerel.profile.presentation.myopinions.PhotoUriData
import com.evmerel.profile.presentation.myorders.MyOrdersDetailArgs
import com.evmerel.profile.presentation.myorders.detail.viewmodels.onTriggerActionChangeDeliveryAddress
import com.evmerel.profile.presentation.myorders.detail.viewmodels.onTriggerActionOrderCancel
import com.evmerel.profile.presentation.myorders.detail.viewmodels.onTriggerActionOrderReturn
import com.evmerel.profile.presentation.myorders.detail.viewmodels.getAddressList
import com.evmerel.profile.presentation.myorders.detail.viewmodels.getOrderCancelReasonList
import com.evmerel.profile.presentation.myorders.detail.viewmodels.getOrderReturnReasonList
import com.evmerel.profile.presentation.myorders.detail.viewmodels.handleSuccessOrderCancel
import com.evmerel.profile.presentation.myorders.detail.viewmodels.handleSuccessOrderReturn
import com.evmerel.profile.presentation.myorders.detail.viewmodels.sendOrderCancelClickEvent
import com.evmerel.profile.presentation.myorders.detail.viewmodels.sendOrderReturnClickEvent
import com.evmerel.profile.presentation.myorders.events.OrdersTrackClickEvent
import com.evmerel.session.prefs.usecase.GetFirebaseTokenUseCase
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.shared.agreement.model.DisclaimerAgreementUIModel
import com.evmerel.shared.agreement.model.PreInfoAgreementUIModel
import com.evmerel.shared.agreement.model.SalesAgreementUIModel
import com.evmerel.shared.agreement.usecase.GetDisclaimerAgreementUseCase
import com.evmerel.ui.enums.AlertPosition
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.resourceprovider.ResourceProvider
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import com.sybelix.address.uimodel.AddressUIModel
import com.sybelix.address.uimodel.CityUIModel
import com.sybelix.address.uimodel.DistrictUIModel
import com.sybelix.address.uimodel.InsertAddressUIModel
import com.sybelix.address.uimodel.TownUIModel
import com.sybelix.address.usecase.AddressListUseCase
import com.sybelix.address.usecase.GetCityListUseCase
import com.sybelix.address.usecase.GetDistrictListUseCase
import com.sybelix.address.usecase.GetTownListUseCase
import com.sybelix.address.usecase.InsertEvmerelAddressUseCase
import com.evmerel.profile.presentation.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Several dependencies and helpers are internal rather than private, so any code in the same
 * module can reach them on this instance, including the order cancel, order return and delivery
 * address helpers imported from the viewmodels package. Members marked private stay usable only
 * inside this class.
 */
@HiltViewModel
class MyOrdersDetailViewModel @Inject constructor(
    internal val getOrderDetailByIdUseCase: GetOrderDetailByIdUseCase,
    private val getOrderDetailAgreementsUseCase: GetOrderDetailAgreementsUseCase,
    internal val getCategorySurveysUseCase: GetCategorySurveysUseCase,
    private val getDisclaimerNoteUseCase: GetDisclaimerAgreementUseCase,
    internal val postOpinionUseCase: PostOpinionUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val getFirebaseTokenUseCase: GetFirebaseTokenUseCase,
    private val sendEmailInvoiceUseCase: SendEmailInvoiceUseCase,
    internal val navigationAndEffectService: NavigationAndEffectService,
    internal val getOrderCancelReasonListUseCase: GetOrderCancelReasonListUseCase,
    internal val getOrderReturnReasonListUseCase: GetOrderReturnReasonListUseCase,
    internal val getOrderCancelInfoUseCase: GetOrderCancelInfoUseCase,
    internal val getOrderCancelUseCase: GetOrderCancelUseCase,
    internal val whereIsMyOrderUseCase: WhereIsMyOrderUseCase,
    internal val whereIsMyCargoUseCase: WhereIsMyCargoUseCase,
    internal val getShipmentUseCase: GetShipmentUseCase,
    internal val getStoreListUseCase: GetStoreListUseCase,
    internal val createReturnRequestUseCase: CreateReturnRequestUseCase,
    internal val addressListUseCase: AddressListUseCase,
    internal val getCityListUseCase: GetCityListUseCase,
    internal val getDistrictListUseCase: GetDistrictListUseCase,
    internal val getTownListUseCase: GetTownListUseCase,
    internal val insertAddressUseCase: InsertEvmerelAddressUseCase,
    internal val updateShippingForLoginCustomerUseCase: UpdateShippingForLoginCustomerUseCase,
    internal val orderCancelReturnUseCase: OrderCancelReturnUseCase,
    internal val resourceProvider: ResourceProvider,
    internal val userSession: UserSession
) : StateViewModel<MyOrdersDetailScreenState, MyOrdersDetailAction>(
    MyOrdersDetailScreenState(),
    navigationAndEffectService
) {


    // Created with no replay and no extra buffer. emit suspends until every current collector has
    // taken the effect, and an effect emitted while nothing collects is dropped rather than kept
    // for a later collector.
    private val _uiEffect: MutableSharedFlow<MyOrderDetailEffect> =
        MutableSharedFlow()
    // Read-only view for the screen to collect; emitting stays inside this class and module code
    // that goes through setUiEffect.
    val uiEffect = _uiEffect.asSharedFlow()

    init {
        // Reads the login flag at construction, so isLoginUser is set before any action arrives;
        // OnLoadOrderDetail reads it again.
        getUserInfo()
    }

    // Launched in viewModelScope because emit suspends. That scope is cancelled with the view
    // model, so an effect still waiting on a slow collector at that point is lost.
    internal fun setUiEffect(effect: MyOrderDetailEffect) {
        viewModelScope.launch {
            _uiEffect.emit(effect)
        }
    }

    // Reducer entry point for module helpers: the lambda runs with the current state as its
    // receiver and must return the new copy.
    internal fun setOrderDetailState(reduce: MyOrdersDetailScreenState.() -> MyOrdersDetailScreenState) =
        setState(reduce)


    // Same as setOrderDetailState, but the lambda gets the current state as a parameter instead of
    // a receiver.
    internal fun updateOrderDetailState(reduce: (MyOrdersDetailScreenState) -> MyOrdersDetailScreenState) =
        setState { reduce(this) }

    // Lets module helpers dispatch an action through the same when-branches the screen uses.
    internal fun setOrderDetailAction(action: MyOrdersDetailAction) = onTriggerAction(action)
    // Exposes the base sendRequest to module helpers; the use-case lambda is passed through
    // unchanged as the request.
    internal fun <T>  sendApiRequest(useCase: suspend () -> Flow<UIResponse<T>>)=sendRequest(request = useCase)


    // Copies the session login flag into state. It runs from init and again on every
    // OnLoadOrderDetail, so a login change between visits shows up on reload.
    private fun getUserInfo() {
        setState {
            copy(
                isLoginUser = userSession.isLogin()
            )
        }
    }

    // Refreshes the order already on screen. It does nothing for a guest user or before orderInfo
    // is set, because the id comes from state rather than from the navigation arguments.
    // handleSuccess calls it after an address change, a posted opinion and a cancel-return, so
    // those flows redraw the updated order.
    internal fun getOrderDetail() {
        val isLogin = userSession.isLogin()
        if (isLogin) {
            val orderInfo = viewState.value.orderInfo
            if (orderInfo != null) {
                val orderId = orderInfo.orderId
                sendRequest {
                    getOrderDetailRequest(orderId)
                }
            }
        }
    }

    // Single dispatcher for screen actions. Each branch either edits state at once, starts a
    // request whose result lands in handleSuccess, or hands off to the address, cancel and return
    // helpers in the viewmodels package.
    override fun onTriggerAction(action: MyOrdersDetailAction) {
        when (action) {
            is MyOrdersDetailAction.OnLoadOrderDetail -> {
                // Arguments are read through savedStateHandle, so the order id is still available
                // after the process is recreated.
                val args = MyOrdersDetailArgs(savedStateHandle)

                // A shared order detail carried by the action is converted and applied directly
                // with no network call. Only when it is absent is the order fetched by the
                // argument id; if that id is null too, nothing loads.
                if (action.orderDetailShare != null) {
                    handleSuccess(action.orderDetailShare.toOrderDetailUIModel())
                }else
                args.orderId?.let { orderId ->
                    sendRequest {
                        getOrderDetailRequestById(orderId)
                    }
                }
                // Runs in both cases, right after the request is started, not after it completes.
                getUserInfo()
            }

            is MyOrdersDetailAction.MyOrderDetailAddressScreenAction -> onTriggerActionChangeDeliveryAddress(
                action
            )

            is MyOrdersDetailAction.OrderCancelAction -> onTriggerActionOrderCancel(action)

            is MyOrdersDetailAction.OrderReturnAction -> onTriggerActionOrderReturn(action)

            is MyOrdersDetailAction.OnClickAgreements -> {
                // Replaces the whole Agreement with a new one that holds only this title; every
                // other Agreement field takes its constructor default.
                setState {
                    copy(
                        agreement = Agreement(title = action.title),
                    )
                }
                val key = action.agreementType
                when (key) {
                    AgreementType.DISCLAIMER -> {
                        // Built from the order address and the first payment's method code; with
                        // no payment info that code is null.
                        sendRequest {
                            getDisclaimerNoteUseCase(
                                GetDisclaimerAgreementUseCase.Param(
                                    viewState.value.orderInfo?.orderAddress?.addressDesc,
                                    viewState.value.orderInfo?.orderAddress?.addressDesc,
                                    viewState.value.paymentInfo?.firstOrNull()?.paymentMethodCode?.value
                                )
                            )
                        }
                    }

                    AgreementType.SALES -> {
                        // Shows the sales text stored by an earlier OrderDetailAgreementResult
                        // when one is present, without a request. Otherwise it asks the server,
                        // and the OrderDetailAgreementResult branch of handleSuccess opens the
                        // sheet and stores both texts.
                        if (!viewState.value.agreement.preSaleAgreementData.isNullOrEmpty()) {
                            setState {
                                copy(
                                    agreement = viewState.value.agreement.copy(
                                        title = action.title,
                                        agreementHtml = viewState.value.agreement.preSaleAgreementData,
                                        isSheetVisible = true
                                    )
                                )
                            }
                        } else {
                            sendRequest {
                                getOrderDetailAgreementsUseCase(
                                    GetOrderDetailAgreementsUseCase.Params(
                                        correlationId = viewState.value.correlationId,
                                        gstok = viewState.value.gstok,
                                        orderId = viewState.value.orderInfo?.orderId.getSafe(),
                                        orderDetailAgreementType = OrderDetailAgreementType.SalesAgreement
                                    )
                                )
                            }
                        }
                    }

                    AgreementType.PRE_INFO -> {
                        // Same store-or-request flow as SALES, for the pre-information note.
                        if (!viewState.value.agreement.preInfoNoteAgreementData.isNullOrEmpty()) {
                            setState {
                                copy(
                                    agreement = viewState.value.agreement.copy(
                                        title = action.title,
                                        agreementHtml = viewState.value.agreement.preInfoNoteAgreementData,
                                        isSheetVisible = true
                                    )
                                )
                            }
                        } else {
                            sendRequest {
                                getOrderDetailAgreementsUseCase(
                                    GetOrderDetailAgreementsUseCase.Params(
                                        correlationId = viewState.value.correlationId,
                                        gstok = viewState.value.gstok,
                                        orderId = viewState.value.orderInfo?.orderId.getSafe(),
                                        orderDetailAgreementType = OrderDetailAgreementType.PreInfoNote
                                    )
                                )
                            }
                        }
                    }

                    // Privacy opens its fixed URL under a fixed title, ignoring the action's
                    // title, and needs no request.
                    AgreementType.PRIVACY -> {
                        setState {
                            copy(
                                agreement = viewState.value.agreement.copy(
                                    title = "Aydınlatma Metni",
                                    agreementUrl = AgreementType.PRIVACY.url,
                                    isSheetVisible = true
                                )
                            )
                        }
                    }

                    AgreementType.KVKK -> {}

                    // Information text also opens a fixed URL with no request, but under the
                    // action's title.
                    AgreementType.INFORMATION_TEXT ->
                    {
                        setState {
                            copy(
                                agreement = viewState.value.agreement.copy(
                                    title = action.title,
                                    agreementUrl = AgreementType.INFORMATION_TEXT.url,
                                    isSheetVisible = true
                                )
                            )
                        }
                    }
                }
            }

            is MyOrdersDetailAction.OnDismissAgreementWebview -> {
                // Hides the sheet and clears its title and HTML. preSaleAgreementData,
                // preInfoNoteAgreementData and agreementUrl are left as they were.
                setState {
                    copy(
                        agreement = viewState.value.agreement.copy(
                            title = null,
                            agreementHtml = null,
                            isSheetVisible = false,
                        )
                    )
                }
            }

            is MyOrdersDetailAction.GetCategorySurveys -> {
                // The CategorySurveysUIModel result stores the surveys and opens the evaluate
                // sheet in handleSuccess.
                sendRequest {
                    getCategorySurveysRequest(action)
                }
            }

            is MyOrdersDetailAction.OnPhotoCaptured -> {
                // Works on a copy, so the list held in state is never changed in place. A capture
                // is appended at the end, or starts a one-item list when there were none; for
                // example two photos plus a capture give three, with the new one last.
                val currentList = viewState.value.photoUriList?.toMutableList()
                val updatedList = (currentList?.apply {
                    add(PhotoUriData(action.uri, true))
                } ?: mutableListOf(
                    PhotoUriData(action.uri, true)
                ))

                setState {
                    copy(
                        photoUriList = updatedList,
                    )
                }
            }

            is MyOrdersDetailAction.OnClickEvaluateButton -> {
                // Stores the size answers first. The snapshot below is handed to
                // postOpinionRequest, so the request uses state as read here, not as it is when
                // the request runs.
                setSurveyAnswers(
                    allowSize = action.allowSize,
                    weight = action.enteredWeight,
                    height = action.enteredHeight
                )

                val value = viewState.value
                sendRequest {
                    postOpinionRequest(value, action)
                }
            }

            is MyOrdersDetailAction.OnSelectedSuitability -> setState {
                copy(
                    selectedSuitabilityAnswer = action.customerAnswer,
                )
            }

            is MyOrdersDetailAction.OnSelectedProductQuality -> {
                setState {
                    copy(selectedProductQualityAnswer = action.customerAnswer)
                }
            }

            is MyOrdersDetailAction.OnPhotoRemoved -> {
                // The index must lie inside the current list; see removePhotoFromList.
                removePhotoFromList(action.index)
            }

            is MyOrdersDetailAction.ClearAllPhotos -> {
                setState {
                    copy(
                        photoUriList = null,
                    )
                }
            }

            is MyOrdersDetailAction.SetSelectedProduct -> setState {
                // Flattens every status group's products in group order, skipping groups with no
                // products, and takes the first whose productId, converted to Long, equals the
                // action's id. For example groups [[5], [7]] with productId 7 select the item of
                // the second group. With no match, selectedProduct becomes null.
                copy(
                    selectedProduct = viewState.value.orderStatusGroup
                        ?.mapNotNull { it.uiOrderProductItems }
                        ?.flatten()
                        ?.firstOrNull { it.productId?.toLong() == action.productId }
                )
            }

            is MyOrdersDetailAction.OnClearErrorText -> {
                setState {
                    copy(
                        errorText = null
                    )
                }
            }

            is MyOrdersDetailAction.OnClickOrderProductActions -> {
                handleOnClickOrderProductActions(action.productActions, action.order)
            }

            is MyOrdersDetailAction.ShowBottomSheetMessage -> {
                // Copies both the resource-id and plain-text forms of the title, message and
                // button text into the sheet message.
                setState {
                    copy(
                        bottomSheetMessage = BottomSheetMessage(
                            titleId = action.titleId,
                            title = action.title,
                            messageId = action.messageId,
                            message = action.message,
                            okButtonTextId = action.okButtonTextId,
                            okButtonText = action.okButtonText
                        )
                    )
                }
            }

            is MyOrdersDetailAction.OnCloseCargoTrackingSheet -> setOrderDetailState {
                // Hides the tracking sheet but keeps the loaded tracking data in
                // cargoTrackingState.
                copy(
                    cargoTrackingState = cargoTrackingState.copy(isCargoTrackingSheetVisible = false)
                )
            }

            is MyOrdersDetailAction.OrderCancelReturn -> {
                // Sends the item ids of the group stored by the CANCEL_RETURN product action. Each
                // orderItemId is converted to Int and passed through safeGetZero. When no group is
                // stored, the mapped list is null and goes through getSafe. A success arrives as
                // ReturnCancelModel in handleSuccess.
                sendRequest {
                    orderCancelReturnUseCase(
                        OrderCancelReturnUseCase.Params(
                            correlationId = viewState.value.correlationId.safeGet(),
                            gstok = viewState.value.gstok.safeGet(),
                            itemIds = viewState.value.orderCancelReturnGroup?.uiOrderProductItems?.map {
                                it.orderItemId?.toInt().safeGetZero()
                            }.getSafe()
                        )
                    )
                }
            }

            is MyOrdersDetailAction.OrderCancelReturnDismissDialog -> {
                setState {
                    copy(
                        showOrderCancelReturnConfirmation = false
                    )
                }
            }

            is MyOrdersDetailAction.OnChangePhotoCaptured -> {
                // Replaces the photo at changeIndex inside a copy of the list, so it keeps its
                // position; with no list it starts a one-item list. changeIndex must be inside the
                // list, or removeAt throws IndexOutOfBoundsException.
                val updatedList = viewState.value.photoUriList?.toMutableList()?.apply {
                    removeAt(action.changeIndex)
                    add(
                        action.changeIndex,
                        PhotoUriData(action.uri, true)
                    )
                } ?: mutableListOf(PhotoUriData(action.uri, true))
                setState { copy(photoUriList = updatedList) }
            }

            is MyOrdersDetailAction.OnDismissBottomSheetMessage -> {
                setState {
                    copy(
                        bottomSheetMessage = null
                    )
                }
            }

            is MyOrdersDetailAction.DismissEvaluateSheet -> {
                // Closing the evaluate sheet also drops the photos taken for it, so the next open
                // starts with none.
                setState {
                    copy(
                        photoUriList = null,
                        showEvaluateSheet = false
                    )
                }
            }

        }
    }

    // Receives every successful request result and branches on its runtime type. Anything not
    // matched here falls through to the order-cancel and order-return handlers at the end.
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is OrderDetailUIModel -> {
                // Rebuilds orderInfo, payments, status groups, summary and gift package from the
                // fresh detail, and resets the address-change flow. userMail takes the detail's
                // mail only when state has none and the detail has one; in every other case it
                // comes from the session, even when state already held a mail. So an empty state
                // mail plus detail mail "a" gives "a", while a state mail "b" is replaced by the
                // session's mail.
                setState {
                    copy(
                        orderInfo = OrderInfo(
                            orderId = data.orderID.getSafe(),
                            orderCode = data.orderCode.getSafe(),
                            orderDate = data.orderDate.getSafe(),
                            orderAddress = Address(
                                addressTitle = data.orderAddress?.addressTitle.getSafe(),

                                addressDesc = data.orderAddress?.addressDesc.getSafe(),

                                name = data.orderAddress?.shippingName.getSafe(),
                                phoneNumber = data.orderAddress?.shippingphone.getSafe(),
                                isAddressChangeable = data.orderAddress?.isAddressChangeable.safeGetFalse(),
                            ),
                            deliveryInfo = data.orderDeliveryInfo,
                            total = data.orderTotal?.formatPriceWithCurrency()
                                .getSafe(),
                        ),
                        paymentInfo = data.paymentInfoList,
                        orderStatusGroup = data.orderStatusGroups,
                        orderSummary = data.uiOrderSummary,
                        giftPackageInfo = data.giftPackageInfo,
                        orderAddressChangeState = OrderAddressChangeState(),
                        correlationId = data.correlationId.getSafe(),
                        gstok = data.gstok,
                        userMail = if (viewState.value.userMail.isNullOrEmpty() && !data.userMail.isNullOrEmpty())
                            data.userMail
                        else
                            userSession.getUserEmail()
                    )
                }
            }

            is AddressUIModel -> {
                // Assigned from inside the reducer below. It stays -1 when no address matches;
                // when several match, the last matching index wins.
                var matchingIndex = -1
                setState {
                    // Marks the newly added address, or else the order's current address, as selected
                    val newList = data.addressList
                        ?.filterNotNull()
                        ?.mapIndexed { index, item ->
                            val isDefaultSelected =
                                if (!orderAddressChangeState.addressScreenState.newAddedAddressTitle.isNullOrEmpty()) {
                                    orderAddressChangeState.addressScreenState.newAddedAddressTitle == item.addressDescription
                                } else {
                                    // Without a just-added title, the item whose description
                                    // equals the order address title is selected. For example,
                                    // title "T" and item descriptions [S, T] give currentIndex 1.
                                    item.addressDescription == viewState.value.orderInfo?.orderAddress?.addressTitle
                                }
                            if (isDefaultSelected)
                                matchingIndex = index

                            // The list layout marks the selected address through currentIndex.
                            item
                        }
                    // addressAddedSuccessFully is set back to null whenever a list arrives, so the
                    // true flag set by the InsertAddressUIModel branch lasts only until the
                    // refreshed list comes in.
                    copy(
                        orderAddressChangeState = orderAddressChangeState.copy(
                            addressScreenState = orderAddressChangeState.addressScreenState.copy(
                                addressAddedSuccessFully = null,
                                addressList = newList,
                                currentIndex = matchingIndex
                            )
                        )
                    )
                }
            }

            is CityUIModel -> {
                // City, district and town results each replace only their own list in the address
                // screen state, leaving the rest of it as it was.
                setState {
                    copy(
                        orderAddressChangeState = orderAddressChangeState.copy(
                            addressScreenState = orderAddressChangeState.addressScreenState.copy(
                                cityList = data.list,
                            )
                        )
                    )
                }
            }

            is DistrictUIModel -> {
                setState {
                    copy(
                        orderAddressChangeState = orderAddressChangeState.copy(
                            addressScreenState = orderAddressChangeState.addressScreenState.copy(
                                districtList = data.list,
                            )
                        )
                    )
                }
            }

            is TownUIModel -> {
                setState {
                    copy(
                        orderAddressChangeState = orderAddressChangeState.copy(
                            addressScreenState = orderAddressChangeState.addressScreenState.copy(
                                townList = data.list,
                            )
                        )
                    )
                }
            }

            is DisclaimerAgreementUIModel -> {
                // Shows the disclaimer text under the title stored when the agreement was clicked.
                setState {
                    copy(
                        agreement = viewState.value.agreement.copy(
                            agreementHtml = data.text,
                            isSheetVisible = true,
                        )
                    )
                }
            }

            is OrderDetailAgreementResult -> {
                // The sheet shows the file whose fileType equals the requested type; if there is
                // no such file the HTML is null but the sheet still opens. The sales and pre-info
                // texts are both stored from this one response, for the checks in the SALES and
                // PRE_INFO branches of onTriggerAction.
                setState {
                    copy(
                        agreement = viewState.value.agreement.copy(
                            agreementHtml = data.agreements
                                ?.firstOrNull()
                                { it.fileType == data.firstRequestType }?.content,
                            isSheetVisible = true,
                            preSaleAgreementData = data.agreements
                                ?.firstOrNull()
                                { it.fileType == OrderDetailAgreementType.SalesAgreement }?.content,
                            preInfoNoteAgreementData = data.agreements
                                ?.firstOrNull()
                                { it.fileType == OrderDetailAgreementType.PreInfoNote }?.content,
                        ),
                    )
                }
            }

            is PreInfoAgreementUIModel -> {
                // Handled like the disclaimer: the text is shown and the sheet opened under the
                // stored title.
                setState {
                    copy(
                        agreement = viewState.value.agreement.copy(
                            agreementHtml = data.text,
                            isSheetVisible = true,
                        )
                    )
                }
            }

            is SalesAgreementUIModel -> {
                // Handled like the disclaimer: the text is shown and the sheet opened under the
                // stored title.
                setState {
                    copy(
                        agreement = viewState.value.agreement.copy(
                            agreementHtml = data.text,
                            isSheetVisible = true,
                        )
                    )
                }
            }

            is CategorySurveysUIModel -> {
                // Storing the surveys and opening the sheet happen in one copy, so the sheet never
                // opens without survey data.
                setState {
                    copy(
                        categorySurveys = data,
                        showEvaluateSheet = true
                    )
                }
            }

            is InvoiceSendResult -> {
                // The message puts the userMail from state into the string resource, the same
                // value sendEmailInvoice sent the request for.
                setState {
                    copy(
                        bottomSheetMessage = BottomSheetMessage(
                            titleId = R.string.my_orders_detail_invoice_send,
                            message = resourceProvider.getString(
                                R.string.my_orders_detail_invoice_send_message,
                                viewState.value.userMail.safeGet()
                            ),
                            okButtonTextId = R.string.my_orders_detail_invoice_send_button_text
                        )
                    )
                }
            }

            is CargoTrackingUiState -> setOrderDetailState {
                // The received tracking state replaces the old one as a whole, with the sheet flag
                // forced on.
                copy(
                    cargoTrackingState = data.copy(
                        isCargoTrackingSheetVisible = true
                    )
                )
            }

            is InsertAddressUIModel -> {
                // Marks the insert as successful, then reloads the address list so the
                // AddressUIModel branch can select the new address by its title.
                setState {
                    copy(
                        orderAddressChangeState = orderAddressChangeState.copy(
                            addressScreenState = orderAddressChangeState.addressScreenState.copy(
                                addressAddedSuccessFully = true
                            )
                        )
                    )
                }
                getAddressList()
            }

            is OrderShippingResult -> {
                // Reloads the order to show the new address, shows a success alert, and resets the
                // address-change flow to its defaults.
                getOrderDetail()
                navigationAndEffectService.showAlert(
                    message = "Adres değişikliğin kaydedildi.",
                    status = AlertType.SUCCESS,
                    position = AlertPosition.TOP,
                    hasCloseButton = true
                )
                setState {
                    copy(
                        orderAddressChangeState = OrderAddressChangeState()
                    )
                }
            }

            is PostOpinionUiModel -> {
                // Reloads the order and closes the evaluate sheet; the photos and answers in state
                // are left as they were.
                getOrderDetail()
                setState {
                    copy(
                        showEvaluateSheet = false
                    )
                }
            }

            // Written without is, so this branch compares data with ReturnCancelModel by equality.
            // Besides refreshing this screen and closing the confirmation, it emits
            // RefreshOrderList on uiEffect.
            ReturnCancelModel -> {
                navigationAndEffectService.showAlert(
                    message = "Başarılı",
                    status = AlertType.SUCCESS,
                    position = AlertPosition.TOP,
                    hasCloseButton = true
                )
                getOrderDetail()
                setState {
                    copy(
                        showOrderCancelReturnConfirmation = false
                    )
                }
                setUiEffect(MyOrderDetailEffect.RefreshOrderList)
            }

            else -> {
                // Both helpers get every result not matched above, cancel first and then return.
                handleSuccessOrderCancel(data)
                handleSuccessOrderReturn(data)
            }
        }
    }

    // Weight and height are tied to the size options at indices 1 and 2. If the surveys or those
    // options are missing, the option id is null, but the typed answer is still stored.
    private fun setSurveyAnswers(
        allowSize: Boolean,
        weight: String?,
        height: String?
    ) {
        setState {
            copy(
                allowSize = allowSize,
                enteredWeight = CustomerAnswerModel(
                    surveyOptionId = viewState.value.categorySurveys?.sizeOptions?.options?.getOrNull(
                        1
                    )?.optionId, customerAnswer = weight
                ),
                enteredHeight = CustomerAnswerModel(
                    surveyOptionId = viewState.value.categorySurveys?.sizeOptions?.options?.getOrNull(2)
                        ?.optionId, customerAnswer = height
                )
            )
        }
    }

    // Removes from a copy and stores a read-only copy; with no list it stores null. index must be
    // inside the list or removeAt throws.
    private fun removePhotoFromList(index: Int) {
        val updatedList = viewState.value.photoUriList?.toMutableList()?.apply {
            removeAt(index)
        }
        setState {
            copy(
                photoUriList = updatedList?.toList()
            )
        }
    }

    // Logs every failure, then branches on the response kind. FailError runs the base handleFail
    // and also clears button loading flags; parse and unknown errors are reported and logged; a
    // network error shows an alert only when it has a message.
    override fun <F> handleFailure(state: F) {
        sendLog(TimberLogs.CheckoutError, "handleFailure", "data= $state")
        when (state) {
            is UIResponse.FailError<*> -> {
                handleFail(state)
                handleErrorStatesByModel(state.model)
            }

            is UIResponse.ApiError<*> -> {
                handleApiError(state.errorData)
            }

            is UIResponse.UIModelParseException -> {
                reportToCrashlytics(state.exception)
                showErrorAlert(state.exception.message)
                sendLog(
                    TimberLogs.CheckoutError,
                    "handleFailure",
                    "UIModelParseException:${state.exception.message.getSafe()}"
                )
            }

            is UIResponse.NetworkError -> {
                if (!state.error.message.isNullOrEmpty()) {
                    showErrorAlert(state.error.message)
                }
                onNetworkError(state)
            }

            is UIResponse.UnknownError -> {
                state.error?.apply {
                    reportToCrashlytics(this)
                }
                sendLog(
                    TimberLogs.CheckoutError,
                    "handleFailure",
                    "UnknownError:${state.error?.message.getSafe()}"
                )
            }
        }
    }

    // Turns off button loading flags after a failed request. A failed return clears only the
    // return button, and any other model resets the cancel button loadings and the return button
    // together.
    fun <T> handleErrorStatesByModel(model: T) {
        when (model) {
            is ReturnSuccessModel -> {
                setState {
                    copy(
                        orderReturnState = orderReturnState.copy(
                            loadingButton = false
                        )
                    )
                }
            }

            else -> {
                setState {
                    copy(
                        orderCancelState = orderCancelState.copy(
                            cancelButtonLoadings = CancelButtonLoadings(),
                        ),
                        orderReturnState = orderReturnState.copy(
                            loadingButton = false,
                        )
                    )
                }
            }
        }
    }


    // A null message shows nothing.
    internal fun showErrorAlert(message: String?) {
        message?.apply {
            navigationAndEffectService.showAlert(
                message,
                AlertType.ERROR,
                AlertPosition.TOP
            )
        }
    }

    // Maps a product action on a status group to a request or a state change. Both tracking
    // actions and RETURN_STATUS go through getTrackingDetail, which picks the endpoint from the
    // group's trackingType. CANCEL_RETURN only opens the confirmation and stores the group; the
    // request itself is sent later by the OrderCancelReturn action.
    private fun handleOnClickOrderProductActions(
        productActions: ProductActions,
        order: UIOrderStatusGroup
    ) {
        when (productActions) {
            ProductActions.WHERE_IS_CARGO,
            ProductActions.WHERE_IS_ORDER,
                -> {
                getTrackingDetail(order)
                sendOrderTrackClickEvent()

            }

            ProductActions.CHANGE_ADDRESS -> {

            }

            ProductActions.CANCEL_ORDER -> {
                getOrderCancelReasonList(order)
                sendOrderCancelClickEvent()

            }

            ProductActions.RETURN_STATUS -> {
                getTrackingDetail(order)
                sendOrderTrackClickEvent()

            }

            ProductActions.RETURN_REQUEST -> {
                getOrderReturnReasonList(order)
                sendOrderReturnClickEvent()
            }

            ProductActions.SEND_INVOICE -> sendEmailInvoice(order)

            ProductActions.CANCEL_RETURN -> setState {
                copy(
                    showOrderCancelReturnConfirmation = true,
                    orderCancelReturnGroup = order
                )
            }

        }
    }

    // Sends the tracking analytics event with default params; it is shared by the WHERE_IS_CARGO,
    // WHERE_IS_ORDER and RETURN_STATUS actions.
    private fun sendOrderTrackClickEvent() {
        OrdersTrackClickEvent(eventParams = OrdersTrackClickEvent.Params())
            .send()
    }


    // The invoice goes to the userMail held in state, which the order detail branch of
    // handleSuccess fills from the detail or the session.
    private fun sendEmailInvoice(order: UIOrderStatusGroup) {
        val params = SendEmailInvoiceUseCase.Params(
            correlationId = viewState.value.correlationId.safeGet(),
            gstok = viewState.value.gstok.safeGet(),
            invoiceId = order.invoiceId.getSafe(),
            email = viewState.value.userMail.safeGet(),
            orderId = order.orderId.getSafe()
        )
        sendRequest {
            sendEmailInvoiceUseCase(params)
        }
    }

    // BaseError and String errors become error alerts, and a Redirect with a URL is followed.
    // Other types, and a Redirect without a URL, do nothing.
    fun <E> handleApiError(state: E) {
        when (state) {
            is BaseError -> {
                navigationAndEffectService.showAlert(
                    state.message.getSafe(),
                    AlertType.ERROR,
                    AlertPosition.TOP,
                )
            }

            is UIResponse.Redirect -> state.url?.let { handleRedirect(it) }
            is String -> {
                navigationAndEffectService.showAlert(
                    state.toString(),
                    AlertType.ERROR,
                    AlertPosition.TOP,
                )
            }
        }
    }

    // Store delivery is looked up by invoice id, while cargo and return shipments are looked up by
    // the group's shipment id; the return lookup also sends the user's mail. Each branch starts
    // one request through sendRequest.
    private fun getTrackingDetail(order: UIOrderStatusGroup) {
        when (order.trackingType) {
            TrackingType.DELIVERY_STORE -> {
                val params = WhereIsMyOrderUseCase.Params(
                    correlationId = viewState.value.correlationId.safeGet(),
                    gstok = viewState.value.gstok.safeGet(),
                    invoiceId = order.invoiceId.getSafe(),
                    trackingType = TrackingType.DELIVERY_STORE
                )
                sendRequest {
                    whereIsMyOrderUseCase(params)
                }
            }

            TrackingType.DELIVERY_CARGO -> {
                val params = WhereIsMyCargoUseCase.Params(
                    trackingType = TrackingType.DELIVERY_CARGO,
                    correlationId = viewState.value.correlationId.safeGet(),
                    gstok = viewState.value.gstok.safeGet(),
                    shipmentId = order.getShipmentIdByType(),
                )
                sendRequest {
                    whereIsMyCargoUseCase(params)
                }
            }

            TrackingType.RETURN -> {
                val params = GetShipmentUseCase.Params(
                    trackingType = TrackingType.RETURN,
                    correlationId = viewState.value.correlationId.safeGet(),
                    gstok = viewState.value.gstok.safeGet(),
                    shipmentId = order.getShipmentIdByType(),
                    email = viewState.value.userMail.safeGet(),
                )
                sendRequest {
                    getShipmentUseCase(params)
                }
            }
        }
    }
}
