/*
 * Notification channel choices, each paired with an integer value.
 */
package com.telnedex.evmerel.repository.model.request

import com.google.gson.annotations.SerializedName

enum class NotificationType(val value: Int) {
    /**
     * Gson maps each constant to its quoted digit rather than to its name.
     */
    @SerializedName("0")
    EMAIL(0),

    @SerializedName("1")
    SMS(1),

    @SerializedName("2")
    BOTH(2),

    @SerializedName("3")
    CALL(3)
}
