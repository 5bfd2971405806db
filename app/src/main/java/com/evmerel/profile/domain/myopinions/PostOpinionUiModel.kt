/*
 * Carries only the string id of a posted opinion, typed as an EvmerelModel.
 */
package com.evmerel.profile.domain.myopinions

import com.evmerel.core.EvmerelModel

data class PostOpinionUiModel(
    val id: String
): EvmerelModel()
