/*
 * Gson request body naming an opinion and the ids of its photos to delete.
 */
package com.evmerel.myopinions

import com.google.gson.annotations.SerializedName

data class DeleteOpinionPhotoRequest(
    @SerializedName("opinionId") var opinionId: String?,
    @SerializedName("imageIds") var imageIds: List<String>?
)
