/*
 * Holds one agreement's text and metadata; all eight fields are nullable and can be reassigned
 * after construction.
 */
package com.evmerel.authentication.domain.register_agreement

data class AgreementModel(
    var iD: Int?,
    var title: String?,
    var contentType: String?,
    var body: String?,
    var metaKeywords: String?,
    var metaDescription: String?,
    var friendlyURI: String?,
    var widgetID: String?
)
