/*
 * Applies the states of a rating-update flow to the dialog view model, raising the progress flag
 * on Loading and lowering it on Success or Error while posting the success flag or the error
 * message respectively.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.ResourceState

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateRatingCollector(private val viewModel: NowEvaluateProductDialogViewModel) : FlowCollector<ResourceState<BaseModel<Any>>> {
    override suspend fun emit(state: ResourceState<BaseModel<Any>>) {
        when (state) {
            is ResourceState.Loading -> {
                viewModel._isShowProgress.postValue(true)

            }
            is ResourceState.Success -> {
                viewModel._isShowProgress.postValue(false)
                // Null if the response carried no body.
                viewModel._isUpdatedRating.postValue(state.data?.isSuccess)
            }
            is ResourceState.Error -> {
                viewModel._errMsg.postValue(state.message)
                viewModel._isShowProgress.postValue(false)
            }
        }
    }
}
