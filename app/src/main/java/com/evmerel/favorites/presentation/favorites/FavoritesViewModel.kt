/*
 * Drives a favorites screen: it loads the user's favorite products page by page, filters them by
 * search text or category chip, removes a favorite and can restore the last removed one, and
 * starts add-to-cart, stock-alert and product-detail requests. onTriggerAction turns each screen
 * action into field updates plus a sendRequest call, and handleSuccess reacts to each returned
 * model type by updating the local list, paging fields and screen state and by sending analytics
 * events. The fields favList, _pageIndex, hasNext, query and selectedCategory are shared by both
 * sides, so any fresh load must call resetFavList before getFavoritesList. The delete fields
 * written when a delete starts are read later by the delete and re-add success branches.
 */
package com.evmerel.favorites.presentation.favorites

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavController
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenName
import com.evmerel.analytics.base.dispatchers.firebase.evmerel.ScreenType
import com.evmerel.components.items.chips.tab.TabChipData
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.getSafeFalse
import com.evmerel.core.ext.getSafeZero
import com.evmerel.favorites.presentation.navigateToBasket
import com.evmerel.favorites.presentation.favorites.events.AddFavoriteEvent
import com.evmerel.favorites.presentation.favorites.events.LastAddFavoriteEvent
import com.evmerel.favorites.presentation.favorites.events.RemoveFromFavoriteEvent
import com.evmerel.favorites.presentation.favorites.events.SearchInFavoritesEvent
import com.evmerel.favorites.presentation.favorites.layouts.AddToCardData
import com.evmerel.favorites.presentation.favorites.layouts.DeleteFavoriData
import com.evmerel.session.prefs.evmerel.favorite.FavoriteProductsSession
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.shared.domain.favorites.add.AddFavoriteUIModel
import com.evmerel.shared.domain.favorites.add.AddFavoriteUseCase
import com.evmerel.shared.domain.favorites.delete.DeleteFavoriteUIModel
import com.evmerel.shared.domain.favorites.delete.DeleteFavoriteUseCase
import com.evmerel.shared.domain.product.detail.ProductDetailUseCase
import com.evmerel.shared.domain.favorites.getfavorite.FavoritesProductTypeUIModel
import com.evmerel.shared.domain.favorites.getfavorite.FavoritesProductTypeUseCase
import com.evmerel.shared.domain.favorites.getfavorite.FavoritesUIModel
import com.evmerel.shared.domain.favorites.getfavorite.FavoritesUseCase
import com.evmerel.shared.domain.favorites.getfavorite.PagedFavListUIItem
import com.evmerel.shared.domain.favorites.getfavorite.QuickFilterModel
import com.evmerel.shared.domain.product.addtocart.AddToCartUiModel
import com.evmerel.shared.domain.product.addtocart.AddToCartUseCase
import com.evmerel.shared.domain.product.detail.ProductDetailUiModel
import com.evmerel.shared.domain.product.letmeknow.AddLetMeKnowUiModel
import com.evmerel.shared.domain.product.letmeknow.LetMeKnowUiModel
import com.evmerel.shared.domain.product.letmeknow.LetMeKnowUseCase
import com.evmerel.shared.feature.product.detail.event.AddToCartEvent
import com.evmerel.ui.enums.AlertPosition
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.resourceprovider.ResourceProvider
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import kotlinx.coroutines.Job

class FavoritesViewModel @Inject constructor(
    private val navigationAndEffectService: NavigationAndEffectService,
    private val favoritesUseCase: FavoritesUseCase,
    private val favoritesProductTypeUseCase: FavoritesProductTypeUseCase,
    private val productDetailUseCase: ProductDetailUseCase,
    private val deleteFavoriteUseCase: DeleteFavoriteUseCase,
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val favoriteProductsSession: FavoriteProductsSession,
    private val user: UserSession,
    private val addToCartUseCase: AddToCartUseCase,
    private val letMeKnowUseCase: LetMeKnowUseCase,
    private val resourceProvider: ResourceProvider,
) : StateViewModel<FavoritesScreenState, FavoritesScreenAction>(
    FavoritesScreenState(),
    navigationAndEffectService
) {
    /**
     * Set on every delete and read by both the delete and re-add success branches; it stays ""
     * until the first delete.
     */
    private var deletedProductId: String = ""
    /**
     * Position of the deleted item in favList, or -1 when it was not found; the restore step
     * clamps -1 to 0.
     */
    private var deletedIndex: Int = -1
    /**
     * Null when the deleted id was not in favList, in which case a restore only updates the
     * session.
     */
    private var deletedItem: PagedFavListUIItem? = null
    /**
     * Job of the latest delete request, awaited by AddToFavoriteItem.
     */
    private var deleteJob: Job? = null
    /**
     * Accumulates every loaded page, with duplicates dropped by productId in handleSuccess; this
     * same list is handed to the state as favoriList for all-category loads and later pages.
     */
    private var favList: SnapshotStateList<PagedFavListUIItem> = mutableStateListOf()
    /**
     * Search text reused by GetFavList for later pages; resetFavList clears it.
     */
    private var query: String = ""
    /**
     * "Tümü" and "" are both treated as the all-categories case throughout this class.
     */
    private var selectedCategory: String = "Tümü"
    /**
     * Page to request next: 1 after a reset, otherwise the response index plus one while more
     * pages exist.
     */
    private var _pageIndex: Int = 1
    /**
     * Gate for getFavoritesList: once a response reports no next page, no list request is sent
     * until something sets this back to true.
     */
    private var hasNext: Boolean = true
    /**
     * Kept from the latest delete action so the success branches can fill their analytics events.
     */
    private var deleteFavoriData: DeleteFavoriData? = null
    private var addToCardData: AddToCardData? = null
    /**
     * Total from all-category loads, then adjusted by one on each confirmed delete or re-add.
     */
    private var count: Int = 0
    private var quickFilter: ArrayList<QuickFilterModel> = arrayListOf()
    /**
     * Only the first page load sits inside user.ifLogin; the category chip request below is sent
     * either way.
     */
    init {
        user.ifLogin {
            getFavoritesList()
            setState {
                copy(isLoading = true)
            }
        }
        // The same keyed request is sent again after each delete and re-add, so the chip counts
        // follow the list.
        sendRequest("FavoritesProductTypeUse") {
            favoritesProductTypeUseCase(
                FavoritesProductTypeUseCase.Params(
                    selectedCategory
                )
            )
        }
    }


    /**
     * Each branch only changes local fields and starts requests; the results are handled in
     * handleSuccess.
     */
    override fun onTriggerAction(action: FavoritesScreenAction) {
        when (action) {
            is FavoritesScreenAction.ChosenCategoryChanged -> {
                // setSelectedCategory sets the same loading flag again before it resets and
                // reloads.
                setState {
                    copy(isLoading = true)
                }
                setSelectedCategory(action.selectedCategoryName)
            }

            is FavoritesScreenAction.AddToFavoriteItem -> {
                // Re-adding uses the id from the most recent delete, not anything from the action.
                // So this only restores the last removed product. It is sent once that delete has
                // been answered: sent at once, it could reach the server first and be undone by it.
                val deleting = deleteJob
                sendRequest {
                    // With no earlier delete, deleting is null and the re-add is sent straight
                    // away.
                    deleting?.join()
                    addFavoriteUseCase(
                        AddFavoriteUseCase.Params(deletedProductId)
                    )
                }
            }

            is FavoritesScreenAction.AddToCart -> {
                // Stored before the request so the AddToCartUiModel branch can report it; a second
                // add before the first answers overwrites it.
                addToCardData = action.addToCardData
                // Quantity is always 1 here.
                sendRequest {
                    addToCartUseCase(
                        AddToCartUseCase.Params(
                            variantId = action.addToCardData.productVariant.getSafe(),
                            quantity = 1,
                            merchantID = action.addToCardData.merchantId.getSafe(),
                            productId = action.addToCardData.productId.getSafe()
                        )
                    )
                }
            }

            is FavoritesScreenAction.ClearSearchButtonClicked -> {
                // Requests page 1 with neither search nor category text, because getFavoritesList
                // is called without arguments.
                resetFavList()
                getFavoritesList()
            }

            is FavoritesScreenAction.DeleteFavoriteItem -> {
                // The item and its index are captured before the request so a later re-add can put
                // it back in place.
                deleteFavoriData = action.deleteFavoriData
                deletedProductId = action.deleteFavoriData.productId.getSafe()
                deletedItem = favList.firstOrNull { it.productId.toString() == deletedProductId }
                deletedIndex =
                    favList.indexOfFirst { it.productId.toString() == deletedProductId }
                // Loading is shown only when the last item is being removed, because that case
                // reloads the list once the delete is confirmed.
                setState {
                    copy(
                        isLoading = this@FavoritesViewModel.favList.size == 1
                    )
                }
                // Kept so that a re-add waits for this delete to be answered.
                deleteJob = sendRequest {
                    deleteFavoriteUseCase(
                        DeleteFavoriteUseCase.Params(deletedProductId)
                    )
                }
            }

            is FavoritesScreenAction.SearchButtonClicked -> {
                // Same reset, query and reload order as SearchTextChanged, but without setting the
                // loading flag.
                SearchInFavoritesEvent(eventParams = SearchInFavoritesEvent.Params()).send()
                resetFavList()
                query = action.query.getSafe()
                getFavoritesList(searchText = action.query)
            }

            is FavoritesScreenAction.SearchTextChanged -> {
                setState {
                    copy(isLoading = true)
                }
                SearchInFavoritesEvent(eventParams = SearchInFavoritesEvent.Params()).send()

                // Set the query after resetFavList, because the reset clears it. Later
                // GetFavList pages are then requested with this search text.
                resetFavList()
                query = action.query.getSafe()
                getFavoritesList(searchText = action.query)
            }

            is FavoritesScreenAction.AddLetMeKnow -> {
                // The body map is passed to the use case unchanged.
                addLetMeKnow(action.map)
            }

            is FavoritesScreenAction.GetLetMeKnow -> {
                // Uses the product id from the current view state, not from the action.
                getLetMeKnow(productId = viewState.value.productId)
            }

            is FavoritesScreenAction.GetFavList -> {
                // Pagination call: it asks for _pageIndex with the stored query and category, and
                // does nothing once hasNext is false.
                getFavoritesList(query, selectedCategory)
            }

            is FavoritesScreenAction.GetDetails -> {
                // An empty id is ignored; loading() here is paired with loaded() in the
                // ProductDetailUiModel branch.
                if (action.productId.isNotEmpty()) {
                    navigationAndEffectService.loading()
                    getProductDetail(
                        productId = action.productId,
                        merchantId = action.merchantId.getSafe(),
                        barcode = action.barcode
                    )
                }
            }
        }
    }

    private fun setSelectedCategory(categoryName: String?) {
        setState {
            copy(isLoading = true)
        }
        // The reset also clears query, so a category load never carries the previous search text.
        resetFavList()
        // Strips the count suffix that toTabChipData adds to a chip title. For example, "Elbise
        // (12)" loses its trailing bracketed count to become "Elbise", then any other
        // parentheses are removed and the result is trimmed. Digits in the name itself are kept.
        selectedCategory = categoryName.getSafe().replace(Regex("\\s*\\(\\d+\\)\\s*$"), "")
            .replace("(", "").replace(")", "").trim()

        // Loads page 1 for the cleaned category name with no search text.
        getFavoritesList(categorySearchText = selectedCategory)
    }


    /**
     * Branches on the type of the returned model.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is FavoritesUIModel -> {
                // A missing hasNext counts as false, which stops further page requests.
                hasNext = data.hasNext.getSafeFalse()
                // Example: a response with index 2 and hasNext true sets _pageIndex to 3; on the
                // last page _pageIndex is left unchanged.
                if (data.hasNext.getSafeFalse()) {
                    _pageIndex = data.index.getSafeZero() + 1
                }
                // Null items are skipped and an item whose productId is already in favList is not
                // added twice.
                data.favList?.forEach { item ->
                    if (item != null) {
                        if (!favList.map { it.productId }.contains(item.productId)) {
                            favList.add(item)
                        }
                    }
                }

                if (selectedCategory.getSafe().isNotEmpty()) {
                    // Checked after the paging update, so this is true when an empty answer
                    // reports no next page while the index is still 1; the stale filters are then
                    // dropped.
                    if (data.favList?.isEmpty().getSafeFalse() && _pageIndex == 1) {
                        quickFilter.clear()

                    }
                }
                setQuickFilter(data.quickFilterModel)

                // The overall count is only taken from all-category answers.
                if (selectedCategory.contains("Tümü") || selectedCategory.getSafe().isEmpty()) {
                    count = data.totalCount.getSafeZero()
                }

                setState {
                    copy(
                        totalCount = data.totalCount.getSafe()
                    )
                }
                // For all categories or any page after the first the accumulated favList is shown;
                // for page 1 of a specific category only this answer's non-null items are shown.
                // Example: category "Elbise" shows the response items on page 1, and from page 2
                // on shows the whole accumulated favList.
                setState {
                    copy(
                        isLoading = false,
                        favoriList = if (selectedCategory.getSafe()
                                .isEmpty() || selectedCategory.contains("Tümü")
                            || _pageIndex > 1
                        ) this@FavoritesViewModel.favList
                        else data.favList?.filterNotNull(),
                        hasNext = data.hasNext.getSafeFalse()
                    )
                }

                // Built from the first item of the accumulated list; an empty list gives empty
                // strings through getSafe.
                LastAddFavoriteEvent(
                    eventParams = LastAddFavoriteEvent.Params(
                        productImg = favList.firstOrNull()?.images?.firstOrNull()?.cdnPath.getSafe(),
                        name = favList.firstOrNull()?.displayName.getSafe(),
                        friendlyURI = favList.firstOrNull()?.friendlyUri.getSafe()
                    )
                ).send()
                setState {
                    copy(
                        isLoading = false
                    )
                }
            }

            is DeleteFavoriteUIModel -> {
                // Local removal happens only after the server confirms, matching by the string
                // form of productId.
                favoriteProductsSession.remove(deletedProductId)
                favList.removeIf { it.productId.toString() == deletedProductId }
                setState {
                    copy(favoriList = this@FavoritesViewModel.favList)
                }
                sendRequest("FavoritesProductTypeUse") {
                    favoritesProductTypeUseCase(
                        FavoritesProductTypeUseCase.Params(
                            selectedCategory
                        )
                    )
                }
                // When the list becomes empty the paging is reset and the view falls back to
                // "Tümü"; the loading flag set at delete time stays on until that load answers.
                if (favList.isEmpty() && selectedCategory.getSafe().isNotEmpty()) {
                    hasNext = true
                    _pageIndex = 1
                    selectedCategory = "Tümü"
                    getFavoritesList()
                } else {
                    setState {
                        copy(isLoading = false)
                    }
                }

                // Uses the data stored by the DeleteFavoriteItem action, so its fields are null if
                // that action carried none.
                RemoveFromFavoriteEvent(
                    eventParams = RemoveFromFavoriteEvent.Params(
                        productId = deletedProductId,
                        price = deleteFavoriData?.price,
                        productName = deleteFavoriData?.name,
                        category = deleteFavoriData?.category,
                        merchantName = deleteFavoriData?.merchantName,
                        merchantId = deleteFavoriData?.merchantId,
                        fullCategoryName = deleteFavoriData?.fullCategoryName.getSafe(),
                        userSession = user,
                        userId = user.userToken,
                        imageUrl = deleteFavoriData?.imageUrl,
                        unitPrice = deleteFavoriData?.unitPrice,
                        unitSalePrice = deleteFavoriData?.unitSalePrice,
                        friendlyURI = deleteFavoriData?.friendlyURI,
                    )
                ).send()
                count -= 1
            }

            is AddFavoriteUIModel -> {
                // Restores the item from the last delete at the index it had before removal, or at
                // the end if the list has since become shorter.
                favoriteProductsSession.add(deletedProductId)
                // Duplicates are not checked here, so the same restore arriving twice inserts the
                // item twice. A deletedIndex of -1 is clamped to 0, so the item goes first.
                if (deletedItem != null) {
                    favList.add(index = deletedIndex.coerceIn(0, favList.size), element = deletedItem!!)
                }

                sendRequest("FavoritesProductTypeUse") {
                    favoritesProductTypeUseCase(
                        FavoritesProductTypeUseCase.Params(
                            selectedCategory
                        )
                    )
                }
                AddFavoriteEvent(
                    eventParams = AddFavoriteEvent.Params(
                        deletedProductId,
                        price = deleteFavoriData?.price,
                        name = deleteFavoriData?.name,
                        category = deleteFavoriData?.category,
                        merchantName = deleteFavoriData?.merchantName,
                        merchantId = deleteFavoriData?.merchantId,
                        fullCategoryName = deleteFavoriData?.fullCategoryName.getSafe(),
                        userSession = user,
                        userId = user.userToken,
                        imageUrl = deleteFavoriData?.imageUrl,
                        unitPrice = deleteFavoriData?.unitPrice,
                        unitSalePrice = deleteFavoriData?.unitSalePrice,
                        friendlyURI = deleteFavoriData?.friendlyURI,
                    )
                ).send()

                // With the restored item as the only entry, setSelectedCategory clears favList and
                // reloads page 1 for all categories.
                if (favList.size == 1) {
                    // this is for get favlist in all categories
                    setSelectedCategory("Tümü")
                }
                count += 1
            }

            is AddToCartUiModel -> {
                // Filled from the addToCardData stored by the AddToCart action; loginStatus is
                // always sent as true.
                AddToCartEvent(
                    eventParams = AddToCartEvent.Params(
                        screenName = ScreenName.EVMEREL_FAVORITES_SCREEN.value,
                        screenType = ScreenType.FAVORITES.type,
                        addToCartPlace = ScreenType.FAVORITES.type,
                        merchantName = addToCardData?.merchantName.getSafe(),
                        merchantId = addToCardData?.merchantId.getSafe(),
                        productId = addToCardData?.productId,
                        productSeason = addToCardData?.productSeason.getSafe(),
                        firstImageURL = addToCardData?.firstImageURL,
                        productName = addToCardData?.productName,
                        productBrand = addToCardData?.productBrand,
                        productCategories = addToCardData?.productCategories,
                        productPrice = addToCardData?.productPrice,
                        productVariant = addToCardData?.productVariant,
                        productSize = addToCardData?.productSize,
                        screenClass = addToCardData?.screenClass.getSafe(),
                        loginStatus = true,
                        userEmail = user.hashEmailSha256,
                        userPhone = user.hashPhoneSha256,
                        itemListName = null,
                        strikeThroughPriceToShowOnScreen = addToCardData?.strikeThroughPriceToShowOnScreen,
                        eventId = resourceProvider.getDeviceId(),
                        userId = user.userToken,
                        appId = resourceProvider.getApplicationId(),
                        advId = user.advertisingId

                    )
                ).send()

                // Shows the server message, then casts the service's navController to
                // NavController to open the basket.
                navigationAndEffectService.showAlert(
                    message = (data.message.getSafe()),
                    status = AlertType.SUCCESS,
                    position = AlertPosition.TOP
                )

                (navigationAndEffectService.navController as NavController).navigateToBasket()
            }

            is LetMeKnowUiModel -> {
                // A null barcode list becomes an empty one.
                setState {
                    copy(barcodes = data.barcodes ?: emptyList())
                }
            }

            is AddLetMeKnowUiModel -> {

            }

            is FavoritesProductTypeUIModel -> {
                // Every chip call gets the first filter's productCount as totalCount, but only the
                // all-categories chip uses it.
                setState {
                    copy(
                        tabChipData = data.quickFilterModel?.map {
                            toTabChipData(
                                quickFilterModel = it,
                                totalCount = data.quickFilterModel?.firstOrNull()?.productCount.getSafeZero()
                            )
                        },
                    )
                }
            }

            is ProductDetailUiModel -> {
                // Logs the whole model under the tag "TAG".
                LogInstrumentation.d("TAG", "handleSuccess: $data")
                navigationAndEffectService.loaded()
                setState {
                    copy(uiModel = data)
                }
            }

        }
    }

    /**
     * Only sets the text used by later GetFavList pages; it does not trigger a load.
     */
    fun setQuery(text: String) {
        query = text
    }

    /**
     * Example: id 0 named "Tümü" with total 25 gives "Tümü(25)" with no space; "Elbise" with 12
     * products gives "Elbise (12)". The regex in setSelectedCategory strips both forms.
     */
    private fun toTabChipData(quickFilterModel: QuickFilterModel, totalCount: Int): TabChipData {
        return if (quickFilterModel.id == 0 || quickFilterModel.name.contains("Tümü")) {
            TabChipData(
                id = quickFilterModel.id.getSafe().toString(),
                title = quickFilterModel.name.getSafe() + "(" + totalCount + ")",
                isSelected = quickFilterModel.isActive,
            )
        } else {
            TabChipData(
                id = quickFilterModel.id.getSafe().toString(),
                title = quickFilterModel.name.getSafe() + " (" + quickFilterModel.productCount + ")",
                isSelected = quickFilterModel.isActive,
            )
        }
    }

    /**
     * Does nothing while hasNext is false, so callers that start over call resetFavList first;
     * arguments left null are sent as null.
     */
    private fun getFavoritesList(
        searchText: String? = null,
        categorySearchText: String? = null,
    ) {
        if (hasNext){
            sendRequest {
                favoritesUseCase(
                    FavoritesUseCase.Params(
                        pageIndex = _pageIndex,
                        searchText = searchText,
                        categorySearchText = categorySearchText
                    )
                )
            }
        }
    }

    /**
     * A non-numeric productId becomes null through toLongOrNull.
     */
    private fun getProductDetail(productId: String, merchantId: String, barcode: String) {
        sendRequest {
            productDetailUseCase(
                ProductDetailUseCase.Params(
                    productId.toLongOrNull(),
                    merchantId,
                    barcode
                )
            )
        }

    }

    /**
     * Must run before any fresh load: it reopens the hasNext gate and restarts paging at page 1.
     */
    private fun resetFavList() {
        setQuery("")
        hasNext = true
        _pageIndex = 1
        favList.clear()
    }

    private fun getLetMeKnow(productId: String) {
        sendRequest {
            letMeKnowUseCase(
                LetMeKnowUseCase.Params(
                    productId
                )
            )
        }
    }

    private fun addLetMeKnow(
        bodyMap: HashMap<String, Any?>,
    ) {
        sendRequest {
            letMeKnowUseCase.addLetMeKnow(
                LetMeKnowUseCase.AddParams(
                    bodyMap
                )
            )
        }
    }

    /**
     * For all categories the stored filters are replaced by the incoming ones. For a specific
     * category each stored entry is first marked inactive, then replaced by any incoming filter
     * whose name it contains.
     */
    private fun setQuickFilter(quickFilterModels: List<QuickFilterModel>?) {
        if (selectedCategory.getSafe().isEmpty() || selectedCategory.contains("Tümü")) {
            quickFilter.clear()
            // A null or empty input leaves the list empty after the clear.
            if (quickFilterModels?.isNotEmpty().getSafeFalse()) {
                quickFilter.addAll(quickFilterModels!!)
            }
        } else {
            quickFilter.forEachIndexed { index, map ->
                quickFilter[index] = map.copy(isActive = false)
                // replace the entry with an incoming filter whose title it contains
                quickFilterModels?.forEach { item ->
                    if (map.name.contains(item.name) && quickFilter.size - 1 >= index) {
                        // When several incoming filters match, the last one wins.
                        quickFilter[index] = item
                    }
                }
            }
        }
    }

}
