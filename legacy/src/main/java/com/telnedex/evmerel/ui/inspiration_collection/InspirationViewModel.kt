/*
 * Provides the inspiration collections in two ways: as an API flow fetched from the inspirations
 * endpoint, and as a list passed in through saved state.
 */
package com.telnedex.evmerel.ui.inspiration_collection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.connection.factories.KtHomeFactory
import com.telnedex.evmerel.model.InspirationItem
import com.telnedex.evmerel.repository.RepoUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InspirationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    homeFactory: KtHomeFactory,
) : ViewModel() {
    val collectionsFlow =
        RepoUtil.flowApiCall {
            // The "evmerel.api.baseUrl" system property points the app at another server, as for the home's widgets.
            homeFactory.getAllInspirations(
                url = System.getProperty("evmerel.api.baseUrl", "https://aggregator.shop.example/") + "inspirations"
            )
        }

    /**
     * Null when saved state has no entry under this key; it is read independently of
     * collectionsFlow.
     */
    val collections: List<InspirationItem>? =
        savedStateHandle["inspirationItems"]

}
