/*
 * Wraps each location and store lookup from KtLocationFactory in a cold Flow of ResourceState.
 * Inside each flow builder the factory call runs, and RepoUtil.handleResponse receives the
 * collector, so anything it emits reaches the subscriber. Any exception thrown upstream is logged
 * and becomes one ResourceState.Error with a fixed connection message. Nothing runs until a caller
 * collects, and each collection calls the factory again.
 */
package com.telnedex.evmerel.repository.api.locaiton

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.factories.KtLocationFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.LocationModel
import com.telnedex.evmerel.model.OfflineStore
import com.telnedex.evmerel.repository.RepoUtil
import com.telnedex.evmerel.utils.ResourceState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class LocationRepositoryImp @Inject constructor(
    private val ktLocationFactory: KtLocationFactory
) :
    LocationRepository {

    override fun getCities(countryId: String): Flow<ResourceState<BaseModel<List<LocationModel>>>> =
        flow {
            // The factory call sits inside the builder, so it runs on every collection on the IO
            // dispatcher, not when getCities is called.
            RepoUtil.handleResponse(this, ktLocationFactory.getCities(countryId))
        }.catch {
            // The exception is only logged; whatever failed, the caller gets the same localized
            // connection message.
            Timber.tag("FlowApiCall").w(it)
            emit(
                ResourceState.Error(
                    message =  EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
                )
            )
        }.flowOn(Dispatchers.IO)

    override fun getDistricts(cityID: String): Flow<ResourceState<BaseModel<List<LocationModel>>>> =
        flow {
            RepoUtil.handleResponse(this, ktLocationFactory.getDistricts(cityID))
        }.catch {
            Timber.tag("FlowApiCall").w(it)
            emit(
                ResourceState.Error(
                    message =  EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
                )
            )

        }.flowOn(Dispatchers.IO)

    /**
     * Takes no argument, unlike the location lookups, but handles errors the same way.
     */
    override fun getStoreList(): Flow<ResourceState<BaseModel<List<OfflineStore>>>> = flow {
        RepoUtil.handleResponse(this, ktLocationFactory.getStoreList())
    }.catch {
        Timber.tag("FlowApiCall").w(it)
        emit(
            ResourceState.Error(
                message =  EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
            )
        )

    }.flowOn(Dispatchers.IO)

    override fun getTowns(districtId: String): Flow<ResourceState<BaseModel<List<LocationModel>>>> =
        flow {
            RepoUtil.handleResponse(this, ktLocationFactory.getTowns(districtId))
        }.catch {
            Timber.tag("FlowApiCall").w(it)
            emit(
                ResourceState.Error(
                    message =  EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
                )
            )

        }.flowOn(Dispatchers.IO)

}
