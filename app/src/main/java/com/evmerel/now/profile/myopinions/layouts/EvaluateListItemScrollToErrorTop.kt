/*
 * Scrolls this scroll state to position zero when the screen state holds error text, using the
 * same check as scrollToErrorTop.
 */
package com.evmerel.now.profile.myopinions.layouts

import androidx.compose.foundation.ScrollState
import com.evmerel.now.profile.myopinions.MyOpinionsScreenState

internal suspend fun ScrollState.scrollToEvaluateErrorTop(uiState: MyOpinionsScreenState) {
    if (uiState.errorText != null) scrollTo(0)
}
