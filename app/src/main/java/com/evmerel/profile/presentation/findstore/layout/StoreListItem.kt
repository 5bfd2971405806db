package com.evmerel.profile.presentation.findstore.layout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.getSafe
import com.evmerel.profile.domain.findstore.ShopStockUIModel

/** One facility of a store: its icon and its name, e.g. the coffee icon and "Kafe". */
data class StoreContentItem(
    val icon: EvmerelIcons,
    val title: String,
)

/**
 * One store of the search results: its name and address. A tap opens its details (hours,
 * facilities, map and directions buttons) and closes the row that was open; a tap on the open row
 * closes it. The map button reports the store (onStoreClick), the directions button its
 * coordinate (onSeeMapClick).
 */
@Composable
fun StoreListItem(
    index: Int,
    item: ShopStockUIModel,
    stores: List<ShopStockUIModel>,
    openItemIndex: MutableState<Int>,
    onStoreClick: ((ShopStockUIModel) -> Unit)?,
    onSeeMapClick: ((String) -> Unit)?,
) {
    val isOpen = openItemIndex.value == index
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { openItemIndex.value = if (isOpen) -1 else index }
            .padding(vertical = Dimensions.MEDIUM),
        verticalArrangement = Arrangement.spacedBy(Dimensions.SMALL_X)
    ) {
        TextPrimary(
            text = item.shopName.getSafe(),
            style = EvmerelTypography.h6
        )
        TextPrimary(
            text = listOfNotNull(item.shopAddress, item.districtName, item.cityName)
                .filter { it.isNotEmpty() }
                .joinToString(", "),
            style = EvmerelTypography.p14
        )
        if (isOpen) {
            StoreItem(
                workingTime = item.workingTime,
                latestText = item.coordinate,
                distance = item.distance?.toString(),
                phoneNumber = item.phone,
                content = item.facilities?.filterNotNull()?.map { it.storeFacilitiesToStoreContent() },
                onDirectionsClick = { onSeeMapClick?.invoke(it) },
                onSeeMapClick = { onStoreClick?.invoke(item) }
            )
        }
    }
    // No divider under the last store.
    if (index < stores.lastIndex) {
        Divider(attributes = DividerAttributes.DP_05)
    }
}

/**
 * The search layout as the find-store screen fills it: typing searches, reaching the end of the
 * list loads the next page, the search button searches the typed text, the near-me link asks for
 * the location, and a store's map button opens it on the map.
 */
@Composable
fun FindStoreSearchLayout(
    onTextChanged: (String) -> Unit,
    isLoading: Boolean,
    stores: List<ShopStockUIModel>?,
    onScroll: () -> Unit,
    onClickClearCloseButton: (String) -> Unit,
    onLocationClearCloseButton: () -> Unit,
    seeMapAction: (ShopStockUIModel) -> Unit,
    seeAllStoreButtonClick: () -> Unit,
) {
    FindStoreSearchLayout(
        onSearchTyped = onTextChanged,
        isLoading = isLoading,
        onNextPage = onScroll,
        stores = stores,
        onSearchButtonClicked = onClickClearCloseButton,
        onClickSearchNearStore = { onLocationClearCloseButton() },
        onStoreClick = seeMapAction,
        onSeeMapClick = null,
    )
}
