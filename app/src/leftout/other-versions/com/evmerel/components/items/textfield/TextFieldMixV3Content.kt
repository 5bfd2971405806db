/*
 * Renders a text input built on BasicTextField, with a state-dependent border, an optional search
 * back icon, an XLARGE counter and up to two helper lines below. The caller fills the constructor
 * with settings and shared MutableState holders, then calls the instance as a composable function.
 * Focus changes write hasFocusState, which decides on the next recomposition whether the focus
 * border or the thinner idle border is drawn. Edits go through a filter chain into
 * textFieldValueState and leave through onValueChanged with any secondary text stripped. A
 * remembered visual transformation decides how the stored text is drawn, and inner decorations are
 * delegated to TextFieldMixV3DecorationBox.
 */
package com.evmerel.components.items.textfield

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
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

// Content of TextFieldMixV3: a column with the optional search back icon, the bordered input box
// (with counter for XLARGE) and up to two lines of helper text below it.
internal class TextFieldMixV3Content(
    private val paddingValues: PaddingValues,
    private val testTagSuffix: String?,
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
    private val clearFocus: ((() -> Unit) -> Unit)?,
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
    private val interactionSource: MutableInteractionSource,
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
    private val placeHolderColor: Color
) {

    // Reads the shared state holders during composition, so writes to hasFocusState,
    // textFieldValueState or isTextVisibleState from here or from the decoration box recompose
    // this content.
    @Composable
    operator fun invoke() {
        // Padding and the container test tag wrap everything, including the helper lines. The IME
        // padding is added only when requested, so the column can move above the soft keyboard.
        Column(
            modifier = Modifier.padding(paddingValues)
                .automationTag(TestTags.TextField.container(testTagSuffix))
                .then(if (imePadding) Modifier.imePadding() else Modifier)
        ) {
            Row(Modifier) {
                // The back icon sits outside the bordered box. Tapping it calls
                // onClickSearchBackIcon when one is given, and does nothing when it is null.
                if (searchBackIcons != null) {
                    Icon(
                        imageVector = ImageVector.vectorResource(searchBackIcons.id),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.CenterVertically)
                            .padding(end = Dimensions.SMALL)
                            .clickable { onClickSearchBackIcon?.invoke() },
                        tint = EvmerelComponent.foregroundDefaultColors.primary
                    )
                }

                // The focus border applies only while focused and never for SEARCH. When it is
                // absent, the idle border below takes over, so exactly one of the two borders is
                // drawn at a time.
                val focusBorderModifier = if (hasFocusState.value && textFieldType != TextFieldType.SEARCH) {
                    // When enabled, an error shows the danger colour and otherwise the active
                    // input colour. When disabled, the default input colour is used even while
                    // focused.
                    val focusBorderColor = if (enabled) {
                        if (isError) EvmerelComponent.borderSystemColors.danger
                        else EvmerelComponent.borderInputColors.active
                    } else {
                        EvmerelComponent.borderInputColors.default
                    }
                    val radius = if (textFieldType == TextFieldType.SEARCH) 50.dp else 1.dp
                    val shape = if (textFieldType == TextFieldType.SEARCH) CircleShape else RoundedCornerShape(1.dp)
                    // The hover border and the 1.dp border share the same colour and shape, and
                    // the clip keeps the children inside that shape.
                    Modifier.hoverBorder(focusBorderColor, 1.dp, radius, HoverVariant.PX1)
                        .border(1.dp, focusBorderColor, shape)
                        .clip(shape)
                } else {
                    Modifier
                }

                // The Box holds the input row plus, for XLARGE, the counter and corner icon drawn
                // over its bottom-end corner.
                Box(Modifier.then(focusBorderModifier)) {
                    val fieldShape = if (textFieldType == TextFieldType.SEARCH) CircleShape else RoundedCornerShape(1.dp)
                    // This mirrors the focus condition: for SEARCH, or when unfocused, a 0.5.dp
                    // border is drawn with fieldShape, which is a circle for SEARCH.
                    val idleBorderModifier = if (hasFocusState.value && textFieldType != TextFieldType.SEARCH) {
                        Modifier
                    } else {
                        // When enabled, an error takes priority and shows danger. Empty text or
                        // SEARCH shows the default colour, and any other non-empty text shows the
                        // selected colour. For example, "5 kg" in a non-search field without an
                        // error gets the selected colour.
                        val idleBorderColor = if (enabled) {
                            if (isError) EvmerelComponent.borderSystemColors.danger
                            else if (textFieldValueState.value.text.isEmpty() || textFieldType == TextFieldType.SEARCH) EvmerelComponent.borderInputColors.default
                            else EvmerelComponent.borderDefaultColors.selected
                        } else {
                            EvmerelComponent.borderInputColors.default
                        }
                        Modifier.border(BorderStroke(0.5.dp, idleBorderColor), fieldShape)
                    }

                    // XLARGE lets the row grow with multi-line content, while every other size
                    // fixes the row to textFieldSize.height. The background is clipped to the same
                    // fieldShape as the border.
                    Row(
                        modifier = Modifier.then(idleBorderModifier)
                            .then(if (textFieldSize == TextFieldSize.XLARGE) Modifier.wrapContentHeight() else Modifier.height(textFieldSize.height))
                            .background(backgroundColor, fieldShape),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val keyboardController = LocalSoftwareKeyboardController.current
                        val focusManager = LocalFocusManager.current
                        // This runs on every composition. It hands the caller a lambda that hides
                        // the software keyboard and then clears focus, so the caller can drop
                        // focus from outside. Clearing focus fires onFocusChanged below, which
                        // resets hasFocusState.
                        if (clearFocus != null) {
                            clearFocus.invoke {
                                keyboardController?.hide()
                                focusManager.clearFocus()
                            }
                        }

                        // The focus listener keeps hasFocusState in step with the real focus, and
                        // that state drives both border modifiers. The disabled background is
                        // applied only to the input itself, not to the whole row.
                        val fieldModifier = Modifier.getFieldTextWidthModifier(width)
                            .automationTag(TestTags.TextField.input(testTagSuffix))
                            .then(if (textFieldSize == TextFieldSize.XLARGE) Modifier.fillMaxSize() else Modifier.height(textFieldSize.height))
                            .focusRequester(focusRequester)
                            .onFocusChanged { focusState ->
                                hasFocusState.value = focusState.hasFocus
                                // The optional callback receives the same hasFocus value that was
                                // just stored.
                                onFocusChanged?.invoke(focusState.hasFocus)
                            }
                            .then(if (!enabled) Modifier.background(EvmerelComponent.backgroundDefaultColors.secondary) else Modifier)

                        // Example: stored text "12" with secondaryText "kg" becomes "12 kg" for
                        // display, keeping the stored selection. Text that already contains the
                        // secondary text, or empty text, is shown unchanged.
                        val currentValue = textFieldValueState.value
                        // Outside of search the secondary text is shown appended to the entered text
                        val textFieldValue = if (textFieldType == TextFieldType.SEARCH) {
                            // For SEARCH, the stored value is passed through as is. The secondary
                            // text is added only visually by the transformation below.
                            currentValue
                        } else if (currentValue.text.isNotEmpty() && !currentValue.text.contains(secondaryText.getSafe())) {
                            TextFieldValue(currentValue.text + " " + secondaryText.getSafe(), currentValue.selection)
                        } else {
                            currentValue
                        }

                        // The caller's style keeps its size and font, and only the colour switches
                        // between primary and disabled.
                        val fieldTextStyle = textStyle.copy(
                            color = if (enabled) EvmerelComponent.foregroundDefaultColors.primary
                            else EvmerelComponent.foregroundDefaultColors.disabled
                        )

                        val currentText = currentValue.text
                        // The keys cover every value the transformation reads, so a new
                        // transformation is built whenever any of them changes. Otherwise it is
                        // reused across recompositions.
                        val fieldVisualTransformation = remember(
                            currentText,
                            keyboardOptions.keyboardType,
                            isTextVisibleState.value,
                            textFieldSize,
                            placeHolder,
                            isError,
                            secondaryText,
                            visualTransformation,
                            enabled,
                            textFieldType
                        ) {
                            // The branches are checked in order, and the first match wins. Hidden
                            // passwords are masked before the placeholder and secondary-text cases
                            // are considered.
                            VisualTransformation { textInput ->
                                val text = textInput.text
                                // The mask is removed only when keyboardType is Password and
                                // isTextVisibleState has been set to true.
                                if (keyboardOptions.keyboardType == KeyboardType.Password && !isTextVisibleState.value) {
                                    PasswordVisualTransformation().filter(textInput)
                                } else if (textFieldSize == TextFieldSize.XLARGE && text.isEmpty()) {
                                    // An empty XLARGE field shows the placeholder through the
                                    // transformation, in error styling when isError is set.
                                    PlaceholderTransformation(placeHolder.getSafe(), isError).filter(textInput)
                                } else if (textFieldType == TextFieldType.SEARCH && secondaryText != null && secondaryText.isNotEmpty() && text.isNotEmpty()) {
                                    // For SEARCH, the typed text is drawn in h6 (disabled colour
                                    // when disabled), followed by a space and the secondary text
                                    // in p14. None of this goes into the stored value.
                                    val styledText = buildAnnotatedString {
                                        withStyle(
                                            EvmerelTypography.h6.toSpanStyle().copy(
                                                color = if (enabled) EvmerelComponent.foregroundDefaultColors.primary
                                                else EvmerelComponent.foregroundDefaultColors.disabled
                                            )
                                        ) {
                                            append(text)
                                        }
                                        // The space and the secondary text add
                                        // secondaryText.length + 1 characters that exist only in
                                        // the transformed string.
                                        append(" ")
                                        withStyle(
                                            EvmerelTypography.p14.toSpanStyle().copy(
                                                color = EvmerelComponent.foregroundDefaultColors.primary
                                            )
                                        ) {
                                            append(secondaryText)
                                        }
                                    }
                                    // The appended secondary text has no counterpart in the original text
                                    val customOffsetMapping = object : OffsetMapping {
                                        // Identity is correct here because the extra characters
                                        // all come after the original text. Original offsets
                                        // 0..text.length map to the same positions.
                                        override fun originalToTransformed(offset: Int): Int = offset

                                        // Positions inside the appended part are clamped to the
                                        // end of the typed text. With text "abc" and secondary
                                        // "xy", the transformed string is "abc xy", so transformed
                                        // offset 5 maps to original offset 3.
                                        override fun transformedToOriginal(offset: Int): Int =
                                            if (offset >= text.length) text.length else offset
                                    }
                                    // The transformed string carries the styled text, and the
                                    // mapping keeps cursor and selection inside the typed part.
                                    TransformedText(styledText, customOffsetMapping)
                                } else if (textFieldType != TextFieldType.SEARCH && secondaryText != null && text.isNotEmpty()) {
                                    // Outside SEARCH, the secondary text is already part of the
                                    // value, so only its styling changes to p14. Lengths stay
                                    // equal, and the identity mapping holds.
                                    TransformedText(text.withStyles(secondaryText to EvmerelTypography.p14), OffsetMapping.Identity)
                                } else {
                                    // In every other case, the caller's own visualTransformation
                                    // is applied unchanged.
                                    visualTransformation.filter(textInput)
                                }
                            }
                        }

                        // The handler is rebuilt only when one of these keys changes. It reads
                        // textFieldValueState.value at call time, so it always compares against
                        // the latest stored value.
                        val onValueChange = remember<(TextFieldValue) -> Unit>(
                            isIncludeEmoji,
                            keyboardOptions,
                            maxLength,
                            pattern,
                            textFieldType,
                            secondaryText,
                            onValueChanged
                        ) {
                            // Every early return drops the edit entirely. The stored value stays
                            // as before and onValueChanged is not called, so the field looks as if
                            // the keystroke never happened.
                            onChange@{ newTextFieldValue ->
                                val text = newTextFieldValue.text
                                val oldText = textFieldValueState.value.text
                                // Emoji filtering applies only when isIncludeEmoji is false.
                                if (!isIncludeEmoji && text.isContainEmoji()) {
                                    return@onChange
                                }
                                // For Password fields, any edit whose text contains a space is
                                // rejected, including pasted text.
                                if (text.contains(" ") && keyboardOptions.keyboardType == KeyboardType.Password) {
                                    return@onChange
                                }
                                // The limit is checked on the full edited text. Once the secondary
                                // suffix has been stored, it counts toward maxLength too. Example:
                                // with maxLength 5, "12 kg" can grow to "123 kg" only if the limit
                                // allows 6 characters.
                                if (text.length <= maxLength) {
                                    // Regex.matches requires the whole text to match, not a
                                    // substring. The text checked here may include the stored
                                    // secondary suffix.
                                    if (pattern != null && !pattern.matches(text)) {
                                        return@onChange
                                    }
                                    // The suffix is appended only for non-search fields with a
                                    // non-empty secondary text, when neither the stored text nor
                                    // the new text contains it yet and the new text is not empty.
                                    // Otherwise the edit is stored as delivered.
                                    textFieldValueState.value = if (textFieldType != TextFieldType.SEARCH && secondaryText != null && secondaryText.isNotEmpty()
                                        && !textFieldValueState.value.text.contains(secondaryText) && !text.contains(secondaryText) && text.isNotEmpty()
                                    ) {
                                        // If the typed part grew compared with the old text
                                        // without its suffix, the caret is moved to the end of the
                                        // typed text, before the suffix. Example: old "" and typed
                                        // "5" give "5 kg" with the caret at offset 1.
                                        newTextFieldValue.copy(
                                            text = text + " " + secondaryText,
                                            selection = if (text.length > oldText.replace(secondaryText, "").trim().length) TextRange(text.length)
                                            else newTextFieldValue.selection
                                        )
                                    } else {
                                        newTextFieldValue
                                    }
                                    // Listeners receive the text without the secondary text, and
                                    // trimmed, for non-search fields. Example: "5 kg" with
                                    // secondaryText "kg" is reported as "5". SEARCH reports the
                                    // raw text.
                                    onValueChanged(
                                        if (textFieldType != TextFieldType.SEARCH && secondaryText != null) text.replace(secondaryText, "").trim()
                                        else text
                                    )
                                }
                            }
                        }

                        // The displayed value may differ from the stored state because of the
                        // appended suffix. Edits therefore arrive relative to textFieldValue and
                        // are filtered by onValueChange before reaching the state.
                        BasicTextField(
                            value = textFieldValue,
                            onValueChange = onValueChange,
                            modifier = fieldModifier,
                            enabled = enabled,
                            readOnly = readOnly,
                            textStyle = fieldTextStyle,
                            keyboardOptions = keyboardOptions,
                            keyboardActions = keyboardActions,
                            singleLine = singleLine,
                            visualTransformation = fieldVisualTransformation,
                            interactionSource = interactionSource,
                            decorationBox = { innerTextField ->
                                TextFieldMixV3DecorationBox(
                                    hintText,
                                    textFieldSize,
                                    trailingButtonText,
                                    searchBackIcons,
                                    leadingIcon,
                                    placeHolder,
                                    textFieldType,
                                    hasFocusState,
                                    textFieldValueState,
                                    testTagSuffix,
                                    onClickTrailingButton,
                                    hasClearIcon,
                                    onValueChanged,
                                    onClearIconClicked,
                                    trailingIcon,
                                    keyboardOptions,
                                    trailingIconClicked,
                                    isOptional,
                                    isError,
                                    placeHolderColor,
                                    isTextVisibleState
                                )(innerTextField)
                            }
                        )
                    }

                    // These two elements are Box children aligned to BottomEnd, so they overlay
                    // the input row's bottom-right corner rather than taking layout space beside
                    // it.
                    if (textFieldSize == TextFieldSize.XLARGE) {
                        Text(
                            text = counterText.getSafe(),
                            modifier = Modifier.align(Alignment.BottomEnd)
                                .padding(end = Dimensions.SMALL_X, bottom = Dimensions.SMALL_X),
                            color = EvmerelComponent.foregroundDefaultColors.tertiary,
                            style = EvmerelTypography.p10
                        )
                        // The icon sits 2.dp from the corner, inside the counter's SMALL_X
                        // padding, so the two stack in the same corner.
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.multiline_bottom_line),
                            contentDescription = "",
                            modifier = Modifier.align(Alignment.BottomEnd)
                                .padding(end = 2.dp, bottom = 2.dp),
                            tint = EvmerelComponent.foregroundDefaultColors.tertiary
                        )
                    }
                }
            }

            // Helper text, first line
            val firstLine = bottomTexts?.firstLine?.firstOrNull { it.isShown }
            // Only the first entry of firstLine with isShown set is considered. A missing
            // bottomTexts, a missing list or no shown entry renders nothing.
            if (firstLine != null) {
                // A shown entry with null or blank text is also skipped, so neither its icon nor
                // the spacing appears.
                if (!firstLine.text.isNullOrBlank()) {
                    // As an expression, this when must cover every TextFieldSize. Adding a size
                    // requires a branch here and in the second-line block.
                    val topPadding = when (textFieldSize) {
                        TextFieldSize.SMALL -> Dimensions.SMALL_2X
                        TextFieldSize.MEDIUM -> Dimensions.SMALL_2X
                        TextFieldSize.LARGE -> Dimensions.SMALL_X
                        TextFieldSize.XLARGE -> Dimensions.SMALL_X
                    }
                    // The test tag follows the concrete subtype: error, success or info. Any other
                    // subtype falls back to the helper-text tag.
                    val isErrorText = firstLine is ErrorText
                    val tag = if (isErrorText) TestTags.TextField.bottomText(testTagSuffix, "error")
                    else if (firstLine is SuccessText) TestTags.TextField.bottomText(testTagSuffix, "success")
                    else if (firstLine is InfoText) TestTags.TextField.bottomText(testTagSuffix, "info")
                    else TestTags.TextField.helperText(testTagSuffix)
                    // The top padding separates the helper line from the bordered box, or from the
                    // first line when this is the second one.
                    Row(Modifier.padding(top = topPadding).automationTag(tag)) {
                        // The icon is drawn only when hasIcon is set. Its tint matches the text
                        // colour, and its tag uses the errorIcon fallback for subtypes other than
                        // the three named ones.
                        if (firstLine.hasIcon) {
                            Icon(
                                painter = painterResource(firstLine.icon.id),
                                contentDescription = "",
                                modifier = Modifier.align(Alignment.CenterVertically)
                                    .size(Dimensions.MEDIUM)
                                    .automationTag(
                                        if (isErrorText) TestTags.TextField.bottomTextIcon(testTagSuffix, "error")
                                        else if (firstLine is SuccessText) TestTags.TextField.bottomTextIcon(testTagSuffix, "success")
                                        else if (firstLine is InfoText) TestTags.TextField.bottomTextIcon(testTagSuffix, "info")
                                        else TestTags.TextField.errorIcon(testTagSuffix)
                                    ),
                                tint = firstLine.color
                            )
                        }
                        // The 4.dp gap is added even without an icon, so helper text always starts
                        // slightly indented.
                        Spacer(Modifier.width(4.dp))
                        val lineText = firstLine.text
                        // Text was already checked as not blank above. This null check lets the
                        // compiler treat lineText as non-null.
                        if (lineText != null) {
                            Text(text = lineText, color = firstLine.color, style = EvmerelTypography.p12)
                        }
                    }
                }
            }

            // Helper text, second line
            val secondLine = bottomTexts?.secondLine?.firstOrNull { it.isShown }
            // This follows the first line's rules, applied to the first shown entry of secondLine,
            // and it renders independently of whether a first line appeared.
            if (secondLine != null) {
                if (!secondLine.text.isNullOrBlank()) {
                    // The padding per size is the same table as the first line.
                    val topPadding = when (textFieldSize) {
                        TextFieldSize.SMALL -> Dimensions.SMALL_2X
                        TextFieldSize.MEDIUM -> Dimensions.SMALL_2X
                        TextFieldSize.LARGE -> Dimensions.SMALL_X
                        TextFieldSize.XLARGE -> Dimensions.SMALL_X
                    }
                    val isErrorText = secondLine is ErrorText
                    // These are the second-line variants of the tags, so tests can tell the two
                    // rows apart. The helper-text fallback is shared with the first line.
                    val tag = if (isErrorText) TestTags.TextField.bottomTextSecondLine(testTagSuffix, "error")
                    else if (secondLine is SuccessText) TestTags.TextField.bottomTextSecondLine(testTagSuffix, "success")
                    else if (secondLine is InfoText) TestTags.TextField.bottomTextSecondLine(testTagSuffix, "info")
                    else TestTags.TextField.helperText(testTagSuffix)
                    Row(Modifier.padding(top = topPadding).automationTag(tag)) {
                        if (secondLine.hasIcon) {
                            Icon(
                                painter = painterResource(secondLine.icon.id),
                                contentDescription = "",
                                modifier = Modifier.align(Alignment.CenterVertically)
                                    .size(Dimensions.MEDIUM)
                                    .automationTag(
                                        if (isErrorText) TestTags.TextField.bottomTextIconSecondLine(testTagSuffix, "error")
                                        else if (secondLine is SuccessText) TestTags.TextField.bottomTextIconSecondLine(testTagSuffix, "success")
                                        else if (secondLine is InfoText) TestTags.TextField.bottomTextIconSecondLine(testTagSuffix, "info")
                                        else TestTags.TextField.errorIcon(testTagSuffix)
                                    ),
                                tint = secondLine.color
                            )
                        }
                        // As in the first line, the gap is present whether or not an icon is
                        // drawn.
                        Spacer(Modifier.width(4.dp))
                        val lineText = secondLine.text
                        if (lineText != null) {
                            Text(text = lineText, color = secondLine.color, style = EvmerelTypography.p12)
                        }
                    }
                }
            }
        }
    }
}
