/*
 * Turns each ResourceState from the gallery's comment flow into updates of
 * NowEvulationsPhotoGalleryFragmentViewModel's internal LiveData. Loading shows progress. Error
 * posts the message and hides progress. Success hides progress and posts only the evaluations that
 * carry at least one image.
 */
package com.telnedex.evmerel.now.ui.productDetail.evaluation

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.DataForDetailEvaluate
import com.telnedex.evmerel.model.response.OpinionsForDetailEvaluate
import com.telnedex.evmerel.utils.ResourceState

import kotlinx.coroutines.flow.FlowCollector

internal class EvaluationsWithPhotoCollector(
    private val model: NowEvulationsPhotoGalleryFragmentViewModel
) : FlowCollector<ResourceState<BaseModel<OpinionsForDetailEvaluate>>> {

    override suspend fun emit(
        value: ResourceState<BaseModel<OpinionsForDetailEvaluate>>
    ) {
        when (value) {

            is ResourceState.Loading -> model._isShowProgress.postValue(true)

            is ResourceState.Success -> {
                model._isShowProgress.postValue(false)
                // Example: five evaluations, two of which have images, give
                // OpinionsForDetailEvaluate(2, those two), so the first argument is the filtered
                // size. A null result or null datas leaves this list empty.
                val onlyEvaluationsWhichHasPhotos = arrayListOf<DataForDetailEvaluate>()
                value.data?.result?.datas?.let {
                    it.forEach {
                        if (it.opinionImages.isNotEmpty()) {
                            onlyEvaluationsWhichHasPhotos.add(it)
                        }
                    }
                }
                // When no evaluation has images, nothing is posted, so observers keep the previous
                // value.
                if (onlyEvaluationsWhichHasPhotos.isNotEmpty())
                    model._allEvaluationsWithPhoto.postValue(
                        OpinionsForDetailEvaluate(
                            onlyEvaluationsWhichHasPhotos.size,
                            onlyEvaluationsWhichHasPhotos
                        )
                    )
            }
            is ResourceState.Error -> {
                model._errMsg.postValue(value.message)
                model._isShowProgress.postValue(false)
            }
        }
    }
}
