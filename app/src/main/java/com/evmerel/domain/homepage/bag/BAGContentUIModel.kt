/*
 * Carries the homepage BAG content to the UI. BAGUIModel copies each field of a BAGModel one to
 * one, and toUIModel maps a null model to null rather than to an empty model.
 */
package com.evmerel.domain.homepage.bag

import com.evmerel.bag.BAGModel
import com.evmerel.core.EvmerelModel

/**
 * bagUIModel stays null when toUIModel was given no model.
 */
data class BAGContentUIModel(
    val bagUIModel: BAGUIModel?
) : EvmerelModel()

data class BAGUIModel(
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

/**
 * A missing model maps to null, so the page keeps its shimmer.
 */
fun BAGModel?.toUIModel(): BAGUIModel? = this?.let {
    BAGUIModel(
        title = it.title,
        subTitle = it.subTitle,
        qrCodeTitle = it.qrCodeTitle,
        qrImageBase64 = it.qrImageBase64,
        discountCodeTitle = it.discountCodeTitle,
        discountCode = it.discountCode,
        headersBase64 = it.headersBase64,
        howToUse = it.howToUse,
        rulesInfo = it.rulesInfo,
    )
}
