/*
 * Shows the 3D verification step as a full-screen bottom sheet with a green band, a titled top bar
 * and the web view. The inner composable keeps the view it is given and passes it to the caller's
 * verify callback, and closing from the top bar hides the sheet before calling onDismiss.
 */
package com.evmerel.now.basket.checkout.masterpass.layouts.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import cardtek.masterpass.attributes.MasterPassWebView

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.now.basket.R
import com.evmerel.now.basket.checkout.masterpass.ext.MasterPass3DWebView
import com.evmerel.now.core.ui.component.topBar.EvmerelTopBar
import com.evmerel.now.core.ui.sheet.BaseSheetWithoutPin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun MasterPass3DSheet(
  sheetState: SheetState,
  scope: CoroutineScope,
  on3DVerify: (MasterPassWebView?) -> Unit,
  onDismiss: () -> Unit,
) {
  BaseSheetWithoutPin(
    peekHeight = 0.dp,
    modifier = Modifier.fillMaxSize(),
    shape = RectangleShape,
    sheetState = sheetState,
    containerColor = EvmerelColors.white,
    onDismiss = { onDismiss() },
  ) {
    // The spacer has no content, so its 16dp padding on each side makes a 32dp coloured band.
    Spacer(
      Modifier
        .fillMaxWidth()
        .background(EvmerelColors.bnGreen)
        .padding(16.dp)
    )
    // Hide suspends until the sheet is hidden, so onDismiss runs only after that.
    EvmerelTopBar(title = stringResource(id = R.string.now_masterpass_3D_title),
      onLeftClick = { scope.launch { sheetState.hide(); onDismiss() } })
    // The verify callback runs as a job launched on the given scope, not inside the click handler.
    MasterPass3D(on3DVerify = { view -> scope.launch { on3DVerify(view) } })
  }
}

@Composable
private fun MasterPass3D(on3DVerify: (MasterPassWebView?) -> Unit) {
  // The web view is kept once created and handed over when its page has finished loading.
  var webView: MasterPassWebView? = null
  Box(modifier = Modifier.fillMaxSize()) {
    // If onClick fires before inflatedView has set the view, on3DVerify receives null.
    MasterPass3DWebView(
      inflatedView = { view -> webView = view },
      onClick = { on3DVerify(webView) })
  }
}

@Preview
@Composable
private fun MasterPass3DPreview() {
  // The preview passes a callback that ignores the view.
  MasterPass3D {}
}
