package com.evmerel.product.presentation.detail.productdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import com.evmerel.components.GlobalComponents
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.cmswidget.widget10.QuatroWidgetData
import com.evmerel.product.presentation.detail.ProductDetailScreenState
import com.evmerel.product.presentation.detail.event.bunsar.BunsarProductClickedEvents
import com.evmerel.product.presentation.detail.event.bunsar.BunsarSelectPromotionEvent
import com.evmerel.product.presentation.detail.navigateToHowToWearDetail
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.NavigationAndEffectService

// Shows the how-to-wear product carousel, reports when it scrolls into view and when its items are tapped.
@Composable
private fun HowToWearSection(
    state: ProductDetailScreenState,
    list: List<HowToWearEvent>,
    alreadyShown: Boolean,
    onVisible: (Boolean) -> Unit,
    viewportHeight: Float,
    service: NavigationAndEffectService
) {
    val howToWearList = state.howToWearList

    // An empty list renders nothing, including the trailing divider.
    if(howToWearList.isEmpty()) return

    // The source of the first entry decides the fromPlace and event labels for every item. A null
    // result counts as the non-insider source.
    val fromInsider = howToWearList.firstOrNull()?.isFromInsider()

    Column(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                val height = coordinates.size.height
                // Window-relative top, so it moves as the screen scrolls and is compared against
                // viewportHeight directly.
                val top = coordinates.boundsInWindow().top

                // Fires only while the section's top is below the window top and no lower than
                // half its height above the viewport bottom, so at least its upper half is on
                // screen. With viewportHeight 2000 and height 600, it fires once top is 1700 or
                // less. alreadyShown stops repeat reports, since this callback runs on every
                // layout pass.
                if (top > 0 && top <= viewportHeight - height / 2 && !alreadyShown)
                    onVisible(true)

            }
            .automationTag("product-detail-how-to-wear"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
        ) {
        LocalComponents.widgets.Widget10(
            testTag = "product-detail-how-to-wear",
            title = "Stil Önerileri",
            content = howToWearList.map {
                // The first product is the main image. A missing list or a null first product
                // gives an empty image.
                val mainImage = it.products?.firstOrNull()?.image ?: ""
                val mainProductId = it.products?.firstOrNull()?.productId

                // Side images leave out any product sharing the main image or the main product id,
                // and keep at most 3. With 5 distinct products that gives 3 side images.
                val others = it.products
                    ?.filterNot { product ->
                        product?.image == mainImage || product?.productId == mainProductId
                    }
                    ?.map { product -> product?.image ?: "" }
                    ?.take(3)

                // When products is null there are no side images, so the item shows only the main
                // image.
                QuatroWidgetData(
                    mainImg = mainImage,
                    sideImg = others ?: emptyList()
                )
            },
            marginValues = null,
            onTitleClick = {},
            onItemClicked = { index, imgUrl ->

                val product = howToWearList[index].products?.firstOrNull { it?.image == imgUrl }

                service.navController.navigateToHowToWearDetail(
                    productId = product?.productId.getSafe().toString(),
                    productList = howToWearList[index].products,
                    fromPlace = if (fromInsider == true) "insider_stil_onerileri"
                    else "bunsar_stil_onerileri"
                )


                BunsarProductClickedEvents(
                    params = BunsarProductClickedEvents.Params(
                        fromPlace = if (fromInsider == true) "insider_stil_onerileri"
                        else "bunsar_stil_onerileri",
                        cartType = product?.itemPosition.getSafe().toString(),
                        price = product?.price,
                        category = product?.category.getSafe(),
                        brand = product?.brand.getSafe(),
                        variant = product?.variant.getSafe(),
                        productName = product?.name.getSafe(),
                        productId = product?.productId.getSafe().toString(),
                        position = index
                    )
                ).send()

                BunsarSelectPromotionEvent(
                    params = BunsarSelectPromotionEvent.Params(
                        eventLabel = product?.productId.getSafe().toString(),
                        eventValue = if (fromInsider == true) "Insider-Stil Önerileri"
                        else "Bunsar- stil_onerileri",
                        step = howToWearList[index].products?.firstOrNull {
                            // The step is the position of the product whose image matches the
                            // tapped URL, the same lookup as the product above.
                            it?.image == imgUrl
                        }?.itemPosition.getSafe().toString()
                    )
                ).send()
            },
            onInnerItemClicked = { index, mainImgSize, imgUrl ->

                val product = howToWearList[index].products?.firstOrNull { it?.image == imgUrl }

                service.navController.navigateToHowToWearDetail(
                    productId = product?.productId.getSafe().toString(),
                    productList = howToWearList[index].products
                )

                BunsarProductClickedEvents(
                    params = BunsarProductClickedEvents.Params(
                        fromPlace = if (fromInsider == true) "insider_stil_onerileri"
                        else "bunsar_stil_onerileri",
                        cartType = mainImgSize.toString(),
                        price = howToWearList[index].products?.get(mainImgSize)?.price,
                        category = howToWearList[index].products?.get(mainImgSize)?.category.getSafe(),
                        brand = howToWearList[index].products?.get(mainImgSize)?.brand.getSafe(),
                        variant = howToWearList[index].products?.get(mainImgSize)?.variant.getSafe(),
                        productName = product?.name.getSafe(),
                        productId = product?.productId.getSafe().toString(),
                        position = index,
                        lastCategory = fromInsider
                    )
                ).send()
                BunsarSelectPromotionEvent(
                    params = BunsarSelectPromotionEvent.Params(
                        eventLabel = product?.productId.getSafe().toString(),
                        eventValue = if (fromInsider == true) "Insider-Stil Önerileri"
                        else "Bunsar- stil_onerileri",
                        step = mainImgSize.toString()
                    )
                ).send()
            },
            onItemVisible = { index -> howToWearItemShown(list, howToWearList, fromInsider, index) }
        )
    }

    // The divider is drawn only when the section itself is shown.
    GlobalComponents.dividers.Dp16()
}
