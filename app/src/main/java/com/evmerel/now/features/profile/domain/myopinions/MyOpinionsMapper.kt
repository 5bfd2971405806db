/*
 * Turns a possibly null opinions response into the domain lists that the opinions screen model is
 * built from. getHistoryOpinionList keeps the entries whose numeric status equals the given
 * OpinionStatus value. It converts each kept entry, with its images and nested survey answers,
 * into an OpinionItem. getOpinionStateList builds the counter list from the response's three
 * totals. Both accept a null receiver and then return an empty list.
 */
package com.evmerel.now.features.profile.domain.myopinions

import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.features.profile.data.myopinions.MyOpinionsResponse

/**
 * The opinions of one status, in the order the response lists them; empty when the response holds
 * none.
 */
fun MyOpinionsResponse?.getHistoryOpinionList(status: OpinionStatus): List<OpinionItem> =
    this?.opinions?.opinionList.orEmpty()
        .filter { it?.opinionStatus == status.value }
        .map {
            // A null entry never reaches this point, because null never equals a status value in
            // the filter above, so the it?. calls here only satisfy the type. Nested lists keep
            // their shape: a null image or survey answer list stays null rather than becoming
            // empty. A null element inside such a list still yields an item whose fields are all
            // null. productId and merchantId pass through getSafe before toString, unlike every
            // other field.
            OpinionItem(
                opinionID = it?.id,
                comment = it?.comment,
                productName = it?.productName,
                customerName = it?.customerName,
                productId = it?.productId.getSafe().toString(),
                opinionImages = it?.opinionImages?.map { image ->
                    OpinionImageItem(imageId = image?.imageId, imagesPath = image?.imagesPath)
                },
                productColor = it?.productColor,
                productSize = it?.productSize,
                productImageUrl = it?.productImageUrl,
                rating = it?.rating,
                voteCount = it?.voteCount,
                brand = it?.brand,
                createdTimeStr = it?.createdTimeStr,
                merchantName = it?.merchantName,
                merchantId = it?.merchantId.getSafe().toString(),
                maskCustomerData = it?.maskCustomerData,
                opinionSurveyAnswers = it?.opinionSurveyAnswers?.map { answer ->
                    OpinionSurveyAnswers(
                        surveyId = answer?.surveyId,
                        surveyName = answer?.surveyName,
                        surveyOptionId = answer?.surveyOptionId,
                        surveyOptionText = answer?.surveyOptionText,
                        customerAnswer = answer?.customerAnswer,
                        surveyCode = answer?.surveyCode,
                        surveyOptionAnswers = answer?.surveyOptionAnswers?.map { option ->
                            OpinionSurveyOptionAnswers(
                                surveyOptionId = option?.surveyOptionId,
                                surveyOptionText = option?.surveyOptionText,
                                customerAnswer = option?.customerAnswer,
                                surveyOptionCode = option?.surveyOptionCode
                            )
                        }
                    )
                }
            )
        }

/**
 * The counters shown above the history, in the order liked-by-others, pending, rejected; a counter
 * that is zero or missing is left out.
 */
fun MyOpinionsResponse?.getOpinionStateList(): List<OpinionState> = listOfNotNull(
    this?.totalLikedByOthers?.takeIf { it > 0 }?.let { OpinionState(it, OpinionStatus.FAVORITE) },
    this?.pendingCount?.takeIf { it > 0 }?.let { OpinionState(it, OpinionStatus.PENDING) },
    this?.rejectedCount?.takeIf { it > 0 }?.let { OpinionState(it, OpinionStatus.REJECTED) },
)
