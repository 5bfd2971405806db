/*
 * Builds the gift-package section of an order detail screen from a nullable GiftPackageInfo. It
 * shows a title, a row of overlapping round thumbnails, the first package's message and the
 * order's gift note. GiftPackageDetail passes the same info down to each child composable, and
 * every child tolerates a null info or null fields. Nullable strings and sizes pass through
 * getSafe before they are shown or compared.
 */
package com.evmerel.now.profile.myorders.detail.layouts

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
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.features.profile.domain.myorders.GiftPackage
import com.evmerel.now.features.profile.domain.myorders.GiftPackageInfo
import com.evmerel.profile.R

@Composable
fun GiftPackageDetail(info: GiftPackageInfo?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelColors.white)
            .padding(16.dp),
    ) {
        Text(
            text = stringResource(id = R.string.text_title_gift_package_detail),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h4,
        )

        Spacer(modifier = Modifier.height(20.dp))

        // Thumbnails come from the whole package list, but the message line below reads only the
        // first package.
        ProductCircleList(info = info)

        Spacer(modifier = Modifier.height(12.dp))

        // Only the first package's message is shown, even when several packages exist.
        GiftPackageNote(gp = info?.giftPackages?.firstOrNull())

        Spacer(modifier = Modifier.height(12.dp))

        GiftPackageDeliveryInfo(info?.giftNote)
    }
}

@Composable
fun GiftPackageDeliveryInfo(giftNote: String?) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ){
        // Color.Unspecified keeps the drawable's own colors, unlike the note icon below, which
        // gets Icon's default content-color tint.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_INFO_MEDIUM.id),
            contentDescription = "",
            tint = Color.Unspecified,
            modifier = Modifier.size(20.dp)
        )

        Spacer(modifier = Modifier.width(12.dp))

        Text(
            text = giftNote.getSafe(),
            color = EvmerelColors.dark,
            style = EvmerelTypography.p12,
        )
    }
}

@Composable
fun GiftPackageNote(gp: GiftPackage?) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ){
        Icon(
            painter = painterResource(id = R.drawable.bi_gift_package_note),
            contentDescription = "",
            modifier = Modifier.size(20.dp)
        )

        Spacer(modifier = Modifier.width(12.dp))

        Text(
            text = gp?.message.getSafe(),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.p14,
        )
    }
}

@Composable
fun ProductCircleList(info: GiftPackageInfo?) {
    // Offsets move the circles only when drawn, not when measured, so the row keeps the width of
    // the circles without overlap.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Shows at most three images, each shifted left so the circles overlap
        info?.giftPackages?.take(3)?.forEachIndexed { index, gp ->
            ProductCircleItem(
                modifier = Modifier.offset(x = 0.dp - (index * 15).dp),
                url = gp?.giftImageUrl.getSafe()
            )
        }

        // The size is nullable, so the count circle appears only when getSafe yields more than
        // three. For example, five packages give three thumbnails plus "+2".
        info?.giftPackages?.size.let { size ->
            if (size.getSafe() > 3)
                // At -45dp the counter sits in the fourth slot of the 15dp-per-index overlap
                // pattern.
                ProductCircleCountItem(
                    modifier = Modifier.offset(x = -45.dp),
                    count = size.getSafe().minus(3)
                )
        }
    }
}

@Composable
fun ProductCircleItem(modifier: Modifier, url: String) {
    // Crop fills the 48dp circle. The shimmer background stays visible behind the image while it
    // loads or if loading fails.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .crossfade(true)
            .build(),
        contentDescription = "",
        contentScale = ContentScale.Crop,
        modifier = modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(ShimmerBrush(), CircleShape)
            .border(1.dp, EvmerelColors.light, CircleShape)
    )
}

@Composable
fun ProductCircleCountItem(modifier: Modifier, count: Int) {
    // The shape is clipped before the white fill, and the border follows the same circle, so the
    // counter matches the thumbnails next to it.
    Box(
        modifier = modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(EvmerelColors.white)
            .border(1.dp, EvmerelColors.light, CircleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // The Text's own Center alignment overrides the Box's TopStart content alignment.
        Text(
            text = "+$count",
            modifier = Modifier.align(Alignment.Center),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.p16
        )
    }
}
