/*
 * Reads each picked photo fully into memory through the content resolver, wraps it as a multipart
 * part, and uploads all parts for the opinion in one call.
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
import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Uploads the photos picked for an opinion, each as a JPEG part. */
class UploadPhotoUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: MyOpinionsRepository
) : FlowUseCase<UploadPhotoUseCase.Params, UploadPhotoUIModel>() {

    data class Params(
        val opinionId: String,
        val uris: List<Uri>
    )

    override suspend fun execute(params: Params): Flow<UIResponse<UploadPhotoUIModel, BaseError>> {
        /**
         * A Uri whose stream opens as null is skipped. Every part uses the field name images, the
         * file name images.jpeg and the image/jpeg type, whatever its real content. use closes
         * each stream after reading.
         */
        val parts = params.uris.mapNotNull { uri ->
            context.contentResolver.openInputStream(uri)?.use { it.readBytes() }?.let { bytes ->
                MultipartBody.Part.createFormData("images", "images.jpeg", bytes.toRequestBody("image/jpeg".toMediaTypeOrNull()))
            }
        }
        /**
         * An empty part list, as when no Uri could be read, is still sent.
         */
        return apiCall(LoadingState.HIDE, repository.uploadOpinionPhoto(params.opinionId, parts)) { UploadPhotoUIModel() }
    }
}
