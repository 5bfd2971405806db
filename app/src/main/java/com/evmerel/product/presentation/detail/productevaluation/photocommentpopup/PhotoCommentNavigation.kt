package com.evmerel.product.presentation.detail.productevaluation.photocommentpopup

import android.net.Uri
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.google.gson.Gson

private const val OPINION_PHOTO_LIST_ROUTE = "product-opinion-photo-list/{$OPINION_PHOTO_LIST}"

fun navigateToOpinionPhotoList(navController: NavController, args: OpinionPhotoListArgs) {
    navController.navigate(OPINION_PHOTO_LIST_ROUTE.replace("{$OPINION_PHOTO_LIST}", Uri.encode(Gson().toJson(args))))
}

fun NavGraphBuilder.opinionPhotoListScreen(
    goBack: () -> Unit,
) {
    composable(
        route = OPINION_PHOTO_LIST_ROUTE,
        arguments = listOf(navArgument(OPINION_PHOTO_LIST) { type = NavType.StringType; nullable = true }),
    ) {
        val viewModel = hiltViewModel<PhotoCommentViewModel>()
        val uiState by viewModel.viewState.collectAsState()
        PhotoCommentDialogScreen(
            uiState = uiState,
            onBackClick = goBack,
        )
    }
}
