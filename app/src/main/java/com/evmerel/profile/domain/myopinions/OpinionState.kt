/*
 * Pairs an opinion status with a count, and both fields are required.
 */
package com.evmerel.profile.domain.myopinions

import com.evmerel.core.EvmerelModel

data class OpinionState(
    val count: Int,
    val status: OpinionStatus
) : EvmerelModel()
