/*
 * Sends MerchantOpinionPhotoListArgs to the review photo gallery and registers the destination
 * that receives them. The args are turned into JSON with Gson, URL-encoded, and put into the
 * route's single path segment. MerchantPhotoCommentViewModel then reads the string back from its
 * SavedStateHandle under the same MERCHANT_OPINION_PHOTO_LIST name.
 */
package com.evmerel.product.presentation.listing.merchant.info.evaluations.photocommentpopup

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

/**
 * The placeholder name, the navArgument name and the key the view model reads must all stay the
 * same string.
 */
private const val MERCHANT_OPINION_PHOTO_LIST_ROUTE = "merchant-opinion-photo-list/{$MERCHANT_OPINION_PHOTO_LIST}"

fun navigateToMerchantOpinionPhotoList(navController: NavController, args: MerchantOpinionPhotoListArgs) {
    // Uri.encode escapes slashes and other reserved characters in the JSON, so the whole payload
    // stays one path segment and the route still matches.
    navController.navigate(
        MERCHANT_OPINION_PHOTO_LIST_ROUTE.replace("{$MERCHANT_OPINION_PHOTO_LIST}", Uri.encode(Gson().toJson(args)))
    )
}

fun NavGraphBuilder.merchantOpinionPhotoListScreen(
    goBack: () -> Unit,
) {
    composable(
        route = MERCHANT_OPINION_PHOTO_LIST_ROUTE,
        arguments = listOf(navArgument(MERCHANT_OPINION_PHOTO_LIST) { type = NavType.StringType; nullable = true }),
    ) {
        // Scoped to this back stack entry, so its SavedStateHandle holds this entry's argument.
        val viewModel: MerchantPhotoCommentViewModel = hiltViewModel()
        val uiState by viewModel.viewState.collectAsState()
        // The screen gets only the state and the back callback; no actions are sent back to the
        // view model.
        MerchantPhotoCommentDialogScreen(
            uiState = uiState,
            onBackClick = goBack,
        )
    }
}
