package com.evmerel.basket.presentation.cart

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.evmerel.basket.presentation.cart.ext.mapToBasketItem
import com.evmerel.core.ext.toSafeLong
import com.evmerel.shared.domain.product.detail.Size

// Sends the abandoned cart event when the screen stops or its owner is destroyed.
private fun createLifecycleEffect(
    lifecycle: Lifecycle,
    lifecycleOwner: LifecycleOwner,
    onAction: (BasketScreenAction) -> Unit,
    disposableEffectScope: DisposableEffectScope
): DisposableEffectResult {
    // Each observer reacts to a single event and ignores the rest. The ON_STOP one watches the
    // passed lifecycle, and the ON_DESTROY one watches the owner's.
    val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                onAction(BasketScreenAction.SendLastAbandonedCartEvent)
            }
            else -> Unit
        }
    }
    val lifecycleObserver2 = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                onAction(BasketScreenAction.SendLastAbandonedCartEvent)
            }
            else -> Unit
        }
    }
    // Adding an observer replays only the upward events up to the current state, so registering
    // never sends the abandoned cart event by itself.
    lifecycle.addObserver(lifecycleObserver)
    lifecycleOwner.lifecycle.addObserver(lifecycleObserver2)
    // Removing both observers on dispose keeps the action from firing after this effect has left
    // composition.
    return disposableEffectScope.onDispose {
        lifecycle.removeObserver(lifecycleObserver)
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver2)
    }
}

private fun readSize(state: MutableState<Size>): Size {
    return state.value
}

private fun readFlag8(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeFlag9(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readRemoveItem(state: MutableState<RemoveItem>): RemoveItem {
    return state.value
}

private fun readFlag14(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeFlag15(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readFlag17(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeFlag18(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readText(state: MutableState<String>): String {
    return state.value
}

private fun readFlag23(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeFlag24(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readFlag26(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeFlag27(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readFlag29(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeFlag30(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readFlag38(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeFlag39(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readFlag41(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeFlag42(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun mapBasketItems(
    state: BasketScreenState,
    onAction: (BasketScreenAction) -> Unit,
    onAddFavorite: (Long) -> Unit,
    onRemoveFavorite: (String) -> Unit,
    removeItem: MutableState<RemoveItem>,
    openDeleteDialog: MutableState<Boolean>
): List<BasketItem> {
    // A non-null user model is what counts as signed in when mapping the items.
    return mapToBasketItem(
        state.basketData?.merchants,
        state.favoritesInfo,
        state.basketItemCounts,
        state.userModel != null,
        onAction,
        { productId ->
            onRemoveFavorite.invoke(productId)
        },
        { item ->
            setRemoveItemState(removeItem, item)
            // The item is stored before the dialog flag is set, so the dialog reads the item being
            // deleted once it shows.
            writeFlag9(openDeleteDialog, true)
        },
        onAddFavorite,
        { productId: Long, barcode: String ->
            onAction.invoke(BasketScreenAction.OnClickSizeAndColor(productId = productId, barcode = barcode))
        },
        { productId: Long, isFavorite: Boolean ->
            onAction.checkIsItemFav(isFavorite, productId)
        }
    )
}

/**
 * A favorite item is removed from favorites, and any other item is added, so the call toggles the
 * current state.
 */
private fun Function1<
        BasketScreenAction,
        Unit
        >.checkIsItemFav(
    isFavorite: Boolean,
    productId: Long
) {
    if (isFavorite) {
        this(BasketScreenAction.RemoveFromFavorite(productId))
    } else {
        this(BasketScreenAction.AddToFavorite(productId))
    }
}

/**
 * Same toggle for string ids, which are converted with toSafeLong before building the action.
 */
private fun Function1<
        BasketScreenAction,
        Unit
        >.checkIsItemFav(
    isFavorite: Boolean,
    productId: String
) {
    if (isFavorite) {
        this(BasketScreenAction.RemoveFromFavorite(productId.toSafeLong()))
    } else {
        this(BasketScreenAction.AddToFavorite(productId.toSafeLong()))
    }
}
