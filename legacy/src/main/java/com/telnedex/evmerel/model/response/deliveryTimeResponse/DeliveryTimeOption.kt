/*
 * Holds one time slot of a delivery day as read by Gson. DeliveryTime reads serviceFee for its fee
 * label and uses isSelected to pick which slot's fee is shown.
 */
package com.telnedex.evmerel.model.response.deliveryTimeResponse

import com.google.gson.annotations.SerializedName

data class DeliveryTimeOption(

    @SerializedName("Id")
    var id: Int? = null,

    @SerializedName("Code")
    var code: String? = null,

    @SerializedName("ShipmentOptionId")
    var shipmentOptionId: Int? = null,

    @SerializedName("CutOffTime")
    var cutOffTime: String? = null,

    @SerializedName("DeliveryBeginTime")
    var deliveryBeginTime: String? = null,

    @SerializedName("DeliveryEndTime")
    var deliveryEndTime: String? = null,

    @SerializedName("ServiceFee")
    var serviceFee: Double? = null,

    var isSelected: Boolean = false
)
