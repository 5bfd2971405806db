/*
 * Builds the merchant header for a listing screen. The top row holds a circular logo and the name
 * on the left and a follow button on the right. Below it come the opinion and follower counts, an
 * optional search field and a one-dp divider. MerchantInfoLayout is the public entry point: it
 * hands parts of a nullable summary model to private composables and forwards the caller's lambdas
 * as click handlers. Search text and follow status are never stored here, so the caller owns all
 * state and must recompose with new values after each callback.
 */
package com.evmerel.product.presentation.listing.merchant.layout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeZero
import com.evmerel.core.ext.toFormattedString
import com.evmerel.product.domain.listing.merchant.coupons.MerchantCoupon
import com.evmerel.product.domain.listing.merchant.summary.MerchantSummaryUIModel
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.Dot
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag

/**
 * Stateless entry point that accepts a null model: the name text falls back to getSafe's result,
 * and the logo request gets a null URL. Every click or text change goes straight to the matching
 * lambda. The follow lambdas default to no-ops, so a caller that omits them gets a button that
 * does nothing.
 */
@Composable
fun MerchantInfoLayout(
    model: MerchantSummaryUIModel?,
    searchText: String,
    onSearchValueChange: (value: String) -> Unit,
    showMerchantInfo: () -> Unit,
    showEvaluation: () -> Unit,
    hasCoverPhoto: Boolean = false,
    isFollowing: Boolean = false,
    showSearch: Boolean,
    coupon: MerchantCoupon? = null,
    onFollowClick: () -> Unit = {},
    onUnFollowClick: () -> Unit = {},
) {
    // The top padding is 44.dp when hasCoverPhoto is true and 12.dp otherwise; this is the only
    // place the flag is read.
    Column(
        modifier = Modifier
            .padding(top = if (hasCoverPhoto) 44.dp else 12.dp)
            .fillMaxWidth()
            .automationTag("merchant-screen-container")
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        ) {
            // weight(1f) gives this column all the width left after the button column and the
            // 16.dp gap. A long name is squeezed and ellipsized by Title instead of pushing the
            // follow button off screen.
            Column(modifier = Modifier.weight(1f)) {
                MerchantLogo(logo = model?.logo)
                Space(7.dp)
                Title(model = model, onClick = showMerchantInfo)
            }

            Space(16.dp)

            Column {
                // The 56.dp spacer puts the button's top edge 56.dp below the row top, which is
                // within the height of the 68.dp logo beside it.
                Spacer(Modifier.height(56.dp))
                // isFollowing and coupon are passed through unchanged, and both follow callbacks
                // are forwarded together, so the button itself decides which one to call.
                MerchantFollowButton(
                    isFollowing = isFollowing,
                    coupon = coupon,
                    onFollow = onFollowClick,
                    onUnFollow = onUnFollowClick

                )
            }

        }

        // The start padding of 16.dp lines the counts up with the logo and name, which get the
        // same inset from the Row's horizontal padding.
        Column(modifier = Modifier.padding(start = 16.dp)) {
            Space(3.dp)
            OpinionAndFollowing(model = model, showEvaluation = showEvaluation)
            Space(12.dp)
        }

        // The search field is composed only when showSearch is true. It gets the caller's text and
        // change callback directly, so typing shows up only after the caller passes the new text
        // back.
        if (showSearch) {
            MerchantSearchLayout(searchText, onSearchValueChange)
        }
        // The divider is drawn whether or not the search field is shown, so it always closes the
        // header.
        GlobalComponents.dividers.Dp1()
    }
}

/**
 * Loads the logo through Coil. Size.ORIGINAL asks for the image at full resolution instead of at
 * the 68.dp display size, and cropping is then done both by the painter and by the Image. The
 * circle's background fill and border are drawn by modifiers, so they appear even when the logo is
 * null or fails to load.
 */
@Composable
private fun MerchantLogo(logo: String?) {
    val context = LocalContext.current
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context)
            .data(logo)
            .crossfade(true)
            .size(Size.ORIGINAL)
            .build(),
        contentScale = ContentScale.Crop
    )
    // clip(CircleShape) comes first so that the loaded bitmap is cut to the circle, and the border
    // is added last. The null contentDescription treats the logo as decorative, so screen readers
    // rely on the name in Title.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .size(68.dp)
            .clip(CircleShape)
            .background(
                EvmerelComponent.backgroundDefaultColors.primary,
                CircleShape
            )
            .border(
                1.dp,
                EvmerelComponent.backgroundDefaultColors.secondary,
                CircleShape
            ),
        contentScale = ContentScale.Crop
    )
}

/**
 * Draws two optional groups on one line. Each group is drawn when getSafeZero of its count is zero
 * or more, so a count of 0 still shows. For example, followerCount = 500 gives the separating dot,
 * then toFormattedString(500), then the follower label.
 */
@Composable
private fun OpinionAndFollowing(model: MerchantSummaryUIModel?, showEvaluation: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (model?.productCommentCount.getSafeZero() >= 0) {
            Text(
                text = model?.productCommentCount.toFormattedString(),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h7,
            )
            Space(4.dp)
            // Only the opinion label is clickable, not the number before it, so tapping the count
            // does not call showEvaluation.
            Text(
                text = stringResource(id = R.string.text_merchant_opinion),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p12,
                modifier = Modifier.clickable { showEvaluation() }
            )
        }
        // The dot separator belongs to the follower group, so if the opinion group is not drawn,
        // the row starts with a dot.
        if (model?.followerCount.getSafeZero() >= 0) {
            Space(4.dp)
            Dot(4.dp, EvmerelComponent.foregroundInverseColors.tertiary)
            Space(4.dp)
            Text(
                text = model?.followerCount.toFormattedString(),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h7,
            )
            Space(4.dp)
            Text(
                text = stringResource(id = R.string.text_merchant_following),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p12,
            )
        }
    }
}

/**
 * The whole row, both the name and the info icon, is one click target that calls onClick;
 * MerchantInfoLayout passes showMerchantInfo here.
 */
@Composable
private fun Title(model: MerchantSummaryUIModel?, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(vertical = 3.dp)
            .clickable {
                onClick()
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, false) lets the name shrink to its own width, so the icon sits right after a
        // short name. A name wider than the space left is held to that space and cut to one
        // ellipsized line, which keeps the 20.dp icon visible.
        Text(
            text = model?.name.getSafe(),
            modifier = Modifier.weight(1f, false),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = EvmerelTypography.h5,
        )
        Space(4.dp)
        // The icon is decorative, with a null contentDescription; its tint matches the name text.
        Icon(
            modifier = Modifier.size(20.dp),
            painter = painterResource(id = EvmerelIcons.BI_INFO_MEDIUM.id),
            tint = EvmerelComponent.foregroundDefaultColors.primary,
            contentDescription = null
        )
    }
}

// Preview samples for merchant info layout
@Preview
@Composable
private fun MerchantInfoLayoutWithCoverPhotoPreview() {
    // Runs before the layout is composed, because every colour in it is read from EvmerelComponent.
    ColorSet.setEvmerelColors()
    Box(contentAlignment = Alignment.TopStart) {
        // This sample sets hasCoverPhoto to true, which gives the 44.dp top padding. It uses an
        // empty search text and the not-following state.
        MerchantInfoLayout(
            model = MerchantSummaryUIModel(
                merchantId = 1,
                name = "Example Outlet",
                logo = "https://example.com/logo.jpg",
                coverPhoto = "https://example.com/cover.jpg",
                rate = 4.5,
                productCommentCount = 1250,
                followerCount = 500,
                productCount = 0,
                latitude = 41.0082,
                longitude = 28.9784,
                friendlyUrl = "example-outlet",
                formattedCommentCount = "325 Yorum"
            ),
            searchText = "",
            onSearchValueChange = {},
            showMerchantInfo = {},
            showEvaluation = {},
            hasCoverPhoto = true,
            isFollowing = false,
            showSearch = true,
            coupon = null,
            onFollowClick = {},
            onUnFollowClick = {}
        )
    }
}

/**
 * This sample turns off the cover photo, which gives the 12.dp top padding. It also shows the
 * following state and a non-empty search text in the field.
 */
@Preview
@Composable
private fun MerchantInfoLayoutWithoutCoverPhotoPreview() {
    ColorSet.setEvmerelColors()
    Box(contentAlignment = Alignment.TopStart) {
        MerchantInfoLayout(
            model = MerchantSummaryUIModel(
                merchantId = 1,
                name = "Sample Merchant",
                logo = "https://example.com/logo.jpg",
                coverPhoto = null,
                rate = 4.2,
                productCommentCount = 850,
                followerCount = 300,
                productCount = 180,
                latitude = 41.0082,
                longitude = 28.9784,
                friendlyUrl = "sample-merchant",
                formattedCommentCount = "180 Yorum"
            ),
            searchText = "Aramak istediğim ürün",
            onSearchValueChange = {},
            showMerchantInfo = {},
            showEvaluation = {},
            hasCoverPhoto = false,
            isFollowing = true,
            showSearch = true,
            coupon = null,
            onFollowClick = {},
            onUnFollowClick = {}
        )
    }
}

/**
 * The over-long name here exercises the one-line ellipsis in Title with the info icon still
 * showing.
 */
@Preview
@Composable
private fun MerchantInfoLayoutLongNamePreview() {
    ColorSet.setEvmerelColors()
    Box(contentAlignment = Alignment.TopStart) {
        MerchantInfoLayout(
            model = MerchantSummaryUIModel(
                merchantId = 1,
                name = "Very Long Merchant Name That Should Truncate With Ellipsis",
                logo = "https://example.com/logo.jpg",
                coverPhoto = "https://example.com/cover.jpg",
                rate = 3.8,
                productCommentCount = 2500,
                followerCount = 1200,
                productCount = 890,
                latitude = 41.0082,
                longitude = 28.9784,
                friendlyUrl = "long-merchant-name",
                formattedCommentCount = "890 Yorum"
            ),
            searchText = "",
            onSearchValueChange = {},
            showMerchantInfo = {},
            showEvaluation = {},
            hasCoverPhoto = true,
            isFollowing = false,
            showSearch = true,
            coupon = null,
            onFollowClick = {},
            onUnFollowClick = {}
        )
    }
}

/**
 * With logo set to null, the image request has no URL, so this sample shows only the background
 * circle and border drawn by MerchantLogo's modifiers.
 */
@Preview
@Composable
private fun MerchantInfoLayoutNoLogoPreview() {
    ColorSet.setEvmerelColors()
    Box(contentAlignment = Alignment.TopStart) {
        MerchantInfoLayout(
            model = MerchantSummaryUIModel(
                merchantId = 1,
                name = "Merchant Without Logo",
                logo = null,
                coverPhoto = "https://example.com/cover.jpg",
                rate = 4.0,
                productCommentCount = 500,
                followerCount = 200,
                productCount = 150,
                latitude = 41.0082,
                longitude = 28.9784,
                friendlyUrl = "no-logo-merchant",
                formattedCommentCount = "150 Yorum"
            ),
            searchText = "",
            onSearchValueChange = {},
            showMerchantInfo = {},
            showEvaluation = {},
            hasCoverPhoto = true,
            isFollowing = true,
            showSearch = true,
            coupon = null,
            onFollowClick = {},
            onUnFollowClick = {}
        )
    }
}
