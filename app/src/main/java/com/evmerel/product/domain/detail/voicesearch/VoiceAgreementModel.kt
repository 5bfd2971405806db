/*
 * Holds a titled content entry whose fields are all nullable and mutable, so any value may be
 * absent or reassigned after construction.
 */
package com.evmerel.product.domain.detail.voicesearch

import com.evmerel.core.EvmerelModel

data class VoiceAgreementModel(
    var iD: Int?,
    var title: String?,
    var contentType: String?,
    var body: String?,
    var metaKeywords: String?,
    var metaDescription: String?,
    var friendlyURI: String?,
    var widgetID: String?
) : EvmerelModel()
