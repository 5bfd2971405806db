/*
 * Fetches home categories for a code and city from the repository. apiCall wraps the call in a
 * flow of UIResponse, and its mapping lambda splits the response into slider and regular banner
 * lists.
 */
package com.evmerel.now.homedomain.banner

import com.evmerel.now.banner.HomeBannerRepository
import com.evmerel.now.banner.HomeBannerType
import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class HomeBannerUseCase @Inject constructor(
    private val repository: HomeBannerRepository,
) : FlowUseCase<HomeBannerUseCase.Param, HomeBannerUIModel?>() {
    /**
     * Both values may be null and are passed to the repository unchanged.
     */
    data class Param(val code: String?, val cityId: Int?)

    override suspend fun execute(params: Param): Flow<UIResponse<HomeBannerUIModel?, BaseError>> =
        apiCall(call = repository.getNowCategories(params.code, params.cityId)) { response ->
            val homeBannerList = response?.getBannerList(HomeBannerType.SLIDER)
            /**
             * Each list comes from the first HomeBanner of its type. A null response gives a model
             * with both lists null.
             */
            val banners = response?.getBannerList(HomeBannerType.BANNER)
            HomeBannerUIModel(
                sliderList = homeBannerList,
                bannerList = banners
            )
        }

}
