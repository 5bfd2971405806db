package com.evmerel.now.features.profile.domain.myopinions.ext

import android.content.Context
import android.net.Uri
import com.evmerel.now.features.profile.domain.myopinions.MyOpinionsUiModel
import com.evmerel.now.features.profile.domain.myopinions.OpinionItem
import com.evmerel.now.features.profile.domain.myopinions.UnRatedOpinionItem
import java.io.File

/** Whether the product is among the ordered products the user has not rated yet. */
fun MyOpinionsUiModel.isProductUnRated(productId: Long): Boolean =
    getUnratedItemByProductId(productId) != null

fun MyOpinionsUiModel.getUnratedItemByProductId(productId: Long): UnRatedOpinionItem? =
    unRatedOpinions?.firstOrNull { it.productId?.toLong() == productId }

/** The user's opinion on the product, whatever its status. */
private fun MyOpinionsUiModel.getOpinionByProductId(productId: Long): OpinionItem? =
    listOfNotNull(historyApprovedOpinions, historyWaitingOpinions, historyRejectedOpinions).flatten()
        .firstOrNull { it.productId == productId.toString() }

fun MyOpinionsUiModel.getOpinionIDByProductId(productId: Long): String? =
    getOpinionByProductId(productId)?.opinionID

/** The id of the opinion's stored photo at the index, or null when there is none there. */
fun MyOpinionsUiModel.getImageIDByProductId(productId: Long, index: Int): String? =
    getOpinionByProductId(productId)?.opinionImages?.getOrNull(index)?.imageId

fun MyOpinionsUiModel.getImagePaths(productId: Long): List<String>? =
    getOpinionByProductId(productId)?.opinionImages?.mapNotNull { it.imagesPath }

/** Colour and size of the product, as "colour / size", leaving out a missing one. */
fun UnRatedOpinionItem.getVariant(): String =
    listOfNotNull(productColor?.takeIf { it.isNotBlank() }, productSize?.takeIf { it.isNotBlank() }).joinToString(" / ")

/** Copies the picked content into a file of the app's cache, so it can be sent as a file. */
fun fileFromContentUri(uri: Uri, context: Context): File {
    val file = File(context.cacheDir, "opinion_${System.currentTimeMillis()}.jpeg")
    context.contentResolver.openInputStream(uri)?.use { input ->
        file.outputStream().use { output -> input.copyTo(output) }
    }
    return file
}

/** Colour and size of the product of an opinion, as "colour / size", leaving out a missing one. */
fun getVariant(opinionItem: OpinionItem?): String =
    listOfNotNull(opinionItem?.productColor?.takeIf { it.isNotBlank() }, opinionItem?.productSize?.takeIf { it.isNotBlank() })
        .joinToString(" / ")
