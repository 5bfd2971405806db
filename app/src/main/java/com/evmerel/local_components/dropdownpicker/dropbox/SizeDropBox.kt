/*
 * Builds the size-selection block of a dropdown picker: a title row that can show a find-my-size
 * button, a dropdown driven by a DropdownState, and a stock warning shown under it when asked.
 * Click handling is passed up to the caller through callbacks. A private helper also plays a
 * horizontal shake on an Animatable offset and fires haptic feedback.
 */
package com.evmerel.local_components.dropdownpicker.dropbox

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.evmerel_local_components.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.select.DropDown
import com.evmerel.components.items.select.DropdownState
import com.evmerel.components.items.select.SelectSize
import com.evmerel.components.items.select.SelectWidth
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag
import com.evmerel.local_components.dropdownpicker.layouts.FindMySizeButton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun DropboxTitle(
  showFindMySizeButton: Boolean,
  onFindSizeClicked: () -> Unit,
  testId: String = ""
) {
  // Title text and the optional button share one Box, so the button is laid over the same row
  // rather than placed after it.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .automationTag(TestTags.DropdownPicker.container(testId, "title")),
    contentAlignment = Alignment.TopStart
  ) {
    Text(
      modifier = Modifier
        .align(Alignment.CenterStart)
        .automationTag(TestTags.DropdownPicker.title(testId)),
      text = stringResource(R.string.text_size),
      style = EvmerelTypography.h6,
      color = EvmerelComponent.foregroundDefaultColors.primary
    )

    if (showFindMySizeButton) {
      FindMySizeButton(onFindSizeClicked, testId)
    }
  }
}

@Composable
fun SizeDropBox(
  state: DropdownState,
  showFindMySizeButton: Boolean,
  showStockWarning: Boolean,
  onFindSizeClicked: () -> Unit,
  onDropboxClicked: () -> Unit,
  testId: String = ""
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .automationTag(TestTags.DropdownPicker.container(testId)),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    DropboxTitle(
      showFindMySizeButton,
      onFindSizeClicked,
      testId
    )

    Spacer(modifier = Modifier.height(9.dp))

    // The label follows the state: a Selected state shows its own text, any other state shows the
    // fixed prompt. A Passive state marks the dropdown as an error, with empty error text.
    DropDown(
      state = state,
      size = SelectSize.MEDIUM,
      unselectedTitle = when (state) {
        is DropdownState.Selected -> state.text
        else -> "Seç"
      },
      width = SelectWidth.MatchParent,
      isError = state is DropdownState.Passive,
      errorText = "",
      onClick = onDropboxClicked
    )

    // The warning needs both the caller's flag and a Selected state, so it stays hidden until a
    // size is chosen.
    if (showStockWarning && state is DropdownState.Selected) {
      Spacer(modifier = Modifier.height(12.dp))
      StockWarning(testId)
    }
  }
}

@Composable
private fun StockWarning(testId: String = "") {
  Text(
    modifier = Modifier.automationTag(TestTags.DropdownPicker.warning(testId)),
    text = stringResource(R.string.text_stock_warning),
    style = EvmerelTypography.p12,
    color = EvmerelComponent.foregroundSystemColors.danger
  )
}

/**
 * The shake runs in a coroutine on the given scope, so this returns at once while haptics fire
 * right away. With a null view only the animation plays.
 */
private fun animateText(
  offset: Animatable<Float, AnimationVector1D>,
  coroutineScope: CoroutineScope,
  view: View? = null
) {
  coroutineScope.launch {
    offset.animateTo(0f, shakeKeyframes)
  }
  // REJECT feedback needs API 30 or later; older devices fall back to LONG_PRESS.
  if (Build.VERSION.SDK_INT >= 30) {
    view?.performHapticFeedback(HapticFeedbackConstants.REJECT)
  } else view?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
}

private val shakeKeyframes: AnimationSpec<Float> = keyframes {
  durationMillis = 800
  (1..8).forEach {
    val direction = when (it % 3) {
      0 -> 4f
      1 -> -4f
      else -> 0f
    }
    // Integer math gives 800 / 10 = 80 ms steps, so keyframes sit at 80 to 640 ms. it % 3 yields
    // -4, 0, 4, -4, 0, 4, -4, 0, and animateTo settles on 0 at 800 ms.
    direction at durationMillis / 10 * it using FastOutLinearInEasing
  }
}
