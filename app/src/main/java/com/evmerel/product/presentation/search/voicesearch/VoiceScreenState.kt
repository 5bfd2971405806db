/*
 * State for the voice screen; every field defaults to null, so a new state holds no results, texts
 * or popup flag.
 */
package com.evmerel.product.presentation.search.voicesearch

import com.evmerel.ui.state.UIState

data class VoiceScreenState(
    val voice: List<String>? = null,
    val voiceAgreementBody: String? = null,
    val voiceInfoAgreementBody: String? = null,
    val showPopup: Boolean? = null
) : UIState
