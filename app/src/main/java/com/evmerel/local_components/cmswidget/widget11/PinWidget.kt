/*
 * Shows a shoppable image widget in which each Pin is an image with dots drawn at dp coordinates,
 * and each dot may carry a product. PinWidget keeps three remembered states: whether the drawer
 * lists one product or many, the single selected product, and a list of pin items. It passes them
 * to PinWidgetContent for the body of GlobalComponents.Drawer and reads them again to fill the
 * drawer's action area with FindProductCard entries. PinWidgetItem draws one Pin: the image, a
 * Canvas of dots that captures taps, and an optional pill button. A tap is stored as a pixel
 * offset, matched against the pins in dp, and dispatched from a LaunchedEffect to either the pin
 * callback or the image callback.
 */
package com.evmerel.local_components.cmswidget.widget11

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.EvmerelRemoteConfigs
import com.evmerel.components.GlobalComponents
import com.evmerel.components.R
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.ImageDimensions
import com.evmerel.components.uioptions.Radius
import com.evmerel.components.uioptions.applyImageDimension
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.AppImageLoader
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.inRange
import com.evmerel.components.utils.safeFalse
import com.evmerel.local_components.cards.product.other.FindProductCard
import com.evmerel.local_components.cards.product.other.FindProductCardItem
import com.evmerel.local_components.cards.product.other.FindProductInfo
import com.evmerel.local_components.cards.product.other.FindProductPrice
import com.evmerel.local_components.cards.product.other.FindProductRating

/**
 * The drawer's action area depends on onClickAllOrItem. When it is false, the area shows one card
 * for the selected product and reports it to onShowItem with index 0. When it is true, the area
 * shows one card per entry in allProduct and reports each entry with its own index. Every card
 * closes the drawer through the onClose it receives.
 */
@Composable
fun PinWidget(
    marque: String,
    pinItems: PinWidgetData,
    tag: String? = null,
    buttonText: String? = "",
    onImageClick: (index: Int) -> Unit,
    onAllClick: ((List<PinItem>?) -> Unit)? = null,
    onShowItem: (item: FindProductCardItem, index: Int) -> Unit,
    onWidgetItemShowed: (Pin, String?, Int) -> Unit
) {
    // False selects the single-product branch of showActions and true selects the list branch.
    // This composable only reads it; PinWidgetContent receives the same state object.
    val onClickAllOrItem = remember { mutableStateOf(false) }
    // Seeded from the first product of the first pin of the first item. It is null when there are
    // no items, no pins or no product. Because remember has no key, a later pinItems does not
    // reseed it. With the preview data it starts at the product with id 1.
    val selectedFindProductCardItem = remember { mutableStateOf(pinItems.items.firstOrNull()?.pins?.firstOrNull()?.product) }
    // While this is null, the list branch of showActions draws no cards.
    val allProduct = remember { mutableStateOf<List<PinItem>?>(null) }

    // PinWidgetContent returns a composable function, which is called here with the content
    // lambda's argument. The widget's state holders go with it, so the body and the action area
    // share one source of truth.
    GlobalComponents.Drawer(
        content = {
            PinWidgetContent(
                buttonText,
                pinItems,
                tag,
                onAllClick,
                onImageClick,
                onWidgetItemShowed,
                marque,
                allProduct,
                onClickAllOrItem,
                selectedFindProductCardItem
            )(it)
        },
        showActions = { onClose ->
            if (onClickAllOrItem.value.not()) {
                // The value is copied into a local so the null check and the use below see the
                // same product.
                val selectedItem = selectedFindProductCardItem.value
                selectedItem?.let {
                    // Keyed on the product, so the show callback runs once per distinct selected
                    // product rather than on every recomposition.
                    LaunchedEffect(it) { onShowItem(it, 0) }
                    FindProductCard(product = it, onClick = onClose)
                }
            } else {
                // Each effect is keyed on both the entry and its position. A product that moves to
                // another index is therefore reported again with its new index.
                allProduct.value?.forEachIndexed { index, findProductCardItem ->
                    LaunchedEffect(findProductCardItem, index) { onShowItem(findProductCardItem.product, index) }
                    FindProductCard(product = findProductCardItem.product, onClick = onClose)
                }
            }
        }
    )
}

/**
 * Draws one Pin and turns taps into callbacks. A tap that hits a pin with a product calls
 * onClickPin. A tap on a pin without a product, or on empty image area, calls onImageClick. The
 * pill button passes the pins with product URLs to onPinsClick.
 */
@Composable
internal fun PinWidgetItem(
    pin: Pin,
    buttonText: String? = null,
    tag: String? = "",
    onPinsClick: ((List<PinItem>?) -> Unit)? = null,
    onImageClick: () -> Unit,
    onClickPin: (item: FindProductCardItem) -> Unit
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Built once per context. It is used only by the image branch that runs when the GIF loader
    // config is on.
    val imageLoader = remember(context) { AppImageLoader.get(context) }
    // height and width start at 0.dp. After each layout pass they hold the box size converted from
    // pixels to dp.
    val height = remember { mutableStateOf(0.dp) }
    val width = remember { mutableStateOf(0.dp) }
    // The last tap position in Canvas pixels. It stays null until the first tap, so no callback
    // runs on first composition.
    val selectedPins = remember { mutableStateOf<Offset?>(null) }
    // The pin whose area contains the last tapped position, if any
    val showedPinProduct = remember(pin, density) {
        // Recomputed whenever selectedPins changes. Rebuilt when pin or density changes, so a
        // new pin list here is picked up.
        derivedStateOf {
            pin.pins?.firstOrNull { item ->
                selectedPins.value?.let {
                    // The tap offset is in pixels, but pins are drawn at x.dp and y.dp, so the
                    // offset is converted back to dp before it is compared. At density 2.5, a pin
                    // at (50, 150) is drawn at pixels (125, 375), and a tap there converts back to
                    // (50, 150). With no tap, let yields null, and safeFalse turns that into the
                    // Boolean that firstOrNull needs.
                    density.toDp(it.x).value.inRange(item.x) && density.toDp(it.y).value.inRange(item.y)
                }.safeFalse
            }
        }
    }


    // The image, the Canvas and the button share this box and its top-start origin. Tap offsets
    // and pin coordinates are therefore measured from the same corner.
    Box(
        modifier = Modifier
            .automationTag(TestTags.CMSWidget.item(tag, 0))
            .applyImageDimension(ImageDimensions.Content(width = 328.dp))
            .onGloballyPositioned {
                height.value = density.toDp(it.size.height)
                width.value = density.toDp(it.size.width)
            },
        contentAlignment = Alignment.TopStart,
    ) {

        // The remote flag only chooses the image loader. When it is on, the shared app loader from
        // AppImageLoader is used; otherwise AsyncImage uses its default loader. Placeholder,
        // crossfade, cropping and shimmer background are the same in both branches.
        if (EvmerelRemoteConfigs.gifLoaderEnabled) {
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(pin.image)
                    .crossfade(true)
                    .placeholder(R.drawable.image_placeholder)
                    .build(),
                contentDescription = "",
                imageLoader = imageLoader,
                modifier = Modifier
                    .automationTag(TestTags.CMSWidget.image(tag))
                    .fillMaxSize()
                    .background(ShimmerBrush()),
                contentScale = ContentScale.Crop,
                alignment = Alignment.TopStart,
            )
        } else {
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(pin.image)
                    .crossfade(true)
                    .placeholder(R.drawable.image_placeholder)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .automationTag(TestTags.CMSWidget.image(tag))
                    .fillMaxSize()
                    .background(ShimmerBrush()),
                contentScale = ContentScale.Crop,
                alignment = Alignment.TopStart,
            )
        }

        // The Canvas is declared after the image, so it sits on top and receives taps anywhere
        // over the picture, not only on the dots.
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // Only the newest offset is kept. Because Offset compares by value, a second
                    // tap at exactly the same pixel does not change the state and does not restart
                    // the effect below.
                    detectTapGestures { offset ->
                        selectedPins.value = offset
                    }
                }
        ) {
            // Each pin is drawn as a 12.dp circle centred on its dp coordinates, converted to
            // pixels for the current density.
            pin.pins?.forEach {
                drawCircle(
                    color = EvmerelComponent.backgroundDefaultColors.primary,
                    radius = 12.dp.toPx(),
                    center = Offset(it.x.dp.toPx(), it.y.dp.toPx()),
                )
            }
        }
        // Keyed on the tap offset, so the effect runs once per new tap position. Reading
        // showedPinProduct inside it gives the match for that same offset.
        LaunchedEffect(selectedPins.value) {
            if (selectedPins.value != null) {
                // A hit whose product is null falls through to onImageClick. A miss falls through
                // to the same callback via the elvis branch.
                showedPinProduct.value?.let {
                    if (it.product != null) {
                        onClickPin(
                            it.product
                        )
                    } else {
                        onImageClick()
                    }
                } ?: onImageClick()
            }
        }


        // Only null hides the button. An empty string still shows the pill with the icon and no
        // text. PinWidget defaults buttonText to "", while this function defaults it to null.
        if (buttonText != null) {
            // Modifier order matters here. The outer padding leaves a margin outside the pill.
            // Background and clip give it the rounded shape. Clickable comes after clip, so its
            // ripple stays inside the pill. The last padding spaces the icon and text inside it.
            Row(
                modifier = Modifier
                    .automationTag(TestTags.CMSWidget.button(tag, 0))
                    .align(Alignment.BottomStart)
                    .padding(Dimensions.MEDIUM)
                    .background(
                        EvmerelComponent.backgroundDefaultColors.overlay,
                        RoundedCornerShape(Radius.PILL)
                    )
                    .clip(RoundedCornerShape(Radius.PILL))
                    .clickable {
                        if (onPinsClick != null)
                            // Only pins whose product has a product URL are passed on. When pins
                            // is null the callback gets null, and when onPinsClick is null the tap
                            // does nothing.
                            onPinsClick.invoke(pin.pins?.filter { it.product.hasProductUrl })
                    }
                    .padding(
                        start = Dimensions.SMALL,
                        top = Dimensions.SMALL_X,
                        end = Dimensions.MEDIUM,
                        bottom = Dimensions.SMALL_X

                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    painter = painterResource(id = EvmerelIcons.BI_CART2_LIGHT.id),
                    contentDescription = "Ürün",
                    modifier = Modifier
                        .padding(end = Dimensions.SMALL_X)
                        .size(Dimensions.MEDIUM),
                    tint = EvmerelComponent.foregroundInverseColors.primary
                )
                // Drawn in the inverse foreground color, like the icon, so both stand out against
                // the overlay background.
                Text(
                    text = buttonText,
                    color = EvmerelComponent.foregroundInverseColors.primary,
                    style = EvmerelTypography.h7,
                )
            }
        }
    }

}


@Preview(showBackground = true)
@Composable
private fun PinWidgetPreview() {
    // The colors are set before composing because the widget reads EvmerelComponent color sets
    // while drawing.
    ColorSet.setEvmerelColors()
    // One var is rebuilt for each product. Each PinItem captures the instance current at its
    // creation, so reassigning item later does not change earlier pins.
    var item = FindProductCardItem(
        FindProductInfo(
            index = 0,
            id = 1,
            variantId = 123,
            image = "https://images.shop.example/productimages/product_image.jpg",
            title = "Karl Lagerfeld Gömlek Cekete Renkli Baskılı Siyah Desenli",
            highlightedTitle = "Karl Lagerfeld",
            price = FindProductPrice(
                actualAmount = "940,90 TL",
                discountRate = "%30",
                isCampaign = false,
                strikeAmount = "240,90 TL"
            ),
            rating = FindProductRating(
                rating = 3.4f,
                hasPhotos = true,
                ratingCount = 15
            )
        ),
        onItemClick = { i: Int, l: Long -> }
    )
    // The first two arguments are the pin's x and y in dp, the same units the Canvas draws with.
    val firstPinItem = PinItem(50, 150, item)

    item = FindProductCardItem(
        FindProductInfo(
            index = 0,
            id = 2,
            variantId = 124,
            image = "https://images.shop.example/productimages/product_image.jpg",
            title = "Karl Lagerfeld Gömlek Cekete Renkli Baskılı Siyah Desenli",
            highlightedTitle = "Karl Lagerfeld",
            price = FindProductPrice(
                actualAmount = "940,90 TL",
                discountRate = "%30",
                isCampaign = false,
                strikeAmount = "240,90 TL"
            ),
            rating = null
        ),
        onItemClick = { i: Int, l: Long -> }
    )
    // With the 328.dp content width, these coordinates place the dot inside the image.
    val secondPinItem = PinItem(30, 90, item)


    // The first Pin holds two dots. Its first product is what PinWidget selects initially.
    var items = Pin(
        "https://cdn.shop.example/uploads/pin_image.jpg",
        listOf(
            firstPinItem,
            secondPinItem
        )
    )

    item = FindProductCardItem(
        FindProductInfo(
            index = 0,
            id = 1,
            variantId = 123,
            image = "https://images.shop.example/productimages/product_image.jpg",
            title = "Karl Lagerfeld Gömlek Cekete Renkli Baskılı Siyah Desenli",
            highlightedTitle = "Karl Lagerfeld",
            price = FindProductPrice(
                actualAmount = "940,90 TL",
                discountRate = "%30",
                isCampaign = false,
                strikeAmount = "240,90 TL"
            ),
            rating = FindProductRating(
                rating = 3.4f,
                hasPhotos = true,
                ratingCount = 15
            )
        ),
        onItemClick = { i: Int, l: Long -> }
    )
    // This entry repeats the first pin's coordinates and product data inside the second Pin.
    val third = PinItem(50, 150, item)

    item = FindProductCardItem(
        FindProductInfo(
            index = 0,
            id = 2,
            variantId = 124,
            image = "https://images.shop.example/productimages/product_image.jpg",
            title = "Karl Lagerfeld Gömlek Cekete Renkli Baskılı Siyah Desenli",
            highlightedTitle = "Karl Lagerfeld",
            price = FindProductPrice(
                actualAmount = "940,90 TL",
                discountRate = "%30",
                isCampaign = false,
                strikeAmount = "240,90 TL"
            ),
            rating = null
        ),
        onItemClick = { i: Int, l: Long -> }
    )
    val fourth = PinItem(150, 350, item)

    item = FindProductCardItem(
        FindProductInfo(
            index = 0,
            id = 2,
            variantId = 124,
            image = "https://images.shop.example/productimages/product_image.jpg",
            title = "Karl Lagerfeld Gömlek Cekete Renkli Baskılı Siyah Desenli",
            highlightedTitle = "Karl Lagerfeld",
            price = FindProductPrice(
                actualAmount = "940,90 TL",
                discountRate = "%30",
                isCampaign = false,
                strikeAmount = "240,90 TL"
            ),
            rating = null
        ),
        onItemClick = { i: Int, l: Long -> }
    )
    val fifth = PinItem(250, 120, item)

    val items2 = Pin(
        "https://cdn.shop.example/uploads/pin_image.jpg",
        listOf(
            third,
            fourth,
            fifth
        )
    )


    // Two Pins with two and three dots give the preview more than one image.
    val pinData = PinWidgetData(
        items = listOf(
            items,
            items2
        )
    )


    // onAllClick is left at its null default, and tag is left null for the automation tags.
    PinWidget(
        "YENİ GELENLER     •",
        pinData,
        buttonText = "Ürünleri Gör",
        onImageClick = { i: Int -> },
        onShowItem = { item: FindProductCardItem, index: Int -> },
        onWidgetItemShowed = { pin, s, i -> }
    )
}
