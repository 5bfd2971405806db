/*
 * Renders an input field as a column: a row holding an optional back icon and a bordered box with
 * a BasicTextField, then up to two helper-text rows below it. invoke rebuilds this layout on each
 * composition, while edits flow through onValueChangeHandler. That handler filters each edit and
 * writes the kept value into the shared textFieldValue state, with the secondary text appended for
 * non-search fields. It then passes a copy without that text on to setUpdatedText. The caller owns
 * hasFocus, textFieldValue, errorText and isTextVisible as MutableState; this class writes
 * hasFocus on focus changes and textFieldValue on edits. What the user sees comes from a
 * remembered VisualTransformation that masks passwords, styles the secondary text or falls back to
 * the supplied transformation.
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
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.items.textfield.items.TextFieldType
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.getFieldTextWidthModifier
import com.evmerel.components.utils.isContainEmoji
import com.evmerel.components.utils.safe
import com.evmerel.components.utils.withStyles

import kotlin.text.Regex

import unnamed.HoverVariant
import unnamed.hoverBorder

/**
 * Renders a Evmerel text field. The MutableState parameters are shared with the caller, and this
 * class writes to them.
 */
internal class TextFieldMixV2Content(
    private val paddingValues: PaddingValues,
    private val testTagSuffix: String?,
    private val imePadding: Boolean,
    private val bottomTexts: BottomTexts?,
    private val searchBackIcons: EvmerelIcons?,
    private val textFieldType: TextFieldType,
    private val enabled: Boolean,
    private val isError: Boolean,
    private val onClickSearchBackIcon: (() -> Unit)?,
    private val hasFocus: MutableState<Boolean>,
    private val textFieldSize: TextFieldSize,
    private val backgroundColor: Color,
    private val counterText: String?,
    private val textFieldValue: MutableState<TextFieldValue>,
    private val clearFocus: ((onClearFocus: () -> Unit) -> Unit)?,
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
    private val onValueChange: (InputValue) -> Unit,
    private val errorText: MutableState<String?>,
    private val readOnly: Boolean,
    private val keyboardActions: KeyboardActions,
    private val singleLine: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val isTextVisible: MutableState<Boolean>,
    private val visualTransformation: VisualTransformation,
    private val hintText: String?,
    private val trailingButtonText: String?,
    private val leadingIcon: EvmerelIcons?,
    private val onClickTrailingButton: () -> Unit,
    private val hasClearIcon: Boolean?,
    private val onClearIconClicked: () -> Unit,
    private val trailingIcon: EvmerelIcons?,
    private val trailingIconClicked: () -> Unit,
    private val isOptional: Boolean,
    private val placeHolderColor: Color,
) {
    // Composable entry point, so an instance is called like a function. It reads the shared
    // MutableState values while building, so any change to hasFocus, textFieldValue or
    // isTextVisible recomposes the border colours, the shown value and the transformation.
    @Composable
    operator fun invoke() {
        // Modifiers apply outside-in: the caller's padding is outermost, then the container test
        // tag, then the keyboard inset padding only when imePadding is true. With the flag off,
        // Modifier is passed through unchanged, so nothing is added.
        val modifierWithOptionalImePadding = Modifier
            .padding(paddingValues)
            .automationTag(TestTags.TextField.container(testTagSuffix))
            .then(if (imePadding) Modifier.imePadding() else Modifier)

        // Outer column: the field row first, then each helper-text row stacked below it and
        // aligned to the start edge.
        Column(
            modifier = modifierWithOptionalImePadding,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Row aligned to the top, so a tall XLARGE box and the back icon share a top edge
            // unless the icon centres itself.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The back icon is drawn only when searchBackIcons is set, and it centres itself
                // vertically in the row. A click calls onClickSearchBackIcon if one was given; if
                // it is null, the click does nothing.
                if (searchBackIcons != null) Icon(
                    imageVector = ImageVector.vectorResource(id = searchBackIcons.id),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = Dimensions.SMALL)
                        .clickable(onClick = { onClickSearchBackIcon?.invoke() }),
                    tint = EvmerelComponent.foregroundDefaultColors.primary,
                )

                // The strong 1dp border and hover border apply only while focused on a non-search
                // field. Their colour is danger when enabled with an error, active when enabled
                // without one, and default when disabled. Inside this branch the type is never
                // SEARCH, so the corner checks always pick the 1dp rounded shape. When unfocused,
                // or for search fields, this is an empty Modifier.
                val modifier = if (hasFocus.value && textFieldType != TextFieldType.SEARCH) Modifier
                    .hoverBorder(
                        color = if (enabled) if (isError) EvmerelComponent.borderSystemColors.danger else EvmerelComponent.borderInputColors.active else EvmerelComponent.borderInputColors.default,
                        lineWidth = 1.dp,
                        cornerRadius = if (textFieldType == TextFieldType.SEARCH) 50.dp else 1.dp,
                        variant = HoverVariant.PX1
                    )
                    .border(
                        width = 1.dp,
                        color = if (enabled) if (isError) EvmerelComponent.borderSystemColors.danger else EvmerelComponent.borderInputColors.active else EvmerelComponent.borderInputColors.default,
                        shape = if (textFieldType == TextFieldType.SEARCH) CircleShape else RoundedCornerShape(
                            1.dp
                        ),
                    )
                    .clip(if (textFieldType == TextFieldType.SEARCH) CircleShape else RoundedCornerShape(1.dp))
                else Modifier

                // The Box layers the input row with the XLARGE counter and corner icon, which
                // align to its bottom end over the row.
                Box(
                    modifier = Modifier
                        .then(modifier),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The thin 0.5dp border is drawn only when the focus border is not, so exactly
                    // one of the two shows. When enabled, its colour is danger on error, then
                    // default for empty text or search fields, otherwise selected. A disabled
                    // field always uses default. For example, an enabled, error-free field holding
                    // "5" that is not a search field gets the selected colour. XLARGE fills the
                    // available height; other sizes use the fixed textFieldSize.height.
                    Row(
                        modifier = Modifier
                            .then(
                                if (hasFocus.value && textFieldType != TextFieldType.SEARCH) Modifier
                                else Modifier
                                    .border(
                                        border = BorderStroke(
                                            width = 0.5.dp,
                                            color = if (enabled) if (isError) EvmerelComponent.borderSystemColors.danger else if (textFieldValue.value.text.isEmpty() || textFieldType == TextFieldType.SEARCH) EvmerelComponent.borderInputColors.default else EvmerelComponent.borderDefaultColors.selected else EvmerelComponent.borderInputColors.default,
                                        ),
                                        shape = if (textFieldType == TextFieldType.SEARCH) CircleShape else RoundedCornerShape(
                                            1.dp
                                        ),
                                    )
                            )
                            .then(if (textFieldSize == TextFieldSize.XLARGE) Modifier.fillMaxHeight() else Modifier.height(
                                textFieldSize.height
                            ))
                            .background(
                                backgroundColor,
                                if (textFieldType == TextFieldType.SEARCH) CircleShape else RoundedCornerShape(
                                    1.dp
                                )
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The keyboard controller may be null, so hiding is skipped when none is
                        // available.
                        val keyboardController = LocalSoftwareKeyboardController.current
                        val focusManager = LocalFocusManager.current
                        // On every composition, this hands the caller a lambda that hides the
                        // keyboard and clears focus. The caller decides when to run it; nothing is
                        // cleared here unless the caller runs it during this call.
                        clearFocus?.invoke {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        }

                        // The value the field edits has " " plus secondaryText.safe appended
                        // whenever the text is non-empty and does not already contain it. The
                        // selection is kept from the stored value. For example, a stored "12" with
                        // secondary "kg" is shown as "12 kg" with the cursor where it was. Edits
                        // reported back therefore include that suffix, and onValueChangeHandler
                        // receives and checks that full text.
                        BasicTextField(
                            value = if (textFieldValue.value.text.isNotEmpty() && !textFieldValue.value.text.contains(
                                    (secondaryText.safe)
                                )
                            ) TextFieldValue(
                                text = textFieldValue.value.text + " " + secondaryText.safe,
                                selection = textFieldValue.value.selection
                            ) else textFieldValue.value,
                            onValueChange = { text ->
                                onValueChangeHandler(
                                    isIncludeEmoji = isIncludeEmoji,
                                    keyboardOptions = keyboardOptions,
                                    maxLength = maxLength,
                                    pattern = pattern,
                                    textFieldType = textFieldType,
                                    secondaryText = secondaryText,
                                    textFieldValue = textFieldValue,
                                    newTextFieldValue = text,
                                    onValueChange = onValueChange,
                                    errorText = errorText,
                                )
                            },
                            modifier = Modifier
                                .getFieldTextWidthModifier(width = width)
                                .then(if (textFieldSize == TextFieldSize.XLARGE) Modifier.fillMaxSize() else Modifier.height(
                                    textFieldSize.height
                                ))
                                .focusRequester(focusRequester = focusRequester)
                                .onFocusChanged { focusState ->
                                    hasFocus.value = focusState.hasFocus
                                    // hasFocus is written first, which drives the border choice
                                    // above; the optional callback then gets the same flag.
                                    onFocusChanged?.invoke(focusState.hasFocus)
                                }
                                .then(
                                    if (!enabled) Modifier.background(EvmerelComponent.backgroundDefaultColors.secondary) else {
                                        // Enabled fields add no background here; disabled ones get
                                        // the secondary background on top of the row's background
                                        // colour.
                                        Modifier
                                    }
                                ),
                            enabled = enabled,
                            readOnly = readOnly,
                            textStyle = textStyle.copy(
                                color = if (enabled) EvmerelComponent.foregroundDefaultColors.primary else EvmerelComponent.foregroundDefaultColors.disabled
                            ),
                            keyboardOptions = keyboardOptions,
                            keyboardActions = keyboardActions,
                            singleLine = singleLine,
                            // Only rebuilt when one of these keys changes
                            visualTransformation = remember(
                                textFieldValue.value.text,
                                keyboardOptions.keyboardType,
                                isTextVisible.value,
                                textFieldSize,
                                placeHolder,
                                isError,
                                secondaryText,
                            ) {
                                // The branches are checked in order, and the first match wins.
                                // Hidden passwords are masked first. Then an empty XLARGE field
                                // shows its placeholder. Then search fields with secondary text
                                // get the styled suffix, and non-search fields with secondary text
                                // get styling only. Anything else uses the caller's
                                // visualTransformation.
                                VisualTransformation { textInput ->
                                    val text = textInput.text

                                    // Masking takes precedence over everything else, so a hidden
                                    // password never shows the placeholder or secondary styling.
                                    // Setting isTextVisible to true skips this branch.
                                    if (keyboardOptions.keyboardType == KeyboardType.Password && !isTextVisible.value) {
                                        PasswordVisualTransformation().filter(textInput)
                                    } else if (textFieldSize == TextFieldSize.XLARGE && text.isEmpty()) {
                                        // Used only for XLARGE fields with empty input. It passes
                                        // placeholder text and the error flag, because this size
                                        // draws the placeholder through the transformation.
                                        PlaceholderTransformation(
                                            placeholder = placeHolder.safe,
                                            isError = isError
                                        ).filter(textInput)
                                    } else if (textFieldType == TextFieldType.SEARCH && !secondaryText.isNullOrEmpty() && text.isNotEmpty()) {
                                        // Builds the displayed text as the input in h6, a space,
                                        // and then secondaryText in p14. The input's colour
                                        // follows enabled; the secondary text always uses the
                                        // primary colour. For example, input "apple" with
                                        // secondary "in Fruits" becomes "apple in Fruits", 15
                                        // characters from 5.
                                        val transformedText = buildAnnotatedString {
                                            withStyle(
                                                EvmerelTypography.h6.toSpanStyle().copy(
                                                    color = if (enabled) EvmerelComponent.foregroundDefaultColors.primary else EvmerelComponent.foregroundDefaultColors.disabled
                                                )
                                            ) {
                                                append(text)
                                            }
                                            append(" ")
                                            withStyle(
                                                EvmerelTypography.p14.toSpanStyle()
                                                    .copy(color = EvmerelComponent.foregroundDefaultColors.primary)
                                            ) {
                                                append(secondaryText)
                                            }
                                        }
                                        // The transformed text is longer than the input, so
                                        // CustomOffsetMapping keeps input offsets unchanged. It
                                        // clamps any offset inside the appended part back to the
                                        // end of the input, which stops the cursor landing in the
                                        // suffix.
                                        TransformedText(
                                            transformedText,
                                            CustomOffsetMapping(text)
                                        )
                                    } else if (textFieldType != TextFieldType.SEARCH && secondaryText != null && text.isNotEmpty()) {
                                        // For non-search fields, the secondary text normally
                                        // already sits inside the input through the shown value,
                                        // so only styles are applied. Offsets are mapped one to
                                        // one with Identity.
                                        val transformedText = text.withStyles(
                                            Pair(
                                                secondaryText, EvmerelTypography.p14
                                            ),
                                        )

                                        TransformedText(
                                            transformedText,
                                            OffsetMapping.Identity
                                        )
                                    } else visualTransformation.filter(textInput)
                                }
                            },
                            interactionSource = interactionSource,
                            decorationBox = TextFieldDecoration(
                                value = hintText,
                                textFieldSize = textFieldSize,
                                trailingButtonText = trailingButtonText,
                                searchBackIcons = searchBackIcons,
                                leadingIcon = leadingIcon,
                                placeHolder = placeHolder,
                                textFieldType = textFieldType,
                                hasFocus = hasFocus,
                                textFieldValue = textFieldValue,
                                onClickTrailingButton = onClickTrailingButton,
                                hasClearIcon = hasClearIcon,
                                keyboardOptions = keyboardOptions,
                                onValueChange = onValueChange,
                                errorText = errorText,
                                onClearIconClicked = onClearIconClicked,
                                trailingIcon = trailingIcon,
                                trailingIconClicked = trailingIconClicked,
                                isOptional = isOptional,
                                isLarge = isError,
                                placeHolderColor = placeHolderColor,
                                isTextVisible = isTextVisible,
                            ),
                        )
                    }

                    // The counter text and the corner icon exist only for XLARGE. Both are
                    // anchored to the box's bottom-end corner, with different insets, so they
                    // overlap the input area rather than adding height.
                    if (textFieldSize == TextFieldSize.XLARGE) {
                        Text(
                            text = counterText.safe,
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(end = Dimensions.SMALL_X, bottom = Dimensions.SMALL_X),
                            color = EvmerelComponent.foregroundDefaultColors.tertiary,
                            style = EvmerelTypography.p10
                        )

                        // The corner icon is decorative, with an empty description, and is inset
                        // 2dp from the bottom and end, closer to the corner than the counter.
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.multiline_bottom_line),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(
                                    end = 2.dp,
                                    bottom = 2.dp
                                ),
                            tint = EvmerelComponent.foregroundDefaultColors.tertiary,
                        )
                    }
                }
            }

            // The first helper line renders only if some shown entry exists and the first one has
            // non-blank text. Padding depends on size: SMALL and MEDIUM use SMALL_2X, and LARGE
            // and XLARGE use SMALL_X. The when has no else branch, so these cases cover every
            // TextFieldSize.
            bottomTexts?.firstLine?.firstOrNull { it.isShown() }?.text?.let {
                if (!it.isNullOrBlank()) {
                    val padding = when (textFieldSize) {
                        TextFieldSize.SMALL, TextFieldSize.MEDIUM -> Dimensions.SMALL_2X
                        TextFieldSize.LARGE, TextFieldSize.XLARGE -> Dimensions.SMALL_X
                    }
                    // Only this first helper row carries the helper-text test tag; the second row
                    // has none.
                    Row(modifier = Modifier
                        .padding(top = padding)
                        .automationTag(TestTags.TextField.helperText(testTagSuffix)),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top) {
                        // Finds the same entry again with first. This succeeds because firstOrNull
                        // above already found a shown entry, and would throw only if isShown gave
                        // a different answer on the second call.
                        val text = bottomTexts.firstLine.first { it.isShown() }
                        // The icon is drawn only when the entry has one. Its painter, size and
                        // tint come from the entry.
                        if (text.hasIcon) {
                            Icon(
                                painter = painterResource(id = text.icon.id),
                                contentDescription = "",
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .size(Dimensions.MEDIUM),
                                tint = text.color
                            )
                        }
                        // The 4dp gap is added even when there is no icon, so the text always
                        // starts 4dp in from the row's start.
                        Spacer(modifier = Modifier.width(4.dp))
                        // The colour is taken from the first shown entry again, matching the icon
                        // tint above.
                        text.text?.let { text ->
                            Text(
                                text = text,
                                color = bottomTexts.firstLine.first { it.isShown() }.color,
                                style = EvmerelTypography.p12
                            )
                        }
                    }
                }
            }
            // The second helper line follows the same rules as the first: first shown entry,
            // non-blank text, and size-based top padding.
            bottomTexts?.secondLine?.firstOrNull { it.isShown() }?.text?.let {
                if (!it.isNullOrBlank()) {
                    val padding = when (textFieldSize) {
                        TextFieldSize.SMALL, TextFieldSize.MEDIUM -> Dimensions.SMALL_2X
                        TextFieldSize.LARGE, TextFieldSize.XLARGE -> Dimensions.SMALL_X
                    }
                    Row(
                        modifier = Modifier.padding(top = padding),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Same lookup as the first line; it relies on the firstOrNull check above
                        // having found a shown entry.
                        val text = bottomTexts.secondLine.first { it.isShown() }
                        if (text.hasIcon) {
                            Icon(
                                painter = painterResource(id = text.icon.id),
                                contentDescription = "",
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .size(Dimensions.MEDIUM),
                                tint = text.color
                            )
                        }
                        // As in the first line, the 4dp gap stays even without an icon.
                        Spacer(modifier = Modifier.width(4.dp))
                        // Null text draws nothing after the spacer, even though the row itself is
                        // still laid out.
                        text.text?.let { text ->
                            Text(
                                text = text,
                                color = bottomTexts.secondLine.first { it.isShown() }.color,
                                style = EvmerelTypography.p12
                            )
                        }
                    }
                }
            }
        }
    }

    // Stores the value with the secondary text appended and reports it without that text
    private fun onValueChangeHandler(
        isIncludeEmoji: Boolean,
        keyboardOptions: KeyboardOptions,
        maxLength: Int,
        pattern: Regex?,
        textFieldType: TextFieldType,
        secondaryText: String?,
        textFieldValue: MutableState<TextFieldValue>,
        newTextFieldValue: TextFieldValue,
        onValueChange: (InputValue) -> Unit,
        errorText: MutableState<String?>,
    ) {
        // The previous value is captured before any write, because the cursor rule below compares
        // against its length without the secondary text.
        val oldTextFieldValue = textFieldValue.value
        // A rejected edit returns before writing state. The field keeps showing the previous text,
        // so the keystroke simply has no effect.
        if (!isIncludeEmoji && newTextFieldValue.text.isContainEmoji()) return
        // Any space in a password-keyboard field is refused, including a pasted one.
        if (newTextFieldValue.text.contains(" ") && keyboardOptions.keyboardType == KeyboardType.Password) return
        // Edits longer than maxLength are dropped silently. The length includes the " secondary"
        // suffix when the shown value carried it; for example, "12 kg" counts as 5.
        if (newTextFieldValue.text.length <= maxLength) {
            // Regex.matches must match the whole new text, suffix included. A null pattern skips
            // this check.
            if (pattern?.matches(newTextFieldValue.text) == false) return
            // The suffix is appended only for non-search fields with a non-empty secondary text,
            // when neither the old nor the new text contains it and the new text is not empty. If
            // the typed part grew, the cursor goes to the end of the typed part, just before the
            // space. For example, with secondary "kg", old "" and new "5": 1 > 0, so "5 kg" is
            // stored with the cursor at 1.
            val newTextFieldValueWithSecondText =
                if (textFieldType != TextFieldType.SEARCH && !secondaryText.isNullOrEmpty() && !textFieldValue.value.text.contains(
                        secondaryText
                    ) && !newTextFieldValue.text.contains(secondaryText) && newTextFieldValue.text.isNotEmpty()
                ) {
                    newTextFieldValue.copy(
                        text = newTextFieldValue.text + " " + secondaryText,
                        selection = if (newTextFieldValue.text.length > oldTextFieldValue.text.replace(
                                secondaryText, ""
                            ).trim().length
                        ) TextRange(newTextFieldValue.text.length)
                        else newTextFieldValue.selection,
                    )
                } else newTextFieldValue
            // The shared state is written before reporting, so the caller's callback already sees
            // the updated textFieldValue.
            textFieldValue.value = newTextFieldValueWithSecondText
            // The reported copy removes every occurrence of secondaryText and trims, so "5 kg"
            // becomes "5". Search fields, and fields with a null secondary text, report the new
            // value unchanged.
            setUpdatedText(
                keyboardOptions = keyboardOptions,
                onValueChange = onValueChange,
                errorText = errorText,
                textFieldValue = textFieldValue,
                textFieldValueWithSecondText = if (textFieldType != TextFieldType.SEARCH && secondaryText != null) newTextFieldValue.copy(
                    text = newTextFieldValue.text.replace(secondaryText, "").trim())
                else newTextFieldValue,
            )
        }
    }

    // Maps offsets between the input text and a transformed text that adds characters after the
    // input.
    private class CustomOffsetMapping(private val text: String) : OffsetMapping {
        /**
         * Input positions are kept unchanged, because the added characters come after the input
         * and never shift it.
         */
        override fun originalToTransformed(offset: Int): Int = offset

        /**
         * Transformed positions are clamped into the input's range 0 to text.length. For example,
         * with "apple", offset 9 in the suffix maps to 5, and offset 3 stays 3.
         */
        override fun transformedToOriginal(offset: Int): Int =
            when {
                // Any position inside the appended suffix maps to the end of the input text.
                offset > text.length -> text.length
                // Negative offsets map to the start of the input.
                offset < 0 -> 0
                else -> offset
            }
    }
}
