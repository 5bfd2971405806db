/*
 * Actions the find-store screen sends. Searches and paging carry the user's coordinates as text
 * together with the query, and SeeMap carries what the map page shows for one store.
 */
package com.evmerel.profile.presentation.findstore

import com.evmerel.ui.state.UIAction

sealed interface FindStoreScreenAction : UIAction {
    data class SearchButtonClicked(val latitude: String, val longitude: String, val query: String) : FindStoreScreenAction
    data class SearchTextChanged(val latitude: String, val longitude: String, val query: String) : FindStoreScreenAction
    data class FindNearestStores(val latitude: String, val longitude: String, val searchKey: String) : FindStoreScreenAction
    data class NextPage(val latitude: String, val longitude: String, val searchKey: String) : FindStoreScreenAction
    /**
     * In the navigation, shopDescription is shown as the store's working hours and shopName as the
     * map title.
     */
    data class SeeMap(
        val latitude: String,
        val longitude: String,
        val shopName: String,
        val distance: String,
        val shopAddress: String,
        val shopDescription: String,
    ) : FindStoreScreenAction
}
