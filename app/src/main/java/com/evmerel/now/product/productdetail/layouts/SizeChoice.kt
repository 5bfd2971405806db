/*
 * Builds the product detail section where a shopper picks a colour and a size. SizeChoice shows an
 * optional colour row with thumbnails, then SizeDropBox, which holds the size title, a dropdown
 * field that opens SizeBottomSheet, a low-stock warning and a banner wired to navigateToDiscover.
 * The composables hold no selection state of their own: they read the values passed in and forward
 * every tap through the caller's callbacks. When isSizeRequired is true, DropboxTitle turns the
 * title red and calls animateText, which shakes the title with shakeKeyframes and plays a haptic
 * cue.
 */
package com.evmerel.now.product.productdetail.layouts

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.product.R
import com.evmerel.now.product.SizeContentType
import com.evmerel.now.product.domain.productdetail.DetailPrice
import com.evmerel.now.product.domain.productdetail.Size
import com.evmerel.now.product.domain.productdetail.ThumbnailImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Alternating right/left nudges used to shake the size title
private val shakeKeyframes: AnimationSpec<Float> =
    keyframes {
        // Total run is 800 ms, and keyframes sit at multiples of 80 ms (durationMillis / 10), so
        // the last one lands at 640 ms and the final 160 ms eases to the animateTo target.
        durationMillis =
            800

        val dips = 3
        // time runs 1 through 8 because the range excludes 9, and time % 3 picks the side: 80 ms
        // gives -4, 160 ms gives 0, 240 ms gives 4, and the pattern repeats at 320–480 ms and
        // again at 560–640 ms.
        for (time in 1..<(dips * 3)) {
            val side = when (time % dips) {
                0 -> 4.0f
                1 -> -4.0f
                else -> 0f
            }
            // Integer math, so for example time 5 gives 800 / 10 * 5 = 400 ms.
            val offset = durationMillis / 10 * time
            side at offset using FastOutLinearInEasing
        }
    }

/**
 * Entry point that stacks the optional separator, the colour block and SizeDropBox, passing every
 * size argument and callback straight through unchanged.
 */
@Composable
fun SizeChoice(
    sizeContentType: SizeContentType,
    size: Size?,
    isOneSize: Boolean,
    sizes: List<Size>?,
    selectedColor: String,
    thumbnails: List<ThumbnailImage>?,
    defaultSizeText: String?,
    sizeTitle: String?,
    sizeHint: String?,
    sizeOptions: List<Size>?,
    price: DetailPrice?,
    isTrialAvailable: Boolean,
    onAddToCartClicked: (Boolean) -> Unit,
    onGoToCartClicked: () -> Unit,
    addTrialToCart: () -> Unit,
    onThumbnailClick: (Int) -> Unit,
    onFindSizeClicked: () -> Unit,
    onSizeSelected: (Size) -> Unit,
    onSecondSizeSelected: (Size) -> Unit,
    isSizeRequired: Boolean,
    navigateToDiscover: () -> Unit,
    changeSizeListToFirst: () -> Unit,
) {
    // The 16dp light separator is dropped only when the product is one-size and has at most one
    // thumbnail; a size choice or a second thumbnail brings it back.
    if (!(isOneSize && thumbnails?.size.getSafe() <= 1)) {
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(16.dp)
            .background(EvmerelColors.lightest))
    }
    Column(modifier = Modifier
        .background(EvmerelColors.white)
        .fillMaxWidth()
        .padding(start = 16.dp, top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // The colour label, selected colour name and ThumbnailList need at least two thumbnails,
        // so a single image shows no colour picker at all.
        if (thumbnails?.size.getSafe() > 1) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.text_description_color),
                    style = EvmerelTypography.h6,
                    color = EvmerelColors.darkest
                )
                Text(
                    text = selectedColor,
                    style = EvmerelTypography.p14,
                    color = EvmerelColors.darkest
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            ThumbnailList(thumbnails, onThumbnailClick)
            Spacer(modifier = Modifier.height(24.dp))
        }
        // sizes is passed by position; it only lines up because it is SizeDropBox's fourth
        // parameter, so reordering either parameter list would misroute it.
        SizeDropBox(sizeContentType = sizeContentType,
            size = size,
            isOneSize = isOneSize,
            sizes,
            defaultSizeText = defaultSizeText,
            sizeTitle = sizeTitle,
            sizeHint = sizeHint,
            sizeOptions = sizeOptions,
            price = price,
            onAddToCartClicked = onAddToCartClicked,
            onGoToCartClicked = onGoToCartClicked,
            addTrialToCart = addTrialToCart,
            onFindSizeClicked = onFindSizeClicked,
            navigateToDiscover = navigateToDiscover,
            changeSizeListToFirst = changeSizeListToFirst,
            onSizeSelected = onSizeSelected,
            onSecondSizeSelected = onSecondSizeSelected,
            isTrialAvailable = isTrialAvailable,
            isSizeRequired = isSizeRequired)
    }
}

/**
 * Lays out the size picker column. The title and dropdown appear only for multi-size products,
 * while the stock warning and discovery banner are added for every product.
 */
@Composable
private fun SizeDropBox(
    sizeContentType: SizeContentType,
    size: Size?,
    isOneSize: Boolean,
    sizes: List<Size>?,
    defaultSizeText: String?,
    sizeTitle: String?,
    sizeHint: String?,
    sizeOptions: List<Size>?,
    price: DetailPrice?,
    onAddToCartClicked: (Boolean) -> Unit,
    onGoToCartClicked: () -> Unit,
    addTrialToCart: () -> Unit,
    onFindSizeClicked: () -> Unit,
    navigateToDiscover: () -> Unit,
    changeSizeListToFirst: () -> Unit,
    onSizeSelected: (Size) -> Unit,
    onSecondSizeSelected: (Size) -> Unit,
    isTrialAvailable: Boolean,
    isSizeRequired: Boolean
) {
    Column(
        modifier = Modifier
            .padding(end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // One-size products skip the title and dropdown entirely and show only the stock warning
        // (when flagged) and the banner.
        if (isOneSize.not()) {
            DropboxTitle(onFindSizeClicked = onFindSizeClicked, isSizeRequired = isSizeRequired)
            Spacer(modifier = Modifier.height(12.dp))
            // Names change at this call: defaultSizeText becomes title, sizeTitle subtitle,
            // sizeHint description, sizeOptions firstSizeList, sizes secondSizeList,
            // isTrialAvailable isSelected and isSizeRequired isEnabled.
            SizeBottomSheet(
                sizeContentType = sizeContentType,
                size = size,
                title = defaultSizeText,
                subtitle = sizeTitle,
                description = sizeHint,
                firstSizeList = sizeOptions,
                price = price,
                secondSizeList = sizes,
                onGoToCartClicked = onGoToCartClicked,
                addTrialToCart = addTrialToCart,
                onSecondSizeSelected = onSecondSizeSelected,
                onAddToCartClicked = onAddToCartClicked,
                onFindSizeClicked = onFindSizeClicked,
                onSizeSelected = onSizeSelected,
                isSelected = isTrialAvailable,
                isEnabled = isSizeRequired
            ) {
                // The sheet's content lambda receives a function it. Tapping the field calls
                // changeSizeListToFirst first and only then it, and remember keyed on both keeps
                // one click lambda until either key changes.
                Dropbox(
                    size = size, onClick = remember(changeSizeListToFirst, it) {
                        return@remember {
                            changeSizeListToFirst()
                            it.invoke()
                        }
                    }
                )
            }
        }

        // Applies to one-size products too, whenever the current size reports isStockDecrease.
        if (size?.isStockDecrease.getSafeFalse()) {
            Spacer(modifier = Modifier.height(8.dp))
            StockWarning()
        }

        // This gap exists only to separate the dropdown from the banner, so it follows the same
        // one-size test.
        if (isOneSize.not()) Spacer(modifier = Modifier.height(16.dp))

        DiscoverBanner(navigateToDiscover)
    }
}

/**
 * Full-width 76dp tappable strip whose entire area, pill included, calls navigateToDiscover.
 */
@Composable
private fun DiscoverBanner(navigateToDiscover: () -> Unit) {
    Row(modifier = Modifier
        .clickable(onClick = remember(navigateToDiscover) { { navigateToDiscover() } })
        .height(76.dp)
        .fillMaxWidth()
        .background(EvmerelColors.bnGreen10),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives this Box whatever width the right-hand pill leaves. Icon and text
        // overlap inside it, and the 66dp start padding keeps the text clear of the icon drawn at
        // the top start.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            Icon(painterResource(id = R.drawable.bi_fav_icon),
                contentDescription = stringResource(R.string.text_discovery_banner), tint = Color.Unspecified)
            Text(stringResource(R.string.text_discovery_banner),
                modifier = Modifier
                    .padding(start = 66.dp)
                    .align(Alignment.CenterStart), color = EvmerelColors.darkest,
                style = EvmerelTypography.h5,
                maxLines = 2)
        }
        // Rounded white pill holding the discovery label and a forward arrow, with spacers
        // supplying its inner horizontal padding.
        Row(modifier = Modifier
            .padding(end = 16.dp, bottom = 4.dp)
            .background(EvmerelColors.white, RoundedCornerShape(50.dp)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.width(12.dp))
            Text(stringResource(R.string.text_discovery),
                modifier = Modifier.padding(vertical = 4.dp), color = EvmerelColors.darkest,
                style = EvmerelTypography.h6)
            Spacer(modifier = Modifier.width(8.dp))
            Icon(painterResource(id = EvmerelIcons.BI_ARROW_FORWARD.id),
                contentDescription = stringResource(R.string.text_discovery),
                modifier = Modifier.size(16.dp))
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}

@Composable
private fun StockWarning() {
    Text(
        text = stringResource(R.string.text_stock_warning),
        color = EvmerelColors.cinnabar,
        style = EvmerelTypography.p12
    )
}

/**
 * Clickable bordered field that shows the current size and a down arrow. The remembered wrapper
 * keeps the same click lambda while onClick is unchanged.
 */
@Composable
private fun Dropbox(
    size: Size?, onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .clickable(onClick = remember(onClick) { { onClick() } })
            .border(0.5.dp, EvmerelColors.darkest, RoundedCornerShape(1.dp))
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = if (size?.variantID.getSafe() > 0) {
                size?.value.getSafe()
            } else {
                stringResource(R.string.text_size_pick)
            },
            modifier = Modifier.padding(vertical = 14.dp),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.p16
        )
        Icon(
            painterResource(id = EvmerelIcons.BI_ARROW_DOWN_BOLD.id),
            contentDescription = stringResource(R.string.text_size_pick),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(20.dp)
        )
    }
}

/**
 * Size heading with a right-aligned "find my size" pill. When isSizeRequired is true, the heading
 * switches to a red prompt that shakes once on entry.
 */
@Composable
private fun DropboxTitle(
    onFindSizeClicked: () -> Unit, isSizeRequired: Boolean
) {
    val coroutineScope = rememberCoroutineScope()
    val localCurrentView = LocalView.current
    // The Animatable survives recomposition, and its value is read in the offset modifier, so each
    // animation frame shifts the red text horizontally in dp.
    val offset = remember {
        Animatable(0f)
    }
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        if (isSizeRequired) {
            Text(
                text = stringResource(R.string.text_pick_size),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset(x = offset.value.dp, y = 0.dp),
                color = EvmerelColors.bnRed,
                style = EvmerelTypography.h6
            )
            // The key is always true inside this branch, so the effect runs only when the branch
            // enters composition, that is each time isSizeRequired flips from false to true;
            // staying true does not repeat the shake.
            LaunchedEffect(
                isSizeRequired,
                remember(offset, coroutineScope, localCurrentView) {
                    // animateText launches on the remembered coroutineScope and returns at once,
                    // so the shake runs outside the effect's own coroutine and ends only when it
                    // finishes or DropboxTitle leaves composition.
                    return@remember {
                        animateText(
                            offset, coroutineScope, localCurrentView
                        )
                    }
                })
        } else {
            Text(
                text = stringResource(R.string.text_size),
                modifier = Modifier.align(Alignment.CenterStart),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h6
            )
        }
        // Tapping the pill calls onFindSizeClicked, and the pill stays visible whatever
        // isSizeRequired is.
        Row(
            modifier = Modifier
                .clickable(onClick = remember(onFindSizeClicked) { { onFindSizeClicked() } })
                .align(Alignment.CenterEnd)
                .background(EvmerelColors.veryPeri.copy(alpha = 0.16f), RoundedCornerShape(23.dp))
                .padding(start = 2.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .background(EvmerelColors.white, shape = RoundedCornerShape(50f))
                    .size(18.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Icon(
                    painterResource(R.drawable.bi_light_ruler),
                    contentDescription = stringResource(R.string.text_find_my_size),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(12.dp),
                    tint = Color.Unspecified
                )
            }
            Spacer(modifier = Modifier.width(3.dp))
            Text(
                text = stringResource(R.string.text_find_my_size),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h7
            )
        }
    }
}

/**
 * Shakes a text offset and gives haptic feedback at the same moment. The animation runs
 * asynchronously on the supplied scope, and the haptic call happens before the shake progresses.
 */
fun animateText(
    offset: Animatable<Float, AnimationVector1D>,
    coroutineScope: CoroutineScope,
    view: View? = null
) {
    coroutineScope.launch {
        // The target 0 is also the resting value, so the text ends where it began and all movement
        // comes from shakeKeyframes; a call during a running shake cancels it and restarts from
        // the current offset.
        offset.animateTo(
            0f, animationSpec = shakeKeyframes
        )
    }
    view?.let {
        // REJECT exists only from API 30 (R), so older devices fall back to LONG_PRESS; a null
        // view skips haptics while the shake still runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            it.performHapticFeedback(HapticFeedbackConstants.REJECT)
        } else {
            it.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun DiscoverBannerPreview() {
    // A no-op click lambda, since the preview only renders the banner.
    DiscoverBanner(remember { { } })
}
