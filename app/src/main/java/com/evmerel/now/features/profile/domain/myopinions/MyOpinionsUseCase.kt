package com.evmerel.now.features.profile.domain.myopinions

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowNoParamUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.features.profile.data.myopinions.MyOpinionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MyOpinionsUseCase @Inject constructor(
    private val repository: MyOpinionsRepository
) : FlowNoParamUseCase<MyOpinionsUiModel>() {

    override suspend fun execute(): Flow<UIResponse<MyOpinionsUiModel, BaseError>> =
        apiCall(repository.getMyOpinions(1, 20)) {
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
