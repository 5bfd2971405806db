/*
 * Draws one lazy-list item for the basket: an empty-basket view or a filled basket, followed by a
 * block of recommendation widgets. The filled basket is stacked top to bottom: an optional BNPL
 * banner, marketplace coupons, the basket cards with dividers between them, the Hopi and discount
 * campaigns, and an optional click-and-collect row. The widget block is picked by
 * state.widgetLayout, and its lists are read from the state.widgetList map using
 * BasketWidgetLayoutState keys. The caller owns the MutableState parameters (bnplDismissed,
 * hopiInfoExpanded, clickAndCollectExpanded, merchantName), and this code only flips or sets them.
 * User intents go back out as BasketScreenAction values through onAction.
 */
package com.evmerel.basket.presentation.cart

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import com.evmerel.basket.domain.usecase.basket.BasketWidgetLayoutState
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.cart.ext.click
import com.evmerel.basket.presentation.cart.ext.getHopiGuid
import com.evmerel.basket.presentation.cart.layouts.BasketItemSkeleton
import com.evmerel.basket.presentation.cart.layouts.BasketCouponsLayout
import com.evmerel.basket.presentation.cart.layouts.EmptyBasket
import com.evmerel.basket.presentation.cart.layouts.widgets.AddedEarlier
import com.evmerel.basket.presentation.cart.layouts.widgets.AllWidgets
import com.evmerel.basket.presentation.cart.layouts.widgets.Favorites
import com.evmerel.basket.presentation.cart.layouts.widgets.MostBoughtAndAddedEarlier
import com.evmerel.basket.presentation.cart.layouts.widgets.MostBoughtAndFavorite
import com.evmerel.basket.presentation.cart.layouts.widgets.MostBoughtScreen
import com.evmerel.basket.presentation.testidentifiers.EvmerelBasketTestTags
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.fontToTextStyle
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.getSafeZero
import com.evmerel.local_components.bnpl.GradientBnpl
import com.evmerel.local_components.campaign.discount.DiscountCampaign
import com.evmerel.local_components.campaign.hopi.HopiCampaign
import com.evmerel.local_components.campaign.hopi.HopiState
import com.evmerel.local_components.cards.product.basket.BasketCard
import com.evmerel.local_components.cards.product.basket.BasketItem
import com.evmerel.local_components.coupons.BasketCouponItem
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag
import kotlin.collections.listOf

// Content of the basket list item: the basket layout (empty or filled) followed by the
// recommendation widgets chosen by the widget layout state.
@Composable
internal fun LazyItemScope.basketScreenItem(
    onHopiGuidRequested: () -> Unit,
    basketItems: State<List<BasketItem?>?>,
    state: BasketScreenState,
    onEmptyBasketClick: () -> Unit,
    couponsState: State<List<BasketCouponItem>?>,
    onAction: (BasketScreenAction) -> Unit,
    merchantName: MutableState<String>,
    bnplDismissed: MutableState<Boolean>,
    hopiInfoExpanded: MutableState<Boolean>,
    clickAndCollectExpanded: MutableState<Boolean>,
    onWidgetAction: (productId: String) -> Unit,
    onFavoriteAction: (productId: String) -> Unit,
    addToBasketState: State<(String) -> Unit>,
    context: Context,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    onClickMerchant: (merchantId: String) -> Unit
) {
    // Only EMPTY_BASKET and ITEM_FOUND draw anything here. The widget block below runs in both
    // cases, unless the early-return rule further down applies.
    when (state.layoutState) {
        // The empty layout gets only the click callback. None of the basket data, coupons or
        // campaigns below are drawn for an empty basket.
        BasketLayoutState.EMPTY_BASKET -> EmptyBasket(onEmptyBasketClick)
        BasketLayoutState.ITEM_FOUND -> {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The banner appears only when the BNPL text is non-empty and the user has not
                // closed it. Once closed, it stays hidden for as long as the caller keeps
                // bnplDismissed at true, because nothing in this function resets it.
                state.basketData?.bnpl
                    .getSafe()
                    .takeIf { it.isNotEmpty() && !bnplDismissed.value }?.let {
                        // The small gap is emitted inside the let, so it exists only when the
                        // banner itself is shown.
                        Space(Dimensions.SMALL_X)
                        // The action button does two things on every tap: it sends OnClickHopiHHL
                        // and it toggles hopiInfoExpanded. Because it toggles, a second tap flips
                        // the expanded flag back. The close button only ever sets bnplDismissed to
                        // true.
                        GradientBnpl(
                            text = it.fontToTextStyle(
                                highlight = state.basketData?.bnplHighlight.getSafe(),
                                style = EvmerelTypography.h7
                            ),
                            buttonText = stringResource(R.string.basket_bnpl_action_text),
                            onButtonClick = {
                                onAction.invoke(BasketScreenAction.OnClickHopiHHL)
                                hopiInfoExpanded.value = hopiInfoExpanded.value.not()
                            },
                            onCloseClick = { bnplDismissed.value = true }
                        )
                        // This divider separates the banner from the content below it and
                        // disappears together with the banner.
                        Divider(attr = DividerAttributes.DP_05)
                    }
                // A null coupon list and an empty coupon list are treated the same: no gap and no
                // coupon section are drawn.
                couponsState.value?.takeIf { it.isNotEmpty() }?.let {
                    Space(Dimensions.MEDIUM)
                    // The help text for a coupon is handed to the caller by writing it into
                    // merchantName, which is cleared first and then set. A coupon click sends
                    // CheckMpCoupon carrying the coupon's id and its current applied flag, not a
                    // toggled value.
                    BasketCouponsLayout(
                        couponList = it,
                        openHelpTextBottomSheet = { helpText ->
                            merchantName.value = ""
                            merchantName.value = helpText
                        }
                    ) { coupon ->
                        onAction.invoke(
                            BasketScreenAction.CheckMpCoupon(
                                couponCode = coupon.id,
                                isApplied = coupon.applied
                            )
                        )
                    }
                }
                // This gap depends only on the dismiss flag, not on whether the banner was drawn.
                // If the BNPL text is empty and the banner was never closed, the gap is still
                // added.
                if (!bnplDismissed.value) {
                    Space(Dimensions.SMALL_X)
                }
                // A null list shows the skeleton placeholder, while an empty list shows nothing at
                // all. Null entries are skipped, but they still use up an index. The test tag and
                // the divider check therefore count positions in the full list, nulls included.
                basketItems.value?.forEachIndexed { index, basketItem ->
                    basketItem?.let {
                        // Only cards that carry merchantInfo get the extra small gap above them.
                        // Cards without it sit directly under the previous divider.
                        if (it.merchantInfo != null) {
                            Space(Dimensions.SMALL_X)
                        }
                        // Each card is wrapped in a Box tagged with its list index, so UI tests
                        // can find the card at a given position.
                        Box(
                            modifier = Modifier.automationTag(
                                EvmerelBasketTestTags.Basket.basketItem(
                                    index
                                )
                            ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            BasketCard(product = it)
                        }
                        // A divider follows every entry except the last one in the list. For
                        // example, with 3 entries, dividers follow index 0 and index 1, but not
                        // index 2.
                        if (index + 1 < basketItems.value?.size.getSafeZero()) {
                            // The divider sits in a full-width row with the primary background and
                            // medium horizontal padding. This makes the separator look inset from
                            // the screen edges.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(EvmerelComponent.backgroundDefaultColors.primary)
                                    .padding(horizontal = Dimensions.MEDIUM),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Divider(attr = DividerAttributes.DP_05)
                            }
                        }
                    }
                } ?: BasketItemSkeleton()
                // The medium gap is added whether the cards or the skeleton were drawn.
                Space(Dimensions.MEDIUM)

                // The campaign is drawn only when state.hopiState is non-null. When the campaign
                // is USED, it shows the "used" title, and tapping its body does nothing.
                state.hopiState?.let {
                    HopiCampaign(
                        title = if (it.layoutState != HopiState.USED) stringResource(R.string.btn_text_hopi_cart) else stringResource(
                            R.string.btn_text_hopi_cart_used
                        ),
                        hopiDescription = it.description,
                        hopiState = it.layoutState,
                        onClick = {
                            if (it.layoutState != HopiState.USED) {
                                // Tapping the body requests the Hopi guid only in non-USED states.
                                // The change action below requests it in every state.
                                context.getHopiGuid(launcher, onHopiGuidRequested)
                            }
                        },
                        onChangeClick = {
                            context.getHopiGuid(
                                launcher,
                                onHopiGuidRequested
                            )
                        },
                        onRemoveClick = { onAction.invoke(BasketScreenAction.OnClickRemoveHopi) }
                    )
                }
                // This divider is drawn even when there is no Hopi campaign, so it always sits
                // above the discount area.
                Divider(attr = DividerAttributes.DP_05)
                // The single discount is wrapped in a one-element list because DiscountCampaign
                // takes a list.
                state.discountState?.let {
                    DiscountCampaign(
                        discountList = listOf(it.discount),
                        layoutState = it.isUsed,
                        checkHopiGuid = {
                            if (!it.isUsed) {
                                // Tapping the campaign body opens the discount sheet only while
                                // the discount is unused. The info button opens the sheet in every
                                // state.
                                onAction.invoke(BasketScreenAction.DiscountSheetState(true))
                            }
                        },
                        onInfoButtonClick = {
                            onAction.invoke(BasketScreenAction.DiscountSheetState(true))
                        },
                        onDeleteDiscountClick = { onAction.invoke(BasketScreenAction.OnClickRemoveDiscount) }
                    )
                }
                // A full-width spacer whose only content is its top padding, which adds a medium
                // gap before the click-and-collect row.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimensions.MEDIUM)
                )

                // The click-and-collect row is shown only when the basket data marks the order as
                // available for click-and-collect.
                if (state.basketData?.isOrderAvailableForClickAndCollect.getSafeFalse()) {
                    // The first padding adds a small gap below the row, outside the background.
                    // The second padding sits inside the background and sets the content insets.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = Dimensions.SMALL)
                            .background(EvmerelComponent.backgroundDefaultColors.primary)
                            .padding(horizontal = Dimensions.LARGE_X, vertical = Dimensions.MEDIUM),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // With weights of 11 and 1, the text takes 11/12 of the row's width and
                        // the icon takes the remaining 1/12.
                        EvmerelText.ClickableText(
                            modifier = Modifier.weight(11f),
                            text = stringResource(R.string.button_text_cc_cart),
                            textStyle = EvmerelTypography.p14,
                            composeSpanStyle = SpanStyle(
                                fontSize = EvmerelTypography.p14.fontSize,
                                fontWeight = EvmerelTypography.p14.fontWeight,
                                fontStyle = EvmerelTypography.p14.fontStyle,
                                fontFamily = EvmerelTypography.p14.fontFamily,
                                textDecoration = TextDecoration.Underline
                            ),
                            clickableActions = arrayOf(
                                stringResource(R.string.button_text_cc_cart_key).click {
                                    // Only taps on the part of the text that matches the key
                                    // string toggle clickAndCollectExpanded. The rest of the text
                                    // is not clickable.
                                    clickAndCollectExpanded.value = clickAndCollectExpanded.value.not()
                                }
                            )
                        )
                        // Color.Unspecified tells Icon to apply no tint, so the drawable keeps its
                        // own colours.
                        Icon(
                            painter = painterResource(R.drawable.bi_tikla_gel),
                            contentDescription = stringResource(id = R.string.icon_tikla_gel_content_description),
                            modifier = Modifier
                                .size(Dimensions.LARGE_3X)
                                .weight(1f),
                            tint = Color.Unspecified
                        )
                    }
                }
            }
        }
    }
    // The widget block is skipped while the basket data is still null, unless the layout is
    // EMPTY_BASKET. An empty basket therefore still shows its widgets even when basketData is
    // null.
    if (state.basketData == null && state.layoutState != BasketLayoutState.EMPTY_BASKET) {
        return
    } else {
        // Each case draws its widget only when every list it needs is present in widgetList. If
        // any required key is missing, that case draws nothing.
        when (state.widgetLayout) {
            BasketWidgetLayoutState.MOST_BOUGHT -> {
                state.widgetList?.get(BasketWidgetLayoutState.MOST_BOUGHT)?.let {
                    MostBoughtScreen(
                        itemList = it,
                        onProductClick = onWidgetAction,
                        onAddBasketClick = { productId -> onAction.invoke(BasketScreenAction.OnClickAddBasket(productId)) }
                    )
                }
            }

            // For the favourite toggle, the first argument tells checkIsItemFav whether the
            // clicked product appears in this favourites list. The second argument is the product
            // id.
            BasketWidgetLayoutState.FAVORITES -> {
                state.widgetList?.get(BasketWidgetLayoutState.FAVORITES)?.let {
                    Favorites(
                        itemList = it,
                        onProductClick = onWidgetAction,
                        onAddBasketClick = { productId -> onAction.invoke(BasketScreenAction.OnClickAddBasket(productId)) },
                        onClickFavorite = { productId ->
                            onAction.checkIsItemFav(
                                it.any { item -> item?.productId == productId },
                                productId
                            )
                        }
                    )
                }
            }

            // In this case, onDeleteClick receives the lambda held in addToBasketState, read
            // during this composition. The add-to-basket action here also passes the barcode,
            // unlike the MOST_BOUGHT and FAVORITES cases.
            BasketWidgetLayoutState.ADDED_EARLIER -> {
                state.widgetList?.get(BasketWidgetLayoutState.ADDED_EARLIER)?.let {
                    AddedEarlier(
                        onDeleteClick = addToBasketState.value,
                        itemList = it,
                        onProductClick = onWidgetAction,
                        onAddBasketClick = { productId, barcode -> onAction.invoke(BasketScreenAction.OnClickAddBasket(productId, barcode)) },
                        onItemClick = onClickMerchant
                    )
                }
            }

            // This case needs both the MOST_BOUGHT and ADDED_EARLIER lists. The selected tab comes
            // from state.lastSelectedWidget, and a tab tap only sends OnClickWidget. The visible
            // tab therefore changes only after the state is updated with the new selection.
            BasketWidgetLayoutState.MOST_BOUGHT_AND_ADDED_EARLIER -> {
                state.widgetList?.get(
                    BasketWidgetLayoutState.MOST_BOUGHT
                )?.let {
                    state.widgetList?.get(BasketWidgetLayoutState.ADDED_EARLIER)?.let { it2 ->
                        MostBoughtAndAddedEarlier(
                            selectedTab = state.lastSelectedWidget,
                            mostBoughtList = it,
                            addedEarlierList = it2,
                            onDeleteClick = addToBasketState.value,
                            onAddBasketClick = { productId, barcode -> onAction(BasketScreenAction.OnClickAddBasket(productId, barcode)) },
                            onTabSelected = {
                                onAction(BasketScreenAction.OnClickWidget(it))
                            },
                            onProductClick = onWidgetAction,
                            onClickMerchant = onClickMerchant
                        )
                    }
                }
            }

            // This case needs both the MOST_BOUGHT and FAVORITES lists. The favourite check is
            // made against the favourites list, not the most-bought list. The add-to-basket action
            // here sends only the product id.
            BasketWidgetLayoutState.MOST_BOUGHT_AND_FAVORITES -> {
                state.widgetList?.get(BasketWidgetLayoutState.MOST_BOUGHT)?.let {
                    state.widgetList?.get(BasketWidgetLayoutState.FAVORITES)?.let { it2 ->
                        MostBoughtAndFavorite(
                            selectedTab = state.lastSelectedWidget,
                            mostBoughtList = it,
                            favorites = it2,
                            onClickFavorite = { productId ->
                                onAction.checkIsItemFav(
                                    it2.any { item -> item?.productId == productId },
                                    productId
                                )
                            },
                            onProductClick = onWidgetAction,
                            onAddBasketClick = { productId -> onAction(BasketScreenAction.OnClickAddBasket(productId)) },
                            onClickMerchant = onClickMerchant,
                            onTabSelected = {
                                onAction(BasketScreenAction.OnClickWidget(it))
                            }
                        )
                    }
                }
            }

            // This case needs all three lists: MOST_BOUGHT, ADDED_EARLIER and FAVORITES. If any
            // one is missing, no widget is shown at all.
            BasketWidgetLayoutState.ALL -> {
                state.widgetList?.get(BasketWidgetLayoutState.MOST_BOUGHT)?.let {
                    state.widgetList?.get(BasketWidgetLayoutState.ADDED_EARLIER)?.let { it2 ->
                        state.widgetList?.get(BasketWidgetLayoutState.FAVORITES)?.let { it3 ->
                            AllWidgets(
                                selectedTab = state.lastSelectedWidget,
                                mostBoughtList = it,
                                addedEarlierList = it2,
                                favorites = it3,
                                onClickFavorite = { productId ->
                                    onAction.checkIsItemFav(
                                        it3.any { item -> item?.productId == productId },
                                        productId
                                    )
                                },
                                onDeleteClick = addToBasketState.value,
                                onAddBasketClick = { productId, barcode                                    ->

                                    onAction(BasketScreenAction.OnClickAddBasket(productId, barcode))
                                },
                                onProductClick = onWidgetAction,
                                onClickMerchant = onClickMerchant,
                                onTabSelected = {
                                    onAction(BasketScreenAction.OnClickWidget(it))
                                }
                            )
                        }
                    }
                }
            }

            else -> {
                // Any other widgetLayout value draws an empty Box, so no widget area is visible.
                Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {}
            }
        }

    }
}
