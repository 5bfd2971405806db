/*
 * Uploads the photos for one opinion. Each Uri is turned into a multipart part with the
 * application context, then the repository upload is handed to apiCall, which returns a flow of
 * UIResponse carrying an empty UploadPhotoUIModel.
 */
package com.evmerel.profile.domain.myopinions

import android.content.Context
import android.net.Uri
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.myopinions.MyOpinionsRepository
import com.evmerel.profile.domain.myopinions.ext.createMultiBodyPart
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class UploadPhotoUseCase @Inject constructor(
    @ApplicationContext
    val context: Context,
    private val myOpinionsRepository: MyOpinionsRepository
) : FlowUseCase<UploadPhotoUseCase.Params, UploadPhotoUIModel>() {

    data class Params(
        val opinionId: String,
        val imageList: List<Uri>
    )

    override suspend fun execute(params: Params): Flow<UIResponse<UploadPhotoUIModel>> {

        val multipartImageList = params.imageList.map {
            // Every part gets the same file name, "images.jpeg", whatever the source file was.
            it.createMultiBodyPart(context, "images.jpeg")
        }

        /**
         * The repository call runs here as an argument, before apiCall is entered. The execution
         * lambda ignores the server response and always builds an empty model.
         */
        return apiCall(
            api = myOpinionsRepository.uploadOpinionPhoto(params.opinionId, multipartImageList),
            loadingState = LoadingState.HIDE,
            execution = { UploadPhotoUIModel() }
        )
    }
}
