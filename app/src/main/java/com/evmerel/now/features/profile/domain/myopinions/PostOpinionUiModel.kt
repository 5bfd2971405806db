/*
 * Result of posting an opinion; it holds the opinion's id, which is never null.
 */
package com.evmerel.now.features.profile.domain.myopinions

import com.evmerel.now.core.EvmerelModel

data class PostOpinionUiModel(
    val id: String
): EvmerelModel()
