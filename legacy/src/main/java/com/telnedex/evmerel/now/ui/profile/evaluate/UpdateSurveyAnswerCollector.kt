/*
 * Mirrors the states of a survey-answer update flow into the dialog view model; it writes the same
 * progress and error fields as every collector in this package, and only the success flag has its
 * own field.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.ResourceState

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateSurveyAnswerCollector(private val viewModel: NowEvaluateProductDialogViewModel) : FlowCollector<ResourceState<BaseModel<Any>>> {
    override suspend fun emit(state: ResourceState<BaseModel<Any>>) {
        when (state) {
            is ResourceState.Loading -> {
                viewModel._isShowProgress.postValue(true)

            }
            is ResourceState.Success -> {
                viewModel._isShowProgress.postValue(false)
                // Null when the response has no body.
                viewModel._isUpdatedSurveyAnswer.postValue(state.data?.isSuccess)
            }
            is ResourceState.Error -> {
                viewModel._errMsg.postValue(state.message)
                viewModel._isShowProgress.postValue(false)
            }
        }
    }

}
