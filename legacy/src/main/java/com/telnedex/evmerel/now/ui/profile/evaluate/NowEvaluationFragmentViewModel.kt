/*
 * Asks the repository for opinions and exposes the outcome through two LiveData holders that the
 * repository is given to fill, so observers of opinionsResponse and error see the results after
 * getOpinionsByCustomerId runs.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.model.response.OpinionsResponse
import com.telnedex.evmerel.repository.EvaulationRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NowEvaluationFragmentViewModel @Inject constructor(private val evaulationRepo: EvaulationRepo) :
    ViewModel() {

    val opinionsResponse = MutableLiveData<OpinionsResponse>()
    val error = MutableLiveData<String>()

    /**
     * callback receives the request's DataState; isEvmerelNow is passed through unchanged.
     */
    fun getOpinionsByCustomerId(callback: (DataState) -> Unit, isEvmerelNow: Boolean) {
        // Both LiveData holders go to the repository, which writes into them itself; the last
        // argument is fixed at 1 on every call from here.
        evaulationRepo.getOpinionsByCustomerId(opinionsResponse, error, callback, isEvmerelNow, 1)
    }
}
