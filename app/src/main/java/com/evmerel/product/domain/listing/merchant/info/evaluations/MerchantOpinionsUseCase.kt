/*
 * Fetches a merchant's customer opinions, with optional filters, and turns the repository response
 * into UI models. execute passes every Params field unchanged to repository.getMerchantOpinions
 * and hands that call to apiCall from FlowUseCase, together with a mapping lambda that builds a
 * MerchantOpinionsUiModel from a response that may be null. Each opinion is copied field by field,
 * except height and weight, which are read from a survey answer.
 */
package com.evmerel.product.domain.listing.merchant.info.evaluations

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.product.data.listing.merchant.info.evaluations.MerchantEvaluationsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MerchantOpinionsUseCase @Inject constructor(
    private val repository: MerchantEvaluationsRepository
) : FlowUseCase<MerchantOpinionsUseCase.Params, MerchantOpinionsUiModel>() {

    /**
     * Only merchantId is required; every filter is nullable and defaults to null.
     */
    data class Params(
        val merchantId: String,
        val orderBy: Long? = null,
        val isIncludeImage: Boolean? = null,
        val surveyOptionId: String? = null,
        val rateValue: Int? = null,
        val searchText: String? = null
    )

    /**
     * Result is the flow that apiCall builds from the repository call and the mapping lambda
     * below.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<MerchantOpinionsUiModel>> {
        return apiCall(
            repository.getMerchantOpinions(
                merchantId = params.merchantId,
                isIncludeImage = params.isIncludeImage,
                surveyOptionId = params.surveyOptionId,
                rateValue = params.rateValue,
                orderBy = params.orderBy,
                searchText = params.searchText
            )
        ) {
            // A null response gives totalCount 0 and a null opinionList, not an empty list; a null
            // opinionList in the response also gives null.
            MerchantOpinionsUiModel(
                totalCount = it?.totalCount ?: 0,
                opinionList = it?.opinionList?.map { responseItem ->
                    // The height/weight survey is matched by its name or by its code
                    val boyKiloSurvey = responseItem?.opinionSurveyAnswers?.find { answer ->
                        answer?.surveyName == "Boy/Kilo" || answer?.surveyCode == "2"
                    }
                    // Only the first matching survey answer is used. Among its options, the one
                    // with text "Boy" gives customerHeight and "Kilo" gives customerWeight; for
                    // example, options Boy=180 and Kilo=75 give height 180 and weight 75. With no
                    // matching survey or option, the field is null.
                    MerchantOpinion(
                        id = responseItem?.id,
                        productId = responseItem?.productId,
                        orderId = responseItem?.orderId,
                        comment = responseItem?.comment,
                        productColor = responseItem?.productColor,
                        productSize = responseItem?.productSize,
                        customerName = responseItem?.customerName,
                        customerHeight = boyKiloSurvey?.surveyOptionAnswers?.find { option -> option?.surveyOptionText == "Boy" }?.customerAnswer,
                        customerWeight = boyKiloSurvey?.surveyOptionAnswers?.find { option -> option?.surveyOptionText == "Kilo" }?.customerAnswer,
                        rating = responseItem?.rating,
                        voteCount = responseItem?.voteCount,
                        maskCustomerData = responseItem?.maskCustomerData,
                        createdTime = responseItem?.createdTime,
                        rejectReason = responseItem?.rejectReason,
                        opinionImages = responseItem?.opinionImages?.map { image ->
                            MerchantOpinionImage(
                                opinionId = image?.opinionId,
                                imageId = image?.imageId,
                                imagesPath = image?.imagesPath
                            )
                        },
                        opinionStatus = responseItem?.opinionStatus,
                        isCustomerVoted = responseItem?.isCustomerVoted,
                        createdTimeStr = responseItem?.createdTimeStr,
                        orderCreatedTimeStr = responseItem?.orderCreatedTimeStr,
                        merchantName = responseItem?.merchantName
                    )
                }
            )
        }
    }
}
