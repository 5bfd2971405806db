/*
 * Adds one unit of a product variant to the basket through CartManager and reports the outcome to
 * the caller as a DataState; it also checks favorite-variant stock through the injected product
 * factory. When an add fails with MOBILE_TOKEN_FIRST_ERROR, addToBasket asks TokenManager for a
 * guest token and calls itself again with it. The size and variant fields hold selection state
 * that callers read and write.
 */
package com.telnedex.evmerel.ui.checkoutSuccess.pageradapter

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
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class FavoriteProductViewModel @Inject constructor(private val ktProductFactory: KtProductFactory) : ViewModel(){

    /**
     * Null until the first successful add, then overwritten by every later success.
     */
    internal var addBasketResult: BaseModel<AddToCartResponse>? = null
    internal var sizeList : ArrayList<FavoriteVariantItem> = ArrayList()
    var isSizeSelected : Boolean = false
    /**
     * Both index and variant id start at -1 before any selection is stored.
     */
    var bottomSheetSizeRowIndex : Int = -1
    var currentVariantId: Int = -1

    fun addToBasket(
        token : String,
        variantId : String,
        callback : (DataState) -> Unit
    ) {
        // Nothing is added and an error is reported when no guest basket token is stored.
        if (EvmerelApplication.clientPreferences.guestBasketToken != null) {
            // Quantity is always sent as the string "1".
            CartManager.instance.addToCart(token, variantId, "1", cartManagerListener = object : CartManagerListener{
                override fun onProductAdded(isSuccess: Boolean, result: BaseModel<AddToCartResponse>?) {

                    if (isSuccess) {

                        addBasketResult = result

                        callback.invoke(DataState.Success(addBasketResult))

                    } else {
                        // Only this exact message triggers token renewal; any other failure
                        // message goes straight to the caller.
                        if (result?.message == "MOBILE_TOKEN_FIRST_ERROR") {
                            // Fetch a new guest token, then retry adding the product with it
                            TokenManager.getGuestToken(object : TokenManager.TokenManagerListener {
                                override fun token(isSuccess: Boolean?, token: String?) {

                                    if (isSuccess == true) {
                                        // The full method runs again, guest-token check included.
                                        // A null token becomes "". No counter limits repeats: if
                                        // the retry fails with the same message and the token
                                        // fetch succeeds, it loops again.
                                        addToBasket(
                                            token ?: "",
                                            variantId,
                                            callback
                                        )
                                    } else {
                                        callback.invoke(DataState.Error("connection"))
                                    }

                                }
                            })
                        } else {
                            callback.invoke(DataState.Error(result?.message))
                        }
                    }

                }

                override fun onProductAddFailed() {
                    // Reports the same empty message as the missing-token case below.
                    callback.invoke(DataState.Error(""))
                }
            })
        } else {
            callback.invoke(DataState.Error(""))
        }
    }


    fun getVariantStocksForVisilabs(
        variantID: Int,
        block: (isSuccessful: Boolean) -> Unit
    ) {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared and the block
        // may then never be called. Only the success flag is passed on; the response body is
        // dropped.
        viewModelScope.launch {
            val response = ktProductFactory.getFavoriteItemVariants(variantID)
            block.invoke(response.isSuccessful)
        }
    }




}
