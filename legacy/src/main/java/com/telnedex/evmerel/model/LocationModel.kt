/*
 * Picker entry that Gson fills from the Text, Value, Selected and Disabled keys and hands to
 * AppPicker as an IPicker.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.common.view.AppPicker

class LocationModel: AppPicker.IPicker {
    @SerializedName("Text")
    override var text: String = ""
    @SerializedName("Value")
    override var value: String? = null
    @SerializedName("Selected")
    override var isSelected: Boolean = false

    @SerializedName("Disabled")
    var isDisabled: Boolean = false

    /**
     * Picker identity is the nullable value, so an entry without a Value has a null id.
     */
    override val id get() = value
}
