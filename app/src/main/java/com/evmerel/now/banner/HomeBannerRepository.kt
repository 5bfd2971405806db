package com.evmerel.now.banner

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The Now home banners of a content template, for the chosen city. */
class HomeBannerRepository @Inject constructor(private val homeBannerService: HomeBannerService) {
    suspend fun getNowCategories(code: String?, cityId: Int?): Flow<NetworkResponse<BaseResponse<List<HomeBanner?>>, BaseError>> =
        homeBannerService.getNowCategories(code, cityId).toFlow()
}
