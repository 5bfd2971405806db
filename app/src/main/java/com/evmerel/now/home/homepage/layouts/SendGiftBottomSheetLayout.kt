/*
 * Renders the gift-sending bottom sheet: a close row and title, an address prompt with the address
 * block, and the gift categories split over two grids, with a one-shot Lottie animation drawn on
 * top. All data comes read-only from HomeScreenState and the category list, and every effect
 * leaves through the callbacks. A category tap opens the listing with the address's pickup
 * location only while the user is on the gift journey and the address is in scope. Otherwise
 * needAdressFromAddressBar is called so an address can be chosen.
 */
package com.evmerel.now.home.homepage.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.evmerel.analytics.Events
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeOne
import com.evmerel.now.core.ext.getSafeZero
import com.evmerel.now.core.ui.ext.noRippleClickable
import com.evmerel.now.home.R
import com.evmerel.now.home.homepage.HomeScreenAction
import com.evmerel.now.home.homepage.HomeScreenState
import com.evmerel.now.home.homepage.address.AddressLayout
import com.evmerel.now.shared.data.category.SubMenu
import com.evmerel.now.shared.feature.gridcategory.GiftCategoryGridImagesLayout

@Composable
fun SendGiftScreen(
    uiState: HomeScreenState,
    giftCategories: List<SubMenu>?,
    navigateToListing: (categoryId: String, pickupLocationId: String) -> Unit,
    onCloseButtonClicked: () -> Unit,
    needAdressFromAddressBar: () -> Unit,
    onAction: (action: HomeScreenAction) -> Unit,
    ) {
    // The composition is remembered, so recomposition reuses the loaded raw resource instead of
    // parsing it again.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.modal_gift_anim)
    )
    // With iterations = 1 and restartOnPlay = false, progress runs from 0 to 1 once and then stays
    // at 1f; the overlay below relies on that final value to stop blocking touches.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = true,
        restartOnPlay = false,
        iterations = 1
    )
    // Children of a Box are drawn in order, so the LottieAnimation declared after the Column sits
    // above the whole sheet.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(26.dp))
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The close icon is 26dp square inside a 48dp row, and its tap goes only to
                // onCloseButtonClicked.
                Icon(
                    painter = painterResource(id = EvmerelIcons.BI_CLOSE_BOLD.id),
                    contentDescription = "",
                    modifier = Modifier
                        .width(26.dp)
                        .height(26.dp)
                        .clickable {
                            onCloseButtonClicked()
                        }
                )
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This 11dp top spacer pushes the title down within the Top-aligned row so it
                    // lines up with the 26dp icon.
                    Spacer(modifier = Modifier.height(11.dp))
                    Text(
                        text = stringResource(id = R.string.send_gift),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = EvmerelTypography.h5.copy(fontSize = 18.sp)
                    )
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(id = R.string.wich_address_send_gift),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = EvmerelTypography.p16,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The address is fixed here (canChangeAddress = false), and the district and town
            // names are passed through getSafe. hasDeliveryInfo and both banner lines are filled
            // from the address only when the user is on the gift journey and an address exists;
            // otherwise they are null.
            AddressLayout(
                isAddressSelected = uiState.isOnGiftJourney,
                model = uiState.scheduledDeliveryInfo,
                isScheduled = uiState.isInstantDelivery,
                districtName = uiState.address?.districtName.getSafe(),
                homeTownName = uiState.address?.homeTownName.getSafe(),
                canChangeAddress = false,
                color = EvmerelColors.veryPeri,
                brush = Brush.horizontalGradient(
                    listOf(
                        Color(0xFFEAECF9),
                        Color(0xFFECFBFA)
                    )
                ),
                hasDeliveryInfo = if (uiState.isOnGiftJourney && uiState.address != null) uiState.address.isEvmerelNowScope else null,
                bannerFirst = if (uiState.isOnGiftJourney && uiState.address != null) uiState.address.title else null,
                bannerSecond = if (uiState.isOnGiftJourney && uiState.address != null) uiState.address.description else null,
                needAddressFromAddressBar = needAdressFromAddressBar
            )
            Spacer(modifier = Modifier.height(24.dp))
            // This grid gets at most the first two categories in two columns at a fixed 170dp
            // height, so with fewer than two it simply shows fewer tiles.
            GiftCategoryGridImagesLayout(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxWidth()
                    .height(170.dp),
                list = giftCategories?.take(2)?.toMutableList(),
                columns = 2,
                onClick = { categoryId, category ->
                    if (uiState.isOnGiftJourney && uiState.address?.isEvmerelNowScope == true) {
                        // Here the analytics event is sent only on the in-scope path, after the
                        // check, so a tap that ends in the address request sends no event.
                        onAction.invoke(
                            HomeScreenAction.SendCategoryClickEvent(
                                category,
                                Events.EVMEREL_NOW_SELECTED_GIFT_CATEGORY
                            )
                        )
                        // Reading pickUpLocationId without a null check compiles because the
                        // `isEvmerelNowScope == true` test above already proves address is
                        // non-null.
                        navigateToListing(categoryId, uiState.address.pickUpLocationId)
                    } else needAdressFromAddressBar()
                }
            )
            // The three-column grid appears only when there are more than two categories, because
            // the first two are already shown above. With an empty list, as in the preview, this
            // grid is skipped.
            if (giftCategories?.size.getSafeZero() > 2) {
                // The height uses integer division on the full list size, not on the remaining
                // items. For example, 8 categories give 8 / 3 = 2, so 234dp for 6 tiles in 2 rows,
                // and 5 categories give 1, so 117dp for 3 tiles.
                GiftCategoryGridImagesLayout(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                        .fillMaxWidth()
                        .height((117 * (giftCategories?.size.getSafeZero() / 3)).dp),
                    list = giftCategories?.subList(2, giftCategories.size.getSafeOne())?.toMutableList(),
                    columns = 3,
                    onClick = { categoryId, category ->
                        onAction.invoke(
                            HomeScreenAction.SendCategoryClickEvent(
                                category,
                                Events.EVMEREL_NOW_SELECTED_GIFT_CATEGORY
                            )
                        )
                        if (uiState.isOnGiftJourney && uiState.address?.isEvmerelNowScope == true) {
                            // Unlike the first grid, this grid's onClick sends the category event
                            // before the scope check, so the event is recorded even when the tap
                            // falls through to the address request.
                            navigateToListing(categoryId, uiState.address.pickUpLocationId)
                        } else needAdressFromAddressBar()
                    }
                )
            }
            Surface {
            }
        }
        // Until the animation has finished, the overlay swallows touches on the sheet
        LottieAnimation(composition = composition,
            { progress },
            modifier = Modifier
                .fillMaxSize()
                .then(
                    if (progress == 1f) Modifier
                    else Modifier
                        .noRippleClickable {}
                )
                .background(Color.Transparent)
        )
    }
}

/**
 * The preview uses a default state and an empty category list, so only the header, the address
 * block and an empty two-column grid are shown, and every callback does nothing.
 */
@Preview(showBackground = true)
@Composable
private fun ShowSendGiftScreen() {
    SendGiftScreen(
        uiState = HomeScreenState(),
        giftCategories = listOf(),
        navigateToListing = { _, _ -> },
        onCloseButtonClicked = {},
        needAdressFromAddressBar = {},
        onAction = {}
    )
}
