/*
 * Each method wraps one call on the injected category factory in a cold Flow of ResourceState
 * values. RepoUtil.handleResponse receives the flow collector and the factory result and emits
 * into it. Any exception thrown upstream is logged under the "FlowApiCall" tag and becomes a
 * single ResourceState.Error with a localized connection message. flowOn(Dispatchers.IO) runs the
 * factory call and upstream emissions on the IO dispatcher, while collectors keep their own
 * context.
 */
package com.telnedex.evmerel.repository.api.category

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.factories.KtCategoryFactory
import com.telnedex.evmerel.model.Banner
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.CmsMenu
import com.telnedex.evmerel.model.Menu
import com.telnedex.evmerel.repository.RepoUtil
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber
import javax.inject.Inject

class CategoryRepositoryImpl @Inject constructor(
        private val ktCategoryFactory: KtCategoryFactory,
) : CategoryRepository {

    override fun getCategoriesMenu(isMainCategories: Boolean, isCount: Boolean): Flow<ResourceState<BaseModel<List<Menu>>>> {
        return flow {
            // The factory call sits inside the flow builder, so no request is made until a
            // collector starts, and each new collection repeats the request.
            RepoUtil.handleResponse(this, ktCategoryFactory.getCategoriesMenu(isMainCategories, isCount))
        }.catch {
            Timber.tag("FlowApiCall").w(it)
            // catch only sees upstream exceptions, so a failure thrown in the collector's own code
            // is not turned into an Error. The message text is read from the application instance
            // when the failure happens.
            emit(ResourceState.Error(message = EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)))
        }.flowOn(Dispatchers.IO)
    }

    override fun getCmsCategories(url: String): Flow<ResourceState<BaseModel<List<CmsMenu>>>> {
        return flow {
            RepoUtil.handleResponse(this, ktCategoryFactory.getCmsCategories(url))
        }.catch {
            Timber.tag("FlowApiCall").w(it)
            emit(ResourceState.Error(message = EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)))
        }.flowOn(Dispatchers.IO)
    }

    override fun getMainPage(): Flow<ResourceState<BaseModel<List<Banner>>>> {
        return flow {
            RepoUtil.handleResponse(this, ktCategoryFactory.getMainPage())
        }.catch {
            Timber.tag("FlowApiCall").w(it)
            emit(ResourceState.Error(message = EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)))
        }.flowOn(Dispatchers.IO)
    }

    override fun getNowCategoriesMenu(isCookieRequiredFlows: Boolean, expertService: Int): Flow<ResourceState<BaseModel<List<Menu>>>> {
        return flow {
            // Both arguments go to the factory unchanged; this repository adds no checks or
            // defaults.
            RepoUtil.handleResponse(this, ktCategoryFactory.getNowCategoriesMenu(isCookieRequiredFlows, expertService))
        }.catch {
            Timber.tag("FlowApiCall").w(it)
            emit(ResourceState.Error(message = EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)))
        }.flowOn(Dispatchers.IO)
    }

    override fun getNowHomeSlider(isCookieRequiredFlows: Boolean, code: String): Flow<ResourceState<BaseModel<List<Banner>>>> {
        return flow {
            RepoUtil.handleResponse(this, ktCategoryFactory.getNowHomeSlider(isCookieRequiredFlows, code))
        }.catch {
            Timber.tag("FlowApiCall").w(it)
            emit(ResourceState.Error(message = EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)))
        }.flowOn(Dispatchers.IO)
    }

}
