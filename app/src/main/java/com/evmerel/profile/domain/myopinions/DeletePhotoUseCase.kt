/*
 * Asks the repository to delete some images from one opinion, passing the request through the
 * inherited apiCall, and maps the outcome to an empty DeletePhotoUIModel.
 */
package com.evmerel.profile.domain.myopinions

import com.evmerel.core.FlowUseCase
import com.evmerel.myopinions.DeleteOpinionPhotoRequest
import com.evmerel.myopinions.MyOpinionsRepository
import javax.inject.Inject

class DeletePhotoUseCase @Inject constructor(
    private val myOpinionsRepository: MyOpinionsRepository
) : FlowUseCase<DeletePhotoUseCase.Params, DeletePhotoUIModel>() {

    /**
     * Both values go into the request unchanged.
     */
    data class Params(val opinionId: String, val imageIds: List<String>)

    /**
     * The model is built without reading the response.
     */
    override suspend fun execute(params: Params) = apiCall(
        api = myOpinionsRepository.deleteOpinionPhoto(
            DeleteOpinionPhotoRequest(params.opinionId, params.imageIds)
        )
    ) { DeletePhotoUIModel() }

}
