package com.evmerel.profile.presentation.findstore

import com.evmerel.findstore.FindStoreRepository
import com.evmerel.findstore.FindStoreService
import com.evmerel.profile.domain.findstore.FindStoreUseCase
import com.evmerel.testing.StubBackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FindStoreViewModelTest {

    @get:Rule
    val backend = StubBackendRule()

    // The store service comes from the product detail host's client, as the profile module makes it.
    private fun viewModel() = FindStoreViewModel(
        FindStoreUseCase(FindStoreRepository(backend.detailApiClient.retrofit.create(FindStoreService::class.java))),
        backend.navigation,
    )

    private fun FindStoreViewModel.awaitStores(): List<String?> {
        backend.awaitMain { !viewState.value.isLoading && viewState.value.stores != null }
        return viewState.value.stores!!.map { it?.shopName }
    }

    @Test
    fun nearestStoresComeFirstForTheGivenPosition() {
        val viewModel = viewModel()
        viewModel.awaitStores()

        // A position in Ankara, then one in Istanbul: each new look-up replaces the list.
        viewModel.onTriggerAction(FindStoreScreenAction.FindNearestStores("39.93", "32.86", ""))
        assertEquals(listOf("Çankaya Mağazası", "Kadıköy Mağazası"), viewModel.awaitStores())
        viewModel.onTriggerAction(FindStoreScreenAction.FindNearestStores("40.99", "29.03", ""))
        assertEquals(listOf("Kadıköy Mağazası", "Çankaya Mağazası"), viewModel.awaitStores())
    }
}
