package com.evmerel.product.presentation.search.voicesearch

/**
 * Session-based state manager for Voice Popup.
 * This state persists during the application session and tracks if
 * the voice popup has already been shown to the user.
 */
object VoicePopupSessionState {
    /**
     * Held only in memory, so it is false again after a process restart.
     */
    var popupIsAlreadyAppeared: Boolean = false
}
