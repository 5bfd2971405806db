/*
 * Feeds the states of an opinion-posting flow into the dialog view model; unlike the flag-only
 * collectors beside it, a Success publishes the response's PostOpnionResult object, while Loading
 * and Error drive the shared progress flag and error message.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.PostOpnionResult
import com.telnedex.evmerel.utils.ResourceState

import kotlinx.coroutines.flow.FlowCollector

internal class PostOpinionCollector(private val viewModel: NowEvaluateProductDialogViewModel) : FlowCollector<ResourceState<BaseModel<PostOpnionResult>>> {
    override suspend fun emit(state: ResourceState<BaseModel<PostOpnionResult>>) {
        when (state) {
            is ResourceState.Loading -> {
                viewModel._isShowProgress.postValue(true)

            }
            is ResourceState.Success -> {
                viewModel._isShowProgress.postValue(false)
                // Null when the response body is absent.
                viewModel._postOpinionResult.postValue(state.data?.result)
            }
            is ResourceState.Error -> {
                viewModel._errMsg.postValue(state.message)
                viewModel._isShowProgress.postValue(false)
            }
        }
    }
}
