/*
 * Converts the order-received models into the UI models of the order success screen. Payment
 * entries become PaymentInfoModel items, the order totals become a PaymentSummaryModel, and each
 * OrderItem becomes a read-only BasketItem. Nullable fields pass through the safeGet, getSafe and
 * safeGetFalse helpers before they reach the UI models. The functions share no state, and
 * toBasketItem relies on its caller for the item index and the click callbacks it wraps.
 */
package com.evmerel.basket.presentation.success

import com.evmerel.basket.domain.ext.getVariant
import com.evmerel.basket.domain.model.orderreceived.OrderItem
import com.evmerel.basket.domain.model.orderreceived.OrderReceivedUIModel
import com.evmerel.basket.domain.model.orderreceived.PaymentInfo
import com.evmerel.basket.domain.model.orderreceived.getCardInfo
import com.evmerel.components.utils.getPriceWithCurrency
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeOne
import com.evmerel.local_components.cards.product.basket.BasketItem
import com.evmerel.local_components.cards.product.basket.Merchant
import com.evmerel.local_components.cards.product.basket.Price
import com.evmerel.local_components.cards.product.basket.ProductInfo
import com.evmerel.local_components.payment.orderSummary.PaymentSummaryModel
import com.evmerel.local_components.payment.paymentInfo.EvmerelPaymentMethodCodes
import com.evmerel.local_components.payment.paymentInfo.PaymentInfoModel

/**
 * Each PaymentInfo is matched by its code to one EvmerelPaymentMethodCodes value. An entry whose
 * code is null or matches no value is left out of the result.
 */
fun List<PaymentInfo>.toUiPaymentInfo(): List<PaymentInfoModel> =
	this.mapNotNull { paymentInfo ->
		val paymentMethod =
			EvmerelPaymentMethodCodes.entries.firstOrNull {
				it.value == paymentInfo.paymentMethodCode?.value
			} ?: return@mapNotNull null
		// The three branches build the same model and differ only in paymentMethodDisplayName. The
		// two listed codes get fixed Turkish text, while every other code keeps the display name
		// sent with the payment. In every branch, bankDisplayName falls back to that sent display
		// name when the bank name is null.
		when (paymentMethod) {
			EvmerelPaymentMethodCodes.HOPI_BNPL ->
				PaymentInfoModel(
					paymentType = paymentMethod,
					paymentMethodDisplayName = "Harcamaya Hazır Limit ile Ödeme\nAlışveriş Kredisi",
					installmentCount = paymentInfo.installmentCount,
					bankDisplayName = paymentInfo.bankDisplayName ?: paymentInfo.paymentMethodDisplayName,
					creditCardHolderName = paymentInfo.creditCardHolderName,
					accountNumber = paymentInfo.accountNumber,
					amountString = paymentInfo.amountString,
					paymentTypeString = paymentInfo.paymentType,
					rewardAmount = paymentInfo.rewardAmount,
					rewardAmountString = paymentInfo.rewardAmountString,
				)
			EvmerelPaymentMethodCodes.PAY_AT_DOOR_CASH ->{
				PaymentInfoModel(
					paymentType = paymentMethod,
					paymentMethodDisplayName = "Kapıda Nakit Ödeme",
					installmentCount = paymentInfo.installmentCount,
					bankDisplayName = paymentInfo.bankDisplayName ?: paymentInfo.paymentMethodDisplayName,
					creditCardHolderName = paymentInfo.creditCardHolderName,
					accountNumber = paymentInfo.accountNumber,
					amountString = paymentInfo.amountString,
					paymentTypeString = paymentInfo.paymentType,
					rewardAmount = paymentInfo.rewardAmount,
					rewardAmountString = paymentInfo.rewardAmountString,
				)
			}
			else ->
				PaymentInfoModel(
					paymentType = paymentMethod,
					paymentMethodDisplayName = paymentInfo.paymentMethodDisplayName,
					installmentCount = paymentInfo.installmentCount,
					bankDisplayName = paymentInfo.bankDisplayName ?: paymentInfo.paymentMethodDisplayName,
					creditCardHolderName = paymentInfo.creditCardHolderName,
					accountNumber = paymentInfo.accountNumber,
					amountString = paymentInfo.amountString,
					paymentTypeString = paymentInfo.paymentType,
					rewardAmount = paymentInfo.rewardAmount,
					rewardAmountString = paymentInfo.rewardAmountString,
				)

		}
	}


/**
 * Arguments go by position except instantDiscountLabel, which Kotlin accepts because it sits at
 * its own position, so this order must follow PaymentSummaryModel's parameters. The reward amount
 * comes from the card entry found by getCardInfo, and when there is none the null goes to safeGet.
 */
fun OrderReceivedUIModel.toOrderSummaryUiModel() =
	PaymentSummaryModel(
		totalAmountWithoutCargoString.safeGet(),
		giftPackTotalString.safeGet(),
		shipmentTotalString.safeGet(),
		isShipmentFree.safeGetFalse(),
		instantDiscountLabel = "Sepette İndirim",
		totalDiscountString.getSafe(),
		bonusAmountString,
		payAtDoorCashTotal?.getPriceWithCurrency(),
		paymentInfo.getCardInfo()?.rewardAmountString.safeGet(),
		giftCardAmount,
		totalAmountToBePaidString.safeGet(),
	)


fun OrderItem.toBasketItem(
	index: Int,
	onItemClick: (productId: Long) -> Unit,
	onMerchantClick: (merchantId: Long) -> Unit,
	onProductFavoriteClick: (id: Long) -> Unit,
	showFavorite: Boolean = false,
	favoriteIds : Set<String>?,
	isCargoFree: Boolean
): BasketItem {
	// Only the call with index 0 builds a Merchant, so among the items a caller maps with indexes,
	// just the first carries the merchant header. isCargoFree reaches that header as the string
	// "0" when true and "1" otherwise.
	val merchant = if (index == 0) Merchant(
		merchantId?.toLong().getSafe(),
		merchantName.safeGet(),
		if (isCargoFree) "0" else "1",
		onMerchantClick
	) else null
	// The item is shown for a finished order: quantity is fixed at 1, add and remove do nothing,
	// and the stock warning and gift toggle are hidden. It counts as a favorite only when
	// favoriteIds holds id as a string, so a null set gives false. A favorite click forwards
	// ProductInfo's id, which is id.getSafe().
	return BasketItem(
		merchantInfo = merchant,
		productInfo = ProductInfo(
			id = id.getSafe(),
			variantId = variantId.getSafe(),
			image = productImage?.image.safeGet(),
			title = displayName.safeGet(),
			highlightedTitle = brandName.safeGet(),
			estimatedCargo = estimatedDeliveryDate,
			attributes = getVariant(),
			showAttributeIcon = false,
			itemQuantity = 1,
			onClickItemRemove = {},
			onClickItemAdd = {},
			stockQuantity = itemCount.getSafeOne(),
			showStockWarning = false,
			price = Price(
				oldPriceString,
				null,
				false,
				true,
				salePrice?.getPriceWithCurrency().safeGet()
			),
			showGift = false,
			isGiftSelected = isGiftPackage.safeGetFalse(),
			showFavorite = showFavorite,
			isFavoriteAdded = favoriteIds?.contains((id.toString())) == true,
			onClickFavorite = { info->
				onProductFavoriteClick.invoke(
					info.id
				)
			}
			),
		isSuccessScreen = true,
		onItemClick = {
			onItemClick(
				id.getSafe()
			)
		}
	)
}
