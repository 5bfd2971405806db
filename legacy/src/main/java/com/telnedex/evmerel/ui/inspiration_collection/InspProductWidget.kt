/*
 * Renders one product row: photo, brand, a one-line product name, the struck-through old price
 * with an optional discount badge, the new price, and an optional Lottie heart that toggles
 * favorite. The favorite flag lives in local Compose state that is seeded from `item.isFavorited`
 * and resynced to it on every recomposition. A click writes both the item and the local state, and
 * a `LaunchedEffect` keyed on that state reports only real changes to `onFavChanged`.
 */
package com.telnedex.evmerel.ui.inspiration_collection

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telnedex.evmerel.R
import com.telnedex.evmerel.cms.widget.EvmerelTypography
import com.telnedex.evmerel.cms.widget.NewArrivalItem

@Composable
fun InspirationProductWidget(item: NewArrivalItem, onFavChanged: (fav: Boolean) -> Unit) {
    // Local copy of the favorite flag; `remember` keeps it across recompositions so a click can
    // flip it and trigger redraw.
    var isFav by remember { mutableStateOf(item.isFavorited) }
    // item güncellenirse state de güncellensin
    if (isFav != item.isFavorited) {
        // Runs during composition, so the item's value always wins. A click sets
        // `item.isFavorited` to the same new value first, so this check does not undo it.
        isFav = item.isFavorited
    }
    // Last value passed to the callback. It starts equal to `isFav` so the effect's first run on
    // entering composition reports nothing.
    var isPreviousFav by remember { mutableStateOf(isFav) }
    // Restarts whenever `isFav` changes. Example: false, then a click makes it true; true differs
    // from false, so `onFavChanged(true)` runs and true is recorded. A change arriving through the
    // resync above also reaches the callback.
    LaunchedEffect(key1 = isFav) {
        if (isFav != isPreviousFav) {
            onFavChanged(isFav)
            isPreviousFav = isFav
        }
    }
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.like_animation))
    // Drives the heart animation toward 1 when favorited and back toward 0 when not, so it plays
    // forward or in reverse.
    val progress by animateFloatAsState(
        if (isFav == true) 1f else 0f
    )

    // Padding comes before background, so the white fill covers only the area inside the 16dp
    // padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(127.dp)
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .background(Color.White),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(
            model = item.photoUrl,
            contentDescription = "",
            modifier = Modifier
                .width(70.dp)
                .height(95.dp)
        )
        Spacer(
            modifier = Modifier
                .width(12.dp)
        )
        // Widths split by weight 8 : 0.5 : 1 between text column, spacer and heart; without the
        // heart, the column and spacer share the width 8 : 0.5.
        Column(
            modifier = Modifier.weight(8f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.brandName,
                style = EvmerelTypography.h6,
            )
            Spacer(
                modifier = Modifier
                    .height(2.dp)
            )
            Text(
                text = item.productName,
                style = EvmerelTypography.p14,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null old price becomes an empty string, so the text and spacer still occupy
                // the row.
                Text(
                    text = item.strikeThroughText ?: "",
                    style = EvmerelTypography.p12,
                    color = Color(0xFF999999),
                    textDecoration = TextDecoration.LineThrough,
                )
                Spacer(
                    modifier = Modifier
                        .width(4.dp)
                )
                // The badge appears only when a discount is present and its integer value is above
                // zero; 10 renders as "-%10".
                item.discountPercent?.run {
                    if (toInt() > 0) {
                        Text(
                            text = "-%${toInt()}",
                            modifier = Modifier
                                .background(Color(0xFFDBFC00)),
                            style = EvmerelTypography.p12
                        )
                    }
                }
            }
            Spacer(
                modifier = Modifier
                    .height(2.dp)
            )
            Text(
                text = item.newPrice ?: "",
                style = EvmerelTypography.h6
            )
        }
        Spacer(modifier = Modifier.weight(0.5f))
        // When favorites are off, the heart and its click handler are not composed at all.
        if (item.showFavorites) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .weight(1f)
                    .align(Alignment.Top)
                    .background(Color.White)
                    .clickable {
                        // The item is updated before local state so both hold the new value when
                        // the top-of-function sync runs again.
                        item.isFavorited = !isFav
                        isFav = !isFav
                    }, contentAlignment = Alignment.Center
            ) {
                LottieAnimation(
                    composition = composition,
                    progress = { progress },
                )
            }
        }

    }
}

@Preview
@Composable
fun InspirationProductWidgetPreview() {
    // The long product name exercises the one-line ellipsis.
    InspirationProductWidget(
        item = NewArrivalItem(
            "0", "url", true, "brand",
            "Tek Kişilik Yazlık Tek Kişilik Yazlık Tek Kişilik Yazlık Tek Kişilik Yazlık Tek Kişilik Yazlık ",
            "1999.99 TL", 10, "18.99 TL", "", true),
        onFavChanged = {}
    )
}
