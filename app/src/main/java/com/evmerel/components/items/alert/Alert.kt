/*
 * Renders a colored alert banner with Jetpack Compose. The first ShowAlert renames its public
 * parameters and forwards them to the second. The second ShowAlert keeps a remembered visibility
 * flag. A one-off timer, the end icon button and the bottom action text each clear that flag,
 * which plays the slide-and-fade exit and reports through onDismiss. A custom layout modifier
 * places the banner either 50 pixels from the top or flush with the bottom of the available
 * height, using a height recorded on an earlier layout pass. The three previews at the end set the
 * color set and render EvmerelAlert variants in a Column.
 */
package com.evmerel.components.items.alert

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetMinusOne

import kotlinx.coroutines.delay

/**
 * ShowAlert as EvmerelAlert calls it: a dismissable alert hides itself like a toast, isTextBlack
 * draws the dark text of the warning look, rightIcon is the end icon, testTag the tag suffix and
 * onClickClose is told when the alert goes away. A null alignment shows the alert at the top.
 */
@Composable
fun ShowAlert(
    type: AlertColorType,
    message: String,
    dismissable: Boolean = true,
    isTextBlack: Boolean = false,
    rightIcon: EvmerelIcons? = null,
    buttonText: String? = null,
    alignment: AlertAlignment? = AlertAlignment.BOTTOM,
    testTag: String? = "",
    onClickBottomButton: (() -> Unit)? = null,
    onClickClose: (() -> Unit)? = null,
) = ShowAlert(
    colorType = type,
    message = message,
    toast = dismissable,
    endIcon = rightIcon,
    bottomButtonText = buttonText,
    onClickBottomButton = onClickBottomButton,
    isWarning = isTextBlack,
    alertAlignment = alignment ?: AlertAlignment.TOP,
    testTagSuffix = testTag.orEmpty(),
    onDismiss = onClickClose,
)

/**
 * Draws the banner and owns its dismissal. Visibility starts true and only ever moves to false, so
 * once hidden the alert stays hidden for the life of this composition. The timer, the end icon
 * button and the bottom action each set the flag to false and call onDismiss. Background color
 * comes from colorType. Text and icon colors come from isWarning.
 */
@Composable
fun ShowAlert(colorType: AlertColorType, message: String, toast: Boolean, endIcon: EvmerelIcons? = null,
                      bottomButtonText: String? = null, onClickBottomButton: (() -> Unit)? = null, isWarning: Boolean = false,
                      alertAlignment: AlertAlignment = AlertAlignment.TOP, testTagSuffix: String = "", onDismiss: (() -> Unit)? = null){
    // Visibility flag read by AnimatedVisibility. Setting it to false is the only way the alert is
    // hidden.
    val counterState = remember { mutableStateOf(true) }
    // A plain local rather than remembered state. The timer reads it before starting the delay and
    // sets it to false after the delay finishes.
    var firstTime = true
    // Height in pixels recorded by onGloballyPositioned and read by the layout modifier for bottom
    // placement. It starts at 0, so the first bottom placement uses y = maxHeight. The layout pass
    // reads this state, so the recorded value triggers a new placement.
    val boxHeight = remember { mutableIntStateOf(0) }
    // Toast alerts dismiss themselves after a short delay
    LaunchedEffect(key1 = true) {
        // Only toast alerts start the countdown. A non-toast alert stays visible until one of its
        // buttons is tapped.
        if (toast && firstTime) {
            // Four seconds.
            delay(4000)
            // If a button already hid the alert during the delay, the flag is false and onDismiss
            // is not called a second time.
            if (counterState.value) {
                onDismiss?.invoke()
                counterState.value = false
            }
            firstTime = false
        }
    }
    // Shows the content only while the flag is true. Entering slides vertically and fades in;
    // leaving reverses both.
    AnimatedVisibility(
        visible = counterState.value,
        enter = slideInVertically() + fadeIn(),
        exit = slideOutVertically() + fadeOut()
    ) {
        // Padded container that records its height and then shifts its content with a custom
        // placement.
        Box(modifier = Modifier
            .padding(Dimensions.MEDIUM)
            .onGloballyPositioned {
                // Example: a measured height of 300 stored here, with a maxHeight of 2000, gives a
                // bottom placement at y = 1700.
                boxHeight.intValue = it.size.height
            }
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // Reports the content's own size, so only the drawing position moves, not the
                // space the Box takes up.
                layout(placeable.width, placeable.height) {
                    // Bottom alignment places the banner so its recorded height ends at the
                    // maximum height. Every other alignment uses a fixed y of 50 pixels, since
                    // IntOffset is in pixels and not scaled by density.
                    placeable.place(
                        IntOffset(
                            x = 0,
                            y = if (alertAlignment == AlertAlignment.BOTTOM) constraints.maxHeight - boxHeight.intValue else 50
                        )
                    )
                }
            }, contentAlignment = Alignment.TopStart) {
            // Full-width surface tagged for automation with the suffix and the color type's string
            // form. Its background is painted by drawBehind before the inner padding is applied.
            Surface(modifier = Modifier
                .fillMaxWidth()
                .automationTag(TestTags.Alert.container(suffix = testTagSuffix, alertType = colorType.toString()))
                .drawBehind {
                    // INFORMATIONAL, DANGER and WARNING each get their own system background
                    // color. Any other type falls through to success.
                    drawRect(color = if (colorType == AlertColorType.INFORMATIONAL) {
                        EvmerelComponent.backgroundSystemColors.informative
                    } else if (colorType == AlertColorType.DANGER) {
                        EvmerelComponent.backgroundSystemColors.danger
                    } else if (colorType == AlertColorType.WARNING) {
                        EvmerelComponent.backgroundSystemColors.warning
                    } else {
                        EvmerelComponent.backgroundSystemColors.success
                    }

                    )
                }
                .padding(Dimensions.MEDIUM), tonalElevation = 100.dp) {
                // Paints the same type-based color behind the column, so the content area matches
                // the surface.
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .drawBehind {
                        drawRect(
                            color = if (colorType == AlertColorType.INFORMATIONAL) {
                                EvmerelComponent.backgroundSystemColors.informative
                            } else if (colorType == AlertColorType.DANGER) {
                                EvmerelComponent.backgroundSystemColors.danger
                            } else if (colorType == AlertColorType.WARNING) {
                                EvmerelComponent.backgroundSystemColors.warning
                            } else {
                                EvmerelComponent.backgroundSystemColors.success
                            }
                        )
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    // The message takes the remaining width through weight 1f, which keeps the
                    // optional icon button at the end of the row.
                    Row(horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                        Text(
                            text = message,
                            color = if (isWarning) {
                                // Warning-style alerts use the default foreground color. All
                                // others use the inverse foreground.
                                EvmerelComponent.foregroundDefaultColors.primary
                            } else {
                                EvmerelComponent.foregroundInverseColors.primary
                            },
                            style = EvmerelTypography.h6,
                            modifier = Modifier
                                .weight(1f)
                        )
                        // The end icon appears only when one is passed. Tapping it hides the alert
                        // and then calls onDismiss. It carries the close-button test tag whatever
                        // icon it shows.
                        endIcon?.let { icon ->
                            IconButton(
                                modifier = Modifier
                                    .automationTag(TestTags.Alert.closeButton(suffix = testTagSuffix))
                                    .padding(start = Dimensions.MEDIUM)
                                    .size(Dimensions.LARGE),
                                onClick = {
                                    counterState.value = false
                                    onDismiss?.invoke()
                                }) {
                                // The tint follows isWarning, matching the message text.
                                Icon(
                                    imageVector = ImageVector.vectorResource(icon.id.safeGetMinusOne()),
                                    contentDescription = stringResource(R.string.text_close_icon_description),
                                    tint = if (isWarning) {
                                        EvmerelComponent.foregroundDefaultColors.primary
                                    } else {
                                        EvmerelComponent.foregroundInverseColors.primary
                                    }
                                )
                            }
                        }
                    }
                    // The action row is added only for a non-null, non-empty text. A null or empty
                    // text leaves the alert with just the message row.
                    if ((bottomButtonText != null) && (bottomButtonText.isNotEmpty())) {
                        Row(
                            modifier = Modifier
                                .drawBehind {
                                    // Underlines the action row just above its bottom edge.
                                    // Example: at density 2 with font scale 1, a 48-pixel row has
                                    // its line at y = 48 − 4 = 44, 2 pixels thick. The line color
                                    // depends on colorType being WARNING, not on isWarning.
                                    drawLine(
                                        color = if (colorType == AlertColorType.WARNING) {
                                            EvmerelComponent.foregroundDefaultColors.primary
                                        } else {
                                            EvmerelComponent.foregroundInverseColors.primary
                                        },
                                        start = Offset(
                                            x = 0f,
                                            y = size.height - 2.sp.toPx()
                                        ),
                                        end = Offset(
                                            x = size.width,
                                            y = size.height - 2.sp.toPx()
                                        ),
                                        strokeWidth = 1.dp.toPx()
                                    )
                                },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The action label is shown uppercased, with its color following
                            // isWarning. A tap runs onClickBottomButton first, then hides the
                            // alert and calls onDismiss.
                            Text(
                                text = bottomButtonText.safeGet().uppercase(),
                                color = if (isWarning) {
                                    EvmerelComponent.foregroundDefaultColors.primary
                                } else {
                                    EvmerelComponent.foregroundInverseColors.primary
                                },
                                style = EvmerelTypography.h5,
                                modifier = Modifier
                                    .padding(top = Dimensions.SMALL_X)
                                    .automationTag(TestTags.Alert.actionButton(suffix = testTagSuffix))
                                    .clickable {
                                        // This path hides the alert and calls onDismiss.
                                        onClickBottomButton?.invoke()
                                        // With the flag cleared, a pending toast timer will not
                                        // call onDismiss again when its delay ends.
                                        counterState.value = false
                                        onDismiss?.invoke()
                                    },
                            )
                            // The arrow is aligned to the bottom of the row. It is always tinted
                            // with the inverse foreground, whatever isWarning is.
                            Icon(
                                imageVector = ImageVector.vectorResource(EvmerelIcons.BI_ARROW_RIGHT_LIGHT2.id),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(start = Dimensions.SMALL_X, bottom = Dimensions.SMALL_3X)
                                    .size(20.dp)
                                    .align(Alignment.Bottom),
                                tint = EvmerelComponent.foregroundInverseColors.primary
                            )
                        }
                    }

                }
            }
        }
    }
}

/**
 * Preview that calls ColorSet.setEvmerelColors and then renders EvmerelAlert.WarningBottomButton
 * with a long message, a button label, true, top alignment and empty callbacks.
 */
@Composable
fun AlertPrev() {
    ColorSet.setEvmerelColors()
    Column {
        EvmerelAlert.WarningBottomButton(
            "Lorem ipsum dolor sit amet consectetur adipiscing elit Lorem ipsum dolor sit amet consectetur adipiscing elit ",
            "BUTTON",
            true,
            AlertAlignment.TOP,
            onClickBottomButton = {

            },
            onClickClose = {}
        )
    }
}

/**
 * Preview that calls ColorSet.setEvmerelColors and then renders EvmerelAlert.AlertLayout with the
 * WARNING type, the bold close icon, a button label and two empty lambdas.
 */
@Composable
fun AlertLayoutPrevivew() {
    ColorSet.setEvmerelColors()
    Column {
        EvmerelAlert.AlertLayout(
            "Lorem ipsum dolor sit amet consectetur adipiscing elit Lorem ipsum dolor sit amet consectetur adipiscing elit ",
            AlertColorType.WARNING,
            EvmerelIcons.BI_CLOSE_BOLD,
            "BUTTON",
            {},
            {}
        )
    }
}

/**
 * Preview that calls ColorSet.setEvmerelColors and then renders
 * EvmerelAlert.WarningBottomButtonAndClose with false as its third argument, top alignment and
 * empty callbacks.
 */
@Composable
fun WarningBottomButtonAndCloseTopNoToastPreview() {
    ColorSet.setEvmerelColors()
    Column {
        EvmerelAlert.WarningBottomButtonAndClose(
            "This is a warning message with bottom button and close at the top without toast behavior",
            "ACTION BUTTON",
            false,
            AlertAlignment.TOP,
            onClickBottomButton = {

            },
            onClickClose = {}
        )
    }
}
