// Stand-in for the Insider recommendation service (an outside marketing service that can't be had): it answers every request with no recommended items.
package com.evmerel.product.data.detail.purchasetogether

import com.evmerel.core.BaseError
import com.evmerel.core.NetworkResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** A recommendation answer: the recommended products. */
data class InsiderRecommendationResponse(
    val items: List<PurchasedTogetherResponse>?
)

/**
 * Recommendations for one product (bought together, similar, more of the brand), asked with the
 * product's id, name, categories, image, price and brand.
 */
class InsiderRepository @Inject constructor() {

    fun getCombine(
        id: String, name: String, category: Array<String>, imgUrl: String, price: Double, brand: String
    ): Flow<NetworkResponse<InsiderRecommendationResponse, BaseError>> = noRecommendations()

    fun getSimilarProducts(
        id: String, name: String, category: Array<String>, imgUrl: String, price: Double, brand: String
    ): Flow<NetworkResponse<InsiderRecommendationResponse, BaseError>> = noRecommendations()

    fun getMoreBrand(
        id: String, name: String, category: Array<String>, imgUrl: String, price: Double, brand: String
    ): Flow<NetworkResponse<InsiderRecommendationResponse, BaseError>> = noRecommendations()

    private fun noRecommendations(): Flow<NetworkResponse<InsiderRecommendationResponse, BaseError>> =
        flowOf(NetworkResponse.Success(InsiderRecommendationResponse(emptyList())))
}
