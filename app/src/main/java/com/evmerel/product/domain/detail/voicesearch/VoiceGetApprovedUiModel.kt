/*
 * documentIds has no default, so every caller must pass it.
 */
package com.evmerel.product.domain.detail.voicesearch

import com.evmerel.core.EvmerelModel

data class VoiceGetApprovedUiModel(
    val isShowPopup: Boolean? = null,
    val documentIds: List<String>?,
) : EvmerelModel()
