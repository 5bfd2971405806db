/*
 * Fetches products similar to a given product id and turns each network result into a UI response.
 * The returned flow collects the repository flow and maps each NetworkResponse to one UIResponse.
 * A successful payload is first converted by a local mapper into CompleteLookItem entries, with
 * favorite status read from the session. It then becomes Success or Failed depending on the
 * payload's own isSuccess flag. Upstream work runs on the IO dispatcher, and any exception thrown
 * there is emitted as an UnknownError failure.
 */
package com.evmerel.product.domain.detail.bunsar

import com.evmerel.core.FlowUseCase
import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.core.ext.getSafe
import com.evmerel.product.data.detail.bunsar.BunsarRepository
import com.evmerel.product.data.detail.bunsar.CompleteTheLookResponse
import com.evmerel.product.domain.detail.CompleteLookItem
import com.evmerel.session.prefs.evmerel.favorite.FavoriteProductsSession
import com.evmerel.shared.domain.product.getPrice
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class BunsarSimilarUseCase @Inject constructor(
    private val repository: BunsarRepository,
    private val favoriteProductsSession: FavoriteProductsSession,
) : FlowUseCase<BunsarSimilarUseCase.Params, BunsarSimilarUiModel>() {

    override suspend fun execute(params: Params): Flow<UIResponse<BunsarSimilarUiModel>> {
        // This flow is collected only inside the flow returned below, once for each caller that
        // collects it.
        val api = repository.getSimilarProducts(params.productId)
        // A null response or a null product list gives products = null rather than an empty list,
        // and null entries in the list are dropped before mapping.
        val mapper: (CompleteTheLookResponse?) -> BunsarSimilarUiModel = { response ->
            BunsarSimilarUiModel(
                products = response?.products?.filterNotNull()?.map { product ->
                    CompleteLookItem(
                        productId = product.productId.toString(),
                        image = getSafe(product.image),
                        brand = getSafe(product.brand),
                        name = getSafe(product.name),
                        detail = getSafe(product.name),
                        isFav = favoriteProductsSession.isFavorite(product.productId.toString()),
                        merchantId = product.merchantId.toString(),
                        variantId = product.variantList?.firstOrNull()?.variantId
                            .toString(),
                        price = getPrice(
                            product.strikeThroughPriceToShowOnScreenFormatted,
                            product.actualPriceToShowOnScreenFormatted ?: product.listPriceFormatted,
                            product.campaignPriceFormatted,
                            product.discountRate
                        ),
                        eventPrice = product.actualPriceToShowOnScreen ?: product.listPrice,
                        categoryHier = product.categoryHier
                    )
                },
            )
        }
        // With HIDE, both loading checks in the flow are false, so only mapped responses are
        // emitted, with no Loading before them or Loaded after them.
        val loadingState = LoadingState.HIDE

        return flow<UIResponse<BunsarSimilarUiModel>> {
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loading)
            }
            // Each upstream response produces exactly one emission, so the caller sees as many
            // UIResponse values as the repository emits.
            api.collect { response ->
                emit(
                    when (response) {
                        is NetworkResponse.Success -> try {
                            // The model is built before the isSuccess check so that the failure
                            // branch can also carry it; any exception thrown while mapping,
                            // including from the favorite lookup, ends in the catch below.
                            val model = mapper.invoke(response.successData.result)
                            // A null isSuccess counts as false, so the payload is reported as
                            // Failed with its message and status code.
                            if (response.successData.isSuccess == true) {
                                // Carry the response metadata over to the UI model
                                model.apply {
                                    message = response.successData.message
                                    statusCode = response.successData.statusCode
                                    set3dPayment(response.successData.is3DPayment)
                                    isPopUp = response.successData.isPopUp
                                    guestsToken = response.successData.guestsToken
                                    // requestIsSuccess is set only on this path; the failed branch
                                    // leaves the model's default.
                                    requestIsSuccess = true
                                }
                                UIResponse.Success(model)
                            } else {
                                UIResponse.Failed(
                                    UIResponse.FailError(
                                        response.successData.message,
                                        response.successData.statusCode,
                                        model,
                                        BunsarSimilarUiModel::class
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            UIResponse.Failed(UIResponse.UIModelParseException(e))
                        }
                        is NetworkResponse.ApiError -> when (response.code) {
                            // No content
                            204 -> UIResponse.Failed(UIResponse.None)
                            // Redirect, only when the error carries a target url
                            302 -> {
                                val url = response.errorData.result?.url
                                // An empty url is treated like a missing one, so a 302 without a
                                // target is reported the same way as any other API error code.
                                if (!url.isNullOrEmpty()) {
                                    UIResponse.Failed(
                                        UIResponse.Redirect(url)
                                    )
                                } else {
                                    UIResponse.Failed(
                                        UIResponse.ApiError(
                                            response.errorData, response.code, BunsarSimilarUiModel::class
                                        )
                                    )
                                }
                            }
                            else -> UIResponse.Failed(
                                UIResponse.ApiError(
                                    response.errorData,
                                    response.code,
                                    BunsarSimilarUiModel::class
                                )
                            )
                        }
                        is NetworkResponse.NetworkError ->
                            UIResponse.Failed(UIResponse.NetworkError(response.error))
                        is NetworkResponse.UnknownError ->
                            UIResponse.Failed(UIResponse.UnknownError(response.error))
                    }
                )
            }
            if (loadingState == LoadingState.VISIBLE) {
                emit(UIResponse.State.Loaded)
            }
        }.onStart {
        }.onCompletion {
        }.flowOn(Dispatchers.IO).catch {
            // Because catch sits after flowOn, it handles exceptions from the repository flow and
            // the mapping block, emits one UnknownError and then ends the flow; exceptions thrown
            // by the downstream collector are not caught here.
            emit(UIResponse.Failed(UIResponse.UnknownError(it)))
        }
    }

    /**
     * Carries only the product id passed to the repository.
     */
    data class Params(
        val productId: Long
    )
}
