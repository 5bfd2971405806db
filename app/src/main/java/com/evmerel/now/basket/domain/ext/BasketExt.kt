package com.evmerel.now.basket.domain.ext

import com.evmerel.now.basket.domain.model.order.OrderUIModel
import com.evmerel.now.basket.domain.model.orderreceived.OrderItem
import com.evmerel.now.basket.domain.model.payment.MasterPassInstallmentOption
import com.evmerel.now.basket.domain.model.payment.PaymentMethodsList
import com.evmerel.now.core.enums.Cargo
import com.evmerel.now.core.enums.InstallmentOption
import com.evmerel.now.core.enums.PaymentMethodCodes
import com.evmerel.now.core.enums.VisibleAttributes
import com.evmerel.now.core.ext.getDoublePrice
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeOne
import com.evmerel.now.core.ext.replaceAndGetSafeDouble
import com.evmerel.now.shared.domain.basketcount.model.BasketProductItemUIModel
import com.evmerel.now.shared.domain.basketcount.model.BasketUIModel
import com.evmerel.now.shared.domain.basketcount.model.GiftPackagesByQuantityAndIsGiftUIModel
import com.evmerel.now.shared.domain.basketcount.model.TrialProductsUIModel
import com.evmerel.now.shared.domain.basketcount.model.VisibleAttributeListUIModel
import java.util.Locale

/*
 * Readings of the Now basket, its lines, orders and payment options. Alternate sizes are the
 * trial products a line carries (the same product in other sizes, sent along to try).
 */

/** The instant cargo text, "Ücretsiz" when it is zero. */
fun BasketUIModel?.getCargoString(): String? =
    if (this?.cargo?.getDoublePrice() == 0.0) Cargo.FREE.text else this?.cargo

/** The scheduled (slot) delivery's cargo text, "Ücretsiz" when it is zero. */
fun BasketUIModel?.getScheduledCargo(): String? =
    if (this?.scheduledCargo?.getDoublePrice() == 0.0) Cargo.FREE.text else this?.scheduledCargo

/** Units in the basket (quantities summed), not lines. */
fun BasketUIModel?.getCartCount(): Int =
    this?.groupedItemList.orEmpty().sumOf { it?.quantity.getSafe() }

fun BasketUIModel?.getOutOfStockItemsImageUrlList(): List<String> =
    this?.outOfStockItemList?.map { it.cartItemPictureUrl.getSafe() } ?: emptyList()

/** True when the backend says the basket is under the Now minimum amount. */
fun BasketUIModel.checkLessThanMinimumPrice(): Boolean = evmerelNowCartIsOverMinimumPrice == false

fun overMinimumPrice(model: BasketUIModel?): Boolean? = model?.evmerelNowCartIsOverMinimumPrice

/** True when any line carries alternate sizes. */
fun BasketUIModel.isThereAlternatives(): Boolean = isAnyAlternativeSize(groupedItemList)

fun isAnyAlternativeSize(items: List<BasketProductItemUIModel?>?): Boolean =
    items.orEmpty().any { !it?.getAlternateSizes().isNullOrEmpty() }

/** The variant ids of every alternate size in the basket, for removing them. */
fun getAlternateVariantIds(items: List<BasketProductItemUIModel?>?): List<String?>? =
    items?.flatMap { item -> item?.getAlternateSizes().orEmpty().map { it?.variantID?.toString() } }

fun List<BasketProductItemUIModel?>.findItemsWithAlternateSize(): List<BasketProductItemUIModel?> =
    filter { !it?.getAlternateSizes().isNullOrEmpty() }

fun BasketProductItemUIModel.getAlternateSizes(): List<TrialProductsUIModel?>? = trialProducts

/** The alternate sizes' size names, e.g. "M, L". */
fun BasketProductItemUIModel.getAlternateSizeAsString(): String =
    getAlternateSizes().orEmpty().mapNotNull { trial -> trial?.visibleAttributeList.sizeText() }.joinToString(", ")

private fun List<VisibleAttributeListUIModel?>?.sizeText(): String? =
    this?.firstOrNull { it?.displayName == VisibleAttributes.SIZE.description }?.valueText

/** "color / size", e.g. "Red / M", or just one of them; empty when neither is present. */
fun BasketProductItemUIModel?.getAttributeText(): String {
    val color = this?.visibleAttributeList?.lastOrNull { it?.displayName == VisibleAttributes.COLOR.description }?.valueText
    val size = this?.visibleAttributeList?.lastOrNull { it?.displayName == VisibleAttributes.SIZE.description }?.valueText
    return listOfNotNull(color, size).filter { it.isNotBlank() }.joinToString(" / ")
}

/** The size, "TANIMSIZ" when the line has none. */
fun BasketProductItemUIModel?.getSize(): String = this?.visibleAttributeList.sizeText() ?: "TANIMSIZ"

fun GiftPackagesByQuantityAndIsGiftUIModel?.getSize(): String? = this?.beden

fun BasketProductItemUIModel?.getSizeId(): Int =
    this?.visibleAttributeList?.firstOrNull { it?.displayName == VisibleAttributes.SIZE.description }?.variantID ?: 0

/** The line total divided by its quantity. */
fun BasketProductItemUIModel?.getOneItemPrice(): Double =
    (this?.itemTotalToShowOnScreen ?: 0.0) / this?.quantity.getSafeOne()

fun BasketProductItemUIModel.getStrikePrice(): String? = strikeThroughPricePriceWithTL

fun BasketProductItemUIModel?.getDisplayPriceWithoutTL(): String? =
    if (this?.campaignPrice.getSafe() > 0) this?.campaignPriceWithTL?.replace(" TL", "") else this?.actualPriceWithTL?.replace(" TL", "")

/** The gift lines' ids joined with ", ", "0" when there is none. */
fun List<BasketProductItemUIModel?>?.getGiftItemVariants(): String =
    this?.filter { it?.isGift == true }?.takeIf { it.isNotEmpty() }?.joinToString { it?.id.toString() } ?: "0"

fun BasketProductItemUIModel.getProductName(): String? = displayName

/** "color / size" of an ordered item. */
fun OrderItem.getVariant(): String =
    listOfNotNull(variant?.get(VisibleAttributes.COLOR.description), variant?.get(VisibleAttributes.SIZE.description))
        .joinToString(" / ")

/** How many of the ordered item's variant the order holds (the size of its own variant's group). */
fun List<OrderItem?>?.getItemCount(item: OrderItem): Int =
    this.orEmpty().filterNotNull().filter { it.id == item.id }.groupBy { it.variantId }[item.variantId]?.size ?: 0

/** Revenue = total − (tax + cargo), e.g. "1234.50". */
fun OrderUIModel?.getRawOrderRevenue(): String {
    val revenue = this?.orderTotal.toPlainDouble() - (this?.orderTaxTotal.toPlainDouble() + this?.orderCargoTotal.toPlainDouble())
    return String.format(Locale.US, "%.2f", revenue)
}

// "1.234,50" -> 1234.5
private fun String?.toPlainDouble(): Double = this?.replace(".", "").replaceAndGetSafeDouble()

/** Null when the list is null; true when any method is an active Masterpass one. */
fun PaymentMethodsList.isMasterPassAvailable(): Boolean? =
    paymentMethodsList?.any { it.paymentMethodCode == PaymentMethodCodes.Masterpass.value && it.active == true }

/** The backend's single-payment code reads "Tek Çekim"; other texts pass through. */
fun MasterPassInstallmentOption?.refactorDisplayText(): String? =
    if (this?.displayText == InstallmentOption.TEK_CEKIM.data) InstallmentOption.TEK_CEKIM.text else this?.displayText
