/*
 * Plain holder for one agreement's content and metadata, filled field by field from the network
 * response model.
 */
package com.evmerel.register_agreement

data class AgreementModel(
    var iD: Int? = 0,
    var title: String? = null,
    var contentType: String? = null,
    var body: String? = null,
    var metaKeywords: String? = null,
    var metaDescription: String? = null,
    var friendlyURI: String? = null,
    var widgetID: String? = null
)
