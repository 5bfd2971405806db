/*
 * Loads the customer's opinions one page at a time through a use case. Each emitted state is
 * wrapped as an Event and republished on a LiveData that the fragment observes. pageIndex is the
 * only state, and the fragment resets it to 0 before loading from the start again.
 */
package com.telnedex.evmerel.ui.membership.evaluate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.domain.DomainModelUtils
import com.telnedex.evmerel.domain.user.GetOpinionByCustomerIDUseCase
import com.telnedex.evmerel.model.response.OpinionsResponse
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource
import com.telnedex.evmerel.now.utils.Status
import com.telnedex.evmerel.repository.EvaulationRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class EvaluationFragmentViewModel @Inject constructor(
    private val evaulationRepo: EvaulationRepo,
    private val getOpinionByCustomerIDUseCase: GetOpinionByCustomerIDUseCase
) : ViewModel() {
    /**
     * Holds the last page loaded; starting at 0 makes the first request ask for page 1.
     */
    var pageIndex = 0

    private val _opinionsResponse = MutableLiveData<Event<Resource<OpinionsResponse>>>()
    val opinionsResponse: LiveData<Event<Resource<OpinionsResponse>>> get() = _opinionsResponse

    fun getOptionByCustomerId() {
        viewModelScope.launch {
            // Advances only when the page arrives, so a failed load asks for the same page again.
            val page = pageIndex + 1
            val flow = getOpinionByCustomerIDUseCase.invoke(page)
            // peekContent reads the status and leaves the event for the fragment's
            // getContentIfNotHandled. From pageIndex 0, a success sets it to 1 and the next call
            // asks for page 2. Two calls made before a page arrives both ask for the same page.
            flow.map { with(DomainModelUtils) { it.asEvent() } }.collect {
                if (it.peekContent().status == Status.SUCCESS) pageIndex = page
                _opinionsResponse.postValue(it)
            }
        }
    }
}
