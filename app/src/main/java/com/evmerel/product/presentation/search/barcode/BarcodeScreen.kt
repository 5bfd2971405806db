/*
 * Lets the user look up a product by barcode, either by scanning it with the camera or by typing
 * its 13 digits. Both paths write into one shared `barcode` state and send `BarcodeCheck` to the
 * view model. When the view model's state exposes a `productId`, an effect opens the product
 * detail screen and then sends `ClearProduct`. Camera permission is requested on first composition
 * and again when scan mode is chosen, and the scan area shows one of three views: granted,
 * rationale or waiting. In manual mode a one-shot focus flag, consumed by an effect, moves focus
 * into `CenteredNumberInput`, which keeps only digits and shows the view model's not-found error.
 */
package com.evmerel.product.presentation.search.barcode

import android.Manifest
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.presentation.R
import com.evmerel.product.presentation.detail.navigateToProductDetail
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.localNavEffectService
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

/**
 * Full-screen barcode search. `onBackPressed` is wired only to the header back icon, and
 * `viewModel` both receives the barcode checks and supplies the `productId` and error state read
 * back by this screen.
 */
@OptIn(ExperimentalPermissionsApi::class)

@Composable
fun BarcodeScreen(
    onBackPressed: () -> Unit,
    viewModel: BarcodeViewModel
) {
    // Called in the composable body rather than in an effect, so the bottom bar is set hidden
    // again on every recomposition of this screen.
    localNavEffectService.current.bottomBarVisibility(false)

    // The permission status is read during composition, so granting or denying camera access
    // recomposes the screen and switches the scan area between its branches.
    val permissionState = rememberPermissionState(Manifest.permission.CAMERA)
    // May be null when no software keyboard controller is available, which is why the scan button
    // calls `hide` with a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Shared between the manual-entry effect that calls `requestFocus` and the text field that
    // attaches it through `Modifier.focusRequester`.
    val focusRequester = remember { androidx.compose.ui.focus.FocusRequester() }
    // One-shot flag: the manual-entry button sets it to true, and the effect in the manual branch
    // requests focus and then resets it to false.
    val shouldRequestFocus = remember { mutableStateOf(false) }

    // Starts as true, so the screen opens in camera mode. This one value drives the button borders
    // and colours, the body branch and the bottom hint.
    val isScan = remember { mutableStateOf(true) }
    // Holds the last scanned or typed barcode. The scanner callback compares against it to drop
    // repeats, and the manual button clears it, so switching modes never carries digits into the
    // text field.
    val barcode = remember { mutableStateOf("") }


    // Keyed on Unit, so this runs once when the screen enters composition. `isScan` is always true
    // at that moment, so in practice it asks for camera access on first open only when access is
    // not yet granted.
    LaunchedEffect(Unit) {
        if (!permissionState.status.isGranted && isScan.value) {
            permissionState.launchPermissionRequest()
        }
    }
    // Stacks a fixed header row above a body that fills the rest of the screen.
    Column(
        modifier = Modifier.automationTag("barcode-screen-container")
    ) {
        Row(
            modifier = Modifier
                .background(EvmerelColors.black)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = onBackPressed,
                modifier = Modifier.size(26.dp)
            ) {
                ComposableSingletonsBarcodeScreenKt.backIcon()
            }

            // The `fillMaxWidth` text takes the width left after the 26dp back button, so the
            // title is centred in that space rather than across the whole screen.
            Text(
                text = stringResource(id = R.string.text_barcode_title),
                modifier = Modifier.fillMaxWidth(),
                color = EvmerelComponent.borderInverseColors.primary,
                style = EvmerelTypography.h5,
                textAlign = TextAlign.Center
            )

        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(EvmerelColors.black)
                .padding(top = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Mode toggle. Each button takes half the width through `weight(1f)`, and the active
            // one gets a 1dp border while the other gets 0.5dp. The scan button hides the keyboard
            // and asks for permission if it is missing. The manual button clears `barcode` and
            // raises `shouldRequestFocus`.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // Barkod Tarat Button
                OutlinedButton(
                    onClick = {
                        isScan.value = true
                        keyboardController?.hide()
                        if (!permissionState.status.isGranted) {
                            // Tapping scan again while access is missing relaunches the system
                            // request, so the user is not stuck on the waiting spinner.
                            permissionState.launchPermissionRequest()
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    shape = RectangleShape,
                    border = BorderStroke(
                        1.dp.takeIf { isScan.value }
                            ?: 0.5.dp, EvmerelComponent.borderInverseColors.primary
                    )
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painterResource(id = EvmerelIcons.BI_BARCODE_LIGHT.id),
                            "Barkod Tara",
                            modifier = Modifier.size(24.dp),
                            tint = if (isScan.value) EvmerelComponent.foregroundInverseColors.primary else EvmerelComponent.foregroundDefaultColors.secondary
                        )
                        Spacer(Modifier.height(4.dp))
                        // Both the `color` argument and the style's colour are set to the same
                        // value, and in Compose the explicit `color` argument takes precedence
                        // over the style's.
                        Text(
                            text = "Barkod Tarat", color = if (isScan.value) EvmerelComponent.borderInverseColors.primary else EvmerelComponent.foregroundDefaultColors.secondary,
                            style = EvmerelTypography.p12.copy(
                                color = if (isScan.value) EvmerelComponent.borderInverseColors.primary
                                else EvmerelComponent.foregroundDefaultColors.secondary
                            )
                        )
                    }
                }

                // El ile Gir Button
                OutlinedButton(
                    onClick = {
                        isScan.value = false
                        shouldRequestFocus.value = true
                        barcode.value = ""
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    shape = RectangleShape,
                    border = BorderStroke(
                        1.dp.takeIf { !isScan.value }
                            ?: 0.5.dp, EvmerelComponent.borderInverseColors.primary
                    )
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painterResource(id = EvmerelIcons.BI_CALCULATOR_LIGHT.id),
                            "El ile Gir",
                            modifier = Modifier.size(24.dp),
                            tint = if (!isScan.value) EvmerelComponent.borderInverseColors.primary else EvmerelComponent.foregroundDefaultColors.secondary
                        )
                        Spacer(Modifier.height(4.dp))
                        Text(
                            text = "El ile Gir",
                            color = if (!isScan.value) EvmerelComponent.borderInverseColors.primary else EvmerelComponent.foregroundDefaultColors.secondary
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(32.dp))
            // `weight(1f)` gives this box all the height left after the toggle row and the spacer.
            // The camera preview, the manual input, the navigation effect and the bottom hint all
            // share this box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                when {
                    isScan.value -> {
                        when {
                            // Only after access is granted is the camera composable placed. Before
                            // that, one of the two branches below is shown instead.
                            permissionState.status.isGranted -> {
                                BarcodeScanner(
                                    onBarcodeDetected = { barcodeValue ->
                                        if (barcodeValue != barcode.value) {
                                            // Repeats are dropped: if the scanner reports "A",
                                            // "A", "B", only "A" and "B" reach the view model.
                                            // Because the manual button clears `barcode`, scanning
                                            // the same code again after visiting manual mode is
                                            // sent again.
                                            barcode.value = barcodeValue
                                            viewModel.onTriggerAction(
                                                BarcodeInfoScreenAction.BarcodeCheck(
                                                    barcodeValue
                                                )
                                            )
                                        }
                                    },
                                    modifier = Modifier.fillMaxSize()
                                )
                            }

                            // Accompanist reports `shouldShowRationale` when the user has denied
                            // access but the system dialog can still be shown, so this view
                            // explains why and offers a button that asks again.
                            permissionState.status.shouldShowRationale -> {
                                Column(
                                    modifier = Modifier
                                        .align(Alignment.Center),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Icon(
                                        painterResource(id = EvmerelIcons.BI_LIGHT_WARNING.id),
                                        contentDescription = "Kamera İzni",
                                        modifier = Modifier.size(48.dp),
                                        tint = EvmerelComponent.accentBrandColors.quinary
                                    )
                                    Spacer(Modifier.height(16.dp))
                                    Text(
                                        text = "Barkod tarayabilmek için\nkamera iznine ihtiyacımız var",
                                        color = Color.White,
                                        textAlign = TextAlign.Center,
                                        style = EvmerelTypography.p16
                                    )
                                    Spacer(Modifier.height(16.dp))
                                    OutlinedButton(
                                        onClick = { permissionState.launchPermissionRequest() },
                                        border = BorderStroke(
                                            1.dp,
                                            EvmerelComponent.borderInverseColors.primary
                                        )
                                    ) { ComposableSingletonsBarcodeScreenKt.allowButtonText(this) }
                                }
                            }

                            else -> {
                                // Covers every not-granted state without a rationale, including
                                // the time before the user has answered the first request.
                                Column(
                                    modifier = Modifier
                                        .align(Alignment.Center),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    CircularProgressIndicator(color = EvmerelComponent.borderInverseColors.primary)
                                    Spacer(Modifier.height(16.dp))
                                    Text(
                                        text = "Kamera izni bekleniyor...",
                                        color = Color.White,
                                        textAlign = TextAlign.Center,
                                        style = EvmerelTypography.p16
                                    )
                                }
                            }
                        }
                    }

                    else -> {
                        // Runs when the manual branch enters composition and whenever the flag
                        // changes. Resetting the flag relaunches the effect, which then does
                        // nothing. `requestFocus` runs after composition, so the text field's
                        // focus modifier is already attached by then.
                        LaunchedEffect(shouldRequestFocus.value) {
                            if (shouldRequestFocus.value) {
                                focusRequester.requestFocus()
                                shouldRequestFocus.value = false
                            }
                        }
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .align(Alignment.Center),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The 13 digits named here match the `take(13)` limit in
                            // `CenteredNumberInput` and the length checks that trigger the lookup
                            // and the error display.
                            Text(
                                text = "Ürünün barkodu üzerindeki 13 haneli numarayı \nyaz, hızlıca istediğin ürünü bulalım!",
                                modifier = Modifier
                                    .padding(vertical = 0.dp, horizontal = 16.dp),
                                color = EvmerelComponent.borderInverseColors.primary,
                                style = EvmerelTypography.p16,
                                textAlign = TextAlign.Center,
                            )

                            Image(
                                painterResource(id = R.drawable.qr_frame),
                                "",
                                modifier = Modifier
                                    .padding(vertical = 20.dp, horizontal = 0.dp)
                                    .width(224.dp)
                                    .height(49.dp)
                            )

                            // CenteredNumberInput bileşeniyle çağır
                            CenteredNumberInput(
                                value = barcode.value,
                                onValueChange = {
                                    barcode.value = it
                                    if (it.length > 12) {
                                        // The input is already capped at 13 digits, so `length >
                                        // 12` means exactly 13. For example, typing the 13th digit
                                        // of 8691234567890 sends one `BarcodeCheck`. Fewer digits
                                        // send nothing.
                                        viewModel.onTriggerAction(
                                            BarcodeInfoScreenAction.BarcodeCheck(
                                                it
                                            )
                                        )
                                    }
                                },
                                viewModel = viewModel,
                                focusRequester = focusRequester

                            )
                        }
                    }
                }

                // This runs in an effect keyed on productId. ClearProduct is sent right after
                // navigating so the same productId does not trigger navigation again.
                val productId = viewModel.viewState.collectAsState().value.productId
                // The controller is read during composition and captured by the effect below when
                // `productId` changes.
                val navController = localNavEffectService.current.navController
                LaunchedEffect(productId) {
                    if (productId != null) {
                        // The id is turned into a string before it is handed to the detail
                        // navigation.
                        navigateToProductDetail(
                            navController,
                            productId.toString()
                        )
                        viewModel.onTriggerAction(BarcodeInfoScreenAction.ClearProduct)
                    }
                }

                // Ürünün barkodunu tarat alt metni
                if (isScan.value && permissionState.status.isGranted) {
                    // Overlaid at the bottom of the box on top of the camera preview, and shown
                    // only while the scanner itself is visible.
                    Text(
                        text = "Aradığın ürünün barkodunu tarat,\nhızlıca bulalım!",
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 32.dp),
                        color = Color.White,
                        style = EvmerelTypography.p16,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Controlled digit-only field. `value` comes from the caller's `barcode` state, and every edit is
 * sent back through `onValueChange` after filtering. It also reads the view model's error state
 * and sends it `ClearError`.
 */
@Composable
fun CenteredNumberInput(
    value: String,
    onValueChange: (String) -> Unit,
    viewModel: BarcodeViewModel,
    focusRequester: androidx.compose.ui.focus.FocusRequester
) {
    // Letters and separators are dropped before the cap is applied. Pasting "869-1234 5678901"
    // keeps 14 digits and then passes on the first 13, "8691234567890". The number keyboard and
    // `singleLine` keep normal typing within the same limits.
    BasicTextField(
        value = value,
        onValueChange = { input ->
            // sadece rakamları al
            val filtered = input.filter { it.isDigit() }
            onValueChange(filtered.take(13)) // maksimum 13 hane

        },
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester), // FocusRequester ekleyin
        textStyle = EvmerelTypography.h3.copy(
            color = Color.White,
            textAlign = TextAlign.Center
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        singleLine = true,
        cursorBrush = SolidColor(Color(0xFF216BFF)),
        decorationBox = { innerTextField ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The decoration box must call `innerTextField` exactly once. Here it places the
                // editable text above the underline and the error row.
                innerTextField()

                Spacer(modifier = Modifier.height(8.dp)) // Metin ile çizgi arası boşluk

                // Draws the underline: a 1dp white bar at 90% of the width, inset further by its
                // horizontal padding.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.9f) // Genişliği yüzde 90 yapıyoruz
                        .padding(horizontal = 20.dp, vertical = 10.dp)
                        .height(1.dp)
                        .background(Color.White)
                )
                // The warning appears only for a complete 13-digit value while the view model
                // reports an error, so a partly typed code never shows it.
                if (viewModel.viewState.collectAsState().value.isError==true && value.length==13) {
                    // Uyarı metni altta, ikonlu Row olarak göster
                    Spacer(modifier = Modifier.height(16.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = EvmerelIcons.BI_LIGHT_WARNING.id),
                            contentDescription = "BI_SHOP_LIGHT",
                            tint = EvmerelComponent.accentBrandColors.quinary
                        )
                        Spacer(Modifier.width(6.dp))
                        Text(
                            text = "Aradığın ürünü bulamadık.",
                            color = EvmerelComponent.accentBrandColors.quinary,
                            style = EvmerelTypography.p12
                        )
                    }
                }
                // Runs on each composition of the decoration box while the value is short, not
                // just once per edit. Deleting a digit after a failed lookup clears the error, so
                // typing back to 13 digits does not show the old warning before the new check
                // answers.
                if (value.length < 13) {
                    viewModel.onTriggerAction(BarcodeInfoScreenAction.ClearError)
                }
            }
        }

    )
}
