package com.evmerel.product.presentation.detail.productdetail

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

import com.evmerel.analytics.Events
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.core.ext.getSafe
import com.evmerel.product.presentation.detail.event.bunsar.BunsarViewItemListEvents
import com.evmerel.product.presentation.detail.event.bunsar.BunsarViewPromotionEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun isProductScreenFlag6(flagState: MutableState<Boolean>): Boolean {
    return flagState.value
}

/**
 * Writing the value recomposes whatever reads this state.
 */
private fun setProductScreenFlag7(flagState: MutableState<Boolean>, value: Boolean) {
    flagState.value = value
}

private fun isSmartButtonWaitingLoginFlag10(showWaitingListDialogLogin: MutableState<Boolean>): Boolean {
    return showWaitingListDialogLogin.value
}

private fun setSmartButtonWaitingLoginFlag11(showWaitingListDialogLogin: MutableState<Boolean>, value: Boolean) {
    showWaitingListDialogLogin.value = value
}

private fun shouldShowWaitingList14(showWaitingListDialog: MutableState<Boolean>): Boolean {
    return showWaitingListDialog.value
}

private fun setShouldShowWaitingList15(showWaitingListDialog: MutableState<Boolean>, value: Boolean) {
    showWaitingListDialog.value = value
}

private fun isSmartButtonAlreadyInWaitingFlag18(showAlreadyInWaitingListDialog: MutableState<Boolean>): Boolean {
    return showAlreadyInWaitingListDialog.value
}

private fun setSmartButtonAlreadyInWaitingFlag19(showAlreadyInWaitingListDialog: MutableState<Boolean>, value: Boolean) {
    showAlreadyInWaitingListDialog.value = value
}

/**
 * animateScrollTo suspends, so it runs in a coroutine on the given scope. This call returns before
 * the scroll finishes.
 */
private fun scrollProductScreenToTopAction22(scope: CoroutineScope, scrollState: ScrollState) {
    scope.launch {
        scrollState.animateScrollTo(0)
    }
}

// Sends the buffered list impressions once the matching section has been logged, then empties the buffer.
@Composable
private fun ProductAnalyticsEffects(
    bufferMoreBrandList: MutableList<CompleteLookEvent>,
    hasLoggedMoreBrandList: Boolean,
    bufferCompleteLookList: MutableList<CompleteLookEvent>,
    hasLoggedCompleteLookList: Boolean,
    bufferSmilarList: MutableList<CompleteLookEvent>,
    hasLoggedSmilarList: Boolean,
    bufferHowToWear: MutableList<HowToWearEvent>,
    hasLoggedHowToWear: Boolean,
) {
    // Keyed on a toList() copy because the list instance always equals itself after mutation, so
    // only a content copy restarts the effect when items are added. Clearing also changes the key,
    // but the rerun finds the list empty and sends nothing.
    LaunchedEffect(key1 = bufferMoreBrandList.toList(), key2 = hasLoggedMoreBrandList) {
        if (bufferMoreBrandList.isNotEmpty() && hasLoggedMoreBrandList) {
            val productIds = bufferMoreBrandList.map { it.item }
            // Brand, category, variant and price come from the first buffered item only and are
            // applied to the whole batch.
            val brand = bufferMoreBrandList.firstOrNull()?.brand

            BunsarViewItemListEvents(
                params = BunsarViewItemListEvents.Params(
                    items = productIds,
                    itemListId = "insider-markanin-daha-fazlasi",
                    itemListIds = bufferMoreBrandList.map { it.position },
                    itemBrand = brand.getSafe(),
                    itemCategory = bufferMoreBrandList.firstOrNull()?.category.getSafe(),
                    itemVariant = bufferMoreBrandList.firstOrNull()?.variant.getSafe(),
                    section = BnrSection.EVMEREL,
                    value = bufferMoreBrandList.firstOrNull()?.price,
                ),
            ).send()
            // Emptying after sending stops the same impressions from being sent again when the
            // effect reruns.
            bufferMoreBrandList.clear()
        }
    }

    LaunchedEffect(key1 = bufferCompleteLookList.toList(), key2 = hasLoggedCompleteLookList) {
        if (bufferCompleteLookList.isNotEmpty() && hasLoggedCompleteLookList) {
            // The list id follows the first item's source, so a mixed batch is reported under one
            // name.
            val listName = if (bufferCompleteLookList.firstOrNull()?.isFromInsider == true) {
                "insider_kombinini_tamamla"
            } else {
                "bunsar_kombinini_tamamla"
            }
            val productIds = bufferCompleteLookList.map { it.item }
            BunsarViewItemListEvents(
                params = BunsarViewItemListEvents.Params(
                    items = productIds,
                    itemListId = listName,
                    itemListIds = bufferCompleteLookList.map { it.position },
                    itemBrand = bufferCompleteLookList.firstOrNull()?.brand.getSafe(),
                    itemCategory = bufferCompleteLookList.firstOrNull()?.category.getSafe(),
                    itemVariant = bufferCompleteLookList.firstOrNull()?.variant.getSafe(),
                    section = BnrSection.EVMEREL,
                    value = bufferCompleteLookList.firstOrNull()?.price,
                ),
            ).send()
            bufferCompleteLookList.clear()
        }
    }

    LaunchedEffect(key1 = bufferSmilarList.toList(), key2 = hasLoggedSmilarList) {
        if (bufferSmilarList.isNotEmpty() && hasLoggedSmilarList) {
            val listName = if (bufferSmilarList.firstOrNull()?.isFromInsider == true) {
                "insider_bunlarida_begenebilirsin"
            } else {
                "bunsar_bunlarida_begenebilirsin"
            }
            val productIds = bufferSmilarList.map { it.item }
            BunsarViewItemListEvents(
                params = BunsarViewItemListEvents.Params(
                    items = productIds,
                    itemListId = listName,
                    itemListIds = bufferSmilarList.map { it.position },
                    itemBrand = bufferSmilarList.firstOrNull()?.brand.getSafe(),
                    itemCategory = bufferSmilarList.firstOrNull()?.category.getSafe(),
                    itemVariant = bufferSmilarList.firstOrNull()?.variant.getSafe(),
                    section = BnrSection.EVMEREL,
                    value = bufferSmilarList.firstOrNull()?.price,
                ),
            ).send()
            bufferSmilarList.clear()
        }
    }

    LaunchedEffect(key1 = bufferHowToWear.toList(), key2 = hasLoggedHowToWear) {
        if (bufferHowToWear.isNotEmpty() && hasLoggedHowToWear) {
            // Each entry is sent twice: once as EVMEREL_VIEW_ITEM_LIST and once without an explicit
            // event.
            bufferHowToWear.forEach {
                // At most four items go per entry, and null items stay null. promotionName is
                // 1-based while creativeSlot keeps the 0-based index: index 0 gives
                // "stil_onerileri - 1" with slot 0.
                BunsarViewPromotionEvent(
                    params = BunsarViewPromotionEvent.Params(
                        items = it.items?.take(4),
                        promotionName = "stil_onerileri - ${it.index + 1}",
                        creativeName = "Bunsar- stil_onerileri",
                        creativeSlot = it.index,
                        promotionId = "bunsar_stil_onerileri",
                    ),
                    event = Events.EVMEREL_VIEW_ITEM_LIST,
                ).send()
                BunsarViewPromotionEvent(
                    params = BunsarViewPromotionEvent.Params(
                        items = it.items?.take(4),
                        promotionName = "stil_onerileri - ${it.index + 1}",
                        creativeName = "Bunsar- stil_onerileri",
                        creativeSlot = it.index,
                        promotionId = "bunsar_stil_onerileri",
                    ),
                ).send()
            }
            // Cleared only after every entry is sent, so a rerun does not repeat them.
            bufferHowToWear.clear()
        }
    }
}
