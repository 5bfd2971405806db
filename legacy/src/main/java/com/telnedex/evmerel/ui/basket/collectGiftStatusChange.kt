/*
 * Collects giftStatusChangeResponse with a GiftStatusChangeCollector bound to this fragment.
 */
package com.telnedex.evmerel.ui.basket

suspend fun BasketMainFragment.collectGiftStatusChange() {
    viewModel.giftStatusChangeResponse.collect(GiftStatusChangeCollector(this@collectGiftStatusChange))
}
