/*
 * Renders the basket's bottom price bar inside a bottom drawer, showing a PriceRow with the total
 * for the chosen delivery time once both the basket model and address state exist, and a
 * shimmering placeholder until then. A tap on approve branches on login state: a logged-in user
 * either gets the gift-wrap question or an approve action that carries CheckoutArgs built from the
 * address state to onNextClick, while a guest opens the drawer, whose extra content offers
 * register and login. The caller owns whether the summary is expanded, and this code only asks the
 * caller to flip it.
 */
package com.evmerel.now.basket.cart.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.bottomsheet.BottomSheetLayout
import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.now.basket.R
import com.evmerel.now.basket.cart.AddressState
import com.evmerel.now.basket.cart.BasketScreenAction
import com.evmerel.now.basket.checkout.CheckoutArgs
import com.evmerel.now.basket.domain.ext.overMinimumPrice
import com.evmerel.now.shared.domain.basketcount.model.BasketUIModel
import com.evmerel.now.core.enums.DeliveryTime
import com.evmerel.now.core.ext.safe
import com.evmerel.now.core.ext.safeFalse
import com.evmerel.now.shared.feature.auth.AuthScreenDetail

@Composable
fun PriceLayout(
    deliveryTime: DeliveryTime,
    hasAnsweredGiftWrap: Boolean,
    isGiftWrapEnabled: Boolean,
    model: BasketUIModel?,
    state: AddressState?,
    isLoggedIn: Boolean,
    isSummaryExpanded: Boolean,
    onClickSummary: (Boolean) -> Unit,
    navigateToRegister: (String) -> Unit,
    navigateToLogin: (String) -> Unit,
    onNextClick: (CheckoutArgs) -> Unit,
    onAction: (BasketScreenAction) -> Unit
) {
    // Keyed on isSummaryExpanded, so the copy is re-seeded whenever the parent passes a new value;
    // it is never assigned here, so the summary toggle always asks the caller for the inverse of
    // the latest parent value.
    var expandedState by remember(isSummaryExpanded) { mutableStateOf(isSummaryExpanded) }
    val context = LocalContext.current

    EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
        sheetContent = { showDrawer ->
            if (model != null && state != null) {
                // An INSTANT delivery shows campaignAppliedPrice and every other DeliveryTime
                // shows scheduledCampaignAppliedPrice; the button is enabled only when
                // overMinimumPrice reports true, with safeFalse covering a null result.
                PriceRow(
                    amount = if (deliveryTime == DeliveryTime.INSTANT) {
                        model.campaignAppliedPrice.safe
                    } else {
                        model.scheduledCampaignAppliedPrice.safe
                    },
                    expanded = isSummaryExpanded,
                    enabled = overMinimumPrice(model).safeFalse,
                    onClickSummary = { onClickSummary(!expandedState) },
                    onClickApprove = {
                        if (isLoggedIn) {
                            // The gift-wrap question comes before checkout, so with the feature on
                            // and no answer yet, a tap only dispatches OnQuestionGiftWrap(true)
                            // and a later tap reaches approval.
                            if (isGiftWrapEnabled && !hasAnsweredGiftWrap)
                                onAction(BasketScreenAction.OnQuestionGiftWrap(true))
                            else {
                                // Navigation is handed to the action's handler as a callback, so
                                // onNextClick runs only if that handler invokes it; isFreeCargo is
                                // passed as text, for example "true".
                                onAction(BasketScreenAction.OnClickApprove {
                                    onNextClick(
                                        CheckoutArgs(
                                            cargoToggleText = state.cargoToggleText,
                                            isCargoFree = state.isFreeCargo.toString(),
                                            pickupLocation = state.pickUpLocationId,
                                            storeName = state.storeName.safe
                                        )
                                    )
                                })
                            }
                        } else showDrawer()
                    },
                )
            } else {
                // Shown whenever either the basket model or the address state is still null.
                PriceSkeleton()
            }
        },
        isForceShow = false,
        sheetTitle = "",
        isFullScreen = false,
        bottomSheetLayout = BottomSheetLayout.DEFAULT,
        sheetAdditionalContent = { close ->
            if (isLoggedIn) {
                // When the user is logged in as this content composes, for example after returning
                // from login, the sheet closes itself and requests a fresh basket; the auth block
                // below is still composed.
                close()
                onAction(BasketScreenAction.GetBasket)
            }
            Spacer(modifier = Modifier.size(16.dp))
            AuthScreenDetail(
                navigateToRegister = remember(navigateToRegister, context) {
                    { navigateToRegister(context.getString(R.string.for_register)) }
                },
                navigateToLogin = remember(navigateToLogin, context) {
                    { navigateToLogin(context.getString(R.string.for_login)) }
                },
                dismissClicked = remember {
                    {}
                })
            Spacer(modifier = Modifier.size(20.dp))
        }, sheetTitleSize = BottomSheetTitleSize.LARGE
    )
}

@Composable
private fun PriceSkeleton() {

    // Mirrors the price row's layout (a small square, two stacked text lines and a wide button
    // block), so the loading state keeps roughly the same footprint.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                drawRect(
                    color = Color.Transparent
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 12.dp, bottom = 16.dp)
                    .size(16.dp)
                    .background(ShimmerBrush())
            )
            Column(
                modifier = Modifier, verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The blank strings give each shimmer bar a text line's height and a width set by
                // the number of spaces, without showing any characters.
                Text(
                    text = "             ",
                    modifier = Modifier.background(ShimmerBrush())
                )

                Text(
                    text = "                         ",
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .background(ShimmerBrush())
                )
            }
            // The weighted spacer takes the leftover row width, which pushes the 172 by 48 dp
            // button placeholder to the end.
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 12.dp, bottom = 16.dp)
                    .size(width = 172.dp, height = 48.dp)
                    .background(ShimmerBrush())
            )
        }
    }
}

/**
 * Renders the loading placeholder on its own in the IDE preview, with no basket data needed.
 */
@Preview
@Composable
private fun PriceSummarySkeletonPreview() {
    PriceSkeleton()
}
