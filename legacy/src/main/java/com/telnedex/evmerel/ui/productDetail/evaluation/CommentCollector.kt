/*
 * Turns each state of the comment flow into updates on the gallery ViewModel's internal LiveData.
 * Loading raises the progress flag. Success lowers it and publishes only the evaluations that have
 * images. Error posts the message and lowers progress.
 */
package com.telnedex.evmerel.ui.productDetail.evaluation

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.DataForDetailEvaluate
import com.telnedex.evmerel.model.response.OpinionsForDetailEvaluate
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector

internal class CommentCollector(
    private val viewModel: EvulationsPhotoGalleryFragmentViewModel
) : FlowCollector<ResourceState<BaseModel<OpinionsForDetailEvaluate>>> {

    override suspend fun emit(value: ResourceState<BaseModel<OpinionsForDetailEvaluate>>) {
        when (value) {
            is ResourceState.Loading -> {
                viewModel._isShowProgress.postValue(true)
            }
            is ResourceState.Success -> {
                viewModel._isShowProgress.postValue(false)

                // Only evaluations that carry at least one photo
                val commentRating: ArrayList<DataForDetailEvaluate>? =
                    value.data?.result?.datas?.filter {
                        it.opinionImages.isNotEmpty()
                    } as ArrayList<DataForDetailEvaluate>?
                if (commentRating != null) {
                    if (commentRating.isNotEmpty())
                        viewModel._allEvaluationsWithPhoto.postValue(OpinionsForDetailEvaluate(commentRating.size,commentRating))
                }
            }
            is ResourceState.Error -> {
                viewModel._errMsg.postValue(value.message)
                viewModel._isShowProgress.postValue(false)
            }
        }
    }
}
