/*
 * Keeps the basket summary bottom sheet's arrow icon and shadow in step with its state. Collapsed
 * shows the down arrow and hides the shadow.
 */
package com.telnedex.evmerel.ui.basket

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.FragmentBasketBinding
import com.telnedex.evmerel.utils.ext.setGone
import com.telnedex.evmerel.utils.ext.setVisible

class SummaryBottomSheetCallback(private val binding: FragmentBasketBinding) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            binding.bottomBar.iconUpDown.setImageResource(R.drawable.ic_basket_arrow_down)
            binding.summaryLayout.summaryShadow.setGone()
        } else {
            binding.bottomBar.iconUpDown.setImageResource(R.drawable.ic_basket_arrow_up)
            binding.summaryLayout.summaryShadow.setVisible()
        }
    }

    /**
     * Slide progress is ignored; only state changes update the views.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
