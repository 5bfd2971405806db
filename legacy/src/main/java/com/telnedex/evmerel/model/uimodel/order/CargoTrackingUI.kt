/*
 * Holds one shipment's tracking details for display, with its status entries in statuses, which
 * may be null.
 */
package com.telnedex.evmerel.model.uimodel.order

/**
 * Only the company name, image URL, tracking number and tracking URL can be reassigned; all other
 * fields are fixed.
 */
data class CargoTrackingUI(
    var cargoCompanyName: String,
    var cargoImageUrl: String,
    var cargoTrackingNumber: String,
    var cargoTrackingUrl: String,
    val currentStatus: String,
    val receiver: String,
    val statuses: List<CargoStatusesUI>?,
    val storeAddress: String,
    val workingHours: String,
    val storeName: String,
    val estimatedDeliveryDate: String,
    val cargoOutOffice: String,
    val cargoArrivedOffice: String
)
