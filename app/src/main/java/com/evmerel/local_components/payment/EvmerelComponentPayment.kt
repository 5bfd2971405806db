/*
 * Gathers the checkout and payment composables behind one object, and each function hands its
 * arguments on to a component from a sibling package. Defaults such as an empty note or info
 * string are filled in here, and a few parameters are renamed or reordered on the way. No state is
 * held, so the calls can come in any order.
 */
package com.evmerel.local_components.payment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.evmerel.evmerel_local_components.R
import com.evmerel.local_components.payment.delivery.PaymentDeliveryInfo
import com.evmerel.local_components.payment.hopi.PaymentHopiSlot
import com.evmerel.local_components.payment.installment.CheckoutInstallment
import com.evmerel.local_components.payment.installment.InstallmentBnplInfo
import com.evmerel.local_components.payment.installment.InstallmentData
import com.evmerel.local_components.payment.myproducts.CartProductItem
import com.evmerel.local_components.payment.paymentInfo.PaymentInfoModel
import com.evmerel.local_components.payment.paymentInfo.SuccessPaymentInfo

object EvmerelComponentPayment {
    /**
     * The default title is read with stringResource during composition, so it follows the current
     * locale. A null installments list is passed on as null.
     */
    @Composable
    fun Installment(
        modifier: Modifier,
        title: String = stringResource(R.string.checkout_payment_masterpass_installment_title),
        installments: List<InstallmentData>?,
        onSelection: (Int) -> Unit,
        info: String = ""
    ) {
        CheckoutInstallment(modifier, title, installments, onSelection, info)
    }

    @Composable
    fun InstallmentBNPLInfo(
        modifier: Modifier = Modifier, title: String? = null,
        subtitle: String? = null,
        description: String = ""
    ) {
        InstallmentBnplInfo(modifier, title, subtitle, description)
    }

    /**
     * price reaches CartProductItem as its deliveryTime, and label reaches it as its tagId, so an
     * omitted label arrives there as an empty string.
     */
    @Composable
    fun CheckoutMyProductCard(
        modifier: Modifier,
        label: String = "",
        productImageUrl: String,
        productBrand: AnnotatedString,
        productName: AnnotatedString,
        price: String?,
        colorAndSize: String
    ) {
        CartProductItem(
            modifier,
            productImageUrl = productImageUrl,
            productBrand = productBrand,
            productName = productName,
            deliveryTime = price,
            colorAndSize = colorAndSize,
            tagId = label
        )
    }

    /**
     * Unlike the other functions, modifier may be null here, and it is passed on with no fallback
     * to Modifier.
     */
    @Composable
    fun HopiSlot(
        modifier: Modifier? = null,
        title: AnnotatedString,
        info: AnnotatedString,
        subtitle: String = ""
    ) {
        PaymentHopiSlot(modifier, title, info, subtitle)
    }

    /**
     * PaymentDeliveryInfo takes onClickEdit before note, so those two arguments swap places when
     * forwarded.
     */
    @Composable
    fun DeliveryInfo(
        modifier: Modifier,
        componentTitle: String,
        addressTitle: String,
        addressText: String?,
        nameAndPhone: String,
        buttonText: String,
        note: String = "",
        onClickEdit: () -> Unit
    ) {
        PaymentDeliveryInfo(
            modifier,
            componentTitle,
            addressTitle,
            addressText,
            nameAndPhone,
            buttonText,
            onClickEdit,
            note
        )
    }

    /** The order detail screen's names for [PaymentInfo]'s title and payments. */
    @Composable
    fun PaymentInfo(
        modifier: Modifier,
        titleText: String,
        paymentInfoItems: List<PaymentInfoModel>?,
    ) = PaymentInfo(modifier = modifier, title = titleText, payments = paymentInfoItems)

    /**
     * The other overload calls with the named arguments title and payments, which match only this
     * signature, so that call lands here rather than on itself. payments wins over paymentInfo.
     * With payments = null and a two-item paymentInfo, those two items are shown. If both are
     * null, SuccessPaymentInfo gets null.
     */
    @Composable
    fun PaymentInfo(
        modifier: Modifier,
        title: String,
        payments: List<PaymentInfoModel>? = null,
        note: String = "",
        // The payments under the name the order success screen gives them.
        paymentInfo: List<PaymentInfoModel>? = null,
    ) {
        SuccessPaymentInfo(modifier, title, payments ?: paymentInfo, note)
    }


    /**
     * onAllow and onDismiss are only forwarded to AppReviewModal, and nothing here calls them.
     */
    @Composable
    fun AppReview(
        modifier: Modifier,
        title: AnnotatedString,
        description: AnnotatedString,
        acceptButtonText: String,
        declineButtonText: String,
        onAllow: () -> Unit,
        onDismiss: () -> Unit,
        note: String = ""
    ) {
        AppReviewModal(
            modifier,
            title,
            description,
            acceptButtonText,
            declineButtonText,
            onAllow,
            onDismiss,
            note
        )
    }
}
