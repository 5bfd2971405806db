/*
 * Pairs one opinion id with a list of image id strings.
 */
package com.telnedex.evmerel.model.response

data class RequestDeletePhotoModel(
    var opinionId: String,
    var imageIds: ArrayList<String>
)
