/*
 * Wraps a list of document ids, which Gson serialises under documentIds.
 */
package com.evmerel.product.data.detail.models

import com.google.gson.annotations.SerializedName

data class VoiceLogModel(@SerializedName("documentIds") val documentIds: List<String>)
