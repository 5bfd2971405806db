/*
 * Collects the view model's addedEarlierPL flow with an AddedEarlierCollector for this fragment.
 */
package com.telnedex.evmerel.ui.basket

suspend fun BasketMainFragment.collectAddedEarlierPL() {
    viewModel.addedEarlierPL.collect(AddedEarlierCollector(this@collectAddedEarlierPL))
}
