/*
 * Renders a full-width, fixed-height banner that layers an optional centered text-and-button block
 * over an image carousel. The image list, height, image click callback and indicator settings are
 * packed into a CarouselData, and the Carousel is drawn first inside a Box. A bottom-aligned
 * Column is then drawn in the same Box, so the overlay paints on top of the images. Each overlay
 * element appears only when its argument is non-null, and each tagged element builds its
 * automation tag from the same testTag prefix. A preview composes one banner with every overlay
 * set and one with none.
 */
package com.evmerel.local_components.cmswidget.herobanner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.carousel.Carousel
import com.evmerel.components.items.carousel.CarouselData
import com.evmerel.components.items.carousel.IndicatorData
import com.evmerel.components.items.progressindicator.ProgressDimensions
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

/**
 * [HeroBannerWidget]
 *
 * A full-width carousel-based banner.
 * Displays an image slider with optional text overlays at the bottom.
 *
 * ### Example usage
 * ```kotlin
 * HeroBannerWidget(
 *     title = "MainTitle Text",
 *     subTitle = "SubTitle Text",
 *     buttonText = "BUTTON",
 *     imageList = imageList,
 *     indicatorData = indicatorData,
 *     height = 300.dp,
 *     onClickButton = { /* button click */ },
 *     onClick = { index -> /* image clicked */ },
 *     onSlide = { index -> /* slide changed */ }
 * )
 * ```
 *
 * @param title Optional bold title text over the banner.
 * @param subTitle Optional subtitle text.
 * @param buttonText Optional label for a CTA button.
 * @param imageList List of image URLs used in the carousel.
 * @param indicatorData Slide indicator data.
 * @param height Height of the carousel.
 * @param testTag Identifier used to build the automation tags.
 * @param onClickButton Callback when CTA button is clicked.
 * @param onClick Callback when an image in the carousel is clicked.
 * @param onSlide Callback when a new slide is active.
 */

@Composable
fun HeroBannerWidget(
    title: String? = null,
    subTitle: String? = null,
    buttonText: String? = null,
    imageList: List<String>,
    indicatorData: IndicatorData,
    height: Dp = 396.dp,
    testTag: String? = "",
    onClickButton: () -> Unit,
    onClick: (Int) -> Unit,
    onSlide: (Int) -> Unit,
) {
    // The same height value is also applied to the Box below, so the carousel and its container
    // are given matching heights.
    val data = CarouselData(
        imageList = imageList,
        height = height,
        onClick = onClick,
        indicatorData = indicatorData
    )
    // Box draws its children in order, so later children paint over earlier ones; TopStart is only
    // the default position for children that do not set their own alignment. The container tag
    // combines the testTag prefix with the widget type "hero_banner".
    Box(
        modifier = Modifier
            .automationTag(tag = TestTags.CMSWidget.container(prefix = testTag, widgetType = "hero_banner"))
            .fillMaxWidth()
            .height(height),
        contentAlignment = Alignment.TopStart
    ) {
        // As the first child, the carousel sits beneath the overlay. onSlide is passed straight
        // through, while the image onClick already travels inside data.
        Carousel(carouselData = data,onSlide = onSlide)
        // The overlay Column is skipped entirely when all three texts are null, as in the second
        // preview banner. If only one of them is set, for example just buttonText, the Column
        // still renders with that single element.
        if (title != null || subTitle!= null || buttonText != null) {
            // BoxScope align(BottomCenter) overrides the Box's TopStart default for this Column.
            // The 76.dp bottom padding lifts the block above the banner's bottom edge. Children
            // stack downward in declaration order: subtitle, then title, then button.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 76.dp)
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The subtitle is drawn above the title in h5 style. Both texts use the inverse
                // foreground primary color, and each gets its own tag built from testTag.
                subTitle?.let {
                    Text(
                        modifier = Modifier.automationTag(tag = TestTags.CMSWidget.description(prefix = testTag)),
                        text = subTitle,
                        color = EvmerelComponent.foregroundInverseColors.primary,
                        style = EvmerelTypography.h5
                    )
                }
                // The title is drawn in the larger h2 style under the subtitle and is tagged
                // through TestTags.CMSWidget.title.
                title?.let {
                    Text(
                        modifier = Modifier.automationTag(tag = TestTags.CMSWidget.title(prefix = testTag)),
                        text = title,
                        color = EvmerelComponent.foregroundInverseColors.primary,
                        style = EvmerelTypography.h2
                    )
                }
                // The button gets LARGE_X top padding to separate it from the texts and fills the
                // Column's width. It receives testTag directly as its identifier and calls
                // onClickButton, which is separate from the image onClick.
                buttonText?.let {
                    EvmerelButton.SecondaryButton(
                        padding = PaddingValues(top = Dimensions.LARGE_X),
                        text = buttonText,
                        buttonDimensions = ButtonDimensions.SMALL,
                        fillMaxWidth = true,
                        testIdentifier = testTag,
                        onClick = onClickButton
                    )
                }
            }
        }
    }
}

/**
 * The preview renders two banners stacked in a Column, one with every overlay set and one with
 * none.
 */
@Preview(showBackground = true)
@Composable
private fun HeroBannerWidgetPreview() {
    // The palette is set first, before the banners that read EvmerelComponent colors are composed.
    ColorSet.setEvmerelColors()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val imageList = listOf(
            "https://images.shop.example/wp-content/uploads/2024/12/Slider_app-42_1734499747.jpg",
            "https://images.shop.example/wp-content/uploads/2024/12/Slider_app-47_1734523021.jpg",
            "https://images.shop.example/wp-content/uploads/2024/12/Slider_app-copy-2_1735123554.jpg",
            "https://images.shop.example/wp-content/uploads/2024/12/Mobile-Banner-1_1735123536.jpg",
            "https://images.shop.example/wp-content/uploads/2024/12/Slider_app-44-1_1734509328.jpg",
            "https://images.shop.example/wp-content/uploads/2024/12/hopi-v1-web_1733725315.jpg",
            "https://images.shop.example/wp-content/uploads/2024/12/hopi-v1-web_1733725315.jpg",
            "https://images.shop.example/wp-content/uploads/2024/12/hopi-v1-web_1733725315.jpg",
        )
        // The indicator is configured in X_SMALL size with its counter shown, not hidden, and
        // lifted by MEDIUM bottom padding.
        val indicatorData = IndicatorData(
            indicatorDimensions = ProgressDimensions.X_SMALL,
            showIndicatorCounter = true,
            hideIndicator = false,
            indicatorBottomPadding = Dimensions.MEDIUM
        )
        // This call sets all three overlay texts and keeps the default 396.dp height and ""
        // testTag, so the full overlay layout is visible.
        HeroBannerWidget(
            title = "MainTitle Text",
            subTitle = "SubTitle Text",
            buttonText = "BUTTON",
            imageList = imageList,
            indicatorData = indicatorData,
            onClickButton = {},
            onClick = {},
            onSlide = {}
        )

        // The Spacer has no size of its own; its 32.dp bottom padding alone creates the gap
        // between the two banners.
        Spacer(modifier = Modifier.padding(bottom = 32.dp))

        val otherImageList = listOf(
            "https://images.shop.example/wp-content/uploads/2024/12/Slider_app-42_1734499747.jpg",
            "https://images.shop.example/wp-content/uploads/2024/12/Slider_app-47_1734523021.jpg",
            "https://images.shop.example/wp-content/uploads/2024/12/Slider_app-copy-2_1735123554.jpg",
            "https://images.shop.example/wp-content/uploads/2024/12/Mobile-Banner-1_1735123536.jpg",
            "https://images.shop.example/wp-content/uploads/2024/12/Slider_app-44-1_1734509328.jpg",
            "https://images.shop.example/wp-content/uploads/2024/12/hopi-v1-web_1733725315.jpg",
            "https://images.shop.example/wp-content/uploads/2024/12/hopi-v1-web_1733725315.jpg",
            "https://images.shop.example/wp-content/uploads/2024/12/hopi-v1-web_1733725315.jpg",
        )
        // Settings identical to the first banner's, kept as a separate instance for the second
        // banner.
        val secondIndicatorData = IndicatorData(
            indicatorDimensions = ProgressDimensions.X_SMALL,
            showIndicatorCounter = true,
            hideIndicator = false,
            indicatorBottomPadding = Dimensions.MEDIUM
        )
        // Title, subTitle and buttonText are all left null here, so the check above fails and only
        // the carousel with its indicator is shown.
        HeroBannerWidget(
            imageList = otherImageList,
            indicatorData = secondIndicatorData,
            onClickButton = {},
            onClick = {},
            onSlide = {}
        )
    }
}
