package com.evmerel.shared.data.favorites

import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.shared.data.favorites.request.AddToFavoriteRequest
import com.evmerel.testing.StubBackendRule
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesRepositoryTest {

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun aProductAddedToFavouritesIsAmongTheFavouriteIdsUntilRemoved() = runBlocking {
        assertTrue(backend.signIn() is UIResponse.Success)
        val repository = FavoritesRepository(FavoritesModule().provideFavoritesService(backend.generalApiClient))
        suspend fun ids() = (repository.getAllFavoriteIds(false).single() as NetworkResponse.Success).successData.result

        assertEquals(true, (repository.addFavoriItem(AddToFavoriteRequest("5002")).single() as NetworkResponse.Success).successData.isSuccess)
        assertEquals(listOf(5002L), ids())

        assertEquals(true, (repository.deleteFavoriteItem("5002").single() as NetworkResponse.Success).successData.isSuccess)
        assertEquals(emptyList<Long>(), ids().orEmpty())
    }
}
