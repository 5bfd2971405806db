/*
 * Actions the voice screen sends: a voice approval flag and recognized text.
 */
package com.evmerel.product.presentation.search.voicesearch

import com.evmerel.ui.state.UIAction

sealed interface VoiceScreenAction : UIAction {
    data class VoiceApproved(val isApproved: Boolean) : VoiceScreenAction
    data class VoiceText(val text: String) : VoiceScreenAction
}
