/*
 * Builds MyOpinionsUiModel from every page of the customer's opinions. An onEach on the first
 * request's flow fetches further pages of 20 and appends them into that first response before
 * apiCall hands it to the mapping block. The mapper splits the history by status and copies the
 * unrated ordered products field by field.
 */
package com.evmerel.now.features.profile.domain.myopinions

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowNoParamUseCase
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.features.profile.data.myopinions.MyOpinionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

class MyOpinionsUseCase @Inject constructor(
    private val repository: MyOpinionsRepository
) : FlowNoParamUseCase<MyOpinionsUiModel>() {

    override suspend fun execute(): Flow<UIResponse<MyOpinionsUiModel, BaseError>> =
        // The first page's opinions are followed by the next pages' until the server's TotalCount
        // is reached, so every opinion of the customer is in the one model.
        apiCall(repository.getMyOpinions(1, 20).onEach { first ->
            val opinions = (first as? NetworkResponse.Success)?.successData?.result?.opinions
            var page = 1
            // With a totalCount of 45, page 2 brings the list to 40 and page 3 to 45, so the loop
            // then stops.
            while (opinions?.opinionList != null && opinions.opinionList.size < opinions.totalCount.getSafe()) {
                // The pre-increment makes the first extra request page 2, since page 1 is already
                // held. first() takes only that call's first emission.
                val next = (repository.getMyOpinions(++page, 20).first() as? NetworkResponse.Success)?.successData?.result?.opinions?.opinionList
                // An empty or failed page ends the loop, so a totalCount above what the server
                // actually returns cannot keep requesting forever.
                if (next.isNullOrEmpty()) break
                // The first page's list is mutated in place, and the mapper below reads that same
                // object, so it sees every fetched page.
                opinions.opinionList.addAll(next)
            }
        }) {
            MyOpinionsUiModel(
                opinionStateList = it.getOpinionStateList(),
                historyOpinionCount = it?.opinions?.opinionList?.size,
                historyApprovedOpinions = it.getHistoryOpinionList(OpinionStatus.APPROVED),
                historyWaitingOpinions = it.getHistoryOpinionList(OpinionStatus.PENDING),
                historyRejectedOpinions = it.getHistoryOpinionList(OpinionStatus.REJECTED),
                unRatedOpinions = it?.customerOrderedUnRatedProducts?.items?.map { unrated ->
                    UnRatedOpinionItem(
                        orderId = unrated?.orderId,
                        orderItemId = unrated?.orderItemId,
                        productId = unrated?.productId,
                        imageUrl = unrated?.imageUrl,
                        totalRatingCount = unrated?.totalRatingCount,
                        averageRating = unrated?.averageRating,
                        isImageAvailable = unrated?.isImageAvailable,
                        productName = unrated?.productName,
                        brand = unrated?.brand,
                        productColor = unrated?.productColor,
                        productSize = unrated?.productSize,
                        merchantId = unrated?.merchantId,
                    )
                },
            )
        }
}
