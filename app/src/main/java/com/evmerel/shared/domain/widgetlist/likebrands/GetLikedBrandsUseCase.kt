/*
 * Loads the user's liked brands and wraps them as the item list of one liked-brands widget.
 * execute asks the repository with an empty list, builds a mapping function that converts each
 * LikedBrandItem into a LikedBrand, and passes that function to the repository result's apiCall
 * with LoadingState.HIDE.
 */
package com.evmerel.shared.domain.widgetlist.likebrands

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.core.ext.getSafe
import com.evmerel.shared.data.widgetlist.WidgetRepository
import com.evmerel.shared.data.widgetlist.model.LikedBrandItem
import com.evmerel.shared.domain.widgetlist.widget.LikedBrand
import com.evmerel.shared.domain.widgetlist.widget.RedirectType
import com.evmerel.shared.domain.widgetlist.widget.WidgetLikedBrands
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLikedBrandsUseCase@Inject constructor(
    private val widgetRepository: WidgetRepository
): FlowUseCase<GetLikedBrandsUseCase.Params,LikedBrandsUIModel>() {

    /**
     * index is carried unchanged into LikedBrandsUIModel; widget is copied with its items
     * replaced.
     */
    data class Params(
        val index: Int,
        val widget: WidgetLikedBrands
    )

    override suspend fun execute(parameters: Params): Flow<UIResponse<LikedBrandsUIModel>> {

        val rr = widgetRepository.getLikedBrands(emptyList())

        /**
         * A null response list leaves items null, and getSafe is applied to it before the copy.
         */
        val y: (List<LikedBrandItem>?) -> LikedBrandsUIModel = {
            val widget = parameters.widget

            val items = it?.map{
                val item = LikedBrand(
                    brandID = it.brandId.getSafe(),
                    itemName = it.name.getSafe(),
                    logo = it.logo.getSafe(),
                    cover = it.cover.getSafe(),
                    code = it.code.getSafe(),
                    seoFriendlyURl = it.seoFriendlyURl.getSafe(),
                    productCount = ""
                )

                // Each brand's redirect targets its own brandID, which has already been through
                // getSafe.
                item.redirectType = RedirectType.Brand(item.brandID)

                item
            }

            LikedBrandsUIModel(parameters.index, widget.copy(items = items.getSafe()))
        }

        return rr.apiCall(y, LoadingState.HIDE)
    }

}
