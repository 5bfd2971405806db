/*
 * Sends an opinion id with the ids of its images to MyOpinionsRepository. apiCall turns the reply
 * into a DeletePhotoUIModel that ignores the payload, which the service types as Any.
 */
package com.evmerel.now.features.profile.domain.myopinions

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.enums.LoadingState
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.features.profile.data.myopinions.MyOpinionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.evmerel.now.features.profile.data.myopinions.DeleteOpinionPhotoRequest

/** Deletes stored photos of an opinion. */
class DeletePhotoUseCase @Inject constructor(
    private val repository: MyOpinionsRepository
) : FlowUseCase<DeletePhotoUseCase.Params, DeletePhotoUIModel>() {

    /**
     * All listed images go in one request; an empty list is not filtered and still sends one.
     */
    data class Params(val opinionId: String, val imageIds: List<String>)

    /**
     * The delete is sent while execute builds the Flow, and no loading state is passed to apiCall
     * here.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<DeletePhotoUIModel, BaseError>> =
        apiCall(repository.deleteOpinionPhoto(DeleteOpinionPhotoRequest(params.opinionId, params.imageIds))) {
            DeletePhotoUIModel()
        }
}
