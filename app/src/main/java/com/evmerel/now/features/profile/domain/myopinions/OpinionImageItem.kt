/*
 * One stored photo of an opinion: its id and its path.
 */
package com.evmerel.now.features.profile.domain.myopinions

data class OpinionImageItem(
    val imageId: String?,
    val imagesPath: String?
)
