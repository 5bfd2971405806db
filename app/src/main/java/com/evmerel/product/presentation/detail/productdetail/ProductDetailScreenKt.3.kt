package com.evmerel.product.presentation.detail.productdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import com.evmerel.components.GlobalComponents
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.toSafeLong
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.cards.widgets.WidgetPortraitItem
import com.evmerel.local_components.cmswidget.widget7.SimpleProductWidgetData
import com.evmerel.local_components.price.PriceCardModel
import com.evmerel.product.domain.listing.model.EventInfo
import com.evmerel.product.domain.listing.model.ProductItemHolder
import com.evmerel.product.presentation.detail.ProductDetailScreenAction
import com.evmerel.product.presentation.detail.ProductDetailScreenState
import com.evmerel.product.presentation.detail.event.bunsar.BunsarProductClickedEvents
import com.evmerel.product.presentation.detail.navigateToProductDetail
import com.evmerel.shared.domain.product.MerchantUI
import com.evmerel.shared.domain.product.PriceUI
import com.evmerel.shared.domain.product.ProductItemUI
import com.evmerel.ui.ext.fixBrokenHtml
import com.evmerel.ui.service.NavigationAndEffectService

// Similar-products section: builds the widget items and their favourite, click and position
// handlers, then draws them in a column.
@Composable
private fun SimilarProductsSection(
    state: ProductDetailScreenState,
    bottomListState: LazyListState,
    similarEventList: MutableList<CompleteLookEvent>,
    animatedSimilar: Boolean,
    onAnimated: (Boolean) -> Unit,
    screenHeight: Float,
    service: NavigationAndEffectService,
    onAction: (ProductDetailScreenAction) -> Unit
) {
    // With no similar products nothing is drawn, including the trailing divider.
    state.similarProducts.takeIf { it.isNotEmpty() } ?: return

    // Keyed on the favourites list, login state and products, so the favourite flags and
    // login-dependent items are rebuilt when any of them changes. The map key matches the widget
    // title passed below.
    val similarWidgetItems = remember(state.favList, state.isLogin,state.similarProducts){
        mutableStateOf(
            mapOf(
                "Beğenebileceğin Ürünler" to state.similarProducts.map { product ->
                    SimpleProductWidgetData(
                        productItem = WidgetPortraitItem(
                            productId = product.productId,
                            image = product.image,
                            brand = product.brand,
                            description = product.name.replace(product.brand, "").fixBrokenHtml(),
                            priceCardModel = PriceCardModel(
                                price = product.price?.price.getSafe(),
                                realPrice = product.price?.strikePrice,
                                discount = product.price?.discount,
                                isCampaign = product.price?.hasCampaign.getSafeFalse(),
                                isPriceVisible = true
                            ),
                            isFavorite = state.favList?.products?.contains(product.productId.toSafeLong()) == true,
                            isFavoriteVisible = true,
                            isFavoritesEnabled = true
                        ),
                        isLogin = state.isLogin,
                        onFavoriteClick ={},
                        onItemClick ={ item ->
                                onAction(
                                    ProductDetailScreenAction.FavoriteClicked(
                                        productItemUI = ProductItemHolder(
                                            ProductItemUI(
                                                productId = product.productId,
                                                image= product.image,
                                                brand = product.brand,
                                                shortDesc = product.detail.replace(product.brand, ""),
                                                price = PriceUI(
                                                    strikePrice = product.price?.strikePrice,
                                                    hasCampaign = product.price?.hasCampaign.getSafeFalse(),
                                                    discount = product.price?.discount,
                                                    salesPrice = product.price?.price.getSafe()
                                                ),
                                                title = product.name,
                                                isFavorite = state.favList?.products?.contains(product.productId.toSafeLong()) == true,
                                                merchant = MerchantUI(merchantId = product.merchantId.getSafe(), merchantName = "")
                                            ),
                                            null,
                                            item.merchantName,
                                            product.merchantId,
                                            null,
                                            EventInfo(
                                                item.productId.getSafe().toInt(),
                                                item.merchantName,
                                                product.merchantId,
                                                product.brand,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null
                                            )
                                        ),
                                        isFavorite = state.favList?.products?.contains(product.productId.toSafeLong()) == true,
                                        productId = product.productId
                                    )
                                )
                        }
                    )
                })
        )
    }

    // animatedSimilar and onAnimated are keys so the lambda is rebuilt when the flag flips.
    // Otherwise it would keep the first captured false and call onAnimated on every layout pass.
    val handleSimilarVisibilityChange = remember(screenHeight, animatedSimilar, onAnimated) {
        { coordinates: LayoutCoordinates ->
            val pos = coordinates.boundsInWindow()
            val height = coordinates.size.height

            // Fires only while the section's top is below the window top and its upper half fits
            // on screen, i.e. top + height / 2 <= screenHeight. With screenHeight 2000 and height
            // 800 it triggers once top is at most 1600; height is an Int, so 801 halves to 400.
            // The animatedSimilar check keeps it from repeating once the flag is set.
            if (pos.top > 0f && pos.top <= screenHeight - height / 2 && !animatedSimilar) {
                onAnimated(true)
            }
        }
    }

    // onGloballyPositioned runs on every layout change, so the handler above is what keeps the
    // animation trigger to a single call.
    Column(modifier = Modifier.onGloballyPositioned(handleSimilarVisibilityChange), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        LocalComponents.widgets.Widget7(
            "product-detail-similar-products",
            lazyListState = listOf(bottomListState),
            items = similarWidgetItems.value,
            onItemClicked = remember(state.similarProducts,service) {
                { i, product ->
                    val source = if (state.similarProducts[i].isFromInsider) "insider_bunlarida_begenebilirsin"
                                else "bunsar_bunlarida_begenebilirsin"
                    // The source tag is picked from the item at index i of state.similarProducts,
                    // so i must index that same list the widget was built from. Navigation happens
                    // before the click event is sent.
                    service.navController.navigateToProductDetail(
                        productId = product.productId.getSafe(),
                        productFromWidget = source,
                    )
                    BunsarProductClickedEvents(
                        params = BunsarProductClickedEvents.Params(
                            source= if (state.similarProducts[i].isFromInsider) "insider_bunlarida_begenebilirsin"
                            else "bunsar_bunlarida_begenebilirsin",
                            indexOfProduct = i.toString(),
                            productBrand = state.similarProducts[i].brand,
                            productCategory = state.similarProducts[i].categoryHier.getSafe(),
                            variantId = state.similarProducts[i].variantId.getSafe(),
                            providerId = state.similarProducts[i].eventPrice,
                            productId = product.productId,
                            productName = product.detail))
                        .send()}
                   },
            onWidgetItemPosition = remember(state.similarProducts, similarEventList, state) {
                { i, widgetName , index ->
                    val indexVal = index.getSafe()
                    // Positions past the end of similarProducts are dropped, so a stale index from
                    // the widget cannot read outside the list. Every accepted report is appended;
                    // nothing here removes repeats.
                    if (indexVal < state.similarProducts.size) {
                        // The last field is the first index holding the same productId, so a
                        // product listed twice reports the position of its first occurrence.
                        similarEventList.add(
                            CompleteLookEvent(
                                indexVal,
                                i,
                                state.similarProducts[indexVal].brand,
                                state.similarProducts[indexVal].categoryHier.getSafe(),
                                state.similarProducts[indexVal].variantId.getSafe(),
                                state.similarProducts[indexVal].eventPrice.getSafe(),
                                state.similarProducts[indexVal].isFromInsider,
                                state.similarProducts.indexOfFirst { product -> product.productId == state.similarProducts[indexVal].productId }
                            )
                        )
                    }
                }
            },
            title = "Beğenebileceğin Ürünler",
            )
    }

    // Drawn only after a non-empty section, since the empty case has already returned.
    GlobalComponents.dividers.Dp16()
}
