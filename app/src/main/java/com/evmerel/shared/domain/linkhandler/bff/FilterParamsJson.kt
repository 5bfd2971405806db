package com.evmerel.shared.domain.linkhandler.bff

import com.google.gson.Gson

/**
 * The filters of a listing link (the site's query, e.g. "renk=kirmizi&beden=m"), carried as JSON in
 * the route's filterParams argument and sent to the listing as its FilterNameList.
 */
data class FilterParamsJson(
    val filterNameList: String,
) {
    fun toJson(): String = Gson().toJson(this)

    fun getProcessedParams(): String? = filterNameList.takeIf { it.isNotBlank() }

    companion object {
        fun create(rawQuery: String): FilterParamsJson = FilterParamsJson(rawQuery)

        fun fromString(json: String?): FilterParamsJson? =
            if (json.isNullOrBlank()) null
            else runCatching { Gson().fromJson(json, FilterParamsJson::class.java) }.getOrNull()
    }
}
