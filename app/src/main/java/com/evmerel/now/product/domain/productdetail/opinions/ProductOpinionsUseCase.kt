/*
 * Loads a product's opinions from ProductOpinionsRepository and converts the raw response into a
 * ProductOpinionsUiModel as a Flow of UIResponse. execute passes the Params filters to getOpinions
 * and hands that call to apiCall together with a mapping lambda. The lambda copies each opinion
 * and each of its images field by field into the domain Opinion and OpinionImage types.
 */
package com.evmerel.now.product.domain.productdetail.opinions

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.product.data.productdetail.opinions.ProductOpinionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProductOpinionsUseCase @Inject constructor(
    private val repository: ProductOpinionsRepository
) : FlowUseCase<ProductOpinionsUseCase.Params, ProductOpinionsUiModel>() {

    /**
     * Only productId is required. Every other filter defaults to null, so callers set just the
     * filters they need.
     */
    data class Params(
        val productId: Long,
        val orderBy: Long? = null,
        val isIncludeImage: Boolean? = null,
        val surveyOptionId: String? = null,
        val rateValue: Int? = null,
        val searchText: String? = null
    )

    override suspend fun execute(params: Params): Flow<UIResponse<ProductOpinionsUiModel, BaseError>> = with(params) {
        /**
         * The arguments are positional and follow the repository's order, not the Params order:
         * orderBy comes after rateValue here. Any change to the getOpinions signature must be
         * mirrored here.
         */
        return@execute apiCall(repository.getOpinions(productId, isIncludeImage, surveyOptionId, rateValue, orderBy, searchText)) {
            ProductOpinionsUiModel(
                opinionList = it?.opinionList?.map {
                    // The mapping keeps nulls. A null response or list gives a null opinionList,
                    // not an empty one, and a null element becomes an Opinion whose fields are all
                    // null.
                    Opinion(
                        id = it?.id,
                        productId = it?.productId,
                        orderId = it?.orderId,
                        comment = it?.comment,
                        productColor = it?.productColor,
                        productSize = it?.productSize,
                        customerName = it?.customerName,
                        rating = it?.rating,
                        voteCount = it?.voteCount,
                        maskCustomerData = it?.maskCustomerData,
                        createdTime = it?.createdTime,
                        rejectReason = it?.rejectReason,
                        opinionImages = it?.opinionImages?.map {
                            // Same null handling as above: a null opinionImages stays null, and
                            // null entries become empty OpinionImage objects.
                            OpinionImage(
                                opinionId = it?.opinionId,
                                imageId = it?.imageId,
                                imagesPath = it?.imagesPath
                            )
                        },
                        opinionStatus = it?.opinionStatus,
                        isCustomerVoted = it?.isCustomerVoted,
                        createdTimeStr = it?.createdTimeStr,
                        orderCreatedTimeStr = it?.orderCreatedTimeStr
                    )
                }
            )
        }
    }

}
