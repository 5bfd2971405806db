/*
 * Relays the states of a photo-upload flow to the dialog view model, showing progress while
 * loading and then posting either the upload's success flag or the error message, hiding progress
 * in both outcomes.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.ResourceState

import kotlinx.coroutines.flow.FlowCollector

internal class PhotoUploadCollector(private val viewModel: NowEvaluateProductDialogViewModel) : FlowCollector<ResourceState<BaseModel<Any>>> {
    override suspend fun emit(state: ResourceState<BaseModel<Any>>) {
        when (state) {
            is ResourceState.Loading -> {
                viewModel._isShowProgress.postValue(true)

            }
            is ResourceState.Success -> {
                viewModel._isShowProgress.postValue(false)
                // Null response data yields a null flag rather than false.
                viewModel._photoUploadBool.postValue(state.data?.isSuccess)
            }
            is ResourceState.Error -> {
                viewModel._errMsg.postValue(state.message)
                viewModel._isShowProgress.postValue(false)
            }
        }
    }
}
