/*
 * Handles a tap on the favourite button as a toggle. It first sends the favourites request built
 * by favoriteRequestBlock, waits, and refreshes favourites from the session. It then reads that
 * list back: a product already in it is removed, and any other product gets an analytics event and
 * is added.
 */
package com.evmerel.product.presentation.detail

import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.base.dispatchers.firebase.DesignVersion
import com.evmerel.core.ext.getDoublePrice
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.toSafeLong
import com.evmerel.product.presentation.detail.event.AddToFavoriteEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import com.evmerel.core.UIResponse
import com.evmerel.shared.domain.favorites.getfavorite.FavoritesUIModel

/**
 * Favori butonuna basılma olayını işler.
 *
 * Bu fonksiyon, kullanıcının favori butonuna basıldığında çalışır.
 * Güncel favori listesini ister ve ürünün zaten favorilerde olup olmadığını kontrol eder.
 *
 * @param action Favorilere ekleme işlemi başlatan aksiyon nesnesi.
 */
internal suspend fun ProductDetailViewModel.handleFavoriteClick(
    action: ProductDetailScreenAction
) {
    // Güncel favori listesini istiyoruz
    sendRequest(request = favoriteRequestBlock())
    // The check below reads the session instead of the request's result, so this fixed 500 ms
    // pause is the only spacing between the request and that read.
    delay(500)
    refreshFavoritesFromSession()

    // Favori durumunu kontrol edip gerekirse aksiyon alıyoruz
    val updatedFavorites = getFavoriteListFromSession()
    // The action must be a FavoriteClicked, or the cast throws. A null list or null products gives
    // null, and null == true is false, so the product is added.
    if (updatedFavorites?.products?.contains((action as ProductDetailScreenAction.FavoriteClicked).productId.toSafeLong()) == true) {
        // Only the adding branch sends an analytics event; removal sends none.
        deleteToFavorite((action as ProductDetailScreenAction.FavoriteClicked).productId)
    } else {
        val uiModel = viewState.value.uiModel

        // getSafe fills missing view-state values. Both prices are turned into doubles, then
        // strings.
        val newEvent = AddToFavoriteEvent(
            eventParams = AddToFavoriteEvent.Params(
                screenClass = uiModel::class.java.name,
                screenName = "Product Detail Screen",
                bnrSection = BnrSection.EVMEREL,
                designVersion = DesignVersion.NEW_DESIGN,
                user = userSession,
                brand = uiModel.productEventInfo?.productBrand.getSafe(),
                color = uiModel.otherProductColors.selectedColor.getSafe(),
                categories = uiModel.productEventInfo?.productCategories.getSafe(),
                productId = uiModel.productEventInfo?.productId.getSafe(),
                productName = uiModel.productEventInfo?.productName.getSafe(),
                productPrice = uiModel.productEventInfo?.productPrice.getSafe(),
                unitPrice = uiModel.price?.price?.getDoublePrice().getSafe()
                    .toString(),
                unitSalePrice = uiModel.price?.strikePrice?.getDoublePrice().getSafe()
                    .toString(),
                merchantName = uiModel.merchantName.getSafe(),
                merchantId = uiModel.merchantId.getSafe(),
                season = uiModel.season.getSafe(),
                shareURL = uiModel.shareUrl,
            ),
        )
        // The event is sent before addToFavorite runs, so it does not depend on the add
        // succeeding.
        newEvent.send()

        addToFavorite((action as ProductDetailScreenAction.FavoriteClicked).productId)
    }
}

/** The request that reads the user's current favourites list. */
internal fun ProductDetailViewModel.favoriteRequestBlock(): suspend () -> Flow<UIResponse<FavoritesUIModel>> =
    { requestFavorites() }
