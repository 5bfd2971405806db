/*
 * Flattens the basket's merchant groups into one list of BasketItem cards and wires each card's
 * taps to the screen's callbacks. For each merchant, every grouped item is followed by its sub
 * items. The merged list is indexed so that only index 0 carries a Merchant header, and each entry
 * becomes a ProductInfo with price, stock, gift and favorite state. Taps become BasketScreenAction
 * values for onAction, RemoveItem values for onRemove, or plain ids for the navigation callbacks.
 * The per-merchant lists are then joined in merchant order.
 */
package com.evmerel.basket.presentation.cart.ext

import com.evmerel.basket.domain.MerchantUIModel
import com.evmerel.basket.domain.ext.getAttributeText
import com.evmerel.basket.domain.ext.getProductNameWithoutBrand
import com.evmerel.basket.domain.model.basket.BasketCounterItemUIModel
import com.evmerel.basket.presentation.cart.BasketScreenAction
import com.evmerel.basket.presentation.cart.RemoveItem
import com.evmerel.components.utils.safeGet
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.toSafeInt
import com.evmerel.core.ext.toSafeLong
import com.evmerel.local_components.cards.product.basket.BasketItem
import com.evmerel.local_components.cards.product.basket.Campaign
import com.evmerel.local_components.cards.product.basket.Merchant
import com.evmerel.local_components.cards.product.basket.Price
import com.evmerel.local_components.cards.product.basket.ProductInfo

/**
 * A null receiver returns null. A null merchant or null groupedItemList gives a null group, which
 * the final flatMap passes through getSafe. A card counts as favorited when favoriteItemList holds
 * its id as text. basketQuantity comes from the first counter that matches both merchant id and
 * variant id and has isShowQuantity true.
 */
fun List<MerchantUIModel?>?.mapToBasketItem(
    favoriteItemList: List<String?>?,
    dataCountList: BasketCounterItemUIModel?,
    isLogin: Boolean,
    onAction: (BasketScreenAction) -> Unit,
    onProductClick: (String) -> Unit,
    onRemove: (RemoveItem) -> Unit,
    onClickMerchant: (String) -> Unit,
    onClickSize: (Long, String) -> Unit,
    onClickFavorite: (Long, Boolean) -> Unit
): List<BasketItem>? = this?.map { contentItemListItem ->
    contentItemListItem?.groupedItemList?.map { list ->
        buildList {
            // Each grouped item is added before its own sub items, so a main product and the sub
            // products attached to it stay next to each other; null sub items are skipped.
            list.let { item ->
                add(item)
                item.subItemList?.forEach { detail ->
                    detail?.let {
                        add(
                            detail.copy(
                                variantID = item.variantID
                            )
                        ) // sub items take the variant id of their main item
                    }
                }
            }
        }
    }?.flatten()?.mapIndexed { index, item ->
        BasketItem(
            // only the first item of a merchant shows the merchant header
            merchantInfo = if (index == 0) {
                // Example: a merchant with two grouped items that each have one sub item gives
                // four cards, and only the first shows this header with
                // freeCargoRemainingPriceFormatted.
                Merchant(
                    id = getSafe(contentItemListItem?.merchantID?.toSafeLong()),
                    name = getSafe(contentItemListItem?.name),
                    remainingCargoPrice = contentItemListItem?.freeCargoRemainingPriceFormatted
                ) {
                    onClickMerchant(it.toString())
                }
            } else null,
            productInfo = ProductInfo(
                id = getSafe(item?.id).toLong(),
                variantId = getSafe(item?.variantID).toLong(),
                barcode = item.barcode,
                image = item?.cartItemPictureUrl.safeGet(),
                title = getSafe(item?.getProductNameWithoutBrand()),
                highlightedTitle = getSafe(item?.brandName),
                estimatedCargo = item?.estimatedDeliveryDate,
                attributes = getSafe(item?.getAttributeText()),
                showAttributeIcon = false,
                itemQuantity = getSafe(item?.quantity),
                basketQuantity = dataCountList?.counterList?.firstOrNull { counter ->
                    contentItemListItem?.merchantID?.toSafeInt() == counter?.merchantID &&
                            item.variantID == counter?.variantID &&
                            counter?.isShowQuantity.getSafeFalse()
                }?.quantity?.toSafeInt(),
                stockQuantity = if (item.isGiftProduct.getSafeFalse() && item.isRewardLimitEnough == false) {
                    // A gift product gets zero stock only when isRewardLimitEnough is exactly
                    // false; a null there falls through to maxSaleLimit like any other item.
                    0
                } else {
                    getSafe(item.maxSaleLimit)
                },
                onClickItemRemove = {
                    // above one the quantity is decreased, otherwise the item is removed
                    if (getSafe(item.quantity) > 1) {
                        // A parentVariantID marks a sub item, so the decrease goes out under the
                        // parent's variant with the item's own variant as subVariantId, both tied
                        // to the same merchant; for example, quantity 3 sends newQuantity 2.
                        item.parentVariantID?.let { parentVariantID ->
                            onAction(
                                BasketScreenAction.OnClickDecreaseItem(
                                    variantId = getSafe(parentVariantID).toString(),
                                    merchantId = getSafe(contentItemListItem.merchantID?.toSafeLong()),
                                    subVariantId = getSafe(item.variantID).toString(),
                                    subMerchantId = getSafe(contentItemListItem.merchantID?.toSafeLong()),
                                    newQuantity = getSafe(item.quantity).minus(1),
                                    isGift = item.isGift.getSafeFalse()
                                )
                            )
                        } ?: run {

                            // A main item decreases under its own variant and sends no sub ids.
                            onAction(
                                BasketScreenAction.OnClickDecreaseItem(
                                    variantId = getSafe(item.variantID).toString(),
                                    merchantId = getSafe(contentItemListItem.merchantID?.toSafeLong()),
                                    newQuantity = getSafe(item.quantity).minus(1),
                                    isGift = item.isGift.getSafeFalse()
                                )
                            )
                        }
                    } else {
                        // At quantity one or below the tap removes the line instead; removing a
                        // sub item names the parent as variantId and the item itself as
                        // subVariantId.
                        item.parentVariantID?.let {
                            onRemove(
                                RemoveItem(
                                    productId = item.id,
                                    variantId = it,
                                    merchantId = getSafe(contentItemListItem.merchantID?.toSafeLong()),
                                    subVariantId = item.variantID,
                                    subMerchantId = getSafe(contentItemListItem.merchantID?.toSafeLong())
                                )
                            )
                        } ?: run {
                            // A main item is removed by its own product and variant ids alone.
                            onRemove(
                                RemoveItem(
                                    productId = item.id,
                                    variantId = item.variantID,
                                    merchantId = getSafe(contentItemListItem.merchantID?.toSafeLong())
                                )
                            )
                        }

                    }
                },
                onClickItemAdd = {
                    if (item.quantity.getSafe() < item.maxSaleLimit.getSafe()) {
                        // The increase fires only below maxSaleLimit: with quantity 4 and limit 5
                        // the tap sends newQuantity 5, and at 5 it does nothing. In the price that
                        // follows, a positive discountRate turns on the strike price, a label such
                        // as -%20 and the campaign flag. Favorites are hidden for gift products
                        // and for users who are not logged in. onClickSize and onItemClick are
                        // null when itemClickable is false, and a null itemClickable counts as
                        // clickable.
                        onAction(
                            BasketScreenAction.OnClickIncreaseItem(
                                variantId = getSafe(item.variantID).toString(),
                                merchantId = getSafe(contentItemListItem.merchantID?.toSafeLong()),
                                newQuantity = getSafe(item.quantity).plus(1),
                                isGift = item.isGift.getSafeFalse()
                            )
                        )
                    }
                },
                price = Price(
                    strikeAmount = if (item.discountRate.getSafe() > 0) item.strikeThroughPriceFormatted else null,
                    actualAmount = getSafe(item?.itemTotalToShowOnScreenFormatted),
                    discountRate = if (item.discountRate.getSafe() > 0) "-%${getSafe(item.discountRate)}" else null,
                    isCampaign = item.discountRate.getSafe() > 0,
                    isStrikeTop = true
                ),
                showStockWarning = false,
                isGiftProduct = item.isGiftProduct.getSafeFalse(),
                showGift = item.isGiftPackable.getSafeFalse(),
                isGiftSelected = item.isGift.getSafeFalse(),
                showFavorite = isLogin && item.isGiftProduct != true,
                onClickFavorite = {
                    onClickFavorite(
                        it.id,
                        it.isFavoriteAdded
                    )
                },
                isFavoriteAdded = favoriteItemList?.any { it == item.id.toString() }.getSafeFalse(),
                onClickSize = { it: ProductInfo ->
                    onClickSize(it.id, it.barcode.getSafe())
                }.takeIf { item.itemClickable ?: true },
                onClickGift = {
                    onAction(
                        BasketScreenAction.OnClickUpdateGiftItem(
                            variantId = getSafe(item.variantID).toString(),
                            merchantId = getSafe(contentItemListItem.merchantID?.toSafeLong()),
                            newQuantity = getSafe(item.quantity),
                            isGift = it
                        )
                    )
                }
            ),
            campaign = item.appliedCampaignDataList?.map { appliedCampaignItem ->
                appliedCampaignItem?.let { Campaign(getSafe(it.campaignDescription), true, null) }
            },
            onItemClick = {
                onProductClick(getSafe(item.id).toString())
            }.takeIf { item.itemClickable ?: true },
            onSwipeDeleteClick = {
                item.parentVariantID?.let { parentVariantID ->
                    onAction(
                        BasketScreenAction.OnSwipeToDelete(
                            getSafe(parentVariantID),
                            getSafe(contentItemListItem?.merchantID?.toSafeLong()),
                            item.variantID,
                            getSafe(contentItemListItem?.merchantID?.toSafeLong()),
                        )
                    )
                } ?: run {

                    // Swipe delete mirrors removal. A sub item sends the parent variant, the
                    // merchant, its own variant and the merchant again, while a main item sends
                    // only its variant and merchant.
                    onAction(
                        BasketScreenAction.OnSwipeToDelete(
                            getSafe(item.variantID),
                            getSafe(contentItemListItem?.merchantID?.toSafeLong())
                        )
                    )
                }
            }
        )
    }
}?.flatMap { getSafe(it) }

/**
 * Builds a pair with the lambda first and the receiving string second, so "Retry" click { retry()
 * } gives Pair(lambda, "Retry").
 */
infix fun String.click(click: () -> Unit): Pair<() -> Unit, String> = click to this
