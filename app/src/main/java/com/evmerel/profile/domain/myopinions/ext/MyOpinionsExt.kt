package com.evmerel.profile.domain.myopinions.ext

import android.content.Context
import android.net.Uri
import com.evmerel.profile.domain.myopinions.MyOpinionsUiModel
import com.evmerel.profile.domain.myopinions.OpinionItem
import com.evmerel.profile.domain.myopinions.UnRatedOpinionItem
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** The past reviews of every status, approved first. */
private fun MyOpinionsUiModel.historyOpinions(): List<OpinionItem> =
    historyApprovedOpinions.orEmpty() + historyWaitingOpinions.orEmpty() + historyRejectedOpinions.orEmpty()

private fun MyOpinionsUiModel.opinionOf(productId: Long): OpinionItem? =
    historyOpinions().firstOrNull { it.productId == productId.toString() }

/** True while the product is still among the bought products waiting for a review. */
fun isProductUnRated(model: MyOpinionsUiModel, productId: Long): Boolean =
    getUnratedItemByProductId(model, productId) != null

fun getUnratedItemByProductId(model: MyOpinionsUiModel, productId: Long): UnRatedOpinionItem? =
    model.unRatedOpinions?.firstOrNull { it.productId?.toLong() == productId }

/** The id of the customer's review of the product, null when it has none. */
fun MyOpinionsUiModel.getOpinionIDByProductId(productId: Long): String? = opinionOf(productId)?.opinionID

/** The id of the index-th photo of the product's review, null when there is no such photo. */
fun getImageIDByProductId(model: MyOpinionsUiModel, productId: Long, index: Int): String? =
    model.opinionOf(productId)?.opinionImages?.getOrNull(index)?.imageId

/** The paths of the photos of the product's review, in their order. */
fun MyOpinionsUiModel.getImagePaths(productId: Long): List<String>? =
    opinionOf(productId)?.opinionImages?.mapNotNull { it.imagesPath }

/** The image behind this Uri as an "images" form part named fileName, for the photo upload. */
fun Uri.createMultiBodyPart(context: Context, fileName: String): MultipartBody.Part {
    val bytes = context.contentResolver.openInputStream(this)?.use { it.readBytes() } ?: ByteArray(0)
    val body = bytes.toRequestBody("image/jpeg".toMediaTypeOrNull())
    return MultipartBody.Part.createFormData("images", fileName, body)
}
