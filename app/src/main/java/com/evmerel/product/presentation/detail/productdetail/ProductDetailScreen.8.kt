package com.evmerel.product.presentation.detail.productdetail

import com.evmerel.product.domain.detail.bunsar.howtowear.HowToWearModel

// Records a how-to-wear event for the model at the given index; the event counts as
// selected only when the flag is explicitly true.
private fun addHowToWearEvent(
    list: MutableList<HowToWearEvent>,
    models: List<HowToWearModel>,
    selected: Boolean?,
    index: Int,
) {
    // Index must lie within models; an out-of-range index throws before anything is appended.
    list += HowToWearEvent(models[index].products, index, selected == true)
}
