/*
 * Turns the checkout form state in Params into a CheckoutRequest, sends it through
 * CheckoutRepository.getCheckout, and exposes the order result as a flow of UI responses. execute
 * is the entry point: it asks checkoutByPaymentType for the repository flow, then passes it to the
 * inherited apiCall with a mapper that converts OrderResponse to OrderUIModel. The request layout
 * depends on the payment method. MasterPass requests carry MasterPass data and the order code. All
 * other requests carry GarantiPay data, an address description and, for guests, an OTP phone
 * model. The nested data classes only hold caller input and copy it into request DTOs.
 */
package com.evmerel.basket.domain.usecase.checkout

import com.evmerel.basket.data.basket.checkout.CheckoutRequest
import com.evmerel.basket.data.basket.checkout.CreditCardDto
import com.evmerel.basket.data.basket.checkout.GarantiPayInfoRequestDto
import com.evmerel.basket.data.basket.response.order.OrderResponse
import com.evmerel.basket.domain.mapper.toDomainModel
import com.evmerel.basket.domain.model.order.OrderUIModel
import com.evmerel.checkout.data.CheckoutRepository
import com.evmerel.checkout.data.models.request.CustomerOTPModel
import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.FlowUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.PaymentMethodCodes
import com.evmerel.core.ext.convertTurkeyPhoneFormatToApiFormat
import com.evmerel.core.ext.getSafe
import com.evmerel.session.model.Address
import com.evmerel.shared.data.masterpass.MasterPassInfoDto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The use case holds no state between calls apart from its repository, so each execute call builds
 * a fresh request from its Params alone.
 */
class GetCheckoutUseCase @Inject constructor(
    private val checkoutRepository: CheckoutRepository
) : FlowUseCase<GetCheckoutUseCase.Params, OrderUIModel>() {

    /**
     * The repository flow is built before the mapper is defined, so the request payload is fixed
     * by the Params passed here. The mapper closes over the same params to stamp the chosen
     * payment method onto the result.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<OrderUIModel>> {

        val checkoutResult = checkoutByPaymentType(params)

        val mapper: (OrderResponse?) -> OrderUIModel? = { orderResponse ->
            orderResponse?.toDomainModel()?.copy(
                paymentMethod = params.paymentMethod
            )
        }

        // The request flow and the mapper are passed together to apiCall from FlowUseCase, which
        // produces the Flow of UIResponse returned to the caller.
        return apiCall(
            api = checkoutResult,
            execution = mapper
        )
    }

    /**
     * Chooses between two CheckoutRequest layouts. In both, delivery and invoice fields are filled
     * from the same selectedAddress and phoneNumber, whatever useShippingInfoAsBillingInfo says;
     * that flag is forwarded unchanged.
     */
    private suspend fun checkoutByPaymentType(params: Params): Flow<NetworkResponse<BaseResponse<OrderResponse>, BaseError>> {
        // Only MASTERPASS takes this branch. A null paymentMethod or any other code falls to the
        // else branch, where a null method also makes paymentTypeCode null.
        return if (params.paymentMethod == PaymentMethodCodes.MASTERPASS) {
            // MasterPass layout: masterPassInfo is always built, so with null masterPassInfoData
            // the request still holds a MasterPassInfoDto whose fields are all null. bridgetId
            // carries orderCode and pickupPersonPhone uses the derived phoneNumber. No GarantiPay
            // data, address description or OTP model is sent.
            checkoutRepository.getCheckout(
                captchaToken = params.captchaToken,
                checkoutRequest = CheckoutRequest(
                    outOfStore = params.outOfStore,
                    isPickUp = params.isPickUp,
                    pickupLocationId = params.pickupLocationID,
                    pickupPersonPhone = params.phoneNumber,
                    pickupPersonEmail = params.selectedAddress.email,
                    pickupPersonName = params.selectedAddress.pickupPersonName,
                    useShippingInfoAsBillingInfo = params.useShippingInfoAsBillingInfo,
                    sameDayShipping = params.sameDayShipping,
                    guestCheckout = params.guestCheckout,
                    creditCardInfo = params.creditCard?.toCreditCardDto(),
                    paymentTypeCode = params.paymentMethod?.value,
                    shippingAddressId = params.deliveryAddressID,
                    invoiceAddressId = params.billingAddressID,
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
                        bankIca = params.masterPassInfoData?.bankIca
                    ),
                    bridgetId = params.orderCode,
                    deliveryEmail = params.selectedAddress.email,
                    deliveryAttention = params.selectedAddress.name,
                    deliveryPhone = params.phoneNumber,
                    deliveryLocationAddress = params.selectedAddress.addressText,
                    deliveryCityId = params.selectedAddress.cityID,
                    deliveryCountryId = params.selectedAddress.countryID,
                    deliveryCountyId = params.selectedAddress.districtID,
                    deliveryDistrictId = params.selectedAddress.homeTownID,
                    invoiceLocationAddress = params.selectedAddress.addressText,
                    invoiceCityId = params.selectedAddress.cityID,
                    invoiceCountryId = params.selectedAddress.countryID,
                    invoiceCountyId = params.selectedAddress.districtID,
                    invoiceDistrictId = params.selectedAddress.homeTownID,
                    invoiceName = params.selectedAddress.name,
                    invoicePhone = params.phoneNumber,
                    invoiceEmail = params.selectedAddress.email,
                    invoiceTexDepartment = params.selectedAddress.taxOffice,
                    invoiceTaxId = params.selectedAddress.taxNo,
                    invoiceTurkishId = params.selectedAddress.citizenID,
                    customerOTPModel = null
                )
            )
        } else {
            // The OTP model is attached only for guest checkout and carries the derived
            // phoneNumber; signed-in checkouts send null.
            val customerOTPModel = if (params.guestCheckout) {
                CustomerOTPModel(
                    phone = params.phoneNumber
                )
            } else null
            // Non-MasterPass layout: masterPassInfo and bridgetId are null, and GarantiPay info is
            // mapped only when the caller supplied it. The pickup phone comes straight from the
            // address rather than from phoneNumber, and shippingAddressDescription is included.
            checkoutRepository.getCheckout(
                captchaToken = params.captchaToken,
                checkoutRequest = CheckoutRequest(
                    outOfStore = params.outOfStore,
                    isPickUp = params.isPickUp,
                    pickupLocationId = params.pickupLocationID,
                    pickupPersonName = params.selectedAddress.pickupPersonName,
                    pickupPersonEmail = params.selectedAddress.email, //yandaki deliverye denk geliyor
                    pickupPersonPhone = params.selectedAddress.pickupPersonPhone,
                    useShippingInfoAsBillingInfo = params.useShippingInfoAsBillingInfo,
                    sameDayShipping = params.sameDayShipping,
                    guestCheckout = params.guestCheckout,
                    creditCardInfo = params.creditCard?.toCreditCardDto(),
                    garantiPayInfo = params.garantiPayInfo?.toGarantiPayInfoRequestDto(),
                    paymentTypeCode = params.paymentMethod?.value,
                    shippingAddressId = params.deliveryAddressID,
                    invoiceAddressId = params.billingAddressID,
                    masterPassInfo = null,
                    bridgetId = null,
                    shippingAddressDescription = params.selectedAddress.addressDescription,
                    deliveryAttention = params.selectedAddress.name,
                    deliveryPhone = params.phoneNumber,
                    deliveryEmail = params.selectedAddress.email,
                    deliveryLocationAddress = params.selectedAddress.addressText,
                    deliveryCityId = params.selectedAddress.cityID,
                    deliveryCountryId = params.selectedAddress.countryID,
                    deliveryCountyId = params.selectedAddress.districtID,
                    deliveryDistrictId = params.selectedAddress.homeTownID,
                    invoiceName = params.selectedAddress.name,
                    invoicePhone = params.phoneNumber,
                    invoiceEmail = params.selectedAddress.email,
                    invoiceLocationAddress = params.selectedAddress.addressText,
                    invoiceCityId = params.selectedAddress.cityID,
                    invoiceCountryId = params.selectedAddress.countryID,
                    invoiceCountyId = params.selectedAddress.districtID,
                    invoiceDistrictId = params.selectedAddress.homeTownID,
                    invoiceTexDepartment = params.selectedAddress.taxOffice,
                    invoiceTaxId = params.selectedAddress.taxNo,
                    invoiceTurkishId = params.selectedAddress.citizenID,
                    customerOTPModel = customerOTPModel
                )
            )
        }
    }

    /**
     * Input for one checkout call. deliveryAddressID, billingAddressID, shippingAddressText and
     * selectedAddress have no defaults and must be passed. Every Boolean flag defaults to false
     * except useShippingInfoAsBillingInfo, which defaults to true.
     */
    data class Params(
        val outOfStore: Boolean = false,
        val isPickUp: Boolean = false,
        val useShippingInfoAsBillingInfo: Boolean = true,
        val sameDayShipping: Boolean = false,
        val guestCheckout: Boolean = false,
        val creditCard: CreditCardInfo? = null,
        val garantiPayInfo: GarantiPayInfo? = null,
        val masterPassInfoData: MasterPassInfoData? = null,
        val pickupLocationID: Int? = null,
        val deliveryAddressID: Long?,
        val billingAddressID: Long?,
        val shippingAddressText: String?,
        val orderCode: String? = null,
        val cardName: String? = null,
        val paymentMethod: PaymentMethodCodes? = null,
        val selectedAddress: Address,
        val captchaToken: String? = null
    ) {
        /**
         * Computed on every read and declared in the class body, so it takes no part in the data
         * class equals, hashCode, toString or copy.
         */
        val phoneNumber: String?
            get() {
                // For pickup, a non-null pickupPersonPhone is returned verbatim, without format
                // conversion. Only when it is null is the address phone converted to the API
                // format and used instead.
                return if (isPickUp) {
                    selectedAddress.pickupPersonPhone
                        ?: selectedAddress.phone?.convertTurkeyPhoneFormatToApiFormat()
                        .getSafe()
                } else {
                    // Outside pickup, the pickup person's phone is ignored and only the address
                    // phone, converted to the API format, is used.
                    selectedAddress.phone?.convertTurkeyPhoneFormatToApiFormat().getSafe()
                }
            }
    }

    /**
     * Card details entered by the user. cvv is the only var, so it can be changed on an existing
     * instance without copy.
     */
    data class CreditCardInfo(
        val cardNo: String? = null,
        val expYear: String? = null,
        val expMonth: String? = null,
        var cvv: String? = null,
        val cardName: String? = null,
        val installmentCount: Int? = null,
        val bankCode: String? = null,
        val is3DPayment: Boolean? = null,
        val rewardAmount: Double? = null
    ) {
        /**
         * Copies every field as is except cardName, which goes through getSafe and is then
         * trimmed, so a value such as "  CARD HOLDER " is sent as "CARD HOLDER".
         */
        fun toCreditCardDto(): CreditCardDto {
            return CreditCardDto(
                cardNo = cardNo,
                expYear = expYear,
                expMonth = expMonth,
                cvv = cvv,
                cardName = cardName.getSafe().trim(),
                installmentCount = installmentCount,
                bankCode = bankCode,
                is3DPayment = is3DPayment,
                rewardAmount = rewardAmount
            )
        }
    }

    /**
     * Both values have defaults, so GarantiPayInfo() with no arguments produces the integration
     * type and return address that go into the request.
     */
    data class GarantiPayInfo(
        val integrationType: String = "APP2APP",
        val mobileAppReturnUrl: String = "evmerel://checkout"
    ) {
        fun toGarantiPayInfoRequestDto() =
            GarantiPayInfoRequestDto(integrationType, mobileAppReturnUrl)
    }

    /**
     * MasterPass session data. No field has a default, so every value must be given, even if null,
     * and the MasterPass branch copies each one unchanged into MasterPassInfoDto.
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
        val bankIca: String?,
    )
}
