/*
 * Calls onClose only when the screen state reports completion, and otherwise does nothing.
 */
package com.evmerel.now.profile.myopinions.layouts

import com.evmerel.now.profile.myopinions.MyOpinionsScreenState

internal fun closeEditableWhenComplete(uiState: MyOpinionsScreenState, onClose: () -> Unit) {
    if (uiState.isComplete) onClose()
}
