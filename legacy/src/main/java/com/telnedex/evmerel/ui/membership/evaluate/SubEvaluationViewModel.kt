/*
 * Pages through a customer's ordered-but-unrated products, one page per call, and exposes the
 * growing list as one-shot events. Each call advances the page index and stops once it passes the
 * last known page count. Otherwise it collects the use case's flow and turns its loading, success
 * and error states into Resource events. Items from every successful page are appended to one
 * shared list, so each success emits the full list so far. hasNext and isLoading let the screen
 * decide when to request the next page.
 */
package com.telnedex.evmerel.ui.membership.evaluate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.domain.DomainModelUtils.asEvent
import com.telnedex.evmerel.domain.user.GetOpinionByCustomerIDUseCase
import com.telnedex.evmerel.model.response.Item
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource
import com.telnedex.evmerel.now.utils.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SubEvaluationViewModel @Inject constructor(
    private val opinionByCustomerIDUseCase: GetOpinionByCustomerIDUseCase
) : ViewModel() {

    /**
     * Starts at 0 so the first call requests page 1. It is incremented before the bounds check,
     * even when no request follows.
     */
    private var _pageIndex: Int = 0
    /**
     * Defaults to 1 so the first page is allowed before any response reports the real count. For
     * example, pages = 3 allows calls for pages 1 to 3, and a fourth call sends no request.
     */
    private var _totalPage = 1
    private var _hasNext = false
    private var _isLoading = false

    private val _opinionsResponse = MutableLiveData<Event<Resource<List<Item>>>>()
    /**
     * Grows across pages and is never cleared, and the same list instance is emitted on every
     * success.
     */
    private val newItems: ArrayList<Item> = arrayListOf()

    val hasNext get() = _hasNext

    val opinionsResponse: LiveData<Event<Resource<List<Item>>>> get() = _opinionsResponse

    fun getOptionByCustomerId() {
        viewModelScope.launch {
            _pageIndex++

            if (getPageIndex() <= getTotalPage()) {
                opinionByCustomerIDUseCase(getPageIndex())
                    .map { it.asEvent() }
                    .collect {
                        // Events that were already consumed yield null and are skipped.
                        it.getContentIfNotHandled()?.let { content ->
                            when (content.status) {
                                Status.LOADING -> {
                                    _isLoading = true
                                    _opinionsResponse.postValue(Event(Resource.loading()))
                                }
                                Status.SUCCESS -> {
                                    _isLoading = false
                                    val orderedUnratedResponse =
                                        content.data?.customerOrderedUnRatedProducts

                                    // If the response has no pagination data, it is treated as a
                                    // single page with no next page.
                                    _totalPage = orderedUnratedResponse?.pages ?: 1
                                    _hasNext = orderedUnratedResponse?.hasNext ?: false

                                    orderedUnratedResponse?.items?.let { newItems.addAll(it) }

                                    // This uses setValue rather than postValue, so it must run on
                                    // the main thread, which viewModelScope's default dispatcher
                                    // provides.
                                    _opinionsResponse.value = Event(Resource.success(newItems))
                                }
                                Status.ERROR -> {
                                    _isLoading = false
                                    // A null error message is replaced with an empty string, so
                                    // observers always get a non-null message.
                                    _opinionsResponse.postValue(
                                        Event(
                                            Resource.error(
                                                content.message ?: ""
                                            )
                                        )
                                    )
                                }
                                else -> {
                                }
                            }
                        }
                    }
            }
        }
    }

    fun getPageIndex() = _pageIndex
    fun getTotalPage() = _totalPage

    /**
     * Stays true from a LOADING state until the next SUCCESS or ERROR, so callers can use it to
     * avoid overlapping page requests.
     */
    fun isLoading(): Boolean = _isLoading
}
