/*
 * Runs two network actions and keeps fields that code outside this class reads and writes.
 * addToBasket adds one unit of a variant through CartManager and reports a DataState to its
 * callback; when the server answers MOBILE_TOKEN_FIRST_ERROR it gets a guest token from
 * TokenManager and calls itself again with that token. getVariantStocksForVisilabs fetches a
 * product's variant list in viewModelScope, stores it in sizeList and passes the list and the HTTP
 * success flag to its caller. isSizeSelected, bottomSheetSizeRowIndex and currentVariantId are
 * never read or written here.
 */
package com.telnedex.evmerel.ui.checkoutSuccess.pageradapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.factories.KtProductFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.AddToCartResponse
import com.telnedex.evmerel.model.response.FavoriteVariantItem
import com.telnedex.evmerel.utils.CartManager
import com.telnedex.evmerel.utils.CartManagerListener
import com.telnedex.evmerel.utils.TokenManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
@StabilityInferred(parameters = 0)
class EarlierProductViewModel @Inject constructor(
    private val ktProductFactory: KtProductFactory
) : ViewModel() {
    /**
     * Set by getVariantStocksForVisilabs, and replaced with null when the response has no body or
     * no result.
     */
    internal var sizeList: ArrayList<FavoriteVariantItem>? = null
    var isSizeSelected: Boolean = false
    var bottomSheetSizeRowIndex: Int = -1
    /**
     * Written only on a successful add, so after a failure it still holds the last successful
     * response.
     */
    internal var addBasketResult: BaseModel<AddToCartResponse>? = null

    var currentVariantId: Int = -1

    /** Adds one piece of the product variant [variantId] to the cart. */
    fun addToBasket(
        token: String,
        variantId: String,
        callback: (onState: DataState) -> Unit
    ) {
        // With no guest basket token stored, nothing is sent and the callback is never called.
        if (EvmerelApplication.clientPreferences.guestBasketToken != null) {
            CartManager.getInstance()
                .addToCart(
                    token,
                    variantId,
                    "1",
                    object : CartManagerListener {
                        override fun onProductAdded(
                            isSuccess: Boolean, result: BaseModel<AddToCartResponse>?
                        ) {
                            if (isSuccess) {
                                addBasketResult = result
                                callback(DataState.Success(result))
                            } else {
                                // Failures are told apart only by the server's message text; any
                                // other message, including null, becomes an error carrying that
                                // message.
                                when (result?.message) {
                                    // Fetch a fresh guest token and retry with it
                                    "MOBILE_TOKEN_FIRST_ERROR" ->
                                        TokenManager.getGuestToken(object : TokenManager.TokenManagerListener {
                                            override fun token(isSuccess: Boolean?, token: String?) {
                                                if (isSuccess == true) {
                                                    // The retry goes through the same path, so a fresh
                                                    // MOBILE_TOKEN_FIRST_ERROR starts another token
                                                    // fetch; a null token is sent as an empty string.
                                                    addToBasket(token ?: "", variantId, callback)
                                                } else callback(DataState.Error("connection"))
                                            }
                                        })
                                    else -> callback(DataState.Error(result?.message))
                                }
                            }
                        }

                        // Reports an error with an empty message, unlike server failures, which
                        // carry result's message.
                        override fun onProductAddFailed() {
                            callback(DataState.Error(""))
                        }
                    })
        }
    }

    fun getVariantStocksForVisilabs(
        productId: Int,
        callback: (onState: List<FavoriteVariantItem>, onSuccess: Boolean) -> Unit
    ) {
        viewModelScope.launch {
            val response = ktProductFactory.getFavoriteItemVariants(productId)
            // The body is cast to a list of variants so that its result can be stored as an
            // ArrayList.
            sizeList = (response.body() as BaseModel<ArrayList<FavoriteVariantItem>>?)?.result
            // A missing body or result yields an empty list, and the flag reflects the HTTP
            // status, so a caller can get an empty list with true.
            callback(
                response.body()?.result ?: emptyList<FavoriteVariantItem>(),
                response.isSuccessful
            )
        }
    }

}
