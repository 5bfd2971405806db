/*
 * Shows a full-screen bottom sheet that renders SendGiftScreen when the home state's category grid
 * has an entry with id 7. The gift categories are sorted by display order. When the content
 * appears, it dispatches ShowSendGiftScreen. Each callback passed to the screen first sets the
 * gift-journey flag with SetComeFromGiftJourney. It then navigates to a listing, closes the
 * drawer, or requests the address bottom sheet.
 */
package com.evmerel.now.home.homepage.layouts.drawers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.evmerel.components.items.bottomsheet.BottomSheetLayout
import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.now.home.R
import com.evmerel.now.home.homepage.HomeScreenAction
import com.evmerel.now.home.homepage.HomeScreenState
import com.evmerel.now.home.homepage.layouts.SendGiftScreen

/**
 * requesterView goes to the bottom sheet unchanged. navigateToListingFromCategory takes a category
 * id and an optional location id.
 */
@Composable
fun SendGiftDrawer(
    requesterView: @Composable (() -> Unit) -> Unit,
    uiState: HomeScreenState,
    onAction: (HomeScreenAction) -> Unit,
    navigateToListingFromCategory: (String, String?) -> Unit
) {
    // The content lambda receives closeDrawer from the sheet. Only the close-button callback below
    // uses it.
    EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
        isHeaderRequired = true,
        titleSize = BottomSheetTitleSize.LARGE,
        headerTitle = stringResource(R.string.how_it_works_text),
        bottomSheetType = BottomSheetLayout.DEFAULT,
        requesterView = requesterView,
        isFillMaxScreenRequired = true,
        content = { closeDrawer ->
            // The grid category with id 7 holds the send-gift menu entries
            uiState.categoryGridList.firstOrNull { it?.categoryId == 7 }?.menuItems?.also { sendGiftMenu ->
                LaunchedEffect(Unit) {
                    // The effect is keyed on Unit, so this runs once each time the content enters
                    // composition, not on every recomposition. If no category has id 7, neither
                    // the effect nor the screen is created.
                    onAction(
                        HomeScreenAction.ShowSendGiftScreen
                    )
                }
                // sortedBy puts null displayOrder keys, including null items, ahead of all
                // numbered ones. The remembered lambdas keep the same instances across
                // recompositions until their keys change.
                SendGiftScreen(
                    uiState = uiState,
                    giftCategories = sendGiftMenu.sortedBy { it?.displayOrder },
                    navigateToListing = remember(onAction, navigateToListingFromCategory) {
                        { categoryId, locationId ->
                            onAction(
                                HomeScreenAction.SetComeFromGiftJourney(true)
                            )
                            // The flag is set to true before navigation, so the gift journey is
                            // already marked when the listing opens.
                            navigateToListingFromCategory(categoryId, locationId)
                        }
                    },
                    onCloseButtonClicked = remember(onAction, closeDrawer) {
                        {
                            onAction(
                                HomeScreenAction.SetComeFromGiftJourney(false)
                            )
                            // The flag is cleared before the sheet closes, which ends the gift
                            // journey.
                            closeDrawer()
                        }
                    },
                    needAdressFromAddressBar = remember(onAction) {
                        {
                            onAction(
                                HomeScreenAction.SetComeFromGiftJourney(true)
                            )
                            // An address request keeps the flag true and asks for the bottom sheet
                            // variant marked as coming from the gift flow.
                            onAction(
                                HomeScreenAction.SetBottomSheetType(
                                    isFromGift = true,
                                    )
                            )
                        }
                    },
                    onAction = onAction
                )
            }
        }
    )
}
