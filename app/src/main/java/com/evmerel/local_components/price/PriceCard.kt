/*
 * Renders a product price as a vertical stack whose content depends on which of eight display
 * modes the model and gift flag select. A `when` chooses one `PriceCardMode` in a fixed priority
 * order. A second `when` lays out that mode from the layout pieces: strike price, discount badges,
 * main price, and the best-offer basket price. Every piece receives the same `id`, so automation
 * tags stay grouped per card. The previews set the color set first and then compose cards that
 * cover several mode combinations.
 */
package com.evmerel.local_components.price

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.getDoublePrice
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.isNotNullOrEmpty
import com.evmerel.components.utils.safeGet
import com.evmerel.local_components.price.items.PriceAlign
import com.evmerel.local_components.price.items.PriceCardMode
import com.evmerel.local_components.price.layouts.DiscountBadge
import com.evmerel.local_components.price.layouts.BestOfferDiscountBadge
import com.evmerel.local_components.price.layouts.MainAndBottomStrike
import com.evmerel.local_components.price.layouts.BestOfferBasketPrice
import com.evmerel.local_components.price.layouts.MainPrice
import com.evmerel.local_components.price.layouts.StrikePrice

/**
 * [PriceCardModel] üzerinden fiyat kartını oluşturur.
 *
 * @param[priceCardModel] Görüntülenecek fiyata ait model
 * @param[sizes] Boyutlandırma seçenekleri
 * @param[isGift] Ürün hediye olarak gösterilir
 * @param[align] Bileşenin yatay hizalaması
 * @param[id] Otomasyon etiketlerinde kullanılan kimlik
 *
 * @see[PriceCardModel]
 * @see[BestOffer]
 * @see[PriceCardMode]
 */
/** The price card of a model in a size. */
@Composable
fun PriceCard(model: PriceCardModel, size: PriceCardSizes) = PriceCard(priceCardModel = model, sizes = size)

/**
 * Main entry point. Callers may leave `isGift`, `align` and `id` at their defaults. `align` sets
 * the column's horizontal alignment and is also applied to each top strike price individually.
 */
@Composable
fun PriceCard(
    priceCardModel: PriceCardModel,
    sizes: PriceCardSizes,
    isGift: Boolean = false,
    align: PriceAlign = PriceAlign.LEFT,
    id: String = ""
) {
    /**
     * [priceCardModel] değerine göre [PriceCardMode] belirlenir.
     *
     */
    val mode = when {
        // Gift is tested first, so it overrides every model field.
        isGift -> PriceCardMode.Gift
        // A non-null `bestOffer` wins over the campaign and strike flags. In the best-offer
        // preview, `isCampaign` is true and `strikeAmount` is set, yet the mode is
        // `CampaignWithBestOffer`.
        priceCardModel.bestOffer != null -> PriceCardMode.CampaignWithBestOffer
        // The campaign modes do not require `strikeAmount` or `discountRate`, so a campaign with
        // both null still lands here or on the next branch.
        priceCardModel.isCampaign && priceCardModel.isStrikePriceTop -> PriceCardMode.CampaignWithTopStrike
        priceCardModel.isCampaign -> PriceCardMode.Campaign
        // This branch is checked before the top-strike branch. When a discount rate is present,
        // `isStrikePriceTop` is ignored and the strike sits inline with the badge.
        priceCardModel.strikeAmount != null &&
                priceCardModel.discountRate != null -> PriceCardMode.InlineDiscount
        // Without a discount rate, the flag alone decides between the stacked and inline strike
        // layouts.
        priceCardModel.strikeAmount != null &&
                priceCardModel.isStrikePriceTop -> PriceCardMode.StrikeOnlyTop
        // Reached with a strike but no discount and no top flag; anything without a strike and no
        // campaign falls through to `Normal`.
        priceCardModel.strikeAmount != null -> PriceCardMode.StrikeOnly
        else -> PriceCardMode.Normal
    }

    // A single column holds every mode, and each mode emits its children top to bottom.
    Column(
        modifier = with(Modifier) {
            // The container tag carries `id` so tests can find this card among several on a
            // screen.
            automationTag(TestTags.Price.container(id))
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = align.align
    ) {
        /**
         * Bileşen [PriceCardMode] değerine göre içeriği üretilir.
         *
         */
        when (mode) {
            PriceCardMode.Normal ->
                MainPrice(priceCardModel.price.safeGet(), sizes.amountSize)

            // Strike and badge share one top-aligned row, and the current price sits on its own
            // line beneath them.
            PriceCardMode.InlineDiscount -> {
                Row(verticalAlignment = Alignment.Top) {
                    // The color flag is true only when the parsed current price is strictly below
                    // the parsed strike amount; equal values leave it false.
                    StrikePrice(
                        strikeAmount = priceCardModel.strikeAmount,
                        style = sizes.strikeSize,
                        changeTextColor = priceCardModel.price.getDoublePrice().getSafe() <
                                priceCardModel.strikeAmount.getDoublePrice().getSafe(),
                        tag = id
                    )
                    Spacer(Modifier.width(4.dp))
                    // `onlyDiscount = true` is passed only here; the campaign modes use the
                    // badge's default form.
                    DiscountBadge(
                        amount = priceCardModel.discountRate,
                        style = sizes.discountSize,
                        onlyDiscount = true,
                        tag = id

                    )
                }
                // `SMALL` gets 3.dp above the main price and every other size gets 2.dp; the same
                // rule recurs in the campaign and best-offer modes.
                Spacer(Modifier.height(if (sizes == PriceCardSizes.SMALL) 3.dp else 2.dp))
                MainPrice(priceCardModel.price.safeGet(), sizes.amountSize, id)
            }

            // The discount badge goes first, then the price with an optional strike drawn below
            // it.
            PriceCardMode.Campaign -> {
                DiscountBadge(
                    amount = priceCardModel.discountRate,
                    style = sizes.discountSize,
                    tag = id
                )

                Spacer(Modifier.height(if (sizes == PriceCardSizes.SMALL) 3.dp else 2.dp))
                // `strike` follows whether a strike amount exists. In the first preview
                // `strikeAmount` is null, so no bottom strike is requested.
                MainAndBottomStrike(
                    model = priceCardModel,
                    sizes = sizes,
                    strike = priceCardModel.strikeAmount.isNotNullOrEmpty(),
                    tag = id
                )
            }

            // Strike above, price below; `Modifier.align` places the strike according to `align`
            // within the column.
            PriceCardMode.StrikeOnlyTop -> {
                StrikePrice(
                    modifier = Modifier.align(align.align),
                    strikeAmount = priceCardModel.strikeAmount,
                    style = sizes.strikeSize,
                    changeTextColor = priceCardModel
                        .price.getDoublePrice().getSafe() <
                            priceCardModel.strikeAmount.getDoublePrice().getSafe(),
                    tag = id
                )

                Spacer(Modifier.height(4.dp))
                MainPrice(priceCardModel.price.safeGet(), sizes.amountSize, id)
            }

            // Same strike and price as the top variant but side by side, with centers aligned
            // vertically.
            PriceCardMode.StrikeOnly -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    StrikePrice(
                        strikeAmount = priceCardModel.strikeAmount,
                        style = sizes.strikeSize,
                        changeTextColor = priceCardModel.price.getDoublePrice().getSafe() <
                                priceCardModel.strikeAmount.getDoublePrice().getSafe(),
                        tag = id
                    )
                    Spacer(Modifier.width(4.dp))
                    MainPrice(priceCardModel.price.safeGet(), sizes.amountSize, id)
                }
            }

            // The struck value here is `bestOffer.topPrice`, not `strikeAmount`, and its color
            // flag is always true. In the preview, "1.079 TL" is struck, the badge reads the
            // offer's description, and the basket price component receives the whole model.
            PriceCardMode.CampaignWithBestOffer -> {
                StrikePrice(
                    modifier = Modifier.align(align.align),
                    strikeAmount = priceCardModel.bestOffer?.topPrice.getSafe(),
                    style = sizes.strikeSize,
                    changeTextColor = true,
                    tag = id
                )

                Spacer(Modifier.height(4.dp))
                BestOfferDiscountBadge(
                    label = priceCardModel.bestOffer?.discountDescription.getSafe(),
                    style = sizes.discountSize,
                    tag = id
                )

                Spacer(Modifier.height(if (sizes == PriceCardSizes.SMALL) 3.dp else 2.dp))
                BestOfferBasketPrice(priceCardModel, sizes)
            }

            // The strike is drawn above the badge, so the bottom price below is told `strike =
            // false` to avoid showing the strike amount twice.
            PriceCardMode.CampaignWithTopStrike -> {
                StrikePrice(
                    modifier = Modifier.align(align.align),
                    strikeAmount = priceCardModel.strikeAmount,
                    changeTextColor = priceCardModel.price.getDoublePrice().getSafe() <
                            priceCardModel.strikeAmount.getDoublePrice().getSafe(),
                    style = sizes.strikeSize,
                    tag = id,
                )

                Spacer(Modifier.height(4.dp))
                DiscountBadge(
                    amount = priceCardModel.discountRate,
                    style = sizes.discountSize,
                    tag = id
                )
                Spacer(Modifier.height(if (sizes == PriceCardSizes.SMALL) 3.dp else 2.dp))
                MainAndBottomStrike(
                    model = priceCardModel,
                    sizes = sizes,
                    strike = false,
                    tag = id
                )
            }

            // A fixed string resource replaces the price entirely and reuses the price tag, so
            // tests locate it like a normal price.
            PriceCardMode.Gift -> {
                Text(
                    text = stringResource(R.string.basket_gift_product_amount),
                    modifier = with(Modifier) {
                        automationTag(TestTags.Price.price(id))
                    },
                    color = EvmerelComponent.accentBrandColors.primary,
                    textAlign = TextAlign.Center,
                    style = sizes.amountSize
                )
            }
        }
    }
}

/**
 * _Farklı fiyat modellerine göre fiyat kartları gösterir_
 */
@Preview(showSystemUi = true, device = Devices.PHONE)
@Preview(showSystemUi = true, device = Devices.TABLET)
@Composable
private fun PriceCardPreview() {
    // Sets the color set before any card in this preview is composed.
    ColorSet.setEvmerelColors()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Campaign with top strike but no strike or discount values resolves to
        // `CampaignWithTopStrike`.
        PriceCard(
            priceCardModel = PriceCardModel(
                price = "1.240 TL",
                strikeAmount = null,
                discountRate = null,
                isCampaign = true,
                isStrikePriceTop = true
            ),

            sizes = PriceCardSizes.LARGE,
            align = PriceAlign.LEFT
        )

        // No campaign and no strike resolves to `Normal`.
        PriceCard(
            priceCardModel = PriceCardModel(
                price = "1.240 TL",
                strikeAmount = null,
                discountRate = null,
                isCampaign = false,
                isStrikePriceTop = true
            ),

            sizes = PriceCardSizes.LARGE,
            align = PriceAlign.LEFT
        )

        // Same inputs as the first card; `isGift = false` matches the default, so this also
        // resolves to `CampaignWithTopStrike`.
        PriceCard(
            priceCardModel = PriceCardModel(
                price = "1.240 TL",
                strikeAmount = null,
                discountRate = null,
                isCampaign = true,
                isStrikePriceTop = true
            ),

            sizes = PriceCardSizes.LARGE,
            isGift = false,
            align = PriceAlign.LEFT
        )

        // Gift
        PriceCard(
            priceCardModel = PriceCardModel(
                price = "1.240 TL",
                strikeAmount = null,
                discountRate = null,
                isCampaign = true,
                isStrikePriceTop = true
            ),
            sizes = PriceCardSizes.LARGE,
            isGift = true,
            align = PriceAlign.LEFT
        )

        // With strike and discount values plus both flags set, the campaign check comes first, so
        // this is `CampaignWithTopStrike` rather than `InlineDiscount`.
        PriceCard(
            priceCardModel = PriceCardModel(
                price = "1.240 TL",
                strikeAmount = "200",
                discountRate = "5",
                isCampaign = true,
                isStrikePriceTop = true
            ),

            sizes = PriceCardSizes.LARGE,
            align = PriceAlign.LEFT
        )

        // Same mode with `SMALL` sizes, which switches the badge-to-price spacers to 3.dp; price
        // and strike strings are equal.
        PriceCard(
            priceCardModel = PriceCardModel(
                price = "111.240,99 TL",
                strikeAmount = "111.240,99 TL",
                discountRate = "5",
                isCampaign = true,
                isStrikePriceTop = true
            ),

            sizes = PriceCardSizes.SMALL,
            align = PriceAlign.LEFT
        )
    }
}

/**
 * _Sepette ayrı fiyatı olan kampanyalı fiyat önizlemesi_
 */

@Preview(showSystemUi = true, device = Devices.PHONE)
@Preview(showSystemUi = true, device = Devices.TABLET)
@Composable
private fun PriceCardCampaignWithBestOfferPreview() {
    // Like the first preview, the colors are set before the card is composed.
    ColorSet.setEvmerelColors()
    // Only the best-offer mode is shown here; the `bestOffer` object decides the mode even though
    // `isCampaign` is true.
    PriceCard(
        priceCardModel = PriceCardModel(
            price = "999 TL",
            strikeAmount = "1.199 TL",
            discountRate = "20%",
            isCampaign = true,
            isStrikePriceTop = false,
            bestOffer = BestOffer(
                topPrice = "1.079 TL",
                discountDescription = "Sepette %10 İndirim",
                price = "899 TL"
            )
        ),
        sizes = PriceCardSizes.LARGE,
        align = PriceAlign.LEFT,
    )
}
