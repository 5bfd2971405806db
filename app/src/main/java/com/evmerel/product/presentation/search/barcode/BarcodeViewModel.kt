/*
 * Restores a barcode info object from a navigation argument and looks up product detail for a
 * scanned barcode. The init block decodes the saved argument once into state. BarcodeCheck actions
 * start a lookup; a ProductDetailUiModel result stores the product id and detail and sends a
 * BarcodeSearchEvent, while any failure raises an error flag. The clear actions reset those fields
 * so the screen can handle the next lookup.
 */
package com.evmerel.product.presentation.search.barcode

import androidx.lifecycle.SavedStateHandle
import com.evmerel.core.ext.decode
import com.evmerel.local.utils.isNotNull
import com.evmerel.product.domain.detail.barcode.BarcodeUseCase
import com.evmerel.product.presentation.detail.event.BarcodeSearchEvent
import com.evmerel.shared.domain.product.detail.BarcodeInfo
import com.evmerel.shared.domain.product.detail.ProductDetailUiModel
import com.evmerel.shared.domain.product.detail.ProductDetailUseCase
import com.evmerel.ui.resourceprovider.ResourceProvider
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import com.google.gson.Gson
import javax.inject.Inject

class BarcodeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val barcodeUseCase: BarcodeUseCase,
    private val productDetailUseCase: ProductDetailUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val resourceProvider: ResourceProvider
) :
    StateViewModel<BarcodeInfoScreenState, BarcodeInfoScreenAction>(
        BarcodeInfoScreenState(), navigationAndEffectService
    ) {
    /**
     * Arguments are read from the saved state once, when the ViewModel is built.
     */
    private val args = BarcodeArgs(savedStateHandle)

    /**
     * Runs once per instance. For example, "a%zz" becomes "a%25zz" before decoding, while "a%2F"
     * is left as is. A missing argument leaves barcodeInfo null.
     */
    init {
        // Escape stray '%' signs that do not start a valid percent-encoding before decoding
        val b = args.barcodeInfo?.replace(Regex("%(?![0-9a-fA-F]{2})"), "%25")
            ?.decode()
        val fromJson = b?.let { Gson().fromJson(it, BarcodeInfo::class.java) }
        setState { copy(barcodeInfo = fromJson) }
    }

    override fun onTriggerAction(action: BarcodeInfoScreenAction) {
        // The two clear actions set their field back to null, so the same product or error can
        // show again after the next lookup.
        when (action) {
            is BarcodeInfoScreenAction.BarcodeCheck -> {
                getBarcodeCheck(barcode = action.barcode)
            }

            is BarcodeInfoScreenAction.ClearProduct -> setState { copy(productId = null) }
            is BarcodeInfoScreenAction.ClearError -> setState { copy(isError = null) }
        }
    }

    override fun <T> handleSuccess(data: T) {
        // Success data of any other type is ignored and leaves state unchanged.
        when (data) {
            is ProductDetailUiModel -> {
                setState {
                    copy(
                        productId = data.productId,
                        productDetail = data
                    )

                }
                BarcodeSearchEvent(status = BarcodeSearchEvent.Params(data.productId.isNotNull())).send()
            }

        }
    }

    override fun <F> handleFailure(state: F) {
        // Every failure type sets the same flag, which stays true until a ClearError action resets
        // it.
        setState { copy(isError = true) }

    }
    private fun getBarcodeCheck(barcode: String) {
        // Only the barcode is passed; both other Params slots are null.
        sendRequest { productDetailUseCase.invoke(ProductDetailUseCase.Params(null, null, barcode)) }
    }
}
