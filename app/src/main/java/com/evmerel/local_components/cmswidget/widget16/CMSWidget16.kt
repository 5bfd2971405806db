/*
 * Shows a 493dp-high carousel of CMS items, where each page is a cropped image with the item's
 * description, its title and a button laid over it. The pager hands its `PagerState` to
 * `onResult`. That callback stores the state in a local variable and forwards the current page to
 * `onSlide`. The page counter and the bar indicator at the bottom read that stored state. Both
 * appear only when the list has more than one item. `getCounterText` zero-pads the counter
 * numbers, and `CMSWidget16SliderIndicator` splits the screen width evenly among its bars.
 */
package com.evmerel.local_components.cmswidget.widget16

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.EvmerelRemoteConfigs
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.AppImageLoader
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.getSafe
import com.evmerel.local_components.cmswidget.WidgetInfiniteHorizontalPager

/**
 * `btnText` labels the button on every page, and `testTagSuffix` goes into the container, pager
 * and image test tags. Taps on a page's image or button both call `onClickItem` through the same
 * remembered handler, while `onSlide` receives `currentPage` each time the pager's `onResult`
 * runs.
 */
@SuppressLint("CheckResult")
@Composable
fun CMSWidget16(
    widgetList: List<ItemMobile>,
    btnText: String,
    testTagSuffix: String = "",
    onClickItem: (index: Int, item: ItemMobile) -> Unit,
    onSlide: (index: Int) -> Unit
) {

    // Set by the pager callback; read by the counter and the slider indicator
    var pagerState: PagerState? = null
    val context = LocalContext.current
    // Remembering the loader keyed on `context` means it is fetched once per context rather than
    // on every recomposition; only the remote-config branch below passes it to `AsyncImage`.
    val imageLoader = remember(context) { AppImageLoader.get(context) }
    Box(
        Modifier
            .automationTag(TestTags.CMSWidget.container(testTagSuffix, "widget16"))
            .fillMaxWidth()
            .height(493.dp),
        contentAlignment = Alignment.TopStart
    ) {

        // The pager receives the item count through `getSafe` and a flag telling whether there is
        // more than one item. In the page slot, the item is looked up by `page` with `getOrNull`,
        // so a page outside the list draws nothing. The click handler is rebuilt only when
        // `onClickItem`, `index` or `widgetList` changes, and it looks up its item by `index`.
        WidgetInfiniteHorizontalPager(
            Modifier
                .automationTag(TestTags.CMSWidget.pager(testTagSuffix))
                .fillMaxWidth()
                .padding(vertical = 32.dp),
            widgetList.size.getSafe(), widgetList.size > 1, onResult = {
                pagerState = it
                onSlide(it.currentPage)
            }
        ) { index, page ->
            widgetList.getOrNull(page)?.let { item ->
                val handleClickListener = remember(
                    onClickItem,
                    index,
                    widgetList
                ) { return@remember { onClickItem(index, widgetList[index]) } }

                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {

                    // With the remote flag on, the image uses the shared `imageLoader` and carries
                    // an extra tag built from `testTagSuffix` and `page`. With the flag off,
                    // `AsyncImage` falls back to its own default loader and has only the
                    // "image$page" tag.
                    if (EvmerelRemoteConfigs.gifLoaderEnabled) {
                        val request = ImageRequest.Builder(context)
                            .data(item.image)
                            .crossfade(true)
                            .build()
                        // The 0.8 aspect ratio makes the image 4 wide by 5 high, and `Crop` fills
                        // that box without letterboxing.
                        AsyncImage(
                            model = request,
                            contentDescription = "",
                            imageLoader = imageLoader,
                            modifier = Modifier
                                .automationTag(TestTags.CMSWidget.image(testTagSuffix, page))
                                .fillMaxSize()
                                .aspectRatio(0.8f)
                                .clickable(onClick = handleClickListener)
                                .automationTag(tag = "image$page"),
                            contentScale = ContentScale.Crop,
                        )
                    } else {
                        val request = ImageRequest.Builder(context)
                            .data(item.image)
                            .crossfade(true)
                            .build()
                        AsyncImage(
                            model = request,
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxSize()
                                .aspectRatio(0.8f)
                                .clickable(onClick = handleClickListener)
                                .automationTag(tag = "image$page"),
                            contentScale = ContentScale.Crop,
                        )
                    }

                    // The text stack sits 56dp above the bottom of the page, on top of the image,
                    // with the description first and then the title. The title's bottom padding
                    // separates it from the button.
                    Column(
                        Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 56.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = item.description,
                            style = EvmerelTypography.h5,
                            color = EvmerelColors.white
                        )
                        Text(
                            text = item.title, modifier = Modifier.padding(bottom = Dimensions.LARGE_X),
                            style = EvmerelTypography.h2,
                            color = EvmerelColors.white
                        )

                        // The button shares the image's click handler, so either target reports
                        // the same index and item.
                        EvmerelButton.SecondaryButton(
                            text = btnText,
                            dimension = ButtonDimensions.SMALL,
                            isWrapContent = true,
                            onClick = handleClickListener,
                            testTag = "btn_kesfet"
                        )
                    }
                }
            }
        }
        // This `if` guards only the `Column`, so a single-item list shows neither the counter nor
        // the indicator.
        if (widgetList.size > 1)
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 16.dp, end = 16.dp, bottom = 30.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // `pagerState` is null until the pager has called `onResult`, and the whole block
                // is skipped while it is null.
                pagerState?.let {
                    // The counter is 1-based, so `currentPage` 2 in a four-item list reads "03 |
                    // 04". It is drawn centred in a fixed 43 by 22dp box on the overlay colour at
                    // 60% alpha.
                    Text(
                        text = getCounterText(it.currentPage + 1, widgetList.size),
                        color = Color.White,
                        style = EvmerelTypography.h8,
                        modifier = Modifier
                            .size(43.dp, 22.dp)
                            .background(
                                EvmerelComponent.backgroundDefaultColors.overlay.copy(
                                    alpha = .6f
                                )
                            )
                            .wrapContentSize(Alignment.Center)
                    )
                    Spacer(modifier = Modifier.height(13.dp))
                    // The indicator is given the item count and the same pager state that the
                    // counter reads.
                    CMSWidget16SliderIndicator(widgetList.size, it)
                }
            }
    }
}


/**
 * Builds four sample items so that the counter and indicator render, since those need more than
 * one item.
 */
@Preview
@Composable
private fun CMSWidget16Preview() {
    // Colors must be set before the widget reads EvmerelColors in the preview.
    ColorSet.setEvmerelColors()
    val list = listOf(
        ItemMobile(
            "Title",
            "Description",
            "https://cms-cdn.example/wp-content/uploads/2023/05/3lu_banner_barbie_0417@2xSW.jpg",
            "barbie-kadin-p-c-15138086",
            "Analytics name"
        ),
        ItemMobile(
            "Title",
            "Description",
            "https://cms-cdn.example/wp-content/uploads/2023/05/3lu_banner_barbie_0341@2xSW.jpg",
            "barbie-kadin-p-c-15138086",
            "Analytics name"
        ),
        ItemMobile(
            "Title",
            "Description",
            "https://statics.example/mnresize/900/1254/productimages/5003067924_411_11.jpg",
            "barbie-kadin-p-c-15138086",
            "Analytics name"
        ),
        ItemMobile(
            "Title",
            "Description",
            "https://statics.example/mnresize/900/1254/productimages/5003067924_411_11.jpg",
            "barbie-kadin-p-c-15138086",
            "Analytics name"
        )
    )
    CMSWidget16(widgetList = list, btnText = "KEŞFET", onClickItem = { _, _ -> }, onSlide = {})
}

@Composable
private fun CMSWidget16SliderIndicator(size: Int, pagerState: PagerState) {
    // The indicator is a 2dp-high row of equal-width bars, centred across the widget.
    Row(
        modifier = Modifier
            .height(2.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Integer division spreads the screen width minus 64dp over the bars. For example, a 360dp
        // screen with 4 items gives (360 - 64) / 4 = 74dp per bar. At this widget's only call
        // site, `size` is always at least 2.
        val width = (LocalConfiguration.current.screenWidthDp - 64) / size
        repeat(size) {
            Spacer(
                modifier = Modifier
                    .background(
                        color = if (pagerState.currentPage % size == it)
                            EvmerelComponent.backgroundDefaultColors.overlay.copy(
                                alpha = .6f
                            )
                        else EvmerelColors.white.copy(alpha = 0.7f)
                    )
                    .size(width = width.dp, height = 2.dp)
            )
        }
    }
}

private fun getCounterText(
    currentIndex: Int,
    listSize: Int
): String {
    // A leading zero is added only to one-digit numbers, so 7 becomes "07" while 12 stays "12".
    // Page 3 of 12 therefore reads "03 | 12".
    return (if (currentIndex.toString().length == 1) {
        "0$currentIndex"
    } else {
        "$currentIndex"
    }) + " | " + (if (listSize.toString().length == 1) {
        "0$listSize"
    } else {
        "$listSize"
    })
}
