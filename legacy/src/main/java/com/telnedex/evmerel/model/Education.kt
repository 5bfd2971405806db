/*
 * Holds one JSON option entry, read by Gson, with a text, a value and two flags.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

class Education {
    /**
     * Stays false when the key is missing, because the default constructor runs this initializer.
     */
    @SerializedName("Disabled")
    var isDisabled: Boolean = false

    @SerializedName("Selected")
    var isSelected: Boolean = false

    @SerializedName("Text")
    var text: String? = null

    @SerializedName("Value")
    var value: String? = null
}
