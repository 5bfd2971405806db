/*
 * Drives the order detail screen in the profile area. It loads one order, the legal agreement
 * texts for that order and an invoice request, and it runs the product review flow with survey
 * answers and photos, all held in one MyOrdersDetailScreenState. On creation it checks for a
 * signed-in user and chains address and store lookups to fill the store id and approval flags. UI
 * actions enter through onTriggerAction, which either edits state directly or starts a request
 * with sendRequest. handleSuccess and handleError choose a branch by the runtime type of the model
 * they receive, so each use case's model type decides where its result lands in state. Failures
 * and agreement errors share one path that hides the agreement sheet and shows a top error alert.
 */
package com.evmerel.now.profile.myorders.detail

import androidx.lifecycle.SavedStateHandle
import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.now.core.BaseError
import com.evmerel.now.core.enums.AgreementType
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ui.enums.AlertPosition
import com.evmerel.now.core.ui.enums.AlertType
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.service.ViewEffect
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.features.profile.domain.myopinions.CategorySurveysUIModel
import com.evmerel.now.features.profile.domain.myopinions.CustomerAnswerModel
import com.evmerel.now.features.profile.domain.myopinions.GetCategorySurveysUseCase
import com.evmerel.now.features.profile.domain.myopinions.PostOpinionUseCase
import com.evmerel.now.features.profile.domain.myorders.CreateInvoiceUIModel
import com.evmerel.now.features.profile.domain.myorders.CreateInvoiceUseCase
import com.evmerel.now.features.profile.domain.myorders.GetOrderDetailByIdUseCase
import com.evmerel.now.features.profile.domain.myorders.OrderDetailUIModel
import com.evmerel.now.profile.myopinions.PhotoUriData
import com.evmerel.now.profile.myopinions.event.CommentEvent
import com.evmerel.now.profile.myorders.MyOrdersDetailArgs
import com.evmerel.now.shared.domain.addresslist.model.AddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.EvmerelNowAvailable
import com.evmerel.now.shared.domain.addresslist.usecase.AddressListUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.EvmerelNowAvailableStoreUseCase
import com.evmerel.now.shared.domain.agreement.model.DisclaimerAgreementUIModel
import com.evmerel.now.shared.domain.agreement.model.PreInfoAgreementUIModel
import com.evmerel.now.shared.domain.agreement.model.SalesAgreementUIModel
import com.evmerel.now.shared.domain.agreement.usecase.GetDisclaimerAgreementUseCase
import com.evmerel.now.shared.domain.agreement.usecase.GetPreInfoAgreementUseCase
import com.evmerel.now.shared.domain.agreement.usecase.GetSalesAgreementUseCase
import com.evmerel.session.prefs.usecase.GetFirebaseTokenUseCase
import com.evmerel.session.prefs.usecase.GetNowGuestAddress
import com.evmerel.session.prefs.usecase.GetUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The base class gets a default MyOrdersDetailScreenState and the same navigationAndEffectService
 * that this class also calls directly for loading and alert effects.
 */
@HiltViewModel
internal class MyOrdersDetailViewModel @Inject constructor(
    private val getOrderDetailByIdUseCase: GetOrderDetailByIdUseCase,
    private val getCategorySurveysUseCase: GetCategorySurveysUseCase,
    private val getDisclaimerNoteUseCase: GetDisclaimerAgreementUseCase,
    private val getPreInfoAgreementUseCase: GetPreInfoAgreementUseCase,
    private val getSalesAgreementUseCase: GetSalesAgreementUseCase,
    private val postOpinionUseCase: PostOpinionUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val getFirebaseTokenUseCase: GetFirebaseTokenUseCase,
    private val getEvmerelNowAvailableStoreUseCase: EvmerelNowAvailableStoreUseCase,
    private val getAddressListUseCase: AddressListUseCase,
    private val getNowGuestAddress: GetNowGuestAddress,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val createInvoiceUseCase: CreateInvoiceUseCase,

    ) :
    StateViewModel<MyOrdersDetailScreenState, MyOrdersDetailAction>(
        MyOrdersDetailScreenState(),
        navigationAndEffectService
    ) {

    /**
     * Runs once per ViewModel instance, so the login flag and the store lookup reflect the user at
     * creation. Order detail is not loaded here and waits for OnLoadOrderDetail.
     */
    init {
        getUserInfo()
    }

    /**
     * Login is inferred only from whether getUserUseCase returns a user. A null user marks the
     * state as a guest and sends the address lookup down the guest path.
     */
    private fun getUserInfo() {
        val user = getUserUseCase.invoke()
        setState { it.copy(isLogin = user != null) }
        getUserAddress(isLogin = user != null)
    }

    /**
     * Both branches can end in getAvailableStore, by different routes. A signed-in user's address
     * list comes back as an AddressUIModel, and handleSuccess picks the default delivery address
     * from it. A guest's stored address is read synchronously. A guest with no stored address or
     * no homeTownID triggers no store request, so the store fields stay unchanged.
     */
    private fun getUserAddress(isLogin: Boolean) {
        if (isLogin) {
            sendRequest {
                getAddressListUseCase.invoke()
            }
        } else {
            val address = getNowGuestAddress.invoke()
            address?.homeTownID?.let { homeTownId ->
                getAvailableStore(homeTownId = homeTownId)
            }
        }
    }

    /**
     * Only the home town id varies; this class passes null in the other two Params slots on every
     * call.
     */
    private fun getAvailableStore(
        homeTownId: Int
    ) {
        sendRequest {
            getEvmerelNowAvailableStoreUseCase.invoke(
                EvmerelNowAvailableStoreUseCase.Params(
                    homeTownId = homeTownId,
                    null,
                    null
                )
            )
        }
    }


    override fun onTriggerAction(action: MyOrdersDetailAction) {
        when (action) {

            is MyOrdersDetailAction.InvoiceMessageShown -> {
                // Clears the message written by the CreateInvoiceUIModel branch of handleSuccess,
                // resetting it to an empty string rather than null.
                setState {
                    it.copy(
                        invoiceMessage = ""
                    )
                }
            }

            is MyOrdersDetailAction.OnLoadOrderDetail -> {
                // The order id is read from the saved navigation arguments each time this action
                // arrives and is converted to Long, so a reload repeats the request for the same
                // order.
                sendRequest {
                    val orderDetailArgs = MyOrdersDetailArgs(savedStateHandle)
                    getOrderDetailByIdUseCase.invoke(
                        GetOrderDetailByIdUseCase.Params(
                            orderId = orderDetailArgs.orderId.toLong()
                        )
                    )
                }
            }

            is MyOrdersDetailAction.SendInvoice -> {
                // The loading effect is raised before the request. handleSuccess emits OnLoaded at
                // the start of every success, which ends the loading effect when the invoice
                // response arrives.
                navigationAndEffectService.onViewEffect(ViewEffect.OnLoading)
                sendRequest {
                    createInvoiceUseCase.invoke(
                        CreateInvoiceUseCase.Params(
                            orderId = action.orderId,
                            invoiceId = action.invoiceId
                        )
                    )
                }
            }

            is MyOrdersDetailAction.OnClickAgreements -> {
                // The agreement is stored with only its title first. handleSuccess fills in the
                // text later by copying onto whatever agreement is in state at that moment. If
                // OnDismissAgreement ran in between, the agreement is null and the returned text
                // is dropped.
                setState { prevState -> prevState.copy(agreement = Agreement(action.title)) }
                when (action.agreementType) {
                    AgreementType.DISCLAIMER -> {
                        sendRequest {
                            getDisclaimerNoteUseCase.invoke()
                        }
                    }

                    AgreementType.SALES -> {
                        // The address, payment type and order id come from orderInfo and
                        // paymentInfo, which only the OrderDetailUIModel branch of handleSuccess
                        // sets. Before the order detail has loaded, these values are read as null.
                        // The email passes through getSafe, because user is null when nobody is
                        // signed in.
                        val user = getUserUseCase.invoke()
                        sendRequest {
                            getSalesAgreementUseCase.invoke(
                                GetSalesAgreementUseCase.Params(
                                    viewState.value.orderInfo?.orderAddress?.addressDesc,
                                    viewState.value.orderInfo?.orderAddress?.addressDesc,
                                    viewState.value.paymentInfo?.paymentType?.type,
                                    "",
                                    isOrderOnly = true,
                                    orderMainID = viewState.value.orderInfo?.orderId.toString(),
                                    customerEmail = getSafe(user?.email)
                                )
                            )
                        }
                    }

                    AgreementType.PRE_INFO -> {
                        // Built the same way as the sales agreement request; only the use case and
                        // its Params type differ.
                        val user = getUserUseCase.invoke()
                        sendRequest {
                            getPreInfoAgreementUseCase.invoke(
                                GetPreInfoAgreementUseCase.Params(
                                    viewState.value.orderInfo?.orderAddress?.addressDesc,
                                    viewState.value.orderInfo?.orderAddress?.addressDesc,
                                    viewState.value.paymentInfo?.paymentType?.type,
                                    "",
                                    isOrderOnly = true,
                                    orderMainID = viewState.value.orderInfo?.orderId.toString(),
                                    customerEmail = getSafe(user?.email)
                                )
                            )
                        }
                    }
                }
            }

            is MyOrdersDetailAction.OnDismissAgreement -> {
                // Clearing the agreement also discards any text response still in flight, because
                // handleSuccess copies text onto the current agreement and a null one stays null.
                setState { prevState -> prevState.copy(agreement = null) }
            }

            is MyOrdersDetailAction.GetCategorySurveys -> {
                // The result is stored as categorySurveys, which setSurveyAnswers later reads for
                // the size option ids.
                sendRequest {
                    getCategorySurveysUseCase.invoke(
                        GetCategorySurveysUseCase.Params(action.productId)
                    )
                }
            }

            is MyOrdersDetailAction.OnPhotoCaptured -> {
                // Rebuilds the list instead of mutating the one in state, and treats a null list
                // as empty. Example: with no photos, one capture yields a one-item list; with two
                // photos, a third is appended at the end.
                val newList = mutableListOf<PhotoUriData>().apply {
                    addAll(viewState.value.photoUriList ?: emptyList())
                    add(PhotoUriData(action.uri, true))
                }
                setState { prevState ->
                    prevState.copy(
                        photoUriList = newList
                    )
                }
            }

            is MyOrdersDetailAction.OnClickEvaluateButton -> {
                // Survey answers are written to state before the analytics event and the opinion
                // request are sent.
                setSurveyAnswers(
                    weight = action.enteredWeight,
                    height = action.enteredHeight,
                    allowSize = action.allowSize
                )
                // The event takes its product id from the action, while the request below takes
                // its ids from selectedProduct in state.
                val event = CommentEvent(eventParams = CommentEvent.Params(
                    productId = action.productId.toInt(),
                    comment = action.comment,
                    point = action.rating.toDouble()
                )
                )

                EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(event)

                val state = viewState.value
                sendRequest {
                    postOpinionUseCase.invoke(
                        PostOpinionUseCase.Params(
                            productId = state.selectedProduct?.productId,
                            orderId = state.selectedProduct?.orderId,
                            orderLineId = state.selectedProduct?.orderItemId,
                            text = action.comment,
                            ratingScore = action.rating.toInt(),
                            isNameVisible = action.isMaskCustomerData,
                            merchantId = null
                        )
                    )
                }
            }

            is MyOrdersDetailAction.OnSelectedSuitability -> {
                setState { it.copy(productSuitability = action.customerAnswer) }
            }

            is MyOrdersDetailAction.OnSelectedProductQuality -> {
                setState { it.copy(productQuality = action.customerAnswer) }
            }

            is MyOrdersDetailAction.OnPhotoRemoved -> {
                // Delegates to removePhotoFromList, which copies the list before removing the
                // entry at that index.
                removePhotoFromList(index = action.index)
            }

            // Sets the list to null rather than empty. OnPhotoCaptured treats null as empty, so a
            // capture afterwards starts a fresh list.
            MyOrdersDetailAction.ClearAllPhotos -> {
                setState { prevState ->
                    prevState.copy(
                        photoUriList = null
                    )
                }
            }

            is MyOrdersDetailAction.SetSelectedProduct -> {
                // The selected product supplies the product, order and order line ids that
                // OnClickEvaluateButton sends with the opinion.
                setState { prevState ->
                    prevState.copy(
                        selectedProduct = action.product
                    )
                }
            }

            MyOrdersDetailAction.ToggleShowAgreementSheet -> {
                // Flips the current flag, so two toggles restore the original value.
                // setShowAgreementSheet instead forces it to false.
                setState { prevState ->
                    prevState.copy(
                        showAgreementSheet = prevState.showAgreementSheet.not()
                    )
                }
            }

            is MyOrdersDetailAction.OnClearErrorText -> {
                // Clears the message stored by setShowAgreementSheet and leaves the sheet's
                // visibility as it is.
                setState { prevState ->
                    prevState.copy(
                        agreementMessage = null
                    )
                }
            }
        }
    }

    /**
     * Every success first ends the loading effect, whichever request produced it. A data type that
     * matches no branch changes nothing else.
     */
    override fun <T> handleSuccess(data: T) {
        navigationAndEffectService.onViewEffect(ViewEffect.OnLoaded)
        when (data) {
            is OrderDetailUIModel -> {
                // Nested values pass through getSafe or getSafeFalse. deliveryInfo, invoiceId,
                // payment info, status groups, summary and gift package are copied unchanged. The
                // orderInfo and paymentInfo set here feed the sales and pre-info agreement
                // requests.
                setState { state ->
                    state.copy(
                        orderInfo = OrderInfo(
                            orderId = getSafe(data.orderID),
                            orderNo = getSafe(data.orderNo),
                            orderDate = getSafe(data.orderDate),
                            orderAddress = Address(
                                addressTitle = getSafe(data.orderAddress?.addressTitle),
                                addressDesc = getSafe(data.orderAddress?.addressDesc),
                                name = getSafe(data.orderAddress?.userName),
                                phoneNumber = getSafe(data.orderAddress?.phone)
                            ),
                            deliveryInfo = data.orderDeliveryInfo,
                            total = getSafe(data.orderTotalString),
                            shipmentStatus = getSafeFalse(data.shipmentStatus),
                            invoiceId = data.invoiceId
                        ),
                        paymentInfo = data.uiPaymentInfo,
                        orderStatusGroups = data.orderStatusGroups,
                        orderSummary = data.uiOrderSummary,
                        giftPackageInfo = data.giftPackageInfo

                    )
                }
            }

            is DisclaimerAgreementUIModel -> {
                // All three agreement types write into the same agreement text, and the title set
                // by OnClickAgreements is kept.
                setState { state ->
                    state.copy(agreement = viewState.value.agreement?.copy(text = data.text))
                }

            }

            is PreInfoAgreementUIModel -> {
                setState { state ->
                    state.copy(agreement = viewState.value.agreement?.copy(text = data.text))
                }

            }

            is SalesAgreementUIModel -> {
                setState { state ->
                    state.copy(agreement = viewState.value.agreement?.copy(text = data.text))
                }
            }

            is CategorySurveysUIModel -> {
                setState { it.copy(categorySurveys = data) }
            }

            is CreateInvoiceUIModel -> {
                // The message passes through getSafe, and InvoiceMessageShown clears it later.
                setState { state ->
                    state.copy(
                        invoiceMessage = getSafe(data.message)
                    )
                }

            }

            is AddressUIModel -> {
                // Only the address flagged as default delivery is used. A null or empty list, or a
                // list with no default address, sends no store request. Example: of three
                // addresses where only the second is the default, its homeTownID is passed to
                // getAvailableStore.
                val address = data.addressList?.firstOrNull {
                    it?.isDefaultDeliveryAddress == true
                }
                address?.homeTownID?.let { homeTownId ->
                    getAvailableStore(homeTownId = homeTownId)
                }
            }

            is EvmerelNowAvailable -> {
                // Only the first store's pickup location is used. Both fields change only when
                // that id is present, which also means the list is non-empty, so evmerelNowApproval
                // is only ever set to true here. A null or empty store list leaves the previous
                // store id and approval untouched.
                data.stores?.firstOrNull()?.pickupLocationInfo?.pickupLocationId?.let { pickupLocationId ->
                    setState {
                        it.copy(
                            evmerelNowStoreId = pickupLocationId,
                            evmerelNowApproval = data.stores.isNullOrEmpty().not()
                        )
                    }
                }
            }
        }

    }

    /**
     * Every BaseError failure goes through the agreement error path, from any request including
     * the order detail and invoice calls. Besides showing an alert, it hides the agreement sheet
     * and stores the message as agreementMessage.
     */
    override fun handleFailure(state: BaseError) {
        setShowAgreementSheet(errorMessage = state.message)
    }

    override fun <E> handleError(errorData: E) {
        when (errorData) {
            is OrderDetailUIModel -> {
                // An order detail error only shows a top alert, and the order fields already in
                // state are left untouched.
                val model = errorData as OrderDetailUIModel
                navigationAndEffectService.onViewEffect(
                    ViewEffect.ShowAlert(
                        message = getSafe(model.message),
                        position = AlertPosition.TOP,
                        alertType = AlertType.ERROR
                    )
                )
            }

            is DisclaimerAgreementUIModel -> {
                // The three agreement error branches share one handling: hide the sheet, keep the
                // message and show an alert.
                val safeData = errorData as DisclaimerAgreementUIModel
                setShowAgreementSheet(errorMessage = safeData.message)
            }

            is PreInfoAgreementUIModel -> {
                val safeData = errorData as PreInfoAgreementUIModel
                setShowAgreementSheet(errorMessage = safeData.message)
            }

            is SalesAgreementUIModel -> {
                val safeData = errorData as SalesAgreementUIModel
                setShowAgreementSheet(errorMessage = safeData.message)
            }

            else -> {
                // Any other error model is left to the base class, such as an invoice, survey,
                // address or store model.
                super.handleError(errorData)
            }
        }
    }

    /**
     * Forces the sheet closed rather than toggling it. The message stays in agreementMessage until
     * OnClearErrorText clears it. The alert is shown whether or not the message is null, and its
     * text goes through getSafe.
     */
    private fun setShowAgreementSheet(errorMessage: String?) {
        setState { prevState ->
            prevState.copy(
                showAgreementSheet = false, agreementMessage = errorMessage
            )
        }
        navigationAndEffectService.onViewEffect(
            ViewEffect.ShowAlert(
                message = getSafe(errorMessage),
                position = AlertPosition.TOP,
                alertType = AlertType.ERROR
            )
        )
    }

    // Size survey options: index 1 holds the weight question, index 2 the height question.
    private fun setSurveyAnswers(
        weight: String,
        height: String,
        allowSize: Boolean
    ) {
        // Also hides the photo options and the size survey. If the category surveys have not
        // loaded, or carry no size options, both option ids are stored as null while the typed
        // answers are still kept.
        setState { prevState ->
            prevState.copy(
                showPhotoOptions = false,
                allowSize = allowSize,
                weight = CustomerAnswerModel(
                    optionId = viewState.value.categorySurveys?.sizeOptions?.options?.get(1)?.optionId,
                    answer = weight
                ),
                height = CustomerAnswerModel(
                    optionId = viewState.value.categorySurveys?.sizeOptions?.options?.get(2)?.optionId,
                    answer = height
                ),
                showSizeSurvey = false
            )
        }
    }

    /**
     * Works on a copy, so the list in state is replaced rather than changed in place. Example: [a,
     * b, c] with index 1 becomes [a, c]. A null list stays null and nothing is removed.
     */
    private fun removePhotoFromList(index: Int) {
        val newList = viewState.value.photoUriList?.toMutableList()
        newList?.removeAt(index)
        setState { prevState ->
            prevState.copy(photoUriList = newList?.toList())
        }
    }

}
