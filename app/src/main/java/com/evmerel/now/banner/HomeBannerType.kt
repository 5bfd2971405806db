/*
 * Gson maps the JSON values "Slider" and "Banner" to these banner group types.
 */
package com.evmerel.now.banner

import com.google.gson.annotations.SerializedName

enum class HomeBannerType {
    @SerializedName("Slider")
    SLIDER,

    @SerializedName("Banner")
    BANNER
}
