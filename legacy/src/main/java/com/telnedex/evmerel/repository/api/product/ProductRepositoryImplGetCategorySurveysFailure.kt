package com.telnedex.evmerel.repository.api.product

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.Survey
import com.telnedex.evmerel.utils.ResourceState
import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun FlowCollector<ResourceState<BaseModel<ArrayList<Survey>>>>.getCategorySurveysFailure(
    throwable: Throwable
) {
    // Only throwable.cause is logged, not the throwable itself, so the outer exception's own
    // message and stack trace are never logged here.
    Timber.tag("FlowApiCall").w(throwable.cause)
    emit(
        ResourceState.Error(
            message = EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
        )
    )
}
