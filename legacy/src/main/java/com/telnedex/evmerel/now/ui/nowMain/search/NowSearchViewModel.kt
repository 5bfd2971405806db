/*
 * Backs a search screen by keeping the query, UI flags, search history, favorites, prime widget
 * data and autocomplete results in private MutableLiveData, each exposed through a read-only
 * LiveData getter. Use case flows are mapped with asEvent and posted as they emit, while product
 * search uses a Retrofit callback. Every write goes through postValue, so it works from any thread
 * and reaches observers asynchronously. Construction starts the prime widget load at once, and
 * autocomplete keeps a single running job.
 */
package com.telnedex.evmerel.now.ui.nowMain.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.domain.DomainModelUtils.asEvent
import com.telnedex.evmerel.domain.user.AddToFavoritesUseCase
import com.telnedex.evmerel.domain.user.RemoveFromFavoritesUseCase
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.ProductList
import com.telnedex.evmerel.model.primewidgets.response.initialize.PrimeWidgetInitializeResponse
import com.telnedex.evmerel.model.uimodel.autocomplete.UIAutoCompleteResponse
import com.telnedex.evmerel.now.domain.product.NowAutoCompleteResponseUseCase
import com.telnedex.evmerel.now.domain.product.NowPrimeWidgetInitializeUseCase
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource
import com.telnedex.evmerel.repository.model.SearchHistoryItem
import com.telnedex.evmerel.utils.ResourceState
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.safeGet
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

@HiltViewModel
class NowSearchViewModel @Inject constructor(
    private val primeWidgetInitializeUseCase: NowPrimeWidgetInitializeUseCase,
    private val removeFromFavoritesUseCase: RemoveFromFavoritesUseCase,
    private val addToFavoritesUseCase: AddToFavoritesUseCase,
    private val autoCompleteResponseUseCase: NowAutoCompleteResponseUseCase
) : ViewModel() {
    /**
     * Starts as an empty string, so observers get a value before setSearchQuery is called.
     */
    private val _searchQuery = MutableLiveData("")
    private val _searchHistoryList = MutableLiveData<List<SearchHistoryItem>>()
    /**
     * A plain field rather than LiveData, so changes to it are not observed.
     */
    var selectedBarcode: String = ""
    private val _autoCompleteResponse =
        MutableLiveData<Event<Resource<UIAutoCompleteResponse>>>()

    private val _primeWidgetInitializeResponse =
        MutableLiveData<Event<Resource<BaseModel<PrimeWidgetInitializeResponse>>>>()

    private val _isSearchEmpty = MutableLiveData<Event<Resource<Boolean>>>()
    private val _fromNotFoundSearch = MutableLiveData(false)
    private val _isQueryEmpty = MutableLiveData(true)

    fun searchProduct(search: String?) {
        // Loading is posted before the request, so observers see loading first and then success or
        // error.
        _isSearchEmpty.postValue(Event(Resource.loading()))
        // Always asks for page 1, and the result only reports whether that page is empty.
        RestControllerFactory.getInstance().productFactory.productSearch(search, 1).enqueue(object :
        NetworkCallback<BaseModel<ProductList?>>() {
                override fun onFailure(call: Call<BaseModel<ProductList?>>, t: Throwable) {
                    super.onFailure(call, t)
                    // Network failures post an error with an empty message.
                    _isSearchEmpty.postValue(Event(Resource.error("")))
                }

                override fun onResponse(call: Call<BaseModel<ProductList?>>, response: Response<BaseModel<ProductList?>>) {
                    super.onResponse(call, response)
                    if (response.isSuccessful && response.body()?.isSuccess == true) {
                        // A null result or productList gives success(null), not success(true), so
                        // observers must handle a null flag.
                        _isSearchEmpty.postValue(Event(Resource.success(response.body()?.result?.productList?.isEmpty())))

                    } else {
                        // A non-2xx response or isSuccess false counts as an empty search
                        // (success(true)), not as an error.
                        _isSearchEmpty.postValue(Event(Resource.success(true)))
                    }
                }
            })
    }

    /**
     * deletedPos must be a valid index into the stored history, or removeAt throws
     * IndexOutOfBoundsException.
     */
    fun setSearchHistory(deletedPos: Int) {
        val currentData = EvmerelApplication.clientPreferences.searchHistoryItems
        currentData.removeAt(deletedPos)
        // The stored list is set to empty before currentData is written.
        EvmerelApplication.clientPreferences.searchItems = arrayListOf()
        EvmerelApplication.clientPreferences.searchItems = currentData
        _searchHistoryList.postValue(currentData)
    }

    fun addOrDeleteFav(productId: Int?) {
        viewModelScope.launch {
            // If the cached products list is null, the comparison is not true and the add branch
            // runs.
            if (EvmerelApplication.clientPreferences.favoriteList.products?.contains(productId.safeGet()) == true) {
                // The local favorite cache changes only on Success, and Error and Loading are
                // ignored, so a failed removal leaves the item marked as a favorite.
                removeFromFavoritesUseCase(productId).collect { resource ->
                    when(resource) {
                        is ResourceState.Success -> Utils.removeFavoriteItem(productId)
                        is ResourceState.Error -> Unit
                        ResourceState.Loading -> Unit
                    }
                }
            } else {
                // Same pattern as removal: Utils.setFavoriteItem runs only after a successful add.
                addToFavoritesUseCase(productId, false).collect { resource ->
                    when(resource) {
                        is ResourceState.Success -> Utils.setFavoriteItem(productId)
                        is ResourceState.Error -> Unit
                        ResourceState.Loading -> Unit
                    }
                }
            }
        }
    }

    fun getAutoCompleteResponse(): LiveData<Event<Resource<UIAutoCompleteResponse>>> = _autoCompleteResponse

    fun getFromNotFoundSearch(): LiveData<Boolean> = _fromNotFoundSearch

    fun getPrimeWidgetInitializeResponse(): LiveData<Event<Resource<BaseModel<PrimeWidgetInitializeResponse>>>> =
        _primeWidgetInitializeResponse

    fun getSearchHistoryList(): LiveData<List<SearchHistoryItem>> = _searchHistoryList

    val searchQuery: LiveData<String> get() = _searchQuery

    fun isQueryEmpty(): LiveData<Boolean> = _isQueryEmpty

    fun isSearchEmpty(): LiveData<Event<Resource<Boolean>>> = _isSearchEmpty

    init {
        // This runs after the property initializers declared above it, so
        // _primeWidgetInitializeResponse already exists when results are posted.
        primeWidgetInitialize()
    }

    /**
     * Public so the screen can call it again, but each call starts a new collection without
     * cancelling an earlier one.
     */
    fun primeWidgetInitialize() {
        viewModelScope.launch {
            primeWidgetInitializeUseCase()
                .map { it.asEvent() }
                .collect {
                    _primeWidgetInitializeResponse.postValue(it)
                }
        }
    }

    fun setFromNotFoundSearch(boolean: Boolean) {
        // Because of postValue, reading the value right after this call may still return the old
        // one.
        _fromNotFoundSearch.postValue(boolean)
    }

    fun setIsQueryEmpty(boolean: Boolean) {
        _isQueryEmpty.postValue(boolean)
    }

    fun setSearchQuery(query: String?) {
        _searchQuery.postValue(query)
    }

    /**
     * Holds the collection job for the latest autocomplete request, and stays null until the first
     * call.
     */
    private var autoCompleteJob: Job? = null

    fun startAutoCompleteSearch(
        searchKey: String,
        externalSystemCode: String
    ) {
        // Each call cancels the previous collection before starting its own, so only the latest
        // search key posts results.
        autoCompleteJob?.cancel()
        autoCompleteJob = viewModelScope.launch {
            autoCompleteResponseUseCase(
                searchKey, externalSystemCode
            ).map { it.asEvent() }.collect {
                // Every emission from the use case is posted, including any intermediate states,
                // each wrapped as a new Event.
                _autoCompleteResponse.postValue(it)
            }
        }
    }
}
