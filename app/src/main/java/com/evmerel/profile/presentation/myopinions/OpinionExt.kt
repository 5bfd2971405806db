/*
 * Converts domain opinion records into the card models for the my-opinions screens. Unrated order
 * items become waiting-evaluation cards, and submitted opinions become my-evaluation cards. Both
 * mappings pass nullable fields through getSafe. Both put the brand in the card's productName and
 * the product name in its productDesc.
 */
package com.evmerel.profile.presentation.myopinions

import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.cards.review.evaluations.MyEvaluationItemModel
import com.evmerel.local_components.cards.review.evaluations.WaitingEvaluationModel
import com.evmerel.profile.domain.myopinions.OpinionItem
import com.evmerel.profile.domain.myopinions.UnRatedOpinionItem

/**
 * The order item id becomes the card id as a string, and selectedRating starts null. The product
 * id goes through toLong before getSafe.
 */
fun UnRatedOpinionItem.toWaitingEvaluationModel(): WaitingEvaluationModel {
    return WaitingEvaluationModel(
        id = orderItemId.toString(),
        productId = productId?.getSafe()?.toLong().getSafe(),
        image = imageUrl.getSafe(),
        productName = brand.getSafe(),
        productDesc = productName.getSafe(),
        rating = averageRating?.toFloat(),
        selectedRating = null,
        evaluationCount = totalRatingCount
    )
}

/**
 * Image paths are gathered into a new ArrayList. Merchant name, color and size are copied without
 * getSafe, and length, weight and rejectText are always null.
 */
fun OpinionItem.toMyEvaluationItem(): MyEvaluationItemModel {
    return MyEvaluationItemModel(
        id = opinionID.getSafe(),
        productId = productId?.getSafe()?.toString().getSafe(),
        merchantId = merchantId.getSafe(),
        productImage = productImageUrl.getSafe(),
        productName = brand.getSafe(),
        productDesc = productName.getSafe(),
        rating = rating.getSafe(),
        comment = comment.getSafe(),
        commentDate = createdTimeStr.getSafe(),
        customerName = customerName.getSafe(),
        length = null,
        weight = null,
        evaluationImages = ArrayList(opinionImages?.map { it?.imagesPath.getSafe() }.getSafe()),
        merchantName = this.merchantName,
        color = this.productColor,
        size = this.productSize,
        likeCount = this.voteCount.getSafe(),
        rejectText = null
    )
}
