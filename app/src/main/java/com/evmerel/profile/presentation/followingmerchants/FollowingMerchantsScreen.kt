/*
 * Renders the screen listing the sellers the user follows, built from a state object and
 * navigation callbacks passed in by the caller. On first composition it sends a
 * FollowedSellersEvent once. It then draws a top bar and divider, and below them either an
 * empty-state panel or a lazy list of SellerItemCard rows, depending on the state's list. The
 * private NoFollowingSeller builds the empty-state panel, and two previews draw a sample card and
 * the empty state on their own.
 */
package com.evmerel.profile.presentation.followingmerchants

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.empty.Empty
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.local_components.cards.seller.SellerItemCard
import com.evmerel.profile.domain.followingmerchants.FollowingSellerItemUIModel
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.event.FollowedSellersEvent
import com.evmerel.ui.topBar.EvmerelTopBar

@Composable
fun FollowingMerchantsScreen(
    uiState: FollowingMerchantsScreenState,
    onAction: (FollowingMerchantsScreenAction) -> Unit,
    onBackPressed: () -> Unit,
    navigateToMerchantListing: (merchantId: String) -> Unit,
    navigateToHome: () -> Unit
) {
    // Keyed on Unit, the effect runs once when the screen enters composition and does not run
    // again on recomposition, so state updates do not resend the event.
    LaunchedEffect(Unit) {
        FollowedSellersEvent(eventParams = FollowedSellersEvent.Params()).send()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = EvmerelColors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        EvmerelTopBar(
            title = stringResource(id = R.string.following_sellers_text),
            onStartClick = { onBackPressed() }
        )

        HorizontalDivider(thickness = 0.5.dp, color = EvmerelColors.light)

        // The nullable list gives three outcomes: an empty list shows the empty state; a non-empty
        // list shows the cards; a null list fails this check and is skipped by the let in the else
        // branch, so nothing is drawn below the divider. The comparison with true is needed
        // because isEmpty on a nullable receiver yields Boolean?.
        if (uiState.followingSellerItemUIModel?.isEmpty() == true) {
            Spacer(modifier = Modifier.height(Dimensions.LARGE_5X))
            // The empty-state button sends the user to the home screen rather than back.
            NoFollowingSeller(
                onButtonClick = navigateToHome
            )
        } else {
            uiState.followingSellerItemUIModel?.let { list ->
                LazyColumn(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(16.dp)
                ) {
                    // Items are created by count and read by index, so each slot maps to one list
                    // position. Null entries still take a slot but draw nothing: a list of a,
                    // null, b yields three slots and two cards.
                    items(list.size) { index ->
                        val sellerItem: FollowingSellerItemUIModel? = list[index]
                        sellerItem?.let { seller ->
                            SellerItemCard(
                                sellerId = seller.merchantId,
                                title = seller.name,
                                imageUrl = seller.logo,
                                productCount = seller.productCount,
                                followersCount = seller.followerCount,
                                rate = seller.rate,
                                list = seller.images,
                                onClickItem = { navigateToMerchantListing(seller.merchantId.toString()) }
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SellerItemCardPrev() {
    // Draws a single card with fixed sample values so it can be inspected without any screen
    // state.
    SellerItemCard(
        sellerId = 1,
        title = "Sample Store",
        imageUrl = "https://files.example/seller-logo.png",
        productCount = 123,
        followersCount = 300,
        rate = 4.9,
        list = mutableListOf("", "", "", "", ""),
        onClickItem = {}
    )
}

/**
 * Wraps the shared Empty component in a Row with small horizontal padding. Its colors come from
 * EvmerelComponent, and its button label reuses a string resource from the orders screen.
 */
@Composable
private fun NoFollowingSeller(onButtonClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(horizontal = Dimensions.SMALL),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Empty(
            icons = EvmerelIcons.BI_QUALITY_LIGHT,
            iconColor = EvmerelComponent.accentBrandColors.primary,
            iconBackground = EvmerelComponent.accentBrandColors.primaryFaded,
            backgroundColor = EvmerelComponent.backgroundDefaultColors.primary,
            title = stringResource(id = R.string.no_following_seller_yet),
            text = stringResource(id = R.string.waiting_you),
            buttonText = stringResource(id = R.string.my_orders_empty_order_button),
            buttonPadding = PaddingValues(horizontal = Dimensions.SMALL_X),
            onButtonClick = { onButtonClick() })
    }

}

@Preview(showBackground = true)
@Composable
private fun NoFollowingSellerPreview() {
    // Sets the color set before NoFollowingSeller is drawn, since the empty state reads its colors
    // from EvmerelComponent.
    ColorSet.setEvmerelColors()
    NoFollowingSeller(
        onButtonClick = {}
    )
}
