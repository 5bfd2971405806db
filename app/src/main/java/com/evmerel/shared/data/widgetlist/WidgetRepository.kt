/*
 * Passes calls through to WidgetService for the home-page widgets, liked brands, popular-weekly
 * items and gift products, and returns each answer as a Flow of NetworkResponse. Every request
 * completes inside the suspend function before its flow is built, so collecting the flow again
 * sends no new request.
 */
package com.evmerel.shared.data.widgetlist

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toDefaultFlow
import com.evmerel.core.ext.toFlow
import com.evmerel.shared.data.widgetlist.model.LikedBrandItem
import com.evmerel.shared.data.widgetlist.model.LikedBrandsRequest
import com.evmerel.shared.data.widgetlist.model.SendGiftSurveyResponse
import com.evmerel.shared.data.widgetlist.model.Widget13ItemResponse
import com.evmerel.shared.data.widgetlist.model.WidgetsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class WidgetRepository @Inject constructor(private val widgetService: WidgetService) {

    suspend fun getHomePageContent(path: String?, page: Int?): Flow<NetworkResponse<BaseResponse<WidgetsResponse>, BaseError>> =
        widgetService.getHomePageContent(path, page).toFlow()

    /**
     * Wraps the names in a LikedBrandsRequest, and platform keeps its default value.
     */
    suspend fun getLikedBrands(brandsName: List<String>): Flow<NetworkResponse<BaseResponse<List<LikedBrandItem>>, BaseError>> =
        widgetService.getLikedBrands(LikedBrandsRequest(brandsName)).toFlow()

    /**
     * Its answer has no BaseResponse wrapper and goes through toDefaultFlow instead of toFlow.
     */
    suspend fun getWidget13Items(): Flow<NetworkResponse<Widget13ItemResponse, BaseError>> =
        widgetService.getWidget13Items().toDefaultFlow()

    suspend fun getWidget60Items(customerId: String): Flow<NetworkResponse<BaseResponse<SendGiftSurveyResponse>, BaseError>> =
        widgetService.getWidget60Items(customerId).toFlow()
}
