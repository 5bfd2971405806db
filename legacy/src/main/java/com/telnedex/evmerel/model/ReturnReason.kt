/*
 * Holds one return reason parsed from the JSON keys Id, ExternalSystemCode and ReasonText. It is
 * Parcelable so it can pass between Android components, and it converts to the UI model.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.model.uimodel.order.UIReturnReason
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReturnReason(@SerializedName("Id")
                             var id: Int = 0,
                             @SerializedName("ExternalSystemCode")
                             var externalSystemCode: String?=null,
                             @SerializedName("ReasonText")
                             var reasonText: String? = null
): Parcelable

fun ReturnReason.toUIReturnReason(): UIReturnReason {

    // A null reason text becomes an empty string, while the external system code passes through
    // unchanged and may still be null.
    return UIReturnReason(id, reasonText ?: "", externalSystemCode)
}
