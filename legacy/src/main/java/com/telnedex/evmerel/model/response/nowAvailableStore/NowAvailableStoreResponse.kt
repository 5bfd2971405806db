/*
 * Gson wrapper for a JSON Stores array; stores stays null when the key is absent and can be
 * reassigned later.
 */
package com.telnedex.evmerel.model.response.nowAvailableStore

import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.model.Store

data class NowAvailableStoreResponse(

    @field:SerializedName("Stores")
	var stores: List<Store>? = null
)
