/*
 * Hands each gift status response from the view model to a fragment-bound collector.
 */
package com.telnedex.evmerel.now.ui.basket

internal suspend fun NowBasketFragment.observeGiftStatusChanges() {
    viewModel.giftStatusChangeResponse.collect(
        NowBasketFragmentObserveFlowsCollector(
            this
        )
    )
}
