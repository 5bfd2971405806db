/*
 * Domain model of one of the user's opinions as the screens use it. Unlike OpinionData, productId
 * and merchantId are Strings here, so lookups by product compare against productId.toString().
 */
package com.evmerel.now.features.profile.domain.myopinions

import com.evmerel.now.core.EvmerelModel

data class OpinionItem(
    val opinionID: String?,
    val comment: String?,
    val productName: String?,
    val customerName: String?,
    val productId: String?,
    val opinionImages: List<OpinionImageItem>?,
    val productColor: String?,
    val productSize: String?,
    val productImageUrl: String?,
    val rating: Int?,
    val voteCount: Int?,
    val brand: String?,
    val createdTimeStr: String?,
    val merchantName: String?,
    val merchantId: String?,
    val maskCustomerData: Boolean?,
    val opinionSurveyAnswers: List<OpinionSurveyAnswers>?
) : EvmerelModel()
