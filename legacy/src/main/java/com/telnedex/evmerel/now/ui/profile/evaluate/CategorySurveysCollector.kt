/*
 * Maps each ResourceState from a survey-list flow onto the dialog view model, toggling its
 * progress flag and publishing either the survey list or an error message; it holds no state
 * beyond the view model reference.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.Survey
import com.telnedex.evmerel.utils.ResourceState

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

internal class CategorySurveysCollector(private val viewModel: NowEvaluateProductDialogViewModel) : FlowCollector<ResourceState<BaseModel<ArrayList<Survey>>>> {
    override suspend fun emit(state: ResourceState<BaseModel<ArrayList<Survey>>>) {
        when (state) {
            is ResourceState.Loading -> {
                viewModel._isShowProgress.postValue(true)

            }
            is ResourceState.Success -> {
                viewModel._isShowProgress.postValue(false)
                // A null response body posts null here, not an empty list.
                viewModel._surveys.postValue(state.data?.result)
            }
            is ResourceState.Error -> {
                viewModel._errMsg.postValue(state.message)
                viewModel._isShowProgress.postValue(false)
            }
        }
    }

}
