/*
 * Draws the inspiration detail page from its state and passes each user event up. Analytics, tab
 * changes and favourite toggles go through onAction, while navigation goes through the three
 * callbacks. The shown item is looked up from state.index, so a tab tap only sends the new index,
 * and the page redraws when the state changes. InspirationProductRow draws one product and hands
 * the heart's current state back to its caller.
 */
package com.evmerel.presentation.inspirationdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.core.ext.getSafe
import com.evmerel.shared.domain.widgetlist.widget.ProductsDetail
import com.evmerel.ui.image.RectangleImage
import com.evmerel.ui.topBar.EvmerelTopBar

/**
 * The items of a "get inspired" widget, opened at the item the user tapped (state.index): the
 * item's pictures and its products. The state's url (the widget's see-all link) opens the
 * listing; a product opens its detail page, and its heart adds or removes it from favourites.
 */
@Composable
fun InspirationDetailScreen(
    viewState: InspirationDetailScreenState,
    onAction: (InspirationDetailScreenAction) -> Unit,
    onBannerClicked: (String) -> Unit,
    onProductClicked: (String, String, String) -> Unit,
    onBackPressed: () -> Unit,
) {
    // A null detail or item list gives an empty list, and a null or out-of-range index gives no
    // selection. For example, index 5 with 3 items shows the tabs, no pictures and no products.
    val detail = viewState.detail
    val items = detail?.items.orEmpty()
    val selected = viewState.index?.let { items.getOrNull(it) }

    // Keyed on Unit, so this runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        onAction(InspirationDetailScreenAction.CheckLoginStatus)
    }
    // Keyed on the selected item, so a view is reported again after each tab switch. Nothing is
    // sent while there is no selection.
    LaunchedEffect(selected) {
        selected?.let {
            onAction(
                InspirationDetailScreenAction.WidgetViewed(
                    widgetTitle = detail?.title,
                    cmsWidgetName = detail?.widgetAnalyticsName,
                    widgetOrder = viewState.index?.toString(),
                    widgetType = null,
                    widgetItemOrder = viewState.index?.toString(),
                    widgetItemName = it.itemAnalyticsName ?: it.name,
                )
            )
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
    ) {
        // Falls back to the widget's title when nothing is selected or the item has no title.
        EvmerelTopBar(
            startIcon = EvmerelIcons.BI_ARROW_BACK_BOLD,
            title = selected?.title ?: detail?.title.getSafe(),
            onStartClick = onBackPressed
        )
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            item(content = ComposableSingletonsInspirationDetailScreenKt.sectionSpacer)
            // Tabs of the widget's other items; choosing one shows its pictures and products.
            if (items.size > 1) {
                item {
                    LazyRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        modifier = Modifier.padding(horizontal = 16.dp)
                    ) {
                        // position follows the same numbering as state.index, so the tab that
                        // matches it is drawn in the primary colour and underlined.
                        itemsIndexed(items) { position, item ->
                            Text(
                                text = item?.name ?: item?.title.getSafe(),
                                style = EvmerelTypography.h7,
                                color = if (position == viewState.index) EvmerelComponent.foregroundDefaultColors.primary
                                else EvmerelComponent.foregroundDefaultColors.secondary,
                                textDecoration = if (position == viewState.index) TextDecoration.Underline else null,
                                modifier = Modifier.clickable {
                                    // The position is sent as a string, and the view model turns
                                    // it back into an int with toIntOrNull.
                                    onAction(InspirationDetailScreenAction.NavigateToInspirationDetailUpdate(position.toString()))
                                }
                            )
                        }
                    }
                }
                item(content = ComposableSingletonsInspirationDetailScreenKt.sectionSpacer)
            }
            selected?.description?.let { description ->
                item {
                    Text(
                        text = description,
                        style = EvmerelTypography.p14,
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                }
                item(content = ComposableSingletonsInspirationDetailScreenKt.sectionSpacer)
            }
            // Each detail image uses its big version, or else its small one, and images with
            // neither are dropped. If that leaves nothing, the item's imageUrl is used instead,
            // and no image is shown if that is null too. For example, [big=a], [small=b] and
            // [neither] give [a, b].
            val images = selected?.detailImages?.mapNotNull { it.bigImage ?: it.smallImage }
                ?.ifEmpty { null } ?: listOfNotNull(selected?.imageUrl)
            itemsIndexed(images) { position, image ->
                RectangleImage(
                    url = image,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .clickable {
                            // A tap sends a banner click, then a promotion selection whose
                            // widgetIndex is 0 when no index is set, and then opens the state's
                            // url if there is one.
                            onAction(InspirationDetailScreenAction.BannerClick(image, selected?.itemAnalyticsName))
                            onAction(
                                InspirationDetailScreenAction.SelectPromotion(
                                    imageUrl = image,
                                    itemIndex = position.toString(),
                                    widgetIndex = viewState.index ?: 0,
                                    analyticsName = selected?.itemAnalyticsName
                                )
                            )
                            viewState.url?.let(onBannerClicked)
                        }
                )
            }
            item(content = ComposableSingletonsInspirationDetailScreenKt.productsTopSpacer)
            // A heart shows as filled when the product id, read as a Long, is in the favourite
            // list. A null list leaves every heart empty. The heart's drawn state decides whether
            // to delete or add.
            itemsIndexed(selected?.products.orEmpty()) { position, product ->
                InspirationProductRow(
                    product = product,
                    isFavorite = viewState.favList?.products?.contains(product.productId?.toLongOrNull()) == true,
                    onClick = {
                        onAction(
                            InspirationDetailScreenAction.WidgetClicked(
                                widgetTitle = selected?.title,
                                widgetItemName = product.itemAnalyticsName ?: product.name,
                                widgetItemOrder = position.toString(),
                                widgetType = null,
                                widgetOrder = viewState.index?.toString(),
                                cmsWidgetName = detail?.widgetAnalyticsName
                            )
                        )
                        onProductClicked(product.productId.getSafe(), "", "")
                    },
                    onFavoriteClick = { isFavorite ->
                        val productId = product.productId.getSafe()
                        onAction(
                            if (isFavorite) InspirationDetailScreenAction.DeleteFavoriteItem(productId)
                            else InspirationDetailScreenAction.AddToFavoriteItem(productId)
                        )
                    }
                )
            }
            item(content = ComposableSingletonsInspirationDetailScreenKt.listBottomSpacer)
        }
    }
}

/**
 * Image, name, optional detail and prices, then a heart. The row and the heart each take their own
 * taps, and the heart reports the state it was drawn with, so the caller decides the change.
 */
@Composable
private fun InspirationProductRow(
    product: ProductsDetail,
    isFavorite: Boolean,
    onClick: () -> Unit,
    onFavoriteClick: (isFavorite: Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RectangleImage(url = product.image.getSafe(), modifier = Modifier.size(80.dp))
        Spacer(modifier = Modifier.size(12.dp))
        // Takes the width left over after the 80dp image, the 12dp gap and the heart, which pushes
        // the heart to the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = product.name.getSafe(), style = EvmerelTypography.h7)
            product.detail?.let { Text(text = it, style = EvmerelTypography.p12) }
            product.strikeThroughPrice?.takeIf { it.isNotEmpty() }?.let {
                Text(text = it, style = EvmerelTypography.p12, textDecoration = TextDecoration.LineThrough)
            }
            // An empty campaign price counts as missing. For example, campaign "" and actual "100"
            // shows "100".
            Text(text = (product.campaignPrice?.takeIf { it.isNotEmpty() } ?: product.actualPrice).getSafe(), style = EvmerelTypography.h7)
        }
        Icon(
            painter = painterResource(id = if (isFavorite) EvmerelIcons.BI_HEART_FULL.id else EvmerelIcons.BI_HEART_LIGHT.id),
            contentDescription = null,
            modifier = Modifier
                .padding(8.dp)
                .size(24.dp)
                .clickable { onFavoriteClick(isFavorite) }
        )
    }
}
