/*
 * Holds what the tracking screen reads. By default there is no location and no order code, and the
 * layout is not delivered.
 */
package com.evmerel.now.basket.ordertracking

import com.evmerel.now.basket.domain.model.carrierlocation.CarrierLocationUIModel
import com.evmerel.now.core.ui.state.UIState

data class OrderTrackingScreenState(
    val carrierLocationData: CarrierLocationUIModel? = null,
    val orderCode: String? = null,
    val layoutState: LayoutState? = LayoutState.NOT_DELIVERED
) : UIState
