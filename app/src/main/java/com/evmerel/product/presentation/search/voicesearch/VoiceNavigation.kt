/*
 * Adds a voice-search destination to a Compose navigation graph and hosts the voice screen, a
 * permission popup and a full-screen sheet that shows HTML text in a WebView. The destination gets
 * a VoiceViewModel and a SearchViewModel through Hilt. Voice screen actions go to the search view
 * model, while approval from the popup goes back to the voice view model. The popup's title and
 * description strings, stored when the voice screen asks for the popup, are what the info sheet
 * later shows, chosen by a step number.
 */
package com.evmerel.product.presentation.search.voicesearch

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.product.presentation.search.SearchViewModel
import com.evmerel.ui.service.LocalNavEffectService
import com.evmerel.ui.sheet.BaseSheetWithoutPin
import com.evmerel.ui.topBar.AgreementSheetTopBar
import kotlinx.coroutines.launch

const val VOICE_INFO = "VOICE_INFO"
/**
 * The route carries one path argument whose placeholder name is built from VOICE_INFO, giving
 * "VOICE_INFO_ROUTE/{VOICE_INFO}".
 */
const val VOICE_INFO_ROUTE = "VOICE_INFO_ROUTE/{$VOICE_INFO}"

fun NavController.navigateToVoice() {
    // Replacing the placeholder with an empty string leaves the argument segment blank, so the
    // navigated route is "VOICE_INFO_ROUTE/".
    this.navigate(VOICE_INFO_ROUTE.replace("{VOICE_INFO}", ""))
}

fun NavGraphBuilder.voiceScreen(onClose: () -> Unit) {
    // Forward enter and exit both slide left and pop enter and exit both slide right, each over
    // 400 ms. Content therefore moves leftward when opening and rightward when going back.
    composable(
        route = VOICE_INFO_ROUTE,
        enterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(400)
            )
        },
        exitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(400)
            )
        },
        popEnterTransition = {
            slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Right, animationSpec = tween(400)
            )
        },
        popExitTransition = {
            slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Right, animationSpec = tween(400)
            )
        },
    ) {
        val navEffectService = LocalNavEffectService.current

        // hiltViewModel is scoped to this back-stack entry, so both view models live as long as
        // this destination stays on the stack.
        val viewModel = hiltViewModel<VoiceViewModel>()
        val viewState by viewModel.viewState.collectAsState()

        val searchViewModel = hiltViewModel<SearchViewModel>()
        val searchViewState by searchViewModel.viewState.collectAsState()

        //Bottom Sheet
        var showDescriptionSheet by rememberSaveable { mutableStateOf(false) }
        // These strings are filled only by the showPermissionPopup callback. rememberSaveable
        // keeps them, together with the popup flag, across activity recreation.
        var agreementTitle by rememberSaveable { mutableStateOf("") }
        var agreementDescription by rememberSaveable { mutableStateOf("") }

        // Plain remember here means the sheet's visibility and step reset on configuration change,
        // unlike the popup state above.
        var isSheetVisible by remember { mutableStateOf(false) }
        var bottomSheetStep by remember { mutableIntStateOf(0) }
        // Passing true skips the partially expanded state, so the sheet opens fully or not at all.
        val sheetState = rememberModalBottomSheetState(true)

        VoiceScreen(
            onBackPressed = onClose,
            viewModel = viewModel,
            uiState = viewState,
            onAction = {
                searchViewModel.onTriggerAction(it)
            },
            showPermissionPopup = { title, description, shouldShow ->
                showDescriptionSheet = shouldShow
                agreementTitle = title
                agreementDescription = description
            },
            questionClicked = {
                bottomSheetStep = 1
                isSheetVisible = true
            })

        //Voice Info Page
        if (showDescriptionSheet) {
            // Closing the popup also runs the destination's onClose, leaving the screen. Approving
            // only hides the popup and sends VoiceApproved(true). The content callback sets the
            // step and toggles visibility, so a second call while the sheet is open closes it.
            VoicePermissionPopup(
                onClose = {
                    showDescriptionSheet = false
                    onClose.invoke()
                },
                linkText = "",
                approveBtn = {
                    showDescriptionSheet = false
                    viewModel.onTriggerAction(VoiceScreenAction.VoiceApproved(true))
                },
                content = { step ->
                    bottomSheetStep = step
                    isSheetVisible = !isSheetVisible
                }
            )
        }

        //Bottom Sheet (Info Texts)
        val coroutineScope = rememberCoroutineScope()
        // The sheet exists in composition only while isSheetVisible is true. Both the question
        // button (step 1) and the popup (any step) open it.
        if (isSheetVisible) {
            // Step 1 pairs the heading "Bilgilendirme Metni" with agreementDescription, and step 2
            // pairs "Aydınlatma Metni" with agreementTitle. Any other step yields an empty heading
            // and empty body.
            BaseSheetWithoutPin(
                closeClick = {
                    isSheetVisible = false
                }, modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding(),
                shape = RectangleShape,
                state = sheetState,
                containerColor = EvmerelColors.white,
                sheetTopBar = {
                    val pageText = if (bottomSheetStep == 1) "Bilgilendirme Metni" else if (bottomSheetStep == 2) "Aydınlatma Metni" else ""
                    AgreementSheetTopBar(title = pageText, onClose = {
                        coroutineScope.launch {
                            // hide() suspends, so it runs in the composition's coroutine scope.
                            // The visibility flag is cleared first, in the same launch.
                            isSheetVisible = false
                            sheetState.hide()
                        }
                    })
                },
                heightIn = 70.dp,
                content = {
                    val pageText = if (bottomSheetStep == 1) agreementDescription else if (bottomSheetStep == 2) agreementTitle else ""
                    ShowDescriptionSheet(pageText)
                })
        }
    }
}

@Composable
fun ShowDescriptionSheet(agreementDescription: String) {
    // Fills the sheet's width and height with a white background so the WebView below has the full
    // area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(EvmerelColors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The HTML is loaded only inside factory, which runs once when the view is created. With
        // no update block, a later change to agreementDescription is not reloaded into the
        // existing WebView. The empty base URL and history URL pass no origin for relative links.
        AndroidView(
            factory = { context ->
                val webView = WebView(context)
                webView.webViewClient = WebViewClient()
                val data = agreementDescription
                webView.loadDataWithBaseURL("", data, "text/html", "UTF-8", "")
                webView
            }, modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxSize()
        )
    }
}
