/*
 * Turns a failed survey-answer request into a warning log entry and one Error emitted to the
 * caller's collector.
 */
package com.telnedex.evmerel.repository.api.product

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ProductRepositoryImplPostOpinionSurveyAnswerFailure {
    suspend operator fun invoke(
        collector: FlowCollector<ResourceState<BaseModel<Any>>>,
        failure: Throwable
    ) {
        // The warning includes the throwable itself, so its stack trace is kept in the log.
        Timber.tag("FlowApiCall").w(failure)
        // The emitted message is the same connection text, whatever the failure was.
        collector.emit(
            ResourceState.Error(
                message = EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
            )
        )
    }
}
