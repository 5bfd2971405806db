/*
 * Pairs each image in a response with the opinion that owns it, matched by opinion id. The result
 * keeps the order of the images.
 */
package com.evmerel.now.product.domain.productdetail.opinions

import com.evmerel.now.product.data.productdetail.opinions.ProductOpinionImagesResponse

internal fun ProductOpinionImagesResponse?.mapOpinions(): List<OpinionAndImage>? {
    // Returns null when either the response or its image list is null.
    return this?.images?.map { imagesItem ->
        OpinionAndImage(
            opinionId = imagesItem?.opinionId,
            imageId = imagesItem?.imageId,
            imagesPath = imagesItem?.imagePath,
            // An opinion model is always built, with empty fields when no matching opinion exists
            opinion = this.opinions?.find { it?.id == imagesItem?.opinionId }.let { opinionsItem ->
                OpinionDto(
                    id = opinionsItem?.id,
                    comment = opinionsItem?.comment,
                    productColor = opinionsItem?.productColor,
                    productSize = opinionsItem?.productSize,
                    customerName = opinionsItem?.customerName,
                    merchantName = opinionsItem?.merchantName,
                    rating = opinionsItem?.rating,
                    voteCount = opinionsItem?.voteCount,
                    maskCustomerData = opinionsItem?.maskCustomerData,
                    isCustomerVoted = opinionsItem?.isCustomerVoted,
                    createdTime = opinionsItem?.createdTime,
                    createdTimeStr = opinionsItem?.createdTimeStr,
                    merchantId = opinionsItem?.merchantId
                )
            }
        )
    }
}
