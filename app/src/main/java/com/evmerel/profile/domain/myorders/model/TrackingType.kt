package com.evmerel.profile.domain.myorders.model

/**
 * What a cargo tracking sheet follows: a delivery by cargo, a delivery to a store, or a return.
 */
enum class TrackingType {
    DELIVERY_CARGO,
    DELIVERY_STORE,
    RETURN,
}
