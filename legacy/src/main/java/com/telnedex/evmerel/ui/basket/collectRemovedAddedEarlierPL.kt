/*
 * Collects removedAddedEarlierPL with a RemovedAddedEarlierCollector bound to this fragment.
 */
package com.telnedex.evmerel.ui.basket

suspend fun BasketMainFragment.collectRemovedAddedEarlierPL() {
    viewModel.removedAddedEarlierPL.collect(RemovedAddedEarlierCollector(this@collectRemovedAddedEarlierPL))
}
