/*
 * Draws the end pieces of a text field and its placeholder. The three composables take all their
 * data as parameters and report taps only through the lambdas they are given. ClearIcon also
 * writes textFieldValueState, which the caller owns and shares with the field. Colours come from
 * EvmerelComponent and switch to the danger colour while isError is true.
 * PlaceholderTransformation is a VisualTransformation that swaps the field's text for the styled
 * placeholder.
 */
package com.evmerel.components.items.textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.textfield.items.TextFieldType
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag

/* Pieces of TextFieldMixContent: PlaceholderTransformation draws the XLARGE placeholder; the field's decoration is EvmerelTextFieldMixContent, so LeadingButton, ClearIcon and TrailingButton are not called. */

/** The leading icon of the field; a tap reaches onClickTrailingButton. */
@Composable
internal fun LeadingButton(
    testTagSuffix: String,
    trailingButtonText: String?,
    leadingIcons: EvmerelIcons?,
    onClickTrailingButton: (() -> Unit)?,
) {
    // When leadingIcons is null nothing is drawn at all. The icon borrows trailingButtonText as
    // its content description, and a null onClickTrailingButton turns the tap into a no-op.
    if (leadingIcons != null) {
        Icon(
            painter = painterResource(id = leadingIcons.id),
            contentDescription = trailingButtonText,
            modifier = Modifier
                .automationTag(TestTags.TextField.leadingIcon(testTagSuffix))
                .padding(start = Dimensions.SMALL_X)
                .size(Dimensions.LARGE_X)
                .clickable { onClickTrailingButton?.invoke() },
            tint = EvmerelComponent.foregroundDefaultColors.primary,
        )
    }
}

/** Empties the field: the shown text, the caller's value and the focus flag, then tells onClearIconClicked. */
@Composable
internal fun ClearIcon(
    testTagSuffix: String,
    textFieldType: TextFieldType,
    leadingIcons: EvmerelIcons?,
    setTextFieldValue: (String) -> Unit,
    setHasFocus: (Boolean) -> Unit,
    onClearIconClicked: (() -> Unit)?,
    textFieldValueState: MutableState<TextFieldValue>,
) {
    // A SEARCH field gets the MEDIUM size and every other type gets LARGE. This is one step
    // smaller than the LARGE_X that TrailingButton uses for a non-search field.
    Icon(
        painter = painterResource(id = EvmerelIcons.BI_CLOSE_LIGHT.id),
        contentDescription = null,
        modifier = Modifier
            .automationTag(TestTags.TextField.clearButton(testTagSuffix))
            .padding(start = Dimensions.SMALL_X)
            .size(if (textFieldType == TextFieldType.SEARCH) Dimensions.MEDIUM else Dimensions.LARGE)
            .clickable {
                // The local TextFieldValue and the caller's string are both set to the empty
                // string, so neither one keeps the old text. The focus flag is dropped and
                // onClearIconClicked runs only after that.
                textFieldValueState.value = TextFieldValue("")
                setTextFieldValue("")
                setHasFocus(false)
                onClearIconClicked?.invoke()
            },
        tint = EvmerelComponent.foregroundDefaultColors.primary,
    )
}

/**
 * The end of the field: a text button when trailingButtonText is given, else the trailing icon;
 * a password field shows whether its text is visible. A tap reaches onClickTrailingIcon.
 */
@Composable
internal fun TrailingButton(
    testTagSuffix: String,
    trailingButtonText: String?,
    trailingIcon: EvmerelIcons?,
    onClickTrailingIcon: (() -> Unit)?,
    keyboardOptions: KeyboardOptions,
    textFieldType: TextFieldType,
    textFieldValueState: MutableState<TextFieldValue>,
    onTextChanged: (String) -> Unit,
    isOptional: Boolean,
    isError: Boolean,
    textVisibility: Boolean,
) {
    // The show/hide eye replaces trailingIcon only for a Password keyboard that also has a
    // trailingIcon. For example, Password with an icon and textVisibility true gives
    // BI_SHOW_LIGHT. A password field whose trailingIcon is null still gets no icon.
    val icon = when {
        keyboardOptions.keyboardType == KeyboardType.Password && trailingIcon != null ->
            if (textVisibility) EvmerelIcons.BI_SHOW_LIGHT else EvmerelIcons.BI_HIDE_LIGHT
        else -> trailingIcon
    }
    when {
        // A non-null trailingButtonText wins over any icon: the icon chosen above is then not
        // drawn. When both are null, neither branch matches and the end of the field stays empty.
        trailingButtonText != null -> Text(
            text = trailingButtonText,
            modifier = Modifier
                .automationTag(TestTags.TextField.trailingIcon(testTagSuffix))
                .padding(start = Dimensions.SMALL_X)
                .clickable { onClickTrailingIcon?.invoke() },
            color = if (isError) EvmerelComponent.foregroundSystemColors.danger else EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h7,
        )

        icon != null -> Icon(
            painter = painterResource(id = icon.id),
            contentDescription = null,
            modifier = Modifier
                .automationTag(TestTags.TextField.trailingIcon(testTagSuffix))
                .padding(start = Dimensions.SMALL_X)
                .size(if (textFieldType == TextFieldType.SEARCH) Dimensions.MEDIUM else Dimensions.LARGE_X)
                .clickable { onClickTrailingIcon?.invoke() },
            tint = if (isError) EvmerelComponent.foregroundSystemColors.danger else EvmerelComponent.foregroundDefaultColors.primary,
        )
    }
}

/** Draws the placeholder in an empty field, in the danger colour while isError. */
internal class PlaceholderTransformation(
    private val placeholder: String,
    private val isError: Boolean,
) : VisualTransformation {
    /**
     * The result is built from placeholder alone, and the incoming text is never read.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val shown = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = if (isError) EvmerelComponent.foregroundSystemColors.danger else EvmerelComponent.foregroundDefaultColors.tertiary,
                ),
            ) {
                append(placeholder)
            }
        }
        return TransformedText(
            shown,
            object : OffsetMapping {
                // Both mappings return 0 for every offset, and 0 is a valid position in any
                // string, even an empty one. For example, original offset 5 maps to 0 in the
                // placeholder, and a tap anywhere in the placeholder maps back to offset 0 of the
                // real text.
                override fun originalToTransformed(offset: Int): Int = 0
                override fun transformedToOriginal(offset: Int): Int = 0
            },
        )
    }
}
