/*
 * Bundles five values, each nullable and defaulting to null, so callers may construct it with any
 * subset set by name.
 */
package com.evmerel.product.domain.detail.voicesearch

import com.evmerel.core.EvmerelModel
import com.evmerel.product.data.detail.models.VoiceLogModel

data class VoiceUiModel(
    val voiceTexts: ArrayList<String>? = null,
    val voiceAgreement: VoiceAgreementModel? = null,
    val voiceLog: VoiceLogModel? = null,
    val isApprove: Boolean? = null,
    val documentIds: List<String>? = null,
) : EvmerelModel()
