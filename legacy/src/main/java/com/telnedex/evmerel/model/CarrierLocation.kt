/*
 * Holds a carrier's position and order fields read by Gson, and gives the text coordinates to
 * LocationLike as floats.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

class CarrierLocation(
    @SerializedName("Latitude")
    var latitude: String? = "",

    @SerializedName("Longitude")
    var longitude: String? = "",

    @SerializedName("orderStatus")
    var orderStatus: String? = "",

    @SerializedName("OrderId")
    var orderId: Int? = 0
) : LocationLike {
    /**
     * This is null when latitude is null, empty (the default) or not a number; "41.5" gives 41.5f.
     */
    override val latitudeF: Float?
        get() = latitude?.toFloatOrNull()

    override val longitudeF: Float?
        get() = longitude?.toFloatOrNull()
}
