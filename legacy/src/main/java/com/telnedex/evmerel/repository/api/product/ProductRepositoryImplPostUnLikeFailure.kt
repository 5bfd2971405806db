package com.telnedex.evmerel.repository.api.product

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Same path as a like failure: logs the failure, then emits the shared connection Error.
 */
internal class ProductRepositoryImplPostUnLikeFailure {
    suspend operator fun invoke(
        collector: FlowCollector<ResourceState<BaseModel<Any>>>,
        failure: Throwable
    ) {
        // FlowApiCall is the tag every handler in this package uses.
        Timber.tag("FlowApiCall").w(failure)
        collector.emit(
            ResourceState.Error(
                message = EvmerelApplication.getInstance().getString(R.string.dialog_connection_message)
            )
        )
    }
}
