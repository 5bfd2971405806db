/*
 * Defines the closed set of actions that a product detail screen can send as a UIAction. Each
 * variant carries only the values its event needs, and the data objects carry none. Because the
 * interface is sealed, a `when` over these actions can be exhaustive without an else branch.
 */
package com.evmerel.product.presentation.detail

import com.evmerel.product.domain.listing.model.ProductItemHolder
import com.evmerel.shared.domain.product.detail.Size
import com.evmerel.ui.state.UIAction

sealed interface ProductDetailScreenAction : UIAction {
    data object OnResume : ProductDetailScreenAction

    data class CurrentDetailType(val detailType: Int) : ProductDetailScreenAction

    /**
     * A null size is allowed here and in SizeSingleChoiceSelected.
     */
    data class SizeSelected(val size: Size?) : ProductDetailScreenAction

    data class SizeSingleChoiceSelected(val size: Size?) : ProductDetailScreenAction

    /**
     * Both parameters have defaults, so a bare AddToCart() leaves navigateBasket false and
     * itemListName null.
     */
    data class AddToCart(val navigateBasket: Boolean = false, val itemListName: String? = null) :
        ProductDetailScreenAction

    /**
     * Only itemHolder is optional; productId and isFav must always be supplied.
     */
    data class FavoriteClicked(
        val itemHolder: ProductItemHolder? = null,
        val productId: String,
        val isFav: Boolean
    ) : ProductDetailScreenAction

    data class ThumbnailClicked(val productId: Int) : ProductDetailScreenAction

    data class GoToCart(val fromSource: String, val cartProductCount: Int) :
        ProductDetailScreenAction

    data class GoToMerchant(val merchantId: String) : ProductDetailScreenAction

    data object GoToSellerPage : ProductDetailScreenAction

    data class SearchInStore(val productId: String, val storeName: String) :
        ProductDetailScreenAction

    data class GetLetMeKnow(val isFav: Boolean) : ProductDetailScreenAction

    /**
     * Data class equality compares the map's entries, so two actions with equal contents are
     * equal.
     */
    data class AddLetMeKnow(val map: HashMap<String, Any>) : ProductDetailScreenAction

    data class HopiHHLClick(val buttonLocation: String) : ProductDetailScreenAction

    data object FindMySize : ProductDetailScreenAction

    data object ClickEvaluation : ProductDetailScreenAction

    data object RefundConditionExpand : ProductDetailScreenAction

    data object ResetBottomDrawerType : ProductDetailScreenAction

    data object RefreshProductDetail : ProductDetailScreenAction
}
