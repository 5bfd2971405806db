/*
 * Maps each opinion-history status to the string resource id used as its title.
 */
package com.evmerel.now.profile.myopinions.layouts

import com.evmerel.profile.R

enum class OpinionHistoryType(val title: Int) {
    APPROVED(R.string.title_type_approves),
    WAITING(R.string.title_type_waiting_approve),
    REJECTED(R.string.title_type_rejected_opinions)
}
