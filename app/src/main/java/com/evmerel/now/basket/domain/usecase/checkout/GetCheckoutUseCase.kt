/*
 * Runs a basket checkout as a flow use case and turns the returned order into a UI model. execute
 * hands the request flow from checkoutByPaymentType to apiCall together with a lambda that maps an
 * OrderDto to an OrderUIModel and sets its checkoutResult. checkoutByPaymentType builds a
 * CheckoutNowRequestDto from Params and attaches MasterPass details and the order code only for
 * the MasterPass payment type. Params and MasterPassInfoData carry caller input, and the injected
 * repository is the only state kept between calls.
 */
package com.evmerel.now.basket.domain.usecase.checkout

import com.evmerel.now.basket.data.model.basket.request.CheckoutNowRequestDto
import com.evmerel.now.basket.data.model.basket.request.CreditCard
import com.evmerel.now.basket.data.model.basket.response.order.OrderDto
import com.evmerel.now.basket.data.model.basket.response.payment.MasterPassInfoDto
import com.evmerel.now.basket.data.repository.BasketRepository
import com.evmerel.now.basket.domain.mapper.toDomainModel
import com.evmerel.now.basket.domain.model.order.OrderUIModel
import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.enums.CheckoutResult
import com.evmerel.now.core.enums.PaymentType
import com.evmerel.now.core.ext.apiCall
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Takes Params as input and emits OrderUIModel results wrapped in UIResponse with BaseError.
 */
class GetCheckoutUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : FlowUseCase<GetCheckoutUseCase.Params, OrderUIModel>() {

    /**
     * checkoutByPaymentType is evaluated as the call argument before apiCall runs. The mapping
     * lambda yields null when the dto is null.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<OrderUIModel, BaseError>> = apiCall(
        call = checkoutByPaymentType(params)
    ) { dto: OrderDto? ->
        // The checkout result is derived from the message of the mapped order
        dto?.toDomainModel()?.let { model ->
            model.copy(
                checkoutResult = when (model.message) {
                    // The message is compared with each enum's result string in turn. The first
                    // match wins, and any other message, including null, yields SUCCESS. For
                    // example, a message equal to EVMEREL_NOW_SLOT_IS_NOT_AVAILABLE.result gives
                    // that slot value.
                    CheckoutResult.EVMEREL_NOW_INCIDENT_IS_NOT_AVAILABLE.result -> CheckoutResult.EVMEREL_NOW_INCIDENT_IS_NOT_AVAILABLE
                    CheckoutResult.EVMEREL_NOW_SLOT_IS_NOT_AVAILABLE.result -> CheckoutResult.EVMEREL_NOW_SLOT_IS_NOT_AVAILABLE
                    else -> CheckoutResult.SUCCESS
                }
            )
        }
    }


    /**
     * A null paymentMethodCode, or any code other than PaymentType.MASTERPASS.type, takes the
     * second branch.
     */
    private suspend fun checkoutByPaymentType(params: Params): Flow<NetworkResponse<BaseResponse<OrderDto>, BaseError>> =
        if (params.paymentMethodCode == PaymentType.MASTERPASS.type) {
            // A MasterPassInfoDto is always sent in this branch. When masterPassInfoData is null,
            // every field in it is null rather than the whole object being omitted. orderCode is
            // passed through only here.
            basketRepository.getCheckout(
                checkoutNowRequestDto = CheckoutNowRequestDto(
                    outOfStore = params.outOfStore,
                    plannedPickupPersonName = params.plannedPickupPersonName,
                    useShippingInfoAsBillingInfo = params.useShippingInfoAsBillingInfo,
                    sameDayShipping = params.sameDayShipping,
                    guestCheckout = params.guestCheckout,
                    creditCard = CreditCard(use3DGate = params.is3DPayment),
                    paymentMethodCode = params.paymentMethodCode,
                    pickupLocationID = params.pickupLocationID,
                    deliveryAddressID = params.deliveryAddressID,
                    billingAddressID = params.billingAddressID,
                    shippingAddressText = params.shippingAddressText,
                    masterPassInfo = MasterPassInfoDto(
                        token = params.masterPassInfoData?.token,
                        transactionToken = params.masterPassInfoData?.transactionToken,
                        referenceNo = params.masterPassInfoData?.referenceNo,
                        installmentCount = params.masterPassInfoData?.installmentCount,
                        maskedCardNumber = params.masterPassInfoData?.maskedCardNumber,
                        useMasterPass = params.masterPassInfoData?.useMasterPass,
                        doPayment = params.masterPassInfoData?.doPayment,
                        cardAliasName = params.masterPassInfoData?.cardAliasName,
                        orderNumber = params.masterPassInfoData?.orderNumber,
                        bankIca = params.masterPassInfoData?.bankIca,
                    ),
                    orderCode = params.orderCode
                )
            )
        } else {
            // masterPassInfo and orderCode are forced to null even when Params carries them. All
            // other fields match the MasterPass branch, so any field added to one request must
            // also be added to the other.
            basketRepository.getCheckout(
                checkoutNowRequestDto = CheckoutNowRequestDto(
                    outOfStore = params.outOfStore,
                    plannedPickupPersonName = params.plannedPickupPersonName,
                    useShippingInfoAsBillingInfo = params.useShippingInfoAsBillingInfo,
                    sameDayShipping = params.sameDayShipping,
                    guestCheckout = params.guestCheckout,
                    creditCard = CreditCard(use3DGate = params.is3DPayment),
                    paymentMethodCode = params.paymentMethodCode,
                    pickupLocationID = params.pickupLocationID,
                    deliveryAddressID = params.deliveryAddressID,
                    billingAddressID = params.billingAddressID,
                    shippingAddressText = params.shippingAddressText,
                    masterPassInfo = null,
                    orderCode = null
                )
            )
        }


    /**
     * Only useShippingInfoAsBillingInfo defaults to true, and the other flags default to false.
     * paymentMethodCode, pickupLocationID and the address fields have no defaults, so callers must
     * pass them explicitly, even as null.
     */
    data class Params(
        val outOfStore: Boolean = false,
        val plannedPickupPersonName: Boolean = false,
        val useShippingInfoAsBillingInfo: Boolean = true,
        val sameDayShipping: Boolean = false,
        val guestCheckout: Boolean = false,
        val is3DPayment: Boolean = false,
        val paymentMethodCode: String?,
        val pickupLocationID: Int?,
        val deliveryAddressID: Long?,
        val billingAddressID: Long?,
        val shippingAddressText: String?,
        val masterPassInfoData: MasterPassInfoData? = null,
        val orderCode: String? = null,
        val cardName: String? = null
    )

    /**
     * Each field is copied one-to-one into MasterPassInfoDto in the MasterPass branch. Every field
     * is nullable, so a missing value reaches the request as null.
     */
    data class MasterPassInfoData(
        val token: String?,
        val transactionToken: String?,
        val referenceNo: String?,
        val installmentCount: Int?,
        val maskedCardNumber: String?,
        val useMasterPass: Boolean?,
        val doPayment: Boolean?,
        val cardAliasName: String?,
        val orderNumber: String?,
        val bankIca: String?
    )
}
