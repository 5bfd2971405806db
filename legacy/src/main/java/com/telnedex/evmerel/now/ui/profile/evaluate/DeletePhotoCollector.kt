/*
 * Maps each ResourceState from a photo-deletion flow onto the dialog view model: progress is shown
 * on Loading and hidden on both Success and Error, so the flag clears whichever way the request
 * ends.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.ResourceState

import kotlinx.coroutines.flow.FlowCollector

internal class DeletePhotoCollector(private val viewModel: NowEvaluateProductDialogViewModel) : FlowCollector<ResourceState<BaseModel<Any>>> {
    override suspend fun emit(state: ResourceState<BaseModel<Any>>) {
        when (state) {
            is ResourceState.Loading -> {
                viewModel._isShowProgress.postValue(true)
            }
            is ResourceState.Success -> {
                viewModel._isShowProgress.postValue(false)
                // Posts null when the response body is missing.
                viewModel._isDeletedPhoto.postValue(state.data?.isSuccess)
            }
            is ResourceState.Error -> {
                viewModel._errMsg.postValue(state.message)
                viewModel._isShowProgress.postValue(false)
            }
        }
    }
}
