/*
 * Holds one Indicator for each of four delivery stages.
 */
package com.telnedex.evmerel.now.ui.profile.orderTrack

data class TrackingIndicators(
    val preparing: Indicator,
    val onTheWay: Indicator,
    val onAddress: Indicator,
    val delivered: Indicator
)
