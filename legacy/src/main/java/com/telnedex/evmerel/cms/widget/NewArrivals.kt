/*
 * Renders a horizontally scrolling new-arrivals strip: a gradient panel with a header, a leading
 * summary card, one product card per item and a full-width button at the bottom. NewArrivals owns
 * the list. It turns each card's click and favorite toggle into the caller's callbacks, adding the
 * item's url, its id parsed as Int and an analytics event. Each NewArrivalCard keeps its own
 * favorite state, seeded once from Utils and then changed only by taps, and reports each change
 * upward through a LaunchedEffect. The leading card and the bottom button both call onAllClicked.
 */
package com.telnedex.evmerel.cms.widget

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.telnedex.evmerel.R
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import com.telnedex.evmerel.utils.ext.plusOne

/**
 * Lays out a 140dp-wide column: a 190dp cropped image with an optional 32dp favorite button at its
 * top end, then brand, product name, old price with a discount badge, and the new price. A click
 * anywhere outside the favorite button calls onClick. The favorite button only flips local state,
 * and the effect below turns that flip into onFavChanged.
 */
@Composable
private fun NewArrivalCard(item: NewArrivalItem, onClick:  () -> Unit, onFavChanged: (Boolean) -> Unit) {
    // remember has no key, so Utils is read only on first composition; a new item passed to the
    // same card keeps the old value, and later changes to stored favorites are not re-read here.
    val isFavorite = remember { mutableStateOf(Utils.isFavoriteItem(item.id.toIntOrNull())) }
    // Holds the last value seen, so the LaunchedEffect below can tell the first run (value equals
    // it) from a real toggle. Every value different from the last one seen is reported, including
    // toggling back to the start.
    val reportedFavorite = remember { mutableStateOf(isFavorite.value) }

    // Example: the state starts false and a tap sets it true, so the key changes and the effect
    // restarts. It finds true != false, stores true and calls onFavChanged(true). A second tap
    // reports false the same way.
    LaunchedEffect(isFavorite.value) {
        if (isFavorite.value != reportedFavorite.value) {
            reportedFavorite.value = isFavorite.value
            onFavChanged.invoke(isFavorite.value)
        }
    }

    val result = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.like_animation))
    val height = 190
    val width = 140
    // Moves between 0 and 1, so the like animation plays forward on favorite and in reverse on
    // unfavorite. On first composition it starts at the seeded target, with no animation.
    val animationProgress = animateFloatAsState(
        targetValue = if (isFavorite.value) 1f else 0f, label = "rmm",
    )

    Column(modifier = Modifier
        .width(width.dp)
        .clickable {
            onClick.invoke()
        }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height.dp)
                .background(Color.White)
        ) {
            AsyncImage(
                model = item.photoUrl,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height.dp),
                contentScale = ContentScale.Crop
            )
            if(item.showFavorites){
                Box(modifier = Modifier.size(32.dp).background(Color.White)
                    .clickable {
                        // Toggle the favorite state when clicked; the stored list changes when the
                        // backend has taken the change.
                        isFavorite.value = !isFavorite.value // only change the UI here
                    }.align(Alignment.TopEnd), contentAlignment = Alignment.Center
                ){
                    // result.value stays null until the raw resource has loaded, and the animation
                    // draws nothing until then.
                    LottieAnimation(composition = result.value, progress = {
                        animationProgress.value }, )
                }

            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = item.brandName,
            style = EvmerelTypography.p14,
            overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = item.productName,
            style = EvmerelTypography.p12,
            overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 2
        )
        Spacer(modifier = Modifier.height(12.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

            // A null strikethrough text becomes an empty Text, so the 4dp spacer still sits before
            // the badge.
            Text(
                text = item.strikeThroughText.orEmpty(),
                color = Color(0xFF999999),
                style = EvmerelTypography.p12,
                textDecoration = TextDecoration.LineThrough
            )

            Spacer(modifier = Modifier.width(4.dp))

            // The loop always breaks after one pass, so it acts as an if: a percent of 30 shows
            // "-%30" on a yellow background, while null, 0 or a negative value shows no badge.
            item.discountPercent?.run {
                while (this > 0) {
                    Text(text = "-%${this}", modifier = Modifier.background(Color(0xFFDBFC00)), style = EvmerelTypography.p12)
                    break // Exit the loop after the first iteration
                }
            }

        }

        Text(
            text = item.newPrice.orEmpty(),
            style = EvmerelTypography.h6
        )
    }

}

/**
 * Previews one card on the same gradient as the strip, with no-op callbacks, so a tap on the
 * favorite button only changes its local state.
 */
@Preview
@Composable
fun NewArrivalPreview() {
    Box(
        modifier = Modifier.background(
            brush = Brush.linearGradient(
                colors = listOf(
                    Color(0xFFEAECF9),
                    Color(0xFFECFBFA)
                )
            )
        )
    ){
        NewArrivalCard(NewArrivalItem("","http://images.example/preview/product-600x750.jpg", false, "Harley Davidson", "Erkek Bot", "12.300 TL",  30, "10.000 TL", "",true),
            onClick = {},
            onFavChanged = {})
    }

}

/**
 * parentIndex is used only in the analytics label. onItemClicked receives the item url.
 * onFavChanged receives the item id parsed as Int and the new favorite value.
 */
@Composable
fun NewArrivals(newProductCount: Int, items: List<NewArrivalItem>, parentIndex: Int, onAllClicked: () -> Unit, onItemClicked: (String) -> Unit, onFavChanged: (Int,Boolean) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color(0xFFEAECF9),
                        Color(0xFFECFBFA)
                    )
                )
            )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(36.dp))
            Text(
                text = "Yeni Gelenler",
                modifier = Modifier.padding(start = 16.dp),
                style = EvmerelTypography.h3,
            )
            Spacer(modifier = Modifier.height(7.dp))

            // The content padding is only at the start, so the first card lines up 16dp in with
            // the header. Cards are 12dp apart, and the last card has no end padding.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(start = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp), // Spacing between items
            ) {
                // false only until the first card has been composed once
                var firstCardShown = false
                // firstCardShown is a plain local, not Compose state. The card reads it before the
                // assignment at the end of this item, so that composition receives false, and
                // setting it to true triggers no recomposition.
                item{
                    // The first card is its own leading item, so index in itemsIndexed counts only
                    // items and ignores it.
                    NewArrivalFirstCardx(firstCardShown, newProductCount)
                    {
                        onAllClicked()
                    }
                    firstCardShown = true
                }
                itemsIndexed(
                    items = items,
                ) { index, item ->


                    NewArrivalCard(item = item, onClick = {
                        item.url?.run {
                            // Navigation happens only when the item has a url. The analytics event
                            // below is sent on every click, with a null url passed as is.
                            onItemClicked(this)
                        }
                        AnalyticManager.eventSelectPromotion(
                            "New Products Banners | $parentIndex - ${index.plusOne()}",
                            item.productName,
                            item.url,
                            index.plusOne(),
                            FirebaseAnalyticsManager.BnrSections.Evmerel,
                        )
                    },
                        onFavChanged = { isFav ->
                            item.id.toIntOrNull()?.run {
                                // If the id does not parse as Int, the change is not reported,
                                // even though the card's favorite icon has already toggled.
                                onFavChanged(this, isFav)
                            }
                        })

                }

            }
            Spacer(modifier = Modifier.height(26.dp))
            // clickable comes before padding, so the full width, including the 16dp side margins,
            // takes clicks. The border is drawn after padding, so it sits inside those margins.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clickable {
                        onAllClicked()
                    }
                    .padding(horizontal = 16.dp)
                    .border(1.dp, Color(0xFF2B2B38), RoundedCornerShape(1.dp)),
                contentAlignment = Alignment.Center
            ) {
                Text("TÜMÜNÜ İNCELE", style = EvmerelTypography.h6)
            }
            Spacer(modifier = Modifier.height(36.dp))
        }
    }
}
