package com.evmerel.product.presentation.detail.productdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import com.evmerel.components.GlobalComponents
import com.evmerel.components.utils.safeGet
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.toSafeLong
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.cards.widgets.WidgetPortraitItem
import com.evmerel.local_components.cmswidget.widget7.SimpleProductWidgetData
import com.evmerel.local_components.price.PriceCardModel
import com.evmerel.product.presentation.detail.ProductDetailScreenAction
import com.evmerel.product.presentation.detail.ProductDetailScreenState
import com.evmerel.product.presentation.detail.event.bunsar.BunsarProductClickedEvents
import com.evmerel.product.presentation.detail.navigateToProductDetail
import com.evmerel.product.presentation.listing.navigateToBrandListing
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.NavigationAndEffectService

// Shows more products of the same brand and reports once the section is at least half on screen.
@Composable
private fun MoreBrandSection(
    state: ProductDetailScreenState,
    listState: LazyListState,
    lookEvents: List<CompleteLookEvent>,
    isTracked: Boolean,
    onVisible: (Boolean) -> Unit,
    viewportHeight: Float,
    navigation: NavigationAndEffectService,
    onAction: (ProductDetailScreenAction) -> Unit,
) {
    val moreBrandList = state.moreBrandList

    // With no products, neither the section nor the trailing divider is composed.
    if (moreBrandList.isEmpty()) return
    // The widget data is rebuilt only when favourites, login state or the list change. Favourite
    // flags come from favList, so favList must be a key.
    val moreBrandMap = remember(state.favList, state.isLogin, moreBrandList) {
        mutableStateOf(
            mapOf(Pair("Daha Fazla ${state.uiModel.title}",
                moreBrandList.map {
                    // Items keep the list's order, so the index the widget passes back to the
                    // click handlers matches moreBrandList[index].
                    SimpleProductWidgetData(
                        item = WidgetPortraitItem(
                            productId = safeGet(it?.productId),
                            brand = safeGet(it?.brand),
                            image = safeGet(it?.image),
                            name = safeGet(it?.name?.replace(it.brand, "")),
                            price = PriceCardModel(
                                it?.price?.price.getSafe(),
                                it?.price?.strikePrice,
                                it?.price?.discount,
                                it?.price?.hasCampaign.getSafeFalse(),
                                true
                            ),
                            isFavorite = state.favList?.products?.contains(
                                it?.productId.toSafeLong()
                            ) == true,
                            showFavorite = true,
                            showCart = true
                        ), isLogin = state.isLogin,
                        onToggleFavorite = {},
                        addToCart = { onAction(ProductDetailScreenAction.OnMoreBrandItemClicked(it)) }
                    )

                }
            ))
        )
    }

    val boundsModifier = Modifier
        .onGloballyPositioned {

            // For example, with a viewport of 2000 px and a section 800 px tall, the report fires
            // while the top edge is anywhere in (0, 1600]. A section whose top is scrolled above
            // the window edge (top ≤ 0) never counts, however much of it remains visible.
            val size = it.size
            val position =
                it.boundsInWindow() // Window bounds relative to the screen

            // Visible once the top edge is on screen and at least half of the height fits the viewport
            if (position.top > 0 && position.top <= (viewportHeight - (size.height / 2))) {
                // The positioning callback runs again on every layout or scroll change, so
                // onVisible(true) repeats until the caller sets isTracked.
                if (!isTracked) {
                    onVisible(true)
                }
            }

        }
        .automationTag("product-detail-more-brand")

    Column(
        modifier = boundsModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LocalComponents.widgets.Widget7(
            "product-detail-more-brand",
            listOf(listState),
            state.uiModel.title.toString(),
            "Daha Fazla",
            true,
            moreBrandMap.value,
            remember(moreBrandList, navigation) {
                { index: Int, item: WidgetPortraitItem ->
                    val event = BunsarProductClickedEvents(
                        params = BunsarProductClickedEvents.Params(
                            source = "insider-markanin-daha-fazlasi",
                            position = "$index",
                            brand = moreBrandList[index]?.brand.getSafe(),
                            categoryHier = moreBrandList[index]?.categoryHier.getSafe(),
                            variantId = moreBrandList[index]?.variantId.getSafe(),
                            eventPrice = moreBrandList[index]?.eventPrice,
                            productId = item.productId,
                            detail = item.detail
                        )
                    )
                    // The click event is sent before navigating, so it is recorded with this
                    // screen still current.
                    event.send()

                    navigation.navController.navigateToProductDetail(
                        productId = item.productId.getSafe(),
                        source = "insider-markanin-daha-fazlasi"
                    )
                }
            },
            null,
            onBrandClick = remember(navigation, state) {
                { ->
                    navigateToBrandListing(
                        navigation.navController,
                        state.uiModel.brandId.getSafe().toString()
                    )
                }
            },
            onItemAction = remember(
                moreBrandList,
                lookEvents,
                state
            ) {
                { item: WidgetPortraitItem, message: String, index: Int ->
                    when (message) {
                        // Only cart-added messages are reported. Every other message from the
                        // widget is ignored.
                        PLPBuSepetStringKeys.CART_ADDED -> {
                            val event = BunsarProductClickedEvents(
                                params = BunsarProductClickedEvents.Params(
                                    source = ProductDetailPointNames.BUNSAR_PRODUCT_DETAIL,
                                    position = "$index",
                                    brand = moreBrandList[index]?.brand.getSafe(),
                                    categoryHier = moreBrandList[index]?.categoryHier.getSafe(),
                                    variantId = moreBrandList[index]?.variantId.getSafe(),
                                    eventPrice = moreBrandList[index]?.eventPrice,
                                    productId = item.productId,
                                    detail = item.detail
                                )
                            )
                            event.send()
                        }
                    }
                }
            }
        )
    }
    // The divider is inside this function, so it appears only when the section does.
    GlobalComponents.dividers.Dp16()
}
