package com.evmerel.local_components.productinfo.items

/**
 * One campaign of the product info: its title and the images shown beside it. The callers name
 * them title/description/iconStartFirst and imagesUrl/imageUrlList/images/iconStartSecond.
 */
class DetailCampaign(
    title: String? = null,
    imagesUrl: List<String>? = null,
    imageUrlList: List<String>? = null,
    description: String? = null,
    images: List<String>? = null,
    iconStartFirst: String? = null,
    iconStartSecond: List<String>? = null,
) {
    val title: String = title ?: description ?: iconStartFirst.orEmpty()
    val imagesUrl: List<String> = imagesUrl ?: imageUrlList ?: images ?: iconStartSecond.orEmpty()
}

/** The seller of the product: its name and rating text (merchantRate, or merchantScore). */
class MerchantModel(
    merchantName: String? = null,
    merchantRate: String? = null,
    merchantScore: String? = null,
) {
    val name: String = merchantName.orEmpty()
    val rate: String = merchantRate ?: merchantScore.orEmpty()
}

/** The instalment (shop now, pay later) campaign: its text and the amount set in bold in it. */
class HHLCampagin(
    description: String? = null,
    code: String? = null,
) {
    val text: String = description.orEmpty()
    val hhlAmount: String = code.orEmpty()
}
