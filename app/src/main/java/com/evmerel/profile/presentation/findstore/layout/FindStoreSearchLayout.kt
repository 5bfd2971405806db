/*
 * Renders a store search screen: a text field whose input is debounced before being reported as a
 * query, a paged list of store results, and a placeholder or empty state chosen from whether the
 * store list is null or empty. The caller owns the store list and the loading flag, and the layout
 * only reports events back through its callbacks. Search text and the open-row index are kept
 * here, and that one index state is handed to every list row so the rows share it. StoreItem draws
 * one store's detail block, and storeFacilitiesToStoreContent turns a facility name into the
 * icon-and-label pair that block shows.
 */
package com.evmerel.profile.presentation.findstore.layout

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
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.empty.Empty
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.getSafeFalse
import com.evmerel.profile.domain.findstore.ShopStockUIModel
import com.evmerel.profile.presentation.R

import kotlinx.coroutines.delay

@Composable
fun FindStoreSearchLayout(
    onSearchTyped: (String) -> Unit,
    isLoading: Boolean,
    onNextPage: () -> Unit,
    stores: List<ShopStockUIModel>?,
    onSearchButtonClicked: (String) -> Unit,
    onClickSearchNearStore: (String) -> Unit,
    onStoreClick: ((ShopStockUIModel) -> Unit)?,
    onSeeMapClick: ((String) -> Unit)?
) {
    // Kept across recompositions so typing, the search button, the near-store row and the debounce
    // effect all read the same current query.
    val searchText = remember { mutableStateOf("") }
    // Starts at -1 and is passed as a single state object to every StoreListItem call, so each row
    // can read or change the same value.
    val openItemIndex = remember { mutableStateOf(-1) }

    // Keyed on the text, so each keystroke cancels the running coroutine and starts a new 500 ms
    // wait. Typing "abc" quickly reports only "abc", once, after typing stops. The first launch
    // with an empty string reports nothing.
    LaunchedEffect(searchText.value) {
        // debounce typing before searching
        delay(500)
        // Only queries of three or more characters are reported; "ab" is dropped, and so is a
        // cleared field.
        if ((searchText.value.length) > 2)
            onSearchTyped(searchText.value)
    }

    Surface(Modifier.fillMaxSize().drawBehind { drawRect(EvmerelColors.White) }) {
        Column(
            modifier = Modifier.drawBehind { drawRect(EvmerelColors.White) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Read here so the search-button handler can hide the soft keyboard after submitting;
            // the controller may be null, hence the safe call.
            val keyboardController = LocalSoftwareKeyboardController.current
            Row(
                modifier = Modifier.background(EvmerelComponent.backgroundDefaultColors.tertiary),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                GlobalComponents.inputs.SearchInput(
                    size = TextFieldSize.MEDIUM,
                    inputValue = searchText.value,
                    hint = stringResource(id = R.string.find_store_search_text),
                    contentPadding = PaddingValues(
                        start = Dimensions.MEDIUM,
                        top = Dimensions.MEDIUM,
                        end = Dimensions.MEDIUM,
                        bottom = Dimensions.MEDIUM
                    ),
                    width = EvmerelTextFieldWidth.MatchParent,
                    rightIcon = EvmerelIcons.BI_SEARCH_MEDIUM,
                    leftButtonOnClick = {
                        onSearchButtonClicked(searchText.value)
                        keyboardController?.hide()
                    },
                    onInputValueChange = {
                        searchText.value = it
                    },
                )
            }
            // The near-store shortcut row appears only when the list holds at least one store, so
            // it is absent while results are loading into a null list and when a search finds
            // nothing.
            if (stores?.isNotEmpty().getSafeFalse()) {
                Row(
                    modifier = Modifier
                        .padding(
                            start = Dimensions.MEDIUM,
                            top = Dimensions.SMALL_2X,
                            bottom = 40.dp
                        )
                        .clickable {
                            // Passes the current query, while the empty state's button below
                            // passes an empty string.
                            onClickSearchNearStore(searchText.value)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        ImageVector.vectorResource(id = EvmerelIcons.BI_LOCATION_BOLD.id),
                        "Location Icon",
                        modifier = Modifier.size(20.dp),
                        tint = EvmerelComponent.foregroundDefaultColors.primary
                    )
                    Text(
                        text = stringResource(id = R.string.search_near_store),
                        modifier = Modifier.padding(start = Dimensions.SMALL_X),
                        style = EvmerelTypography.h6,
                        color = EvmerelComponent.accentBrandColors.primary
                    )
                }
            }

            val listState = rememberLazyListState()

            // Computed from the list's layout info, but nothing below reads this value; paging is
            // driven by the effect further down.
            val shouldLoadMore = remember {
                derivedStateOf {
                    stores != null && (listState.layoutInfo.visibleItemsInfo.lastOrNull()
                        ?.let { it.index >= stores.size - 10 } ?: false)
                }
            }

            // The paging collector below is launched once per list state, so it reads the loading
            // flag through this holder to see the latest value without restarting.
            val currentIsLoading = rememberUpdatedState(isLoading)

            // The effect lambda, including the onNextPage it calls, is captured when the effect
            // first launches and is not swapped when the caller passes a new lambda.
            LaunchedEffect(listState) {
                // snapshotFlow emits only when the last visible index changes. With 20 items,
                // index 19 becomes visible, 19 >= 20 - 1 holds, and a page is requested unless
                // loading is in progress. An empty list has no visible items, so the index is null
                // and nothing is requested.
                snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                    .collect { lastIndex ->
                        if (lastIndex != null && lastIndex >= listState.layoutInfo.totalItemsCount - 1 && !currentIsLoading.value)
                            onNextPage()
                    }
            }

            // The empty state needs both an empty list and no load in progress, so an empty list
            // that is still loading falls through to the list branch instead.
            if ((stores?.isEmpty().getSafeFalse()) && isLoading.not()) {
                Spacer(modifier = Modifier.height(Dimensions.LARGE_3X))
                // Its button calls the near-store callback with an empty string rather than the
                // typed text.
                Empty(
                    icons = EvmerelIcons.BI_QUESTION_LIGHT,
                    plain = false,
                    iconColor = EvmerelComponent.accentBrandColors.primary,
                    iconBackground = EvmerelComponent.accentBrandColors.primaryFaded,
                    backgroundColor = EvmerelComponent.backgroundDefaultColors.primary,
                    title = stringResource(id = R.string.not_found_store),
                    buttonText = stringResource(id = R.string.search_near_store).uppercase(),
                    onButtonClick = {
                        onClickSearchNearStore("")
                    },
                    buttonPadding = PaddingValues(
                        horizontal = 16.dp,
                        vertical = Dimensions.LARGE_X
                    )
                )
            } else {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Divider(attributes = DividerAttributes.DP_05)
                    Divider(attributes = DividerAttributes.DP_8)
                    // Keying on the list size discards and recomposes the LazyColumn whenever the
                    // number of stores changes, for example when a new page is appended. The list
                    // state is remembered outside the key, so it survives that recomposition.
                    key(stores?.size) {
                        LazyColumn(
                            modifier = Modifier.padding(horizontal = Dimensions.MEDIUM),
                            state = listState
                        ) {
                            stores?.let {
                                // Each row receives its index, its model, the whole list and the
                                // shared open-index state, plus the two optional callbacks
                                // unchanged.
                                itemsIndexed(it) { index, item ->
                                    StoreListItem(
                                        index,
                                        item,
                                        stores,
                                        openItemIndex,
                                        onStoreClick,
                                        onSeeMapClick
                                    )
                                }
                            }
                        }
                    }
                    // A null list means results have not arrived yet, so the skeleton is drawn
                    // under the empty LazyColumn. Any non-null list, even an empty one, hides it.
                    stores ?: StoreSkeleton()
                }
            }
        }
    }
}

@Composable
fun StoreSkeleton() {
    // Draws a fixed ten placeholder blocks, regardless of how many results will arrive.
    repeat(10) {
        Column(
            modifier = Modifier.drawBehind { drawRect(EvmerelColors.White) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title bar and the small square overlap in one Box, aligned to its start and end,
            // to mimic a row with a trailing icon.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // The text is empty; the fixed width, height and shimmer background alone give the
                // placeholder its shape.
                TextPrimary(
                    "",
                    modifier = Modifier
                        .padding(top = 12.dp, bottom = 4.dp)
                        .width(200.dp)
                        .height(22.dp)
                        .background(ShimmerBrush())
                        .align(Alignment.CenterStart),
                    style = EvmerelTypography.h7
                )
                Text(
                    "", modifier = Modifier
                        .padding(top = 12.dp)
                        .size(22.dp)
                        .background(ShimmerBrush())
                        .align(Alignment.CenterEnd)
                )
            }

            // A taller 300 by 45 dp block stands in for the body text under the title.
            TextPrimary(
                "".getSafe(),
                modifier = Modifier
                    .width(300.dp)
                    .height(45.dp)
                    .background(ShimmerBrush()),
                style = EvmerelTypography.p14
            )
        }
    }
}

@Composable
fun StoreItem(
    workingTime: String?,
    latestText: String?,
    distance: String?,
    phoneNumber: String?,
    content: List<StoreContentItem>?,
    onDirectionsClick: ((String) -> Unit)? = null,
    onSeeMapClick: (() -> Unit)? = null
) {

    // Each section below is drawn only when its data is present, so a store with every field null
    // or empty shows just the button row, which can itself be empty.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Both the heading and the hours text depend on one check, so the heading never appears
        // without hours under it.
        if (workingTime?.isNotEmpty().getSafeFalse()) {
            TextPrimary(
                text = stringResource(id = R.string.working_time),
                style = EvmerelTypography.h7
            )
            TextPrimary(
                text = workingTime.getSafe(),
                style = EvmerelTypography.p14
            )
        }

        if (content?.isNotEmpty().getSafeFalse()) {
            TextPrimary(
                text = stringResource(id = R.string.store_content),
                modifier = Modifier.padding(
                    top = Dimensions.LARGE_X,
                    bottom = Dimensions.MEDIUM
                ),
                style = EvmerelTypography.h7
            )
        }

        // Each facility becomes an icon-and-label row followed by a small gap; an empty or null
        // list draws no heading and no rows.
        if (content?.isNotEmpty().getSafeFalse()) {
            content?.forEach {
                StoreContent(icon = it.icon, label = it.title)
                Spacer(modifier = Modifier.height(Dimensions.SMALL))
            }
        }

        Row(
            modifier = Modifier.padding(top = Dimensions.SMALL),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The map button requires both a distance and a phone number to be non-empty, although
            // its click handler uses neither. A null onSeeMapClick makes the click do nothing.
            if (distance?.isNotEmpty().getSafeFalse() && phoneNumber?.isNotEmpty()
                    .getSafeFalse()
            ) {
                EvmerelButton.SecondaryButton(
                    text = stringResource(id = R.string.see_map),
                    iconRight = EvmerelIcons.BI_LOCATION_BOLD,
                    dimensions = ButtonDimensions.SMALL_X,
                    isTextCenteredInSecondary = true,
                    onClick = {
                        onSeeMapClick?.invoke()
                    }
                )
            }
            // The spacer is always drawn, so the directions button keeps its gap even when the map
            // button is hidden.
            Spacer(modifier = Modifier.width(Dimensions.SMALL))
            // The directions button has no text and passes latestText to onDirectionsClick; the
            // null-safe invoke makes it inert when no callback is given.
            if (latestText?.isNotEmpty().getSafeFalse()) {
                EvmerelButton.SecondaryButton(
                    text = "",
                    iconRight = EvmerelIcons.BI_LOCATION_BOLD,
                    dimensions = ButtonDimensions.SMALL_X,
                    onClick = {
                        onDirectionsClick?.invoke(latestText.getSafe())
                    })
            }
        }
    }
}

@Composable
private fun StoreContent(icon: EvmerelIcons, label: String) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = icon.id),
            contentDescription = "",
        )
        TextPrimary(
            text = label,
            style = EvmerelTypography.p14
        )
    }
}

fun String.storeFacilitiesToStoreContent(): StoreContentItem {

    // The checks run in order and the first case-insensitive substring match wins, so a name
    // containing two keywords gets the icon of the earlier one. Unmatched names get the same icon
    // as the first case.
    val icon = when {
        contains("Kafe", ignoreCase = true) -> EvmerelIcons.BI_COFFEE_LIGHT
        contains("Wifi", ignoreCase = true) -> EvmerelIcons.BI_WIFI_LIGHT
        contains("Bebek Bakım Odası", ignoreCase = true) -> EvmerelIcons.BI_SMILEY_POSITIVE_LIGHT
        contains("Evcil Hayvan Dostu", ignoreCase = true) -> EvmerelIcons.BI_BUNNY_LIGHT
        contains("Otopark", ignoreCase = true) -> EvmerelIcons.BI_CAR2_LIGHT
        else -> EvmerelIcons.BI_COFFEE_LIGHT
    }

    // The receiver string itself is kept, unchanged, as the item's second value.
    return StoreContentItem(icon, this)
}

@Preview
@Composable
fun PreviewFavouritesSuggestionLayout() {
    // Colors are set before composing the layout, since the layout reads its colors from the
    // shared component color sets.
    ColorSet.setEvmerelColors()

    val list = listOf(
        ShopStockUIModel(
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, false, null, null, null
        )
    )
    // Previews the list branch with one store whose fields are all null or false, with no load in
    // progress and every callback a no-op.
    FindStoreSearchLayout({ }, false, { }, list, { }, { }, { }, { })
}
