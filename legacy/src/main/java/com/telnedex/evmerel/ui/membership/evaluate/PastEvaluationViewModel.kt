/*
 * Pages through a customer's opinions. Each call to getOptionByCustomerId requests the next page
 * from the use case and collects its flow of resources as one-shot events. Loading and success
 * states are republished to observers through opinionsResponse. Along the way it keeps isLoading
 * and isLastPage current, so a scrolling list can read them before asking for another page.
 */
package com.telnedex.evmerel.ui.membership.evaluate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnedex.evmerel.domain.DomainModelUtils
import com.telnedex.evmerel.domain.user.GetOpinionByCustomerIDUseCase
import com.telnedex.evmerel.model.response.Data
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.utils.ext.safeGet

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class PastEvaluationViewModel @Inject constructor(
    private val opinionByCustomerIDUseCase: GetOpinionByCustomerIDUseCase
) : ViewModel() {
    /**
     * Each value is wrapped in Event so an observer consumes it once; only loading and success
     * states are posted here.
     */
    private val _opinionsResponse: MutableLiveData<Event<Resource<List<Data>?>>> =
        MutableLiveData()
    val opinionsResponse: LiveData<Event<Resource<List<Data>?>>>
        get() = _opinionsResponse
    private var _isLastPage: Boolean = false
    val isLastPage: Boolean
        get() = _isLastPage
    private var _isLoading: Boolean = false
    val isLoading: Boolean
        get() = _isLoading
    private var _totalCount: Int = 0
    val totalCount: Int
        get() = _totalCount
    private var _hasNext: Boolean = false
    val hasNext: Boolean
        get() = _hasNext
    /**
     * Starts at 0 and is incremented before each request, so the first call asks for page 1.
     */
    private var pageIndex = 0
    /**
     * Running total of opinions received across all successful pages, compared against
     * opinionsCount.
     */
    private var loadedCount = 0

    fun getOptionByCustomerId() {
        viewModelScope.launch {
            // Incremented inside the coroutine, so two calls made before either finishes request
            // consecutive pages.
            pageIndex++
            opinionByCustomerIDUseCase.invoke(
                pageIndex
            )

                .map { resourceState ->
                    with(DomainModelUtils) { resourceState.asEvent() }
                }.collect { event ->
                    event.getContentIfNotHandled()
                        ?.let { resource ->

                            when (resource.status) {
                                // Callers can read isLoading while the page request is still
                                // running.
                                Status.LOADING -> {
                                    _isLoading = true
                                    _opinionsResponse.postValue(Event(Resource.loading()))
                                }
                                Status.SUCCESS -> {
                                    _isLoading = false
                                    // The last page is flagged when the opinions loaded so far
                                    // reach opinionsCount; safeGet stands in for null on
                                    // either side.
                                    loadedCount += resource.data?.opinions?.datas?.size.safeGet()
                                    // For example, with opinionsCount 25 and pages of 10,
                                    // loadedCount reaches 30 on the third success, so isLastPage
                                    // becomes true.
                                    _isLastPage =
                                        loadedCount >= (resource.data?.opinionsCount.safeGet())

                                    _opinionsResponse.postValue(
                                        Event(Resource.success(resource.data?.opinions?.datas))
                                    )
                                }
                                // Only the loading flag is cleared; nothing is posted, so
                                // observers keep the last state they received.
                                Status.ERROR -> {
                                    _isLoading = false
                                }
                                else -> {}
                            }
                        }
                }
        }
    }
}
