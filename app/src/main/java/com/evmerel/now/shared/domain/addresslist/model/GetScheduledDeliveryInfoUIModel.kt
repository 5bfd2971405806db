package com.evmerel.now.shared.domain.addresslist.model

import com.evmerel.now.core.EvmerelModel

/** Whether instant delivery is possible, and the scheduled delivery days. */
data class GetScheduledDeliveryInfoUIModel(
    val isInstantDeliveryAvailable: Boolean,
    val deliveryInfoList: List<GetScheduledDeliveryInfo?>?
) : EvmerelModel()
