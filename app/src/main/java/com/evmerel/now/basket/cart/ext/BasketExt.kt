/*
 * Maps basket product models into BasketItem cards for the basket list, and wires each card's
 * gift, add, remove, click and swipe callbacks to basket actions or to the caller's lambdas. Null
 * fields fall back through the getSafe helpers, while the price, attribute and alternate-size text
 * come from domain extensions. Gift and quantity requests are sent only when a pickup location id
 * is given. Each of them carries the variant id as a string and the new absolute quantity. A
 * separate helper hides a cargo toggle text of "0".
 */
package com.evmerel.now.basket.cart.ext

import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.local_components.cards.product.basket.BasketItem
import com.evmerel.local_components.cards.product.basket.Price
import com.evmerel.local_components.cards.product.basket.ProductInfo
import com.evmerel.now.basket.cart.AddressState
import com.evmerel.now.basket.cart.BasketScreenAction
import com.evmerel.now.basket.domain.ext.getAlternateSizeAsString
import com.evmerel.now.basket.domain.ext.getAlternateSizes
import com.evmerel.now.basket.domain.ext.getAttributeText
import com.evmerel.now.basket.domain.ext.getStrikePrice
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ext.getZeroWithCurrency
import com.evmerel.now.shared.domain.basketcount.model.BasketProductItemUIModel

/**
 * A null list gives null rather than an empty list, and each element, null or not, gives exactly
 * one card.
 */
internal fun List<BasketProductItemUIModel?>?.mapToBasketItem(
    pickUpLocationId: String?,
    onAction: (BasketScreenAction) -> Unit,
    onClickGiftInfo : () -> Unit,
    onProductClick: (String) -> Unit,
    onRemove: (productId: Int?) -> Unit,
) = this?.map {
    BasketItem(
        isNow = true,
        productInfo = ProductInfo(
            id = it?.id.getSafe().toLong(),
            image = it?.cartItemPictureUrl.safeGet(),
            highlightedTitle = it?.brandName.getSafe(),
            title = it?.displayName.getSafe(),
            attributes = it?.getAttributeText().getSafe(),
            showAttributeIcon = false,
            itemQuantity = it?.quantity.getSafe(),
            stockQuantity = it?.maxSaleLimit.getSafe(),
            showStockWarning = false,
            price = Price(
                strikeAmount = if (it?.isStrikeThroughPriceExists.safeGetFalse() && it != null) it.getStrikePrice() else null,
                discountRate = null,
                isCampaign = false,
                isStrikeTop = true,
                actualAmount = it?.itemTotalToShowOnScreenString.getZeroWithCurrency(),
            ),
            alternateSize = if (it?.getAlternateSizes()?.isEmpty().getSafeFalse() || it == null) {
                // When the item is null, or its alternate sizes are reported empty, the card gets
                // no size text; otherwise the sizes are formatted by getAlternateSizeAsString.
                null
            } else {
                it.getAlternateSizeAsString()
            },
            variantId = it?.variantID.getSafe().toLong(),
            showGift = it?.isGiftPackable.getSafeFalse(),
            isGiftSelected = it?.isGift.getSafeFalse(),
            onClickGift = { _ ->
                if (pickUpLocationId != null) {
                    // Toggling gift resends the current quantity, so the request carries no
                    // quantity change; without a pickup location the tap does nothing.
                    onAction(
                        BasketScreenAction.OnClickUpdateGiftItem(
                            variantId = it?.variantID.getSafe().toString(),
                            newQuantity = it?.quantity.getSafe(),
                            pickUpLocationId = pickUpLocationId
                        )
                    )
                }
            },
            onClickGiftInfo = {
                onClickGiftInfo()
            },
            onClickItemRemove = {
                if (it?.quantity.getSafe() > 1) {
                    // Above one, removal only decreases by one: quantity 3 sends
                    // OnClickDecreaseItem with newQuantity 2, and only when a pickup location is
                    // set.
                    if (pickUpLocationId != null) {
                        onAction(
                            BasketScreenAction.OnClickDecreaseItem(
                                variantId = it?.variantID.getSafe().toString(),
                                newQuantity = it?.quantity.getSafe().minus(1),
                                pickUpLocationId = pickUpLocationId
                            )
                        )
                    }
                } else {
                    // At quantity 1 the item is removed through onRemove with its variant id,
                    // rather than sent a quantity of zero; this path does not need a pickup
                    // location.
                    onRemove(it?.variantID)
                }
            },
            onClickItemAdd = {
                if (it != null) {
                    // The increase is capped by maxSaleLimit: quantity 4 with limit 5 sends
                    // newQuantity 5, while quantity 5 does nothing.
                    if (it.quantity.getSafe() < it.maxSaleLimit.getSafe()) {
                        if (pickUpLocationId != null) {
                            onAction(
                                BasketScreenAction.OnClickIncreaseItem(
                                    variantId = it.variantID.getSafe().toString(),
                                    newQuantity = it.quantity.getSafe().plus(1),
                                    pickUpLocationId = pickUpLocationId
                                )
                            )
                        }
                    }
                }
            },
            showFavorite = false,
            isFavoriteAdded = false,
        ),
        onItemClick = { onProductClick(it?.id.getSafe().toString()) },
        onSwipeDeleteClick = { _ -> onAction(BasketScreenAction.OnSwipeToDelete(it?.variantID.getSafe())) }
    )
}

/**
 * Returns the cargo toggle text unchanged unless it equals exactly "0", which becomes an empty
 * string; "0.00" would pass through.
 */
internal fun AddressState.getCargoDiscountAmount() =
    if (this.cargoToggleText != "0") {
        this.cargoToggleText
    } else {
        ""
    }
