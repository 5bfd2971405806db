/*
 * Drives the checkout screen. It loads the basket, delivery slots, default address, agreements and
 * payment methods, keeps the user's delivery, payment and card choices in one CheckoutScreenState,
 * and places the order. onTriggerAction turns UI actions into state changes and into use-case
 * requests started through sendRequest or sendMasterPassRequest. The resulting models are matched
 * by type in handleSuccess, handleMasterPass and handleError, which update state, chain further
 * requests or navigate. A MasterPass order takes two checkout calls: the first, with doPayment
 * false, creates the order; then the purchase and any OTP or 3D step run; a second call with
 * doPayment true completes it.
 */
package com.evmerel.now.basket.checkout

import androidx.lifecycle.viewModelScope
import cardtek.masterpass.util.MasterPassInfo
import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.now.basket.checkout.approve.navigateToApprove
import com.evmerel.now.basket.checkout.approve.event.AddToWishListEvent
import com.evmerel.now.basket.checkout.approve.event.ApproveScreenViewEvent
import com.evmerel.now.basket.checkout.approve.event.PurchasedEvent
import com.evmerel.now.basket.checkout.event.AddPaymentInfoEvent
import com.evmerel.now.basket.checkout.event.AddShippingInfoEvent
import com.evmerel.now.basket.checkout.event.BeginCheckoutEvent
import com.evmerel.now.basket.checkout.event.CheckoutErrorEvent
import com.evmerel.now.basket.checkout.event.CheckoutScreenViewEvent
import com.evmerel.now.basket.checkout.event.TimeSlotSelectionScreenViewEvent
import com.evmerel.now.basket.checkout.ext.getSelectedCard
import com.evmerel.now.basket.checkout.ext.getSelectedInstallment
import com.evmerel.now.basket.checkout.masterpass.navigateMasterPassCards
import com.evmerel.now.basket.checkout.masterpass.navigateToMasterPassAddCard
import com.evmerel.now.basket.checkout.masterpass.navigateToSavedCardAlert
import com.evmerel.now.basket.domain.ext.getAlternateVariantIds
import com.evmerel.now.basket.domain.ext.getCartCount
import com.evmerel.now.basket.domain.ext.getGiftItemVariants
import com.evmerel.now.basket.domain.ext.isAnyAlternativeSize
import com.evmerel.now.basket.domain.ext.isMasterPassAvailable
import com.evmerel.now.shared.domain.basketcount.model.BasketUIModel
import com.evmerel.now.basket.domain.model.basket.DeliverySlotStatesUIModel
import com.evmerel.now.basket.domain.model.basket.RemoveFromCartUIModel
import com.evmerel.now.basket.domain.model.order.OrderUIModel
import com.evmerel.now.basket.domain.model.payment.CheckMasterPass
import com.evmerel.now.basket.domain.model.payment.CheckMasterpassPaymentUIModel
import com.evmerel.now.basket.domain.model.payment.MasterPassCards
import com.evmerel.now.basket.domain.model.payment.MasterPassConfig
import com.evmerel.now.basket.domain.model.payment.MasterPassInstallmentOptionsUIModel
import com.evmerel.now.basket.domain.model.payment.MasterPassPurchaseUIModel
import com.evmerel.now.basket.domain.model.payment.MasterPassResendUIModel
import com.evmerel.now.basket.domain.model.payment.MasterPassValidation3DUIModel
import com.evmerel.now.basket.domain.model.payment.MasterPassValidationUIModel
import com.evmerel.now.basket.domain.model.payment.PaymentMethodsList
import com.evmerel.now.basket.domain.service.masterpass.MasterPassPinType
import com.evmerel.now.basket.domain.service.masterpass.MasterPassStatus
import com.evmerel.now.basket.domain.usecase.basket.GetBasketForCheckoutUseCase
import com.evmerel.now.basket.domain.usecase.basket.GetDeliverySlotStatesUseCase
import com.evmerel.now.basket.domain.usecase.basket.RemoveFromCartUseCase
import com.evmerel.now.basket.domain.usecase.checkout.CheckMasterPassPaymentUseCase
import com.evmerel.now.basket.domain.usecase.checkout.GetCheckoutUseCase
import com.evmerel.now.basket.domain.usecase.checkout.SetDeliveryInfoSlotsUseCase
import com.evmerel.now.basket.domain.usecase.payment.CheckMasterPassStatusUseCase
import com.evmerel.now.basket.domain.usecase.payment.GetMasterPassCardsUseCase
import com.evmerel.now.basket.domain.usecase.payment.GetMasterPassConfigUseCase
import com.evmerel.now.basket.domain.usecase.payment.GetMasterPassInstallmentOptionsUseCase
import com.evmerel.now.basket.domain.usecase.payment.GetMasterPassPurchaseUseCase
import com.evmerel.now.basket.domain.usecase.payment.GetMasterPassRefNoUseCase
import com.evmerel.now.basket.domain.usecase.payment.GetMasterPassResendUseCase
import com.evmerel.now.basket.domain.usecase.payment.GetMasterPassTokenUseCase
import com.evmerel.now.basket.domain.usecase.payment.GetMasterPassTransactionTokenUseCase
import com.evmerel.now.basket.domain.usecase.payment.GetMasterPassValidation3DUseCase
import com.evmerel.now.basket.domain.usecase.payment.GetMasterPassValidationUseCase
import com.evmerel.now.basket.domain.usecase.payment.GetPaymentMethodsUseCase
import com.evmerel.now.basket.domain.usecase.payment.SetMasterPassResultUrl3DUseCase
import com.evmerel.now.basket.success.navigateToCheckoutSuccess
import com.evmerel.now.core.EvmerelModel
import com.evmerel.now.core.enums.AgreementType
import com.evmerel.now.core.enums.BNDeliveryMethod
import com.evmerel.now.core.enums.CheckoutResult
import com.evmerel.now.core.enums.DeliveryTime
import com.evmerel.now.core.enums.DeliveryType
import com.evmerel.now.core.enums.PaymentType
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ext.safeCastToInt
import com.evmerel.now.core.ext.getZero
import com.evmerel.now.core.ui.enums.AlertPosition
import com.evmerel.now.core.ui.enums.AlertType
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.service.ViewEffect
import com.evmerel.now.core.ui.service.timer.EvmerelTimer
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.shared.domain.addresslist.model.Address
import com.evmerel.now.shared.domain.addresslist.model.AddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.DeliverySlot
import com.evmerel.now.shared.domain.addresslist.model.GetScheduledDeliveryInfo
import com.evmerel.now.shared.domain.addresslist.model.GetScheduledDeliveryInfoUIModel
import com.evmerel.now.shared.domain.addresslist.usecase.AddressListUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.GetDeliveryInfoSlotsUseCase
import com.evmerel.now.shared.domain.agreement.model.DisclaimerAgreementUIModel
import com.evmerel.now.shared.domain.agreement.model.PreInfoAgreementUIModel
import com.evmerel.now.shared.domain.agreement.model.SalesAgreementUIModel
import com.evmerel.now.shared.domain.agreement.usecase.GetDisclaimerAgreementUseCase
import com.evmerel.now.shared.domain.agreement.usecase.GetPreInfoAgreementUseCase
import com.evmerel.now.shared.domain.agreement.usecase.GetSalesAgreementUseCase
import com.evmerel.now.shared.domain.basketcount.model.DeleteHopiInfoUIModel
import com.evmerel.now.shared.domain.basketcount.model.GiftPackageUIModel
import com.evmerel.now.shared.domain.basketcount.usecase.DeleteHopiInfoUseCase
import com.evmerel.now.shared.domain.basketcount.usecase.GetGiftPackagesUseCase
import com.evmerel.session.prefs.GetOnGiftJourneyUseCase
import com.evmerel.session.prefs.usecase.GetIsDuringWorkingHoursUseCase
import com.evmerel.session.prefs.usecase.GetUserUseCase
import com.evmerel.session.prefs.usecase.SetOnGiftJourneyUseCase
import com.evmerel.session.prefs.usecase.set.SetNowHopiInfoUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Starts from a default CheckoutScreenState. navigationAndEffectService supplies the navController
 * used for every screen change here, and also the view effects for loading, loaded and alerts. The
 * use cases marked internal can be reached from other code in the same module.
 */
@HiltViewModel
class CheckoutViewModel @Inject constructor(
    internal val checkMasterPassPaymentUseCase: CheckMasterPassPaymentUseCase,
    private val getCheckoutUseCase: GetCheckoutUseCase,
    private val setDeliveryInfoSlotsUseCase: SetDeliveryInfoSlotsUseCase,
    private val getDeliveryInfoSlotsUseCase: GetDeliveryInfoSlotsUseCase,
    private val getBasketUseCase: GetBasketForCheckoutUseCase,
    private val getIsDuringWorkingHoursUseCase: GetIsDuringWorkingHoursUseCase,
    private val getAddressListUseCase: AddressListUseCase,
    private val getDisclaimerNoteUseCase: GetDisclaimerAgreementUseCase,
    internal val getPreInfoAgreementUseCase: GetPreInfoAgreementUseCase,
    internal val getSalesAgreementUseCase: GetSalesAgreementUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    internal val getMasterPassConfigUseCase: GetMasterPassConfigUseCase,
    private val checkMasterPassStatusUseCase: CheckMasterPassStatusUseCase,
    private val getMasterPassCardsUseCase: GetMasterPassCardsUseCase,
    internal val removeFromCartUseCase: RemoveFromCartUseCase,
    private val getMasterPassInstallmentOptionsUseCase: GetMasterPassInstallmentOptionsUseCase,
    internal val getMasterPassValidationUseCase: GetMasterPassValidationUseCase,
    internal val getMasterPassValidation3DUseCase: GetMasterPassValidation3DUseCase,
    private val setMasterPassResultUrl3DUseCase: SetMasterPassResultUrl3DUseCase,
    internal val getMasterPassPurchaseUseCase: GetMasterPassPurchaseUseCase,
    private val getMasterPassTokenUseCase: GetMasterPassTokenUseCase,
    private val getMasterPassRefNoUseCase: GetMasterPassRefNoUseCase,
    private val getMasterPassTransactionTokenUseCase: GetMasterPassTransactionTokenUseCase,
    private val getMasterPassResendUseCase: GetMasterPassResendUseCase,
    private val deleteHopiInfoUseCase: DeleteHopiInfoUseCase,
    private val setNowHopiInfoUseCase: SetNowHopiInfoUseCase,
    private val setOnGiftJourneyUseCase: SetOnGiftJourneyUseCase,
    private val getOnGiftJourneyUseCase: GetOnGiftJourneyUseCase,
    private val getGiftPackagesUseCase: GetGiftPackagesUseCase,
    private val timer: EvmerelTimer,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val getDeliverySlotStatesUseCase: GetDeliverySlotStatesUseCase,
    private val remoteConfig: FirebaseRemoteConfig
) : StateViewModel<CheckoutScreenState, CheckoutAction>(
    CheckoutScreenState(),
    navigationAndEffectService
) {
    // Two separate requests. The slot-state result applies the matching prices and then asks for
    // the day and slot list. The basket result sets basketData and basketOrginal.
    init {
        sendRequest {
            getDeliverySlotStatesUseCase()
        }
        sendRequest {
            getBasketUseCase()
        }
    }

    // Single entry point for UI actions. Each branch either edits state directly or starts
    // requests whose results come back through the handle overrides below.
    override fun onTriggerAction(action: CheckoutAction) {
        when (action) {
            is CheckoutAction.GetBasketItems -> {
                sendRequest {
                    getBasketUseCase()
                }
            }

            is CheckoutAction.GetAddress -> {
                // The result is handled in the AddressUIModel branch, which keeps only the default
                // delivery address.
                sendRequest {
                    getAddressListUseCase()
                }
            }

            is CheckoutAction.OnClickInstantDelivery -> {
                // Uses the first day in deliveryInfoList. Nothing changes unless isInstant is
                // true; see isInstantDeliveryAvailable.
                isInstantDeliveryAvailable(viewState.value.deliveryInfoList?.firstOrNull())
            }

            is CheckoutAction.OnClickTimeSlot -> {
                // The state is updated before changeBasketData because that method reads
                // deliverySlotStates.evmerelNowDeliveryMethod to pick scheduled or instant prices.
                setState {
                    copy(
                        selectedSlot = action.selectedSlot,
                        deliveryTime = DeliveryTime.SCHEDULED,
                        deliverySlotStates = deliverySlotStates?.copy(
                            evmerelNowDeliveryMethod = BNDeliveryMethod.DELIVERY_SCHEDULED.method,
                            isAvailableSlot = true
                        )
                    )
                }
                // Posts the chosen slot id and date to the server. A missing id or date is passed
                // through getSafe before sending.
                with(action) {
                    setDeliveryInfoSlot(
                        selectedSlot.deliverySlot?.id.getSafe(),
                        selectedSlot.deliveryDate.getSafe()
                    )
                }
                changeBasketData()
            }

            is CheckoutAction.OnClickPayment -> {
                // Setting manualSelectedPaymentType to true stops later basket results from
                // overriding the user's choice in the BasketUIModel branch.
                setState {
                    copy(
                        payment = viewState.value.payment?.copy(
                            paymentType = action.selectedType,
                            manualSelectedPaymentType = true,
                            isExpanded = true
                        )
                    )
                }
            }

            is CheckoutAction.OnClickContinueCheckout -> {
                // Only navigates; no request is made here.
                navigationAndEffectService.navController.navigateToApprove()
            }

            is CheckoutAction.OnClickCheckout -> {
                // The click is ignored until OnLoadArgs has set addressInfo. This call uses
                // doPayment false, so for MasterPass it only creates the order; see the
                // OrderUIModel branch.
                if (viewState.value.addressInfo != null) {
                    checkoutRequest(doPayment = false)
                }
            }

            is CheckoutAction.OnDismissSlotFull -> {
                // Clearing checkoutResultData also drops the orderCode that later checkout calls
                // and the 3D payment check reuse.
                setState {
                    copy(
                        checkoutResultData = null
                    )
                }
            }

            is CheckoutAction.OnClickAgreements -> {
                // Opens the agreement with its title only. The matching success branch fills in
                // the text by copying into the current agreement, so a response that arrives after
                // OnDismissAgreement is dropped because agreement is null.
                setState {
                    copy(
                        agreement = Agreement(action.title)
                    )
                }
                when (action.agreementType) {
                    AgreementType.DISCLAIMER -> sendRequest {
                        getDisclaimerNoteUseCase()
                    }

                    // The state is captured at click time and passed to getSalesAgreement.
                    // PRE_INFO below does the same with getPreInfoAgreement.
                    AgreementType.SALES -> viewState.value.let { state ->
                        sendRequest {
                            getSalesAgreement(state)
                        }
                    }

                    AgreementType.PRE_INFO -> viewState.value.let { state ->
                        sendRequest {
                            getPreInfoAgreement(state)
                        }
                    }
                }
            }

            is CheckoutAction.OnDismissAgreement -> {
                setState {
                    copy(
                        agreement = null
                    )
                }
            }

            is CheckoutAction.OnLoadPaymentMethods -> {
                // The PaymentMethodsList result starts the MasterPass setup chain: config, then
                // status, then cards, then installments.
                sendRequest {
                    getPaymentMethodsUseCase()
                }
            }

            is CheckoutAction.OnClickAddMasterpassPayment -> {
                // Blocked while the basket holds alternative-size items. In that case only the
                // sheet is shown, and this action is not run later.
                checkAlternateProduct {
                    navigateToMasterPass()
                }
            }

            is CheckoutAction.OnClickSelectMasterPass -> {
                checkAlternateProduct {
                    // Installments are cleared before the new request so that options from a
                    // previous card do not stay in state while loading.
                    setState {
                        copy(
                            payment = viewState.value.payment?.copy(
                                paymentType = PaymentType.MASTERPASS,
                                manualSelectedPaymentType = true,
                                isExpanded = true,
                                masterPassInstallments = null
                            )
                        )
                    }
                    getInstallmentOptions()
                }
            }

            is CheckoutAction.OnClickChangeMasterPass -> {
                checkAlternateProduct {
                    // Opens the card list at the current card index, or at 0 when no card has been
                    // chosen.
                    navigationAndEffectService.navController.navigateMasterPassCards(
                        selection = viewState.value.payment?.selectedCard ?: 0
                    )
                }
            }

            is CheckoutAction.OnLoadArgs -> {
                // getBoolean returns false when the key has no value, so showDeliveryPrice stays
                // false unless remote config sets it.
                setState {
                    copy(
                        addressInfo = action.addressInfo,
                        showDeliveryPrice = remoteConfig.getBoolean("show_delivery_price")
                    )
                }
            }

            is CheckoutAction.OnLoadSelectedCard -> {
                // A null selection leaves payment unchanged; a value sets MASTERPASS and the card
                // index. Once selectedCard is set, later BasketUIModel results take the branch
                // that keeps basketOrginal.
                action.selection?.toInt()?.let { selection ->
                    setState {
                        copy(
                            payment = payment?.copy(
                                paymentType = PaymentType.MASTERPASS,
                                selectedCard = selection
                            )
                        )
                    }
                }
                // Refreshes installments for the selected card, but only after the card list has
                // loaded. With a null selection it refreshes for the card already selected.
                if (viewState.value.payment?.masterPassCards != null) {
                    getInstallmentOptions()
                }
            }

            is CheckoutAction.OnClickMasterPassCvv -> {
                // The CVV is stored before checkoutRequest runs. It stays in payment until the
                // OrderUIModel branch clears it after starting the purchase.
                setState {
                    copy(payment = payment?.copy(masterPassCvv = action.cvv))
                }
                if (viewState.value.addressInfo != null) {
                    checkoutRequest(doPayment = false)
                }
            }

            is CheckoutAction.OnDismissAlternateSizeSheet -> {
                setState {
                    copy(showAlternateSizeSheet = false)
                }
            }

            is CheckoutAction.OnClickRemoveAlternates -> {
                // Sends one remove request for each non-null alternate variant id. Each success
                // arrives separately in the RemoveFromCartUIModel branch, so two ids make that
                // branch run twice.
                getAlternateVariantIds(viewState.value.basketData?.groupedItemList)?.forEach {
                    it?.let { variantId ->
                        sendRequest {
                            removeFromCartUseCase(RemoveFromCartUseCase.Params(variantId))
                        }
                    }
                }
            }

            is CheckoutAction.OnDismissTimer -> stopTimerAndOtp()

            is CheckoutAction.OnClickMasterPassOtpVerify -> sendMasterPassRequest {
                // The result is a MasterPassValidationUIModel. It goes through handleActionTypes,
                // which runs the second checkout on success.
                getMasterPassValidation(action)
            }

            is CheckoutAction.OnInstallmentSelection -> {
                // Stores the installment choice that checkoutRequest reads through
                // getSelectedInstallment.
                setState {
                    copy(payment = viewState.value.payment?.copy(selectedInstallment = action.selection))
                }
            }

            is CheckoutAction.OnClick3DVerify -> sendMasterPassRequest {
                // The result is a MasterPassValidation3DUIModel. On success the payment is checked
                // using the order code in checkoutResultData.
                getMasterPassValidation3DUseCase(action.process)
            }

            is CheckoutAction.SetResultUrl3D -> viewModelScope.launch {
                // Runs in viewModelScope outside sendRequest, so its return value is ignored and
                // no handler branch receives it.
                setMasterPassResultUrl3DUseCase(action.redirectUrl)
            }

            is CheckoutAction.OnClickResendMasterPassOtp -> sendMasterPassRequest {
                // The MasterPassResendUIModel branch restarts the countdown, even when the result
                // carries an error.
                getMasterPassResendUseCase()
            }

            is CheckoutAction.GetUserInfo -> {
                // getUserUseCase is called directly, not through sendRequest, so user is set
                // within this call. If it returns null, user?.id.toString() gives the string
                // "null", and the state still holds a non-null User.
                val user = getUserUseCase()
                setState {
                    copy(
                        user = User(
                            user?.id.toString(),
                            user?.email.getSafe(),
                            user?.cellPhone.getSafe(),
                            user?.guid.getSafe()
                        )
                    )
                }
            }

            is CheckoutAction.OnClickRemoveHopi -> {
                // Success arrives as DeleteHopiInfoUIModel, which clears the stored value, reloads
                // the basket and hides the change chip.
                sendRequest{
                    deleteHopiInfoUseCase()
                }
            }

            is CheckoutAction.GetGiftJourneyStatus -> {
                // The flag is read synchronously. Gift packages are requested every time, whether
                // or not the user is on the gift journey.
                val isOnGiftJourney = getOnGiftJourneyUseCase()
                sendRequest{ getGiftPackagesUseCase() }
                if (isOnGiftJourney) {
                    // When cards are loaded, the gift journey forces MASTERPASS and keeps the
                    // chosen card index, falling back to the first card.
                    if (!viewState.value.payment?.masterPassCards.isNullOrEmpty()) {
                        setState {
                            copy(
                                payment = viewState.value.payment?.copy(
                                    paymentType = PaymentType.MASTERPASS,
                                    selectedCard = viewState.value.payment?.selectedCard ?: 0,
                                    isGiftJourney = true
                                )
                            )
                        }
                        // The action is empty, so this call only shows the alternate-size sheet
                        // when the basket needs it.
                        checkAlternateProduct{}
                    } else {
                        // Without cards only the flag is set. The MasterPassCards branch triggers
                        // this action again once cards arrive, and then the branch above runs.
                        setState {
                            copy(
                                payment = viewState.value.payment?.copy(
                                    isGiftJourney = true
                                )
                            )
                        }
                    }
                }
            }

            is CheckoutAction.OnClickTimeSelection -> sendTimeSlotSelectionScreenViewEvent()
            is CheckoutAction.OnApproveScreenView -> sendApproveScreenEvent()
        }
    }

    // Each branch matches one result model type; types not listed here are ignored.
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is DeliverySlotStatesUIModel -> {
                // Copies the server's stored slot choice into selectedSlot. pickUpLocId is taken
                // from addressInfo as it stands when this result arrives.
                setState {
                    copy(
                        selectedSlot = SelectedSlot(
                            deliveryDate = data.deliverySlotStates?.deliveryDate,
                            deliverySlot = DeliverySlot(
                                id = data.deliverySlotStates?.slotId,
                                pickUpLocId = viewState.value.addressInfo?.pickUpLocationId.safeCastToInt(),
                                isAvailable = data.deliverySlotStates?.isAvailableSlot,
                                timeSlot = data.deliverySlotStates?.deliveryTime
                            )
                        ),
                        deliveryTime = if (data.deliverySlotStates?.evmerelNowDeliveryMethod == BNDeliveryMethod.DELIVERY_SCHEDULED.method) {
                            // Only the exact scheduled method value selects SCHEDULED. Any other
                            // value, including null, gives INSTANT.
                            DeliveryTime.SCHEDULED
                        } else {
                            DeliveryTime.INSTANT
                        },
                        deliverySlotStates = data.deliverySlotStates
                    )
                }
                // Applies the prices for the loaded method, then requests the day and slot list
                // for the same pickup location. That result is handled in the
                // GetScheduledDeliveryInfoUIModel branch.
                changeBasketData()
                sendRequest {
                    getDeliveryInfoSlotsUseCase(
                        GetDeliveryInfoSlotsUseCase.Params(
                            viewState.value.addressInfo?.pickUpLocationId.safeCastToInt(),
                            DeliveryType.TYPE_DELIVERY.type
                        )
                    )
                }
            }

            is DeleteHopiInfoUIModel -> {
                // Passes null to clear the stored value, then reloads the basket and hides the
                // change chip.
                setNowHopiInfoUseCase(SetNowHopiInfoUseCase.Params(null))
                sendRequest{ getBasketUseCase() }
                setState {
                    copy(
                        payment = payment?.copy(
                            showChangeChip = false
                        )
                    )
                }
            }

            is GetScheduledDeliveryInfoUIModel -> {
                // Null days are removed from the list; isInstant is taken exactly as the result
                // sends it.
                setState {
                    viewState.value.copy(
                        deliveryInfoList = data.deliveryInfoList?.filterNotNull(),
                        isInstant = data.isInstantDeliveryAvailable
                    )
                }
                // When instant delivery is available, this replaces the slot loaded from
                // DeliverySlotStatesUIModel with instant delivery on the first day.
                isInstantDeliveryAvailable(data.deliveryInfoList?.firstOrNull())
            }

            is BasketUIModel -> {
                // selectedCard acts as the switch. Before any card is chosen, each basket result
                // also replaces basketOrginal and may reset the payment type. Once a card index is
                // set, only basketData is replaced, and basketOrginal keeps the earlier prices.
                if (viewState.value.payment?.selectedCard == null) {
                    setState {
                        viewState.value.copy(
                            basketData = data,
                            basketOrginal = data,
                            // Picks a default payment type unless the user has chosen one
                            payment = if (payment != null && payment?.manualSelectedPaymentType == false) {
                                // showChangeChip depends only on the bonus part of the test below.
                                // A gift pack alone can therefore select MASTERPASS without
                                // showing the chip.
                                payment?.copy(
                                    paymentType = if (data.totalCampaingCouponHopiBonus != "0 TL" && data.totalCampaingCouponHopiBonus != "0.00 TL" || data.hasGiftPack.getSafeFalse()) {
                                        viewState.value.payment?.masterPassCards?.let {
                                            if (it.isNotEmpty()) {
                                                PaymentType.MASTERPASS
                                            } else {
                                                null
                                            }
                                        }
                                    } else {
                                        PaymentType.PAY_AT_DOOR_CARD
                                    },
                                    showChangeChip = data.totalCampaingCouponHopiBonus != "0 TL" && data.totalCampaingCouponHopiBonus != "0.00 TL"
                                )
                            } else {
                                payment
                            }
                        )
                    }
                } else {
                    // basketOrginal is left as it was, so changeBasketData still takes its prices
                    // from the earlier basket.
                    setState {
                        viewState.value.copy(
                            basketData = data
                        )
                    }
                }
            }

            is RemoveFromCartUIModel -> {
                // Runs after each alternate removal. With no saved cards, isNavigatedToAddCard is
                // set and the user is sent to the card flow. With cards, MASTERPASS and the first
                // card are selected.
                if (viewState.value.payment?.masterPassCards.isNullOrEmpty()) {
                    setState {
                        copy(
                            payment = payment?.copy(
                                isNavigatedToAddCard = true
                            )
                        )
                    }
                    navigateToMasterPass()
                } else {
                    setState {
                        copy(
                            payment = payment?.copy(
                                paymentType = PaymentType.MASTERPASS,
                                selectedCard = 0
                            )
                        )
                    }
                }
                // Both cases then mark the previous screen's saved state and reload the basket.
                setGetBasketForSavedState()
            }

            is AddressUIModel -> {
                // Only the default delivery address is used. When there is none, selectedAddress
                // becomes null and the screen event is skipped.
                val selectedAddress =
                    data.addressList?.firstOrNull { it?.isDefaultDeliveryAddress == true }

                if (selectedAddress != null) {
                    sendCheckoutScreenEvent(selectedAddress)
                }

                setState {
                    copy(
                        selectedAddress = selectedAddress
                    )
                }
            }

            is CheckMasterpassPaymentUIModel -> {
                // Reached after the 3D payment check. Every value comes from state, and maskedPan
                // is the selected card's, whereas the OrderUIModel branch uses data.paymentCard.
                navigationAndEffectService.navController.navigateToCheckoutSuccess(
                    viewState.value.deliveryTime,
                    viewState.value.checkoutResultData?.orderCode.getSafe(),
                    viewState.value.basketData?.groupedItemList?.getGiftItemVariants().getZero(),
                    viewState.value.payment?.getSelectedCard()?.maskedPan.getSafe(),
                    viewState.value.addressInfo?.storeName.getSafe(),
                    viewState.value.selectedSlot?.deliveryDate.getZero(),
                    viewState.value.selectedSlot?.deliverySlot?.timeSlot.getZero()
                )
            }

            is OrderUIModel -> {
                // Ends the loading effect that checkoutRequest started.
                navigationAndEffectService.onViewEffect(ViewEffect.OnLoaded)
                // Stored before the result check so that orderCode is available to the second
                // checkout and the 3D payment check, and a non-success result stays in state for
                // the UI.
                setState {
                    copy(
                        checkoutResultData = CheckoutResultData(
                            order = data,
                            orderCode = data.orderCode,
                            checkoutResult = data.checkoutResult
                        )
                    )
                }
                if (data.checkoutResult == CheckoutResult.SUCCESS) {
                    viewState.value.payment?.let {
                        // doPayment false marks the first call. The purchase is started with this
                        // order, the CVV is dropped from state, and return skips the success steps
                        // until the second checkout arrives with doPayment true. Other payment
                        // types, and the second call, fall through.
                        if (it.paymentType == PaymentType.MASTERPASS && it.masterPassInfoData?.doPayment == false) {
                            sendMasterPassRequest {
                                getMasterPassPurchase(it, data)
                            }
                            setState {
                                copy(
                                    payment = payment?.copy(masterPassCvv = null)
                                )
                            }
                            return
                        }
                        // For a completed order, analytics are sent, the gift-journey flag and the
                        // value in setNowHopiInfoUseCase are cleared, and then the success screen
                        // opens.
                        sendAddToWishList(data)
                        sendPurchaseEvent(data)
                        setOnGiftJourneyUseCase(false)
                        setNowHopiInfoUseCase(SetNowHopiInfoUseCase.Params(null))
                        navigationAndEffectService.navController.navigateToCheckoutSuccess(
                            deliveryTime = viewState.value.deliveryTime,
                            orderCode = data.orderCode.getSafe(),
                            giftItemVariants =  viewState.value.basketData?.giftPackageInfoUIModel?.cartItemGiftPackageWithProductInfoListUIModel?.joinToString {
                                // Variant ids are joined with joinToString's default ", "
                                // separator; a null list is passed through getSafe.
                                it?.variantId.getSafe().toString()
                            }.getSafe(),
                            maskedPan = data.paymentCard.getZero(),
                            storeName = viewState.value.addressInfo?.storeName.getSafe(),
                            date = viewState.value.selectedSlot?.deliveryDate.getZero(),
                            time = viewState.value.selectedSlot?.deliverySlot?.timeSlot.getZero()
                        )
                    }
                }
            }

            is DisclaimerAgreementUIModel -> {
                // The text is copied into the open agreement. If agreement is null the copy is
                // null, and the text is dropped.
                setState {
                    copy(
                        agreement = viewState.value.agreement?.copy(
                            text = data.text
                        )
                    )
                }
            }

            is PreInfoAgreementUIModel -> {
                // Same rule as the disclaimer branch.
                setState {
                    copy(
                        agreement = viewState.value.agreement?.copy(
                            text = data.text
                        )
                    )
                }
            }

            is SalesAgreementUIModel -> {
                // Same rule as the disclaimer branch.
                setState {
                    copy(
                        agreement = viewState.value.agreement?.copy(
                            text = data.text
                        )
                    )
                }
            }

            is PaymentMethodsList -> {
                // The method list is stored before the MasterPass check, whatever the check's
                // outcome.
                setState {
                    copy(
                        payment = payment?.copy(
                            paymentMethodList = data.paymentMethodsList
                        )
                    )
                }
                // The config request needs a loaded user with a non-empty phone. If user is null
                // or the phone is empty, the setup chain stops here with no alert.
                if (data.isMasterPassAvailable().getSafeFalse()) {
                    viewState.value.user?.let { user ->
                        val userPhone = user.userPhone
                        if (!userPhone.isNullOrEmpty()) {
                            sendRequest {
                                getMasterPassConfig(userPhone)
                            }
                        }
                    }
                } else {
                    // Without MasterPass, isEmptyCard is set to false and no card requests follow.
                    setState {
                        copy(
                            payment = payment?.copy(
                                isEmptyCard = false
                            )
                        )
                    }
                }
            }

            is MasterPassConfig -> sendMasterPassRequest {
                // The config result only triggers the status check. Its CheckMasterPass result is
                // handled in handleMasterPass.
                checkMasterPassStatusUseCase()
            }

            is MasterPassInstallmentOptionsUIModel -> {
                // The macro merchant id is pushed into the library's static MasterPassInfo before
                // the options are stored.
                MasterPassInfo.setMacroMerchantId(data.macroMerchantId)
                setState {
                    copy(
                        payment = viewState.value.payment?.copy(
                            masterPassInstallments = data.masterPassInstallmentOptionList?.filterNotNull()
                        )
                    )
                }
            }

            is GiftPackageUIModel -> {
                setState {
                    copy(
                        giftPackages = data
                    )
                }
            }
        }
    }

    // Handles MasterPass results; types not matched here go to the base implementation.
    override fun <T> handleMasterPass(data: T) {
        when (data) {
            is CheckMasterPass -> {
                // An error shows an alert, but the status is still stored and acted on.
                data.error?.let { sendErrorAlert(it) }
                setState {
                    copy(
                        payment = viewState.value.payment?.copy(
                            masterPassStatus = data.status
                        )
                    )
                }
                // NO_ACCOUNT and UNLINKED_ACCOUNT both mark the card list empty. LINKED_ACCOUNT
                // clears that flag and loads the cards. Any other status changes nothing further.
                when (data.status) {
                    MasterPassStatus.NO_ACCOUNT,
                    MasterPassStatus.UNLINKED_ACCOUNT -> {
                        setState {
                            copy(
                                payment = viewState.value.payment?.copy(
                                    isEmptyCard = true
                                )
                            )
                        }
                    }
                    MasterPassStatus.LINKED_ACCOUNT -> {
                        setState {
                            copy(
                                payment = viewState.value.payment?.copy(
                                    isEmptyCard = false
                                )
                            )
                        }
                        sendMasterPassRequest {
                            getMasterPassCardsUseCase()
                        }
                    }
                    else -> {}
                }
            }

            is MasterPassCards -> {
                // On a card-list error the list is marked empty and an alert is shown;
                // masterPassCards keeps its previous value.
                if (data.error != null) {
                    setState {
                        copy(
                            payment = payment?.copy(
                                isEmptyCard = true
                            )
                        )
                    }
                    sendErrorAlert(data.error)
                } else {
                    // Cards are stored first because GetGiftJourneyStatus and
                    // getInstallmentOptions both read them from state.
                    setState {
                        copy(
                            payment = payment?.copy(
                                masterPassCards = data.cardList
                            )
                        )
                    }
                    onTriggerAction(CheckoutAction.GetGiftJourneyStatus)
                    getInstallmentOptions()
                }
            }

            is MasterPassPurchaseUIModel -> {
                // Ends the loading from the first checkout. On success the second checkout runs;
                // otherwise a verification step is set up.
                navigationAndEffectService.onViewEffect(ViewEffect.OnLoaded)
                with(data) {
                    handleActionTypes(isSuccess, actionType, error) {
                        checkoutRequest(doPayment = true)
                    }
                }
            }

            is MasterPassResendUIModel -> {
                if (data.error != null) {
                    sendErrorAlert(data.error)
                }
                // Restarts the countdown whether or not the resend reported an error.
                timer.resetTimer()
            }

            is MasterPassValidationUIModel -> {
                with(data) {
                    handleActionTypes(isSuccess, actionType, error) {
                        checkoutRequest(doPayment = true)
                    }
                }
            }

            is MasterPassValidation3DUIModel -> {
                // On error, passType is cleared before handleActionTypes shows the alert.
                if (data.error != null) {
                    setState {
                        copy(
                            payment = payment?.copy(
                                passType = null
                            )
                        )
                    }
                }
                with(data) {
                    handleActionTypes(isSuccess, actionType, error) {
                        // modalHide is optional and is called only on success, before the payment
                        // check.
                        data.modalHide?.invoke()
                        // Uses the order code from the first checkout; a null code is passed
                        // through getSafe.
                        val params = CheckMasterPassPaymentUseCase.Params(
                            viewState.value.checkoutResultData?.orderCode.getSafe()
                        )
                        sendRequest {
                            checkMasterPassPaymentUseCase(params)
                        }
                    }
                }
            }

            else -> {
                super.handleMasterPass(data)
            }
        }
    }

    // Outcome rule shared by the purchase and validation results. An error wins over isSuccess.
    // isSuccess true runs onSuccess. Anything else, including null, is a further verification
    // step: passType takes actionType and the countdown starts. For example, error null, isSuccess
    // false and an OTP type set leaves passType at that type with a fresh timer.
    private fun handleActionTypes(
        isSuccess: Boolean?,
        actionType: MasterPassPinType?,
        error: String?,
        onSuccess: () -> Unit
    ) {
        if (error != null) {
            sendErrorAlert(error)
        } else if (isSuccess == true) {
            onSuccess()
        } else {
            setState {
                copy(
                    payment = payment?.copy(
                        passType = actionType
                    )
                )
            }
            timer.setCountDownTimer()
        }
    }

    override fun <E> handleError(errorData: E) {
        // Every error first stops the loading effect, before the type-specific handling.
        navigationAndEffectService.onViewEffect(ViewEffect.OnLoaded)
        when (errorData) {
            is GetScheduledDeliveryInfoUIModel -> {
                sendErrorAlert(errorData.message.getSafe())
            }

            is BasketUIModel -> {
                sendErrorAlert(errorData.message.getSafe())
            }

            is AddressUIModel -> {
                sendErrorAlert(errorData.message.getSafe())
            }

            is OrderUIModel -> {
                sendErrorAlert(errorData.message.getSafe())
            }

            is DisclaimerAgreementUIModel -> {
                // Agreement errors show an alert and close the agreement.
                setAgreementError(errorData.message.getSafe())
            }

            is PreInfoAgreementUIModel -> {
                setAgreementError(errorData.message.getSafe())
            }

            is SalesAgreementUIModel -> {
                setAgreementError(errorData.message.getSafe())
            }

            else -> {
                super.handleError(errorData)
                // Errors reaching this branch must be EvmerelModel, or the cast throws
                // ClassCastException.
                CheckoutErrorEvent(
                    eventParams = CheckoutErrorEvent.Params(
                        reason = (errorData as EvmerelModel).message.getSafe()
                    )
                ).send()
            }
        }
    }

    // Shows the basket prices of the selected delivery method
    private fun changeBasketData() {
        // Does nothing while basketData is null. If basketOrginal is null, the three fields become
        // null. For the scheduled method it takes scheduledCargo, scheduledTotalAmountToBePaid and
        // scheduledCampaignAppliedPrice; for any other method it takes cargo, totalAmountToBePaid
        // and campaignAppliedPrice.
        setState {
            copy(
                basketData = basketData?.copy(
                    scheduledCargo = if (deliverySlotStates?.evmerelNowDeliveryMethod == BNDeliveryMethod.DELIVERY_SCHEDULED.method) {
                        basketOrginal?.scheduledCargo
                    } else {
                        basketOrginal?.cargo
                    },
                    totalAmountToBePaid = if (deliverySlotStates?.evmerelNowDeliveryMethod == BNDeliveryMethod.DELIVERY_SCHEDULED.method) {
                        basketOrginal?.scheduledTotalAmountToBePaid
                    } else {
                        basketOrginal?.totalAmountToBePaid
                    },
                    campaignAppliedPrice = if (deliverySlotStates?.evmerelNowDeliveryMethod == BNDeliveryMethod.DELIVERY_SCHEDULED.method) {
                        basketOrginal?.scheduledCampaignAppliedPrice
                    } else {
                        basketOrginal?.campaignAppliedPrice
                    }
                )
            )
        }
    }

    // Sends single-element lists holding the selected card's name and masked pan. The result lands
    // in the MasterPassInstallmentOptionsUIModel branch.
    private fun getInstallmentOptions() {
        sendRequest {
            getMasterPassInstallmentOptionsUseCase(
                GetMasterPassInstallmentOptionsUseCase.Params(
                    cardNames = listOf(viewState.value.payment?.getSelectedCard()?.name.getSafe()),
                    cardNumbers = listOf(viewState.value.payment?.getSelectedCard()?.maskedPan.getSafe())
                )
            )
        }
    }

    // Builds and posts the order. It is called with doPayment false to create the order, and with
    // true to complete a MasterPass payment once approved. The order code from the first call is
    // sent back as both orderCode and orderNumber.
    private fun checkoutRequest(
        doPayment: Boolean
    ) {
        // The matching OnLoaded comes from the OrderUIModel branch, the purchase branch or
        // handleError.
        navigationAndEffectService.onViewEffect(ViewEffect.OnLoading)
        sendRequest {
            // The card, token and installment values are read when the request block runs, not
            // when the action was sent.
            val selectedCard = viewState.value.payment?.getSelectedCard()
            // Built for every payment type, with useMasterPass set to true. The token, transaction
            // token and reference number are fetched from their use cases at this moment.
            val masterPassInfoData = GetCheckoutUseCase.MasterPassInfoData(
                token = getMasterPassTokenUseCase(),
                transactionToken = getMasterPassTransactionTokenUseCase(),
                referenceNo = getMasterPassRefNoUseCase(),
                installmentCount = viewState.value.payment?.getSelectedInstallment(),
                maskedCardNumber = selectedCard?.maskedPan,
                useMasterPass = true,
                doPayment = doPayment,
                cardAliasName = selectedCard?.name,
                orderNumber = viewState.value.checkoutResultData?.orderCode,
                bankIca = selectedCard?.eftCode
            )
            // Must be stored before the checkout call, because the OrderUIModel branch reads
            // doPayment from state to tell the first call from the second.
            setState {
                copy(
                    payment = payment?.copy(
                        masterPassInfoData = masterPassInfoData
                    )
                )
            }
            // The same selected address id is sent as both the delivery and the billing address.
            getCheckoutUseCase(
                GetCheckoutUseCase.Params(
                    paymentMethodCode = viewState.value.payment?.paymentType?.type,
                    pickupLocationID = viewState.value.addressInfo?.pickUpLocationId.safeCastToInt(),
                    deliveryAddressID = viewState.value.selectedAddress?.id,
                    billingAddressID = viewState.value.selectedAddress?.id,
                    shippingAddressText = viewState.value.selectedAddress?.addressText,
                    orderCode = viewState.value.checkoutResultData?.orderCode,
                    cardName = viewState.value.payment?.getSelectedCard()?.name,
                    masterPassInfoData = masterPassInfoData
                )
            )
        }
    }

    // Stops the countdown and clears passType, which ends any pending verification step set by
    // handleActionTypes.
    internal fun stopTimerAndOtp() {
        timer.stopTimer()
        setState {
            copy(
                payment = payment?.copy(
                    passType = null
                )
            )
        }
    }

    // Gate for MasterPass actions. If any alternative-size item is in the basket, only the sheet
    // is shown and the action is dropped. OnClickRemoveAlternates is the way out.
    private fun checkAlternateProduct(action: () -> Unit) {
        if (isAnyAlternativeSize(viewState.value.basketData?.groupedItemList)) {
            setState {
                copy(
                    showAlternateSizeSheet = true
                )
            }
        } else {
            action()
        }
    }

    // Only NO_ACCOUNT goes to adding a card. Any other status, including null and
    // UNLINKED_ACCOUNT, opens the saved-card alert.
    private fun navigateToMasterPass() {
        if (viewState.value.payment?.masterPassStatus == MasterPassStatus.NO_ACCOUNT) {
            navigationAndEffectService.navController.navigateToMasterPassAddCard()
        } else {
            navigationAndEffectService.navController.navigateToSavedCardAlert()
        }
    }

    // Writes "get_card" = true into the previous back stack entry's saved state so that screen can
    // read it, then reloads the basket. With no previous entry, only the reload happens.
    fun setGetBasketForSavedState() {
        navigationAndEffectService.navController.previousBackStackEntry?.savedStateHandle?.set(
            "get_card",
            true
        )
        sendRequest {
            getBasketUseCase()
        }
    }

    // Shows the alert and closes the agreement, so no agreement stays open without text.
    private fun setAgreementError(message: String?) {
        sendErrorAlert(message)
        setState {
            copy(
                agreement = null
            )
        }
    }

    // Acts only when isInstant is true. The first slot of the given day becomes selectedSlot, the
    // method becomes DELIVERY_INSTANT1, the server is told with a null slot id, and the prices
    // switch to the non-scheduled ones.
    private fun isInstantDeliveryAvailable(deliveryInfo: GetScheduledDeliveryInfo?) {
        if (viewState.value.isInstant == true) {
            setState {
                viewState.value.copy(
                    selectedSlot = SelectedSlot(
                        deliveryDate = deliveryInfo?.deliveryDateRaw,
                        deliverySlot = deliveryInfo?.deliverySlots?.firstOrNull()
                    ),
                    deliveryTime = DeliveryTime.INSTANT,
                    deliverySlotStates = deliverySlotStates?.copy(
                        evmerelNowDeliveryMethod = BNDeliveryMethod.DELIVERY_INSTANT1.method
                    )
                )
            }
            setDeliveryInfoSlot(null, deliveryInfo?.deliveryDateRaw.getSafe())
            changeBasketData()
        }
    }

    // The params are read from state inside the request block. The pickup location comes from
    // addressInfo, and the type is always TYPE_DELIVERY.
    private fun setDeliveryInfoSlot(
        slotId: Int?,
        deliveryDate: String?
    ) {
        sendRequest {
            with(viewState.value) {
                setDeliveryInfoSlotsUseCase(
                    SetDeliveryInfoSlotsUseCase.Params(
                        addressInfo?.pickUpLocationId.safeCastToInt(),
                        slotId,
                        deliveryDate.getSafe(),
                        DeliveryType.TYPE_DELIVERY.type
                    )
                )
            }
        }
    }

    // Every alert here is an error shown at the top; a null message is passed through getSafe.
    private fun sendErrorAlert(message: String?) {
        navigationAndEffectService.onViewEffect(
            ViewEffect.ShowAlert(
                alertType = AlertType.ERROR,
                position = AlertPosition.TOP,
                message = message.getSafe()
            )
        )
    }

    // Exposes the countdown, which handleActionTypes starts and the resend branch resets, for the
    // UI to observe.
    fun getTimer(): StateFlow<EvmerelTimer.Timer?> {
        return timer.timer
    }

    private fun sendApproveScreenEvent() {
        // Inside with(viewState.value), this is the state object, so screenClass holds the state
        // class's name; the same applies in the other event builders below. Here loginStatus
        // depends on user being set, while the other events send true.
        with(viewState.value) {
            EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
                ApproveScreenViewEvent(
                    eventParams = ApproveScreenViewEvent.Params(
                        userId = user?.guid,
                        screenClass = this::class.java.name,
                        loginStatus = user != null,
                        city = selectedAddress?.cityName.getSafe(),
                        district = selectedAddress?.districtName.getSafe(),
                        homeTown = selectedAddress?.homeTownName.getSafe(),
                        storeId = addressInfo?.storeName.getSafe()
                    )
                )
            )
        }
    }

    // Called only from the AddressUIModel branch, before selectedAddress is written to state. That
    // is why the location fields come from the parameter rather than from state.
    private fun sendCheckoutScreenEvent(selectedAddress: Address) {
        with(viewState.value) {
            EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
                CheckoutScreenViewEvent(
                    eventParams = CheckoutScreenViewEvent.Params(
                        userId = user?.guid,
                        screenClass = this::class.java.name,
                        loginStatus = true,
                        cartCount = basketData?.getCartCount().getSafe(),
                        city = selectedAddress.cityName.getSafe(),
                        district = selectedAddress.districtName.getSafe(),
                        homeTown = selectedAddress.homeTownName.getSafe(),
                        storeId = addressInfo?.storeName.getSafe()
                    )
                )
            )
        }
    }

    // Takes the basket as a parameter rather than reading basketData. giftPackageSize counts
    // entries flagged isGiftPackage and stays null until gift packages load; hasGiftNote carries
    // the message itself.
    fun sendBeginCheckoutEvent(basketData: BasketUIModel) {
        with(viewState.value) {
            EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
                BeginCheckoutEvent(
                    eventParams = BeginCheckoutEvent.Params(
                        userId = user?.guid,
                        screenClass = this::class.java.name,
                        loginStatus = true,
                        city = selectedAddress?.cityName.getSafe(),
                        district = selectedAddress?.districtName.getSafe(),
                        homeTown = selectedAddress?.homeTownName.getSafe(),
                        storeName = addressInfo?.storeName.getSafe(),
                        basketData = basketData,
                        giftPackageSize = giftPackages?.giftPackageItems?.filter { it?.isGiftPackage == true }?.size,
                        hasGiftNote = giftPackages?.giftPackageInfo?.message
                    )
                )
            )
        }
    }

    // Same fields as sendBeginCheckoutEvent, except that the class name goes into className.
    fun sendAddShippingInfoEvent(basketData: BasketUIModel) {
        with(viewState.value) {
            EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
                AddShippingInfoEvent(
                    eventParams = AddShippingInfoEvent.Params(
                        userId = user?.guid,
                        className = this::class.java.name,
                        loginStatus = true,
                        city = selectedAddress?.cityName.getSafe(),
                        district = selectedAddress?.districtName.getSafe(),
                        homeTown = selectedAddress?.homeTownName.getSafe(),
                        storeName = addressInfo?.storeName.getSafe(),
                        basketData = basketData,
                        giftPackageSize = giftPackages?.giftPackageItems?.filter { it?.isGiftPackage == true }?.size,
                        hasGiftNote = giftPackages?.giftPackageInfo?.message
                    )
                )
            )
        }
    }

    // Carries the same location and basket fields, but no gift package fields.
    fun sendAddPaymentInfoEvent(basketData: BasketUIModel) {
        with(viewState.value) {
            EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
                AddPaymentInfoEvent(
                    eventParams = AddPaymentInfoEvent.Params(
                        userId = user?.guid,
                        className = this::class.java.name,
                        loginStatus = true,
                        city = selectedAddress?.cityName.getSafe(),
                        district = selectedAddress?.districtName.getSafe(),
                        homeTown = selectedAddress?.homeTownName.getSafe(),
                        storeName = addressInfo?.storeName.getSafe(),
                        basketData = basketData
                    )
                )
            )
        }
    }

    // Sent for OnClickTimeSelection; cartCount comes from basketData in state.
    private fun sendTimeSlotSelectionScreenViewEvent() {
        with(viewState.value) {
            EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
                TimeSlotSelectionScreenViewEvent(
                    eventParams = TimeSlotSelectionScreenViewEvent.Params(
                        userId = user?.guid,
                        screenClass = this::class.java.name,
                        loginStatus = true,
                        cartCount = basketData?.getCartCount().getSafe(),
                        city = selectedAddress?.cityName.getSafe(),
                        district = selectedAddress?.districtName.getSafe(),
                        homeTown = selectedAddress?.homeTownName.getSafe(),
                        storeId = addressInfo?.storeName.getSafe()
                    )
                )
            )
        }
    }

    // Skipped when basketData is null. Sent through the event's own send() rather than the
    // analytics provider.
    private fun sendPurchaseEvent(order: OrderUIModel) {
        with(viewState.value) {
            basketData?.let {
                PurchasedEvent(
                    eventParams = PurchasedEvent.Params(
                        basket = it,
                        order = order,
                        screenClass = this::class.java.name
                    )
                ).send()
            }
        }
    }

    // Runs together with sendPurchaseEvent after a completed order, and is likewise skipped when
    // basketData is null.
    private fun sendAddToWishList(order: OrderUIModel) {
        with(viewState.value) {
            basketData?.let {
                EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
                    AddToWishListEvent(
                        eventParams = AddToWishListEvent.Params(
                            basket = it,
                            order = order,
                            screenClass = this::class.java.name,
                            loginStatus = true,
                            city = selectedAddress?.cityName.getSafe(),
                            district = selectedAddress?.districtName.getSafe(),
                            homeTown = selectedAddress?.homeTownName.getSafe(),
                            storeName = addressInfo?.storeName.getSafe(),
                            userId = user?.guid.getSafe(),
                            userPhone = user?.userPhone.getSafe(),
                            userEmail = user?.userEmail.getSafe(),
                            hasGiftNote = giftPackages?.giftPackageInfo?.message,
                            giftPackageSize = giftPackages?.giftPackageItems?.filter { it?.isGiftPackage == true }?.size
                        )
                    )
                )
            }
        }
    }
}
