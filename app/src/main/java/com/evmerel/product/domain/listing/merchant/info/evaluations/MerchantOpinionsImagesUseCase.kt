/*
 * Loads a merchant's opinion images from the repository and turns the response into a UI model
 * that pairs each image with the opinion it belongs to. execute hands the repository call to
 * apiCall with loading hidden, and its mapping lambda builds the model from the response's total
 * count and mapOpinions. mapOpinions walks the images and, for each one, looks up the opinion
 * whose id matches the image's opinionId.
 */
package com.evmerel.product.domain.listing.merchant.info.evaluations

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.product.data.listing.merchant.info.evaluations.MerchantEvaluationsRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import com.evmerel.product.data.listing.merchant.info.evaluations.models.MerchantOpinionImagesResponse

class MerchantOpinionsImagesUseCase @Inject constructor(
    private val repository: MerchantEvaluationsRepository
) : FlowUseCase<MerchantOpinionsImagesUseCase.Params, MerchantOpinionsImagesUiModel?>() {
    override suspend fun execute(params: Params): Flow<UIResponse<MerchantOpinionsImagesUiModel?>> {
        // The page size passed to the repository is fixed at 100. If the response is null, both
        // totalCount and the mapped list are null.
        return apiCall(
            api = repository.getMerchantOpinionsImages(params.merchantId, 100),
            loadingState = LoadingState.HIDE
        ) { response ->
            MerchantOpinionsImagesUiModel(response?.totalCount, response.mapOpinions())
        }
    }

    data class Params(val merchantId: String)
}

/**
 * Returns null when the response or its images list is null, and an empty list for empty images.
 * Each field of the opinion runs its own search, and all take the first opinion whose id equals
 * the image's opinionId. For example, an image with opinionId 7 and an opinion with id 7 and
 * rating 5 gives an item with rating 5. If nothing matches, the DTO is still built, with every
 * field null. A null opinionId matches the first opinion that is null or has a null id.
 */
internal fun MerchantOpinionImagesResponse?.mapOpinions(): List<MerchantOpinionAndImage>? =
    this?.images?.map { image ->
        MerchantOpinionAndImage(
            opinionId = image?.opinionId,
            imageId = image?.imageId,
            imagesPath = image?.imagePath,
            opinion = MerchantOpinionDto(
                id = this?.opinions.orEmpty().find { it?.id == image?.opinionId }?.id,
                comment = this?.opinions.orEmpty().find { it?.id == image?.opinionId }?.comment,
                productColor = this?.opinions.orEmpty().find { it?.id == image?.opinionId }?.productColor,
                productSize = this?.opinions.orEmpty().find { it?.id == image?.opinionId }?.productSize,
                customerName = this?.opinions.orEmpty().find { it?.id == image?.opinionId }?.customerName,
                merchantName = this?.opinions.orEmpty().find { it?.id == image?.opinionId }?.merchantName,
                rating = this?.opinions.orEmpty().find { it?.id == image?.opinionId }?.rating,
                voteCount = this?.opinions.orEmpty().find { it?.id == image?.opinionId }?.voteCount,
                maskCustomerData = this?.opinions.orEmpty().find { it?.id == image?.opinionId }?.maskCustomerData,
                isCustomerVoted = this?.opinions.orEmpty().find { it?.id == image?.opinionId }?.isCustomerVoted,
                createdTime = this?.opinions.orEmpty().find { it?.id == image?.opinionId }?.createdTime,
                createdTimeStr = this?.opinions.orEmpty().find { it?.id == image?.opinionId }?.createdTimeStr,
                merchantId = this?.opinions.orEmpty().find { it?.id == image?.opinionId }?.merchantId,
            )
        )
    }
