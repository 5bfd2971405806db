/*
 * Renders the merchant screen's cover area as a column with two parts: a cover image or a flat
 * placeholder band, then a spacer whose height depends on whether the header is expanded. Cover
 * reads the cover photo URL from the screen state and passes it to CoverImage, which chooses
 * between the remote image and PlaceholderCover. A load failure is reported upward as
 * onImageState(false), and a click on the image as onImageState(true). The previews build screen
 * states with different cover photo and logo combinations, plus a null summary, and each sets the
 * color set before composing.
 */
package com.evmerel.product.presentation.listing.merchant.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.product.domain.listing.merchant.summary.MerchantSummaryUIModel
import com.evmerel.product.presentation.listing.merchant.MerchantScreenState
import com.evmerel.ui.EvmerelCompose
import com.evmerel.ui.ext.automationTag

/**
 * The summary model may be null, and then the cover photo is null too, so the placeholder is
 * shown. The onImageState default does nothing, so callers that don't need image events can omit
 * it.
 */
@Composable
fun Cover(
    merchantScreenState: MerchantScreenState,
    onImageState: (Boolean) -> Unit = {},
    isExpanded: Boolean
) {
    val merchantSummaryUIModel = merchantScreenState.merchantSummaryUIModel

    val hasError = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.automationTag("merchant-screen-container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // CoverImage keeps its own error flag to decide what to draw, and its onError only
        // forwards the failure here.
        CoverImage(
            coverPhoto = merchantSummaryUIModel?.coverPhoto,
            onError = {
                hasError.value = true
                onImageState(false)
            },
            onClick = {
                onImageState(true)
            }
        )

        // The spacer height is fixed and does not depend on which cover variant is drawn. For
        // example, expanded with an image gives 84 + 153 = 237dp in total, while collapsed with
        // the placeholder gives 46 + 97 = 143dp.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    if (isExpanded) 153.dp else 97.dp
                )
        )
    }
}

/**
 * Displays the cover image of the merchant.
 */
@Composable
private fun CoverImage(
    coverPhoto: String?,
    onError: () -> Unit,
    onClick: () -> Unit
) {
    // Once a load fails, this flag stays true for as long as the composable remains in
    // composition, so the placeholder replaces the image without retrying. Because remember has no
    // key, a later change to the coverPhoto URL does not reset it.
    val hasError = remember { mutableStateOf(false) }
    // Both a null and an empty URL skip the network image, as does any earlier failure.
    if (!coverPhoto.isNullOrEmpty() && !hasError.value) {
        // The image is cropped to fill the full width at a fixed 84dp height. The error callback
        // sets the local flag first, so the next recomposition swaps in the placeholder, and then
        // it notifies the caller.
        EvmerelCompose.images.RectangleImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(84.dp),
            url = coverPhoto,
            contentScale = ContentScale.Crop,
            onClick = { onClick() },
            onError = { hasError.value = true; onError() }
        )
    } else {
        PlaceholderCover()
    }
}


/**
 * Placeholder for the cover image when no cover photo is available or it failed to load.
 */
@Composable
private fun PlaceholderCover() {
    // The placeholder is 46dp tall, shorter than the 84dp image, so the whole cover block shrinks
    // when no image is shown.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .height(
                46.dp
            )
    )
}


/**
 * Preview for the CoverAndLogo with cover photo and logo.
 */
@Composable
@Preview
private fun CoverAndLogoWithCoverPhotoPreview() {
    // Runs before Cover so the color set is in place when the composables read EvmerelComponent
    // colors.
    ColorSet.setEvmerelColors()
    Cover(
        merchantScreenState = MerchantScreenState(
            merchantSummaryUIModel = MerchantSummaryUIModel(
                merchantId = 1,
                name = "Sample Merchant",
                logo = "https://example.com/logo.jpg",
                coverPhoto = "https://example.com/cover.jpg",
                rate = 4.5,
                followerCount = 1000,
                productCount = 500,
                productCommentCount = 250,
                latitude = 41.0082,
                longitude = 28.9784,
                friendlyUrl = "sample-merchant",
                formattedCommentCount = "250 Yorum"
            ),
        ),
        isExpanded = true
    )
}

/**
 * Preview for the CoverAndLogo without cover photo but with logo.
 */
@Composable
@Preview
private fun CoverAndLogoWithoutCoverPhotoPreview() {
    // The color set is applied before Cover composes, so the placeholder's background color is
    // available when it is read.
    ColorSet.setEvmerelColors()
    Cover(
        merchantScreenState = MerchantScreenState(
            merchantSummaryUIModel = MerchantSummaryUIModel(
                merchantId = 1,
                name = "Sample Merchant",
                logo = "https://example.com/logo.jpg",
                coverPhoto = null,
                rate = 4.5,
                followerCount = 1000,
                productCount = 500,
                productCommentCount = 250,
                latitude = 41.0082,
                longitude = 28.9784,
                friendlyUrl = "sample-merchant",
                formattedCommentCount = "250 Yorum"
            ),
        ),
        isExpanded = true
    )
}

/**
 * Preview for the CoverAndLogo without logo but with cover photo.
 */
@Composable
@Preview
private fun CoverAndLogoWithoutLogoPreview() {
    ColorSet.setEvmerelColors()
    Cover(
        merchantScreenState = MerchantScreenState(
            merchantSummaryUIModel = MerchantSummaryUIModel(
                merchantId = 1,
                name = "Sample Merchant",
                logo = null,
                coverPhoto = "https://example.com/cover.jpg",
                rate = 4.5,
                followerCount = 1000,
                productCount = 500,
                productCommentCount = 250,
                latitude = 41.0082,
                longitude = 28.9784,
                friendlyUrl = "sample-merchant",
                formattedCommentCount = "250 Yorum"
            ),
        ),
        isExpanded = true
    )
}

/**
 * Preview for the CoverAndLogo with placeholder for both cover photo and logo.
 */
@Composable
@Preview
private fun CoverAndLogoEmptyStatePreview() {
    ColorSet.setEvmerelColors()
    Cover(
        merchantScreenState = MerchantScreenState(
            merchantSummaryUIModel = MerchantSummaryUIModel(
                merchantId = 1,
                name = "Sample Merchant",
                logo = null,
                coverPhoto = null,
                rate = 4.5,
                followerCount = 1000,
                productCount = 500,
                productCommentCount = 250,
                latitude = 41.0082,
                longitude = 28.9784,
                friendlyUrl = "sample-merchant",
                formattedCommentCount = "250 Yorum"
            ),
        ),
        isExpanded = true
    )
}

/**
 * With a null summary, coverPhoto resolves to null, so this preview exercises the placeholder path
 * without any merchant data.
 */
@Composable
@Preview
private fun CoverAndLogoNullMerchantPreview() {
    ColorSet.setEvmerelColors()
    Cover(
        merchantScreenState = MerchantScreenState(
            merchantSummaryUIModel = null
        ),
        isExpanded = true
    )
}
