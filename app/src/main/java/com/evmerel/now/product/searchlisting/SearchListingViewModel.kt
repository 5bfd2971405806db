/*
 * Drives a product search results screen: search filter params feed a paging flow, and each loaded
 * page pushes its filters and UI model into screen state while building a cache of products for
 * analytics. Init reads the user, then loads either the default saved address or the guest
 * address, and both paths request the available store by hometown id. handleSuccess receives the
 * results of sendRequest calls, so the store result chains into delivery slot and working-hours
 * lookups and a delayed search list event. UI actions change filter and sort params in
 * searchFilterParamUseCase, and onCleared resets them.
 */
package com.evmerel.now.product.searchlisting

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.analytics.EvmerelCrashlytics
import com.evmerel.components.utils.safeGet
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.core.enums.DeliveryType
import com.evmerel.now.product.R
import com.evmerel.now.product.domain.listing.ListingSortOptions
import com.evmerel.now.product.domain.listing.models.EventInfo
import com.evmerel.now.product.domain.listing.models.ListingUIModel
import com.evmerel.now.product.domain.listing.models.ProductItemHolder
import com.evmerel.now.product.domain.searchlisting.SearchFilterParamUseCase
import com.evmerel.now.product.domain.searchlisting.SearchListingUseCase
import com.evmerel.now.product.listing.ListingScreenAction
import com.evmerel.now.product.listing.ListingScreenState
import com.evmerel.now.product.listing.events.ProductListViewEvent
import com.evmerel.now.product.listing.events.ProductSearchListViewEvent
import com.evmerel.now.product.listing.events.SelectItemEvent
import com.evmerel.now.product.listing.models.QuickFilterItem
import com.evmerel.now.product.listing.paging.ListingPagingSource
import com.evmerel.now.product.productdetail.AddressState
import com.evmerel.now.product.productdetail.User
import com.evmerel.now.product.shared.AdressHolder
import com.evmerel.now.shared.domain.addresslist.model.AddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.EvmerelNowAvailable
import com.evmerel.now.shared.domain.addresslist.model.ChosenAddressUIModel
import com.evmerel.now.shared.domain.addresslist.model.GetScheduledDeliveryInfoUIModel
import com.evmerel.now.shared.domain.addresslist.usecase.AddressListUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.EvmerelNowAvailableStoreUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.DuringWorkingHoursUseCase
import com.evmerel.now.shared.domain.addresslist.usecase.GetDeliveryInfoSlotsUseCase
import com.evmerel.now.shared.domain.basketcount.model.BasketUIModel
import com.evmerel.now.shared.domain.basketcount.usecase.GetBasketUseCase
import com.evmerel.session.prefs.GetOnGiftJourneyUseCase
import com.evmerel.session.prefs.usecase.GetNowGuestAddress
import com.evmerel.session.prefs.usecase.GetUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Screen state lives in ListingScreenState through setState, but the product caches and the record
 * of sent list events are plain fields, updated from the paging listener and read when the UI
 * reports visible items.
 */
@HiltViewModel
internal class SearchListingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val searchListingUseCase: SearchListingUseCase,
    private val searchFilterParamUseCase: SearchFilterParamUseCase,
    private val getAddressListUseCase: AddressListUseCase,
    private val getNowGuestAddress: GetNowGuestAddress,
    private val getEvmerelNowAvailableStoreUseCase: EvmerelNowAvailableStoreUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val duringWorkingHoursUseCase: DuringWorkingHoursUseCase,
    private val getDeliveryInfoSlotsUseCase: GetDeliveryInfoSlotsUseCase,
    private val getOnGiftJourneyUseCase: GetOnGiftJourneyUseCase,
    private val getBasket: GetBasketUseCase,
    navigationAndEffectService: NavigationAndEffectService,
) : StateViewModel<ListingScreenState, ListingScreenAction>(ListingScreenState(), navigationAndEffectService) {

    /**
     * Holds the search key, used as title, search term and event category name, and the location
     * id handed to the filter params at init.
     */
    private val args = SearchListingArgs(savedStateHandle)

    /**
     * Every product loaded since the last first-page load, in load order, so an index reported by
     * the UI maps to a position here.
     */
    private var listCache = mutableListOf<ProductItemHolder>()
    /**
     * listCache split into chunks of EVENT_LIST_SIZE; chunk n holds the items at indexes n*4 to
     * n*4+3.
     */
    private var chunkedList: List<List<ProductItemHolder>> = mutableListOf()
    /**
     * Start indexes of chunks whose product list event was already sent, so scrolling back over a
     * chunk does not send it again.
     */
    private var sentEventIndexList = mutableListOf<Int>()
    /**
     * Evaluates to 4, the chunk size for product list events and the divisor that maps a start
     * index to its chunk.
     */
    private val EVENT_LIST_SIZE = 5 - 1

    /**
     * A new Pager is built for each params value the use case emits, so changing search key,
     * filters or sort starts a fresh paging source with 24 items per page, the first load
     * included.
     */
    private val productsSearchResults = searchFilterParamUseCase.observeParams { listingParams ->
        Pager(
            config = PagingConfig(
                pageSize = 24,
                enablePlaceholders = false,
                initialLoadSize = 24
            ),
            pagingSourceFactory = {
                ListingPagingSource(listener = { params ->
                    searchListingUseCase.invoke(params).also { model ->
                        setQuickItemList(model)
                        // These state updates run on every page load, so state reflects the most
                        // recently loaded page's filters and model.
                        setSelectedItemList(model)
                        setUIModel(model)

                        // The first page starts the caches over, dropping earlier items and the
                        // record of which chunks were already sent; later pages add to them.
                        if (params.page == 1) {
                            listCache = mutableListOf()
                            chunkedList = mutableListOf()
                            sentEventIndexList = mutableListOf()
                        }
                        // Appends this page's products; after two full pages the cache holds 48
                        // items.
                        listCache.addAll(model?.productList.getSafe())
                        // The whole cache is rechunked after each page, so 48 items give 12 chunks
                        // of 4, and with 30 items the last chunk holds 2 until the next page fills
                        // it.
                        chunkedList = listCache.chunked(EVENT_LIST_SIZE)

                    }
                }, source = listingParams)
            }).flow
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope so new collectors, such as after a
     * configuration change, reuse them instead of loading again.
     */
    val productList: Flow<PagingData<ProductItemHolder>> = productsSearchResults.cachedIn(viewModelScope)

    /**
     * getUserInfo runs first so isLoginUser and user are in state before the address and store
     * requests whose results later build analytics events.
     */
    init {
        getUserInfo()
        // Search key and location id go into the filter params that productsSearchResults
        // observes, so these two calls shape the first search request.
        searchFilterParamUseCase.setSearchKey(args.searchKey)
        searchFilterParamUseCase.setLocationId(args.locationId.toInt())
        // Registers a callback that the filter params use case can call to empty all three caches,
        // the same reset a first-page load does.
        searchFilterParamUseCase.onClearCacheList {
            listCache = mutableListOf()
            chunkedList = mutableListOf()
            sentEventIndexList = mutableListOf()
        }

        // The gift journey flag is read once here, not observed.
        setState {
            copy(
                isOnGiftJourney = getOnGiftJourneyUseCase.invoke(),
            )
        }
        // The basket result reaches handleSuccess as BasketUIModel and is stored as basketData.
        sendRequest { getBasket.invoke() }
        setState {
            copy(title = args.searchKey)
        }
    }

    /**
     * Logged-in users get their address from the address list request, handled in handleSuccess;
     * guests use the stored guest address right away.
     */
    private fun getUserAddress(isLoginUser: Boolean?) {
        if (isLoginUser.getSafeFalse()) {
            sendRequest {
                getAddressListUseCase.invoke()
            }
        } else {
            // If no guest address is stored, no store request is made and the address fields in
            // state are built from nulls.
            val _address = getNowGuestAddress.invoke()
            // The store lookup needs a hometown id; without one, addressState gets no store data
            // and no search list event is sent, since only the store result sends it.
            _address?.homeTownID?.let { getAvailableStore(it) }
            setState {
                copy(
                    address = AdressHolder(
                        districtName = _address?.districtName,
                        homeTownName = _address?.homeTownName
                    ),
                    deliveryAddress = ChosenAddressUIModel(
                        title = _address?.addressDescription.getSafe(),
                        addressText = _address?.addressText.getSafe(),
                        latitude = _address?.latitude,
                        longitude = _address?.longitude
                    )
                )
            }
        }

    }

    /**
     * A non-null user counts as logged in; that one check sets isLoginUser, user.isLogin and
     * chooses the address path.
     */
    private fun getUserInfo() {
        getUserUseCase.invoke().also { _user ->
            setState {
                copy(
                    isLoginUser = _user != null,
                    user = User(
                        isLogin = _user != null,
                        userId = _user?.id,
                        userName = _user?.firstName.getSafe(),
                        userEmail = _user?.email.getSafe(),
                        userPhone = _user?.cellPhone.getSafe()
                    )
                )
            }
            getUserAddress(_user != null)
        }
    }

    /**
     * The result arrives in handleSuccess as EvmerelNowAvailable, which then requests delivery
     * slots and sends the search list event.
     */
    private fun getAvailableStore(homeTownId: Int) {
        sendRequest {
            getEvmerelNowAvailableStoreUseCase.invoke(
                EvmerelNowAvailableStoreUseCase.Params(
                    homeTownId, null, null
                )
            )
        }
    }

    /**
     * A null model leaves state untouched; each selected filter becomes a QuickFilterItem of
     * parent id, id, value text and the original filter object, and sendProductListEvent reports
     * their titles as filter.
     */
    private fun setSelectedItemList(model: ListingUIModel?) {
        model?.let {
            setState {
                copy(selectedFilters = model.selectedFilters?.map { quickFilter ->
                    QuickFilterItem(
                        quickFilter?.parentId.getSafe(),
                        quickFilter?.id.getSafe(),
                        quickFilter?.valueText.getSafe(),
                        quickFilter
                    )
                })
            }
        }
    }

    private fun setUIModel(model: ListingUIModel?) {
        model?.let {
            setState {
                copy(uiModel = model)
            }
        }
    }

    /**
     * Same mapping as setSelectedItemList but for the offered quick filters, replacing the list on
     * each page load.
     */
    private fun setQuickItemList(model: ListingUIModel?) {
        model?.let {
            setState {
                copy(quickFilters = model.quickFilters?.map { quickFilter ->
                    QuickFilterItem(
                        quickFilter?.parentId.getSafe(),
                        quickFilter?.id.getSafe(),
                        quickFilter?.valueText.getSafe(),
                        quickFilter
                    )
                })
            }
        }
    }

    /**
     * Filter and sort actions change the params in searchFilterParamUseCase, which
     * productsSearchResults observes, so each one leads to a new search; the two event actions
     * only send analytics.
     */
    override fun onTriggerAction(action: ListingScreenAction) {
        when (action) {
            is ListingScreenAction.AddQuickFilter -> {
                // The param change reloads results; the set updated below only records the item
                // for sendSearchListEvent.
                searchFilterParamUseCase.addFilter(
                    action.item.parentId,
                    action.item.id
                )
                setState {
                    // The existing set is modified in place and then passed to copy.
                    viewState.value.selectedFilterCacheList.apply {
                        add(action.item)
                    }.let { mutableSet ->
                        copy(selectedFilterCacheList = mutableSet)
                    }
                }
            }
            is ListingScreenAction.RemoveQuickFilter -> {
                searchFilterParamUseCase.removeFilter(
                    action.item.parentId,
                    action.item.id
                )
                // Mirrors the add case, removing the item from the recorded set.
                setState {
                    viewState.value.selectedFilterCacheList.apply {
                        remove(action.item)
                    }.let { mutableSet ->
                        copy(selectedFilterCacheList = mutableSet)
                    }
                }
            }
            is ListingScreenAction.SortFilter -> {
                searchFilterParamUseCase.changeSortFilter(orderOptions = action.item)
                // Updates the isSelected flags that sendProductListEvent reads to name the sort
                // type.
                updateSelectedSortItem(action.item)
            }
            is ListingScreenAction.RemoveAllFilters -> {
                searchFilterParamUseCase.clearFilters()
                // A new empty set replaces the recorded filters.
                setState {
                    copy(
                        selectedFilterCacheList = mutableSetOf(),
                    )
                }

            }
            is ListingScreenAction.SendSelectItemEvent -> {
                // Address, login state and user are read from viewState at the moment of the
                // action.
                sendSelectItemEvent(
                    itemListName = action.itemListName,
                    eventInfo = action.item.productEventInfo,
                    address = viewState.value.addressState,
                    isLogin = viewState.value.isLoginUser,
                    index = action.index,
                    user = viewState.value.user
                )
            }
            is ListingScreenAction.SendProductListEvent -> {
                // One event per chunk of EVENT_LIST_SIZE items, sent once when the chunk's first item is reported
                if (listCache.isNotEmpty() && action.itemList.isNotEmpty() && action.itemList.first() % EVENT_LIST_SIZE == 0 && !sentEventIndexList.contains(
                        action.itemList.first()
                    )
                ) {
                    // Example: with 10 items cached, chunks hold 4, 4 and 2 items, so a reported
                    // first index of 8 sends chunk 2; an index of 12 has no chunk, the lookup
                    // throws, and the catch logs it with the search key.
                    try {
                        sendProductListEvent(
                            productList = chunkedList[(action.itemList.first() / EVENT_LIST_SIZE)],
                            address = viewState.value.addressState,
                            isLogin = viewState.value.isLoginUser,
                            user = viewState.value.user,
                            startIndex = action.itemList.first()
                        )
                        // Recorded only after a successful send, so an index whose send threw can
                        // be sent when it is reported again.
                        sentEventIndexList.add(action.itemList.first())
                    } catch (e: Exception) {
                        // The search key is logged alongside the exception to tie it to the search
                        // that failed.
                        EvmerelCrashlytics.log(args.searchKey)
                        EvmerelCrashlytics.recordException(e)
                    }
                }
            }
        }
    }

    /**
     * Builds and sends one product list event for a chunk; startIndex is the cached index of the
     * chunk's first item.
     */
    private fun sendProductListEvent(
        productList: List<ProductItemHolder>,
        address: AddressState?,
        isLogin: Boolean?,
        user: User?,
        startIndex: Int?,
    ) {
        // sortType uses first on the sort list, which throws when no item is selected; the only
        // caller wraps this in a try. filter comes from the server model's selectedFilters, unlike
        // sendSearchListEvent, which uses the recorded set.
        val event = ProductListViewEvent(
            eventParams = ProductListViewEvent.Params(
                productList = productList,
                district = address?.districtName.getSafe(),
                city = address?.cityName.getSafe(),
                homeTown = address?.homeTownName.getSafe(),
                storeId = address?.storeName.getSafe(),
                screenClass = javaClass.name,
                loginStatus = isLogin.getSafeFalse(),
                startIndex = startIndex,
                sortType = getSortTitle(viewState.value.sortList.first { it.isSelected }.value),
                categoryName = args.searchKey,
                filter = viewState.value.selectedFilters?.map { it.title },
                taxonomy = viewState.value.uiModel?.taxonomy ?: emptyArray(),
                listingType = ProductListViewEvent.ListingType.SEARCH,
                friendlyUri = viewState.value.uiModel?.friendlyUri.getSafe(),
                userId = user?.guid,
                user = viewState.value.user
            )
        )
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
            event = event
        )
    }

    /**
     * The when is used as an expression without else, so it must cover every ListingSortOptions
     * value and a new option will not compile until it gets a title here.
     */
    private fun getSortTitle(value: ListingSortOptions): String {
        return when (value) {
            ListingSortOptions.NEW_PRODUCTS -> "En Yeni Ürünler"
            ListingSortOptions.PRICE_INCREASING -> "En Düşük Fiyat"
            ListingSortOptions.PRICE_DECREASING -> "En Yüksek Fiyat"
            ListingSortOptions.SALE -> "En Yüksek İndirim Oranı"
            ListingSortOptions.EDITOR -> "Önerilen Sıralama"
            ListingSortOptions.SALE_QTY -> "En Çok Satanlar"
        }
    }

    /**
     * Sent from each store result after a delay; sortType is the fixed value "search" and the
     * product count is uiModel's totalItemCount as text.
     */
    private fun sendSearchListEvent(
        address: AddressState?,
        isLogin: Boolean?,
        user: User?
    ) {
        val event = ProductSearchListViewEvent(
            eventParams = ProductSearchListViewEvent.Params(
                district = address?.districtName.getSafe(),
                city = address?.cityName.getSafe(),
                homeTown = address?.homeTownName.getSafe(),
                storeId = address?.storeName.getSafe(),
                screenClass = javaClass.name,
                loginStatus = isLogin.getSafeFalse(),
                sortType = "search",
                filter = viewState.value.selectedFilterCacheList.map { it.title },
                taxonomy = viewState.value.uiModel?.taxonomy ?: emptyArray(),
                searchTerm = args.searchKey,
                searchProductCount = viewState.value.uiModel?.totalItemCount?.toString().getSafe(),
                userId = user?.guid,
                user = viewState.value.user

            )
        )
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
            event = event
        )
    }

    /**
     * The index is shifted to be one-based, so the first product is reported as "1"; itemListName
     * gets the brand name appended.
     */
    private fun sendSelectItemEvent(
        itemListName: String,
        eventInfo: EventInfo,
        address: AddressState?,
        isLogin: Boolean?,
        index: Int,
        user: User?
    ) {
        // campaignPrice is passed both through getSafe and, as productPrice, as the raw nullable
        // value.
        val event = SelectItemEvent(
            eventParams = SelectItemEvent.Params(
                productId = eventInfo.productId.getSafe().toString(),
                productName = eventInfo.productName.getSafe(),
                brandName = eventInfo.brandName.getSafe(),
                categoryName = eventInfo.categoryName.getSafe(),
                categoryId = eventInfo.categoryId.getSafe(),
                campaignPrice = eventInfo.campaignPrice.getSafe(),
                productType = eventInfo.productType.getSafe(),
                discountRate = eventInfo.discountRate.getSafe().toString(),
                genderValue = eventInfo.genderValue.getSafe(),
                colorValue = eventInfo.colorValue.getSafe(),
                externalSystemCode = eventInfo.externalSystemCode.getSafe(),
                strikeThroughPriceToShowOnScreen = eventInfo.strikeThroughPriceToShowOnScreen.getSafe(),
                itemListName = itemListName + eventInfo.brandName.getSafe(),
                storeId = address?.storeName.getSafe(),
                city = address?.cityName.getSafe(),
                district = address?.districtName.getSafe(),
                homeTown = address?.homeTownName.getSafe(),
                productCategories = eventInfo.googleCategoryName.getSafe(),
                productPrice = eventInfo.campaignPrice,
                screenClass =  javaClass.name,
                loginStatus = isLogin.getSafeFalse(),
                index = (index.getSafe() + 1).toString(),
                userId = user?.guid
            )
        )
        EvmerelAnalyticsProvider.evmerelAnalytics.sendEvent(
            event = event
        )
    }

    /**
     * Flags are changed on the existing items without setState; every item is cleared first, then
     * each whose value equals item is set.
     */
    private fun updateSelectedSortItem(item: ListingSortOptions) {
        viewState.value.sortList.forEach { sortItem ->
            sortItem.isSelected = false
            if (sortItem.value == item) sortItem.isSelected = true
        }
    }

    /**
     * Receives results of sendRequest calls from this ViewModel and dispatches on their type;
     * types with no branch are ignored.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is AddressUIModel -> {
                // Only the address flagged as default delivery address is used; with none, state
                // gets null address fields and no store is requested.
                val chosenAddress = data.addressList?.firstOrNull { it?.isDefaultDeliveryAddress == true }
                chosenAddress?.homeTownID?.let { getAvailableStore(it) }
                setState {
                    copy(
                        address = AdressHolder(
                            districtName = chosenAddress?.districtName,
                            homeTownName = chosenAddress?.homeTownName
                        ),
                        deliveryAddress = ChosenAddressUIModel(
                            title = chosenAddress?.addressDescription.safeGet(),
                            addressText = chosenAddress?.addressText.safeGet(),
                            latitude = chosenAddress?.latitude,
                            longitude = chosenAddress?.longitude
                        )
                    )
                }
            }
            is EvmerelNowAvailable -> {
                // Only the first store supplies the pickup location info and details.
                val pickupLocationInfo = data.stores?.firstOrNull()?.pickupLocationInfo
                val pickupLocationDetail = data.stores?.firstOrNull()?.pickupLocation

                val pickupLocationId = pickupLocationInfo?.pickupLocationId

                // addressState?.copy yields null when addressState is null, so the store data is
                // kept only if an addressState already exists.
                setState {
                    copy(addressState = viewState.value.addressState?.copy(
                        minBasketPrice = pickupLocationInfo?.minBasketPrice.getSafe(),
                        cargoToggleText = pickupLocationInfo?.cargoToggleText.getSafe(),
                        isFreeCargo = pickupLocationInfo?.isFreeCargo.getSafeFalse(),
                        pickupLocationId = pickupLocationInfo?.pickupLocationId.getSafe().toString(),
                        cityName = pickupLocationDetail?.cityName,
                        districtName = pickupLocationDetail?.districtName,
                        homeTownName = pickupLocationDetail?.townName,
                        storeName = pickupLocationDetail?.name
                    ))
                }

                // Delivery slots are requested only when the first store has a pickup location id.
                pickupLocationId?.let {
                    sendRequest {
                        getDeliveryInfoSlotsUseCase.invoke(GetDeliveryInfoSlotsUseCase.Params(
                            pickUpLocationId = it,
                            deliveryType = DeliveryType.TYPE_DELIVERY.type,
                        ))
                    }
                }

                // Opening time, closing time and delivery minutes come from the first store, each
                // passed through getSafe.
                val params = DuringWorkingHoursUseCase.Params(
                    data.stores?.getOrNull(0)?.pickupLocationInfo?.openingTime.getSafe(),
                    data.stores?.getOrNull(0)?.pickupLocationInfo?.closingTime.getSafe(),
                    data.stores?.getOrNull(0)?.pickupLocationInfo?.deliveryTimeAsMinutes.getSafe()
                )

                val duringworkingHours = duringWorkingHoursUseCase.invoke(params = params)

                // deliveryText and isInstantDelivery both follow isDuringWorkingHours, and both
                // take the scheduled branch unless getSafeFalse yields true.
                val deliveryText = if (duringworkingHours?.isDuringWorkingHours.getSafeFalse()) R.string.text_nineteen_minute_delivery else R.string.text_scheduled_delivery

                setState {
                    copy(
                        deliveryText = deliveryText,
                        isInstantDelivery = duringworkingHours?.isDuringWorkingHours.getSafeFalse()
                    )
                }

                // The event reads viewState after the 1500 ms delay, so it reports the address,
                // filters and uiModel as they stand then, not at this point.
                viewModelScope.launch {
                    delay(1500)
                    sendSearchListEvent(
                        address = viewState.value.addressState,
                        isLogin = viewState.value.isLoginUser,
                        user = viewState.value.user,
                    )
                }
            }
            is GetScheduledDeliveryInfoUIModel -> {
                // Stored as received for the screen.
                setState {
                    copy(scheduledDeliveryInfo = data)
                }
            }
            is BasketUIModel -> {
                setState {
                    copy(basketData = data)
                }
            }
        }
    }

    /**
     * Loading states from sendRequest calls are ignored by this ViewModel.
     */
    override fun handleLoadingState(state: UIResponse.State) {

    }

    /**
     * Clears the search params held by searchFilterParamUseCase; it is internal, so other code in
     * this module can call it as well.
     */
    internal fun resetFilters() {
        searchFilterParamUseCase.reset()
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after super.onCleared, so the params are reset once the ViewModel is being cleared.
        resetFilters()
    }

}
