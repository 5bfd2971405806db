/*
 * Routes the states of a survey-answer posting flow to the dialog view model, toggling the shared
 * progress flag and publishing either the response's success flag or the error text.
 */
package com.telnedex.evmerel.now.ui.profile.evaluate

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.ResourceState

import kotlinx.coroutines.flow.FlowCollector

internal class PostOpinionSurveyAnswerCollector(private val viewModel: NowEvaluateProductDialogViewModel) : FlowCollector<ResourceState<BaseModel<Any>>> {
    override suspend fun emit(state: ResourceState<BaseModel<Any>>) {
        when (state) {
            is ResourceState.Loading -> {
                // Loading only raises the progress flag; any earlier error text in the view model
                // is left as it was.
                viewModel._isShowProgress.postValue(true)

            }
            is ResourceState.Success -> {
                viewModel._isShowProgress.postValue(false)
                viewModel._postAnswers.postValue(state.data?.isSuccess)
            }
            is ResourceState.Error -> {
                viewModel._errMsg.postValue(state.message)
                viewModel._isShowProgress.postValue(false)
            }
        }
    }
}
