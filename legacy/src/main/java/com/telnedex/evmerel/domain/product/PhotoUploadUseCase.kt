/*
 * Sends a token, an opinion id and ready-built OkHttp multipart image parts to
 * ProductRepository.uploadPhoto, so callers must build the parts themselves.
 */
package com.telnedex.evmerel.domain.product

import com.telnedex.evmerel.repository.api.product.ProductRepository
import javax.inject.Inject
import okhttp3.MultipartBody

class PhotoUploadUseCase @Inject constructor(private val repository: ProductRepository) {

    operator fun invoke(
        token: String, opinionId: String,
        images: ArrayList<MultipartBody.Part>,
    ) =
        repository.uploadPhoto(token, opinionId, images)

}
