/*
 * Pairs an opinion status with how many opinions have it.
 */
package com.evmerel.now.features.profile.domain.myopinions

import com.evmerel.now.core.EvmerelModel

data class OpinionState(
    val count: Int,
    val status: OpinionStatus
) : EvmerelModel()
