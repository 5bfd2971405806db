package com.evmerel.product.domain.detail.productevaluation

import com.evmerel.product.data.detail.productevaluation.models.ProductOpinionImagesResponse

/**
 * Null receiver or null images gives null, not an empty list; otherwise one entry per image, in
 * image order.
 */
fun ProductOpinionImagesResponse?.mapOpinions(): List<OpinionAndImage>? {
    return this?.images?.map { item ->

        val opinionId = item?.opinionId
        val imageId = item?.imageId
        val imagePath = item?.imagePath
        // The first matching opinion wins, and a null opinionId also matches an opinion with a
        // null id. No match still builds an all-null OpinionDto.
        val opinion = this.opinions?.firstOrNull { it?.id == item?.opinionId }
        val opinionDto = OpinionDto(
            id = opinion?.id,
            comment = opinion?.comment,
            productColor = opinion?.productColor,
            productSize = opinion?.productSize,
            customerName = opinion?.customerName,
            merchantName = opinion?.merchantName,
            rating = opinion?.rating,
            voteCount = opinion?.voteCount,
            maskCustomerData = opinion?.maskCustomerData,
            isCustomerVoted = opinion?.isCustomerVoted,
            createdTime = opinion?.createdTime,
            createdTimeStr = opinion?.createdTimeStr,
            merchantId = opinion?.merchantId
        )
        OpinionAndImage(
            opinionId,
            imageId,
            imagePath,
            opinionDto
        )
    }
}
