/*
 * Holds one delivery day read by Gson, with its time slots and the products that cannot be
 * delivered that day, and builds the cargo fee label for the day. The selection flags on the day
 * and each slot have no serialized name and start false.
 */
package com.telnedex.evmerel.model.response.deliveryTimeResponse

import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.utils.Utils

data class DeliveryTime(

    @SerializedName("Id")
    var id: Int? = null,

    @SerializedName("Name")
    var name: String? = null,

    @SerializedName("Code")
    var code: String? = null,

    @SerializedName("DeliveryDate")
    var deliveryDate: String? = null,

    @SerializedName("Type")
    var type: Int? = null,

    @SerializedName("IsActive")
    var isActive: Boolean? = false,

    @SerializedName("Slots")
    var timeSlots: List<DeliveryTimeOption> = listOf(),

    @SerializedName("UnAvailableProducts")
    var unAvailableProducts: List<DeliveryTimeUnAvailableProduct> = listOf(),

    var isSelected: Boolean = false
) {
    /**
     * Fee of the selected slot (or the first slot) in parentheses; for id -1 a zero fee
     * is shown as free cargo. Empty when there are no slots.
     */
    fun getCargoFeeText(): String {
        return if (timeSlots.isNotEmpty() && id != -1) {
            // If several slots are marked selected, the first in list order supplies the fee.
            val selectedTime = timeSlots.filter { it.isSelected == true }
            if (selectedTime.isNotEmpty()) {
                "(${Utils.formatPrice(selectedTime[0].serviceFee ?: 0.0)})"
            } else {
                "(${Utils.formatPrice(timeSlots[0].serviceFee ?: 0.0)})"
            }
        } else if (timeSlots.isEmpty()) {
            ""
        } else {
            // For id -1 the selection is ignored. A null fee does not equal 0.0, so it is
            // formatted as a zero price instead of shown as free cargo.
            if (timeSlots[0].serviceFee != 0.0) {
                "(${Utils.formatPrice(timeSlots[0].serviceFee ?: 0.0)})"
            } else {
                "(Kargo Bedava)"
            }
        }
    }
}
