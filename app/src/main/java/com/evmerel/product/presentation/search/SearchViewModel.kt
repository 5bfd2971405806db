/*
 * Backs the search screen: it keeps one SearchScreenState, updated through setState, and turns
 * user actions from onTriggerAction into state changes, stored history updates, analytics events
 * and navigation. Typed text goes through the searchOnTypeQuery flow, which is debounced and sent
 * as autocomplete requests. A button submit runs a product search. Results of these requests, the
 * widget data and favorite toggles are handled in handleSuccess, which branches on the model type.
 * The search-result branch reads searchOnTypeQuery and didYouMeanKey, which earlier actions and
 * autocomplete results set, so those two fields carry state between a request and its result.
 */
package com.evmerel.product.presentation.search

import androidx.lifecycle.viewModelScope
import com.evmerel.analytics.EvmerelCrashlytics
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeTrue
import com.evmerel.product.domain.favorite.add.AddFavoriteUIModel
import com.evmerel.product.domain.favorite.add.AddFavoriteUseCase
import com.evmerel.product.domain.favorite.delete.DeleteFavoriteUIModel
import com.evmerel.product.domain.favorite.delete.DeleteFavoriteUseCase
import com.evmerel.product.domain.search.WidgetInitializeUiModel
import com.evmerel.product.domain.search.WidgetInitializeUseCase
import com.evmerel.product.domain.search.autocomplete.AutoCompleteUseCase
import com.evmerel.product.domain.search.autocomplete.AutocompleteUiModel
import com.evmerel.product.domain.search.productsearch.ProductSearchUiModel
import com.evmerel.product.domain.search.productsearch.ProductSearchUseCase
import com.evmerel.product.presentation.listing.navigateToDidYouMeanListing
import com.evmerel.product.presentation.listing.navigateToSearchListing
import com.evmerel.product.presentation.search.SearchLayoutVisibilityType.SEARCH_HISTORY
import com.evmerel.product.presentation.search.SearchLayoutVisibilityType.SEARCH_TERM_TYPED
import com.evmerel.product.presentation.search.events.ProductSearchEvent
import com.evmerel.product.presentation.search.events.SearchHistoryClickEvent
import com.evmerel.product.presentation.search.events.SearchNoResultsEvent
import com.evmerel.product.presentation.search.events.SearchPerformedEvent
import com.evmerel.product.presentation.search.events.SearchTermEvent
import com.evmerel.product.presentation.search.searchnotfound.navigateToSearchNotFound
import com.evmerel.product.presentation.toProductItem
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.session.model.SearchHistory
import com.evmerel.session.prefs.evmerel.favorite.FavoriteProductsSession
import com.evmerel.session.prefs.evmerel.recentlyViewed.GetEvmerelRecentlyViewedProductsSession
import com.evmerel.session.prefs.evmerel.recentlyViewed.SetEvmerelRecentlyViewedProductSession
import com.evmerel.session.prefs.evmerel.searchhistory.GetEvmerelSearchHistorySession
import com.evmerel.session.prefs.evmerel.searchhistory.SetEvmerelSearchHistorySession
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.ui.resourceprovider.ResourceProvider
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Hilt injects the use cases and the session readers and writers. The base StateViewModel gets the
 * initial empty state and the navigation service that later calls use for navController, link
 * handling, auth popups and bottom bar visibility.
 */
@HiltViewModel
internal class SearchViewModel @Inject constructor(
    private val widgetInitializeUseCase: WidgetInitializeUseCase,
    private val autoCompleteUseCase: AutoCompleteUseCase,
    private val productSearchUseCase: ProductSearchUseCase,
    private val deleteFavoriteUseCase: DeleteFavoriteUseCase,
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val favoriteProductsSession: FavoriteProductsSession,
    private val setSearchHistoryUseCase: SetEvmerelSearchHistorySession,
    private val getSearchHistoryUseCase: GetEvmerelSearchHistorySession,
    private val getRecentlyViewedProductsUseCase: GetEvmerelRecentlyViewedProductsSession,
    private val setRecentlyViewedProductUseCase: SetEvmerelRecentlyViewedProductSession,
    private val user: UserSession,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val resourceProvider: ResourceProvider
) : StateViewModel<SearchScreenState, SearchScreenAction>(
    initialState = SearchScreenState(),
    navigationAndEffectService = navigationAndEffectService
) {
    /**
     * Holds the latest typed or submitted query. Changes feed the debounced autocomplete listener.
     * handleSuccess also reads it when a product search result arrives, for history, the
     * did-you-mean key and the not-found screen. Because it is a StateFlow, setting the same
     * string again emits nothing new.
     */
    private val searchOnTypeQuery: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Set from every autocomplete result and kept until the next one arrives. If it is non-empty
     * when a search succeeds, the search can go to the did-you-mean listing.
     */
    private var didYouMeanKey: String? = null

    /**
     * Records the latest action passed to onTriggerAction, assigned before that action is handled.
     */
    private var currentAction: SearchScreenAction? = null

    init {
        // The collector is started first, so typing that arrives after construction is already
        // observed.
        listenSearchOnTypeQuery()
        // isLoading stays true until handleSuccess handles the first successful result, which
        // resets it to false.
        setState {
            copy(
                isSearchActive = RemoteConfigProvider.evmerelConfig.isSearchActive,
                isAutocompleteActive = RemoteConfigProvider.evmerelConfig.isAutocompleteActive,
                isLoading = true
            )
        }

        // These three loads also run again on OnResume, so the screen shows changes made on other
        // screens.
        initRecentlyViewedProducts()
        getSearchHistory()
        refreshFavList()
    }

    private fun listenSearchOnTypeQuery() {
        viewModelScope.launch {
            searchOnTypeQuery
                .debounce(500)
                .collectLatest { query ->
                    sendRequest {
                        autoCompleteUseCase.invoke(AutoCompleteUseCase.Params(searchKey = query))
                    }
                }
        }
    }
    private fun initRecentlyViewedProducts() {
        // Read synchronously from the session. The product list, or null, goes through getSafe
        // before it is sent in the widget request, and the result comes back as
        // WidgetInitializeUiModel.
        val recentlyViewedProductList = getRecentlyViewedProductsUseCase()
        sendRequest {
            widgetInitializeUseCase.invoke(
                WidgetInitializeUseCase.Params(
                    getSafe(recentlyViewedProductList?.recentlyViewedProducts?.toList())
                )
            )
        }
    }

    private fun getSearchHistory() {
        // A null stored history leaves the current state untouched. Null entries are dropped
        // before display.
        getSearchHistoryUseCase()?.let { searchHistory ->
            setState {
                copy(searchHistory = searchHistory.searchHistoryList
                    .toList()
                    .filterNotNull())
            }
        }
    }

    override fun onTriggerAction(action: SearchScreenAction) {
        currentAction = action
        when (action) {
            is SearchScreenAction.HistoryItemClicked -> {
                // Crashlytics'e history item click bilgisi
                EvmerelCrashlytics.setCustomKey("history_item_clicked", action.searchKey)
                EvmerelCrashlytics.setCustomKey("search_method", "history_click")

                // Sets the query text before navigating, so the field shows the clicked term.
                setState { copy(searchedQuery = action.searchKey) }
                val updatedSearchHistory =
                    addItemToFirstListIndex(action.searchKey)
                setSearchHistoryUseCase(SetEvmerelSearchHistorySession.Params(SearchHistory(updatedSearchHistory)))

                setState { copy(searchHistory = updatedSearchHistory.toList()) }
                
                // History click eventini gönder
                SearchHistoryClickEvent(
                    eventParams = SearchHistoryClickEvent.Params(
                        searchKey = action.searchKey,
                        userSession = user,
                        screenClass = javaClass.simpleName
                    )
                ).send()
                
                // Opens the listing directly with the history term, without running a product
                // search.
                navigateToSearchListing(
                    navController = navigationAndEffectService.navController,
                    searchKey = action.searchKey
                )
            }

            is SearchScreenAction.SearchButtonClicked -> {
                // Crashlytics'e search button click bilgisi
                EvmerelCrashlytics.setCustomKey("search_button_query", action.value)
                EvmerelCrashlytics.setCustomKey("search_method", "button_click")

                // Storing the submitted text here lets the search-result branch of handleSuccess
                // use it for history and the not-found screen. It also reaches the autocomplete
                // listener if it differs from the last value.
                searchOnTypeQuery.value = action.value
                setState { copy(searchedQuery = action.value) }
                // The result returns as ProductSearchUiModel, which handleSuccess uses to choose
                // between a listing and the not-found screen.
                sendRequest {
                    productSearchUseCase(ProductSearchUseCase.Params(action.value))
                }
            }

            is SearchScreenAction.SearchTextChanged -> {
                // Crashlytics'e arama metni değişikliği bilgisi
                EvmerelCrashlytics.setCustomKey("current_search_query", action.value)
                EvmerelCrashlytics.setCustomKey("search_query_length", action.value.length.toString())

                setState { copy(searchedQuery = action.value) }
                // Empty text shows the history layout and skips autocomplete. Any other text shows
                // the typed-term layout and emits the text to the debounced flow.
                if (action.value.isEmpty()) {
                    changeScreenVisibility(SEARCH_HISTORY)
                } else {
                    changeScreenVisibility(SEARCH_TERM_TYPED)
                    viewModelScope.launch { searchOnTypeQuery.emit(action.value) }
                }
            }

            is SearchScreenAction.FavoriteClicked -> {
                // Crashlytics'e favori click bilgisi
                EvmerelCrashlytics.setCustomKey("favorite_from_search_product_id", action.product.productId)
                EvmerelCrashlytics.setCustomKey("favorite_action", if (action.product.isFav) "remove" else "add")

                // The toggle runs only through onSuccess of the auth popup, which gets the login
                // state. isFav as it was when clicked decides whether the favorite is deleted or
                // added.
                navigationAndEffectService.showAuthPopUp(
                    isLogin = user.isLogin,
                    onSuccess = {
                        addOrRemoveFavorite(action.product.isFav, action.product.productId)
                    }
                )
            }

            is SearchScreenAction.RemoveAllHistoryItemClicked -> {
                // Crashlytics'e tüm history silme bilgisi
                EvmerelCrashlytics.setCustomKey("search_history_cleared", "all")
                EvmerelCrashlytics.setCustomKey("history_count_before_clear", viewState.value.searchHistory.size.toString())

                // The empty set is stored before the state is cleared, so a later OnResume reload
                // does not bring the old history back.
                setSearchHistoryUseCase(
                    params = SetEvmerelSearchHistorySession.Params(searchHistory = SearchHistory(
                        mutableSetOf()
                    ))
                )
                setState { copy(searchHistory = emptyList()) }
            }

            is SearchScreenAction.RemoveHistoryItemClicked -> {
                // Crashlytics'e belirli history item silme bilgisi
                EvmerelCrashlytics.setCustomKey("removed_history_item", action.value ?: "unknown")

                // Copying into a set also merges duplicates. If the value is null or not in the
                // history, nothing is removed, but the same list is still stored again.
                val previousHistoryState = viewState.value.searchHistory.toMutableSet()
                previousHistoryState.remove(action.value)

                setSearchHistoryUseCase(
                    params = SetEvmerelSearchHistorySession.Params(searchHistory = SearchHistory(previousHistoryState))
                )
                setState { copy(searchHistory = previousHistoryState.toList()) }
            }

            SearchScreenAction.ClearSearchText -> {
                setState { copy(searchedQuery = "") }
                searchOnTypeQuery.value = ""
                changeScreenVisibility(SEARCH_HISTORY)
            }

            is SearchScreenAction.RemoveRecentlyViewedProductFromHistory -> {
                // The state list item is removed by equality of the whole item, while the session
                // entry is removed by its itemGroupId converted to Int.
                val previousHistoryState = viewState.value.recentlyViewedProducts.toMutableSet()
                previousHistoryState.remove(action.item)
                setRecentlyViewedProductUseCase.remove(action.item.itemGroupId.toInt())
                setState { copy(recentlyViewedProducts = previousHistoryState.toList()) }
            }

            SearchScreenAction.OnResume -> {
                initRecentlyViewedProducts()
                getSearchHistory()
                refreshFavList()
                // Asks the screen to focus the search field again after resume.
                setState { copy(shouldRequestFocus = true) }
            }

            is SearchScreenAction.OnSearchTerm -> {
                // Crashlytics'e genel arama terimi bilgisi
                EvmerelCrashlytics.setCustomKey("last_search_term", action.term)

                SearchTermEvent(
                    eventParams = SearchTermEvent.Params(term = action.term, bnrSection = BnrSection.EVMEREL)
                ).send()
            }
        }
    }

    /**
     * Sends one request for either call. The outcome comes back to handleSuccess as
     * DeleteFavoriteUIModel or AddFavoriteUIModel.
     */
    private fun addOrRemoveFavorite(
        isFav: Boolean,
        productId: String
    ) {
        sendRequest {
            if (isFav) {
                deleteFavoriteUseCase(DeleteFavoriteUseCase.Params(productId))
            } else {
                addFavoriteUseCase(AddFavoriteUseCase.Params(productId))
            }
        }
    }

    /**
     * Changes the favorite flag in both the recommended and trending lists wherever productId
     * matches. Null items and null lists pass through unchanged.
     */
    private fun updateProductFavoriteStatus(productId: String, isFavorite: Boolean) {
        setState {
            copy(
                recommendProductList = recommendProductList?.map { item ->
                    if (item?.productId == productId) {
                        item.copy(isFav = isFavorite)
                    } else {
                        item
                    }
                },
                trendSearchProductList = trendSearchProductList?.map { item ->
                    if (item?.productId == productId) {
                        item.copy(isFav = isFavorite)
                    } else {
                        item
                    }
                }
            )
        }
    }

    override fun <T : Any?> handleSuccess(data: T) {
        // Runs for every successful model type, including those not matched below.
        setState { copy(isLoading = false) }
        when (data) {
            is AddFavoriteUIModel -> {
                // A result with isSuccess false changes nothing, so the heart icon and favList
                // keep their earlier state.
                if (data.isSuccess) {
                    updateProductFavoriteStatus(data.productId, true)
                    setState {
                        // favList is a set, so adding an id that is already there leaves it
                        // unchanged.
                        copy(favList = viewState.value.favList.plus(data.productId))
                    }
                }
            }

            is DeleteFavoriteUIModel -> {
                if (data.isSuccess) {
                    updateProductFavoriteStatus(data.productId, false)
                    setState {
                        copy(favList = viewState.value.favList.minus(data.productId))
                    }
                }
            }

            is AutocompleteUiModel -> {
                // Crashlytics'e autocomplete sonuç sayıları
                EvmerelCrashlytics.setCustomKey("autocomplete_results", data.searchResultList?.size.toString())
                EvmerelCrashlytics.setCustomKey("autocomplete_products", data.recommendProductList?.size.toString())

                // Replaced on every autocomplete result, including with null. This later decides
                // the navigation when a product search succeeds.
                didYouMeanKey = data.didYouMeanKey
                setState {
                    copy(
                        searchResultList = data.searchResultList,
                        recommendProductList = data.recommendProductList?.map { it.toProductItem() }
                    )
                }
            }

            is WidgetInitializeUiModel -> {
                setState {
                    copy(
                        trendSearchProductList = data.trendSearchProductList?.mapNotNull {
                            it?.toProductItem()
                        },
                        trendSearches = getSafe(data.trendSearches),
                        recentlyViewedProducts = getSafe(data.recentlyViewedProducts?.filterNotNull())
                    )
                }
            }

            is ProductSearchUiModel -> {
                // Crashlytics'e search product sonuç bilgileri
                EvmerelCrashlytics.setCustomKey("search_result_count", data.resultCount.toString())
                EvmerelCrashlytics.setCustomKey("search_has_results", data.isExist.toString())
                
                // The source type is recorded only when the result has one.
                if (data.searchSourceType != null) {
                    EvmerelCrashlytics.setCustomKey("search_source_type", data.searchSourceType ?: "unknown")
                }

                didYouMeanKey?.let {
                    EvmerelCrashlytics.setCustomKey("did_you_mean_suggested", it)
                }

                // The key records searchOnTypeQuery, the text stored by the last submit or typing.
                if (!data.isExist) {
                    EvmerelCrashlytics.setCustomKey("no_results_query", searchOnTypeQuery.value)
                }

                when {
                    data.isExist -> {
                        // History is updated only when results exist, so terms with no results are
                        // never stored.
                        val updatedSearchHistory = addItemToFirstListIndex(searchOnTypeQuery.value)
                        setSearchHistoryUseCase.invoke(
                            SetEvmerelSearchHistorySession.Params(SearchHistory(updatedSearchHistory))
                        )
                        setState {
                            copy(
                                searchHistory = updatedSearchHistory.toList(),
                            )
                        }
                        // The analytics search key comes from searchedQuery in state, while
                        // history and did-you-mean use searchOnTypeQuery.
                        SearchPerformedEvent(
                            eventParams = SearchPerformedEvent.Params(
                                searchKey = viewState.value.searchedQuery,
                                resultCount = data.resultCount,
                                userSession = user,
                                screenClass = this@SearchViewModel.javaClass.simpleName,
                                eventId = resourceProvider.getDeviceId(),
                                products = data.searchProducts
                            )
                        ).send()
                        ProductSearchEvent(
                            eventParams = ProductSearchEvent.Params(
                                userSession = user,
                                resultCount = data.resultCount.toString(),
                                searchKey = viewState.value.searchedQuery
                            )
                        ).send()
                        // These two source types always go to the plain listing with the source
                        // type, even when a did-you-mean key is set.
                        if (data.searchSourceType in listOf("ExtendedSearch", "GenerativeAI")) {
                            navigateToSearchListing(
                                navController = navigationAndEffectService.navController,
                                searchKey = viewState.value.searchedQuery,
                                searchSourceType = data.searchSourceType

                            )
                        } else if (getSafeTrue(didYouMeanKey?.isNotEmpty()) && didYouMeanKey != null) {
                            // Combines the suggestion and the query with an underscore. For
                            // example, didYouMeanKey "shoes" and query "shoe" give "shoes_shoe" as
                            // meanKey.
                            val data = "${didYouMeanKey}_${searchOnTypeQuery.value}"
                            navigationAndEffectService.navController.navigateToDidYouMeanListing(
                                meanKey = getSafe(data),
                            )
                        } else {
                            navigateToSearchListing(
                                navController = navigationAndEffectService.navController,
                                searchKey = viewState.value.searchedQuery,
                                searchSourceType = data.searchSourceType
                            )
                        }
                    }

                    else -> {
                        // Sent only on the no-results path, with the searchOnTypeQuery text as the
                        // term.
                        SearchNoResultsEvent(
                            eventParams = SearchNoResultsEvent.Params(
                                searchTerm = searchOnTypeQuery.value,
                                userSession = user,
                                screenClass = this@SearchViewModel.javaClass.simpleName,
                                searchSourceType = data.searchSourceType
                            )
                        ).send()

                        // Opens the not-found screen with the query text passed through getSafe.
                        navigationAndEffectService.navController.navigateToSearchNotFound(
                            searchKey = getSafe(searchOnTypeQuery.value)
                        )
                    }
                }
            }
        }
    }

    override fun handleRedirect(url: String) {
        // Passes redirect URLs from the base class to the navigation service's link handling.
        navigationAndEffectService.handleLink(link = url)
    }

    private fun addItemToFirstListIndex(value: String): MutableSet<String> {
        // Puts the value first and then the current history in order. Because a set keeps
        // insertion order and drops duplicates, an existing term moves to the front, and take(10)
        // keeps the ten newest. For example, value "b" with history [a, b, c] gives {b, a, c}.
        return (mutableSetOf(value) + viewState.value.searchHistory).take(10).toMutableSet()
    }

    private fun changeScreenVisibility(type: SearchLayoutVisibilityType) {
        setState {
            copy(layoutVisibilityType = type)
        }
    }

    private fun refreshFavList() {
        viewModelScope.launch {
            try {
                // Runs in a coroutine, so favList is filled after init returns. A null session or
                // null list gives an empty set.
                val favoriteProductSet = favoriteProductsSession.getFavoriteProducts()?.favoriteProducts?.toSet()
                setState {
                    copy(
                        favList = favoriteProductSet ?: emptySet()
                    )
                }
            } catch (e: Exception) {
                // Favori listesi okunamazsa mevcut durum korunur
            }
        }
    }

    override fun onCleared() {
        // Makes the bottom bar visible again when this ViewModel is cleared.
        navigationAndEffectService.bottomBarVisibility(isVisible = true)
    }
}
