/*
 * Pairs a WidgetLikedBrands widget with an integer index as an EvmerelModel.
 */
package com.evmerel.shared.domain.widgetlist.likebrands

import com.evmerel.core.EvmerelModel
import com.evmerel.shared.domain.widgetlist.widget.WidgetLikedBrands

/**
 * As a data class, instances with equal index and widget compare equal.
 */
data class LikedBrandsUIModel(
    val index: Int,
    val widget: WidgetLikedBrands
) : EvmerelModel()
