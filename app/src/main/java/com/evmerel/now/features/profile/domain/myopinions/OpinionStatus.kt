/*
 * Opinion status filters with their integer values; ALL uses -1.
 */
package com.evmerel.now.features.profile.domain.myopinions

enum class OpinionStatus(val value: Int) {
    ALL(-1),
    FAVORITE(0),
    PENDING(1),
    APPROVED(2),
    REJECTED(3)
}
