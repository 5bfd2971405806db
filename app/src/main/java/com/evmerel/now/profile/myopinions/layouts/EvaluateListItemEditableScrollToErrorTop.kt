/*
 * Suspends while scrolling this scroll state back to position zero, and does so only when the
 * screen state holds error text.
 */
package com.evmerel.now.profile.myopinions.layouts

import androidx.compose.foundation.ScrollState
import com.evmerel.now.profile.myopinions.MyOpinionsScreenState

internal suspend fun ScrollState.scrollToErrorTop(uiState: MyOpinionsScreenState) {
    if (uiState.errorText != null) scrollTo(0)
}
