/*
 * Turns the customer's opinions endpoint into one screen model. execute requests page 1 with 20
 * items. Before that response reaches the mapping lambda, execute fetches the further pages and
 * appends them into the same response's opinion list, so the lambda reads the enlarged list. The
 * two private helpers take only the response: one builds the status counters, and the other is
 * called once per history status to filter and convert opinions.
 */
package com.evmerel.profile.domain.myopinions

import com.evmerel.core.FlowNoParamUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.apiCall
import com.evmerel.core.ext.getSafe
import com.evmerel.myopinions.MyOpinionsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import com.evmerel.myopinions.MyOpinionsResponse

/**
 * Builds one MyOpinionsUiModel from the getMyOpinions pages, splitting history by status and
 * mapping unrated ordered products.
 */
class MyOpinionsUseCase @Inject constructor(
    private val repository: MyOpinionsRepository
) :
    FlowNoParamUseCase<MyOpinionsUiModel>() {

    /**
     * onEach runs its action to completion before passing the value downstream, so the paging loop
     * ends before apiCall maps the response. The loop writes into the response object itself
     * rather than returning a new one.
     */
    override suspend fun execute(): Flow<UIResponse<MyOpinionsUiModel>> {
        // The first page's opinions are followed by the next pages' until the server's TotalCount
        // is reached, so every opinion of the customer is in the one model.
        return apiCall(api = repository.getMyOpinions(1, 20).onEach { first ->
            val opinions = (first as? NetworkResponse.Success)?.successData?.result?.opinions
            // Page 1 is already loaded, and the pre-increment below makes the first extra request
            // ask for page 2.
            var page = 1
            // For example, a reported total of 45 with pages of 20 gives 20, then 40, then 45, and
            // the loop stops after fetching page 3. If the list size already meets the total, no
            // extra request is made.
            while (opinions?.opinionList != null && opinions.opinionList.size < opinions.totalCount.getSafe()) {
                // first() takes only the page's first emission. A result that isn't a Success
                // becomes null here.
                val next = (repository.getMyOpinions(++page, 20).first() as? NetworkResponse.Success)?.successData?.result?.opinions?.opinionList
                // A failed, null or empty page ends paging even when the list is still below the
                // total, so a server whose total exceeds its real data cannot keep the loop
                // running.
                if (next.isNullOrEmpty()) break
                opinions.opinionList.addAll(next)
            }
        }) { response ->

            val opinionStateList = getOpinionStateList(response)

            // This is the size of the list gathered from all pages, not a total reported by the
            // server.
            val historyOpinionCount = response?.opinions?.opinionList?.size.getSafe()

            // Each call filters the whole merged list again. An opinion whose status matches none
            // of the three values lands in no history list, though it is still counted above.
            val approvedList = getHistoryOpinionList(response, OpinionStatus.APPROVED)

            val pendingList = getHistoryOpinionList(response, OpinionStatus.PENDING)

            val rejectedList = getHistoryOpinionList(response, OpinionStatus.REJECTED)

            // Stays null when the response, its unrated block or that block's items are missing.
            // It becomes an empty list only when items is present but empty.
            var unRatedOpinionItems: List<UnRatedOpinionItem>? = null

            // A null entry in items still yields an UnRatedOpinionItem, with every field null.
            response?.customerOrderedUnRatedProducts?.let { unRatedOpinions ->
                unRatedOpinions.items?.let { items ->
                    unRatedOpinionItems = items.map { item ->
                        UnRatedOpinionItem(
                            orderId = item?.orderId,
                            orderItemId = item?.orderItemId,
                            productId = item?.productId,
                            imageUrl = item?.imageUrl,
                            totalRatingCount = item?.totalRatingCount,
                            averageRating = item?.averageRating,
                            isImageAvailable = item?.isImageAvailable,
                            productName = item?.productName,
                            brand = item?.brand,
                            productColor = item?.productColor,
                            productSize = item?.productSize,
                            merchantId = item?.merchantId,
                            merchantName = item?.merchantName
                        )
                    }
                }
            }

            MyOpinionsUiModel(
                opinionStateList = opinionStateList,
                historyOpinionCount = historyOpinionCount,
                historyApprovedOpinions = approvedList,
                historyWaitingOpinions = pendingList,
                historyRejectedOpinions = rejectedList,
                unRatedOpinions = unRatedOpinionItems
            )
        }
    }
}

/**
 * Returns an empty list, never null, when the response or its opinion list is missing. Matching
 * compares the raw opinionStatus with status.value.
 */
private fun getHistoryOpinionList(response: MyOpinionsResponse?, status: OpinionStatus): List<OpinionItem> {
    val opinionList = arrayListOf<OpinionItem>()

    response?.opinions?.opinionList
        ?.filter { it?.opinionStatus == status.value }
        ?.forEach {
            // productId and merchantId pass through getSafe and then become strings, while the
            // nested images and survey answers are mapped level by level into UI types.
            opinionList.add(
                OpinionItem(
                    opinionID = it?.id,
                    comment = it?.comment,
                    productName = it?.productName,
                    customerName = it?.customerName,
                    rating = it?.rating,
                    voteCount = it?.voteCount,
                    opinionImages = it?.opinionImages?.map { selectedImage ->
                        OpinionImageItem(
                            imageId = selectedImage?.imageId,
                            imagesPath = selectedImage?.imagesPath
                        )
                    },
                    productColor = it?.productColor,
                    productSize = it?.productSize,
                    productId = it?.productId.getSafe().toString(),
                    productImageUrl = it?.productImageUrl,
                    brand = it?.brand,
                    createdTimeStr = it?.createdTimeStr,
                    merchantName = it?.merchantName,
                    maskCustomerData = it?.maskCustomerData,
                    merchantId = it?.merchantId.getSafe().toString(),
                    opinionSurveyAnswers = it?.opinionSurveyAnswers?.map { surveyAnswers ->
                        OpinionSurveyAnswers(
                            surveyId = surveyAnswers?.surveyId,
                            surveyName = surveyAnswers?.surveyName,
                            surveyOptionId = surveyAnswers?.surveyOptionId,
                            surveyOptionText = surveyAnswers?.surveyOptionText,
                            customerAnswer = surveyAnswers?.customerAnswer,
                            surveyCode = surveyAnswers?.surveyCode,
                            surveyOptionAnswers =
                            surveyAnswers?.surveyOptionAnswers?.map { surveyOptionAnswer ->
                                OpinionSurveyOptionAnswers(
                                    surveyOptionId = surveyOptionAnswer?.surveyOptionId,
                                    surveyOptionText = surveyOptionAnswer?.surveyOptionText,
                                    customerAnswer = surveyOptionAnswer?.customerAnswer,
                                    surveyOptionCode = surveyOptionAnswer?.surveyOptionCode
                                )
                            }
                        )
                    }
                )
            )
        }

    return opinionList
}

/**
 * Uses the server's counters, not the merged list. States are added in a fixed order (favorite,
 * pending, rejected), and a counter of zero or less is left out. For example, liked 0, pending 3
 * and rejected 1 give [PENDING(3), REJECTED(1)]. No APPROVED state is ever produced here.
 */
private fun getOpinionStateList(response: MyOpinionsResponse?): List<OpinionState> {
    val opinionStateList = mutableListOf<OpinionState>()

    if (response?.totalLikedByOthers.getSafe() > 0) {
        opinionStateList.add(
            OpinionState(
                count = response?.totalLikedByOthers.getSafe(),
                status = OpinionStatus.FAVORITE
            )
        )
    }

    if (response?.pendingCount.getSafe() > 0) {
        opinionStateList.add(
            OpinionState(
                count = response?.pendingCount.getSafe(),
                status = OpinionStatus.PENDING
            )
        )
    }

    if (response?.rejectedCount.getSafe() > 0) {
        opinionStateList.add(
            OpinionState(
                count = response?.rejectedCount.getSafe(),
                status = OpinionStatus.REJECTED
            )
        )
    }

    return opinionStateList
}
