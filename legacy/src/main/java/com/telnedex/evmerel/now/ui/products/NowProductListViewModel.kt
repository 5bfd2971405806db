/*
 * Holds the state of a product listing screen, which shows either a category or a search result,
 * and loads pages of products with sort, filter, price and delivery options through the product
 * REST factory. getProductList pages with filterIdsString and refreshes only the products, totals
 * and feature flags. getFilterResult sends selectedFilterIdsString and also replaces the filter
 * sets, the fast-filter row and the price bounds. selectFilter and unselectFilter move fast
 * filters between arrFastFilter and arrSelectedFastFilter, and each rebuilds the selected id
 * string and lastSelectedFilterID that the next getFilterResult call reads. Results reach the UI
 * as LiveData posts, so loading, success and error states can be published from IO coroutines and
 * network callbacks.
 */
package com.telnedex.evmerel.now.ui.products

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.util.Pair
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.databinding.ItemProductListBinding
import com.telnedex.evmerel.model.Attribute
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.FavoriteListRevised
import com.telnedex.evmerel.model.Filter
import com.telnedex.evmerel.model.OrderOption
import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.model.ProductList
import com.telnedex.evmerel.model.response.userListsResponse.UserListItem
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource
import com.telnedex.evmerel.ui.productList.ProductListNewActivity
import com.telnedex.evmerel.utils.RemoteConfigUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import q.rorbin.badgeview.QBadgeView
import retrofit2.Call
import retrofit2.Response
import javax.inject.Inject

/**
 * The injected constructor is empty, so the screen sets all state through the public vars. The
 * adapters must be assigned before the loaders run, or the selected prices and delivery flags they
 * read are null.
 */
@HiltViewModel
class NowProductListViewModel @Inject constructor() : ViewModel()  {

    /**
     * Both loaders read the selected and full price range from this adapter, and clearFilters
     * unchecks rows in its list.
     */
    var attributeAdapter: NowAttributeAdapter? = null
    /**
     * Supplies the fast delivery and free cargo selections; while it is null, those request
     * parameters are null.
     */
    var filterAdapter: NowFilterAdapter? = null
    var listingType: String? = null
    var selectedFilter: Filter? = null
    /**
     * Set from totalItemCount on each successful getFilterResult, and 0 when the response has no
     * result.
     */
    var selectedFilterTotalItemCount = 0
    var selectedMinPrice: Double? = null
    var selectedMaxPrice: Double? = null
    var initialMinPrice: Double? = null
    var initialMaxPrice: Double? = null
    var selectedInitialMinPrice: Double? = null
    var selectedInitialMaxPrice: Double? = null
    private var isScreenViewSend = false
    var isApplyFilter = false
    var isAttributePage = false
    var searchTotalCount = 0
    var qBadgeView: QBadgeView? = null

    companion object {

        /**
         * Shared by every instance through the companion. When it is non-empty,
         * setSelectedFilterIdsString puts it into filterMap under the Price key on every run.
         */
        var priceRange : String = ""
    }
    /**
     * Empty until initOrderOptionList runs. Until then the selected title and value getters fall
     * back to Editor, and selectedOrderOptionPos is 0.
     */
    private var orderOptionList: MutableList<OrderOption> = mutableListOf()
    /**
     * Rebuilt by setSelectedFilterIdsString, keyed by filter display name, with the attribute
     * texts of each filter joined by commas.
     */
    val filterMap = HashMap<String, String>()

    /**
     * Fills the list only while it is empty, so repeated calls keep one copy of each option and
     * keep any selection. The titles are read from remote config on the first call, and the order
     * of the additions fixes the indexes used by orderOptionKeys and selectedOrderOptionPos.
     */
    fun initOrderOptionList() {
        if (orderOptionList.size == 0) {
            orderOptionList.add(OrderOption(RemoteConfigUtil.sortOptionRecommended, "Editor",false))
            orderOptionList.add(OrderOption(RemoteConfigUtil.sortOptionCheap, "PriceIncreasing",false)) //Fiyat: Artan
            orderOptionList.add(OrderOption(RemoteConfigUtil.sortOptionExpensive, "PriceDecreasing",false)) //Fiyat: Azalan
            orderOptionList.add(OrderOption(RemoteConfigUtil.sortOptionDiscount, "Sale",false))
            orderOptionList.add(OrderOption(RemoteConfigUtil.sortOptionSold, "SaleQty",false))
            orderOptionList.add(OrderOption(RemoteConfigUtil.sortOptionNew, "RecentlyAdded",false))
        }
    }
    /**
     * Titles in list order; a null title becomes an empty string, so the indexes stay aligned with
     * selectedOrderOptionPos.
     */
    val orderOptionKeys: Array<String>
        get() {
            val titles: MutableList<String> = ArrayList()
            for (orderOption in orderOptionList) {
                titles.add(orderOption.title ?: "")
            }
            return titles.toTypedArray()
        }
    /**
     * Scans the whole list, so when several options are marked the last one wins. With none
     * marked, or an empty list, it returns 0, the first option.
     */
    val selectedOrderOptionPos: Int
        get() {
            var ret = 0
            var index = 0
            for (orderOption in orderOptionList) {
                if (orderOption.isSelected) {
                    ret = index
                }
                index++
            }
            return ret
        }
    /**
     * Takes the first selected option and returns Editor when nothing is selected, which is also
     * the fallback of the value getter below.
     */
    val selectedOrderOptionTitle: String?
        get() = if (orderOptionList.filter { it.isSelected }.isEmpty()) {
            "Editor"
        } else {
            orderOptionList.filter { it.isSelected }[0].title
        }
    /**
     * Both loaders send this value as the sort parameter, so an unset sort still sends Editor.
     */
    val selectedOrderOptionValue: String?
        get() = if (orderOptionList.filter { it.isSelected }.isEmpty()) {
            "Editor"
        } else {
            orderOptionList.filter { it.isSelected }[0].value
        }
    /**
     * Fast filters offered to the user. selectFilter removes the chosen filter from this list, and
     * only a getFilterResult response with at least one fast filter refills it.
     */
    private val _arrFastFilter = MutableLiveData<ArrayList<Filter>>()
    val arrFastFilter: MutableLiveData<ArrayList<Filter>>
        get() = _arrFastFilter
    /**
     * Attributes picked from the fast-filter row, in pick order; unselectFilter relies on this
     * order to restore lastSelectedFilterID.
     */
    private val _arrSelectedFastFilter = MutableLiveData<ArrayList<Attribute>>()
    val arrSelectedFastFilter: MutableLiveData<ArrayList<Attribute>>
        get() = _arrSelectedFastFilter

    var favQueProduct: Product? = null
    var favQueBinding: ItemProductListBinding? = null
    var quickFilterQue = 0

    /**
     * Both are reset to 0 by getFilterResult, and by getProductList when it loads page 1.
     */
    var lastSeenPosition = 0
    var lastEventSendPosition = 0
    var listingName: String? = null
    var list: ProductList? = null


    /**
     * Moves a fast filter from the offered row into the selection. It records the filter id as
     * lastSelectedFilterID, appends attr, stores the Filter, rebuilds the id strings and drops
     * every offered filter with the same id. removeIf needs API level 24, which is why both filter
     * toggles carry this annotation.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun selectFilter(selectedFilter: Filter, attr: Attribute) {
        lastSelectedFilterID = selectedFilter.id.toString()


        // value is the list object held by the LiveData, so add changes it in place before
        // postValue publishes it; a null value is replaced by a new list.
        var arrayList = arrSelectedFastFilter.value
        if (arrayList == null) {
            arrayList = arrayListOf()
        }
        arrayList.add(attr)

        _arrSelectedFastFilter.postValue(arrayList)

        // selectedFilterArrayList can be null after a response without filters; in that case the
        // Filter is not stored and the id string ignores it.
        selectedFilterArrayList.let {
            it?.add(selectedFilter)
        }

        // Only checked attributes of the stored filters go into selectedFilterIdsString, so the
        // picked attribute's id is sent only if it is marked checked in selectedFilter's attribute
        // list.
        setSelectedFilterIdsString()

        // When the fast-filter value is null, null is posted back unchanged.
        var fastFilterArrayList = _arrFastFilter.value
        if (fastFilterArrayList != null) {
            fastFilterArrayList.removeIf {
                it.id == selectedFilter.id
            }
        }
        _arrFastFilter.postValue(fastFilterArrayList)
    }

    /**
     * Undoes selectFilter for one attribute and sets lastSelectedFilterID to the parent filter of
     * the attribute picked just before it.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun unselectFilter(unselectedAttr: Attribute) {

        var arrayList = _arrSelectedFastFilter.value
        if (arrayList == null) {
            arrayList = arrayListOf()
        }
        // An empty selection has nothing to undo, so lastSelectedFilterID is left as it was.
        if (arrayList.isEmpty())
            return

        var unselectedFilterAttributes: Attribute? = null



        // Example: with selections [A (parent 5), B (parent 7)], unselecting B sets
        // lastSelectedFilterID to 5, and unselecting A sets it to null because nothing comes
        // before index 0. If no id matches, lastSelectedFilterID is untouched. getFilterResult
        // stamps parentfilterID on the fast-filter attributes.
        arrayList.forEachIndexed { index, attribute ->
            if (attribute.id == unselectedAttr.id) {

                var filterID: String? = null
                if (index - 1 >= 0) {
                    filterID = arrayList[index - 1].parentfilterID?.toString()
                }
                unselectedFilterAttributes = attribute
                lastSelectedFilterID = filterID


            }
        }

        // The removal happens after the scan, so the list is not changed while forEachIndexed
        // walks it.
        unselectedFilterAttributes?.let {
            arrayList.remove(it)
        }

        setSelectedFilterIdsString()

        _arrSelectedFastFilter.postValue(arrayList)

        // Drops every stored Filter that owns an attribute with the unselected id, which removes
        // that whole filter together with all its attributes.
        selectedFilterArrayList.let {
            it?.removeIf { filter ->
                val attr = filter.attributes?.find { attribute -> attribute.id == unselectedFilterAttributes?.id }
                attr != null
            }
        }

    }

    /**
     * Unchecks the adapter rows matching the selected fast-filter ids, empties every selection,
     * rebuilds the strings and reloads with the isEvmerelNow variant for the given pickup
     * location.
     */
    fun clearFilters(pickupLocationId: Int) {
        arrSelectedFastFilter.value?.forEach { selected ->
            attributeAdapter?.getList()?.forEach { attr ->
                if (attr.id == selected.id) attr.isChecked = false
            }
        }
        // With lastSelectedFilterID reset, the reload sends no last-filter parameter.
        lastSelectedFilterID = null
        selectedFilterArrayList?.clear()
        _arrSelectedFastFilter.postValue(arrayListOf())
        setSelectedFilterIdsString()

        getFilterResult(true,pickupLocationId)

    }

    /**
     * Counts the checked attributes across all filters and publishes them together with the fast
     * delivery and free cargo picks; a null list changes nothing. Example: two filters with 2 and
     * 1 checked attributes end with filterCount 3 and three attributes in the list. postValue
     * calls made before the main thread runs are merged, so observers may see only the last count.
     */
    fun setFilterCount(filters: ArrayList<Filter>?) {
        val attributeList = ArrayList<Attribute>()
        if (filters != null) {
            var checkedCount = 0
            // Posting 0 first means a response with no checked attribute resets the count.
            filterCount.postValue(0)
            filters.forEach { filter ->
                val filterAttributes = filter.attributes
                if (filterAttributes != null) {
                    filterAttributes.forEach { attribute ->
                        if (attribute.isChecked == true) {
                            checkedCount++
                            filterCount.postValue(checkedCount)
                            attributeList.add(attribute)
                        } else {
                            attributeList.remove(attribute)
                        }
                    }
                }
            }
            // Pseudo-attributes built from fixed constructor values; each is appended when the
            // filter adapter reports its option selected.
            val fastDelivery = Attribute(0, true, null, null,null,null, 4)
            val freeCargo = Attribute(0, true, null, null,null,null, 3)

            if (filterAdapter?.isSelectedFastDelivery == true) {
                attributeList.add(fastDelivery)
            } else {
                attributeList.remove(fastDelivery)
            }

            if (filterAdapter?.isSelectedFreeCargo == true) {
                attributeList.add(freeCargo)
            } else {
                attributeList.remove(freeCargo)
            }

            _selectedAttributeList.postValue(attributeList)
        }
    }

    /**
     * Setting marks each option whose value or title equals the argument and clears the rest, so
     * either form selects an option; a null argument leaves the selection unchanged. Example:
     * PriceIncreasing marks only the second option. Reading returns the selected value, or Editor
     * when none is selected.
     */
    var selectedOrderOption: String?
        get() = selectedOrderOptionValue
        set(orderOption) {
        orderOption?.let {
            for (option in orderOptionList) {
                var isSelected: Boolean = false
                isSelected = orderOption == option.value
                if (!isSelected) {
                    isSelected = orderOption == option.title
                }
                option.isSelected = isSelected
            }
        }
    }


    /**
     * Runs sendCrmFoundProduct on the IO dispatcher in viewModelScope, so the work is cancelled
     * when the ViewModel is cleared.
     */
    fun crmFoundProduct(searchKey: String, resultCount: Int, activity: Activity) {
        viewModelScope.launch(Dispatchers.IO) {
            sendCrmFoundProduct(searchKey, resultCount, activity)
        }
    }

    /**
     * JvmName avoids a JVM signature clash with the generated setter of the list property, which
     * has the same name and parameter type. The method copies the three feature flags from a
     * result into the observable fields. The price search flag is copied only while remote config
     * enables the price filter, and a null result sets every copied flag to null.
     */
    @JvmName("setListFrom")
    private fun setList(result: ProductList?) {
        isFastDeliveryFilterActivte.set(result?.isFastDeliveryActive)
        isFreeCargoFilterActive.set(result?.isFreeCargoActive)
        if (RemoteConfigUtil.showPriceFilter()) {
            isPriceSearchActive.set(result?.isPriceSearchActive)
        }
    }

    /**
     * Tracks a fixed Adjust event at once on the calling thread, then groups the checked attribute
     * texts of the selected filters by display name for one analytics call.
     */
    fun crmFilter(
        selectedFilterList: List<Filter>?,
        pageName: String,
        context: Context
    ) {
        var priceValue = ""
        val event = AdjustEvent("hjcsww")
        Adjust.trackEvent(event)

        val genderList = arrayListOf<String>()
        var gender = ""
        val categoryList = arrayListOf<String>()
        var category = ""
        val brandList = arrayListOf<String>()
        var brand = ""
        val colorList = arrayListOf<String>()
        var color = ""
        val sizeList = arrayListOf<String>()
        var size = ""

        // Display names outside the five handled cases are skipped. Example: checked colours a and
        // b give color a|b, and two checked brands x and y give brand x;y. A null text becomes an
        // empty entry.
        selectedFilterList?.forEach { filter ->
            filter.attributes?.forEach { attr ->
                if (attr.isChecked == true) {
                    when (filter.displayName) {
                        "Cinsiyet" -> {
                            genderList.add(attr.valueText ?: "")
                            gender = genderList.joinToString(";")
                        }

                        "Renk" -> {
                            colorList.add(attr.valueText ?: "")
                            color = colorList.joinToString("|")
                        }

                        "Beden" -> {
                            sizeList.add(attr.valueText ?: "")
                            size = sizeList.joinToString("|")
                        }

                        "Marka" -> {
                            brandList.add(attr.valueText ?: "")
                            brand = brandList.joinToString(";")
                        }

                        "Ürün Çeşidi" -> {
                            categoryList.add(attr.valueText ?: "")
                            category = categoryList.joinToString(";")
                        }
                    }
                }
            }
            // Overwritten for each filter, so the last filter's min and max win. A null or empty
            // list leaves it empty, and a null price is written as the text null.
            priceValue = "${filter.minPrice};${filter.maxPrice}"
        }


        // The grouped values are handed to sendCrmFilter from an IO coroutine in viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            sendCrmFilter(
                gender,
                category,
                brand,
                color,
                size,
                priceValue,
                pageName,
                context
            )
        }
    }

    /**
     * Forwards the sort value to sendCrmOrderBy on the IO dispatcher.
     */
    fun crmOrderBy(
        orderByValue: String,
        pageName: String,
        context: Context
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            sendCrmOrderBy(
                orderByValue,
                pageName,
                context
            )
        }
    }

    /**
     * Loads a page for the fast-filter selection. It sends selectedFilterIdsString and the
     * adapter's selected prices without comparing them to the full range, and sends
     * lastSelectedFilterID only on the category Now request. Unlike getProductList, it builds and
     * enqueues the call on the calling thread and always asks for 50 items. On success it replaces
     * the filter lists, the fast filters and the price bounds.
     */
    fun getFilterResult(isEvmerelNow: Boolean,pickupLocationId: Int = 0) {
        val attributeList = arrSelectedFastFilter.value ?: arrayListOf<Attribute>()
        // Marks that a filter query has been made.
        isFirstOpenFilter = false

        lastSeenPosition = 0
        lastEventSendPosition = 0

        // These locals shadow the selectedMinPrice and selectedMaxPrice fields, so the request
        // uses the adapter's values and never reads the fields.
        val selectedMinPrice = attributeAdapter?.selectedMinPrice
        val selectedMaxPrice = attributeAdapter?.selectedMaxPrice

        // The delivery options are sent only while the last result reported them active; otherwise
        // the parameter is null.
        val isFastDelivery = if (isFastDeliveryFilterActivte.get() == true) {
            filterAdapter?.isSelectedFastDelivery
        } else {
            null
        }

        val isFreeCargo = if (isFreeCargoFilterActive.get() == true) {
            filterAdapter?.isSelectedFreeCargo
        } else {
            null
        }

        // Only landing-page product lists send a page type.
        val pageType = if (isLandingPageProducts) "urunler" else null

        // Observers see the loading state before the request is enqueued.
        _productList.postValue(Event(Resource.loading()))

        // isEvmerelNow picks the Now endpoints, which also take the pickup location. currentState
        // picks either a category request by categoryID or a search by searchKey.
        val call = if (isEvmerelNow) {

            if (currentState == ProductListNewActivity.ViewState.PRODUCT_CATEGORY) {
                RestControllerFactory.getInstance().productFactory.getProductListNow(
                    isEvmerelNow,
                    categoryID,
                    50,
                    selectedFilterIdsString,
                    selectedMaxPrice,
                    selectedMinPrice,
                    selectedOrderOptionValue,
                    isFastDelivery,
                    isFreeCargo,
                    currentPage,
                    pageType,
                    pickupLocationId,
                    lastSelectedFilterID
                )
            } else {
                RestControllerFactory.getInstance().productFactory.productSearchWithFilterNow(
                    isEvmerelNow,
                    50,
                    selectedFilterIdsString,
                    selectedMaxPrice,
                    selectedMinPrice,
                    selectedOrderOptionValue,
                    isFastDelivery,
                    isFreeCargo,
                    currentPage,
                    searchKey,
                    pageType,
                    pickupLocationId
                )
            }

        } else {

            if (currentState == ProductListNewActivity.ViewState.PRODUCT_CATEGORY) {
                RestControllerFactory.getInstance().productFactory.getProductList(
                    isEvmerelNow,
                    categoryID,
                    50,
                    selectedFilterIdsString,
                    selectedMaxPrice,
                    selectedMinPrice,
                    selectedOrderOptionValue,
                    isFastDelivery,
                    isFreeCargo,
                    currentPage,
                    pageType
                )
            } else {
                RestControllerFactory.getInstance().productFactory.productSearchWithFilter(
                    isEvmerelNow,
                    50,
                    selectedFilterIdsString,
                    selectedMaxPrice,
                    selectedMinPrice,
                    selectedOrderOptionValue,
                    isFastDelivery,
                    isFreeCargo,
                    currentPage,
                    searchKey,
                    pageType
                )
            }

        }

        // postValue lets each result be published from whatever thread NetworkCallback delivers
        // on.
        call.enqueue(object : NetworkCallback<BaseModel<ProductList>>() {
            override fun onResponse(
                call: Call<BaseModel<ProductList>>, response: Response<BaseModel<ProductList>>
            ) {
                super.onResponse(call, response)

                when {
                    // A 2xx status is not enough: the body's isSuccess must also be true, or the
                    // error branch posts the HTTP status message.
                    response.isSuccessful && response.body()?.isSuccess == true -> {
                        _totalItemCount.postValue(response.body()?.result?.totalItemCount ?: 0)
                        _productList.postValue(Event(Resource.success(response.body()?.result)))
                        selectedFilterTotalItemCount =
                            response.body()?.result?.totalItemCount ?: 0
                        // Replaced by the response's filter list, which can be null; later
                        // selectFilter calls add into this new list.
                        selectedFilterArrayList = response.body()?.result?.filters

                        // Keeps only the filters flagged for the fast row and stamps each
                        // attribute with its filter id, which unselectFilter reads to restore
                        // lastSelectedFilterID. An empty result is not posted, so the previous
                        // fast filters stay on screen.
                        val fastFilterArrayList =
                            ArrayList(response.body()?.result?.filters?.filter { it.showOnFastFilter == true }
                                ?: emptyList())
                        if (fastFilterArrayList.isNotEmpty()) {
                            fastFilterArrayList.forEach { filter ->
                                filter.attributes?.forEach { attribute ->
                                    attribute.parentfilterID = filter.id
                                }
                            }
                            _arrFastFilter.postValue(fastFilterArrayList)
                        }
                        // Keeps the last non-empty filter set, so a result without filters does
                        // not clear it.
                        if (!response.body()?.result?.filters.isNullOrEmpty()) {

                            noListFilterArrayList = response.body()?.result?.filters

                        }
                        if (RemoteConfigUtil.showPriceFilter()) {
                            isPriceSearchActive.set(response.body()?.result?.isPriceSearchActive)
                        }

                        isFastDeliveryFilterActivte.set(response.body()?.result?.isFastDeliveryActive)
                        isFreeCargoFilterActive.set(response.body()?.result?.isFreeCargoActive)

                        // Price bounds of the new result; a missing priceFilter sets both to null.
                        selectedInitialMaxPrice = response.body()?.result?.priceFilter?.maxPrice
                        selectedInitialMinPrice = response.body()?.result?.priceFilter?.minPrice

                        // The filter count follows only filter queries. getProductList leaves
                        // it untouched.
                        totalPage = response.body()?.result?.totalPageCount ?: 0
                        // Recomputes filterCount and the selected attribute list from the new
                        // filters.
                        setFilterCount(response.body()?.result?.filters)

                    }

                    else -> {
                        // Also reached on a 2xx response whose body reports failure or is missing,
                        // and then posts that response's status message.
                        _productList.postValue(Event(Resource.error(response.message() ?: "Error")))
                    }
                }

            }

            // A transport failure posts the exception message, or Error when the exception has
            // none.
            override fun onFailure(call: Call<BaseModel<ProductList>>, t: Throwable) {
                super.onFailure(call, t)
                _productList.postValue(Event(Resource.error(t.message ?: "Error")))
            }
        })
    }

    /**
     * Loads a page for the full filter screen's selection. It sends filterIdsString, sends prices
     * only when they differ from the full range, and passes the adapter's delivery flags without
     * checking whether they are active. It runs in an IO coroutine, asks for 50 items on category
     * pages and 20 on search pages, and on success leaves the filters untouched. A null pickup
     * location is sent as 0.
     */
    fun getProductList(isEvmerelNow: Boolean, pickupLocationId: Int? = 0) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the first page resets the scroll tracking, so later pages keep the counts
            // reached so far.
            if (currentPage == 1) {
                lastSeenPosition = 0
                lastEventSendPosition = 0
            }
            _productList.postValue(Event(Resource.loading()))

            val pageType = if (isLandingPageProducts) "urunler" else null

            // Prices are only sent when they differ from the adapter's full price range
            val maxPrice = if (selectedMaxPrice != attributeAdapter?.maxPrice) {
                attributeAdapter?.selectedMaxPrice
            } else {
                null
            }
            val minPrice = if (selectedMinPrice != attributeAdapter?.minPrice) {
                attributeAdapter?.selectedMinPrice
            } else {
                null
            }

            // Only the category Now request carries lastSelectedFilterID, and the search Now
            // request always passes true as its first argument.
            val call = if (currentState == ProductListNewActivity.ViewState.PRODUCT_CATEGORY) {
                if (isEvmerelNow) {
                    RestControllerFactory.getInstance().productFactory.getProductListNow(
                        isEvmerelNow,
                        categoryID,
                        50,
                        filterIdsString,
                        maxPrice,
                        minPrice,
                        selectedOrderOptionValue,
                        filterAdapter?.isFastDelivery,
                        filterAdapter?.isFreeCargo,
                        currentPage,
                        pageType,
                        pickupLocationId ?: 0,
                        lastSelectedFilterID
                    )
                } else {
                    RestControllerFactory.getInstance().productFactory.getProductList(
                        isEvmerelNow,
                        categoryID,
                        50,
                        filterIdsString,
                        maxPrice,
                        minPrice,
                        selectedOrderOptionValue,
                        filterAdapter?.isFastDelivery,
                        filterAdapter?.isFreeCargo,
                        currentPage,
                        pageType
                    )
                }
            } else if (isEvmerelNow) {
                RestControllerFactory.getInstance().productFactory.productSearchWithFilterNow(
                    true,
                    20,
                    filterIdsString,
                    maxPrice,
                    minPrice,
                    selectedOrderOptionValue,
                    filterAdapter?.isFastDelivery,
                    filterAdapter?.isFreeCargo,
                    currentPage,
                    searchKey,
                    pageType,
                    pickupLocationId ?: 0
                )
            } else {
                RestControllerFactory.getInstance().productFactory.productSearchWithFilter(
                    isEvmerelNow,
                    20,
                    filterIdsString,
                    maxPrice,
                    minPrice,
                    selectedOrderOptionValue,
                    filterAdapter?.isFastDelivery,
                    filterAdapter?.isFreeCargo,
                    currentPage,
                    searchKey,
                    pageType
                )
            }

            call.enqueue(object : NetworkCallback<BaseModel<ProductList>>() {
                override fun onResponse(
                    call: Call<BaseModel<ProductList>>, response: Response<BaseModel<ProductList>>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful && response.body()?.isSuccess == true) {
                        _totalItemCount.postValue(response.body()?.result?.totalItemCount ?: 0)
                        _productList.postValue(Event(Resource.success(response.body()?.result)))
                        // The feature flags and the page count are refreshed here (the scroll
                        // handler pages until totalPage). Filters and totals per filter are left
                        // as they were.
                        setList(response.body()?.result)
                        totalPage = response.body()?.result?.totalPageCount ?: 0
                    } else {
                        _productList.postValue(Event(Resource.error(response.message() ?: "Error")))
                    }
                }

                override fun onFailure(call: Call<BaseModel<ProductList>>, t: Throwable) {
                    super.onFailure(call, t)
                    _productList.postValue(Event(Resource.error(t.message ?: "Error")))
                }
            })
        }
    }

    var FILTER_REQUEST_CODE = 101
    var LOGIN_REQUEST_CODE = 102

    var query: String? = ""
    var categoryID: Int = 0
    var searchKey: String = ""

    var urlParams: Map<String, List<String>>? = null
    var isLandingPageProducts: Boolean = false
    var isLandingPage: Boolean = false

    /**
     * Filters shown on the full filter screen; their checked attributes feed filterIdsString.
     */
    var filterArrayList: MutableList<Filter>? = mutableListOf()
    /**
     * Filters behind the fast-filter selection. Every successful getFilterResult replaces this
     * list, and it can then be null.
     */
    var selectedFilterArrayList: MutableList<Filter>? = mutableListOf()
    /**
     * Last non-empty filter set returned by getFilterResult.
     */
    var noListFilterArrayList: MutableList<Filter>? = mutableListOf()
    var filterIdsString: String = ""
    var selectedFilterIdsString: String = ""
    var selectedFilterTextsString: String = ""
    /**
     * Sent only on category Now requests. selectFilter sets it, unselectFilter moves it back to
     * the previous pick, and clearFilters resets it.
     */
    var lastSelectedFilterID: String? = null

    /**
     * Rebuilds filterIdsString from the checked attributes of filterArrayList, putting a semicolon
     * after each id and keeping the final one. Example: checked ids 12 and 34 give 12;34; and no
     * checked ids give an empty string.
     */
    fun setFilterIdsString() {
        filterIdsString = ""
        filterArrayList?.forEach { filter ->
            filter.attributes?.forEach { attr ->
                if (attr.isChecked == true) {
                    filterIdsString += "${attr.id};"
                }
            }
        }
    }

    /**
     * Rebuilds the id string, the text string, filterMap and the fragment's filterCriterion from
     * the checked attributes of selectedFilterArrayList. It returns true when the new id string
     * differs from the one before the call.
     */
    fun setSelectedFilterIdsString(): Boolean {
        val oldFilterDetail = selectedFilterIdsString
        selectedFilterIdsString = ""
        selectedFilterTextsString = ""
        filterMap.clear()
        if (priceRange.length > 0)
            filterMap.put("Price", priceRange)
        // Example: a Color filter with Red (12) and Blue (34) checked gives ids 12;34; and texts
        // Red,Blue, before trimming, and maps Color to Red,Blue,. A filter without a display name
        // adds its ids and texts but no map entry.
        selectedFilterArrayList?.forEach { filter ->

            filter.attributes?.filter { attr -> attr.isChecked == true }?.forEach { attr ->
                selectedFilterIdsString += "${attr.id};"
                selectedFilterTextsString += attr.valueText + ","

                val displayName = filter.displayName
                if (!displayName.isNullOrEmpty()) {
                    if (filterMap[displayName] == null) {
                        filterMap[displayName] = attr.valueText + ","
                    } else {
                        var value = filterMap[displayName]
                        value += attr.valueText + ","
                        filterMap[displayName] = value
                    }
                }
            }

        }
        // Each entry becomes key:value with the value's last character cut, which removes its
        // trailing comma, and entries are joined by semicolons in HashMap order, which is not
        // fixed. Example: Color:Red,Blue. An empty map sets filterCriterion to an empty string.
        var builder = StringBuilder()
        for ((key, value) in filterMap) {
            builder.append(key + ":" + value?.substring(0, value.length - 1) + ";")
        }
        if (builder.length != 0)
            NowProductListFragment.filterCriterion =
                builder.substring(0, builder.length - 1)
        else
            NowProductListFragment.filterCriterion = ""

        // Drops the trailing semicolon and comma. The strings are trimmed only when at least one
        // id was added, so an empty string never reaches substring.
        if (selectedFilterIdsString.isNotEmpty()) {
            selectedFilterIdsString =
                selectedFilterIdsString.substring(0, selectedFilterIdsString.length - 1)
            selectedFilterTextsString =
                selectedFilterTextsString.substring(0, selectedFilterTextsString.length - 1)
        }
        // The same ids in the same order return false.
        return oldFilterDetail.toString() != selectedFilterIdsString
    }

    /**
     * Public mutable backing field; both loaders post the result's total to it, or 0 when the
     * total is missing.
     */
    val _totalItemCount = MutableLiveData<Int>().apply { value = 0 }
    val totalItemCount: LiveData<Int>
        get() = _totalItemCount

    /**
     * Number of checked attributes, posted by setFilterCount.
     */
    var filterCount : MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }

    /**
     * The loading, success and error states of both loaders all go through this one stream, each
     * wrapped in an Event.
     */
    val _productList = MutableLiveData<Event<Resource<ProductList?>?>>()

    val productList: LiveData<Event<Resource<ProductList?>?>>
        get() = _productList

    /**
     * Checked attributes plus the delivery pseudo-attributes, posted by setFilterCount.
     */
    private val _selectedAttributeList = MutableLiveData<ArrayList<Attribute>>()
    val selectedAttributeList: LiveData<ArrayList<Attribute>>
        get() = _selectedAttributeList

    /**
     * In the PRODUCT_CATEGORY state requests go by categoryID; in any other state they search by
     * searchKey.
     */
    var currentState: ProductListNewActivity.ViewState =
        ProductListNewActivity.ViewState.PRODUCT_CATEGORY
    /**
     * Both loaders send this as the page number. totalPage comes from the last successful response
     * and is 0 when the result lacks it.
     */
    var currentPage = 1
    var totalPage = 0

    /**
     * Bound fields refreshed from each successful response; getFilterResult sends a delivery
     * option only while its flag is true.
     */
    var isPriceSearchActive = ObservableField<Boolean>(false)
    var isFreeCargoFilterActive = ObservableField<Boolean>(false)
    var isFastDeliveryFilterActivte = ObservableField<Boolean>(false)

    //Add Favorites
    var userLists: List<UserListItem> = listOf()

    var selectedTabPosition = 1

    /**
     * Cleared by the first getFilterResult call.
     */
    var isFirstOpenFilter = true

    /**
     * Fetches the first 50 favourite lists of the stored user and reports the outcome once through
     * callBack. A successful, non-empty answer stores userLists and reports showList. An empty
     * list or a failed body reports Success with emptyList, and a transport failure reports Error,
     * also with emptyList. userLists keeps its old value unless new lists arrive.
     */
    fun getUserLists(callBack: (DataState) -> Unit) {
        val user = EvmerelApplication.clientPreferences.user
        RestControllerFactory.getInstance().userFactory.getFavoriteLists(user?.guid, 1, 50)
            .enqueue(object : NetworkCallback<BaseModel<List<UserListItem>>>() {
                override fun onResponse(
                    call: Call<BaseModel<List<UserListItem>>>,
                    response: Response<BaseModel<List<UserListItem>>>
                ) {
                    super.onResponse(call, response)
                    if (response.body()?.isSuccess == true && !response.body()?.result.isNullOrEmpty()) {
                        userLists = response.body()?.result ?: arrayListOf()
                        callBack(DataState.Success("showList"))
                        return
                    }
                    callBack(DataState.Success("emptyList"))
                }

                override fun onFailure(call: Call<BaseModel<List<UserListItem>>>, t: Throwable) {
                    super.onFailure(call, t)
                    callBack(DataState.Error("emptyList"))
                }
            })
    }

    /**
     * Looks the product up in the single stored favourite list. It returns null when there is no
     * list or the list has no products. Otherwise it returns a Pair holding the product id and the
     * list id when the product is found, and 0 and 0 when it is not. Example: products [5, 9] with
     * listId 3 give (9, 3) for product 9 and (0, 0) for product 7.
     */
    fun getProductIdPair(product: Product):  Pair<Int?, Int?>? {
        val favoriteProductList: FavoriteListRevised? = EvmerelApplication.clientPreferences.favoriteList
        var productId: Int? = 0
        var listId: Int? = 0

        if (favoriteProductList != null && favoriteProductList.products != null) {
            if (favoriteProductList.products!!.size > 0) {
                for (favProductId: Int? in favoriteProductList.products!!) {
                    if (product.id == favProductId) {
                        productId = favProductId
                        listId = favoriteProductList.listId
                        break
                    }
                }

                return Pair(productId, listId)
            }
        }

        return null
    }

    private val _textScheduledDelivery = MutableLiveData<String>()
    val textScheduledDelivery: LiveData<String>
        get() = _textScheduledDelivery

    /**
     * postValue lets this be called from any thread, and observers of textScheduledDelivery
     * receive the latest title.
     */
    fun setScheduledDelivery(title: String) {
        _textScheduledDelivery.postValue(title)
    }

}
