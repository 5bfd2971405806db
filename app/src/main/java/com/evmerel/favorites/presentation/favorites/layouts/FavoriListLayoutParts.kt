package com.evmerel.favorites.presentation.favorites.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.evmerel.components.items.chips.tab.ChipDimensions
import com.evmerel.components.items.chips.tab.LabelText
import com.evmerel.components.items.chips.tab.SelectionLayoutType
import com.evmerel.components.items.chips.tab.TabChipData
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.safeGet
import com.evmerel.favorites.presentation.favorites.FavoritesScreenAction
import com.evmerel.favorites.presentation.favorites.FavoritesScreenState
import com.evmerel.local_components.cards.product.favorite.FavoriteItemCart
import com.evmerel.local_components.cards.product.favorite.model.FavoriteProductModel
import com.evmerel.local_components.cards.product.favorite.model.FavoriteProductPrice
import com.evmerel.local_components.cards.product.favorite.model.FavoriteProductVariant
import com.evmerel.shared.domain.favorites.getfavorite.PagedFavListUIItem
import com.evmerel.shared.domain.product.detail.Size
import kotlinx.coroutines.flow.FlowCollector

/**
 * The category chips over the favourites, in one scrolling row. A tap selects that chip alone and
 * reports its title, e.g. "Elbise (12)", which the view model turns back into the category name.
 */
@Composable
internal fun CategoriesLayout(
    listTabChipData: List<TabChipData>?,
    listStateOfLazyRow: LazyListState,
    onChosenCategoryIndexChanged: (String) -> Unit,
) {
    var chips by remember(listTabChipData) { mutableStateOf(listTabChipData.orEmpty()) }
    LazyRow(
        state = listStateOfLazyRow,
        contentPadding = PaddingValues(vertical = Dimensions.SMALL, horizontal = Dimensions.MEDIUM),
        horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL_X),
    ) {
        items(chips, key = { it.id }) { chip ->
            LabelText(
                chip = chip,
                chipDimensions = ChipDimensions.LARGE,
                selectionLayoutType = SelectionLayoutType.SELECTED_BORDER,
                isRounded = false,
                isDisabled = false,
                isHighlighted = false,
                onClick = { data, _ ->
                    chips = chips.map { it.copy(isSelected = it.id == data.id) }
                    onChosenCategoryIndexChanged(data.title)
                },
            )
        }
    }
}

/** Row shown while the favourites load: the list's shimmer. */
@Composable
internal fun favoriListLoadingItem() {
    FavoriListLayoutShimmer()
}

/**
 * Asks for the next page once the last row of the list is on screen. The view model ignores the
 * request when there is no further page.
 */
internal fun favoriListScrollCollector(
    listState: LazyListState,
    uiState: FavoritesScreenState,
    onAction: (FavoritesScreenAction) -> Unit,
): FlowCollector<Int> = FlowCollector { lastVisibleIndex ->
    if (lastVisibleIndex >= listState.layoutInfo.totalItemsCount - 1) {
        onAction(FavoritesScreenAction.GetFavList)
    }
}

/** The favourites report no per-row views; the visible rows are read and left as they are. */
internal fun favoriListItemsCollector(
    uiState: FavoritesScreenState,
): FlowCollector<List<LazyListItemInfo>> = FlowCollector { }

/** Every favourite row has the same layout, so all rows share one content type. */
internal fun favoriListItemContentType(list: List<PagedFavListUIItem?>): (index: Int) -> Any? =
    { FavoriteProductModel::class }

/**
 * One favourite card per row. A tap opens the product; the basket, size and stock buttons open the
 * size drawer for that product (from which "let me know" is chosen) and load its details; delete
 * and swipe remove it from the favourites.
 */
internal fun favoriListItemContent(
    list: List<PagedFavListUIItem?>,
    isLetMeKnowSubmitted: MutableState<Boolean>,
    viewCategoryName: MutableState<String>,
    selectedItem: MutableState<PagedFavListUIItem?>,
    sizeDrawer: MutableState<Boolean>,
    favoriItemClicked: (productIDText: String, categoryNameText: String, criticStock: String) -> Unit,
    addToBasketClicked: (addToCardData: AddToCardData) -> Unit,
    onAction: (FavoritesScreenAction) -> Unit,
    selectedSize: MutableState<Size?>,
    deleteFavoriClicked: (deleteFavoriData: DeleteFavoriData) -> Unit,
    communicationDrawer: MutableState<Boolean>,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val item = list[index]
    val openSizeDrawer = {
        selectedItem.value = item
        selectedSize.value = null
        isLetMeKnowSubmitted.value = false
        communicationDrawer.value = false
        sizeDrawer.value = true
        onAction(
            FavoritesScreenAction.GetDetails(
                item?.productId?.toString().safeGet(),
                item?.merchantId,
                item?.barcode.safeGet()
            )
        )
    }
    val delete = {
        deleteFavoriClicked(
            DeleteFavoriData(
                productId = item?.productId?.toString(),
                price = item?.actualPriceToShowOnScreenFormatted,
                name = item?.displayName,
                category = item?.categoryName,
                merchantName = item?.merchantName,
                merchantId = item?.merchantId,
                fullCategoryName = item?.breadCrumb,
                imageUrl = item?.images?.firstOrNull()?.cdnPath,
                unitPrice = item?.strikeThroughPriceToShowOnScreen?.toString(),
                unitSalePrice = item?.actualPriceToShowOnScreen?.toString(),
                friendlyURI = item?.friendlyUri,
            )
        )
    }
    FavoriteItemCart(
        favoriteProductModel = FavoriteProductModel(
            code = item?.productId?.toString().safeGet(),
            image = item?.images?.firstOrNull()?.cdnPath.safeGet(),
            name = item?.brandName.safeGet(),
            description = item?.displayName.safeGet(),
            brand = item?.productBadges?.firstOrNull()?.badgeName,
            variant = FavoriteProductVariant(size = "", color = item?.color.safeGet()),
            price = FavoriteProductPrice(
                price = item?.actualPriceToShowOnScreenFormatted.safeGet(),
                hasCampaign = item?.campaignPrice != null,
                discount = item?.discountPercentage,
                strikePrice = item?.strikeThroughPriceToShowOnScreenFormatted
            ),
            outOfStock = item?.isOutOfStock == true,
            isRunningOut = item?.totalStock in 1..9,
            addedPrice = item?.addedPriceFormatted.takeIf { item?.isPriceDropped == true },
            stockQuantity = item?.totalStock?.takeIf { it in 1..9 },
        ),
        onClickProduct = {
            viewCategoryName.value = item?.categoryName.safeGet()
            favoriItemClicked(
                item?.productId?.toString().safeGet(),
                item?.barcode.safeGet(),
                item?.merchantName.safeGet()
            )
        },
        onAddBasket = { openSizeDrawer() },
        onRememberStock = { openSizeDrawer() },
        onDeleteClick = { delete() },
        onSwipeAction = { delete() },
        onSizeAndColorClick = { openSizeDrawer() },
        testTagSuffix = index.toString(),
    )
}

/**
 * The basket request for the favourite and size picked in the size drawer, with the user's
 * details for the add-to-cart event.
 */
internal fun favoriListAddToBasket(
    uiState: FavoritesScreenState,
    selectedItem: MutableState<PagedFavListUIItem?>,
    selectedSize: MutableState<Size?>,
): AddToCardData {
    val item = selectedItem.value
    val size = selectedSize.value
    return AddToCardData(
        merchantName = item?.merchantName.safeGet(),
        merchantId = (size?.merchantId ?: item?.merchantId).safeGet(),
        productId = size?.productId ?: item?.productId?.toString(),
        productSeason = null,
        firstImageURL = item?.images?.firstOrNull()?.cdnPath,
        productName = item?.displayName,
        productBrand = item?.brandName,
        productCategories = item?.breadCrumb,
        productPrice = item?.actualPriceToShowOnScreen,
        productVariant = size?.variantID,
        productSize = size?.value,
        screenClass = "FavoritesScreen",
        loginStatus = uiState.userModel != null,
        userEmail = uiState.userModel?.email,
        userPhone = uiState.userModel?.cellPhone,
        itemListName = null,
        strikeThroughPriceToShowOnScreen = item?.strikeThroughPriceToShowOnScreen,
        eventId = null,
        userId = uiState.userModel?.id?.toString(),
    )
}

/** Hides the size table sheet, then drops it from the composition. */
@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun closeSizeTableSheet(sheetState: SheetState, isExpanded: MutableState<Boolean>) {
    sheetState.hide()
    isExpanded.value = false
}

/** The in-stock filter as the favourites list shows it: its state and the change it reports. */
@Composable
fun StockCheckBoxLayout(isDefaultSelected: Boolean, changeCheckBoxState: (Boolean) -> Unit) {
    StockCheckBoxLayout(checked = isDefaultSelected, onCheckedChange = changeCheckBoxState)
}
