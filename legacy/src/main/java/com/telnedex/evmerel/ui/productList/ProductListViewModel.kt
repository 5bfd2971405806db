/*
 * Holds the product list screen's state and performs its loads. Two loaders, getProductList and
 * getFilterResult, pick a category or search endpoint from currentState. They post Event-wrapped
 * Resource values (loading, then success or error) to productList, which the activity observes,
 * and their replies also update counts, paging and filter flags. Filter selections live in Filter
 * and Attribute lists whose checked attributes become ";"-separated id strings, and the sort
 * choice is a six-entry order option list. Search text, suggestions and favorite-list lookups are
 * kept here as well.
 */
package com.telnedex.evmerel.ui.productList

import android.app.Activity
import android.content.Context
import androidx.core.util.Pair
import androidx.databinding.ObservableField
import android.view.View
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
import com.telnedex.evmerel.model.Filter
import com.telnedex.evmerel.model.OrderOption
import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.model.ProductList
import com.telnedex.evmerel.model.response.userListsResponse.UserListItem
import com.telnedex.evmerel.now.ui.products.NowProductListFragment
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource
import com.telnedex.evmerel.now.utils.setVisiLabsOrderBy
import com.telnedex.evmerel.now.utils.visiLabsFilter
import com.telnedex.evmerel.now.utils.visiLabsSearch
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import q.rorbin.badgeview.QBadgeView
import retrofit2.Call
import retrofit2.Response

private val TAG = "ProductListViewModel"

@HiltViewModel
class ProductListViewModel @Inject constructor() : ViewModel() {
    /**
     * Sent to the category endpoints; set by the activity's initIntent.
     */
    var categoryID: Int = 0
    val LOGIN_FAVORITE_REQUEST_CODE = 55

    private var isScreenViewSend: Boolean = false

    /**
     * A favorite tap, saved with its row binding while the user logs in; the activity replays it
     * after the login result.
     */
    var favQueProduct: Product? = null
    var favQueBinding: ItemProductListBinding? = null

    private val orderOptionList = mutableListOf<OrderOption>()
    /**
     * Rebuilt by setSelectedFilterIdsString: maps each display name to that filter's checked
     * texts, each followed by a comma.
     */
    val filterMap = HashMap<String, String>()

    var FILTER_REQUEST_CODE = 101
    /**
     * The activity's onActivityResult compares the result code with this value.
     */
    var LOGIN_REQUEST_CODE = 102

    var query: String? = ""
    var searchKey: String = ""
    /**
     * Filters from the last getProductList reply or filter screen result; setFilterIdsString reads
     * checked attributes from here.
     */
    var filterArrayList: List<Filter>? = ArrayList()
    /**
     * Working selection of the filter sheet. Each getFilterResult reply replaces it with the
     * reply's filters, which can be null.
     */
    var selectedFilterArrayList: MutableList<Filter>? = ArrayList()
    /**
     * Filters of the last getFilterResult reply that had any; they feed the empty-result chips.
     */
    var noListFilterArrayList: List<Filter>? = ArrayList()
    /**
     * filterIdsString keeps the trailing ";" ("12;40;") and goes to getProductList.
     * selectedFilterIdsString has it trimmed ("12;40") and goes to getFilterResult.
     */
    var filterIdsString: String = ""
    var selectedFilterIdsString: String = ""
    /**
     * Checked texts joined by commas, without a trailing one, for analytics.
     */
    var selectedFilterTextsString: String = ""
    var filterCount: MutableLiveData<Int> = MutableLiveData(0)
    private val _totalItemCount: MutableLiveData<Int> = MutableLiveData(0)
    var currentState: ProductListNewActivity.ViewState =
        ProductListNewActivity.ViewState.PRODUCT_CATEGORY
    /**
     * The selected prices are the user's bounds. The initial prices come from the first reply with
     * a price range and are set only while null. The selectedInitial prices follow each
     * getFilterResult reply and applySelectedAttribute.
     */
    var selectedMaxPrice: Double? = null
    var selectedMinPrice: Double? = null
    var initialMinPrice: Double? = null
    var initialMaxPrice: Double? = null
    var selectedInitialMinPrice: Double? = null
    var selectedInitialMaxPrice: Double? = null
    /**
     * 1-based. A page-1 load resets the analytics marks here and clears the adapter in the
     * activity.
     */
    var currentPage: Int = 1
    var totalPage: Int = 0
    /**
     * Set from each reply; the price flag only while remote config shows the price filter.
     * getFilterResult reads both delivery flags with !!.
     */
    var isPriceSearchActive: ObservableField<Boolean> = ObservableField(false)
    var isFreeCargoFilterActive: ObservableField<Boolean> = ObservableField(false)
    var isFastDeliveryFilterActivte: ObservableField<Boolean> = ObservableField(false)
    var userLists: List<UserListItem> = ArrayList()
    var listingType: String? = null

    var listingName: String? = null
    var selectedTabPosition: Int = 1
    /**
     * Total of the last filter reply, shown on the sheet's apply button.
     */
    var selectedFilterTotalItemCount: Int = 0
    /**
     * Set by the sheet's apply buttons. Paging then goes through getFilterResult, and the dismiss
     * listener keeps the selection.
     */
    var isApplyFilter: Boolean = false
    /**
     * True while the sheet shows one filter's attributes instead of the filter list.
     */
    var isAttributePage: Boolean = false
    /**
     * Analytics marks: the furthest position seen, and the first position not yet reported.
     * getFilterResult resets both; getProductList resets them only for page 1.
     */
    var lastSeenPosition: Int = 0
    var lastEventSendPosition: Int = 0
    /**
     * Cleared by the first getFilterResult.
     */
    var isFirstOpenFilter = true
    var qBadgeView: QBadgeView? = null
    var attributeAdapter: AttributeAdapter? = null
    var filterAdapter: FilterAdapter? = null
    var selectedFilter: Filter? = null
    var urlParams: Map<String, List<String>>? = null
    /**
     * Count of quick-filter loads whose replies are still awaited; see getProductList.
     */
    var quickFilterQue = 0
    var isLandingPageProducts = false
    /**
     * Set when a getProductList reply is a landing page; the web view passes it on to deep link
     * handling.
     */
    var isLandingPage = false

    private val _textScheduledDelivery: MutableLiveData<String> = MutableLiveData()
    val textScheduledDelivery: LiveData<String> get() = _textScheduledDelivery

    /**
     * Loading, success and error states of both loaders, each wrapped in an Event.
     */
    private val _productList: MutableLiveData<Event<Resource<ProductList>>> = MutableLiveData()
    val productList: LiveData<Event<Resource<ProductList>>> get() = _productList

    private val _selectedAttributeList: MutableLiveData<ArrayList<Attribute>> = MutableLiveData()

    val totalItemCount: LiveData<Int> get() = _totalItemCount
    val selectedAttributeList: LiveData<ArrayList<Attribute>> get() = _selectedAttributeList
    companion object {
        /**
         * Shared by every instance. When non-empty, it is added to filterMap under "Price".
         */
        var priceRange = ""
    }

    fun setScheduledDelivery(title: String) {
        _textScheduledDelivery.postValue(title)
    }

    /**
     * Copies the reply's feature flags into the observable fields; the price flag is copied only
     * while remote config shows the price filter. A null reply stores null in each flag it sets.
     */
    fun setList(productList: ProductList?) {
        isFastDeliveryFilterActivte.set(productList?.isFastDeliveryActive)
        isFreeCargoFilterActive.set(productList?.isFreeCargoActive)
        if (RemoteConfigUtil.showPriceFilter()) isPriceSearchActive.set(productList?.isPriceSearchActive)
    }

    /**
     * Sends an Adjust event, then collects the checked texts of the "Cinsiyet", "Ürün Çeşidi" and
     * "Marka" groups joined with ";", and of "Renk" and "Beden" joined with "|". It hands them,
     * with a price pair, to visiLabsFilter on the IO dispatcher. Example: "Marka" with A and B
     * checked gives "A;B"; a checked attribute without text adds an empty entry.
     */
    fun crmFilter(
        selectedFilterList: List<Filter>?,
        pageName: String,
        context: Context
    ) {
        val adjustEvent = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
        Adjust.trackEvent(adjustEvent)
        var gender = ""
        var productType = ""
        var brand = ""
        var color = ""
        var size = ""
        var price = ""

        val genderList = ArrayList<String>()
        val productTypeList = ArrayList<String>()
        val brandList = ArrayList<String>()
        val colorList = ArrayList<String>()
        val sizeList = ArrayList<String>()

        // Price is taken from the last filter in the list that has a price bound. It is
        // written as "min;max", and a null bound becomes the text "null".
        selectedFilterList?.forEach { filter ->
            filter.attributes?.forEach { attribute ->
                if (attribute.isChecked == true) {
                    when (filter.displayName) {
                        "Cinsiyet" -> {
                            attribute.valueText?.let { genderList.add(it) } ?: genderList.add("")
                            gender = genderList.joinToString(";")
                        }
                        "Ürün Çeşidi" -> {
                            attribute.valueText?.let { productTypeList.add(it) }
                                ?: productTypeList.add("")
                            productType = productTypeList.joinToString(";")
                        }
                        "Marka" -> {
                            attribute.valueText?.let { brandList.add(it) } ?: brandList.add("")
                            brand = brandList.joinToString(";")
                        }
                        "Renk" -> {
                            attribute.valueText?.let { colorList.add(it) } ?: colorList.add("")
                            color = colorList.joinToString("|")
                        }
                        "Beden" -> {
                            attribute.valueText?.let { sizeList.add(it) } ?: sizeList.add("")
                            size = sizeList.joinToString("|")
                        }
                    }
                }

            }
            val minPrice = filter.minPrice
            val maxPrice = filter.maxPrice
            if (minPrice != null || maxPrice != null) price = "$minPrice;$maxPrice"
        }
        viewModelScope.launch(Dispatchers.IO) {
            visiLabsFilter(gender, productType, brand, color, size, price, pageName, context)
        }

    }

    /**
     * Loads with the sheet's selection: selectedFilterIdsString, the attribute adapter's selected
     * prices and, only while their features are on, the delivery choices, with 50 per page. Both
     * analytics marks are reset and a loading state is posted first. A successful reply also
     * replaces selectedFilterArrayList, updates counts, page total and filter count, and stores
     * its price range as the selectedInitial prices.
     */
    fun getFilterResult(isEvmerelNow: Boolean, pickupLocationId: Int = 0) {
        isFirstOpenFilter = false
        lastSeenPosition = 0
        lastEventSendPosition = 0

        val selectedMinPrice = attributeAdapter?.selectedMinPrice
        val selectedMaxPrice = attributeAdapter?.selectedMaxPrice
        // An inactive feature sends null instead of the stored choice.
        val isFastDelivery = if (isFastDeliveryFilterActivte.get()!!) filterAdapter?.isSelectedFastDelivery else null
        val isFreeCargo = if (isFreeCargoFilterActive.get()!!) filterAdapter?.isSelectedFreeCargo else null
        // isLandingPageProducts sends "urunler" as the landing page argument; otherwise null is
        // sent.
        val landingPage = if (isLandingPageProducts) "urunler" else null
        _productList.postValue(Event(Resource.loading()))
        var productCall =   if (isEvmerelNow) {
                if (currentState == ProductListNewActivity.ViewState.PRODUCT_CATEGORY) {
                        RestControllerFactory.getInstance().productFactory.getProductListNow(
                            isEvmerelNow,
                            categoryID,
                            50,
                            selectedFilterIdsString,
                            selectedMaxPrice,
                            selectedMinPrice,
                            getSelectedOrderOptionValue(),
                            isFastDelivery,
                            isFreeCargo,
                            currentPage,
                            landingPage,
                            pickupLocationId,
                            null
                        )

                } else {
                        RestControllerFactory.getInstance().productFactory.productSearchWithFilterNow(
                            isEvmerelNow,
                            50,
                            selectedFilterIdsString,
                            selectedMaxPrice,
                            selectedMinPrice,
                            getSelectedOrderOptionValue(),
                            isFastDelivery,
                            isFreeCargo,
                            currentPage,
                            searchKey,
                            landingPage,
                            pickupLocationId
                        )
                }

        } else {
            if (currentState == ProductListNewActivity.ViewState.PRODUCT_CATEGORY) RestControllerFactory.getInstance().productFactory.getProductList(
                isEvmerelNow,
                categoryID,
                50,
                selectedFilterIdsString,
                selectedMaxPrice,
                selectedMinPrice,
                getSelectedOrderOptionValue(),
                isFastDelivery,
                isFreeCargo,
                currentPage,
                landingPage
            ) else RestControllerFactory.getInstance().productFactory.productSearchWithFilter(
                isEvmerelNow,
                50,
                selectedFilterIdsString,
                selectedMaxPrice,
                selectedMinPrice,
                getSelectedOrderOptionValue(),
                isFastDelivery,
                isFreeCargo,
                currentPage,
                searchKey,
                landingPage
            )
        }
        // Unlike getProductList, these replies are not counted by quickFilterQue.
        productCall.enqueue(object : NetworkCallback<BaseModel<ProductList>>() {
            override fun onResponse(
                call: Call<BaseModel<ProductList>>,
                response: Response<BaseModel<ProductList>>
            ) {
                super.onResponse(call, response)
                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    _productList.postValue(Event(Resource.success(response.body()?.result)))
                    selectedFilterTotalItemCount = response.body()?.result?.totalItemCount ?: 0
                    selectedFilterArrayList = response.body()?.result?.filters
                    // noListFilterArrayList keeps the last non-empty filters, so a reply without
                    // filters leaves the chips' source as it was.
                    if (!response.body()?.result?.filters.isNullOrEmpty()){
                        noListFilterArrayList = response.body()?.result?.filters
                    }
                    if (RemoteConfigUtil.showPriceFilter()) isPriceSearchActive.set(response.body()?.result?.isPriceSearchActive)
                    isFastDeliveryFilterActivte.set(response.body()?.result?.isFastDeliveryActive)
                    isFreeCargoFilterActive.set(response.body()?.result?.isFreeCargoActive)
                    _totalItemCount.postValue(response.body()?.result?.totalItemCount ?: 0)
                    selectedInitialMaxPrice = response.body()?.result?.priceFilter?.maxPrice
                    selectedInitialMinPrice = response.body()?.result?.priceFilter?.minPrice
                    totalPage = response.body()?.result?.totalPageCount ?: 0
                    setFilterCount(response.body()?.result?.filters)
                } else _productList.postValue(Event(Resource.error(response.message() ?: "Error")))
            }

            override fun onFailure(call: Call<BaseModel<ProductList>>, t: Throwable) {
                super.onFailure(call, t)
                _productList.postValue(Event(Resource.error(t.message ?: "Error")))
            }

        })
    }

    /**
     * Titles in list order, with a null title as empty, so an index here matches the order option
     * list.
     */
    fun getOrderOptionKeys(): Array<String> {
        val keys = ArrayList<String>()
        for (item in orderOptionList) {
            keys.add(item.title ?: "")
        }
        return keys.toTypedArray()
    }

    /**
     * Index of the selected option: the last one if several are selected, or 0 when none is.
     */
    fun getSelectedOrderOptionPos(): Int {
        var pos = 0
        orderOptionList.forEachIndexed { index, orderOption ->
            if (orderOption.isSelected) {
                pos = index
                return@forEachIndexed
            }
        }
        return pos
    }

    /**
     * Looks up product.id in the stored favorite list. Gives null when there is no list or it is
     * empty. Otherwise gives the pair (id, listId) if found, or (0, 0) when not.
     */
    fun getProductIdPair(product: Product): Pair<Int?, Int?>? {
        var pair: Pair<Int?, Int?>? = null
        val favList = EvmerelApplication.clientPreferences.favoriteList
        val prList = favList?.products
        var listId: Int? = 0
        var productId = 0
        if (favList != null && prList != null && prList.size > 0) {
            val element = prList.firstOrNull { it == product.id }
            if (element != null) {
                productId = element
                listId = favList.listId
            }
            pair = Pair(productId, listId)
        }
        return pair
    }

    /**
     * With nothing selected, both this and the value getter fall back to "Editor", the value of
     * the first option.
     */
    fun getSelectedOrderOptionTitle(): String? {
        val selectedItem = orderOptionList.filter { it.isSelected }
        return if (selectedItem.isEmpty()) "Editor" else selectedItem[0].title
    }

    fun getSelectedOrderOptionValue(): String? {
        val selectedItem = orderOptionList.filter { it.isSelected }
        return if (selectedItem.isEmpty()) "Editor" else selectedItem[0].value
    }


    /**
     * Adds the six options once, none selected, with titles from remote config and values as sent
     * in sort requests.
     */
    fun initOrderOptionList() {
        if (orderOptionList.size == 0) {
            orderOptionList.add(
                OrderOption(
                    RemoteConfigUtil.sortOptionRecommended,
                    "Editor",
                    false
                )
            )
            orderOptionList.add(
                OrderOption(
                    RemoteConfigUtil.sortOptionCheap,
                    "PriceIncreasing",
                    false
                )
            )
            orderOptionList.add(
                OrderOption(
                    RemoteConfigUtil.sortOptionExpensive,
                    "PriceDecreasing",
                    false
                )
            )
            orderOptionList.add(
                OrderOption(
                    RemoteConfigUtil.sortOptionDiscount,
                    "Sale",
                    false
                )
            )
            orderOptionList.add(
                OrderOption(
                    RemoteConfigUtil.sortOptionSold,
                    "SaleQty",
                    false
                )
            )
            orderOptionList.add(
                OrderOption(
                    RemoteConfigUtil.sortOptionNew,
                    "RecentlyAdded",
                    false
                )
            )
        }
    }


    /**
     * Selects each option whose value or title equals the text and unselects the rest. Unknown
     * text leaves none selected, and null changes nothing. Example: "Sale" selects the
     * sortOptionDiscount entry.
     */
    fun setSelectedOrderOption(orderOption: String?) {
        orderOption?.let {
            orderOptionList.forEach {
                it.isSelected = orderOption == it.value || orderOption == it.title
            }
        }


    }

    /**
     * Counts checked attributes across the filters and posts the count and the checked list.
     * Selected fast delivery and free cargo add synthetic type-4 and type-3 attributes to the list
     * only, not to the count. Example: 3 checked sizes plus free cargo give filterCount 3 and a
     * list of 4. A null list posts nothing.
     */
    private fun setFilterCount(filterList: ArrayList<Filter>?) {
        var selectedAttributeList: ArrayList<Attribute> = ArrayList()
        filterList?.let {
            var checkedCount = 0
            filterList.forEach { filterItem ->
                filterItem.attributes?.forEach { attributeItem ->
                    if (attributeItem.isChecked == true) {
                        checkedCount++
                        selectedAttributeList.add(attributeItem)
                    } else {
                        selectedAttributeList.remove(attributeItem)
                    }
                }
            }
            val attributeFastDelivery = Attribute(isChecked = true, type = 4)
            val attributeFreeCargo = Attribute(isChecked = true, type = 3)
            if (filterAdapter?.isSelectedFastDelivery == true) {
                selectedAttributeList.add(attributeFastDelivery)
            } else {
                selectedAttributeList.remove(attributeFastDelivery)
            }
            if (filterAdapter?.isSelectedFreeCargo == true) {
                selectedAttributeList.add(attributeFreeCargo)
            } else {
                selectedAttributeList.remove(attributeFreeCargo)
            }
            filterCount.postValue(checkedCount)
            _selectedAttributeList.postValue(selectedAttributeList)
        }
    }

    /**
     * Loads with quick-filter state on the IO dispatcher: filterIdsString, the filter adapter's
     * delivery flags, and 50 per page. A price bound is sent only when the view model's selected
     * bound differs from the adapter's current bound. Example: selectedMaxPrice 800 against an
     * adapter maxPrice of 1000 sends the adapter's selectedMaxPrice; equal values send null.
     */
    fun getProductList(isEvmerelNow: Boolean, pickupLocationId: Int? = 0) {
        viewModelScope.launch(Dispatchers.IO) {
            // Page 1 starts a new listing, so the seen-item analytics start again.
            if (currentPage == 1) {
                lastSeenPosition = 0
                lastEventSendPosition = 0
            }
            _productList.postValue(Event(Resource.loading()))
            val landingPage = if (isLandingPageProducts) "urunler" else null
            val mMaxPrice =         if (selectedMaxPrice != attributeAdapter?.maxPrice) attributeAdapter?.selectedMaxPrice else null
            val mMinPrice =         if (selectedMinPrice != attributeAdapter?.minPrice) attributeAdapter?.selectedMinPrice else null
            val mCall: Call<BaseModel<ProductList>>
            if (currentState == ProductListNewActivity.ViewState.PRODUCT_CATEGORY) {
                mCall = if (isEvmerelNow) RestControllerFactory.getInstance().productFactory.getProductListNow(
                    isEvmerelNow,
                    categoryID,
                    50,
                    filterIdsString,
                    mMaxPrice,
                    mMinPrice,
                    getSelectedOrderOptionValue(),
                    filterAdapter?.isFastDelivery,
                    filterAdapter?.isFreeCargo,
                    currentPage,
                    landingPage,
                    pickupLocationId ?: 0,
                    null
                ) else RestControllerFactory.getInstance().productFactory.getProductList(
                    isEvmerelNow,
                    categoryID,
                    50,
                    filterIdsString,
                    mMaxPrice,
                    mMinPrice,
                    getSelectedOrderOptionValue(),
                    filterAdapter?.isFastDelivery,
                    filterAdapter?.isFreeCargo,
                    currentPage,
                    landingPage

                )

            } else {
                // Search uses a page size of 50 here, as category listings do. getFilterResult
                // sends 50 for both.
                mCall = if (isEvmerelNow) RestControllerFactory.getInstance().productFactory.productSearchWithFilterNow(
                    true,
                    50,
                    filterIdsString,
                    mMaxPrice,
                    mMinPrice,
                    getSelectedOrderOptionValue(),
                    filterAdapter?.isFastDelivery,
                    filterAdapter?.isFreeCargo,
                    currentPage,
                    searchKey,
                    landingPage,
                    pickupLocationId ?: 0
                ) else RestControllerFactory.getInstance().productFactory.productSearchWithFilter(
                    isEvmerelNow,
                    50,
                    filterIdsString,
                    mMaxPrice,
                    mMinPrice,
                    getSelectedOrderOptionValue(),
                    filterAdapter?.isFastDelivery,
                    filterAdapter?.isFreeCargo,
                    currentPage,
                    searchKey,
                    landingPage
                )
            }
            mCall.enqueue(object : NetworkCallback<BaseModel<ProductList>>() {
                override fun onResponse(
                    call: Call<BaseModel<ProductList>>,
                    response: Response<BaseModel<ProductList>>
                ) {
                    super.onResponse(call, response)
                    // Each response or failure lowers this counter. A successful response is
                    // applied only once it reaches zero or below. Successful responses arriving
                    // while it is still above zero are dropped.
                    quickFilterQue--
                    if (response.isSuccessful && response.body()?.isSuccess == true && quickFilterQue <= 0) {
                        _productList.postValue(Event(Resource.success(response.body()?.result)))
                        setFilterCount(response.body()?.result?.filters)
                        // Example: a load not started by onAttributeClick takes the counter from 0
                        // to -1, is still applied, and is set back to 0 here.
                        quickFilterQue = 0
                        // A landing page reply ends here, with only the success state, filter
                        // count and isLandingPage set. Paging, prices and counts keep their old
                        // values.
                        if (!response.body()?.result?.contentList.isNullOrEmpty()
                            && response.body()?.result?.isLandingPage == true) {
                            isLandingPage = true
                            return
                        }
                        response.let {
                            AnalyticManager.logProductList(it.body())
                            setSelectedOrderOption(response.body()?.result?.orderOption)
                            setFilterCount(response.body()?.result?.filters)
                            setList(response.body()?.result)
                            filterArrayList = response.body()?.result?.filters
                            val displayNameList = response.body()?.result?.filters?.map { filters -> filters.displayName }
                            val typeList = response.body()?.result?.filters?.map { filters -> filters.type }
                            // The initial price range and the listing name come from the first
                            // reply that has them and are kept after that.
                            if (initialMaxPrice == null) initialMaxPrice =
                                response.body()?.result?.priceFilter?.maxPrice
                            if (initialMinPrice == null) initialMinPrice =
                                response.body()?.result?.priceFilter?.minPrice
                            if (listingName == null) listingName =
                                response.body()?.result?.categoryName
                            _totalItemCount.postValue(response.body()?.result?.totalItemCount ?: 0)
                            selectedFilterTotalItemCount =
                                response.body()?.result?.totalItemCount ?: 0
                            totalPage = response.body()?.result?.totalPageCount ?: 0
                        }
                    } else if (!(response.isSuccessful && response.body()?.isSuccess == true)) _productList.postValue(
                        Event(
                            Resource.error(
                                response.body()?.message ?: "Error"
                            )
                        )
                    )
                }

                override fun onFailure(call: Call<BaseModel<ProductList>>, t: Throwable) {
                    super.onFailure(call, t)
                    quickFilterQue--
                    _productList.postValue(Event(Resource.error(t.localizedMessage ?: "Error")))
                }
            })
        }
    }

    /**
     * A reply with lists stores them in userLists and reports Success("showList"). Any other reply
     * reports Success("emptyList") and leaves userLists as it was, and a network failure reports
     * Error.
     */
    fun getUserLists(callBack: (DataState) -> Unit) =
        RestControllerFactory.getInstance().userFactory.getFavoriteLists(
            EvmerelApplication.clientPreferences.user?.guid,
            1,
            50
        ).enqueue(object : NetworkCallback<BaseModel<List<UserListItem>>>() {
            override fun onResponse(
                call: Call<BaseModel<List<UserListItem>>>,
                response: Response<BaseModel<List<UserListItem>>>
            ) {
                super.onResponse(call, response)
                if (response.body()?.isSuccess == true && !response.body()?.result.isNullOrEmpty()) {
                    userLists = response.body()?.result ?: arrayListOf()
                    callBack(DataState.Success("showList"))
                } else callBack(DataState.Success("emptyList"))
            }

            override fun onFailure(call: Call<BaseModel<List<UserListItem>>>, t: Throwable) {
                super.onFailure(call, t)
                callBack(DataState.Error("emptyList"))
            }

        })

    /**
     * Rebuilds from filterArrayList, with every checked id followed by ";": ids 12 and 40 give
     * "12;40;", and none gives an empty string.
     */
    fun setFilterIdsString() {
        filterIdsString = ""
        filterArrayList?.forEach {
            it.attributes?.forEach {
                if (it.isChecked == true) {
                    filterIdsString += "${it.id};"
                }
            }
        }
    }

    /**
     * Rebuilds the selected id and text strings and the shared filter criterion from
     * selectedFilterArrayList, and reports whether the id string changed. Example with priceRange
     * empty: "Marka" with ids 3 (A) and 7 (B) checked and "Renk" with 9 (red) give "3;7;9",
     * "A,B,red" and "Marka:A,B;Renk:red". The key order follows the HashMap.
     */
    fun setSelectedFilterIdsString(): Boolean {
        val tmpSelectedFilterIdsString = selectedFilterIdsString
        selectedFilterIdsString = ""
        selectedFilterTextsString = ""
        filterMap.clear()
        if (priceRange.isNotEmpty()) {
            filterMap["Price"] = priceRange
        }
        selectedFilterArrayList?.forEach { filter ->
            filter.attributes?.filter { it.isChecked == true }?.forEach {
                selectedFilterIdsString += "${it.id};"
                selectedFilterTextsString += "${it.valueText},"
                val str = filter.displayName
                if (!str.isNullOrEmpty()) {
                    filterMap[str] = if (filterMap[str] == null) "${it.valueText}," else
                        "${filterMap[str]}${it.valueText},"
                }
            }
        }
        val builder: StringBuilder = StringBuilder()
        for (str in filterMap.keys) {
            builder.append(str + ":" + filterMap[str]?.substring(0, filterMap[str]!!.length - 1) + ";")
        }
        if (builder.isNotEmpty()) {
            NowProductListFragment.filterCriterion = builder.substring(0, builder.length - 1)
        } else NowProductListFragment.filterCriterion = ""
        if (selectedFilterIdsString.isNotEmpty()) {
            selectedFilterIdsString =
                selectedFilterIdsString.substring(0, selectedFilterIdsString.length - 1)
            selectedFilterTextsString =
                selectedFilterTextsString.substring(0, selectedFilterTextsString.length - 1)
        }
        // Compared with the value before the rebuild; an unchanged selection gives false, so
        // applySelectedAttribute can skip a reload.
        return tmpSelectedFilterIdsString != selectedFilterIdsString
    }

    /**
     * Passes the search key and result count to visiLabsSearch on the IO dispatcher.
     */
    fun crmFoundProduct(searchKey: String, resultCount: Int,activity: Activity)
    {
        viewModelScope.launch (Dispatchers.IO){
            visiLabsSearch(searchKey,resultCount,activity)
        }
    }
    /**
     * Passes the sort value and page name to setVisiLabsOrderBy on the IO dispatcher.
     */
    fun crmOrderBy(orderByValue: String,pageName: String,context: Context)
    {
        viewModelScope.launch (Dispatchers.IO){
            setVisiLabsOrderBy(orderByValue,pageName,context)
        }
    }

    /** Filter groups whose attributes hold the attributes selected in the filter dialog. */
    val filterAttributes: MutableList<Filter> = mutableListOf()
    var filterSearchQuery: String = ""
    var searchText: String = ""
    /**
     * Built on first read from the order options, copying each title, value and selection at that
     * moment. Later setSelectedOrderOption calls do not change these items, and getFilterList
     * reads the choice back from them.
     */
    var sortItemList: MutableList<SortItem>? = null
        get() {
            if (field == null) {
                initOrderOptionList()
                field = orderOptionList.map { SortItem(it.title, it.value, it.isSelected) }.toMutableList()
            }
            return field
        }
    var searchBottomSheet: BnrSearchBottomSheet? = null
    val filterBottomSheet: String = "filterBottomSheet"
    private val recentSearchSuggestions = mutableListOf<String>()
    private val _searchSuggestions: MutableLiveData<List<String>> = MutableLiveData()
    val searchSuggestions: LiveData<List<String>> get() = _searchSuggestions

    /** True once a product list result has been bound to the screen. */
    fun isProductListBind(): Boolean = productList.value?.peekContent()?.data != null

    /**
     * currentState is left as it is; setProductListUIStatus derives it afterwards.
     */
    fun clearSearchData() {
        searchText = ""
        searchKey = ""
        query = ""
    }

    /** Takes the entered search text as the key of the listing. */
    fun getSearchData() {
        searchKey = searchText
        query = searchText
    }

    /** Starts the listing again from its first page, as a search or a category listing. */
    fun setProductListUIStatus() {
        currentPage = 1
        currentState = if (searchKey.isNotEmpty()) ProductListNewActivity.ViewState.PRODUCT_SEARCH
        else ProductListNewActivity.ViewState.PRODUCT_CATEGORY
    }

    /** Shows the listing's filters in the filter dialog; with none selected yet, the selection starts from a copy of them. */
    fun getProductFilterList() {
        if (selectedFilterArrayList.isNullOrEmpty()) {
            // Filters and their attributes are copied, so checks made in the sheet do not change
            // filterArrayList.
            selectedFilterArrayList = filterArrayList?.map { it.copy(attributes = it.attributes?.mapTo(ArrayList()) { a -> a.copy() }) }?.toMutableList()
        }
        filterAdapter?.setList(filterArrayList)
    }

    /** Puts the attributes of the selected filters back into the matching filters of the list. */
    fun setFilterWithSelectedFilters(list: MutableList<Filter>) {
        selectedFilterArrayList?.forEach { selected ->
            list.find { it.id == selected.id }?.attributes = selected.attributes
        }
        filterAdapter?.list = list
    }

    /** Loads the listing again with the chosen sort and the applied filters. */
    fun getFilterList(isEvmerelNow: Boolean) {
        // A null choice leaves the order options unchanged.
        setSelectedOrderOption(sortItemList?.firstOrNull { it.selected == true }?.value)
        currentPage = 1
        getFilterResult(isEvmerelNow)
    }

    /** Recounts the applied filters. */
    fun getActiveFilters() {
        // Copied into an ArrayList for setFilterCount; a null selection counts as empty and posts
        // 0.
        setFilterCount(ArrayList(selectedFilterArrayList.orEmpty()))
    }

    /** Lists the products of the entered search text. */
    fun setInsetToProductList() {
        getSearchData()
        setProductListUIStatus()
        getProductList(false)
    }

    fun setAnalyticsAfterResult() {
        AnalyticManager.search(searchText, null, null)
    }

    /** Suggests the recent searches that start with the entered text. */
    fun searchAutoComplete(text: String) {
        // Case is ignored, and an empty text matches every saved search.
        _searchSuggestions.postValue(recentSearchSuggestions.filter { it.startsWith(text, ignoreCase = true) })
    }

    fun setRecentSearchSuggestions(suggestions: List<String>) {
        recentSearchSuggestions.clear()
        recentSearchSuggestions.addAll(suggestions)
        _searchSuggestions.postValue(recentSearchSuggestions.toList())
    }

    /**
     * Moves the text to the front, so each text is kept only once; blank text is ignored. Nothing
     * is posted here.
     */
    fun saveLiveSuggestion(text: String) {
        if (text.isBlank()) return
        recentSearchSuggestions.remove(text)
        recentSearchSuggestions.add(0, text)
    }

    fun clearSavedSuggestions(suggestions: List<String>) {
        // Posts the remaining list so shown suggestions update.
        recentSearchSuggestions.removeAll(suggestions)
        _searchSuggestions.postValue(recentSearchSuggestions.toList())
    }

    /** Keeps the prices chosen on the price filter. */
    fun setPriceFilterSelectedPriceValues(priceFilterLayout: View) {
        selectedMinPrice = attributeAdapter?.selectedMinPrice
        selectedMaxPrice = attributeAdapter?.selectedMaxPrice
    }

    /** Drops every selected filter and price. */
    fun clearFilter() {
        // Empties the selection in place and clears prices and id strings. Delivery choices are
        // kept, and no request is sent.
        selectedFilterArrayList?.clear()
        filterAttributes.forEach { it.attributes?.clear() }
        filterAdapter?.list?.forEach { filter -> filter.attributes?.forEach { it.isChecked = false } }
        filterIdsString = ""
        selectedFilterIdsString = ""
        selectedFilterTextsString = ""
        selectedMinPrice = null
        selectedMaxPrice = null
        attributeAdapter?.selectedMinPrice = null
        attributeAdapter?.selectedMaxPrice = null
        filterCount.postValue(0)
    }
}
