/*
 * Wraps a delivery schedule: an instant-delivery flag plus a nullable list of dated slot groups.
 */
package com.evmerel.now.shared.data.addresslist.dto

import com.google.gson.annotations.SerializedName

data class ScheduledDeliverySlots(
     @SerializedName("IsInstantDeliveryAvailable") val isInstantDeliveryAvailable:Boolean?,
    @SerializedName("ScheduledDeliverySlotList") val deliverySlots:List<ScheduledDeliverySlotsDto>?
)
