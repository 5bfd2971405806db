/*
 * Renders a product's header block: a two-line styled title and description, an optional rating
 * with rotating social-proof lines beneath it, a favorite button to the right, and then merchant,
 * campaign and installment sections, each shown only when its model has non-blank text.
 * ProductInfoDetail calls getFomoData on every recomposition to turn the three count strings into
 * icon-and-text pairs. A coroutine started by LaunchedEffect then cycles an index through those
 * pairs every two seconds. All sections sit in a Box, so a separate text at the top-start corner
 * can lie over the title and take taps for brand navigation. The preview feeds sample values into
 * every section.
 */
package com.evmerel.local_components.productinfo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent.accentBrandColors
import com.evmerel.components.EvmerelComponent.foregroundDefaultColors
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.rating.NumberRateLinkSize
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.fontToTextStyle
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.htmlBoldText
import com.evmerel.components.utils.isNotNullOrEmpty
import com.evmerel.local.utils.withStyles
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.productinfo.items.DetailCampaign
import com.evmerel.local_components.productinfo.items.HHLCampagin
import com.evmerel.local_components.productinfo.items.MerchantModel
import com.evmerel.local_components.productinfo.layouts.CampaignView
import com.evmerel.local_components.productinfo.layouts.FavoriteButton
import com.evmerel.local_components.productinfo.layouts.MerchantInfo
import com.evmerel.local_components.productinfo.layouts.RateModel
import com.evmerel.local_components.productinfo.util.toSpaces

import kotlinx.coroutines.delay

/**
 * Shows each optional section only when its input is present: the rating needs totalRating above
 * zero, the merchant needs a non-blank name, each campaign needs a non-blank title and the
 * installment block needs non-blank text. The social-proof rotation appears only inside the rating
 * branch. It also needs showFomo to be true and at least one count string.
 */
@Composable
fun ProductInfoDetail(
    title: String,
    description: String,
    productId: Int = 0,
    isFavorite: Boolean,
    isRateEnabled: Boolean,
    rateModel: RateModel?,
    merchantModel: MerchantModel?,
    onMerchantClick: () -> Unit,
    campaignList: List<DetailCampaign>,
    hhlCampaign: HHLCampagin? = null,
    navigateToBrandListing: () -> Unit,
    onRateClicked: () -> Unit,
    onFavoriteClick: (state: Boolean) -> Unit,
    onHHLViewClicked: () -> Unit,
    onCampaignViewClicked: () -> Unit,
    showFomo:Boolean = false,
    favoriteCount: String?,
    activeCartsCount: String?,
    purchaseCount: String?,
    testTagId: String? = ""
) {

    // A new list is built on each recomposition. LaunchedEffect compares its keys by equality, so
    // only a change in the list's contents restarts the rotation.
    val fomoDatas = getFomoData(favoriteCount, activeCartsCount, purchaseCount)

    // A Box is used so the brand-navigation Text declared after the Column is drawn on top of the
    // title.
    Box {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .automationTag(TestTags.ProductInfo.container(testTagId))
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weighted column takes the width left over after the unweighted
                // FavoriteButton is measured, so the button is never pushed out of the row.
                Column(modifier = Modifier.weight(1f, true)) {
                    // Title and description share one Text, so the description flows straight on
                    // after the title. withStyles receives each part paired with its own
                    // typography. maxLines 2 with ellipsis limits the combined text, not each
                    // part.
                    Text(
                        "$title $description".withStyles(
                            title.getSafe() to EvmerelTypography.h5.copy(
                                color = foregroundDefaultColors.primary
                            ),
                            description.getSafe() to EvmerelTypography.p16.copy(
                                color = foregroundDefaultColors.secondary
                            )
                        ),
                        modifier = Modifier
                            .automationTag(TestTags.ProductInfo.title(testTagId))
                            .padding(end = 8.dp),
                        color = foregroundDefaultColors.primary,
                        overflow =  TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = EvmerelTypography.h5
                    )
                    Spacer(modifier = Modifier.height(16.dp))

                    // A model with totalRating 0 hides the rating and the social-proof rotation,
                    // because the rotation is nested in this block.
                    rateModel?.takeIf { it.totalRating > 0 }?.let {
                        GlobalComponents.rating.RateNumberLink(
                            rate = it.averageRating,
                            totalRate = it.totalRating,
                            size = NumberRateLinkSize.MEDIUM,
                            isClickable = isRateEnabled,
                            paddingValues = PaddingValues(end = Dimensions.SMALL_X),
                            testTagId = testTagId,
                            showAverageRate = true,
                            onClick = onRateClicked
                        )
                        // On a non-null list, isNullOrEmpty only checks for emptiness. With
                        // showFomo false, the rotation is never composed, even when counts are
                        // present.
                        if(!fomoDatas.isNullOrEmpty() && showFomo){
                            Spacer(modifier = Modifier.height(16.dp))
                            // The index is remembered at this call site inside the conditional. If
                            // the branch leaves composition, the index is dropped and later starts
                            // again from 0.
                            var currentIndex by remember { mutableStateOf(0) }

                            // The coroutine resets the index to 0, waits 2000 ms, and then moves
                            // it forward every 2000 ms. With three entries the index goes 0, 1, 2,
                            // 0 and so on. The loop runs until the key changes or the block leaves
                            // composition, which cancels it.
                            LaunchedEffect(fomoDatas) {
                                currentIndex = 0
                                delay(2000 )

                                while (true) {
                                    if (fomoDatas.isNotEmpty()) {
                                        currentIndex = (currentIndex + 1) % fomoDatas.size
                                    }
                                    delay(2000)
                                }
                            }

                            // Animation konfigürasyonu
                            val enter = slideInVertically(animationSpec = tween(1200 , easing = LinearOutSlowInEasing))  { it } +
                                    fadeIn(tween(1200 , easing = LinearOutSlowInEasing))
                            // Entering content slides up from its full height below, and exiting
                            // content slides out upward. Both transitions also fade over 1200 ms.
                            val exit = slideOutVertically(animationSpec = tween(1200 , easing = FastOutSlowInEasing)) { -it } +
                                    fadeOut(tween(1200 , easing = FastOutSlowInEasing ))

                            // Because visible stays true, the enter transition plays when this
                            // block first appears.
                            AnimatedVisibility(
                                visible = true,
                                enter = enter,
                                exit = exit
                            ) {
                                // The index can run past the end if the list shrinks before the
                                // restarted effect resets it, so it is clamped. For example, index
                                // 2 with a new list of size 2 becomes 1.
                                val safeIndex = currentIndex.coerceIn(0, fomoDatas.size - 1)
                                // Each pair holds an icon resource id and the styled text shown
                                // next to it.
                                fomoDatas.getOrNull(safeIndex)?.let { (iconRes, annotatedText) ->
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The icon is decorative and has no content description,
                                        // because the text beside it carries the meaning.
                                        Icon(
                                            painter = painterResource(iconRes),
                                            contentDescription = null,
                                            modifier = Modifier.size(16.dp),
                                            tint = accentBrandColors.primary
                                        )
                                        Spacer(modifier = Modifier.width(8.dp))

                                        // Metin
                                        Text(
                                            text = annotatedText,
                                            color = foregroundDefaultColors.primary,
                                            style = EvmerelTypography.p12
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // The favorite count is the raw favoriteCount string run through toIntOrNull. A
                // value such as "<b>5.2K</b> kişi favoriledi" therefore gives null, while a plain
                // "52" gives 52.
                FavoriteButton(
                    modifier = Modifier.align(Alignment.Top),
                    count = favoriteCount?.toIntOrNull(),
                    productId = productId.toString(),
                    isFavorite = isFavorite,
                    onFavoriteClick = onFavoriteClick
                )
            }
            // The divider and spacers are emitted only together with the merchant row, so no empty
            // gap is left when the name is blank.
            merchantModel?.takeIf { it.name.isNotBlank() }?.let { merchantInfo ->
                Spacer(modifier = Modifier.height(16.dp))
                GlobalComponents.dividers.Dp05()
                Spacer(modifier = Modifier.height(16.dp))
                MerchantInfo(
                    merchantInfo.name,
                    merchantInfo.rate,
                    testIdentifier = testTagId.orEmpty(),
                    onClick = onMerchantClick
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            // Each campaign with a non-blank title gets a divider above it, and campaigns with
            // blank titles are skipped. Every campaign shares onCampaignViewClicked, so the
            // callback does not say which campaign was tapped.
            if (campaignList.isNotEmpty()) {
                for (campaign in campaignList) {
                    if (campaign.title.isNotBlank()) {
                        GlobalComponents.dividers.Dp05()
                        Spacer(modifier = Modifier.height(16.dp))
                        CampaignView(item = campaign, tag = testTagId.orEmpty(), onCampaignViewClicked = onCampaignViewClicked)
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }

            // The installment block is shown only for non-blank text. fontToTextStyle receives the
            // text, the amount and h6 typography, and the result is passed to the bnpl component
            // with onHHLViewClicked.
            hhlCampaign?.takeIf { it.text.isNotBlank() }?.let{
                GlobalComponents.dividers.Dp05()
                Spacer(modifier = Modifier.height(16.dp))
                LocalComponents.bnpl.Default(
                    null,
                    fontToTextStyle(
                        it.text,
                        it.hhlAmount,
                        EvmerelTypography.h6
                    ),
                    onHHLViewClicked)
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        // This text is built from title.length through toSpaces and pinned to the top-start corner
        // over the title. It uses the title's h5 style so it lines up with the title text above
        // it. Tapping it calls navigateToBrandListing.
        Text(
            text = title.length.toSpaces().getSafe(),
            modifier = Modifier
                .align(Alignment.TopStart)
                .automationTag(TestTags.ProductInfo.brandNavigateTitle(testTagId))
                .clickable(
                    onClick = { navigateToBrandListing() }
                ),
            color = foregroundDefaultColors.primary,
            style = EvmerelTypography.h5
        )
    }
}

/**
 * Builds the list in a fixed order: purchases with the rocket icon, then favorites with the heart
 * icon, then active carts with the fire icon. Null or empty strings are left out, so the list
 * holds zero to three entries. Each kept string is passed through htmlBoldText. With the preview's
 * three strings, the list has three entries and the rotation cycles through all of them.
 */
private fun getFomoData(
    favoriteCount: String?,
    activeCartsCount: String?,
    purchaseCount: String?
): List<Pair<Int, AnnotatedString>> {
    val fomoList = mutableListOf<Pair<Int, AnnotatedString>>()

    // The explicit null check lets the compiler smart-cast purchaseCount to String for
    // htmlBoldText. The same pattern repeats for the other two counts.
    if(purchaseCount.isNotNullOrEmpty() && purchaseCount != null){
        fomoList.add(EvmerelIcons.BI_ROCKET_BG.id to htmlBoldText(purchaseCount))
    }

    if(favoriteCount.isNotNullOrEmpty() && favoriteCount != null){
        fomoList.add(EvmerelIcons.BI_HEART_FULL.id to htmlBoldText(favoriteCount))
    }

    if(activeCartsCount.isNotNullOrEmpty() && activeCartsCount != null){
        fomoList.add(EvmerelIcons.BI_FIRE_BG.id to htmlBoldText(activeCartsCount))
    }
    return  fomoList
}

//region previews
@PreviewWithColorModes
@Composable
fun ProductInfoDetailPreview() {
    // The colors are set before ProductInfoDetail runs, because the composable reads the
    // foreground and accent color sets while drawing.
    ColorSet.setEvmerelColors()
    val campaignList = listOf(
        DetailCampaign(
            title = "Kampanya 1",
            imageUrlList = listOf(
                "https://statics.store.example/mnresize/520/-/images/5003243197_452_02.jpg",
                "https://statics.store.example/mnresize/520/-/images/5003105940_001_01.jpg"
            )
        ),
        DetailCampaign(
            title = "Kampanya 2",
            imageUrlList = listOf(
                "https://statics.store.example/mnresize/520/-/images/5003105940_001_02.jpg"
            )
        )
    )
    val rateModel = RateModel(4.6f, 342, 18, true)
    val merchantModel = MerchantModel("Örnek Mağaza - Online", "4.6")
    val hhl = HHLCampagin("3 taksit 500 TL'ye kadar", "500 TL")
    // The preview passes showFomo true and all three count strings, so it shows the rating with
    // the rotation. It also shows the merchant row, two campaigns and the installment block at
    // once.
    ProductInfoDetail(
        title = "Ürün Başlığı Örneği",
        description = "Bu ürün açıklamasıdır. Ürünün kısa özet bilgisi burada yer alır; kullanıcıya ürünün temel özellikleri gösterilir.",
        productId = 42,
        isFavorite = false,
        isRateEnabled = true,
        rateModel = rateModel,
        merchantModel = merchantModel,
        onMerchantClick = { },
        campaignList = campaignList,
        hhlCampaign = hhl,
        navigateToBrandListing = { },
        onRateClicked = { },
        onFavoriteClick = { },
        onHHLViewClicked = { },
        onCampaignViewClicked = { },
        showFomo = true,

        favoriteCount = "<b>5.2K</b> kişi favoriledi",
        activeCartsCount = "<b>12</b> kişi sepete ekledi",
        purchaseCount = "Son 30 günde <b>1.2K</b> satış"
    )
}
//endregion
