/*
 * Maps an autocomplete data entry from JSON through Gson, keyed by its Code and Name.
 */
package com.evmerel.product.data.search.autocomplete.model

import com.google.gson.annotations.SerializedName

/**
 * Only code and name lack defaults, so Kotlin callers must pass them; the other four may be
 * omitted.
 */
data class CompleteDataInfoDto(
    @SerializedName("Code") val code: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("CategoryId") val categoryId: String? = null,
    @SerializedName("GenderId") val genderId: String? = null,
    @SerializedName("BrandId") val brandId: String? = null,
    @SerializedName("Url") val url: String? = null
)
