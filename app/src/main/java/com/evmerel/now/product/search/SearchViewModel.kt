/*
 * Runs a search screen: it loads the user, their delivery address, search history, recently viewed
 * products and category grid, then offers typed autocomplete, product search and adding an
 * address. UI actions come into onTriggerAction, which updates state or starts use case requests
 * through sendRequest. Results are handled by their type in handleSuccess, which writes them into
 * SearchScreenState and can start the next request. Autocomplete runs only after a store lookup
 * (EvmerelNowAvailable) gives an external system code, so the chain is user, then address, then
 * store, then autocomplete listener. A successful search raises a separate navigation flag that
 * the UI resets through setNavigation.
 */
package com.evmerel.now.product.search

import androidx.lifecycle.viewModelScope
import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.components.utils.safeGet
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ext.getSafeTrue
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.service.ViewEffect
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.product.domain.search.WidgetInitializeParams
import com.evmerel.now.product.domain.search.WidgetInitializeUiModel
import com.evmerel.now.product.domain.search.WidgetInitializeUseCase
import com.evmerel.now.product.domain.search.autocomplete.AutoCompleteParams
import com.evmerel.now.product.domain.search.autocomplete.AutoCompleteUseCase
import com.evmerel.now.product.domain.search.autocomplete.AutocompleteUiModel
import com.evmerel.now.product.domain.search.productsearch.ProductSearchUiModel
import com.evmerel.now.product.domain.search.productsearch.ProductSearchUseCase
import com.evmerel.now.product.listing.events.EvmerelNowAvailabilityEvent
import com.evmerel.now.product.listing.events.SearchScreenAddAddressEvent
import com.evmerel.now.shared.domain.addresslist.ext.checkAddressInfo
import com.evmerel.now.shared.domain.addresslist.model.AddressSuggestion
import com.evmerel.now.shared.domain.addresslist.model.AddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.EvmerelNowAvailable
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.GeoCodingUIModel
import com.evmerel.now.shared.domain.addresslist.model.GetAddressByZipCodeUIModel
import com.evmerel.now.shared.domain.addresslist.model.GetAddressSearchSuggestionsUIModel
import com.evmerel.now.shared.domain.addresslist.model.InsertEvmerelNowAddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.PickupLocation
import com.evmerel.now.shared.domain.addresslist.usecase.AddressListUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.EvmerelNowAvailableStoreUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.GetAddressByZipCodeUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.GetAddressSearchSuggestionsUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.GetReverseGeocodingUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.InsertEvmerelNowAddressUseCase
import com.evmerel.now.shared.domain.gridcategory.GridCategoryUIModel
import com.evmerel.now.shared.domain.gridcategory.GridCategoryUseCase
import com.evmerel.now.shared.feature.address.enums.AddressSuggestionVisibilityType
import com.evmerel.now.shared.feature.map.ext.getAddressByLatLong
import com.evmerel.now.shared.feature.map.ext.isGmsAvailable
import com.evmerel.session.model.Address
import com.evmerel.session.model.RecentlyViewedProducts
import com.evmerel.session.model.SearchHistory
import com.evmerel.session.prefs.usecase.GetNowGuestAddress
import com.evmerel.session.prefs.usecase.GetRecentlyViewedProductsUseCase
import com.evmerel.session.prefs.usecase.GetSearchHistoryUseCase
import com.evmerel.session.prefs.usecase.GetUserUseCase
import com.evmerel.session.prefs.usecase.SetNowGuestAddressUseCase
import com.evmerel.session.prefs.usecase.SetRecentlyViewedProductUseCase
import com.evmerel.session.prefs.usecase.SetSearchHistoryUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds SearchScreenState and turns SearchScreenAction values into state changes and requests.
 * Work starts only when the Init action arrives, because nothing is loaded at construction.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val widgetInitializeUseCase: WidgetInitializeUseCase,
    @Suppress("MemberVisibilityCanBePrivate") internal val autoCompleteUseCase: AutoCompleteUseCase,
    private val gridCategoryUseCase: GridCategoryUseCase,
    private val setSearchHistoryUseCase: SetSearchHistoryUseCase,
    private val getSearchHistoryUseCase: GetSearchHistoryUseCase,
    private val getRecentlyViewedProductsUseCase: GetRecentlyViewedProductsUseCase,
    private val setRecentlyViewedProductUseCase: SetRecentlyViewedProductUseCase,
    private val productSearchUseCase: ProductSearchUseCase,
    private val getAddressListUseCase: AddressListUseCase,
    private val getNowGuestAddress: GetNowGuestAddress,
    private val getEvmerelNowAvailableStoreUseCase: EvmerelNowAvailableStoreUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val navigationAndEffectService: NavigationAndEffectService,
    private val insertEvmerelNowAddressUseCase: InsertEvmerelNowAddressUseCase,
    internal val getReverseGeocodingUseCase: GetReverseGeocodingUseCase,
    private val getAddressSearchSuggestionsUseCase: GetAddressSearchSuggestionsUseCase,
    private val getAddressByZipCodeUseCase: GetAddressByZipCodeUseCase,
    private val setGuestAddressUseCase: SetNowGuestAddressUseCase
) :
    StateViewModel<SearchScreenState, SearchScreenAction>(SearchScreenState(), navigationAndEffectService) {

    /**
     * Reads isLoginUser from state, so getUserInfo must run first. Init keeps that order. A
     * logged-in user gets the address list fetched, and that result leads to a store lookup. A
     * guest goes straight to a store lookup from the stored guest address. A guest with no stored
     * address, or with no homeTownID, gets no store lookup and so no autocomplete listener.
     */
    private fun getUserAddress() {
        if (viewState.value.isLoginUser) {
            sendRequest {
                getAddressListUseCase()
            }
        } else {
            with(getNowGuestAddress.invoke()) {
                if (this != null) {
                    homeTownID?.let { homeTownId ->
                        getAvailableStore(homeTownId)
                    }
                }
            }
        }

    }

    /**
     * Any non-null user from getUserUseCase counts as logged in, and the same value is kept as
     * userModel for analytics ids.
     */
    private fun getUserInfo() {
        val userModel = getUserUseCase()
        setState {
            copy(isLoginUser = userModel != null, userModel = userModel)
        }
    }

    /**
     * Looks up the store for a hometown. The two other parameters are passed as null. The result
     * arrives as EvmerelNowAvailable, which sets pickupLocationId and starts the autocomplete
     * listener.
     */
    private fun getAvailableStore(homeTownId: Int) {
        sendRequest {
            getEvmerelNowAvailableStoreUseCase(EvmerelNowAvailableStoreUseCase.Params(homeTownId, null, null))
        }
    }

    /**
     * Puts the navigation flag back to false. A StateFlow does not emit a value equal to its
     * current one, so without this reset a later successful search would leave the flag at true
     * and send no new signal.
     */
    fun setNavigation() {
        _navigateToListingScreen.value = false
    }

    /**
     * Latest typed search text, starting as "". Being a StateFlow, it keeps only the newest value
     * and ignores an emit equal to the current one, so typing the same text again starts no new
     * autocomplete.
     */
    private val searchOnTypeQuery = MutableStateFlow("")

    /**
     * The running autocomplete collector, kept so a later store result can cancel it before
     * starting another.
     */
    private var searchOnTypeJob: Job? = null

    /**
     * Started only from the EvmerelNowAvailable branch, with the first store's external system
     * code. A new collector first gets the flow's current value. Before any typing that value is
     * "", so after the 200 ms debounce an autocomplete call can go out with an empty query. Text
     * typed before the listener starts is not lost, because the flow still holds the latest value.
     */
    private fun listenSearchOnTypeQuery(externalSystemCode: String) {
        searchOnTypeJob?.cancel()
        searchOnTypeJob = viewModelScope.launch {
            // debounce(200) forwards a query only after 200 ms without a newer one, and
            // collectLatest cancels a pending request block when a newer query arrives, so a burst
            // of typing ends in one autocomplete call for the final text. Each call to this method
            // replaces the previous collector with a new one.
            searchOnTypeQuery.debounce(200).collectLatest { query ->
                sendRequest {
                    autoCompleteUseCase(AutoCompleteParams(query, externalSystemCode))
                }
            }
        }
    }

    /**
     * Reads the locally stored recently viewed products and passes them, or an empty list when
     * none are stored, to the widget use case. The WidgetInitializeUiModel result fills trend
     * searches and recently viewed items.
     */
    private fun initRecentlyViewedProducts() {
        val recentlyViewedProduct = getRecentlyViewedProductsUseCase()
        sendRequest {
            widgetInitializeUseCase(
                WidgetInitializeParams(
                    recentlyViewedProducts = recentlyViewedProduct?.recentlyViewedProducts?.toList() ?: emptyList()
                )
            )
        }
    }

    /**
     * When no history is stored, state keeps its default history. The stored set is turned into a
     * list, in the set's iteration order.
     */
    private fun getSearchHistory() {
        getSearchHistoryUseCase.invoke()?.let { searchHistory ->
            setState { copy(searchHistory = searchHistory.searchHistoryList.toList()) }
        }
    }

    /**
     * Dispatches each request result by its runtime type. A result whose type matches none of the
     * branches is ignored, because the when has no else.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is AutocompleteUiModel -> {
                // An empty autocomplete result records the current typed text as searchedQuery, so
                // state shows which term found nothing.
                if (data.searchResultList?.isEmpty().getSafeTrue()) {
                    setState { copy(searchedQuery = searchOnTypeQuery.value) }
                }
                // filterNotNull removes null entries from both lists. A null list stays null
                // rather than becoming empty.
                setState {
                    copy(
                        searchResultList = data.searchResultList?.filterNotNull(),
                        recommendProductList = data.recommendProductList?.filterNotNull(),
                    )
                }
            }
            is WidgetInitializeUiModel -> {
                setState {
                    copy(
                        trendSearches = data.trendSearches.getSafe(),
                        recentlyViewedProducts = data.recentlyViewedProducts?.toList().getSafe(),
                        trendSearchProductList = data.trendSearchProductList
                    )
                }
            }
            is ProductSearchUiModel -> {
                // isExist decides between saving the term to history and going to listing, or
                // showing the not-found state.
                if (data.isExist) {
                    // The new history entry comes from searchedQuery, the term carried by
                    // SearchButtonClicked.
                    val searchHistory = addItemToFirstListIndex(viewState.value.searchedQuery.getSafe())
                    // The stored history and the state history are set from the same ordered set,
                    // so both hold the same items in the same order.
                    val setSearchHistory = SearchHistory(searchHistoryList = searchHistory)
                    setSearchHistoryUseCase.invoke(SetSearchHistoryUseCase.Params(setSearchHistory))
                    setState { copy(searchHistory = searchHistory.toList()) }
                    // Raised only after the history is saved. The UI must call setNavigation
                    // afterwards, or the flag stays true.
                    _navigateToListingScreen.value = true
                } else {
                    setState { copy(productNotFound = true) }
                }
            }
            is GridCategoryUIModel -> {
                setState { copy(categoryGridList = data.gridItems.getSafe()) }
            }
            is AddressUIModel -> {
                // Only the first address marked as default delivery is used. With no such address,
                // defaultAddress is not changed and no store lookup follows.
                val selectedAddress = data.addressList?.firstOrNull { it?.isDefaultDeliveryAddress == true }
                selectedAddress?.let { address ->
                    setState {
                        viewState.value.copy(
                            defaultAddress = ChosenAddressUIModel(
                                title = address.addressDescription.getSafe(),
                                description = address.addressText.getSafe(),
                                latitude = address.latitude.getSafe(),
                                longitude = address.longitude.getSafe(),
                                floor = address.floor.getSafe(),
                                flat = address.flat.getSafe(),
                                addressText = address.addressText.getSafe(),
                                building = address.building.getSafe(),
                                addressDefinition = address.addressDefinition.getSafe(),
                                addressDescription = address.addressDescription.getSafe(),
                                districtName = address.districtName.getSafe(),
                                homeTownName = address.homeTownName.getSafe()
                            )
                        )
                    }
                }
                // The store lookup is started even when the default address has no homeTownID? No:
                // let runs only for a non-null id, so such an address ends the chain here.
                selectedAddress?.homeTownID?.let {
                    getAvailableStore(it)
                }
            }
            is EvmerelNowAvailable -> {
                with(data) {
                    // The external system code, pickup location id and pickupLocation all come
                    // from the first store. getOrNull(0) and firstOrNull() give the same element,
                    // and a null or empty store list gives null for all three.
                    val externalSystemCode = stores?.getOrNull(0)?.pickupLocation?.externalSystemCode
                    val pickupLocationId = stores?.getOrNull(0)?.pickupLocationInfo?.pickupLocationId
                    val availablePickupLocation = stores?.firstOrNull()?.pickupLocation
                    pickupLocationId?.let { locationId ->
                        setState { copy(pickupLocationId = locationId) }
                    }
                    // Every store result cancels and restarts the autocomplete listener with the
                    // new code. With no code, the earlier listener, if any, keeps running.
                    externalSystemCode?.let(::listenSearchOnTypeQuery)
                    // Analytics events are sent only for the store result that follows adding an
                    // address. The flag is cleared afterwards so later store results send nothing.
                    if (viewState.value.isAddedNewAddress) {
                        val cityName = availablePickupLocation?.cityName
                        val districtName = availablePickupLocation?.districtName
                        val townName = availablePickupLocation?.townName
                        val pickupLocationName = availablePickupLocation?.name
                        val userGid = viewState.value.userModel?.guid.toString().getSafe()
                        val params = EvmerelNowAvailabilityEvent.Params(
                            city = cityName,
                            district = districtName,
                            homeTown = townName,
                            storeId = pickupLocationName,
                            loginStatus = viewState.value.isLoginUser.getSafeFalse(),
                            availability = stores.isNullOrEmpty().not(),
                            userId = userGid
                        )
                        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(EvmerelNowAvailabilityEvent(eventParams = params))
                        // Passes the first store's pickup location, which may be null. The helper
                        // then chooses the action type from it.
                        sendAddedAddressEvent(availablePickupLocation)
                        setState { copy(isAddedNewAddress = false) }
                    }
                }
            }
            is InsertEvmerelNowAddressUIModel -> {
                // The refreshed address list leads, through the default address, to a store
                // lookup. The EvmerelNowAvailable result then sees this flag and sends the events.
                setState { copy(isAddedNewAddress = true) }
                // After a server insert, the address list is read again so the new default address
                // reaches the AddressUIModel branch.
                sendRequest {
                    getAddressListUseCase()
                }
            }
            is GetAddressSearchSuggestionsUIModel -> {
                // Built fresh on each result, so a null suggestion payload ends as an empty list
                // and clears the earlier suggestions.
                val addressSuggestions = mutableListOf<AddressSuggestion>()
                data.getAddressSearchSuggestions?.onEach {
                    // Each suggestion row is read by position. A row needs at least 18 entries or
                    // it[17] throws. Entry 3 is cast to non-null String and throws when null. The nullable casts still throw on a non-null value of another type.
                    addressSuggestions.add(
                        AddressSuggestion(
                            title = it[0] as String?,
                            description = (it[4] as String?) + " , " + (it[5] as String?) + "/" + (it[6] as String?),
                            buildingNo = null,
                            street = it[3] as String,
                            neighboorhod = it[4] as String?,
                            town = it[17].toString(),
                            lat = it[7] as Double?,
                            lng = it[8] as Double?
                        )
                    )
                }
                // Replaces the whole suggestion list rather than adding to it.
                setState { copy(suggestionList = addressSuggestions) }
            }
            is GetAddressByZipCodeUIModel -> {
                // Stores the zip code result as given, for the OnPickZipCodeClickItem request.
                setState { copy(addressByZipCodeUIModel = data.getAddressByZipCodeUIModel) }
            }
            is GeoCodingUIModel -> {
                setState {
                    copy(
                        tempAddress = ChosenAddressUIModel(
                            title = data.address.getAddressLine(0).safeGet(),
                            description = data.address.getAddressLine(0).safeGet(),
                            latitude = data.address.latitude.getSafe().toString(),
                            longitude = data.address.longitude.getSafe().toString(),
                            floor = "",
                            addressText = "",
                            building = "",
                            flat = ""
                        ),
                        obtainedAddress = data.address
                    )
                }
            }
        }
    }

    /**
     * Each action either changes state directly or starts a request whose result returns through
     * handleSuccess.
     */
    override fun onTriggerAction(action: SearchScreenAction) {
        when (action) {
            // Order matters: getUserInfo sets isLoginUser before getUserAddress reads it. The
            // other loads don't depend on each other.
            SearchScreenAction.Init -> {
                getUserInfo()
                getUserAddress()
                getSearchHistory()
                initRecentlyViewedProducts()
                sendRequest { gridCategoryUseCase() }
            }
            is SearchScreenAction.SearchTextChanged -> {
                // Any edit clears the not-found state from the last search.
                setState { copy(productNotFound = false) }
                // Empty text switches to history and emits nothing, so searchOnTypeQuery keeps the
                // last non-empty text.
                if (action.value.isEmpty()) {
                    changeScreenVisibility(SearchLayoutVisibilityType.SEARCH_HISTORY)
                } else {
                    changeScreenVisibility(SearchLayoutVisibilityType.SEARCH_TERM_TYPED)
                    // Emitting into a MutableStateFlow does not suspend. The launch only supplies
                    // the coroutine that emit needs.
                    viewModelScope.launch {
                        searchOnTypeQuery.emit(action.value)
                    }
                }
            }
            is SearchScreenAction.SearchAddressTextChanged -> {
                // Queries shorter than two characters hide the suggestions and send no request.
                // Otherwise the view is set to SUGGESTION_FOUND before the results arrive.
                if (action.query?.length.getSafe() >= 2) {
                    val params = GetAddressSearchSuggestionsUseCase.Params(
                        query = action.query
                    )
                    sendRequest {
                        getAddressSearchSuggestionsUseCase.invoke(params)
                    }
                    changeAddressScreenVisibility(
                        AddressSuggestionVisibilityType.SUGGESTION_FOUND
                    )
                } else {
                    changeAddressScreenVisibility(
                        AddressSuggestionVisibilityType.SUGGESTION_NOT_FOUND
                    )
                }
            }
            is SearchScreenAction.SearchAddressButtonClicked -> {
                // Uses the same two-character rule and request as SearchAddressTextChanged, so
                // pressing the button re-sends the current query.
                if (action.query?.length.getSafe() >= 2) {
                    val params = GetAddressSearchSuggestionsUseCase.Params(
                        query = action.query
                    )
                    sendRequest {
                        getAddressSearchSuggestionsUseCase.invoke(params)
                    }
                    changeAddressScreenVisibility(AddressSuggestionVisibilityType.SUGGESTION_FOUND)
                } else {
                    changeAddressScreenVisibility(
                        AddressSuggestionVisibilityType.SUGGESTION_NOT_FOUND
                    )
                }
            }
            is SearchScreenAction.SearchAddressFocused -> {
            }

            is SearchScreenAction.SearchFocused -> {
                // Focusing the search field always shows history, even when text is present.
                changeScreenVisibility(SearchLayoutVisibilityType.SEARCH_HISTORY)
            }

            is SearchScreenAction.SearchButtonClicked -> {
                // searchedQuery is stored before the request because the ProductSearchUiModel
                // branch reads it to build the history entry.
                setState { copy(searchedQuery = action.value, productNotFound = false) }
                sendRequest {
                    // pickupLocationId is whatever the last store result set, or the state default
                    // when no store result has arrived yet.
                    productSearchUseCase(
                        ProductSearchUseCase.Params(
                            searchKey = action.value,
                            pickupLocationId = viewState.value.pickupLocationId
                        )
                    )
                }
            }

            is SearchScreenAction.ClearSearchButtonClicked -> {
                // Clearing shows history and drops the not-found state. searchOnTypeQuery is not
                // reset, so it still holds the last typed text.
                changeScreenVisibility(SearchLayoutVisibilityType.SEARCH_HISTORY)
                setState { copy(productNotFound = false) }
            }

            is SearchScreenAction.ClearSearchAddressButtonClicked -> {
                changeAddressScreenVisibility(
                    AddressSuggestionVisibilityType.SUGGESTION_NOT_FOUND
                )
            }

            // Clears the stored history and the state history together, so the two stay in step.
            SearchScreenAction.RemoveAllHistoryItemClicked -> {
                setSearchHistoryUseCase(SetSearchHistoryUseCase.Params(SearchHistory(mutableSetOf())))
                setState { copy(searchHistory = emptyList()) }
            }

            is SearchScreenAction.RemoveHistoryItemClicked -> {
                // Removes by exact string. An absent value leaves the set unchanged, but it is
                // still saved again.
                val searchHistory = viewState.value.searchHistory.toMutableSet()
                searchHistory.remove(action.value)
                val setSearchHistory = SearchHistory(searchHistoryList = searchHistory)
                setSearchHistoryUseCase.invoke(SetSearchHistoryUseCase.Params(setSearchHistory))
                setState { copy(searchHistory = searchHistory.toList()) }
            }

            is SearchScreenAction.RemoveRecentlyViewedProductFromHistory -> {
                // remove drops only the first item equal to the given one. The stored form keeps
                // only each item's group id as an Int, while state keeps the full items.
                val recentlyViewedProduct = viewState.value.recentlyViewedProducts.toMutableList()
                recentlyViewedProduct.remove(action.item)
                val productGroupIdList = recentlyViewedProduct.map { it?.itemGroupId?.toInt().getSafe() }.toMutableList()
                val recentlyViewedProducts = RecentlyViewedProducts(recentlyViewedProducts = productGroupIdList)
                setRecentlyViewedProductUseCase.invoke(SetRecentlyViewedProductUseCase.Params(recentlyViewedProducts))
                setState { copy(recentlyViewedProducts = recentlyViewedProduct.toList()) }
            }

            is SearchScreenAction.GetAddressList -> {
                // The user is read again here, and isLoginUser is updated as in Init.
                val userModel = getUserUseCase()
                // Unlike Init, this branch decides on the fresh userModel directly, not on the
                // state flag.
                setState { copy(isLoginUser = userModel != null, userModel = userModel) }
                if (userModel != null) {
                    sendRequest { getAddressListUseCase() }
                } else {
                    // For a guest, the stored guest address fills the address shown on screen, and
                    // its hometown starts a store lookup. With no stored guest address, nothing
                    // changes.
                    with(getNowGuestAddress.invoke()) {
                        if (this != null) {
                            setState {
                                viewState.value.copy(
                                    address = SearchScreenAction.AddressState(
                                        addressText.getSafe(),
                                        addressDescription.getSafe()
                                    )
                                )
                            }
                            homeTownID?.let { homeTownId ->
                                getAvailableStore(homeTownId)
                            }
                        }
                    }
                }
            }

            is SearchScreenAction.SendAddAddressEvent -> sendAddedAddressEvent()

            is SearchScreenAction.OnLoadUserLogin -> {
                // Sends the login status as a view effect and refreshes userModel. isLoginUser is
                // left as it was.
                val userModel = getUserUseCase()
                navigationAndEffectService.onViewEffect(
                    viewEffect = ViewEffect.UserLogin(
                        userModel != null
                    )
                )
                setState {
                    copy(
                        userModel = userModel
                    )
                }
            }

            is SearchScreenAction.AddressDetailClickItem -> {
                // Copies the picked address fields into a session Address. addressID fills both
                // addressID and id, and pickupLocationID maps to pickupLocationId.
                with(action) {
                    val model = Address(
                        addressID = addressID,
                        id = addressID,
                        customerID = customerID,
                        cityID = cityID,
                        districtID = districtID,
                        countryID = countryID,
                        homeTownID = homeTownID,
                        addressDescription = addressDescription,
                        addressDefinition = addressDefinition,
                        name = name,
                        addressText = addressText,
                        phone = phone,
                        email = email,
                        citizenID = citizenID,
                        zip = zip,
                        districtName = districtName,
                        cityName = cityName,
                        countryName = countryName,
                        homeTownName = homeTownName,
                        homeTownCode = homeTownCode,
                        isDefaultBillingAddress = isDefaultBillingAddress,
                        isDefaultDeliveryAddress = isDefaultDeliveryAddress,
                        isActive = isActive,
                        latitude = latitude,
                        longitude = longitude,
                        building = building,
                        floor = floor,
                        flat = flat,
                        townID = townID,
                        townName = townName,
                        pickupLocationId = pickupLocationID,
                        isEvmerelNowScope = isEvmerelNowScope
                    )
                    // Logged-in users save the address through the server, and the
                    // InsertEvmerelNowAddressUIModel branch continues the chain. Guests store it
                    // locally instead.
                    if (viewState.value.isLoginUser) {
                        val params = InsertEvmerelNowAddressUseCase.Params(
                            model
                        )
                        sendRequest { insertEvmerelNowAddressUseCase(params) }
                    } else {
                        setGuestAddressUseCase(SetNowGuestAddressUseCase.Params(model))
                        // A guest address is stored locally, and no store lookup starts here. The
                        // events fire on the next EvmerelNowAvailable result, for example after
                        // GetAddressList.
                        setState { copy(isAddedNewAddress = true) }
                    }
                }
            }
            is SearchScreenAction.AddressLatLngObtained -> {
                // With Google services, getAddressByLatLong returns the address directly, so it
                // runs on the thread that called onTriggerAction. A null address gives fallback
                // values for every field and a null obtainedAddress.
                if (isGmsAvailable(action.context)) {
                    val address = getAddressByLatLong(action.context, action.latitude, action.longitude)
                    setState {
                        copy(
                            tempAddress = ChosenAddressUIModel(
                                title = address?.getAddressLine(0).safeGet(),
                                description = address?.getAddressLine(0).safeGet(),
                                latitude = address?.latitude.getSafe().toString(),
                                longitude = address?.longitude.getSafe().toString(),
                                floor = "",
                                addressText = "",
                                building = "",
                                flat = ""
                            ),
                            obtainedAddress = address
                        )
                    }
                } else {
                    // Without Google services the address is resolved through reverse geocoding
                    sendRequest {
                        // Coordinates are sent as one "lat,lng" string. For example, 41.0 and 29.0
                        // become "41.0,29.0". The result arrives as GeoCodingUIModel.
                        getReverseGeocodingUseCase(
                            GetReverseGeocodingUseCase.Params("${action.latitude},${action.longitude}")
                        )
                    }
                }
            }
            is SearchScreenAction.SuggestionPicked -> {
                // Only latitude is checked. A suggestion without one clears tempAddress, while a
                // missing longitude still goes through getSafe.
                setState {
                    if (action.latitude != null) {
                        copy(
                            tempAddress = ChosenAddressUIModel(
                                title = action.title.safeGet(),
                                description = action.description.safeGet(),
                                latitude = action.latitude.getSafe(),
                                longitude = action.longitude.getSafe(),
                                floor = action.floor.getSafe(),
                                flat = action.flat.getSafe(),
                                addressText = action.description.safeGet(),
                                building = action.building.getSafe()
                            )
                        )
                    } else {
                        copy(tempAddress = null)
                    }
                }
                // Picking a suggestion always hides the suggestion list, whether or not a
                // temporary address was built.
                changeAddressScreenVisibility(AddressSuggestionVisibilityType.SUGGESTION_NOT_FOUND)
            }

            is SearchScreenAction.OnPickZipCodeClickItem -> {
                // The zip code, city and district go as they are into one request, and the result
                // lands in addressByZipCodeUIModel.
                val param = GetAddressByZipCodeUseCase.Params(
                    zip = action.zipCode,
                    city = action.city, district = action.district
                )
                sendRequest { getAddressByZipCodeUseCase.invoke(param) }
            }
            is SearchScreenAction.ScaffoldOpened -> {
                // Passes the bottom bar flag on as a view effect and does not change state.
                navigationAndEffectService.onViewEffect(
                    ViewEffect.ShouldCloseBottomBar(
                        action.shouldCloseBottomBar.getSafeFalse()
                    )
                )
            }
        }
    }

    /**
     * SendAddAddressEvent calls this with no location, which always gives the click action type
     * and blank location fields after safeGet. A non-null location gives the added action type
     * only when checkAddressInfo is false.
     */
    private fun sendAddedAddressEvent(pickupLocation: PickupLocation? = null) {
        val addressAction = if (pickupLocation != null && !pickupLocation.checkAddressInfo()) {
            SearchScreenAddAddressEvent.AddressAction.ADDED_ACTION.type
        } else {
            SearchScreenAddAddressEvent.AddressAction.CLICK_ACTION.type
        }
        val cityName = pickupLocation?.cityName.safeGet()
        val districtName = pickupLocation?.districtName.safeGet()
        val pickupLocationName = pickupLocation?.name.safeGet()
        val townName = pickupLocation?.townName.safeGet()
        val userGid = viewState.value.userModel?.guid.toString().getSafe()
        val params = SearchScreenAddAddressEvent.Params(
            addressAction = addressAction,
            city = cityName,
            district = districtName,
            homeTown = townName,
            magaza = pickupLocationName,
            userId = userGid
        )
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(SearchScreenAddAddressEvent(eventParams = params))
    }

    /**
     * Puts value first. Kotlin's Set plus keeps insertion order, and a later duplicate is dropped.
     * Example: history ["b", "a"] with value "a" gives {"a", "b"}, so a repeated term moves to the
     * front. Nothing limits the size.
     */
    private fun addItemToFirstListIndex(value: String): Set<String> {
        return (mutableSetOf(value) + viewState.value.searchHistory).toMutableSet()
    }

    private fun changeScreenVisibility(type: SearchLayoutVisibilityType) {
        setState { copy(layoutVisibilityType = type) }
    }

    private fun changeAddressScreenVisibility(type: AddressSuggestionVisibilityType) {
        setState { copy(layoutAddressVisibilityType = type) }
    }

    /**
     * Separate from SearchScreenState and set only by the ProductSearchUiModel branch and
     * setNavigation. Callers observe the read-only navigateToListingScreen.
     */
    private val _navigateToListingScreen = MutableStateFlow(false)
    var navigateToListingScreen = _navigateToListingScreen.asStateFlow()
}
