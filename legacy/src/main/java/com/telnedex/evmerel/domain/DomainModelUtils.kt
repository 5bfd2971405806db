/*
 * Maps each ResourceState variant onto an Event wrapping the matching Resource, so loading, error
 * and success pass through one-to-one as one-shot events.
 */
package com.telnedex.evmerel.domain

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource
import com.telnedex.evmerel.utils.ResourceState

object DomainModelUtils {
    fun <T> ResourceState<T>.asEvent(): Event<Resource<T>> {
        return when (this) {
            is ResourceState.Loading -> Event(Resource.loading())
            is ResourceState.Error -> Event(
                    Resource.error(
                            message ?: EvmerelApplication.getInstance().getString(R.string.error_message_generic)
                    )
            )
            is ResourceState.Success -> Event(Resource.success(data))
        }
    }
}
