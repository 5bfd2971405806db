/*
 * Wraps a price object whose only mapped key is TRY.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

data class Widget13ItemPrice (
			@SerializedName("TRY") val tryPrice : Double?
)
