/*
 * Converts scheduled delivery DTOs into domain models. The internal extension maps a day's data
 * and passes each of its slots through the private per-slot mapper.
 */
package com.evmerel.now.shared.domain.addresslist.usecase

import com.evmerel.now.core.ext.DateFormats
import com.evmerel.now.core.ext.convertDate
import com.evmerel.now.shared.data.addresslist.dto.DeliverySlotDto
import com.evmerel.now.shared.data.addresslist.dto.ScheduledDeliverySlotsDto
import com.evmerel.now.shared.domain.addresslist.model.DeliverySlot
import com.evmerel.now.shared.domain.addresslist.model.GetScheduledDeliveryInfo

internal fun ScheduledDeliverySlotsDto.toDomainModel(): GetScheduledDeliveryInfo {
    // deliveryDate is kept as is, and cartDate is that date converted from YYYY_MM_DD_T_HH_MM_SS
    // to DD_MMM_EEEE. A null date gives a null cartDate.
    return GetScheduledDeliveryInfo(
        deliveryDate = this.deliveryDate,
        cartDate = this.deliveryDate?.convertDate(
            fromFormat = DateFormats.YYYY_MM_DD_T_HH_MM_SS,
            toFormat = DateFormats.DD_MMM_EEEE
        ),
        slotInfo = this.deliverySlots?.map {
            // Null slots stay null entries, and a null slot list gives a null slotInfo.
            it?.toDomainModel()
        }
    )
}

private fun DeliverySlotDto.toDomainModel(): DeliverySlot {
    return DeliverySlot(
        id = this.id,
        pickUpLocId = this.pickupLocationId,
        isAvailable = this.isAvailable,
        timeSlot = this.timeSlot
    )
}
