package com.evmerel.bag

/**
 * The BAG page's content as the server sends it. Images (QR code, carousel headers) come as base64
 * text.
 */
data class BAGContentResponse(
    val bagModel: BAGModel?
)

data class BAGModel(
    val title: String?,
    val subTitle: String?,
    val qrCodeTitle: String?,
    val qrImageBase64: String?,
    val discountCodeTitle: String?,
    val discountCode: String?,
    val headersBase64: List<String>?,
    val howToUse: List<String>?,
    val rulesInfo: List<String>?,
)
