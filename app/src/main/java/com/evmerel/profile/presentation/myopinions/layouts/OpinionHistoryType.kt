/*
 * Three opinion history states, each carrying the string resource id of its display title.
 */
package com.evmerel.profile.presentation.myopinions.layouts

import com.evmerel.profile.presentation.R

enum class OpinionHistoryType(val title: Int) {
    APPROVED(R.string.title_type_approves),
    WAITING(R.string.title_type_waiting_approve),
    REJECTED(R.string.title_type_rejected_opinions)
}
