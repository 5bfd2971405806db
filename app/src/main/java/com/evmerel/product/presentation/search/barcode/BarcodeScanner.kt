/*
 * Shows a full-screen back-camera preview with a centered 280 by 160 dp frame of corner marks, and
 * sends camera frames to a BarcodeAnalyzer. The composable builds a PreviewView and requests the
 * camera provider. When that request completes, it calls bindBarcodeScanner on the main thread.
 * That function attaches a preview and an image-analysis use case, whose analyzer runs on a
 * single-thread executor that is shut down when the composable leaves. A remembered string shared
 * between them holds the last forwarded barcode.
 */
package com.evmerel.product.presentation.search.barcode

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.evmerel.ui.ext.automationTag
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Gerçek kamera preview'ı + barkod tespiti.
 */
@Composable
fun BarcodeScanner(
    onBarcodeDetected: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Kept with remember so recomposition reuses one executor, and the same instance is keyed into
    // the DisposableEffect that shuts it down.
    val cameraExecutor = remember { Executors.newSingleThreadExecutor() }
    DisposableEffect(cameraExecutor) {
        onDispose { cameraExecutor.shutdown() }
    }

    // Aynı barkodu birden fazla kez göndermeyi önle
    val lastScanned = remember { mutableStateOf("") }

    Box(modifier = modifier.fillMaxSize().automationTag("barcode-camera-view")) {
        // ── Kamera Preview ─────────────────────────────────────────────────────
        AndroidView(
            factory = { ctx ->
                PreviewView(ctx).also { pv ->
                    val future = ProcessCameraProvider.getInstance(ctx)
                    // The listener runs on the main thread only after the provider future has
                    // finished, which bindBarcodeScanner relies on.
                    future.addListener(
                        {
                            bindBarcodeScanner(
                                cameraProviderFuture = future,
                                lifecycleOwner = lifecycleOwner,
                                previewView = pv,
                                executor = cameraExecutor,
                                onBarcodeDetected = onBarcodeDetected,
                                lastScanned = lastScanned,
                            )
                        },
                        ContextCompat.getMainExecutor(ctx),
                    )
                }
            },
            modifier = Modifier.fillMaxSize(),
        )

        // ── Tarama Kılavuzu ────────────────────────────────────────────────────
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .width(280.dp)
                .height(160.dp)
                .clipToBounds(),
        ) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                val w = size.width
                val h = size.height
                // Each corner mark is two strokes of len pixels meeting at a corner of the box;
                // clipToBounds on the parent trims the half of each 4 dp stroke that lies past the
                // edge.
                val len = 30.dp.toPx()
                val sw = 4.dp.toPx()
                val col = Color.White

                // 4 köşe L işareti
                drawLine(col, Offset(0f, 0f), Offset(len, 0f), strokeWidth = sw)
                drawLine(col, Offset(0f, 0f), Offset(0f, len), strokeWidth = sw)
                // Right-side marks start at w - len: at a density of 2, w is 560 px and len 60 px,
                // so this stroke runs from x 500 to 560.
                drawLine(col, Offset(w - len, 0f), Offset(w, 0f), strokeWidth = sw)
                drawLine(col, Offset(w, 0f), Offset(w, len), strokeWidth = sw)
                drawLine(col, Offset(0f, h), Offset(len, h), strokeWidth = sw)
                drawLine(col, Offset(0f, h - len), Offset(0f, h), strokeWidth = sw)
                drawLine(col, Offset(w - len, h), Offset(w, h), strokeWidth = sw)
                drawLine(col, Offset(w, h - len), Offset(w, h), strokeWidth = sw)
            }
        }
    }

    LaunchedEffect(Unit) {
    }
}

private fun bindBarcodeScanner(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    lifecycleOwner: LifecycleOwner,
    previewView: PreviewView,
    executor: ExecutorService,
    onBarcodeDetected: (String) -> Unit,
    lastScanned: MutableState<String>,
) {
    // The future has already completed when this runs, so get() returns the provider without
    // waiting.
    val provider = cameraProviderFuture.get()

    val preview = Preview.Builder().build().also {
        it.setSurfaceProvider(previewView.surfaceProvider)
    }

    // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so analysis works on
    // the newest frame instead of a backlog.
    val analyzer = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .build()
        .also {
            // The wrapper forwards a barcode only when it differs from the last forwarded one, so
            // only back-to-back repeats are dropped: scanning A, then B, then A reports A twice.
            it.setAnalyzer(executor, BarcodeAnalyzer(
                onBarcodeDetected = { barcode ->
                    if (lastScanned.value != barcode) {
                        lastScanned.value = barcode
                        onBarcodeDetected(barcode)
                    }
                },
            ))
        }

    val selector = CameraSelector.DEFAULT_BACK_CAMERA

    try {
        // Clears any earlier binding on this provider before the preview and analysis are bound to
        // the back camera.
        provider.unbindAll()
        provider.bindToLifecycle(lifecycleOwner, selector, preview, analyzer)

    } catch (_: Exception) {
        // Kamera bağlanamadı
    }
}
