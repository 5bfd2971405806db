/*
 * Renders one text field: an optional search back icon, a bordered and sized box holding a
 * BasicTextField, an XLARGE counter overlay, and up to two lines of bottom texts beneath it. The
 * class is a composable lambda built from constructor values and from MutableState objects that
 * the caller owns. invoke reads hasFocusState, textFieldValueState and isTextVisibleState to
 * choose borders, colours and the displayed text, and the companion helpers write focus and text
 * back into the first two. Each edit passes through onValueChange, which filters the input, may
 * append the secondary text to the stored value and reports the result to the caller. Display
 * passes through visualTransformationFor, which picks password masking, a placeholder, suffix
 * styling or the supplied transformation.
 */
package com.evmerel.components.items.textfield

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.items.textfield.items.BottomTexts
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.ErrorText
import com.evmerel.components.items.textfield.items.InfoText
import com.evmerel.components.items.textfield.items.SuccessText
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.items.textfield.items.TextFieldType
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.getFieldTextWidthModifier
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.isContainEmoji
import com.evmerel.components.utils.withStyles

import unnamed.HoverVariant
import unnamed.hoverBorder

/**
 * Takes every setting as a constructor value and is itself a () -> Unit composable, so callers
 * build an instance and invoke it inside composition. The three MutableState parameters are shared
 * with the caller: this class reads them while rendering and writes focus and text into them, so
 * focus, text and visibility persist only as long as the caller keeps passing the same state
 * objects.
 */
internal class TextFieldMixContent(
    private val paddingValues: PaddingValues,
    private val testTagSuffix: String,
    private val imePadding: Boolean,
    private val bottomTexts: BottomTexts?,
    private val searchBackIcons: EvmerelIcons?,
    private val textFieldType: TextFieldType,
    private val enabled: Boolean,
    private val isError: Boolean,
    private val onClickSearchBackIcon: (() -> Unit)?,
    private val hasFocusState: MutableState<Boolean>,
    private val textFieldSize: TextFieldSize,
    private val backgroundColor: Color,
    private val counterText: String?,
    private val textFieldValueState: MutableState<TextFieldValue>,
    private val clearFocus: (((() -> Unit)) -> Unit)?,
    private val width: EvmerelTextFieldWidth,
    private val focusRequester: FocusRequester,
    private val onFocusChanged: ((Boolean) -> Unit)?,
    private val secondaryText: String?,
    private val textStyle: TextStyle,
    private val keyboardOptions: KeyboardOptions,
    private val placeHolder: String?,
    private val isIncludeEmoji: Boolean,
    private val maxLength: Int,
    private val pattern: Regex?,
    private val onValueChanged: (String) -> Unit,
    private val readOnly: Boolean,
    private val keyboardActions: KeyboardActions,
    private val singleLine: Boolean,
    private val interactionSource: MutableInteractionSource?,
    private val isTextVisibleState: MutableState<Boolean>,
    private val visualTransformation: VisualTransformation,
    private val hintText: String?,
    private val trailingButtonText: String?,
    private val leadingIcon: EvmerelIcons?,
    private val onClickTrailingButton: (() -> Unit)?,
    private val hasClearIcon: Boolean?,
    private val onClearIconClicked: (() -> Unit)?,
    private val trailingIcon: EvmerelIcons?,
    private val trailingIconClicked: (() -> Unit)?,
    private val isOptional: Boolean,
    private val placeHolderColor: Color,
) : (@Composable () -> Unit) {
    // Lays out, top to bottom, the field row, then the first-line bottom text, then the
    // second-line bottom text. Modifiers are rebuilt from the current state values on every call,
    // so any change to focus, text or visibility state recomposes the field with new borders,
    // display text and transformation.
    @Composable
    override fun invoke() {
        // imePadding is added only when the imePadding flag is set, so by default the container
        // does not move for the soft keyboard.
        Column(
            modifier =
                Modifier
                    .padding(paddingValues)
                    .automationTag(TestTags.TextField.container(testTagSuffix))
                    .then(if (imePadding) Modifier.imePadding() else Modifier),
        ) {
            // Places the optional back icon to the left of the field box, centred vertically
            // against it.
            Row {
                if (searchBackIcons != null) {
                    // The back icon's click is always enabled, even when the field itself is
                    // disabled. When onClickSearchBackIcon is null, a tap still registers but does
                    // nothing. The empty contentDescription gives the icon no spoken label.
                    Icon(
                        modifier =
                            Modifier
                                .align(alignment = Alignment.CenterVertically)
                                .padding(end = Dimensions.SMALL)
                                .clickable(
                                    enabled = true,
                                    onClick = {
                                        onClickSearchBackIcon?.invoke()
                                    },
                                ),
                        imageVector = ImageVector.vectorResource(searchBackIcons.id),
                        contentDescription = "",
                        tint =
                            EvmerelComponent
                                .foregroundDefaultColors.primary,
                    )
                }

                // The focus border is drawn on this outer Box only while the field has focus and
                // is not SEARCH. In every other case this modifier is empty and the inner Row
                // draws its own thinner border, so only one of the two borders is visible at a
                // time. The border colour checks enabled before isError. For example, a disabled
                // field with isError true still gets the default input colour, not danger.
                Box(
                    modifier =
                        Modifier.then(
                            if (hasFocusState.value &&
                                textFieldType != TextFieldType.SEARCH
                            ) {
                                // The hover border and the solid 1dp border below are given the
                                // same colour choice. The clip that follows keeps the content
                                // inside the rounded outline.
                                Modifier
                                    .hoverBorder(
                                        if (enabled) {
                                            (
                                                if (isError) {
                                                    EvmerelComponent.borderSystemColors.danger
                                                } else {
                                                    EvmerelComponent.borderInputColors.active
                                                }
                                            )
                                        } else {
                                            EvmerelComponent.borderInputColors.default
                                        },
                                        1.dp.value.dp,
                                        if (textFieldType == TextFieldType.SEARCH) Dp(50F) else 1.dp.value.dp,
                                        HoverVariant.PX1,
                                    ).border(
                                        1.dp.value.dp,
                                        if (enabled) {
                                            if (isError) {
                                                EvmerelComponent.borderSystemColors.danger
                                            } else {
                                                EvmerelComponent.borderInputColors.active
                                            }
                                        } else {
                                            EvmerelComponent.borderInputColors.default
                                        },
                                        if (textFieldType ==
                                            TextFieldType.SEARCH
                                        ) {
                                            CircleShape
                                        } else {
                                            RoundedCornerShape(1.dp.value.dp)
                                        },
                                    ).then(
                                        Modifier.clip(
                                            if (textFieldType == TextFieldType.SEARCH) {
                                                CircleShape
                                            } else {
                                                RoundedCornerShape(1.dp.value.dp)
                                            },
                                        ),
                                    )
                            } else {
                                Modifier
                            },
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The inner Row draws a 0.5dp border whenever the outer focus border is
                    // absent, meaning the field is unfocused or is a SEARCH field. It also sets
                    // the height and fills the background with the same shape as the border: a
                    // circle for SEARCH and 1dp rounded corners otherwise.
                    Row(
                        modifier =
                            Modifier
                                .then(
                                    if (hasFocusState.value &&
                                        textFieldType != TextFieldType.SEARCH
                                    ) {
                                        Modifier
                                    } else {
                                        Modifier.border(
                                            BorderStroke(
                                                0.5.dp,
                                                if (enabled) {
                                                    // Colour precedence for the resting border: disabled
                                                    // gives default, then error gives danger. Otherwise
                                                    // empty text or a SEARCH field gives default, and
                                                    // any other case gives selected. So a filled, valid,
                                                    // unfocused non-search field is the only case that
                                                    // shows the selected colour.
                                                    if (isError) {
                                                        EvmerelComponent.borderSystemColors.danger
                                                    } else {
                                                        if (textFieldValueState.value.text.isEmpty() ||
                                                            textFieldType ==
                                                            TextFieldType
                                                                .SEARCH
                                                        ) {
                                                            EvmerelComponent.borderInputColors.default
                                                        } else {
                                                            EvmerelComponent.borderDefaultColors.selected
                                                        }
                                                    }
                                                } else {
                                                    EvmerelComponent.borderInputColors.default
                                                },
                                            ),
                                            if (textFieldType ==
                                                TextFieldType.SEARCH
                                            ) {
                                                CircleShape
                                            } else {
                                                RoundedCornerShape(1.dp.value.dp)
                                            },
                                        )
                                    },
                                ).then(
                                    if (textFieldSize == TextFieldSize.XLARGE) {
                                        // XLARGE wraps its content height so multi-line input can
                                        // grow. Every other size is fixed to textFieldSize.height.
                                        Modifier.wrapContentHeight()
                                    } else {
                                        Modifier.height(
                                            textFieldSize.height,
                                        )
                                    },
                                ).background(
                                    color = backgroundColor,
                                    shape =
                                        if (textFieldType ==
                                            TextFieldType.SEARCH
                                        ) {
                                            CircleShape
                                        } else {
                                            RoundedCornerShape(
                                                1.dp.value.dp,
                                            )
                                        },
                                ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {

                        // The keyboard controller and focus manager are read from composition
                        // locals here so that the lambda passed to clearFocus can capture them.
                        val keyboardController = LocalSoftwareKeyboardController.current
                        val focusManager = LocalFocusManager.current

                        // clearFocus is called on every recomposition of this row and receives a
                        // fresh lambda, so the caller always holds a current way to dismiss the
                        // field. That lambda hides the soft keyboard first and then clears focus.
                        // When no keyboard controller is available, only focus is cleared.
                        clearFocus?.invoke {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        }


                        // The input fills the row using the width rule from
                        // getFieldTextWidthModifier. It is attached to focusRequester so the
                        // caller can focus it, and it reports focus changes through onFocusChange.
                        // Both the transformation and the change handler are wrapped in remember
                        // with explicit keys. The change handler's keys leave out
                        // textFieldValueState, which is fine because it is a state object read at
                        // call time. A change to any keyed value creates a new lambda.
                        BasicTextField(
                            value =
                                // Outside search, the secondary text is shown appended to the input
                                if (textFieldType == TextFieldType.SEARCH) {
                                    textFieldValueState.value
                                } else {
                                    // The suffix is added only when the text is non-empty and does
                                    // not already contain the secondary text. An empty field
                                    // therefore shows nothing, and a stored value that already
                                    // carries the suffix is not doubled. For example, state "12"
                                    // with secondary "kg" displays "12 kg".
                                    if (textFieldValueState.value.text
                                            .isNotEmpty() &&
                                        !textFieldValueState.value.text
                                            .contains(secondaryText.getSafe())
                                    ) {
                                        // The selection is copied unchanged. Because the suffix
                                        // comes after the typed text, a cursor at offset 2 in "12"
                                        // still sits right after "2" in "12 kg".
                                        TextFieldValue(
                                            text = "${textFieldValueState.value.text} ${secondaryText.getSafe()}",
                                            selection =
                                                textFieldValueState.value.selection,
                                        )
                                    } else {
                                        textFieldValueState.value
                                    }
                                },
                            modifier =
                                Modifier
                                    .getFieldTextWidthModifier(width)
                                    .automationTag(TestTags.TextField.input(testTagSuffix))
                                    .then(
                                        if (textFieldSize == TextFieldSize.XLARGE) {
                                            // An XLARGE input fills the wrapping box. Other sizes
                                            // match the fixed row height.
                                            Modifier.fillMaxSize()
                                        } else {
                                            Modifier.height(
                                                textFieldSize.height,
                                            )
                                        },
                                    ).focusRequester(focusRequester)
                                    .onFocusChanged { focusState ->
                                        onFocusChange(onFocusChanged, hasFocusState, focusState)
                                    }.then(
                                        if (!enabled) {
                                            // A disabled input also gets the secondary background
                                            // across its own area, drawn in addition to the row's
                                            // background colour.
                                            Modifier.background(
                                                color =
                                                    EvmerelComponent
                                                        .backgroundDefaultColors
                                                        .secondary,
                                            )
                                        } else {
                                            Modifier
                                        },
                                    ),
                            enabled = enabled,
                            readOnly = readOnly,
                            textStyle =
                                textStyle.copy(
                                    color =
                                        if (enabled) {
                                            // The caller's textStyle colour is always overridden:
                                            // primary when enabled, disabled otherwise. All other
                                            // style attributes are kept.
                                            EvmerelComponent
                                                .foregroundDefaultColors
                                                .primary
                                        } else {
                                            EvmerelComponent
                                                .foregroundDefaultColors
                                                .disabled
                                        },
                                ),
                            keyboardOptions = keyboardOptions,
                            keyboardActions = keyboardActions,
                            singleLine = singleLine,
                            visualTransformation =
                                remember(
                                    textFieldValueState.value.text,
                                    keyboardOptions.keyboardType,
                                    isTextVisibleState.value,
                                    textFieldSize,
                                    placeHolder,
                                    isError,
                                    secondaryText,
                                    textFieldType,
                                    visualTransformation,
                                    enabled,
                                ) {
                                    // The transformation is rebuilt whenever any remember key
                                    // changes, including the current text and the value of
                                    // isTextVisibleState. Toggling visibility therefore switches
                                    // between masked and plain display at once. The lambda defers
                                    // all decisions to visualTransformationFor when Compose
                                    // filters the text.
                                    VisualTransformation { textInput ->
                                        visualTransformationFor(
                                            keyboardOptions,
                                            textFieldSize,
                                            placeHolder,
                                            isError,
                                            textFieldType,
                                            secondaryText,
                                            visualTransformation,
                                            isTextVisibleState,
                                            enabled,
                                            textInput,
                                        )
                                    }
                                },
                            onValueChange =
                                remember(
                                    isIncludeEmoji,
                                    keyboardOptions,
                                    maxLength,
                                    pattern,
                                    textFieldType,
                                    secondaryText,
                                    onValueChanged,
                                ) {
                                    { newTextFieldValue: TextFieldValue ->
                                        onValueChange(
                                            isIncludeEmoji,
                                            keyboardOptions,
                                            maxLength,
                                            pattern,
                                            textFieldType,
                                            secondaryText,
                                            onValueChanged,
                                            textFieldValueState,
                                            newTextFieldValue,
                                        )
                                    }
                                },
                            interactionSource = interactionSource,
                            decorationBox = { innerTextField ->
                                // The field's own decoration draws label, icons and the placeholder around the input.
                                EvmerelTextFieldMixContent(
                                    hintText = hintText,
                                    textFieldSize = textFieldSize,
                                    trailingButtonText = trailingButtonText,
                                    searchBackIcons = searchBackIcons,
                                    leadingIcon = leadingIcon,
                                    placeHolder = placeHolder,
                                    textFieldType = textFieldType,
                                    hasFocus = hasFocusState,
                                    textFieldValue = textFieldValueState,
                                    testTagSuffix = testTagSuffix,
                                    onClickTrailingButton = onClickTrailingButton,
                                    hasClearIcon = hasClearIcon,
                                    onValueChanged = onValueChanged,
                                    onClearIconClicked = onClearIconClicked,
                                    trailingIcon = trailingIcon,
                                    keyboardOptions = keyboardOptions,
                                    trailingIconClicked = trailingIconClicked,
                                    isOptional = isOptional,
                                    isError = isError,
                                    placeHolderColor = placeHolderColor,
                                    isTextVisible = isTextVisibleState,
                                )(innerTextField)
                            },
                        )
                    }
                    // Only XLARGE fields get the counter text and the bottom line icon. Both are
                    // aligned to the Box's bottom end and overlaid on the input area. The counter
                    // is inset by SMALL_X and the icon by 2dp, so they sit at different positions.
                    // The icon is drawn after the counter and so appears above it.
                    if (textFieldSize == TextFieldSize.XLARGE) {
                        // counterText is passed through getSafe, so a null counter does not stop
                        // the Text from being composed.
                        Text(
                            modifier =
                                Modifier
                                    .align(alignment = Alignment.BottomEnd)
                                    .padding(end = Dimensions.SMALL_X, bottom = Dimensions.SMALL_X),
                            text = counterText.getSafe(),
                            color = EvmerelComponent.foregroundDefaultColors.tertiary,
                            style = EvmerelTypography.p10,
                        )
                        Icon(
                            modifier =
                                Modifier
                                    .align(alignment = Alignment.BottomEnd)
                                    .padding(end = 2.dp, bottom = 2.dp),
                            imageVector =
                                ImageVector.vectorResource(
                                    R.drawable.multiline_bottom_line,
                                ),
                            contentDescription = "",
                            tint =
                                EvmerelComponent
                                    .foregroundDefaultColors.tertiary,
                        )
                    }
                }
            }
            // The first bottom line shows at most one item: the first entry in firstLine whose
            // isShown is true. Later shown entries are ignored. For example, with [error hidden,
            // info shown, success shown], only info is drawn. Nothing is drawn when bottomTexts or
            // firstLine is null, when no entry is shown, or when the chosen entry's text is null
            // or blank. An icon alone is never shown.
            bottomTexts
                ?.firstLine
                ?.firstOrNull { it.isShown }
                ?.let { bottomText ->
                    if (bottomText.text.isNullOrBlank()) return@let
                    // Top padding depends on size: SMALL and MEDIUM use SMALL_2X, while LARGE and
                    // XLARGE use SMALL_X. The test tag is chosen by the item's subtype, and any
                    // other subtype falls back to the helper text tag.
                    Row(
                        modifier =
                            Modifier
                                .padding(
                                    top =
                                        when (textFieldSize) {
                                            TextFieldSize.SMALL -> Dimensions.SMALL_2X
                                            TextFieldSize.MEDIUM -> Dimensions.SMALL_2X
                                            TextFieldSize.LARGE -> Dimensions.SMALL_X
                                            TextFieldSize.XLARGE -> Dimensions.SMALL_X
                                        },
                                ).automationTag(
                                    when (bottomText) {
                                        is ErrorText -> TestTags.TextField.bottomText(testTagSuffix, "error")
                                        is SuccessText -> TestTags.TextField.bottomText(testTagSuffix, "success")
                                        is InfoText -> TestTags.TextField.bottomText(testTagSuffix, "info")
                                        else -> TestTags.TextField.helperText(testTagSuffix)
                                    },
                                ),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // The icon appears only when hasIcon is true and is tinted with the same
                        // colour as the text. Its tag follows the subtype, and any other subtype
                        // gets the error icon tag.
                        if (bottomText.hasIcon) {
                            Icon(
                                modifier =
                                    Modifier
                                        .size(Dimensions.MEDIUM)
                                        .align(alignment = Alignment.CenterVertically)
                                        .automationTag(
                                            when (bottomText) {
                                                is ErrorText -> {
                                                    TestTags.TextField.bottomTextIcon(
                                                        testTagSuffix,
                                                        "error",
                                                    )
                                                }

                                                is SuccessText -> {
                                                    TestTags.TextField.bottomTextIcon(
                                                        testTagSuffix,
                                                        "success",
                                                    )
                                                }

                                                is InfoText -> {
                                                    TestTags.TextField.bottomTextIcon(
                                                        testTagSuffix,
                                                        "info",
                                                    )
                                                }

                                                else -> {
                                                    TestTags.TextField.errorIcon(
                                                        testTagSuffix,
                                                    )
                                                }
                                            },
                                        ),

                                painter = painterResource(bottomText.icon.id),
                                contentDescription = "",
                                tint = bottomText.color,
                            )
                        }
                        // The 4dp spacer is added whether or not an icon is shown, so the text is
                        // always indented by 4dp.
                        Spacer(modifier = Modifier.width(4.dp))
                        // Text is known to be non-blank at this point, because of the early return
                        // above. The let re-checks it as non-null for the compiler.
                        bottomText.text?.let {
                            Text(
                                text = it,
                                color = bottomText.color,
                                style = EvmerelTypography.p12,
                            )
                        }
                    }
                }
            // The second line chooses its item the same way from secondLine: the first shown
            // entry, skipped when its text is null or blank. It uses the SecondLine variants of
            // the test tags so each line can be found separately.
            bottomTexts?.secondLine?.firstOrNull { it.isShown }?.let { bottomText ->
                if (bottomText.text.isNullOrBlank()) return@let
                Row(
                    Modifier
                        .padding(
                            top =
                                when (textFieldSize) {
                                    TextFieldSize.SMALL -> Dimensions.SMALL_2X
                                    TextFieldSize.MEDIUM -> Dimensions.SMALL_2X
                                    TextFieldSize.LARGE -> Dimensions.SMALL_X
                                    TextFieldSize.XLARGE -> Dimensions.SMALL_X
                                },
                        ).automationTag(
                            when (bottomText) {
                                is ErrorText -> TestTags.TextField.bottomTextSecondLine(testTagSuffix, "error")
                                is SuccessText -> TestTags.TextField.bottomTextSecondLine(testTagSuffix, "success")
                                is InfoText -> TestTags.TextField.bottomTextSecondLine(testTagSuffix, "info")
                                else -> TestTags.TextField.helperText(testTagSuffix)
                            },
                        ),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The second line's icon follows the same hasIcon rule and colour as the first
                    // line, with SecondLine icon tags. Any other subtype again falls back to the
                    // error icon tag.
                    if (bottomText.hasIcon) {
                        Icon(
                            modifier =
                                Modifier
                                    .size(Dimensions.MEDIUM)
                                    .align(alignment = Alignment.CenterVertically)
                                    .automationTag(
                                        when (bottomText) {
                                            is ErrorText -> {
                                                TestTags.TextField.bottomTextIconSecondLine(testTagSuffix, "error")
                                            }

                                            is SuccessText -> {
                                                TestTags.TextField.bottomTextIconSecondLine(testTagSuffix, "success")
                                            }

                                            is InfoText -> {
                                                TestTags.TextField.bottomTextIconSecondLine(testTagSuffix, "info")
                                            }

                                            else -> {
                                                TestTags.TextField.errorIcon(testTagSuffix)
                                            }
                                        },
                                    ),

                            painter = painterResource(bottomText.icon.id),
                            contentDescription = "",
                            tint = bottomText.color,
                        )
                    }
                    // The spacer is always present, giving the same 4dp indent as the first line.
                    Spacer(modifier = Modifier.width(4.dp))
                    bottomText.text?.let {
                        Text(
                            text = it,
                            color = bottomText.color,
                            style = EvmerelTypography.p12,
                        )
                    }
                }
            }
        }
    }

    // The helpers take every input as a parameter instead of reading instance fields. The
    // remembered lambdas therefore pass in the exact values they were keyed on.
    companion object {

        /**
         * Picks one display form, checked in this order. Hidden password text is masked. An empty
         * XLARGE field shows the placeholder. A SEARCH field with both text and secondary text
         * appends a styled suffix. A non-search field with text and secondary text restyles the
         * suffix already in the value. Everything else uses the supplied visualTransformation.
         * Only the first matching case applies. For example, a hidden password field in SEARCH
         * mode is masked and never shows the suffix.
         */
        private fun visualTransformationFor(
            keyboardOptions: KeyboardOptions,
            textFieldSize: TextFieldSize,
            placeHolder: String?,
            isError: Boolean,
            textFieldType: TextFieldType,
            secondaryText: String?,
            visualTransformation: VisualTransformation,
            isTextVisibleState: MutableState<Boolean>,
            enabled: Boolean,
            textInput: AnnotatedString,
        ): TransformedText {
            // Only the plain string is examined. Any styles already on the input are ignored when
            // choosing a case.
            val text = textInput.text
            // Masking comes first while isTextVisibleState is false. Once the caller sets it to
            // true, a password field falls through to the later cases.
            if (keyboardOptions.keyboardType ==
                KeyboardType.Companion.Password &&
                !isTextVisibleState.value
            ) {
                return PasswordVisualTransformation().filter(textInput)
            }
            // An empty XLARGE field shows the placeholder through PlaceholderTransformation, which
            // also receives the error flag. This case comes before the secondary-text cases, but
            // those need non-empty text anyway.
            if (textFieldSize == TextFieldSize.XLARGE && text.isEmpty()) {
                return PlaceholderTransformation(
                    placeHolder.getSafe(),
                    isError,
                ).filter(textInput)
            }
            // In SEARCH mode the secondary text is shown only in the display and never enters the
            // stored value. This case needs both non-empty secondary text and non-empty input.
            if (textFieldType == TextFieldType.SEARCH &&
                secondaryText?.isNotEmpty() ==
                true &&
                (text.isNotEmpty())
            ) {
                // Only the typed text maps to the original; the appended secondary text has no source offsets
                val customOffsetMapping =
                    object : OffsetMapping {
                        // Offsets in the typed text map unchanged, because the space and the
                        // suffix are added only after the last typed character.
                        override fun originalToTransformed(offset: Int): Int = offset

                        // Any position in the space or the suffix is clamped back to the end of
                        // the typed text. For example, with "abc" and "km" the display is "abc
                        // km", and transformed offset 5 maps to min(5, 3) = 3.
                        override fun transformedToOriginal(offset: Int): Int = minOf(offset, text.length)
                    }
                return TransformedText(
                    buildAnnotatedString {
                        // Typed text is styled as h6, with a colour that follows enabled. The
                        // suffix is styled as p14 and stays primary even when the field is
                        // disabled.
                        withStyle(
                            style =
                                EvmerelTypography.h6.toSpanStyle().copy(
                                    color =
                                        if (enabled) {
                                            EvmerelComponent.foregroundDefaultColors
                                                .primary
                                        } else {
                                            EvmerelComponent.foregroundDefaultColors
                                                .disabled
                                        },
                                ),
                        ) {
                            append(text)
                        }
                        // The separator space belongs only to the display. The transformed length
                        // is therefore text length + 1 + secondary length, which is why
                        // transformedToOriginal must clamp.
                        append(" ")
                        withStyle(
                            style =
                                EvmerelTypography.p14.toSpanStyle().copy(
                                    color =
                                        EvmerelComponent.foregroundDefaultColors
                                            .primary,
                                ),
                        ) {
                            append(secondaryText)
                        }
                    },
                    customOffsetMapping,
                )
            } else if (textFieldType != TextFieldType.SEARCH &&
                secondaryText != null &&
                text.isNotEmpty()
            ) {
                // Outside SEARCH, the secondary text is already part of the value because of the
                // value expression and onValueChange. withStyles only restyles it as p14, adding
                // no characters, so the identity offset mapping stays correct.
                return TransformedText(
                    text.withStyles(
                        secondaryText to EvmerelTypography.p14,
                    ),
                    OffsetMapping.Identity,
                )
            }
            // Fallback when no other case matches: the caller-supplied transformation decides the
            // display.
            return visualTransformation.filter(textInput)
        }

        /**
         * Checks each proposed edit in order: emoji, then spaces in a password, then length, then
         * pattern. Any failed check returns early, leaving the stored value unchanged and skipping
         * onValueChanged, so the field simply keeps its previous content.
         */
        private fun onValueChange(
            isIncludeEmoji: Boolean,
            keyboardOptions: KeyboardOptions,
            maxLength: Int,
            pattern: Regex?,
            textFieldType: TextFieldType,
            secondaryText: String?,
            onValueChanged: ((String) -> Unit),
            textFieldValueState: MutableState<TextFieldValue>,
            newTextFieldValue: TextFieldValue,
        ) {
            // text is the edited field content. Outside SEARCH it can already include the appended
            // secondary text, since the field displays that suffix.
            val text = newTextFieldValue.text
            // oldText is the stored value before this edit and is used to decide both suffix
            // appending and cursor placement.
            val oldText = textFieldValueState.value.text
            // When emojis are not allowed, any emoji anywhere in the new text rejects the whole
            // edit, including paste.
            if (!isIncludeEmoji && text.isContainEmoji()) return
            // A password edit containing any space is rejected as a whole.
            if (text.contains(" ") &&
                keyboardOptions.keyboardType ==
                KeyboardType.Password
            ) {
                return
            }
            // Edits longer than maxLength are dropped without any callback. Because text can
            // include the suffix outside SEARCH, the suffix counts toward maxLength.
            if (text.length <= maxLength) {
                // Regex.matches requires the whole text to match the pattern. For example, pattern
                // [0-9]* accepts "12" and rejects "12a". A null pattern accepts everything.
                if (pattern?.let { pattern.matches(text).not() } ==
                    true
                ) {
                    return
                }
                // The suffix is appended only outside SEARCH, with non-empty secondary text,
                // non-empty new text, and neither old nor new text containing it. This happens,
                // for example, on the first character typed into an empty field. In all other
                // cases the edit is stored as given.
                textFieldValueState.value =
                    if (textFieldType !=
                        TextFieldType.SEARCH &&
                        !secondaryText.isNullOrEmpty() &&
                        !oldText.contains(secondaryText) &&
                        !text.contains(secondaryText) &&
                        text.isNotEmpty()
                    ) {
                        // For example, old text "" and new text "5" with secondary "kg" store "5
                        // kg".
                        newTextFieldValue.copy(
                            text = "$text $secondaryText",
                            selection =
                                if (text.length > oldText.replace(
                                        secondaryText,
                                        "",
                                    ).trim().length
                                ) {
                                    // When the typed part grew, the cursor is placed at the end of
                                    // the typed text, before the space. In the example above, the
                                    // stripped old length is 0 and the new length is 1, so the
                                    // cursor goes to 1, right after "5".
                                    TextRange(text.length)
                                } else {
                                    // Otherwise the field's own selection is kept.
                                    newTextFieldValue.selection
                                },
                        )
                    } else {
                        newTextFieldValue
                    }
                // The caller is notified only for accepted edits, and with the edit's text rather
                // than the stored value.
                onValueChanged.let { change ->
                    if (textFieldType !=
                        TextFieldType.SEARCH &&
                        secondaryText != null
                    ) {
                        // Outside SEARCH, every occurrence of the secondary text is removed and
                        // the result trimmed. For example, "12 kg" with "kg" reports "12". Text
                        // the user typed that matches the secondary text is removed too.
                        change.invoke(
                            text
                                .replace(
                                    secondaryText,
                                    "",
                                ).trim(),
                        )
                    } else {
                        // SEARCH fields report the text exactly as edited, since their suffix
                        // exists only in the display.
                        change.invoke(text)
                    }
                }
            }
        }

        /**
         * Writes hasFocusState before calling the callback, so a callback that reads the state
         * sees the new value. hasFocus is also true when a child of the input holds focus.
         */
        private fun onFocusChange(
            onFocusChange: ((Boolean) -> Unit)?,
            hasFocusState: MutableState<Boolean>,
            it: FocusState,
        ) {
            hasFocusState.value = it.hasFocus
            onFocusChange?.invoke(it.hasFocus)
        }
    }
}
