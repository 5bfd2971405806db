/*
 * Parcelable pair of a delivery date string and an optional chosen delivery slot, both mutable.
 */
package com.telnedex.evmerel.now.ui.checkout.model

import android.os.Parcelable
import com.telnedex.evmerel.model.response.DeliverySlot
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SlotSelection(var deliveryDate: String, var deliverySlot: DeliverySlot?) : Parcelable
