package com.evmerel.local_components.coupons

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Placement step that hands all positioning to the measurer.
 */
internal class BasketCouponPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Int, Placeable?>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Passes the measured children through without changing them.
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
