package com.telnedex.evmerel.ui.basket

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnedex.evmerel.databinding.FragmentBasketBinding
import com.telnedex.evmerel.model.BasketProductItem
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible

/**
 * Scrolls the basket list so that the target item lands at the top of the list.
 */
internal fun basketSmoothScroller(context: Context): RecyclerView.SmoothScroller =
    object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
    }

/**
 * Shows the summary's shadow while the summary sheet is open and hides it once the sheet is
 * collapsed; a tap on the shadow collapses the sheet.
 */
internal fun summarySheetCallback(binding: FragmentBasketBinding): BottomSheetBehavior.BottomSheetCallback =
    object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                binding.summaryLayout.summaryShadow.setGone()
            } else {
                binding.summaryLayout.summaryShadow.setVisible()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

/**
 * The reply handler of one basket item's add-to-favorite call.
 */
internal fun addToFavCallback(product: BasketProductItem, fragment: BasketMainFragment) =
    AddToFavListCallback(product, fragment)

// The basket page's flows, each collected in its own coroutine while the page is resumed.
internal suspend fun collectBasketState1(fragment: BasketMainFragment) = fragment.collectAddedEarlierPL()

internal suspend fun collectBasketState2(fragment: BasketMainFragment) = fragment.collectRemovedAddedEarlierPL()

internal suspend fun collectBasketState3(fragment: BasketMainFragment) = fragment.collectRemoveFavoriteResponse()

internal suspend fun collectBasketState4(fragment: BasketMainFragment) = fragment.collectGiftStatusChange()

/** The footer's first entry labels the basket's features. */
internal suspend fun collectBasketLabel(fragment: BasketMainFragment) {
    fragment.viewModel.footerResponse.collect(BasketFooterCollector(fragment))
}
