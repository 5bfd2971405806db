package com.evmerel.product.presentation.detail.productevaluation.photocommentpopup

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.evmerel.product.domain.detail.productevaluation.OpinionAndImage
import com.evmerel.ui.state.UIState
import com.google.gson.Gson

private const val OPINION_PHOTO_LIST = "OPINION_PHOTO_LIST"
private const val OPINION_PHOTO_LIST_ROUTE = "product-opinion-photo-list/{$OPINION_PHOTO_LIST}"

/** The photos of a product's reviews and the one the gallery opens at. */
data class PhotoCommentScreenState(
    val photoList: List<OpinionAndImage>? = null,
    val index: Int = 0,
) : UIState

/** What the review photo gallery is opened with. */
data class OpinionPhotoListArgs(
    val photoList: List<OpinionAndImage>?,
    val position: Int,
)

fun navigateToOpinionPhotoList(navController: NavController, args: OpinionPhotoListArgs) {
    navController.navigate(OPINION_PHOTO_LIST_ROUTE.replace("{$OPINION_PHOTO_LIST}", Uri.encode(Gson().toJson(args))))
}

fun NavGraphBuilder.opinionPhotoListScreen(
    goBack: () -> Unit,
) {
    composable(
        route = OPINION_PHOTO_LIST_ROUTE,
        arguments = listOf(navArgument(OPINION_PHOTO_LIST) { type = NavType.StringType; nullable = true }),
    ) { entry ->
        val args = entry.arguments?.getString(OPINION_PHOTO_LIST)?.let { Gson().fromJson(it, OpinionPhotoListArgs::class.java) }
        PhotoCommentDialogScreen(
            uiState = PhotoCommentScreenState(photoList = args?.photoList, index = args?.position ?: 0),
            onBackClick = goBack,
        )
    }
}
