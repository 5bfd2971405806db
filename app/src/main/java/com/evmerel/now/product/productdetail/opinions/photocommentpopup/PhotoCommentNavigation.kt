/*
 * Wires the review photo gallery into Navigation Compose. navigateToOpinionPhotoList encodes an
 * OpinionPhotoListArgs into the route's only path argument, and the destination gets a
 * PhotoCommentViewModel, which reads that argument back, and renders its state.
 */
package com.evmerel.now.product.productdetail.opinions.photocommentpopup

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evmerel.now.core.ui.ext.putObjectToArgs

const val OPINION_PHOTO_LIST_ROUTE = "OPINION_PHOTO_LIST_ROUTE/{$OPINION_PHOTO_LIST_ARGS}"

fun NavController.navigateToOpinionPhotoList(args: OpinionPhotoListArgs) {
    // The literal placeholder is swapped for the encoded args, so the route pattern and this
    // replace must name the same key.
    navigate(OPINION_PHOTO_LIST_ROUTE.replace("{$OPINION_PHOTO_LIST_ARGS}", putObjectToArgs(args)))
}

fun NavGraphBuilder.opinionPhotoListScreen(onBackClick: () -> Unit) {
    composable(route = OPINION_PHOTO_LIST_ROUTE) {
        val viewModel = hiltViewModel<PhotoCommentViewModel>()
        val uiState by viewModel.viewState.collectAsState()
        PhotoCommentDialogScreen(uiState = uiState, onBackClick = onBackClick)
    }
}
