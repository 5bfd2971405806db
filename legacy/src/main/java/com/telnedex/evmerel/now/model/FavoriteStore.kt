package com.telnedex.evmerel.now.model

import com.google.gson.annotations.SerializedName

/** A store the user marked as favourite, with the section it belongs to. */
data class FavoriteStore(
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("SectionId") val sectionId: Int? = null
)
