/*
 * Drives a product listing screen. It turns filter parameters into a paged product stream and
 * copies each loaded page's quick filters, selected filters and UI model into screen state. It
 * also keeps a running cache of loaded products, split into groups of four, for list-view
 * analytics. At creation it reads the user and resolves an address: the account's default for
 * signed-in users, or a stored guest address otherwise. It then requests store availability,
 * delivery slots and basket data, and those results come back through handleSuccess to be merged
 * into state. User actions arrive through onTriggerAction, and clearing the view model resets the
 * shared filter parameters.
 */
package com.evmerel.now.product.listing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.evmerel.analytics.EvmerelAnalyticsProvider
import com.evmerel.analytics.EvmerelCrashlytics
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.enums.DeliveryType
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.product.R
import com.evmerel.now.product.domain.listing.FilterParamUseCase
import com.evmerel.now.product.domain.listing.ListingSortOptions
import com.evmerel.now.product.domain.listing.ProductListingUseCase
import com.evmerel.now.product.domain.listing.models.EventInfo
import com.evmerel.now.product.domain.listing.models.ListingUIModel
import com.evmerel.now.product.domain.listing.models.ProductItemHolder
import com.evmerel.now.product.listing.events.ProductListViewEvent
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

import kotlinx.coroutines.flow.Flow

/**
 * Requests launched with sendRequest report their results to handleSuccess, which dispatches on
 * the result's type, so each use case result type needs its own branch there.
 */
@HiltViewModel
class ListingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val productListingUseCase: ProductListingUseCase,
    private val filterParamUseCase: FilterParamUseCase,
    private val getAddressListUseCase: AddressListUseCase,
    private val getNowGuestAddress: GetNowGuestAddress,
    private val getEvmerelNowAvailableStoreUseCase: EvmerelNowAvailableStoreUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val duringWorkingHoursUseCase: DuringWorkingHoursUseCase,
    private val getDeliveryInfoSlotsUseCase: GetDeliveryInfoSlotsUseCase,
    private val getOnGiftJourneyUseCase: GetOnGiftJourneyUseCase,
    private val getBasket: GetBasketUseCase,
    navigationAndEffectService: NavigationAndEffectService
) : StateViewModel<ListingScreenState, ListingScreenAction>(
    ListingScreenState(),
    navigationAndEffectService
) {

    /**
     * Navigation arguments read from saved state; categoryId, locationId and from are read below.
     */
    private val args = ProductListingArgs(savedStateHandle)
    /**
     * Products loaded so far, in load order, so an item's position here matches the index that
     * SendProductListEvent receives from the visible list.
     */
    private var listCache: MutableList<ProductItemHolder> = mutableListOf()
    /**
     * listCache split into consecutive groups of EVENT_LIST_SIZE, rebuilt after every page load;
     * for example, 10 cached items give groups of sizes 4, 4 and 2, and group n holds indices 4n
     * to 4n+3.
     */
    private var chunkedList: List<List<ProductItemHolder>> = mutableListOf()
    /**
     * Start indices of groups already reported, so each group is sent at most once until the
     * caches are emptied.
     */
    private var sentEventIndexList: MutableList<Int> = mutableListOf()
    /**
     * Group size for list-view events, also used as the stride checked against the first visible
     * index.
     */
    private val EVENT_LIST_SIZE = 4

    /**
     * Each parameter set emitted by observeParams builds a new Pager, so a filter or sort change
     * restarts paging from the first page; every page load runs through the listener, which pushes
     * the result into state before handing it back to the paging source.
     */
    private val productsSearchResults =
        filterParamUseCase.observeParams { param ->
            Pager(config = PagingConfig(pageSize = 8, enablePlaceholders = false),
                pagingSourceFactory = {
                    ListingPagingSource(listener = { params ->
                        val result = productListingUseCase(params)

                        setQuickItemList(result)
                        setSelectedItemList(result)
                        setUIModel(result)
                        // a page of 24 items starts the event cache over
                        if (result?.productList?.size == 24) {
                            this.listCache = mutableListOf()
                            this.chunkedList = mutableListOf()
                            this.sentEventIndexList = mutableListOf()
                        }
                        listCache.addAll(result?.productList.getSafe())
                        chunkedList = listCache.chunked(EVENT_LIST_SIZE)
                        result
                    }, source = param)
                }).flow
        }

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a collector that subscribes again gets the
     * already loaded data instead of triggering a new load.
     */
    val productList: Flow<PagingData<ProductItemHolder>> = productsSearchResults.cachedIn(viewModelScope)

    init {
        // Runs first so isLoginUser and user are in state before any address or store request is
        // started.
        getUserInfo()
        setState {
            copy(
                isOnGiftJourney = getOnGiftJourneyUseCase()
            )
        }
        // Empty arguments leave the use case's ids untouched; toInt throws NumberFormatException
        // on a non-numeric value, and only the category id is trimmed first.
        if (args.categoryId.isNotEmpty()) {
            filterParamUseCase.setCategoryId(args.categoryId.trim().toInt())
        }

        if (args.locationId.isNotEmpty()) {
            filterParamUseCase.setLocationId(args.locationId.toInt())
        }

        // Callback handed to the filter use case; when it runs, all three event caches are emptied
        // so group indices are counted against a fresh product list.
        filterParamUseCase.onClearCacheList {
            listCache = mutableListOf()
            chunkedList = mutableListOf()
            sentEventIndexList = mutableListOf()
        }

        // The basket result arrives in handleSuccess as BasketUIModel.
        sendRequest {
            getBasket()
        }
    }

    /**
     * Gives callers the same filter use case instance this view model pages from, so parameter
     * changes made through it feed productsSearchResults.
     */
    fun getFilterUseCase() = filterParamUseCase

    /**
     * Signed-in users get their address list asynchronously through the AddressUIModel branch of
     * handleSuccess; guests use the stored guest address immediately.
     */
    private fun getUserAddress(isLogin: Boolean?) {
        if (isLogin.getSafeFalse()) {
            sendRequest {
                getAddressListUseCase()
            }
        } else {
            // With no guest address or no homeTownID, no availability request is made, but state
            // is still filled using the getSafe fallbacks.
            val address = getNowGuestAddress()
            address?.homeTownID?.let {
                getAvailableStore(it)
            }
            setState {
                copy(
                    address = AdressHolder(
                        districtName = address?.districtName.getSafe(),
                        homeTownName = address?.homeTownName.getSafe()
                    ),
                    deliveryAddress = ChosenAddressUIModel(
                        title = address?.addressDescription.getSafe(),
                        addressText = address?.addressText.getSafe(),
                        latitude = address?.latitude,
                        longitude = address?.longitude,
                    )
                )
            }
        }
    }

    /**
     * A null user means guest; isLoginUser, user.isLogin and the address path all come from that
     * single check.
     */
    private fun getUserInfo(){
        val user = getUserUseCase.invoke()
        // A guid of "0" is turned into null before getSafe, so it is treated the same as a missing
        // guid.
        setState {
            copy(
                isLoginUser = (user != null),
                user = User(
                    isLogin = (user != null),
                    userId = user?.id,
                    userName = user?.firstName.getSafe(),
                    userEmail = user?.email.getSafe(),
                    userPhone = user?.cellPhone.getSafe(),
                    guid = user?.guid.takeIf { it != "0" }.getSafe()
                )
            )
        }
        getUserAddress(user != null)
    }

    /**
     * Only the home town id is passed, with the other two parameters null; the result comes back
     * as EvmerelNowAvailable in handleSuccess.
     */
    private fun getAvailableStore(homeTownId: Int) {
        sendRequest {
            getEvmerelNowAvailableStoreUseCase(
                EvmerelNowAvailableStoreUseCase.Params(
                    homeTownId,
                    null,
                    null
                )
            )
        }
    }

    /**
     * A null model leaves state unchanged; a null selectedFilters list is stored as null rather
     * than empty, and each mapped item keeps the original attribute.
     */
    fun setSelectedItemList(model: ListingUIModel?) {
        model?.run {
            setState {
                copy(selectedFilters = model.selectedFilters?.map { attribute ->
                    QuickFilterItem(
                        parentId = attribute?.parentId.getSafe(),
                        id = attribute?.id.getSafe(),
                        title = attribute?.valueText.getSafe(),
                        attribute = attribute
                    )
                })
            }
        }
    }

    /**
     * Keeps the latest page's model; sendProductListEvent reads its taxonomy and friendlyUri.
     */
    fun setUIModel(model: ListingUIModel?) {
        model?.run {
            setState {
                copy(uiModel = model)
            }
        }
    }

    /**
     * Same mapping as setSelectedItemList, applied to quickFilters; since it runs on every page
     * load, the most recently loaded page's filters are what state shows.
     */
    fun setQuickItemList(model: ListingUIModel?) {
        model?.run {
            setState {
                copy(
                    quickFilters = model.quickFilters?.map {
                        QuickFilterItem(
                            parentId = it?.parentId.getSafe(),
                            id = it?.id.getSafe(),
                            title = it?.valueText.getSafe(),
                            attribute = it
                        )
                    }
                )
            }
        }
    }

    /**
     * Filter actions change the paging parameters through filterParamUseCase and mirror the change
     * in selectedFilterCacheList; the two event actions only send analytics.
     */
    override fun onTriggerAction(action: ListingScreenAction) {
        when (action) {
            is ListingScreenAction.AddQuickFilter -> {
                filterParamUseCase.addFilter(
                    action.item.parentId,
                    action.item.id
                )
                setState {
                    // apply returns the collection it just mutated, so the new state holds the
                    // very instance the previous state held.
                    copy(selectedFilterCacheList = viewState.value.selectedFilterCacheList.apply {
                        add(action.item)
                    })
                }
            }

            is ListingScreenAction.RemoveQuickFilter -> {
                // remove matches by the item's equality; removing an item that is not cached
                // leaves the collection as it was.
                filterParamUseCase.removeFilter(
                    action.item.parentId,
                    action.item.id
                )
                setState {
                    copy(selectedFilterCacheList = viewState.value.selectedFilterCacheList.apply {
                        remove(action.item)
                    })
                }
            }

            is ListingScreenAction.SortFilter -> {
                // The new sort restarts paging through the parameters, while the selected flag in
                // sortList is updated separately; sendProductListEvent reads the sort title from
                // that flag.
                filterParamUseCase.changeSortFilter(action.item)
                updateSelectedSortItem(action.item)
            }

            is ListingScreenAction.RemoveAllFilters -> {
                // The use case's filters are cleared and the cache is replaced with a new empty
                // set rather than cleared in place.
                filterParamUseCase.clearFilters()
                setState {
                    copy(
                        selectedFilterCacheList = mutableSetOf()
                    )
                }
            }

            is ListingScreenAction.SendSelectItemEvent -> {
                // The index here is 0-based; sendSelectItemEvent reports it 1-based.
                sendSelectItemEvent(
                    action.itemListName,
                    action.item.productEventInfo,
                    viewState.value.addressState,
                    viewState.value.isLoginUser,
                    action.index,
                    viewState.value.user
                )
            }

            is ListingScreenAction.SendProductListEvent -> {
                // Events go out only when products are cached and the visible list is non-empty,
                // and only the first visible index is considered.
                if (listCache.isNotEmpty()) {
                    if (action.itemList.isNotEmpty()) {
                        // Example: a first visible index of 8 gives 8 rem 4 = 0 and group 8 div 4
                        // = 2, so chunkedList[2] with items 8 to 11 is sent once; a first index of
                        // 6 sends nothing.
                        val firstIndex = action.itemList.first()
                        // one event per chunk, sent once when the chunk's first item shows
                        if (firstIndex.rem(EVENT_LIST_SIZE) == 0 && !sentEventIndexList.contains(
                                firstIndex
                            )
                        ) {
                            // Any exception from the group lookup or event building, such as a
                            // group index past the end of chunkedList, is logged with the category
                            // id and recorded; the index is then not marked as sent, so a later
                            // scroll can try again.
                            try {
                                val chunkedIndex = firstIndex.div((EVENT_LIST_SIZE))
                                sendProductListEvent(
                                    chunkedList[chunkedIndex],
                                    viewState.value.addressState,
                                    viewState.value.isLoginUser,
                                    viewState.value.user,
                                    firstIndex
                                )
                                sentEventIndexList.add(firstIndex)
                            } catch (ex: Exception) {
                                EvmerelCrashlytics.log(args.categoryId)
                                EvmerelCrashlytics.recordException(ex)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one list-view event for a group of up to four products, taking location from
     * addressState and sort, filters and taxonomy from current state.
     */
    private fun sendProductListEvent(
        productList: List<ProductItemHolder>?,
        address: AddressState?,
        isLogin: Boolean?,
        user: User?,
        startIndex: Int?
    ) {
        // sortType and listingType use first, which throws when nothing matches; the only caller
        // runs this inside its try block, so such a failure is recorded rather than sent. The
        // category name comes from the group's first product.
        val eventParams = ProductListViewEvent.Params(
            productList = productList,
            storeId = address?.storeName.getSafe(),
            city = address?.cityName.getSafe(),
            district = address?.districtName.getSafe(),
            homeTown = address?.homeTownName.getSafe(),
            screenClass = javaClass.name,
            loginStatus = isLogin.getSafeFalse(),
            startIndex = startIndex,
            sortType = viewState.value.sortList.first { it.isSelected }.value.getSortTitle(),
            categoryName =
            productList?.firstOrNull()?.productEventInfo?.categoryName.getSafe(),
            filter = viewState.value.selectedFilters?.map { it.title },
            taxonomy = viewState.value.uiModel?.taxonomy ?: arrayOf(),
            userId = user?.guid,
            user = viewState.value.user,
            listingType = ProductListViewEvent.ListingType.entries.first { it.type == args.from },
            friendlyUri = viewState.value.uiModel?.friendlyUri.getSafe()
        )
        EvmerelAnalyticsProvider.getEvmerelAnalytics()
            .sendEvent(ProductListViewEvent(eventParams = eventParams))
    }

    /**
     * Maps each sort option to the fixed title sent as sortType; the when is exhaustive, so a new
     * enum value fails to compile until it is added here.
     */
    private fun ListingSortOptions.getSortTitle() =
        when (this) {
            ListingSortOptions.NEW_PRODUCTS -> "En Yeni Ürünler"
            ListingSortOptions.PRICE_INCREASING -> "En Düşük Fiyat"
            ListingSortOptions.PRICE_DECREASING -> "En Yüksek Fiyat"
            ListingSortOptions.SALE -> "En Yüksek İndirim Oranı"
            ListingSortOptions.EDITOR -> "Önerilen Sıralama"
            ListingSortOptions.SALE_QTY -> "En Çok Satanlar"
        }

    /**
     * Sends the tap event for one product; itemListName is the given list name with the category
     * name appended directly after it.
     */
    private fun sendSelectItemEvent(
        itemListName: String?,
        eventInfo: EventInfo,
        address: AddressState?,
        isLogin: Boolean?,
        index: Int,
        user: User?
    ) {
        // The index is shifted to 1-based, so index 0 is sent as "1"; productId and discountRate
        // are sent as strings.
        val eventParams = SelectItemEvent.Params(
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
            itemListName = itemListName +
                eventInfo.categoryName.getSafe(),
            storeId = address?.storeName.getSafe(),
            city = address?.cityName.getSafe(),
            district = address?.districtName.getSafe(),
            homeTown = address?.homeTownName.getSafe(),
            productCategories = eventInfo.googleCategoryName.getSafe(),
            screenClass = javaClass.name,
            loginStatus = isLogin.getSafeFalse(),
            index = (index.getSafe() + 1).toString(),
            productPrice = eventInfo.campaignPrice,
            userId = user?.guid
        )
        EvmerelAnalyticsProvider.getEvmerelAnalytics()
            .sendEvent(SelectItemEvent(eventParams = eventParams))
    }

    /**
     * Changes the sort items in place instead of producing a new state; every flag is cleared and
     * each item whose value equals item is set, so exactly one stays selected when the option
     * values are distinct.
     */
    private fun updateSelectedSortItem(item: ListingSortOptions) {
        viewState.value.sortList.forEach {
            it.isSelected = false
            if (it.value == item) {
                it.isSelected = true
            }
        }
    }

    /**
     * Each branch merges one result type into state; result types not listed are ignored.
     */
    override fun <T> handleSuccess(data: T) {
        when (data) {
            is AddressUIModel -> {
                // Takes the first address flagged as default; with none, the address fields become
                // null or getSafe fallbacks and no availability request is made.
                val defaultAddress = data.addressList?.firstOrNull { it?.isDefaultDeliveryAddress == true }
                defaultAddress?.let {
                    defaultAddress.homeTownID?.let {
                        getAvailableStore(it)
                    }
                }
                setState {
                    copy(
                        address = AdressHolder(
                            districtName = defaultAddress?.districtName,
                            homeTownName = defaultAddress?.homeTownName
                        ),
                        deliveryAddress = ChosenAddressUIModel(
                            title = defaultAddress?.addressDescription.getSafe(),
                            addressText = defaultAddress?.addressText.getSafe(),
                            latitude = defaultAddress?.latitude,
                            longitude = defaultAddress?.longitude,
                        )
                    )
                }
            }
            is EvmerelNowAvailable -> {
                // Only the first store is used, both for pickup info and for the store's location
                // names.
                val nearestPickupLocation =
                    data.stores?.firstOrNull()?.pickupLocationInfo
                val fromHomeTownStore =
                    data.stores?.firstOrNull()?.pickupLocation
                val nearestStoreId = nearestPickupLocation?.pickupLocationId

                // addressState is copied from the current state, so if it is null the safe call
                // skips the copy and addressState stays null.
                this@ListingViewModel.setState {
                    copy(
                        addressState = viewState.value.addressState?.copy(
                            minBasketPrice = nearestPickupLocation?.minBasketPrice.getSafe(),
                            cargoToggleText = nearestPickupLocation?.cargoToggleText.getSafe(),
                            isFreeCargo = nearestPickupLocation?.isFreeCargo.getSafeFalse(),
                            pickupLocationId = nearestPickupLocation?.pickupLocationId.getSafe().toString(),
                            cityName = fromHomeTownStore?.cityName,
                            storeName = fromHomeTownStore?.name,
                            districtName = fromHomeTownStore?.districtName,
                            homeTownName = fromHomeTownStore?.townName
                        )
                    )
                }

                // Delivery slots are requested only when the first store has a pickup location id;
                // the result returns as GetScheduledDeliveryInfoUIModel.
                nearestStoreId?.let {
                    sendRequest {
                        getDeliveryInfoSlotsUseCase(
                            GetDeliveryInfoSlotsUseCase.Params(
                                pickUpLocationId = it,
                                deliveryType = DeliveryType.TYPE_DELIVERY.type
                            )
                        )
                    }
                }

                // Working hours are judged from the first store's opening time, closing time and
                // delivery minutes, each falling back through getSafe.
                val isWorkingHour = duringWorkingHoursUseCase(
                    DuringWorkingHoursUseCase.Params(
                        openingTime = data.stores?.getOrNull(0)?.pickupLocationInfo?.openingTime.getSafe(),
                        closingTime = data.stores?.getOrNull(0)?.pickupLocationInfo?.closingTime.getSafe(),
                        deliveryTimeAsMinutes = data.stores?.getOrNull(0)?.pickupLocationInfo?.deliveryTimeAsMinutes.getSafe(),
                    )
                )

                // Scheduled delivery is shown whenever the check is false or has no result.
                // isEvmerelNow follows the same value.
                val title = if (isWorkingHour?.isDuringWorkingHours.getSafeFalse())
                    // deliveryText holds a string resource id, not text.
                    R.string.text_nineteen_minute_delivery else R.string.text_scheduled_delivery

                setState {
                    copy(
                        deliveryText = title,
                        isInstantDelivery = isWorkingHour?.isDuringWorkingHours.getSafeFalse()
                    )
                }
            }
            is GetScheduledDeliveryInfoUIModel -> {
                // The slot result is stored unchanged.
                setState {
                    copy(
                        scheduledDeliveryInfo = data
                    )
                }
            }

            is BasketUIModel -> {
                // The latest basket result replaces the previous one.
                setState { copy(basketData = data) }
            }
        }
    }
    
    /**
     * Resets the filter parameters held by the use case, so the values this screen set are not
     * left behind once it is gone.
     */
    internal fun resetFilters() {
        filterParamUseCase.reset()
    }

    override fun onCleared() {
        super.onCleared()
        resetFilters()
    }

    /**
     * Loading-state changes from sendRequest are ignored by this view model.
     */
    override fun handleLoadingState(state: UIResponse.State) {}
}
