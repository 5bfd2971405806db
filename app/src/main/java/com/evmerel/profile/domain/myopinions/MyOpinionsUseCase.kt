package com.evmerel.profile.domain.myopinions

import com.evmerel.core.FlowNoParamUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.apiCall
import com.evmerel.core.ext.getSafe
import com.evmerel.myopinions.MyOpinionsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Builds one MyOpinionsUiModel from a single getMyOpinions response, splitting history by status
 * and mapping unrated ordered products.
 */
class MyOpinionsUseCase @Inject constructor(
    private val repository: MyOpinionsRepository
) :
    FlowNoParamUseCase<MyOpinionsUiModel>() {

    override suspend fun execute(): Flow<UIResponse<MyOpinionsUiModel>> {
        // The arguments are fixed, so every execution requests the same call and nothing here
        // fetches further results.
        return apiCall(api = repository.getMyOpinions(1, 20)) { response ->

            val opinionStateList = response.getOpinionStateList()

            // This is the size of the list in this one response, not a total reported by the
            // server.
            val historyOpinionCount = response?.opinions?.opinionList?.size.getSafe()

            val approvedList = response.getHistoryOpinionList(OpinionStatus.APPROVED)

            val pendingList = response.getHistoryOpinionList(OpinionStatus.PENDING)

            val rejectedList = response.getHistoryOpinionList(OpinionStatus.REJECTED)

            // Stays null, not empty, when customerOrderedUnRatedProducts or its items are null; an
            // empty items list gives an empty list.
            var unRatedOpinionItems: List<UnRatedOpinionItem>? = null

            // A null element in items still yields an UnRatedOpinionItem with every field null.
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
                approvedOpinionList = approvedList,
                pendingOpinionList = pendingList,
                rejectedOpinionList = rejectedList,
                unRatedOpinionItems = unRatedOpinionItems
            )
        }
    }
}
