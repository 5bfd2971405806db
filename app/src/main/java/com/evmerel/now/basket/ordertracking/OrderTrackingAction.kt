package com.evmerel.now.basket.ordertracking

import com.evmerel.now.core.ui.state.UIAction

sealed interface OrderTrackingAction : UIAction {
    /** Puts the tracked order's id into the state. */
    data object OnLoadAddressInfo : OrderTrackingAction

    /** Asks where the courier of the order is. */
    data object GetCarrierLocation : OrderTrackingAction
}
