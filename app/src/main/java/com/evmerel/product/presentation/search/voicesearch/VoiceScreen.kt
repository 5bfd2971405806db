/*
 * Runs a voice search screen: it asks for microphone access, keeps an Android SpeechRecognizer
 * listening in a restart loop tied to the lifecycle, and turns the recognized phrase into a search
 * action. VoiceScreen holds the recognition state in remembered Compose state, and the listener
 * built by createSpeechRecognizer writes into that state through callbacks. That state decides
 * whether the listening animation, the permission-denied prompt or the suggestion chips are shown,
 * and LoopingVideoView scales a looping clip with the microphone level. A finished utterance and a
 * tapped suggestion chip both end in onAction with SearchScreenAction.SearchButtonClicked carrying
 * the text.
 */
package com.evmerel.product.presentation.search.voicesearch

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.widget.VideoView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.search.SearchScreenAction
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.LocalNavEffectService
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import kotlinx.coroutines.delay

@Composable
fun VoiceScreen(
    onBackPressed:() ->Unit,
    viewModel: VoiceViewModel,
    uiState:VoiceScreenState,
    onAction:(SearchScreenAction)->Unit,
    showPermissionPopup: @Composable (String, String, showPopup:Boolean) -> Unit,
    questionClicked: () -> Unit,
){
    // This runs on every recomposition, not once, so the bottom bar is hidden again each time the
    // screen redraws.
    LocalNavEffectService.current.bottomBarVisibility(visible = false)
    val context = LocalContext.current
    val navController = LocalNavEffectService.current.navController
    // recognizedText is overwritten by both partial and final results, so it always holds the
    // latest best guess rather than an accumulated transcript.
    var recognizedText by remember { mutableStateOf("") }
    // Despite its name, this flag turns true when the recognizer reports the beginning of speech.
    // Nothing in this file sets it back to false.
    var isPartialResult by remember { mutableStateOf(false) }
    // Set to true by onEndOfSpeech and never reset here, so the auto-search below can only start
    // once for this screen instance.
    var isSpeechEnded by remember { mutableStateOf(false) }
    var permissionDenied by remember { mutableStateOf(false) }
    var isPermissionGranted by remember { mutableStateOf(false) }
    var isListening by remember { mutableStateOf(false) }
    // Latest microphone level from onRmsChanged. It feeds only the video scale.
    var rmsDb by remember { mutableStateOf(0f) }
    val permissionState = rememberPermissionState(
        permission = android.Manifest.permission.RECORD_AUDIO
    )
    // Nullable because the recognizer is created lazily on ON_START, and only after permission is
    // granted.
    var speechRecognizer: SpeechRecognizer? by remember { mutableStateOf(null) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on both permission flags, so it re-runs whenever the system permission status changes,
    // including right after the user answers the dialog.
    LaunchedEffect(permissionState.status.isGranted,permissionState.status.shouldShowRationale) {
        if(permissionState.status.isGranted) {
            isPermissionGranted = true
            permissionDenied = false
        }else if(permissionState.status.isGranted.not() && permissionState.status.shouldShowRationale.not()){
            permissionDenied = true
            isPermissionGranted = false
        }else if (permissionState.status.shouldShowRationale) {
            permissionDenied = true
            isPermissionGranted = false
        }
    }
    // Without the popup, the microphone permission is requested directly
    if(uiState.showPopup == false) {
        // Keyed on Unit, so the request is launched at most once while this branch stays composed.
        // A later grant is picked up by the effect above, not here.
        LaunchedEffect(Unit) {
            if (!permissionState.status.isGranted) {
                permissionState.launchPermissionRequest()
            }
        }

        if (isPermissionGranted) {
            // The effect only enters composition once permission is granted. When the observer is
            // added, the lifecycle replays events up to its current state, so an already started
            // screen gets ON_START at once and creates a recognizer immediately.
            DisposableEffect(Unit) {
                val observer = LifecycleEventObserver { _, event ->
                    when (event) {
                        Lifecycle.Event.ON_START -> {
                            if (permissionState.status.isGranted) {
                                // Set before the recognizer is built, so the isAppInForeground
                                // value passed below is true at creation. It is passed as a plain
                                // Boolean, so later changes to isListening do not reach that
                                // listener.
                                isListening = true
                                // Each ON_START destroys the previous recognizer, creates a new
                                // one and replaces the reference. onDispose destroys the latest one.
                                speechRecognizer?.destroy()
                                speechRecognizer = createSpeechRecognizer(
                                    context,
                                    onResult = { recognizedText = it },
                                    onBeginningOfSpeech = { isPartialResult = it },
                                    onEndOfSpeech = { isSpeechEnded = it },
                                    onRmsChanged = { rmsDb = it },
                                    isAppInForeground = isListening
                                )
                            } else {
                                // This asks again if permission was revoked while the app was in
                                // the background and the screen is started again.
                                permissionState.launchPermissionRequest()
                            }
                        }

                        Lifecycle.Event.ON_STOP -> {
                            // stopListening and cancel end the current session but keep the
                            // object. The next ON_START destroys it, or onDispose does if the
                            // screen leaves first.
                            isListening = false
                            speechRecognizer?.apply {
                                stopListening()
                                cancel()
                            }
                        }

                        else -> {
                            // Every other event, including ON_RESUME and ON_PAUSE, only clears the
                            // flag and leaves the recognizer running.
                            isListening = false
                        }
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)

                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                    // Destroys whichever recognizer is current when the effect leaves composition,
                    // which also happens if permission flips back to not granted.
                    speechRecognizer?.destroy()
                }
            }
        }
    }
    // This is called on every composition. The popup composable decides from the third argument
    // whether anything is actually drawn.
    showPermissionPopup(uiState.voiceAgreementBody.toString(),uiState.voiceInfoAgreementBody.toString(),uiState.showPopup == true)
    Column(
        modifier = Modifier
            .automationTag("search-screen-container")
            .fillMaxSize()
            .background(EvmerelColors.black),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier
                .background(EvmerelColors.black)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            IconButton(
                onClick = onBackPressed,
                modifier = Modifier.size(26.dp)
            ) {
            }
            Text(
                text = stringResource(R.string.text_voice_search),
                modifier = Modifier.weight(1f),
                color = EvmerelComponent.borderInverseColors.primary,
                style = EvmerelTypography.h5,
                textAlign = TextAlign.Center
            )
            IconButton(
                onClick = questionClicked,
                modifier = Modifier.size(26.dp)
            ) {
            }
        }
        // Once speech has begun, the animation and the quoted live transcript appear above the
        // rest of the content.
        if (isPartialResult) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(EvmerelColors.black),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                LoopingVideoView(
                    modifier = Modifier
                        .width(280.dp)
                        .height(280.dp)
                        .padding(vertical = 20.dp),
                    uri = Uri.parse("android.resource://${context.packageName}/${R.raw.voice_listing_anim}"),
                    rmsDb = rmsDb
                )
                Text(
                    text = "\u201c$recognizedText\u201d",
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    color = Color.White,
                    style = EvmerelTypography.h2,
                    textAlign = TextAlign.Center
                )
            }
        }
        // The denied prompt replaces the greeting and suggestion chips. It does not replace the
        // listening animation above it.
        if (permissionDenied) {
            PermissionDeniedContent(
                context = context,
            )
        } else {
            VoiceSearchContent(
                viewModel = viewModel,
                uiState = uiState,
                navController = navController,
                onAction = onAction
            )

        }
        if (isSpeechEnded) {
            // An utterance that produced no text leaves the screen waiting, so no empty search is
            // sent.
            if (recognizedText.isNotEmpty()) {
                // Keyed on isSpeechEnded, which only goes from false to true, so this waits one
                // second and sends the search exactly once per screen instance.
                LaunchedEffect(isSpeechEnded) {
                    delay(1000)
                    onAction(SearchScreenAction.SearchButtonClicked(recognizedText))
                }

            }
        }
    }
}

@Composable
fun LoopingVideoView(modifier: Modifier = Modifier, uri: Uri, rmsDb: Float) {
    // The level is divided by ten, clamped to 0..1, and scaled to at most 0.35 extra size. For
    // example, rmsDb 5 gives 1 + 0.5 × 0.35 = 1.175, any negative level stays at 1.0, and anything
    // from 10 up caps at 1.35. animateFloatAsState smooths the jumps between callbacks.
    val scaleAnimation = animateFloatAsState(
        targetValue = 1f + (rmsDb / 10f).coerceIn(0f, 1f) * 0.35f, // örnek scale hesaplama
        label = "videoScaleAnim"
    )
    
    Box(
        modifier = modifier
            .graphicsLayer(
                scaleX = scaleAnimation.value,
                scaleY = scaleAnimation.value
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The factory runs only once and there is no update block, so a later change of uri is not
        // applied to the existing VideoView.
        AndroidView(
            factory = { context ->
                val videoView = VideoView(context)
                videoView.setVideoURI(uri)
                videoView.setOnPreparedListener { mediaPlayer: MediaPlayer ->
                    mediaPlayer.isLooping = true
                    videoView.start()
                }
                videoView
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Composable
fun PermissionDeniedContent(context: Context) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(Color.Black),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = "Mikrofon İznini Güncelle",
            modifier = Modifier.fillMaxWidth().padding(top = 150.dp),
            color = EvmerelComponent.foregroundInverseColors.secondary,
            style = EvmerelTypography.h3,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = "Sesli arama için Ayarlarından mikrofona erişimi izni vermelisin.",
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = EvmerelComponent.foregroundInverseColors.tertiary,
            style = EvmerelTypography.p14,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(32.dp))
        GlobalComponents.buttons.Secondary(
            text = "AYARLARA GİT",
            dimensions = ButtonDimensions.MEDIUM,
            width = EvmerelButtonWidth.WrapContent,
            onClick = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // A package-scheme URI with the app's own package name makes the settings
                    // intent open this app's details page, where the microphone permission can be
                    // switched on.
                    data = Uri.fromParts("package", context.packageName, null)
                }
                context.startActivity(intent)
            }
        )
    }
}

@Composable
fun VoiceSearchContent(
    viewModel: VoiceViewModel,
    uiState: VoiceScreenState,
    navController: NavHostController,
    onAction: (SearchScreenAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(Color.Black),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = "Merhaba! Ne arıyorsun?",
            modifier = Modifier.fillMaxWidth().padding(top = 100.dp),
            color = EvmerelComponent.foregroundInverseColors.secondary,
            style = EvmerelTypography.h3,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = "Ne aradığını ya da neye ihtiyacın olduğunu söyle\nsenin için en uygun ürünleri bulalım.",
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = EvmerelComponent.foregroundInverseColors.tertiary,
            style = EvmerelTypography.p14,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(32.dp))
        ScrollingSuggestionChips(viewModel = viewModel, uiState = uiState, navController = navController, onAction=onAction)
    }
}

@Composable
fun ScrollingSuggestionChips(
    viewModel: VoiceViewModel,
    uiState: VoiceScreenState,
    navController: NavHostController,
    onAction: (SearchScreenAction) -> Unit
) {
    // Horizontal pixel offset of the chip block. It is animated below to slide the chips leftward.
    val offsetX = remember { Animatable(0f) }
    // Measured width of the chip block. It stays 0 until the first layout pass, which holds back
    // the animation.
    var containerWidthPx by remember { mutableStateOf(0) }
    val horizontalScrollState = rememberScrollState()

    Row(
        modifier = Modifier
            .horizontalScroll(state = horizontalScrollState),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    containerWidthPx = coordinates.size.width
                }
                .offset { IntOffset(offsetX.value.toInt(), 0) }
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The suggestions are dealt round-robin into three rows. For 7 items, row one gets
                // indices 0, 3, 6, row two gets 1, 4 and row three gets 2, 5. A null list gives
                // three empty rows.
                val list1 = uiState.voice?.filterIndexed { index, _ -> index % 3 == 0 } ?: listOf()
                val list2 = uiState.voice?.filterIndexed { index, _ -> index % 3 == 1 } ?: listOf()
                val list3 = uiState.voice?.filterIndexed { index, _ -> index % 3 == 2 } ?: listOf()

                // Inside the horizontal scroll the width is unbounded, so each FlowRow lays its
                // chips out on a single line and maxLines does not come into play.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    maxLines = 3
                ) {
                    list1.forEach { suggestionChip ->
                        SuggestionChip(suggestionChip, navController,onAction)
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    maxLines = 3
                ) {
                    list2.forEach { suggestionChip ->
                        SuggestionChip(suggestionChip, navController,onAction)
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    maxLines = 3
                ) {
                    list3.forEach { suggestionChip ->
                        SuggestionChip(suggestionChip, navController,onAction)

                    }
                }
            }
        }

        // This restarts whenever the measured width changes. animateTo continues from the current
        // offset toward the new negative width.
        LaunchedEffect(containerWidthPx) {
            if (containerWidthPx > 0) {
                // The offset moves linearly from its start to minus the block width over 1,000 ×
                // 1,000 = 1,000,000 ms, about 16.7 minutes, then jumps back and repeats. This
                // makes a very slow ticker.
                offsetX.animateTo(
                    targetValue = -containerWidthPx.toFloat(),
                    animationSpec = infiniteRepeatable(
                        animation = tween(
                            durationMillis = 1000 * 1000,
                            easing = LinearEasing
                        ),
                        repeatMode = RepeatMode.Restart
                    )
                )
            }
        }
    }
}
@Composable
fun SuggestionChip(
    text: String,
    navController: NavHostController,
    onAction: (SearchScreenAction) -> Unit
) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(EvmerelComponent.backgroundInverseColors.secondary)
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .clickable {
                // A tapped chip sends the same search action as a finished utterance, with the
                // chip text as the query.
                onAction(SearchScreenAction.SearchButtonClicked(text))
            },
        contentAlignment = Alignment.TopStart
    ) {
        Text(text = text, color = EvmerelComponent.foregroundInverseColors.tertiary, style = com.evmerel.components.uioptions.EvmerelTypography.p14)
    }
}

fun createSpeechRecognizer(
    context: Context,
    onResult: (String) -> Unit,
    onBeginningOfSpeech: (Boolean) -> Unit,
    onEndOfSpeech: (Boolean) -> Unit,
    onRmsChanged: (Float) -> Unit,
    isAppInForeground: Boolean
): SpeechRecognizer {
    // The recognizer should be created on the main thread, and here it is called from a lifecycle
    // callback or composition, which both run there.
    val speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
    val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
        putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        // This forces Turkish recognition regardless of the device locale.
        putExtra(RecognizerIntent.EXTRA_LANGUAGE, "tr-TR")
        // Partial results let onPartialResults push live text to the screen while the user is
        // still speaking.
        putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
    }

    speechRecognizer.setRecognitionListener(object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() { onBeginningOfSpeech(true) }
        override fun onRmsChanged(rmsdB: Float) { onRmsChanged(rmsdB) }
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() { onEndOfSpeech(true) }
        override fun onPartialResults(partialResults: Bundle?) {
            // Only the top-ranked hypothesis is used. An empty or missing list is ignored, so the
            // previous text stays on screen.
            partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()?.let {
                onResult(it)
            }
        }
        override fun onResults(results: Bundle?) {
            results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()?.let {
                onResult(it)
            }
            // After a final result the recognizer starts listening again, which keeps recognition
            // continuous while this recognizer lives.
            if (isAppInForeground) {
                speechRecognizer.startListening(speechRecognizerIntent)
            }
        }
        override fun onError(error: Int) {
            // ERROR_CLIENT and ERROR_RECOGNIZER_BUSY are excluded from the retry, and both come up
            // when the client itself stops or restarts recognition. For other errors, cancel
            // clears the failed session before listening is restarted.
            if (isAppInForeground && error != SpeechRecognizer.ERROR_CLIENT && error != SpeechRecognizer.ERROR_RECOGNIZER_BUSY) {
                speechRecognizer.cancel()
                speechRecognizer.startListening(speechRecognizerIntent)
            }
        }
        override fun onEvent(eventType: Int, params: Bundle?) {}
    })

    // Listening starts before the recognizer is returned, so the caller gets an object that is
    // already active.
    speechRecognizer.startListening(speechRecognizerIntent)
    return speechRecognizer
}
