/*
 * Renders the favorites page from a caller-supplied FavoritesScreenState, adding local Compose
 * state for the search text, the undo alert and the last deleted product id. A toolbar sits on
 * top, then a debounced search input, then one content area: a shimmer, a search-not-found view,
 * an empty view or the list. User actions are passed out as FavoritesScreenAction values through
 * onAction, and navigation goes through the lambda parameters. Deleting an item shows an undo
 * alert over the content that hides itself after five seconds.
 */
package com.evmerel.favorites.presentation.favorites

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.alert.AlertColorType
import com.evmerel.components.items.alert.EvmerelAlert
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.utils.getSafe
import com.evmerel.favorites.presentation.R
import com.evmerel.favorites.presentation.favorites.events.FavoritesPageClickEvent
import com.evmerel.favorites.presentation.favorites.layouts.FavoriListLayout
import com.evmerel.favorites.presentation.favorites.layouts.FavoriListLayoutShimmer
import com.evmerel.favorites.presentation.favorites.layouts.NoItemLayout
import com.evmerel.favorites.presentation.favorites.layouts.SearchNotFoundLayout
import com.evmerel.favorites.presentation.testidentifiers.EvmerelFavoritesTestTags
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.ui.ext.automationTag
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce

@Composable
fun FavoritesScreen(
    navigateToHome: () -> Unit,
    navigateToProductDetail: (productId: String, barcode: String, merchantName: String) -> Unit,
    uiState: FavoritesScreenState,
    onBackPressed: () -> Unit,
    onSearch: (searchTerm: String) -> Unit,
    onAction: (FavoritesScreenAction) -> Unit,
) {

    // Holds the product id of the item most recently deleted from the list, taken through getSafe.
    var selectedProductId by remember {
        mutableStateOf("")
    }

    // Set true right after a DeleteFavoriteItem action is sent; set false by the five-second timer
    // or by tapping the undo action.
    var showDeleteAlert by remember {
        mutableStateOf(false)
    }

    // Raw input including surrounding spaces; it drives both the debounced search and the choice
    // of content layout.
    var searchText by remember {
        mutableStateOf("")
    }
    // The empty-list layout is suppressed while this flag is true.
    var returnFromNotFound by remember {
        mutableStateOf(false)
    }
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so it runs once when the screen enters composition; if the screen leaves
    // before two seconds pass, the effect is cancelled and the page event is never sent.
    LaunchedEffect(key1 = Unit, block = {
        delay(2_000)
        returnFromNotFound = false
        FavoritesPageClickEvent(eventParams = FavoritesPageClickEvent.Params()).send()
    })
    // A Box is used so the alert Column further down is drawn on top of the main Column, anchored
    // at the top start.
    Box(
        Modifier
            .automationTag(EvmerelFavoritesTestTags.Favorites.screenContainer())
            .background(color = EvmerelColors.white)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    )
    {
        Column(
            Modifier
                .background(color = EvmerelColors.white)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LocalComponents.Toolbar(
                title = Title.Text(stringResource(id = R.string.favorites_title)),
                leadButton = ToolbarLeadButton.Back,
                isVisible = false,
                subtitle = "favorites",
                onLeadClicked = {
                    onBackPressed()
                }
            )

            // True only for a non-null, empty list; a null list counts as not empty, so the null
            // case falls through to the shimmer below.
            val listEmpty = uiState.favoriList?.isEmpty() == true


            // The input stays visible while a query is typed even if it returns nothing, so the
            // user can edit it; with an empty list, no query and no loading, the input is hidden.
            if ((uiState.favoriList.isNullOrEmpty().not() && listEmpty.not())
                || searchText.isEmpty().not() || uiState.isLoading
            ) {

                // Debounce typing and only search once at least two characters are entered
                LaunchedEffect(searchText) {
                    // Each keystroke changes the LaunchedEffect key and restarts it, so only text
                    // left unchanged for 500 ms reaches collect; " a " trims to length 1 and is
                    // ignored, while "ab " is searched as "ab".
                    snapshotFlow { searchText }
                        .debounce(500L)
                        .collect { text ->
                            if (text.trim().length>=2) {
                                onSearch(text.trim())
                                // searchText keeps its spaces while typing, so it is trimmed
                                // before the change is reported.
                                onAction(FavoritesScreenAction.SearchTextChanged(searchText.trim()))
                            }
                        }
                }

                // Clearing the field reports the empty text at once, because the debounced path
                // ignores anything shorter than two characters.
                GlobalComponents.inputs.SearchInput(
                    size = TextFieldSize.MEDIUM,
                    testTag = EvmerelFavoritesTestTags.Favorites.searchInput(),
                    value = searchText,
                    hintText = stringResource(R.string.serach_favourites),
                    hintColor = EvmerelComponent.foregroundDefaultColors.secondary,
                    trailingIcon = EvmerelIcons.BI_SEARCH_BOLD,
                    widthType = EvmerelTextFieldWidth.MatchParent,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    onValueChange = {
                        searchText = it
                        if (it.isEmpty()) onAction(FavoritesScreenAction.SearchTextChanged(it.trim()))
                    }
                )


            }


            // A null list stands for data that has not arrived yet.
            if (uiState.favoriList == null) {
                FavoriListLayoutShimmer()
            } else {
                val isLoading = uiState.isLoading
                // Uses the untrimmed text, so a single typed character with an empty result and no
                // loading already shows the not-found view.
                if (searchText.isNotEmpty() && listEmpty && isLoading.not()) {
                    Spacer(Modifier.size(16.dp))
                    // Clears the local query as well as sending the clear action, so the input and
                    // the state stay in step.
                    SearchNotFoundLayout(searchText = searchText, allFav = {
                        searchText = ""
                        onAction(FavoritesScreenAction.ClearSearchButtonClicked)
                    })
                } else if (listEmpty && returnFromNotFound.not() && isLoading.not()) {
                    // Reached only with no search text, because a non-empty query with an empty
                    // result is caught by the branch above.
                    NoItemLayout(navigateToHome = navigateToHome)
                } else {
                    // Also shown while loading, so existing items stay visible during a search; a
                    // delete records the id, sends the action and then opens the undo alert.
                    FavoriListLayout(
                        onAction = onAction,
                        uiState = uiState,
                        favoriItemClicked = { productId,barcode, merchantName ->
                            navigateToProductDetail(productId,barcode, merchantName)
                                               },
                        deleteFavoriClicked = { it ->
                            selectedProductId = it.productId.getSafe()

                            onAction(FavoritesScreenAction.DeleteFavoriteItem(deleteFavoriData = it))
                            showDeleteAlert = true
                        },
                        addToBasketClicked = {
                            onAction(FavoritesScreenAction.AddToCart(it))
                        },
                        addLetMeKnow = {
                            onAction(FavoritesScreenAction.AddLetMeKnow(it))
                        },
                    )
                }


            }
        }

        if (showDeleteAlert) {
            Column(
                Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            )
            {
                // Hide the undo alert automatically after five seconds
                LaunchedEffect(key1 = Unit) {
                    // The key is Unit and the alert stays composed while visible, so a second
                    // delete during those five seconds does not restart the timer.
                    delay(5_000)
                    showDeleteAlert = false
                }
                // Tapping the action sends AddToFavoriteItem and hides the alert without waiting
                // for the timer.
                EvmerelAlert.AlertLayout(
                    testTag = EvmerelFavoritesTestTags.Favorites.deleteAlert(),
                    message = stringResource(id = R.string.favorites_warning),
                    colorType = AlertColorType.WARNING,
                    actionText = stringResource(id = R.string.favorites_get_back),
                    actionClicked = {
                        onAction(FavoritesScreenAction.AddToFavoriteItem)
                        showDeleteAlert = false
                    }
                )
            }
        }
    }
}
