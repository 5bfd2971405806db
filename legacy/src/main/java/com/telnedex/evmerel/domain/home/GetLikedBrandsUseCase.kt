/*
 * Loads the current user's liked brands and attaches them to a given CMS widget, re-emitting each
 * repository state as a state of that widget. The user id comes from client preferences and is
 * empty when no user is stored.
 */
package com.telnedex.evmerel.domain.home

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.CmsWidgetModel
import com.telnedex.evmerel.model.toUILikedBrands
import com.telnedex.evmerel.model.uimodel.UILikedBrands
import com.telnedex.evmerel.repository.api.home.HomeRepository
import com.telnedex.evmerel.utils.ResourceState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLikedBrandsUseCase @Inject constructor(private val homeRepository: HomeRepository) {

    operator fun invoke(cmsWidgetModel: CmsWidgetModel,brandIds:List<String>?): Flow<ResourceState<CmsWidgetModel>> {
        return flow {
            val userId = EvmerelApplication.getClientPreferences().user?.guid.orEmpty()
            return@flow homeRepository.getLikedBrands(userId,brandIds).collect {
                when (it) {
                    is ResourceState.Loading -> emit(ResourceState.Loading())
                    is ResourceState.Success -> {
                        val likedBrands = it.data?.result?.map { it.toUILikedBrands() } as ArrayList<UILikedBrands>?
                        cmsWidgetModel.uiLikedBrands = likedBrands
                        emit(ResourceState.Success(cmsWidgetModel))
                    }
                    is ResourceState.Error -> {
                        // Errors keep only the message, without data.
                        emit(ResourceState.Error(null, it.message))
                    }
                }
            }
        }
    }
}
