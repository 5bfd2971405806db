/*
 * Holds the search screen's state as LiveData and runs the requests behind it inside
 * viewModelScope. Creating the view model starts the prime widget request at once, and each result
 * from its flow is wrapped by DomainModelUtils.asEvent and posted for observers. Autocomplete
 * works the same way but keeps a Job handle, so a newer search key cancels the older collection.
 * Favorite toggling reads the locally stored favorite list to choose between removing and adding,
 * and it updates local storage through Utils only on success. Search history lives in client
 * preferences and is mirrored into a LiveData after each deletion.
 */
package com.telnedex.evmerel.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.domain.DomainModelUtils
import com.telnedex.evmerel.domain.product.AutoCompleteResponseUseCase
import com.telnedex.evmerel.domain.product.PrimeWidgetInitializeUseCase
import com.telnedex.evmerel.domain.user.AddToFavoritesUseCase
import com.telnedex.evmerel.domain.user.RemoveFromFavoritesUseCase
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.primewidgets.response.initialize.PrimeWidgetInitializeResponse
import com.telnedex.evmerel.model.uimodel.autocomplete.UIAutoCompleteResponse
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
import q.rorbin.badgeview.QBadgeView

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val primeWidgetInitializeUseCase: PrimeWidgetInitializeUseCase,
    internal val removeFromFavoritesUseCase: RemoveFromFavoritesUseCase,
    internal val addToFavoritesUseCase: AddToFavoritesUseCase,
    private val autoCompleteResponseUseCase: AutoCompleteResponseUseCase
) : ViewModel() {

    private val _searchQuery = MutableLiveData("")
    private val _primeWidgetInitializeResponse = MutableLiveData<Event<Resource<BaseModel<PrimeWidgetInitializeResponse>>>>()
    /**
     * Starts as false and _isQueryEmpty starts as true, so observers receive these values before
     * any setter runs.
     */
    private val _fromNotFoundSearch = MutableLiveData(false)

    private val _autoCompleteResponse = MutableLiveData<Event<Resource<UIAutoCompleteResponse>>>()
    val autoCompleteResponse: LiveData<Event<Resource<UIAutoCompleteResponse>>> get() = _autoCompleteResponse

    /**
     * Position must be a valid index into the stored history, or removeAt throws
     * IndexOutOfBoundsException. The stored list is first saved as empty and then saved again with
     * the remaining items, and that same list is posted to observers.
     */
    fun setSearchHistory(position: Int) {
        val searchHistoryList =
            EvmerelApplication.getClientPreferences()
                .searchHistoryItems
        searchHistoryList.removeAt(position)
        EvmerelApplication.getClientPreferences().setSearchItems(ArrayList())
        EvmerelApplication.getClientPreferences().setSearchItems(searchHistoryList)
        _searchHistoryList.postValue(searchHistoryList)
    }

    fun addOrDeleteFav(productId: Int?) {
        viewModelScope.launch {
            val favoriteList: MutableList<Int?>? = EvmerelApplication.getClientPreferences()
                .favoriteList.products
            // A null favorite list counts as not favorited, so the add branch runs. The membership
            // check uses productId.safeGet(), while both use cases receive productId unchanged.
            if (favoriteList != null && favoriteList.contains(productId.safeGet())) {
                removeFromFavoritesUseCase.invoke(productId).collect {
                    when (it) {
                        is ResourceState.Error -> {}
                        is ResourceState.Success -> {
                            // Local favorite state changes only on Success. Error and Loading are
                            // ignored, so a failed request leaves the stored favorites as they
                            // were and reports nothing to the UI.
                            Utils.removeFavoriteItem(productId)
                        }
                        is ResourceState.Loading -> {}
                    }
                }
            } else {
                addToFavoritesUseCase.invoke(productId, false).collect {
                    when (it) {
                        is ResourceState.Error -> {}
                        is ResourceState.Success -> {
                            Utils.setFavoriteItem(productId)
                        }
                        is ResourceState.Loading -> {}
                    }
                }
            }
        }
    }

    fun primeWidgetInitialize() {
        viewModelScope.launch {
            primeWidgetInitializeUseCase.invoke().map {
                with(DomainModelUtils) { it.asEvent() }
            }.collect {
                // postValue can be called from any thread, but if several values are posted before
                // the main thread runs, observers see only the last one.
                _primeWidgetInitializeResponse.postValue(it)
            }
        }
    }

    fun getFromNotFoundSearch(): LiveData<Boolean> {
        return _fromNotFoundSearch
    }

    fun setFromNotFoundSearch(fromNotFoundSearch: Boolean) {
        _fromNotFoundSearch.postValue(fromNotFoundSearch)
    }

    fun getPrimeWidgetInitializeResponse(): LiveData<Event<Resource<BaseModel<PrimeWidgetInitializeResponse>>>> {
        return _primeWidgetInitializeResponse
    }

    //Auto Complete Başlangıc

    internal var qBadgeView: QBadgeView? = null
    private var selectedBarcode: String = ""
    private val _searchHistoryList = MutableLiveData<List<SearchHistoryItem>>()
    private val _isQueryEmpty = MutableLiveData<Boolean>(true)

    /**
     * Kotlin runs initializers in textual order, so this call comes after
     * _primeWidgetInitializeResponse exists and the launched collection can post into it.
     */
    init {
        primeWidgetInitialize()
    }

    fun getQBadgeView(): QBadgeView? {
        return qBadgeView
    }

    fun setQBadgeView(qBadgeView: QBadgeView?) {
        this.qBadgeView = qBadgeView
    }

    fun getSelectedBarcode(): String {
        return selectedBarcode
    }

    fun setSelectedBarcode(selectedBarcode: String) {
        this.selectedBarcode = selectedBarcode
    }

    fun getSearchHistoryList(): LiveData<List<SearchHistoryItem>> {
        return _searchHistoryList
    }

    fun getSearchQuery(): LiveData<String> {
        return _searchQuery
    }

    fun isQueryEmpty(): LiveData<Boolean> {
        return _isQueryEmpty
    }

    fun setIsQueryEmpty(isQueryEmpty: Boolean) {
        _isQueryEmpty.postValue(isQueryEmpty)
    }

    /**
     * The value is posted asynchronously, so reading getSearchQuery().value right after this call
     * may still return the previous query.
     */
    fun setSearchQuery(searchQuery: String) {
        _searchQuery.postValue(searchQuery)
    }

    private var autoCompleteJob: Job? = null

    /**
     * Each call cancels the previous collection before starting its own, so only the latest
     * search key posts results.
     */
    fun startAutoCompleteSearch(searchKey: String) {
        autoCompleteJob?.cancel()
        autoCompleteJob = viewModelScope.launch {
            // Cancelling the previous job stops its collection, but a value it had already posted
            // may still reach observers.
            autoCompleteResponseUseCase.invoke(searchKey).map {
                with(DomainModelUtils) { it.asEvent() }
            }.collect {
                _autoCompleteResponse.postValue(it)
            }
        }
    }

    //Auto Complete Bitiş

}
