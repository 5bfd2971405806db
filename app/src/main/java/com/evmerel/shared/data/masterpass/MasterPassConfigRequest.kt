/*
 * Body of the Masterpass config call; the phone goes under the key CustomerPhone.
 */
package com.evmerel.shared.data.masterpass

import com.google.gson.annotations.SerializedName

data class MasterPassConfigRequest(
    @SerializedName("CustomerPhone") val customerPhone: String?
)
