package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

/**
 * The action data of a Visilabs recommendation: the user's favourite categories, titles and
 * brands.
 */
class VisilabsActionData(
    @SerializedName("favorites") var favorites: VisilabsFavorites? = null
)
