/*
 * Draws a CMS gift-card block: three stacked text lines, an optional caller-supplied slot, then a
 * horizontal pager with one card per entry in item.giftCards. Page position flows out through
 * onSlide. It reports page 0 once when the widget first composes, then again each time a scroll
 * comes to rest, whether the scroll came from a swipe or from the animated scroll a tap on a card
 * starts. Taps on a card's content also go to onClickItem with that card. The pager state drives
 * the look of every page: when enablePagerAnimation is set, cards fade and shrink by their
 * distance from the current page. A preview at the end builds four cards and a link-style row for
 * the slot.
 */
package com.evmerel.local_components.cmswidget.widget13

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.EvmerelRemoteConfigs
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.AppImageLoader
import com.evmerel.components.utils.automationTag
import com.evmerel.local_components.R

import kotlinx.coroutines.launch

import kotlin.math.abs

/**
 * Every automation tag below is built from testTagSuffix, so giving instances different suffixes
 * keeps their tags distinct. onSlide receives the page index together with the card at that index.
 */
@Composable
fun CMSWidget13(
    item: CMSWidget13Item,
    testTagSuffix: String? = "",
    onClickItem: (item: GiftCardItem) -> Unit,
    content: @Composable (() -> Unit)?,
    enablePagerAnimation: Boolean = true,
    onSlide: (position: Int, item: GiftCardItem) -> Unit
) {
    val itemCount = item.giftCards.count()
    // pageCount is a lambda, so the pager reads itemCount each time it asks, and itemCount is
    // recomputed from the current list on each recomposition.
    val pagerState = rememberPagerState(pageCount = { itemCount })
    val context = LocalContext.current
    // Keyed on context, so every page's image shares one loader across recompositions instead of
    // fetching a new one each time.
    val imageLoader = remember(context) { AppImageLoader.get(context) }

    // Keyed on Unit, so it runs once when the widget enters composition and not again if item
    // later changes. It pins the pager to the first card and reports it, so onSlide has a value
    // before any user scroll.
    LaunchedEffect(Unit) {
        pagerState.scrollToPage(0)
        // Once scrollToPage(0) has finished, currentPage is 0, so this reports the first card of
        // the list.
        onSlide.invoke(0, item.giftCards.get(pagerState.currentPage))
    }

    // Set when a scroll starts. Until then the effect below reports nothing, as the effect above
    // has already reported the first card.
    val hasScrolled = remember { mutableStateOf(false) }

    // Restarts each time isScrollInProgress flips. It only reports when a scroll ends, so the
    // page passed to onSlide is the one the scroll settles on.
    LaunchedEffect(pagerState.isScrollInProgress) {
        val isScrolling = pagerState.isScrollInProgress
        if (isScrolling) {
            hasScrolled.value = true
        } else if (hasScrolled.value) {
            // The tap handlers below call animateScrollToPage, which also sets isScrollInProgress.
            // A tap that moves the pager is therefore reported here when its animation ends, the
            // same way a swipe is.
            onSlide.invoke(pagerState.currentPage, item.giftCards.get(pagerState.currentPage))
        }
    }

    Column(
        modifier = Modifier
            .automationTag(TestTags.CMSWidget.container(testTagSuffix, "widget13")),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Only h1 carries the title tag; h2 and desc have no tag of their own.
        TextPrimary(
            item.h1,
            modifier = Modifier
                .automationTag(TestTags.CMSWidget.title(testTagSuffix))
                .padding(start = Dimensions.MEDIUM),
            style = EvmerelTypography.P20
        )

        Spacer(Modifier.size(12.dp))

        TextPrimary(
            item.h2,
            modifier = Modifier.padding(start = Dimensions.MEDIUM),
            style = EvmerelTypography.H3
        )

        Spacer(Modifier.size(12.dp))

        TextPrimary(
            item.desc,
            modifier = Modifier.padding(start = Dimensions.MEDIUM),
            style = EvmerelTypography.P16
        )

        // The Box keeps its padding even when content is null, so the slot area still takes SMALL
        // above and below.
        Box(
            modifier = Modifier.padding(
                start = Dimensions.MEDIUM,
                top = Dimensions.SMALL,
                bottom = Dimensions.SMALL
            ),
            contentAlignment = Alignment.TopStart,
        ){
            content?.invoke()
        }

        // Created once outside the pager and handed to every page's outer click handler, so all
        // pages share one interaction source. With indication = null, no ripple is drawn from it.
        val interactionSource = remember { MutableInteractionSource() }
        // PagerSnapDistance.atMost(0) caps fling snapping so a fling settles on a neighbouring
        // page rather than skipping over several. The start padding is 0dp only while the first
        // page is current, so the first card lines up with the text above. From page 1 on, 36dp on
        // each side lets the neighbouring cards show at the edges.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .automationTag(TestTags.CMSWidget.pager(testTagSuffix))
                .padding(top = Dimensions.MEDIUM),
            flingBehavior = PagerDefaults.flingBehavior(
                pagerState,
                pagerSnapDistance = PagerSnapDistance.atMost(0)
            ),
            contentPadding = PaddingValues(
                start = if (pagerState.currentPage != 0) 36.dp else 0.dp,
                end = 36.dp
            )
        ) { page ->
            val pageOffset =
                abs((pagerState.currentPage - page) + pagerState.currentPageOffsetFraction)
            // Tied to this page's composition, so a scroll launched from a tap on this page is
            // cancelled if the page leaves composition.
            val pagerItemScope = rememberCoroutineScope()
            // Each page is a 464dp high box. Its start padding comes before clickable in the
            // chain, so that strip does not take the box's taps.
            Box(
                modifier = Modifier
                    .automationTag(
                        TestTags
                            .CMSWidget
                            .box(testTagSuffix, page)
                    )
                    .padding(start = Dimensions.MEDIUM)
                    .fillMaxWidth()
                    .height(464.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true,
                        onClick = {
                            pagerItemScope.launch {
                                // Tapping any visible page, including a side card, brings it to
                                // the current position without reporting a click.
                                pagerState.animateScrollToPage(page)
                            }
                        }
                    )
                    .then(
                        if (enablePagerAnimation) {
                            Modifier
                                .graphicsLayer {
                                    // pageOffset, computed above, is |(currentPage - page) +
                                    // currentPageOffsetFraction|. With currentPage 2 and a quarter
                                    // scroll forward (fraction 0.25), page 3 gets |(2 - 3) + 0.25|
                                    // = 0.75. Clamping to 0..1 makes pages two or more away look
                                    // the same as a page exactly one away, instead of
                                    // extrapolating past the end values.
                                    val pageOffset = pageOffset.coerceIn(
                                        0f,
                                        1f
                                    )
                                    // For page 3 above, fraction 1 - 0.75 = 0.25 gives alpha 0.6 +
                                    // 0.4 × 0.25 = 0.7. The current page, at offset 0, is fully
                                    // opaque.
                                    alpha = lerp(
                                        start = 0.6f,
                                        stop = 1f,
                                        fraction = 1f - pageOffset
                                    )
                                    // Only height shrinks, down to 0.95 at one page away; the same
                                    // page 3 gets 0.95 + 0.05 × 0.25 = 0.9625.
                                    scaleY = lerp(
                                        start = 0.95f,
                                        stop = 1f,
                                        fraction = 1f - pageOffset
                                    )
                                }
                        } else {
                            // With the animation off, every page draws at full alpha and scale
                            // whatever its distance.
                            Modifier
                        }
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Drawn first, so it sits under the card column. The modifier handed to
                // EvmerelComponent.border paints a layer starting 2dp in from the top and left.
                // The column's frame below ends 3dp from the right and 2dp from the bottom, so
                // this layer shows past the frame on those two sides.
                Surface(
                    modifier = Modifier
                        .then(
                            EvmerelComponent.border(
                                Modifier
                                    .fillMaxSize()
                                    .padding(start = 2.dp, top = 2.dp)
                                    .then(other = Modifier.background(EvmerelComponent.borderDefaultColors.secondary))
                                    .padding(end = 1.dp, bottom =1.dp)
                            )
                        ),
                    content = {}
                )
                // The card's content. Its frame is a 1dp rectangle in the secondary border colour,
                // drawn inside the end and bottom padding so it stops short of the layer beneath.
                Column(
                    modifier = Modifier
                        .automationTag(
                            TestTags
                                .CMSWidget
                                .item(testTagSuffix, page)
                        )
                        .fillMaxSize()
                        .then(
                            EvmerelComponent.border(
                                Modifier
                                    .padding(end = 3.dp, bottom = 2.dp)
                                    .border(
                                        width = 1.dp,
                                        color = EvmerelComponent.borderDefaultColors.secondary,
                                        shape = RectangleShape
                                    )
                            )
                        )
                        .then(
                            Modifier
                                .clickable {
                                    // Unlike the outer box's handler, this one also reports the
                                    // card. The scroll is only launched here, so onClickItem runs
                                    // right away rather than after the animation ends.
                                    pagerItemScope.launch {
                                        pagerState.animateScrollToPage(page)
                                    }
                                    onClickItem.invoke(item.giftCards.get(page))
                                }
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The remote flag only chooses the image loader. When it is set, the image
                    // goes through the loader remembered from AppImageLoader; otherwise AsyncImage
                    // uses its default loader. Both branches request the same URL at the same size
                    // and scale.
                    if (EvmerelRemoteConfigs.gifLoaderEnabled) {
                        AsyncImage(
                            model = ImageRequest.Builder(context)
                                .data(item.giftCards.get(page).imgUrl)
                                .crossfade(true)
                                .build(),
                            contentDescription = "",
                            imageLoader = imageLoader,
                            modifier = Modifier
                                .height(378.dp)
                                .fillMaxWidth(),
                            contentScale = ContentScale.FillBounds
                        )
                    } else {
                        AsyncImage(
                            model = ImageRequest.Builder(context)
                                .data(item.giftCards.get(page).imgUrl)
                                .crossfade(true)
                                .build(),
                            modifier = Modifier
                                .height(378.dp)
                                .fillMaxWidth(),
                            contentDescription = "",
                            contentScale = ContentScale.FillBounds
                        )
                    }

                    Spacer(Modifier.size(Dimensions.MEDIUM))

                    // Merchant name and description sit under the 378dp image, indented by LARGE_X
                    // rather than the MEDIUM used for the headings.
                    TextPrimary(
                        text = item.giftCards.get(page).merchant.name,
                        modifier = Modifier.padding(start = Dimensions.LARGE_X),
                        style = EvmerelTypography.H5,
                    )

                    Spacer(Modifier.size(4.dp))

                    TextPrimary(
                        text = item.giftCards.get(page).giftDesc,
                        modifier = Modifier.padding(start = Dimensions.LARGE_X),
                        style = EvmerelTypography.P14
                    )

                    Spacer(Modifier.size(16.dp))

                }
            }
        }
    }
}

/**
 * Builds four cards that differ only in id and merchant id, so paging can be tried with the same
 * content on every card.
 */
@Preview(showBackground = true)
@Composable
private fun CMSWidget13Preview() {
    // Sets up the colour set before any composable in the preview reads EvmerelComponent colours.
    ColorSet.setEvmerelColors()

    val item1 = GiftCardItem(
        id = 0, imgUrl = "https://images.demo-store.example/mnresize/900/1254/productimages/5003067924_411_11.jpg",
        giftDesc = "Dijital Gift Card 500 TL",
        Widget13Merchant(id = "1", name = "Demo Store"),
    )

    val item2 = GiftCardItem(
        id = 1, imgUrl = "https://images.demo-store.example/mnresize/900/1254/productimages/5003067924_411_11.jpg",
        giftDesc = "Dijital Gift Card 500 TL",
        Widget13Merchant(id = "2", name = "Demo Store"),
    )

    val item3 = GiftCardItem(
        id = 2, imgUrl = "https://images.demo-store.example/mnresize/900/1254/productimages/5003067924_411_11.jpg",
        giftDesc = "Dijital Gift Card 500 TL",
        Widget13Merchant(id = "3", name = "Demo Store"),
    )

    val item4 = GiftCardItem(
        id = 3, imgUrl = "https://images.demo-store.example/mnresize/900/1254/productimages/5003067924_411_11.jpg",
        giftDesc = "Dijital Gift Card 500 TL",
        Widget13Merchant(id = "4", name = "Demo Store"),
    )

    val giftCards = listOf<GiftCardItem>(item1, item2, item3, item4)
    val widget = CMSWidget13Item(
        h1 = "Sevdiklerin için",
        h2 = "Hediye Kartlarını Keşfet",
        desc = "Lorem ipsum dolor sit amet, consectetur\nadipiscing elit, sed do eiusmod tempor.",
        giftCards = giftCards
    )

    // The slot gets a row with underlined text and an arrow icon, which shows where content sits
    // between the description and the pager. Both callbacks do nothing.
    CMSWidget13(
        item = widget,
        onClickItem = {},
        content = {
            Row(
                modifier = Modifier.wrapContentSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
            ) {
                Text(
                    text = "Daha Fazlası",
                    style = EvmerelTypography.P16,
                    color = EvmerelComponent.textTypography.primaryColors.default,
                    textDecoration = TextDecoration.Underline
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null
                )
            }
        },
        enablePagerAnimation = true,
        onSlide = { _, _ -> }
    )
}
