/*
 * Holds the product information sheet. Its state is set once from the PRODUCT_INFO route argument,
 * which is parsed with Gson. Its only action opens a safety attribute's value as a link.
 */
package com.evmerel.product.presentation.detail.productdetail.productinfo

import androidx.lifecycle.SavedStateHandle
import com.evmerel.shared.domain.product.detail.ProductInfo
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The product information sheet; its content comes from the product detail as JSON. */
@HiltViewModel
class ProductInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val navigationAndEffectService: NavigationAndEffectService,
) : StateViewModel<ProductInfoScreenState, ProductInfoScreenAction>(ProductInfoScreenState(), navigationAndEffectService) {

    init {
        val json = savedStateHandle.get<String>(PRODUCT_INFO)
        // When there is no argument, productInfo stays null, which is the default empty state.
        setState { copy(productInfo = json?.let { Gson().fromJson(it, ProductInfo::class.java) }) }
    }

    override fun onTriggerAction(action: ProductInfoScreenAction) {
        when (action) {
            is ProductInfoScreenAction.OnSeeMoreClicked -> {
                val link = action.value.customValueText
                // Only text beginning with "http" goes to handleLink, so both http and https
                // addresses open. A null value is ignored, and so is plain text such as "CE
                // certified".
                if (link != null && link.startsWith("http")) navigationAndEffectService.handleLink(link)
            }
        }
    }
}
