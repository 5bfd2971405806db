/*
 * Loads paged store-stock results through the use case and keeps an accumulated list in screen
 * state. Search, text-change and nearest-store actions reset to page 1 and clear the list.
 * NextPage requests the following page only while the last response said more exist. handleSuccess
 * updates the page and the isNext flag from each response, appends new stores, and publishes the
 * list with loading turned off.
 */
package com.evmerel.profile.presentation.findstore

import com.evmerel.core.ext.getSafeFalse
import com.evmerel.profile.domain.findstore.FindStoreUIModel
import com.evmerel.profile.domain.findstore.FindStoreUseCase
import com.evmerel.profile.domain.findstore.ShopStockUIModel
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import javax.inject.Inject

class FindStoreViewModel @Inject constructor(
    private val findStoreUseCase: FindStoreUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
) :
    StateViewModel<FindStoreScreenState, FindStoreScreenAction>(
        FindStoreScreenState(),
        navigationAndEffectService,
    ) {

    init {
        getStores(1)
    }

    /**
     * Holds the page number from the last response, so NextPage asks for page + 1.
     */
    private var page = 0
    private var stores = mutableListOf<ShopStockUIModel?>()
    /**
     * Set from each response's isNext through getSafeFalse, and it gates NextPage.
     */
    private var isNext = true

    override fun onTriggerAction(action: FindStoreScreenAction) {

        when (action) {
            is FindStoreScreenAction.SearchButtonClicked -> {
                setState { copy(isLoading = true) }
                page = 1
                stores.clear()
                getStores(page, searchKey = action.query)
            }

            is FindStoreScreenAction.SearchTextChanged -> {
                setState { copy(isLoading = true) }
                page = 1
                stores.clear()
                getStores(page, action.latitude, action.longitude, action.query)
            }

            is FindStoreScreenAction.FindNearestStores -> {
                setState { copy(isLoading = true) }
                page = 1
                stores.clear()
                getStores(page, action.latitude, action.longitude, action.searchKey)
            }

            is FindStoreScreenAction.SeeMap -> {

            }

            is FindStoreScreenAction.NextPage -> {
                // When isNext is false, NextPage sends no request and leaves the loading state
                // unchanged.
                if (isNext) {
                    setState { copy(isLoading = true) }
                    getStores(page + 1, action.latitude, action.longitude, action.searchKey)
                }
            }
        }
    }

    private fun getStores(
        pageNumber: Int?,
        latitude: String? = null,
        longitude: String? = null,
        searchKey: String? = null,
    ) {
        sendRequest {
            findStoreUseCase.invoke(
                FindStoreUseCase.Params(
                    pageNumber = pageNumber,
                    latitude = latitude,
                    longitude = longitude,
                    searchKey = searchKey,
                ),
            )
        }
    }

    override fun <T> handleSuccess(data: T) {
        if (data is FindStoreUIModel) {
            this.isNext = data.isNext.getSafeFalse()
            // A missing pageNumber falls back to 1, so the next NextPage asks for page 2.
            this.page = data.pageNumber ?: 1
            data.merchantStores?.forEach { store ->
                if (!stores.map { it?.shopName }.contains(store?.shopName)) {
                    stores.add(store)
                }
            }
            // toList publishes a snapshot, so later additions to stores do not change the state
            // already set.
            setState { copy(stores = this@FindStoreViewModel.stores.toList(), isLoading = false) }
        }
    }
}
