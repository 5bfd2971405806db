/*
 * Holds the id of one category that a survey applies to.
 */
package com.evmerel.now.features.profile.domain.myopinions

data class CategoryModel(
    val categoryId:Int?,
)
