/*
 * Builds image carousels on a Compose pager and overlays a progress indicator, plus arrow buttons
 * in two of the variants. Each composable remembers a pager state and an image loader, passes them
 * to a pager-content composable inside a Box, and stacks the arrow and indicator rows above it.
 * The indicator reads the same pager state, so it follows every swipe or button scroll. The
 * looping variants use 200 pages, map a page to an image index with page % imageList.size, and
 * after the first composition scroll to a page near 100 that maps to index 0. Only Carousel
 * reports the current index back through onSlide.
 */
package com.evmerel.components.items.carousel

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.progressindicator.ProgressDimensions
import com.evmerel.components.items.progressindicator.ProgressIndicatorItem
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.AppImageLoader
import com.evmerel.components.utils.automationTag
import kotlinx.coroutines.launch

/**
 * Carousel component. uses Pager layout internally.
 */
@Composable
fun Carousel(
    carouselData: CarouselData,
    tag: String = "",
    onSlide: (Int) -> Unit
) {
    val context = LocalContext.current
    // Remember the state associated wth the pager.
    val pagerState = rememberPagerState(
        pageCount = { 200 },
    )

    // Remember the image loader for the current context.
    val imageLoader = remember(context) {
        AppImageLoader.get(context)
    }

    // maxPage has to match the pageCount of 200 above, because the starting page is taken from its
    // half.
    val maxPage = 200
    LaunchedEffect(Unit) {
        // Start in the middle of the pages, on a page showing the first image.
        var initialPage = maxPage / 2
        // Walks up from 100 to the next multiple of the image count. With 6 images it tries 100,
        // 101 and 102 and stops at 102 (102 % 6 == 0); with 8 images it stops at 104. imageList
        // must not be empty, since a modulo by a size of zero throws ArithmeticException.
        while (initialPage % carouselData.imageList.size != 0) initialPage++
        pagerState.scrollToPage(initialPage)
        // The chosen page is a multiple of the image count, so this reports index 0 once the
        // scroll has finished.
        onSlide(pagerState.currentPage % carouselData.imageList.size)
    }

    // On the first composition the flag is false and currentPage is still 0, so this effect can
    // also report index 0 before the initial scroll above completes.
    LaunchedEffect(pagerState.isScrollInProgress){
        if (!pagerState.isScrollInProgress){
            // This effect restarts each time isScrollInProgress changes but acts only when no
            // scroll is in progress, so currentPage is the page a scroll reached. The value
            // reported here is zero-based, the same as the call after the initial scroll.
            onSlide(pagerState.currentPage % carouselData.imageList.size)
        }
    }

    // A box composable used to stack the pager and an indicator.
    Box(
        modifier = Modifier
            .automationTag(TestTags.Carousel.container(tag))
            .fillMaxWidth()
            .height(carouselData.height)
    ) {
        // Providing null for the overscroll configuration turns off the overscroll effect for the
        // pager inside, so dragging past page 0 or page 199 shows no glow or stretch.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            CarouselPagerContent(
                data = carouselData,
                pagerState = pagerState,
                context = context,
                testTagSuffix = tag,
                imageLoader = imageLoader
            )
        }
        // This is the inner Row composable that contains the indicator.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimensions.MEDIUM,
                    end = Dimensions.MEDIUM,
                    bottom = carouselData.indicatorData.indicatorBottomPadding
                )
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The indicator is 1-based. Page 104 with 6 images gives 104 % 6 + 1 = 3, shown as 3
            // of 6. It reads currentPage, so it recomposes whenever the page changes.
            ProgressIndicatorItem(
                current = (pagerState.currentPage % carouselData.imageList.size + 1).toFloat(),
                total = carouselData.imageList.size.toFloat(),
                size = carouselData.indicatorData.indicatorDimensions,
                showCounter = carouselData.indicatorData.showIndicatorCounter)
        }
    }
}

/**
 * Lays out the three carousel variants in a column with sample image URLs, 32.dp apart. The two
 * button variants hide the indicator bar while still asking for its counter.
 */
@Composable
private fun CarouselPreview() {
    // The color set is applied before any of the components below are composed.
    ColorSet.setEvmerelColors()
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val imageList:List<String> = listOf(
            "https://images.example/uploads/slide-1.jpg",
            "https://images.example/uploads/slide-2.jpg",
            "https://images.example/uploads/slide-3.jpg",
            "https://images.example/uploads/slide-4.jpg",
            "https://images.example/uploads/slide-5.jpg",
            "https://images.example/uploads/slide-6.jpg",
        )
        val height = 396.dp
        val indicatorDimensions = ProgressDimensions.X_SMALL
        Carousel(
            carouselData = CarouselData(
                imageList = imageList,
                height = height,
                onSlide = {},
                indicatorData = IndicatorData(
                    indicatorDimensions = indicatorDimensions,
                    showIndicatorCounter = true
                )
            ),
            onSlide = {}
        )
        Spacer(modifier = Modifier.size(32.dp))
        // Eight entries, the last three sharing one URL, used to give the button variant a longer
        // list. Pages are counted by list position, so the repeats count as separate slides and
        // the total is 8.
        val imageListManyRows:List<String> = listOf(
            "https://images.example/uploads/slide-1.jpg",
            "https://images.example/uploads/slide-2.jpg",
            "https://images.example/uploads/slide-3.jpg",
            "https://images.example/uploads/slide-4.jpg",
            "https://images.example/uploads/slide-5.jpg",
            "https://images.example/uploads/slide-6.jpg",
            "https://images.example/uploads/slide-6.jpg",
            "https://images.example/uploads/slide-6.jpg",
        )
        CarouselWithButton(
            CarouselData(
                imageList = imageListManyRows,
                height = height,
                onSlide = {},
                indicatorData = IndicatorData(
                    indicatorDimensions = indicatorDimensions,
                    showIndicatorCounter = true,
                    hideIndicator = true
                )
            )
        )
        Spacer(modifier = Modifier.size(32.dp))
        CarouselWithOuterButton(
            CarouselData(
                imageList = imageList,
                height = height,
                onSlide = {},
                indicatorData = IndicatorData(
                    indicatorDimensions = indicatorDimensions,
                    showIndicatorCounter = true,
                    hideIndicator = true
                )
            )
        )
    }
}

/**
 * Uses the same looping 200-page layout as Carousel, but for CarouselBitmapData and without an
 * onSlide callback. contentPadding and pageSpacing go through to the pager content, with 8.dp
 * between pages by default. The indicator row uses a fixed 16.dp side padding instead of
 * Dimensions.MEDIUM.
 */
@Composable
fun CarouselWithBitmap(
    carouselData: CarouselBitmapData,
    tag: String = "",
    contentPadding: PaddingValues = PaddingValues(),
    pageSpacing: Dp = 8.dp
) {
    val context = LocalContext.current
    // Remember the state associated wth the pager.
    val pagerState = rememberPagerState(
        pageCount = { 200 },
    )

    // Remember the image loader for the current context.
    val imageLoader = remember(context) {
        AppImageLoader.get(context)
    }

    // A box composable used to stack the pager and an indicator.
    Box(
        modifier = Modifier
            .automationTag(TestTags.Carousel.container(tag))
            .fillMaxWidth()
            .height(carouselData.height)
    ) {
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            CarouselWithBitmapPagerContent(
                data = carouselData,
                pagerState = pagerState,
                paddingValues = contentPadding,
                pageSpacing = pageSpacing,
                context = context,
                testTagSuffix = tag,
                imageLoader = imageLoader
            )
        }
        // This is the inner Row composable that contains the indicator.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = carouselData.indicatorData.indicatorBottomPadding
                )
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Same 1-based mapping as in Carousel. With 4 images, page 101 shows 101 % 4 + 1 = 2.
            ProgressIndicatorItem(
                current = (pagerState.currentPage % carouselData.imageList.size + 1).toFloat(),
                total = carouselData.imageList.size.toFloat(),
                size = carouselData.indicatorData.indicatorDimensions,
                showCounter = carouselData.indicatorData.showIndicatorCounter)
        }
    }

    // This effect sits after the Box but is still launched once on the first composition. It opens
    // the pager on the first page from 100 upward that is a multiple of the image count.
    val maxPage = 200
    LaunchedEffect(Unit) {
        // Start in the middle of the pages, on a page showing the first image.
        var initialPage = maxPage / 2
        while (initialPage % carouselData.imageList.size != 0) initialPage++
        pagerState.scrollToPage(initialPage)
    }
}

/**
 * Adds back and forward arrow buttons over the pager. With isInfiniteLoop true it loops over 200
 * pages like Carousel. With false the pager has exactly one page per image, starts at page 0, and
 * hides each arrow at its own end of the list. No slide callback is reported from here.
 */
@Composable
fun CarouselWithButton(
    carouselData: CarouselData,
    tag: String = "",
    isInfiniteLoop: Boolean = true,
) {
    val context = LocalContext.current
    // The page count decides whether page % size ever wraps. With 3 images and the finite pager,
    // pages 0..2 map to themselves and the modulo has no effect.
    val pagerState = if (isInfiniteLoop) {
        rememberPagerState(
            pageCount = { 200 },
        )
    } else {
        rememberPagerState(
            pageCount = { carouselData.imageList.size },
        )
    }
    // The arrow clicks scroll through suspending pager calls, so they need a scope. This one is
    // tied to the composition, and its coroutines are cancelled when the carousel leaves it.
    val coroutineScope = rememberCoroutineScope()

    // Remember the image loader for the current context.
    val imageLoader = remember(context) {
        AppImageLoader.get(context)
    }

    // A box composable used to stack the pager and an indicator.
    Box(
        modifier = Modifier
            .automationTag(TestTags.Carousel.container(tag))
            .fillMaxWidth()
            .height(carouselData.height)
    ) {
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            CarouselWithButtonPagerContent(
                data = carouselData,
                pagerState = pagerState,
                context = context,
                testTagSuffix = tag,
                imageLoader = imageLoader
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(
                    horizontal = 16.dp,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // In finite mode the back arrow is hidden on page 0. It appears again as soon as
            // currentPage changes, because reading currentPage here recomposes the row.
            if (isInfiniteLoop || pagerState.currentPage > 0) {
                // Modifier order matters here. The size comes first, then the circular background
                // and clip, so the click ripple stays inside the 48.dp circle. Padding comes last
                // and leaves 48 - 2 × 12 = 24.dp for the icon itself.
                Icon(
                    painter = painterResource(id = EvmerelIcons.BI_ARROW_BACK_LIGHT.id),
                    contentDescription = "",
                    modifier = Modifier
                        .automationTag(TestTags.Carousel.prevButton(tag))
                        .size(48.dp)
                        .background(
                            EvmerelComponent.backgroundDefaultColors.primary,
                            CircleShape,
                        )
                        .clip(
                            CircleShape,
                        )
                        .clickable {
                            coroutineScope.launch {
                                scrollToPreviousPage(pagerState)
                            }
                        }
                        .padding(12.dp),
                    tint = EvmerelComponent.foregroundDefaultColors.primary,
                )
            }
            // With SpaceBetween, this spacer holds the start slot when the back arrow is hidden.
            // That keeps the forward arrow at the right edge instead of letting it move to the
            // left.
            Spacer(modifier = Modifier.size(1.dp))
            // With 5 images the forward arrow shows on pages 0..3 and is hidden on page 4, the
            // last one.
            if (isInfiniteLoop || pagerState.currentPage < carouselData.imageList.size - 1) {
                Icon(
                    painter = painterResource(id = EvmerelIcons.BI_ARROW_FORWARD_LIGHT.id),
                    contentDescription = "",
                    modifier = Modifier
                        .automationTag(TestTags.Carousel.nextButton(tag))
                        .size(48.dp)
                        .background(
                            EvmerelComponent.backgroundDefaultColors.primary,
                            CircleShape,
                        )
                        .clip(
                            CircleShape,
                        )
                        .clickable {
                            coroutineScope.launch {
                                // The call returns a function, which is then invoked inside the
                                // launched coroutine.
                                CarouselWithButtonNextPage(pagerState)()
                            }
                        }
                        .padding(12.dp),
                    tint = EvmerelComponent.foregroundDefaultColors.primary,
                )
            }
        }

        // This is the inner Row composable that contains the indicator.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = carouselData.indicatorData.indicatorBottomPadding
                )
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Unlike Carousel and CarouselWithBitmap, this passes hideBar from indicatorData.
            ProgressIndicatorItem(
                current = (pagerState.currentPage % carouselData.imageList.size + 1).toFloat(),
                total = carouselData.imageList.size.toFloat(),
                size = carouselData.indicatorData.indicatorDimensions,
                showCounter = carouselData.indicatorData.showIndicatorCounter,
                hideBar = carouselData.indicatorData.hideIndicator,
            )
        }
    }

    // In finite mode there is no initial scroll, so the pager stays on page 0, the first image.
    // The start here is the literal 100, which equals half of the 200-page count above.
    LaunchedEffect(Unit) {
        if (isInfiniteLoop) {
            // Start in the middle of the pages, on a page showing the first image.
            var initialPage = 100
            while (initialPage % carouselData.imageList.size != 0) initialPage++
            pagerState.scrollToPage(initialPage)
        }
    }
}

/**
 * Always loops over 200 pages and always shows both arrows. The arrow row has no side padding, so
 * the buttons sit at the very edges of the Box. The pager content and both page steps come from
 * builders whose results are invoked right away.
 */
@Composable
fun CarouselWithOuterButton(
    carouselData: CarouselData,
    tag: String = "",
) {
    val context = LocalContext.current
    val pagerState = rememberPagerState(
        pageCount = { 200 },
    )
    val coroutineScope = rememberCoroutineScope()

    // Remember the image loader for the current context.
    val imageLoader = remember(context) {
        AppImageLoader.get(context)
    }

    // A box composable used to stack the pager and an indicator.
    Box(
        modifier = Modifier
            .automationTag(TestTags.Carousel.container(tag))
            .fillMaxWidth()
            .height(carouselData.height)
    ) {
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            // The builder's result is invoked here, inside the provider, so the null overscroll
            // configuration applies to what it composes.
            CarouselWithOuterButtonContent(
                data = carouselData,
                pagerState = pagerState,
                context = context,
                testTagSuffix = tag,
                imageLoader = imageLoader
            )()
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_ARROW_BACK_LIGHT.id),
                contentDescription = "",
                modifier = Modifier
                    .automationTag(TestTags.Carousel.prevButton(tag))
                    .size(48.dp)
                    .background(
                        EvmerelComponent.backgroundDefaultColors.primary,
                        CircleShape,
                    )
                    .clip(
                        CircleShape,
                    )
                    .clickable {
                        coroutineScope.launch {
                            // No bound check is made before stepping back; the 200-page range,
                            // started near its middle, leaves room in both directions.
                            CarouselWithOuterButtonPreviousPage(pagerState)()
                        }
                    }
                    .padding(12.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary,
            )
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_ARROW_FORWARD_LIGHT.id),
                contentDescription = "",
                modifier = Modifier
                    .automationTag(TestTags.Carousel.nextButton(tag))
                    .size(48.dp)
                    .background(
                        EvmerelComponent.backgroundDefaultColors.primary,
                        CircleShape,
                    )
                    .clip(
                        CircleShape,
                    )
                    .clickable {
                        coroutineScope.launch {
                            CarouselWithOuterButtonNextPage(pagerState)()
                        }
                    }
                    .padding(12.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary,
            )
        }

        // This is the inner Row composable that contains the indicator.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = carouselData.indicatorData.indicatorBottomPadding
                )
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ProgressIndicatorItem(
                current = (pagerState.currentPage % carouselData.imageList.size + 1).toFloat(),
                total = carouselData.imageList.size.toFloat(),
                size = carouselData.indicatorData.indicatorDimensions,
                showCounter = carouselData.indicatorData.showIndicatorCounter,
                hideBar = carouselData.indicatorData.hideIndicator,
            )
        }
    }

    // Same start-page search as Carousel, so with 6 images the pager opens on page 102.
    val maxPage = 200
    LaunchedEffect(Unit) {
        // Start in the middle of the pages, on a page showing the first image.
        var initialPage = maxPage / 2
        while (initialPage % carouselData.imageList.size != 0) initialPage++
        pagerState.scrollToPage(initialPage)
    }
}
