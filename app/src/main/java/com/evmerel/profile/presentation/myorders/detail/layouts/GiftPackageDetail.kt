/*
 * Renders the gift package section of an order detail screen as a Compose column: a title, an
 * overlapping row of circular product images with a "+N" counter, the first package's message and
 * the order's gift note. GiftPackageDetail takes a nullable GiftPackageInfo and hands parts of it
 * to the smaller composables below, which pass nullable values through getSafe before drawing
 * them. No state is held here; each composable only reads its arguments.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.core.ext.getSafe
import com.evmerel.profile.domain.myorders.model.GiftPackage
import com.evmerel.profile.domain.myorders.model.GiftPackageInfo
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.testidentifiers.EvmerelProfileTestTags
import com.evmerel.ui.ext.automationTag

/**
 * A null info still draws the title and both icon rows, but the safe calls leave the image row
 * without any circles.
 */
@Composable
fun GiftPackageDetail(info: GiftPackageInfo?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(16.dp)
            .automationTag("my-orders-detail-gift-package-section"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.text_title_gift_package_detail),
            style = EvmerelTypography.h4.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary
            )
        )
        Spacer(modifier = Modifier.height(20.dp))
        ProductCircleList(info)
        Spacer(modifier = Modifier.height(12.dp))
        // Only the first package's message is shown, even when there are several packages; an
        // empty list gives null through firstOrNull.
        GiftPackageNote(info?.giftPackages?.firstOrNull())
        Spacer(modifier = Modifier.height(12.dp))
        // This row shows the order-level giftNote, not a field of any single package.
        GiftPackageDeliveryInfo(info?.giftNote)
    }
}

@Composable
fun GiftPackageDeliveryInfo(note: String?) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Color.Unspecified keeps the drawable's own colors instead of tinting it, unlike the note
        // icon, which uses Icon's default tint.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_INFO_MEDIUM.id),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = note.getSafe(),
            style = EvmerelTypography.p12.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary
            )
        )
    }
}

@Composable
fun GiftPackageNote(giftPackage: GiftPackage?) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(id = R.drawable.bi_gift_package_note),
            contentDescription = "",
            modifier = Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = giftPackage?.message.getSafe(),
            style = EvmerelTypography.p14.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary
            )
        )
    }
}

@Composable
fun ProductCircleList(info: GiftPackageInfo?) {
    // Offsets move drawing but not layout, so every 48dp circle still takes its full slot and each
    // one slides 15dp further left: index 0 at 0dp, 1 at -15dp, 2 at -30dp, so each circle
    // overlaps the one before it by 15dp.
    Row(
        modifier = Modifier.automationTag("my-orders-detail-products-section"),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Each circle is shifted left so it overlaps the previous one
        info?.giftPackages?.take(3)?.forEachIndexed { index, giftPackage ->
            ProductCircleItem(
                modifier = Modifier
                    .offset(x = (index * (-15)).dp)
                    .automationTag(EvmerelProfileTestTags.MyOrdersDetail.productItem(index)),
                url = giftPackage?.giftImageUrl.getSafe(),
            )
        }

        // Shows how many packages are left beyond the first three
        if (info?.giftPackages?.size.getSafe() > 3) {
            // The counter sits in the fourth slot at -45dp, continuing the 15dp step, and reuses
            // test tag index 3 after items 0 to 2. With five packages it shows 5 - 3 = "+2".
            ProductCircleCountItem(
                modifier = Modifier
                    .offset(x = (-45).dp)
                    .automationTag(EvmerelProfileTestTags.MyOrdersDetail.productItem(3)),
                count = info?.giftPackages?.size.getSafe() - 3
            )
        }
    }
}

@Composable
fun ProductCircleItem(modifier: Modifier, url: String) {
    val context = LocalContext.current
    // The request is rebuilt on every recomposition from the given url; crossfade fades the loaded
    // image in.
    val imageRequest = ImageRequest.Builder(context)
        .data(url)
        .crossfade(true)
        .build()
    // Clip and the shaped shimmer background give a round placeholder that shows behind the image
    // until it is drawn, and the border is added last so it sits on top.
    AsyncImage(
        model = imageRequest,
        contentDescription = "",
        modifier = modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(brush = ShimmerBrush(), shape = CircleShape)
            .border(1.dp, EvmerelColors.light, CircleShape),
        contentScale = ContentScale.Crop
    )
}

@Composable
fun ProductCircleCountItem(modifier: Modifier, count: Int) {
    // Same 48dp size, clip and border as ProductCircleItem, so the counter lines up with the image
    // circles in the overlapping row.
    Box(
        modifier = modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(EvmerelColors.white)
            .border(1.dp, EvmerelColors.light, CircleShape)
    ) {
        Text(
            text = "+$count",
            modifier = Modifier.align(Alignment.Center),
            style = EvmerelTypography.p16.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary
            )
        )
    }
}
