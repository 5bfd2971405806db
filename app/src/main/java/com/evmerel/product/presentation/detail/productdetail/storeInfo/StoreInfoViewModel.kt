/*
 * Reads a JSON store argument from saved state, percent-decodes it, and shows either a single
 * store item or a parsed store info object; for a store item it also loads a store list for the
 * item's variant and merchant. The argument is parsed again wherever variantId or merchantId is
 * needed, rather than being kept parsed in a field. Requests go through sendRequest, and
 * handleSuccess writes StoreInfoUiModel and ProductDetailUiModel results into screen state and
 * clears the loading flag.
 */
package com.evmerel.product.presentation.detail.productdetail.storeInfo

import androidx.lifecycle.SavedStateHandle
import com.evmerel.components.utils.getSafe
import com.evmerel.core.ext.decode
import com.evmerel.product.domain.detail.storeinfo.StoreInfoUiModel
import com.evmerel.product.domain.detail.storeinfo.StoreInfoUseCase
import com.evmerel.shared.domain.product.detail.ProductDetailUiModel
import com.evmerel.shared.domain.product.detail.ProductDetailUseCase
import com.evmerel.shared.domain.product.detail.StoreInfo
import com.evmerel.shared.domain.product.detail.StoreItem
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import com.google.gson.Gson
import javax.inject.Inject

class StoreInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val storeInfoUseCase: StoreInfoUseCase,
    private val productDetailUseCase: ProductDetailUseCase,
    navigationAndEffectService: NavigationAndEffectService,
) : StateViewModel<StoreInfoScreenState, StoreInfoScreenAction>(
        StoreInfoScreenState(),
        navigationAndEffectService,
    ) {
    /**
     * Wraps the saved state; its storeInfo string is the only input to every JSON parse in this
     * class.
     */
    private val args = StoreInfoArgs(savedStateHandle)

    init {
        setState { copy(isLoading = true) }
        val _args = args.storeInfo
        // The text "variantId" decides the shape: such a string is parsed as a StoreItem, any
        // other string as a StoreInfo, and a null argument leaves storeInfo null.
        if (_args != null && _args.contains("variantId")) {
            // Escape lone '%' characters that are not part of a percent-encoded byte before decoding
            val _nameEncoded = "%(?![0-9a-fA-F]{2})".toRegex().replace(_args, "%25")
            val _name = _nameEncoded.decode()
            val gson = Gson()
            val storeItem = gson.fromJson(_name, StoreItem::class.java)
            setState { copy(storeItem = storeItem) }
        } else {
            setState { copy(storeInfo = if (_args != null) ("%(?![0-9a-fA-F]{2})".toRegex().replace(_args, "%25")).decode().let { val gson = Gson(); gson.fromJson(it, StoreInfo::class.java) } else null) }
        }
        // Parses the argument as a StoreItem again, whichever branch ran; the resulting variant
        // and merchant values are used only by the call at the end of init.
        var storeInfo = args.storeInfo.toString()
        // Same escaping as above: "50%" becomes "50%25", while "%20" is left as is because it is
        // followed by two hex digits.
        storeInfo = ("%(?![0-9a-fA-F]{2})".toRegex().replace(storeInfo, "%25")).decode()
        val gson = Gson()
        val storeItem = gson.fromJson(storeInfo, StoreItem::class.java)
        var variantId = storeItem?.variantId.toString()
        var merchantId = ("%(?![0-9a-fA-F]{2})".toRegex().replace(args.storeInfo.toString(), "%25")).decode()
        merchantId = Gson().fromJson(merchantId, StoreItem::class.java)?.merchantID.toString()
        // Latitude and longitude are passed as empty strings and the search key keeps its empty
        // default, so the first list request carries no location or query.
        if (_args != null && _args.contains("variantId")) getStoreList(variantId, merchantId, "", "")
    }

    private fun getProductDetail(
        productId: Long,
        merchantId: String,
        barcode: String,
    ) {
        sendRequest {
            productDetailUseCase(
                ProductDetailUseCase.Params(productId, merchantId, barcode),
            )
        }
    }

    /**
     * For a store list request, variantId and merchantId are derived again from the navigation
     * argument, so only the location and query come from the action.
     */
    override fun onTriggerAction(action: StoreInfoScreenAction) =
        when (action) {
            is StoreInfoScreenAction.GetStoreList -> {
                var variantId = args.storeInfo.toString()
                variantId = ("%(?![0-9a-fA-F]{2})".toRegex().replace(variantId, "%25")).decode()
                variantId = Gson().fromJson(variantId, StoreItem::class.java).variantId.toString()
                var merchantId = args.storeInfo.toString()
                merchantId = ("%(?![0-9a-fA-F]{2})".toRegex().replace(merchantId, "%25")).decode()
                merchantId = Gson().fromJson(merchantId, StoreItem::class.java).merchantID.toString()
                getStoreList(variantId, merchantId, action.latitude, action.longitude, action.q)
            }

            is StoreInfoScreenAction.GetColorVariant -> {
                getProductDetail(
                    action.productId,
                    action.merchantId,
                    action.barcode,
                )
            }
        }

    /**
     * Branches on the runtime type of the result; data of any other type leaves the state
     * unchanged.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is StoreInfoUiModel -> {
                // The variantId is parsed again from the argument and falls back to an empty
                // string when the argument is null.
                setState {
                    copy(
                        storeInfoUiModel = data,
                        variantId = args.storeInfo?.let { args ->
                            val argsDecodeEncoded = "%(?![0-9a-fA-F]{2})".toRegex().replace(args, "%25")
                            val argsDecode = argsDecodeEncoded.decode()
                            Gson().fromJson(argsDecode, StoreItem::class.java).variantId.getSafe()
                        } ?: "",
                        isLoading = false,
                    )
                }
            }

            is ProductDetailUiModel -> {
                setState {
                    copy(
                        isLoading = false,
                        storeInfo =
                            data.storeInfoModel?.apply {
                                // apply sets productId on the storeInfoModel object itself, so the
                                // state holds that same object with the product id filled in.
                                productId =
                                    data.productId
                            },
                    )
                }
            }
        }
    }

    private fun getStoreList(
        productVariantId: String,
        merchantId: String,
        latitude: String? = null,
        longitude: String? = null,
        searchKey: String = "",
    ) {
        sendRequest {
            // Params takes merchantId before productVariantId, the reverse of this function's own
            // parameter order.
            storeInfoUseCase(
                StoreInfoUseCase.Params(
                    merchantId,
                    productVariantId,
                    latitude,
                    longitude,
                    searchKey,
                ),
            )
        }
    }
}
