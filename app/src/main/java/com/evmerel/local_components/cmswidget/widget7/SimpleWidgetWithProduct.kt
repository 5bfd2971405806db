/*
 * Renders a product carousel widget as a column with these parts in order: an optional two-line
 * description, an optional title row, a caller-supplied content slot placed beside the title or
 * beneath it, the products, and an optional full-width secondary button. The products appear
 * either as category tabs, each with its own horizontally snapping row, or as a single row. The
 * list-facing overload only adapts its arguments. It maps hasRedirectUrl to the title underline.
 * When tabs are off and there are two or more categories, it merges everything under the first
 * key, so {"A": [a1, a2], "B": [b1]} becomes {"A": [a1, a2, b1]} and renders as one row. The main
 * overload holds one remembered set of already reported products, which every row it creates
 * shares and which is emptied when the tabs reset their selection. SimpleWidgetWithProductItem
 * draws one row and reports each product to onItemShowed the first time it reaches the row's first
 * visible position.
 */
package com.evmerel.local_components.cmswidget.widget7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.tab.TabDimensions
import com.evmerel.components.items.tab.TabItem
import com.evmerel.components.items.tab.Tabs
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.local_components.cards.widgets.RateField
import com.evmerel.local_components.cards.widgets.RatingDimension
import com.evmerel.local_components.cards.widgets.RatingType
import com.evmerel.local_components.cards.widgets.WidgetPortraitItem
import com.evmerel.local_components.price.PriceCardModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull

/**
 * The form the widget list uses: the products by category, a see-all slot in the title row, and
 * the title underlined when the widget links somewhere. Without category tabs all categories
 * show as one row.
 */
@Composable
fun SimpleWidgetWithProduct(
    title: String?,
    description: String?,
    items: Map<String, List<SimpleProductWidgetData>>,
    testTags: String,
    onProductClick: (Int, WidgetPortraitItem) -> Unit,
    showCategoryTabs: Boolean = true,
    hasRedirectUrl: Boolean = false,
    buttonText: (@Composable () -> Unit)? = null,
    onItemImpressed: (WidgetPortraitItem, String?, Int?) -> Unit = { _, _, _ -> },
) = SimpleWidgetWithProduct(
    title = title,
    description = description,
    highlighted = hasRedirectUrl,
    data = if (showCategoryTabs || items.size < 2) items else mapOf(items.keys.first() to items.values.flatten()),
    testTagSuffix = testTags,
    onClickItem = onProductClick,
    content = buttonText,
    onItemShowed = onItemImpressed,
)

/**
 * The products go into tabs only when data has more than one entry, labelled by the keys in map
 * iteration order; one entry or none gives a single row. lazyStateList is read by tab position, so
 * entry i serves tab i and the single row uses entry 0; a missing entry falls back to a state
 * remembered at that spot. content is invoked at most once: beside the title when contentAtBottom
 * is false and a title exists, below the title row when contentAtBottom is true.
 */
@Composable
fun SimpleWidgetWithProduct(
    title: String?,
    description: String?,
    highlighted: Boolean? = false,
    data: Map<String, List<SimpleProductWidgetData>>,
    lazyStateList: List<LazyListState> = listOf(),
    scrollable: Boolean = true,
    showButton: Boolean = false,
    buttonText: String? = null,
    onButtonClick: (() -> Unit)? = null,
    testTagSuffix: String? = "",
    onClickItem: (Int, WidgetPortraitItem) -> Unit,
    content: (@Composable () -> Unit)?,
    contentAtBottom: Boolean = false,
    onTitleClick: (() -> Unit)? = null,
    onItemShowed: (WidgetPortraitItem, String?, Int?) -> Unit
) {
    // Remembered without keys, so it lives as long as this composable stays in composition and
    // outlasts changes to data. Membership uses the set's equality for SimpleProductWidgetData,
    // and a product found here is not reported again. The Tabs reset callback empties it, after
    // which visible products can be reported once more.
    val loggedItems = remember { mutableSetOf<SimpleProductWidgetData>() }
    Column(
        modifier = Modifier
            .automationTag(TestTags.CMSWidget.container(prefix = testTagSuffix, "widget7"))
            .fillMaxWidth()
            .drawBehind {
                // drawBehind comes before padding in the modifier chain, so the fill covers the
                // whole column including its top and bottom padding, and it sits behind every
                // child.
                this.drawRect(EvmerelComponent.backgroundDefaultColors.primary)
            }
            .padding(
                top = Dimensions.LARGE_3X,
                bottom = Dimensions.MEDIUM
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The description is placed above the title and is skipped when null; an empty string
        // still takes a Text slot.
        description?.let { desc ->
            Text(
                modifier = Modifier
                    .automationTag(TestTags.CMSWidget.description(prefix = testTagSuffix))
                    .padding(horizontal = Dimensions.MEDIUM),
                text = desc,
                color = EvmerelComponent.foregroundDefaultColors.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = EvmerelTypography.p16
            )
        }
        // The title row exists only for a non-null title, so with a null title and contentAtBottom
        // false the content slot is not shown anywhere.
        title?.let { t ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimensions.MEDIUM)
                    .padding(top = Dimensions.SMALL_2X),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title is clickable even when onTitleClick is null, and then a tap does
                // nothing. The underline modifier is added only when highlighted is exactly true;
                // false and null both give a plain Modifier.
                Text(
                    modifier = Modifier
                        .automationTag(TestTags.CMSWidget.title(prefix = testTagSuffix))
                        .clickable {onTitleClick?.invoke() }
                        .then(
                            if(highlighted == true) {
                                Modifier
                                    .drawBehind {
                                        // The stroke width is 1.5 dp converted to pixels for the
                                        // current density. The y position size.height - 4 is in
                                        // pixels, not dp, so for a title measuring 60 px high the
                                        // line runs at y = 56 across the full text width.
                                        val width = 1.5.dp.toPx()
                                        // Underline drawn just above the bottom edge of the title
                                        drawLine(
                                            color = EvmerelComponent.foregroundDefaultColors.primary,
                                            start = Offset(0f, this.size.height - 4),
                                            end = Offset(this.size.width, this.size.height - 4),
                                            strokeWidth = width
                                        )
                                    }
                            } else Modifier
                        ),
                    text = t,
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = EvmerelTypography.h3
                )
                // SpaceBetween in the row pushes this slot to the end, opposite the title.
                if (!contentAtBottom) {
                    // propagateMinConstraints false lets the content measure at its own size
                    // instead of being stretched to the Box's minimum constraints.
                    Box(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        propagateMinConstraints = false,
                        contentAlignment = Alignment.TopStart
                    ) {
                        // With a null content the Box is still placed, just empty.
                        content?.invoke()
                    }
                }
            }
        }
        // Bottom placement does not depend on the title, so the content appears here even when
        // title is null.
        if (contentAtBottom) {
            // A Spacer with only bottom padding takes SMALL_2X of height and nothing else,
            // separating the slot from the title row.
            Spacer(Modifier.padding(bottom = Dimensions.SMALL_2X))
            // Start alignment plus the same horizontal padding as the texts lines the slot up with
            // the title's left edge.
            Box(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(horizontal = Dimensions.MEDIUM),
                propagateMinConstraints = false,
                contentAlignment = Alignment.TopStart
            ) {
                content?.invoke()
            }
        }

        // For example, keys "Value 1" and "Value 2" give tabs with ids 0 and 1. Their rows use
        // lazyStateList[0] and lazyStateList[1] and test tags suffix_0 and suffix_1.
        if (data.size > 1) {
            Spacer(Modifier.padding(bottom = Dimensions.MEDIUM))
            // resetSelectedItem empties the shared reported set, so after it fires, products
            // already reported in any tab can be reported again.
            Tabs(
                tabs = data.entries.mapIndexed { index, it ->
                    // Each id matches the tab's position in map order, in 0 until data.size.
                    val tabId = index
                    // The fallback rememberLazyListState is called inside the content lambda, so
                    // its lifetime follows wherever Tabs composes that content. The test tag joins
                    // suffix and position with an underscore; a null testTagSuffix renders as the
                    // text "null" in the string template, giving "null_0".
                    TabItem(
                        id = tabId,
                        label = it.key,
                        tabDimension = TabDimensions.SMALL,
                        content = {
                            SimpleWidgetWithProductItem(
                                data = it.value,
                                widgetTitle = title,
                                onClickItem = onClickItem,
                                loggedItems = loggedItems,
                                onItemShowed = onItemShowed,
                                listState = lazyStateList.getOrNull(tabId) ?: rememberLazyListState(),
                                testTag = "${testTagSuffix}_${tabId}"
                            )
                        }
                    )
                },
                contentPadding = PaddingValues(horizontal = Dimensions.MEDIUM),
                scrollable = scrollable,
                itemsSpacing = 2.dp,
                dividerPadding = 1.dp,
                resetSelectedItem = { loggedItems.clear() }
            )
            // Gives MEDIUM of space under the tabbed rows; the single-row path adds no spacer
            // after its row.
            Spacer(Modifier.padding(bottom = Dimensions.MEDIUM))
        } else {
            val key = data.keys.firstOrNull()
            // flatMap merges every list in map order. With one entry this is just that list; with
            // an empty map it is empty, leaving only the row's leading spacer. No key is passed,
            // so the row's scroll-to-start effect runs only when the row first enters composition.
            SimpleWidgetWithProductItem(
                data = data.flatMap { it.value },
                widgetTitle = title,
                onClickItem = onClickItem,
                loggedItems = loggedItems,
                onItemShowed = onItemShowed,
                listState = lazyStateList.firstOrNull() ?: rememberLazyListState(),
                testTag = testTagSuffix
            )
        }
        // Both conditions are required, so showButton true with a null buttonText shows nothing.
        if (showButton && null != buttonText) {
            // The four PaddingValues arguments are start, top, end and bottom, so the button has
            // MEDIUM on three sides and LARGE_3X below.
            EvmerelButton.SecondaryButton(
                paddings = PaddingValues(Dimensions.MEDIUM, Dimensions.MEDIUM, Dimensions.MEDIUM, Dimensions.LARGE_3X),
                titleText = buttonText,
                fullWidth = EvmerelButtonWidth.MatchParent,
                showArrow = true,
                testTag = testTagSuffix
            ) {
                // A null onButtonClick makes the button a no-op.
                onButtonClick?.invoke()
            }
        }
    }
}

/**
 * Draws one horizontally scrolling, centre-snapping row of product cards and reports impressions.
 * The caller owns loggedItems, so several rows can share one set, and a product reported by one of
 * them is skipped by the others. key only drives the scroll-to-start effect: each time it changes,
 * the row animates back to its start.
 */
@Composable
fun SimpleWidgetWithProductItem(
    data: List<SimpleProductWidgetData>,
    widgetTitle: String?,
    onClickItem: (Int, WidgetPortraitItem) -> Unit,
    loggedItems: MutableSet<SimpleProductWidgetData>,
    onItemShowed: (WidgetPortraitItem, String?, Int?) -> Unit,
    listState: LazyListState = rememberLazyListState(),
    testTag: String? = "",
    key: String? = null
) {
    // After a fling the row settles with the nearest item's centre on the row's centre.
    val fling = rememberSnapFlingBehavior(listState, SnapPosition.Center)
    // Keyed only on key, so this runs when the row enters composition and again whenever key
    // changes, not when data changes. animateScrollToItem is a suspend call that can throw, for
    // instance when the effect is cancelled by leaving composition, and the catch absorbs that.
    LaunchedEffect(key) {
        try {
            // List index 0 is the leading spacer, so this scrolls to the very start; an empty list
            // skips the scroll.
            if (data.isNotEmpty()) listState.animateScrollToItem(0)
        } catch (e: Exception) {
            // Scrolling back to the start is best effort
        }
    }
    // Only end padding is set here; the leading spacer item supplies the gap at the start and
    // scrolls away with the content.
    LazyRow(
        modifier = Modifier
            .automationTag(TestTags.CMSWidget.pager(prefix = testTag))
            .fillMaxWidth()
            .padding(top = Dimensions.MEDIUM),
        state = listState,
        contentPadding = PaddingValues(end = Dimensions.MEDIUM),
        flingBehavior = fling
    ) {
        // The spacer occupies list index 0, so the product at data index i sits at list index i +
        // 1, and the impression effect below subtracts 1 to undo that offset. padding(MEDIUM) on
        // all sides gives it a width of twice MEDIUM.
        item {
            Spacer(Modifier.padding(Dimensions.MEDIUM))
        }
        // index is the position within data, starting at 0 for the first product, the same index
        // used for impressions.
        itemsIndexed(data) { index, item ->
            SimpleWidgetWithProductPortraitItem(
                data = item,
                itemIndex = index,
                testTag = testTag,
                onClickItem = onClickItem
            )
        }
    }
    // Keyed on listState and data, so a new list or state cancels and restarts the collection
    // while loggedItems keeps its contents. snapshotFlow emits whenever the visible item info
    // changes. Each emission checks only the product at the first visible position:
    // firstVisibleItemIndex 0 (the spacer) and 1 both map to data[0], and 4 maps to data[3].
    // Products visible beside it are not reported until they themselves become first visible.
    LaunchedEffect(listState, data) {
        // Reports each product once, the first time it becomes visible
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }
            .mapNotNull { _ ->
                val index = (listState.firstVisibleItemIndex - 1).coerceAtLeast(0)
                // The bound check yields null when the list is empty or shorter than the computed
                // index, and mapNotNull drops that emission.
                if (data.size > index) {
                    val item = data[index]
                    // The set check limits reporting to once per product across every row that
                    // shares the set. add comes before the callback, so a later emission with the
                    // same product is skipped.
                    if (!loggedItems.contains(item)) {
                        loggedItems.add(item)
                        // The reported index is the data index, the same itemsIndexed index
                        // passed to the item card.
                        onItemShowed.invoke(item.widgetPortraitItem, widgetTitle, index)
                    }
                    // Returning the item, reported or not, feeds distinctUntilChanged, which drops
                    // repeats while the same product stays first. The empty collect is what starts
                    // the flow, since the reporting happens as a side effect inside mapNotNull.
                    item
                } else null
            }
            .distinctUntilChanged()
            .collect { }
    }
}

/**
 * Preview with two categories, so the widget renders as two tabs. scrollable false is passed
 * through to Tabs, and the content slot sits beside the title.
 */
@Composable
@PreviewLightDark
private fun SimpleWidgetWithProductPreview() {
    ColorSet.setEvmerelColors()
    // Passing data and content selects the main overload; the list-facing one takes items and
    // buttonText instead.
    SimpleWidgetWithProduct(
        title = "Title Widget - 732",
        description = "Daha Fazla",
        data = mapOf(
            "Value 1" to listOf(
                SimpleProductWidgetData(
                    WidgetPortraitItem(
                        id = "4",
                        imageUrl = "https://statics.evmerel.com.tr/mnresize/900/1254/productimages/5003067924_411_11.jpg",
                        productName = "Tab 1 Product Name 1",
                        description = "Tab 1 Product Detail 1",
                        priceCardModel = PriceCardModel(
                            salePrice = "1.240 TL",
                            originalPrice = "12.547 TL",
                        ),
                        rateField = RateField(
                            dimension = RatingDimension.SMALL,
                            type = RatingType.RATE_NUMBER,
                            rate = 4.3f,
                            true,
                            ratingCount = 134
                        ),
                        withVerticalPadding = true
                    ),
                    onFavoriteClick = {}
                ) {

                },
                SimpleProductWidgetData(
                    WidgetPortraitItem(
                        id = "4",
                        imageUrl = "https://statics.evmerel.com.tr/mnresize/900/1254/productimages/5003067924_411_11.jpg",
                        productName = "Tab 1 Product Name 2",
                        description = "Tab 1 Product Detail 2",
                        priceCardModel = PriceCardModel(
                            salePrice = "1.240 TL",
                            originalPrice = "12.547 TL",
                        ),
                        rateField = RateField(
                            dimension = RatingDimension.SMALL,
                            type = RatingType.RATE_NUMBER,
                            rate = 4.3f,
                            true,
                            ratingCount = 134
                        ),
                        withVerticalPadding = true
                    ),
                    onFavoriteClick = {}
                ) {

                },
                SimpleProductWidgetData(
                    WidgetPortraitItem(
                        id = "4",
                        imageUrl = "https://statics.evmerel.com.tr/mnresize/900/1254/productimages/5003067924_411_11.jpg",
                        productName = "Tab 1 Product Name 3",
                        description = "Tab 1 Product Detail 3",
                        priceCardModel = PriceCardModel(
                            salePrice = "1.240 TL",
                            originalPrice = "12.547 TL",
                        ),
                        rateField = RateField(
                            dimension = RatingDimension.SMALL,
                            type = RatingType.RATE_NUMBER,
                            rate = 4.3f,
                            true,
                            ratingCount = 134
                        ),
                        withVerticalPadding = true
                    ),
                    onFavoriteClick = {}
                ) {

                },

                SimpleProductWidgetData(
                    WidgetPortraitItem(
                        id = "4",
                        imageUrl = "https://statics.evmerel.com.tr/mnresize/900/1254/productimages/5003067924_411_11.jpg",
                        productName = "Tab 1 Product Name 4",
                        description = "Tab 1 Product Detail 4",
                        priceCardModel = PriceCardModel(
                            salePrice = "1.240 TL",
                            originalPrice = "12.547 TL",
                        ),
                        rateField = RateField(
                            dimension = RatingDimension.SMALL,
                            type = RatingType.RATE_NUMBER,
                            rate = 4.3f,
                            true,
                            ratingCount = 134
                        ),
                        withVerticalPadding = true
                    ),
                    onFavoriteClick = {}
                ) {

                },
            ),
            "Value 2" to listOf(
                SimpleProductWidgetData(
                    WidgetPortraitItem(
                        id = "4",
                        imageUrl = "https://statics.evmerel.com.tr/mnresize/900/1254/productimages/5003067924_411_11.jpg",
                        productName = "Tab 2 Product Name 1",
                        description = "Tab 2 Product Detail 1",
                        priceCardModel = PriceCardModel(
                            salePrice = "1.240 TL",
                            originalPrice = "12.547 TL",
                        ),
                        rateField = RateField(
                            dimension = RatingDimension.SMALL,
                            type = RatingType.RATE_NUMBER,
                            rate = 4.3f,
                            true,
                            ratingCount = 134
                        ),
                        withVerticalPadding = true
                    ),
                    onFavoriteClick = {}
                ) {

                },
                SimpleProductWidgetData(
                    WidgetPortraitItem(
                        id = "4",
                        imageUrl = "https://statics.evmerel.com.tr/mnresize/900/1254/productimages/5003067924_411_11.jpg",
                        productName = "Tab 2 Product Name 2",
                        description = "Tab 2 Product Detail 2",
                        priceCardModel = PriceCardModel(
                            salePrice = "1.240 TL",
                            originalPrice = "12.547 TL",
                        ),
                        rateField = RateField(
                            dimension = RatingDimension.SMALL,
                            type = RatingType.RATE_NUMBER,
                            rate = 4.3f,
                            true,
                            ratingCount = 134
                        ),
                        withVerticalPadding = true
                    ),
                    onFavoriteClick = {}
                ) {

                },
                SimpleProductWidgetData(
                    WidgetPortraitItem(
                        id = "4",
                        imageUrl = "https://statics.evmerel.com.tr/mnresize/900/1254/productimages/5003067924_411_11.jpg",
                        productName = "Tab 2 Product Name 3",
                        description = "Tab 2 Product Detail 3",
                        priceCardModel = PriceCardModel(
                            salePrice = "1.240 TL",
                            originalPrice = "12.547 TL",
                        ),
                        rateField = RateField(
                            dimension = RatingDimension.SMALL,
                            type = RatingType.RATE_NUMBER,
                            rate = 4.3f,
                            true,
                            ratingCount = 134
                        ),
                        withVerticalPadding = true
                    ),
                    onFavoriteClick = {}
                ) {

                },

                SimpleProductWidgetData(
                    WidgetPortraitItem(
                        id = "4",
                        imageUrl = "https://statics.evmerel.com.tr/mnresize/900/1254/productimages/5003067924_411_11.jpg",
                        productName = "Tab 2 Product Name 4",
                        description = "Tab 2 Product Detail 4",
                        priceCardModel = PriceCardModel(
                            salePrice = "1.240 TL",
                            originalPrice = "12.547 TL",
                        ),
                        rateField = RateField(
                            dimension = RatingDimension.SMALL,
                            type = RatingType.RATE_NUMBER,
                            rate = 4.3f,
                            true,
                            ratingCount = 134
                        ),
                        withVerticalPadding = true
                    ),
                    onFavoriteClick = {}
                ) {

                },
            )
        ),
        onClickItem = { _, _ ->

        },
        onItemShowed = { _, _, _ -> },
        scrollable = false,
        content = {
            EvmerelButton.TertiaryButton(
                titleText = "test"
            ) {

            }
        }
    )
}

/**
 * Preview with one category, so no tabs appear and all four products form a single row.
 * contentAtBottom puts the button below the title row instead of beside the title.
 */
@PreviewLightDark
@Composable
private fun SimpleWidgetWithOneProductListPreview() {
    ColorSet.setEvmerelColors()
    SimpleWidgetWithProduct(
        title = "Title Widget - 7",
        description = "Description",
        data = mapOf(
            "Value 1" to listOf(
                SimpleProductWidgetData(
                    WidgetPortraitItem(
                        id = "4",
                        imageUrl = "https://statics.evmerel.com.tr/mnresize/900/1254/productimages/5003067924_411_11.jpg",
                        productName = "One Tab 1 Product Name 1",
                        description = "One Tab 1 Product Detail 1",
                        priceCardModel = PriceCardModel(
                            salePrice = "1.240 TL",
                            originalPrice = "12.547 TL",
                        ),
                        rateField = RateField(
                            dimension = RatingDimension.SMALL,
                            type = RatingType.RATE_NUMBER,
                            rate = 4.3f,
                            true,
                            ratingCount = 134
                        ),
                        withVerticalPadding = true
                    ),
                    onFavoriteClick = {}
                ) {

                },
                SimpleProductWidgetData(
                    WidgetPortraitItem(
                        id = "4",
                        imageUrl = "https://statics.evmerel.com.tr/mnresize/900/1254/productimages/5003067924_411_11.jpg",
                        productName = "One Tab 1 Product Name 2",
                        description = "One Tab 1 Product Detail 2",
                        priceCardModel = PriceCardModel(
                            salePrice = "1.240 TL",
                            originalPrice = "12.547 TL",
                        ),
                        rateField = RateField(
                            dimension = RatingDimension.SMALL,
                            type = RatingType.RATE_NUMBER,
                            rate = 4.3f,
                            true,
                            ratingCount = 134
                        ),
                        withVerticalPadding = true
                    ),
                    onFavoriteClick = {}
                ) {

                },
                SimpleProductWidgetData(
                    WidgetPortraitItem(
                        id = "4",
                        imageUrl = "https://statics.evmerel.com.tr/mnresize/900/1254/productimages/5003067924_411_11.jpg",
                        productName = "One Tab 1 Product Name 3",
                        description = "One Tab 1 Product Detail 3",
                        priceCardModel = PriceCardModel(
                            salePrice = "1.240 TL",
                            originalPrice = "12.547 TL",
                        ),
                        rateField = RateField(
                            dimension = RatingDimension.SMALL,
                            type = RatingType.RATE_NUMBER,
                            rate = 4.3f,
                            true,
                            ratingCount = 134
                        ),
                        withVerticalPadding = true
                    ),
                    onFavoriteClick = {}
                ) {

                },
                SimpleProductWidgetData(
                    WidgetPortraitItem(
                        id = "4",
                        imageUrl = "https://statics.evmerel.com.tr/mnresize/900/1254/productimages/5003067924_411_11.jpg",
                        productName = "One Tab 1 Product Name 4",
                        description = "One Tab 1 Product Detail 4",
                        priceCardModel = PriceCardModel(
                            salePrice = "1.240 TL",
                            originalPrice = "12.547 TL",
                        ),
                        rateField = RateField(
                            dimension = RatingDimension.SMALL,
                            type = RatingType.RATE_NUMBER,
                            rate = 4.3f,
                            true,
                            ratingCount = 134
                        ),
                        withVerticalPadding = true
                    ),
                    onFavoriteClick = {}
                ) {

                },
            ),
        ),
        onClickItem = { _, _ ->

        },
        onItemShowed = { _, _, _ -> },
        contentAtBottom = true,
        content = {
            EvmerelButton.TertiaryButton(
                titleText = "test"
            ) {

            }
        }
    )
}
