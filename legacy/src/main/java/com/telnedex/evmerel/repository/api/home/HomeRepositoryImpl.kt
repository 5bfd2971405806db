/*
 * Fetches liked brands through KtHomeFactory as a cold flow that runs only when collected. Any
 * exception thrown upstream is logged and turned into one Error state carrying a localized
 * connection message. Both the request and that error handling run on the IO dispatcher.
 */
package com.telnedex.evmerel.repository.api.home

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.factories.KtHomeFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.LikedBrands
import com.telnedex.evmerel.model.LikedBrandsRequest
import com.telnedex.evmerel.repository.RepoUtil
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber
import javax.inject.Inject

class HomeRepositoryImpl @Inject constructor(
    private val ktHomeFactory: KtHomeFactory
) : HomeRepository {

    /**
     * A null brandsName is sent as an empty list. The endpoint is the evmerel.api.baseUrl system
     * property, or a built-in default, with "brands" appended.
     */
    override fun getLikedBrands(
        token: String,
        brandsName: List<String>?
    ): Flow<ResourceState<BaseModel<List<LikedBrands>>>> = flow {
        // Passes the flow's collector and the factory call result to RepoUtil.handleResponse.
        RepoUtil.handleResponse(
            this,
            ktHomeFactory.getLikedBrands(
                System.getProperty("evmerel.api.baseUrl", "https://aggregator.store.example/") + "brands",
                token,
                LikedBrandsRequest(brandsName ?: emptyList())
            )
        )
    }.catch { error ->
        Timber.tag("FlowApiCall").w(error)
        // Emitting from catch ends the flow normally with this error state, so the collector gets
        // no exception.
        emit(
            ResourceState.Error(
                message = EvmerelApplication.getInstance()
                    .getString(R.string.dialog_connection_message)
            )
        )
    }.flowOn(Dispatchers.IO)
}
