/*
 * Wraps the injected factory's pickup-location call in a cold flow, and a shared response handler
 * decides what that flow emits.
 */
package com.telnedex.evmerel.repository.api.lookup

import com.telnedex.evmerel.connection.factories.KtLookupFactory
import com.telnedex.evmerel.repository.RepoUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LookupRepositoryImpl @Inject constructor(
    private val ktLookupFactory: KtLookupFactory
) : LookupRepository{

    /**
     * Nothing runs until the flow is collected; flowOn then moves the factory call and the handler
     * onto the IO dispatcher.
     */
    override fun getPickupLocationList() = flow {
        val d = ktLookupFactory.getPickupLocationList()
        RepoUtil.handleResponse(this, d)
    }.flowOn(Dispatchers.IO)

}
