/*
 * Provides Jetpack Compose text inputs as members of one object. PriceFilterTextField keeps
 * digit-only text for a Long bound and commits a value on blur, clamped into a min–max range or
 * replaced by a fallback. The other wrappers take the first non-null of several alias parameters
 * for each setting. Some also build KeyboardOptions from a keyboard type and IME action, or work
 * out an error flag from BottomTexts. They then call TextFieldMix, which remembers the field's
 * TextFieldValue and focus state, provides brand selection colours and passes everything to
 * TextFieldMixContent. The first TextFieldMixV3 overload draws its own BasicTextField and keeps
 * its own state instead; edits reach callers only through the value-change callbacks.
 */
package com.evmerel.components.items.textfield

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.textfield.layouts.PriceFilterVisualTransformation
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.safe
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import com.evmerel.components.items.textfield.items.BottomText
import com.evmerel.components.items.textfield.items.BottomTexts
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.ErrorText
import com.evmerel.components.items.textfield.items.InfoText
import com.evmerel.components.items.textfield.items.SuccessText
import com.evmerel.components.items.textfield.items.TextFieldSize
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.utils.getSafeFalse
import android.annotation.SuppressLint
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import com.evmerel.components.items.textfield.items.TextFieldType
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextRange
import kotlin.text.Regex
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import com.evmerel.components.utils.getFieldTextWidthModifier
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.utils.Empty

/**
 * Several members are overloads: three TextFieldMultiLineInput, two TextFieldPasswordInput and two
 * TextFieldMixV3. Which one a call reaches depends on the named arguments it passes. For example,
 * a call naming counterText reaches the first multi-line version, and a call naming maxLength
 * without counterText reaches the third.
 */
@SuppressLint("RememberReturnType")
object EvmerelTextField {


    /**
     * Edits a Long price bound as digit text. While focused it reports only values inside the
     * range. When focus is lost it commits either the parsed value clamped into the range or a
     * fallback, and rewrites the shown text to the committed number.
     */
    @Composable
    fun PriceFilterTextField(
        tag: String = String.Empty,
        hintText: String,
        currencySymbol: String? = null,
        keyboardType: KeyboardType,
        min: Long,
        max: Long,
        initialValue: Long,
        onValueChanged: (Long) -> Unit,
        fallbackValue: Long? = null,
    ) {

        // Orders the bounds even when the caller swaps them: min = 500 and max = 50 give fixedMin
        // = 50 and fixedMax = 500. Because of this, the coerceIn calls below never get a range
        // whose start is above its end, which would throw.
        val fixedMin = min.coerceAtMost(max)
        val fixedMax = max.coerceAtLeast(min)

        // The text holds only digits, so toLongOrNull can read it directly; any currency symbol
        // comes from the visual transformation at display time. The state is remembered without a
        // key, so initialValue is read here only once, and later values arrive through the effect
        // below.
        var textState by remember {
            mutableStateOf(initialValue.toString())
        }
        // Holds the focus as of the last onFocusChanged event. Both the blur commit and the two
        // branches of onValueChange depend on it.
        var hasFocus by remember {
            mutableStateOf(false)
        }

        // Runs on the first composition and again whenever initialValue changes. The copy is
        // skipped while the field is focused so an outside value cannot overwrite unfinished
        // typing. A value that arrives during focus is not applied later by this effect unless
        // initialValue changes again.
        LaunchedEffect(initialValue) {
            if (!hasFocus) {
                textState = initialValue.toString()
            }
        }

        TextField(
            modifier = Modifier
                .heightIn(min = Dimensions.LARGE_5X, max = Dimensions.LARGE_6X)
                .automationTag(tag.safe)
                .padding(0.dp)
                .border(
                    BorderStroke(0.5.dp, EvmerelComponent.borderInputColors.active)
                )
                .onFocusChanged {
                    // Acts only on the focused-to-unfocused transition. The check reads the
                    // previous hasFocus, which is why hasFocus is assigned only after this block.
                    if (hasFocus && !it.isFocused) {
                        // Surrounding spaces are trimmed. Text that is then empty falls back to
                        // fallbackValue, or to fixedMin when there is no fallback. This fallback
                        // is reported as given, without coerceIn, unlike the parsed case below.
                        val inputText = textState.trim()
                        if (inputText.isEmpty()) {
                            val text = (fallbackValue ?: fixedMin).toString()
                            textState = text
                            onValueChanged(fallbackValue ?: fixedMin)
                        } else {
                            // Parsed input is clamped before it is committed: with range 10..500,
                            // "7" commits 10 and "900" commits 500. The field text is rewritten to
                            // the committed number.
                            var inputLong = inputText.toLongOrNull()
                            if (inputLong != null) {
                                inputLong = inputLong.coerceIn(fixedMin, fixedMax)
                                val text = (inputLong).toString()
                                textState = text
                                onValueChanged(inputLong)
                            } else {
                                // Reached when the digits do not fit in a Long, for example twenty
                                // nines, because toLongOrNull returns null on overflow. The field
                                // then resets to the fallback.
                                val text = (fallbackValue ?: fixedMin).toString()
                                textState = text
                                onValueChanged(fallbackValue ?: fixedMin)
                            }
                        }
                    }
                    // Recorded last, so the next focus event compares against this one.
                    hasFocus = it.isFocused
                },
            value = textState,
            textStyle = EvmerelTypography.h6,
            label = {
                EvmerelText.Body(
                    color = EvmerelText.EvmerelTextColor.CAPTION,
                    typeFont = EvmerelText.EvmerelTextType.H6,
                    text = hintText
                )
            },
            visualTransformation = PriceFilterVisualTransformation(currencySymbol ?: String.Empty),
            onValueChange = { newText ->
                // allow only numerical values
                val builder = StringBuilder()
                newText.forEachIndexed { _, char ->
                    if (char.isDigit()) {
                        // Every non-digit character is dropped, so pasted "1,250 $" becomes
                        // "1250"; the builder collects the digits in order.
                        builder.append(char)
                    }
                }
                val valueNew = builder.toString()
                if (hasFocus) {
                    // While focused, the text is stored as typed even when it is out of range, so
                    // the user can pass through partial values. Typing 250 with range 100..500
                    // goes through "2", "25" and "250", and only 250 is reported.
                    textState = valueNew
                    if (valueNew.isNotEmpty()) {
                        val valueLong = valueNew.toLongOrNull()
                        if (valueLong != null) {
                            // Out-of-range or overflowing input is not reported here. The blur
                            // handler clamps it or replaces it when focus leaves.
                            if (valueLong in fixedMin..fixedMax) {
                                onValueChanged(valueLong)
                            }
                        }
                    }
                } else {
                    // An edit that arrives while the field is not focused is committed at once.
                    // The parsed digits, or the fallback when there are none, are clamped into
                    // range, written back as text and reported.
                    val inputLong = (valueNew.toLongOrNull() ?: (fallbackValue ?: fixedMin))
                        .coerceIn(fixedMin, fixedMax)
                    textState = inputLong.toString()
                    onValueChanged(inputLong)
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType
            ),
            colors = TextFieldDefaults.colors(
                focusedTextColor = EvmerelComponent.foregroundDefaultColors.primary,
                unfocusedTextColor = EvmerelComponent.foregroundDefaultColors.primary,
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                errorContainerColor = Color.Transparent,
                cursorColor = EvmerelComponent.foregroundDefaultColors.primary,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            ),
            singleLine = true
        )
    }

/**
 * Holds composable entry points only and keeps no state of its own; every value is passed in on
 * each call.
 */
    // Builds the error, info and success bottom texts and the keyboard options,
    // then delegates to TextFieldMix. Empty texts are passed on as null.
    @Composable
    fun TextFieldHelper(
        imeAction: ImeAction = ImeAction.Default,
        fieldSize: TextFieldSize = TextFieldSize.LARGE,
        valueText: String = "",
        labelText: String = "",
        hintText: String? = null,
        errorText: String = "",
        infoText: String = "",
        successText: String = "",
        readOnly: Boolean = false,
        prefixText: String? = null,
        isSmall: Boolean = false,
        isError: Boolean = false,
        isSuccess: Boolean = false,
        disabled: Boolean = false,
        transformation: VisualTransformation = VisualTransformation.None,
        textStyle: TextStyle = EvmerelTypography.h6,
        keyboardType: KeyboardType = KeyboardType.Text,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        maxLines: Int = Int.MAX_VALUE,
        singleLine: Boolean = true,
        width: EvmerelTextFieldWidth = EvmerelTextFieldWidth.WrapContent,
        contentPadding: PaddingValues = PaddingValues(),
        allowRegex: Regex? = null,
        onFieldClicked: (() -> Unit)? = null,
        testTag: String? = null,
        visible: Boolean = true,
        onTextFieldFocused: ((Boolean) -> Unit)? = null,
        // Other names the screens give the same parts.
        value: String? = null, inputText: String? = null, text: String? = null, dataText: String? = null,
        oldState: String? = null, label: String? = null, title: String? = null, inputLabelText: String? = null,
        titleText: String? = null, hintLabelText: String? = null,
        placeholder: String? = null, placeHolder: String? = null, hint: String? = null, placeHolderText: String? = null,
        errorMessage: String? = null, errorReason: String? = null, defaultErrorMessage: String? = null,
        warning: String? = null, helperText: String? = null, hintLabelHelperText: String? = null,
        isWarning: Boolean? = null, validationCallback: Boolean? = null, errorTextEnable: Boolean? = null,
        hasError: Boolean? = null, isErrorMandatory: Boolean? = null, isEmpty: Boolean? = null,
        visualTransformation: VisualTransformation? = null, formatterVisualTransformation: VisualTransformation? = null,
        regex: Regex? = null, filter: Regex? = null, inputType: KeyboardType? = null,
        maxLength: Int? = null, maxCharSize: Int? = null, limit: Int? = null,
        automationTag: String? = null, tag: String? = null,
        textFieldWidth: EvmerelTextFieldWidth? = null, lengthMode: EvmerelTextFieldWidth? = null,
        widthOption: EvmerelTextFieldWidth? = null, height: TextFieldSize? = null,
        typography: TextStyle? = null, inputTextStyle: TextStyle? = null, helperStyle: TextStyle? = null,
        paddingValues: PaddingValues? = null, padValues: PaddingValues? = null, padding: PaddingValues? = null,
        margin: PaddingValues? = null, customPadding: PaddingValues? = null, internalPadding: PaddingValues? = null,
        onFocusChanged: ((Boolean) -> Unit)? = null,
        onValueChange: ((String) -> Unit)? = null, onTextChanged: ((String) -> Unit)? = null,
        onTextChange: ((String) -> Unit)? = null, onInputChange: ((String) -> Unit)? = null,
        onChangeText: ((String) -> Unit)? = null, whenValueChanged: ((String) -> Unit)? = null,
        onInputValueChange: ((String) -> Unit)? = null, textUpdateListener: ((String) -> Unit)? = null,
        onValueChanged: (String) -> Unit = {},
    ) {
        // With visible set to false the composable emits nothing and returns before any bottom
        // text or field is built.
        if (!visible) return
        // Each alias chain takes the first non-null name. An empty string is still non-null, so
        // errorMessage = "" beats errorText = "Required" and leaves the error line with no text
        // after ifEmpty below.
        val errorText = errorMessage ?: errorReason ?: defaultErrorMessage ?: warning ?: errorText
        val infoText = helperText ?: hintLabelHelperText ?: infoText
        // Any non-null alias overrides isError, including false. For example, isEmpty = false
        // together with isError = true gives false, because the chain stops at the first non-null
        // value.
        val isError = isWarning ?: validationCallback ?: errorTextEnable ?: hasError ?: isErrorMandatory ?: isEmpty ?: isError
        // Empty strings become null texts. The error line follows isError, the info line shows
        // only when neither isError nor isSuccess is set, and the success line follows isSuccess.
        // With both flags true, the error and success lines are both marked visible and the info
        // line is hidden.
        val bottomTexts = BottomTexts(
            setOf<BottomText>(
                ErrorText(isSmall, text = errorText.ifEmpty { null }, visible = isError),
                InfoText(isSmall, text = infoText.ifEmpty { null }, visible = !isError && !isSuccess),
                SuccessText(isSmall, text = successText.ifEmpty { null }, visible = isSuccess)
            )
        )
        // Each TextFieldMix argument gets the first non-null of its aliases, ending in this
        // function's own non-null default. The character cap checks maxCharSize before maxLength
        // and limit, then falls back to Int.MAX_VALUE. The tag takes automationTag, then tag, then
        // testTag, with an empty string when all are null.
        TextFieldMix(
            text = value ?: inputText ?: text ?: dataText ?: oldState ?: valueText,
            title = label ?: title ?: inputLabelText ?: titleText ?: hintLabelText ?: labelText,
            placeholder = (hintText ?: placeholder ?: placeHolder ?: hint ?: placeHolderText).orEmpty(),
            prefix = prefixText,
            isError = isError,
            texts = bottomTexts,
            transformation = visualTransformation ?: formatterVisualTransformation ?: transformation,
            options = KeyboardOptions(
                keyboardType = inputType ?: keyboardType, imeAction = imeAction
            ),
            actions = keyboardActions,
            style = typography ?: inputTextStyle ?: textStyle,
            maxLines = maxLines,
            singleLine = singleLine,
            size = height ?: fieldSize,
            width = textFieldWidth ?: lengthMode ?: widthOption ?: width,
            values = paddingValues ?: padValues ?: padding ?: margin ?: customPadding ?: internalPadding ?: contentPadding,
            regex = regex ?: filter ?: allowRegex,
            maxLength = maxCharSize ?: maxLength ?: limit ?: Int.MAX_VALUE,
            isDisabled = disabled,
            isReadOnly = readOnly,
            onFocusChange = onFocusChanged ?: onTextFieldFocused,
            onClick = onFieldClicked,
            tag = automationTag ?: tag ?: testTag.orEmpty(),
            onValueChanged = onValueChange ?: onTextChanged ?: onTextChange ?: onInputChange ?: onChangeText
                ?: whenValueChanged ?: onInputValueChange ?: textUpdateListener ?: onValueChanged
        )
    }

/**
 * Each action lambda is remembered against the controller and focus manager, so it is rebuilt only
 * when one of them changes.
 */
    // Checks the bottom texts for errors, builds the keyboard options
    // and actions, and hands everything to the text field mix.
    @Composable
    fun TextFieldHelpers(
        imeAction: ImeAction = ImeAction.Default,
        size: TextFieldSize = TextFieldSize.LARGE,
        label: String = "",
        value: String? = "",
        hintText: String? = null,
        bottomTexts: BottomTexts? = null,
        supportingText: String? = null,
        placeholder: String? = null,
        leadingIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        enabled: Boolean = true,
        transformation: VisualTransformation = VisualTransformation.None,
        style: TextStyle = EvmerelTypography.h6,
        keyboardType: KeyboardType = KeyboardType.Text,
        maxLines: Int = Int.MAX_VALUE,
        singleLine: Boolean = true,
        width: EvmerelTextFieldWidth = EvmerelTextFieldWidth.WrapContent,
        values: PaddingValues = PaddingValues(),
        regex: Regex? = null,
        readOnly: Boolean = false,
        onClick: (() -> Unit)? = null,
        onFocusLost: ((() -> Unit) -> Unit)? = null,
        // Other names the screens give the same parts.
        topLabel: String? = null, header: String? = null, text: String? = null,
        hint: String? = null, placeHolder: String? = null, bottomTextItems: BottomTexts? = null,
        securePassword: EvmerelIcons? = null, rightIcon: EvmerelIcons? = null,
        evmerelTypography: TextStyle? = null, evmerelTextFieldWidth: EvmerelTextFieldWidth? = null,
        paddingValues: PaddingValues? = null, modifierCss: PaddingValues? = null, padding: PaddingValues? = null,
        textFieldType: KeyboardType? = null,
        testTag: String? = null, automationTag: String? = null, automationValue: String? = null,
        onValueChange: ((String) -> Unit)? = null, onTextChange: ((String) -> Unit)? = null,
        onValueChanged: ((String) -> Unit)? = null
    ) {
        // Aliases are resolved by shadowing the parameters with local vals of the same names, so
        // every line below reads the resolved values. header is used only when topLabel is null.
        val label = topLabel ?: header ?: label
        // A null text and a null value both become the empty string.
        val value = (text ?: value).orEmpty()
        val hintText = (hintText ?: hint ?: placeHolder ?: placeholder).orEmpty()
        // Without bottom texts an empty BottomTexts is built, so the error check below always has
        // an object to read.
        val bottomTexts = bottomTexts ?: bottomTextItems ?: BottomTexts(emptySet())
        val trailingIcon = trailingIcon ?: securePassword ?: rightIcon
        val style = evmerelTypography ?: style
        val width = evmerelTextFieldWidth ?: width
        val values = paddingValues ?: modifierCss ?: padding ?: values
        val keyboardType = textFieldType ?: keyboardType
        // Ends in an empty lambda so TextFieldMix always receives a callback, even when every
        // alias is null.
        val onValueChanged = onValueChange ?: onTextChange ?: onValueChanged ?: {}
        val localFocusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current
        // The error flag is worked out, not passed in. It is true when any ErrorText in the first
        // line or the optional second line reports isShown(). getSafeFalse turns the nullable
        // result for a missing second line into a Boolean for the ||.
        val isError = bottomTexts.firstLine.any { it is ErrorText && it.isShown() } ||
            bottomTexts.secondLine?.any { it is ErrorText && it.isShown() }.getSafeFalse()
        val keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = imeAction
        )
        // Done, search and send all hide the keyboard and drop the focus
        val keyboardActions = KeyboardActions(
            onDone = remember(keyboardController, localFocusManager) {
                {
                    // The controller can be null, so hiding the keyboard is a safe call, while
                    // clearing focus always runs.
                    keyboardController?.hide()
                    localFocusManager.clearFocus()
                }
            },
            onSearch = remember(keyboardController, localFocusManager) {
                {
                    keyboardController?.hide()
                    localFocusManager.clearFocus()
                }
            },
            onSend = remember(keyboardController, localFocusManager) {
                {
                    keyboardController?.hide()
                    localFocusManager.clearFocus()
                }
            }
        )
        // readOnly defaults to false: every caller's field takes typing.
        TextFieldMix(
            title = label,
            text = value,
            placeholder = hintText,
            isError = isError,
            texts = bottomTexts,
            transformation = transformation,
            options = keyboardOptions,
            actions = keyboardActions,
            isDisabled = !enabled,
            style = style,
            maxLines = maxLines,
            singleLine = singleLine,
            size = size,
            width = width,
            values = values,
            regex = regex,
            isReadOnly = readOnly,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            supportingText = supportingText,
            onClick = onClick,
            onAction = onFocusLost,
            tag = (testTag ?: automationTag ?: automationValue).orEmpty(),
            onValueChanged = onValueChanged
        )
    }

/**
 * The lint suppression sits on the class, so it covers every composable declared here, not only
 * this one.
 */
    //--------------------------------- WITH ICONS ---------------------------------//
    @Composable
    fun TextFieldInputWithIcons(
        imeAction: ImeAction = ImeAction.Default,
        size: TextFieldSize = TextFieldSize.LARGE,
        value: String = "",
        hintText: String,
        helperText: String? = null,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardType: KeyboardType = KeyboardType.Text,
        icon: EvmerelIcons,
        textStyle: TextStyle = EvmerelTypography.H6,
        maxLines: Int = Int.MAX_VALUE,
        singleLine: Boolean = true,
        trailingText: String? = null,
        onClick: (() -> Unit)? = null,
        width: EvmerelTextFieldWidth = EvmerelTextFieldWidth.WrapContent,
        contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
        regex: Regex? = null,
        onValueChanged: (String) -> Unit,
    ) {
        // The single icon goes to the leading slot. helperText becomes TextFieldMix's helperText,
        // which TextFieldMix uses as the secondary text because no supportingText is passed. No
        // title is passed, so TextFieldMix's empty default title applies.
        TextFieldMix(
            options = KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = imeAction
            ),
            text = value,
            placeholder = hintText,
            helperText = helperText,
            leadingIcon = icon,
            transformation = visualTransformation,
            style = textStyle,
            maxLines = maxLines,
            singleLine = singleLine,
            size = size,
            width = width,
            values = contentPadding,
            regex = regex ,
            onClick = onClick,
            onValueChanged = onValueChanged,
        )
    }

/**
 * Holds no state of its own. All field state is remembered inside the composable.
 */
    // Keeps the field's text, focus and press state, sets up its focus effect and selection
    // colours, and passes everything on to the inner content composable.
    @Composable
    fun TextFieldMix(
        title: String? = "",
        text: String? = "",
        type: TextFieldType = TextFieldType.DEFAULT,
        icons: EvmerelIcons? = null,
        placeholder: String? = null,
        supportingText: String? = null,
        textColor: Color = EvmerelComponent.foregroundDefaultColors.tertiary,
        prefix: String? = null,
        isError: Boolean? = null,
        isSelected: Boolean = false,
        isDisabled: Boolean = false,
        helperText: String? = null,
        texts: BottomTexts? = null,
        transformation: VisualTransformation = VisualTransformation.None,
        options: KeyboardOptions = KeyboardOptions.Default,
        actions: KeyboardActions = KeyboardActions.Default,
        backgroundColor: Color = EvmerelComponent.backgroundDefaultColors.primary,
        style: TextStyle = EvmerelTypography.h6,
        maxLines: Int = Int.MAX_VALUE,
        singleLine: Boolean = true,
        size: TextFieldSize = TextFieldSize.LARGE,
        width: EvmerelTextFieldWidth = EvmerelTextFieldWidth.WrapContent,
        leadingIcon: EvmerelIcons? = null,
        isCentered: Boolean = false,
        values: PaddingValues = PaddingValues(),
        regex: Regex? = null,
        counterEnabled: Boolean = true,
        trailingIcon: EvmerelIcons? = null,
        showClear: Boolean = true,
        isReadOnly: Boolean = false,
        autoFocus: Boolean = false,
        isMultiline: Boolean = false,
        counter: String? = null,
        onClick: (() -> Unit)? = null,
        onLongClick: (() -> Unit)? = null,
        onFocusChange: ((Boolean) -> Unit)? = null,
        onAction: ((() -> Unit) -> Unit)? = null,
        onTrailingClick: (() -> Unit)? = null,
        onLeadingClick: (() -> Unit)? = null,
        onClearClick: (() -> Unit)? = null,
        requester: FocusRequester = FocusRequester(),
        cursor: Int = 0,
        tag: String = "",
        // Other names the screens give the same parts; maxLength caps the text's length.
        label: String? = null, hint: String? = null, bottomTexts: BottomTexts? = null,
        visualTransformation: VisualTransformation? = null, keyboardOptions: KeyboardOptions? = null,
        textStyle: TextStyle? = null, padding: PaddingValues? = null, paddingValues: PaddingValues? = null,
        invalidChar: Regex? = null, maxLength: Int = Int.MAX_VALUE,
        trailingButtonText: String? = null,
        onOutFocus: ((Boolean) -> Unit)? = null, onFocusChanged: ((Boolean) -> Unit)? = null,
        onValueChange: ((String) -> Unit)? = null, onChange: ((String) -> Unit)? = null,
        onValueChanged: ((String) -> Unit)? = null
    ) {
        // For each setting, either the alias or the main name wins, depending on the line.
        // Placeholder, regex and onFocusChange prefer the main name, and the other settings prefer
        // the alias. So passing both label and title shows label, while passing both regex and
        // invalidChar uses regex.
        val title = label ?: title
        val placeholder = placeholder ?: hint
        val texts = bottomTexts ?: texts
        val transformation = visualTransformation ?: transformation
        val options = keyboardOptions ?: options
        val style = textStyle ?: style
        val values = padding ?: paddingValues ?: values
        val regex = regex ?: invalidChar
        val onFocusChange = onFocusChange ?: onOutFocus ?: onFocusChanged
        // onValueChange, onChange and onValueChanged are all nullable. The trailing empty lambda
        // turns a missing callback into a no-op.
        val onValueChanged = onValueChange ?: onChange ?: onValueChanged ?: {}
        // Remembered with no key, so this composable reads text only when the state is first
        // created. A caller that needs the field to take a new text recreates this composable
        // under a new key, as the didDelete overload of TextFieldMixV3 does.
        val textState = remember { mutableStateOf(TextFieldValue(text = text ?: "")) }
        // Passed on as a MutableState rather than as a value, so the content composable reads and
        // writes the same remembered focus flag.
        val hasFocus = remember { mutableStateOf(false) }
        val isPressed = remember { mutableStateOf(false) }
        // One interaction source is kept for the field's lifetime and passed to the content.
        val source = remember { MutableInteractionSource() }

        // Restarts only when autoFocus changes. A different requester on a later recomposition
        // does not restart it, so a running effect keeps the requester it started with.
        LaunchedEffect(autoFocus) {
            TextFieldMixFocusEffect(autoFocus,requester)
        }

        // Selection handles and highlighted text inside the field take the brand colours. The
        // provider limits these colours to this field's content.
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(
                handleColor = EvmerelComponent.accentBrandColors.primary,
                backgroundColor = EvmerelComponent.accentBrandColors.primaryFaded,
            )
        ) {
            // The result of TextFieldMixContent is invoked at once through the trailing ().
            // Several inputs are fixed here: imePadding is false, isIncludeEmoji is true,
            // isOptional is false, and the text-visibility state is newly remembered as false. The
            // title goes in as hintText, supportingText wins over helperText for secondaryText,
            // and onTrailingClick serves both the trailing button and the trailing icon.
            TextFieldMixContent(
                paddingValues = values,
                testTagSuffix = tag,
                imePadding = false,
                bottomTexts = texts,
                searchBackIcons = icons,
                textFieldType = type,
                enabled = !isDisabled,
                isError = isError ?: false,
                onClickSearchBackIcon = onLeadingClick,
                hasFocusState = hasFocus,
                textFieldSize = size,
                backgroundColor = backgroundColor,
                counterText = counter,
                textFieldValueState = textState,
                clearFocus = onAction,
                width = width,
                focusRequester = requester,
                onFocusChanged = onFocusChange,
                secondaryText = supportingText ?: helperText,
                textStyle = style,
                keyboardOptions = options,
                placeHolder = placeholder,
                isIncludeEmoji = true,
                maxLength = maxLength,
                pattern = regex,
                onValueChanged = onValueChanged,
                readOnly = isReadOnly,
                keyboardActions = actions,
                singleLine = singleLine,
                interactionSource = source,
                isTextVisibleState = remember { mutableStateOf(false) },
                visualTransformation = transformation,
                hintText = title,
                trailingButtonText = trailingButtonText,
                leadingIcon = leadingIcon,
                onClickTrailingButton = onTrailingClick,
                hasClearIcon = showClear,
                onClearIconClicked = onClearClick,
                trailingIcon = trailingIcon,
                trailingIconClicked = onTrailingClick,
                isOptional = false,
                placeHolderColor = textColor,
            )()
        }

    }

    /**
     * Builds its own BasicTextField with a label above it, a placeholder inside it and one bottom
     * line under it, and keeps its text and focus locally instead of going through TextFieldMix.
     */
    @Composable
    fun TextFieldMixV3(
        value: String = "",
        text: String = "",
        type: TextFieldType? = TextFieldType.DEFAULT,
        icon: EvmerelIcons? = null,
        placeholder: String? = null,
        label: String? = null,
        labelColor: Color = EvmerelComponent.foregroundDefaultColors.tertiary,
        supportingText: String? = null,
        isError: Boolean? = null,
        enabled: Boolean = false,
        readOnly: Boolean = false,
        errorText: String? = null,
        bottomTexts: BottomTexts? = null,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        containerColor: Color = EvmerelComponent.backgroundDefaultColors.primary,
        textStyle: TextStyle = EvmerelTypography.h6,
        maxLines: Int = Int.MAX_VALUE,
        singleLine: Boolean = true,
        size: TextFieldSize? = TextFieldSize.LARGE,
        width: EvmerelTextFieldWidth = EvmerelTextFieldWidth.WrapContent,
        trailingIcon: EvmerelIcons? = null,
        fillMaxWidth: Boolean = false,
        contentPadding: PaddingValues = PaddingValues(),
        filter: Regex? = null,
        showCounter: Boolean = true,
        leadingIcon: EvmerelIcons? = null,
        autoFocus: Boolean = true,
        showDivider: Boolean = false,
        requestFocus: Boolean = false,
        outlined: Boolean = false,
        suffix: String? = null,
        onClick: (() -> Unit)? = null,
        onFocusChange: (() -> Unit)? = null,
        onFocusChanged: ((Boolean) -> Unit)? = null,
        onPress: ((() -> Unit) -> Unit)? = null,
        onDone: (() -> Unit)? = null,
        onClear: (() -> Unit)? = null,
        focusRequester: FocusRequester? = null,
        index: Int = 0,
        onValueChanged: (String) -> Unit
    ) {
        // text wins unless it is empty: text = "" with value = "abc" shows "abc", while text = "x"
        // ignores value.
        val text = text.ifEmpty { value }
        // Starts empty and is filled by the text effect below once composition has run, with the
        // cursor placed at the end.
        var textFieldValue by remember { mutableStateOf(TextFieldValue("")) }
        var isFocused by remember { mutableStateOf(false) }
        var isPressed by remember { mutableStateOf(false) }
        val interactionSource = remember { MutableInteractionSource() }
        val localFocusRequester = remember { FocusRequester() }

        // Focus is requested each time requestFocus becomes true. Because the effect is keyed on
        // the flag's value, focusing again needs the flag to go false and back to true.
        LaunchedEffect(requestFocus) {
            if (requestFocus) {
                localFocusRequester.requestFocus()
            }
        }

        // Keeps the edited value in sync with the text passed in from outside
        LaunchedEffect(text) {
            // Any new outside text replaces the whole value and resets the cursor to the end. For
            // example, text = "abc" gives the selection TextRange(3), after the last character.
            textFieldValue = TextFieldValue(text, TextRange(text.length))
        }

        // Passed by position: the first colour is the handle colour and the second is the
        // highlight behind selected text.
        val selectionColors = TextSelectionColors(
            EvmerelComponent.accentBrandColors.primary,
            EvmerelComponent.accentBrandColors.primaryFaded
        )

        CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
            // The label, the field and the bottom text stack vertically, and contentPadding
            // surrounds all three.
            Column(modifier = Modifier.padding(contentPadding)) {
                // Drawn only when label is non-null. An empty label still produces a BasicText, in
                // labelColor with the field's text style.
                if (label != null) {
                    BasicText(text = label, style = textStyle.copy(color = labelColor))
                }
                BasicTextField(
                    value = textFieldValue,
                    onValueChange = { newValue ->
                        if (filter != null && !newValue.text.matches(filter)) {
                            // The filter must match the whole new text, not a single character.
                            // With Regex("[0-9]*"), typing "a" after "12" is rejected here, so the
                            // field keeps "12" and onValueChanged is not called.
                            return@BasicTextField
                        }
                        textFieldValue = newValue
                        onValueChanged(newValue.text)
                    },
                    modifier = Modifier
                        .focusRequester(localFocusRequester)
                        .onFocusChanged { focusState ->
                            isFocused = focusState.isFocused
                            onFocusChanged?.invoke(focusState.isFocused)
                        }
                        .background(containerColor),
                    readOnly = readOnly,
                    textStyle = textStyle,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = singleLine,
                    maxLines = maxLines,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    decorationBox = { innerTextField ->
                        Box {
                            // The placeholder shows only while the text is empty. It is drawn
                            // first, so the inner field and its cursor sit above it in the Box.
                            if (textFieldValue.text.isEmpty() && placeholder != null) {
                                BasicText(text = placeholder, style = textStyle)
                            }
                            innerTextField()
                        }
                    }
                )
                // isError is nullable and only true selects errorText, so both null and false show
                // supportingText. When the chosen text is null, no bottom line is drawn.
                val bottomText = if (isError == true) errorText else supportingText
                if (bottomText != null) {
                    BasicText(text = bottomText)
                }
            }
        }
    }

    /*
     * Multi-line text input: fills in defaults for its optional arguments,
     * works out whether the first or second bottom line shows an error, and
     * hands everything on to the shared text field composable.
     */
    @Composable
    fun TextFieldMultiLineInput(
        value: String = "",
        placeholder: String = "",
        imeAction: ImeAction = ImeAction.Default,
        counterText: String,
        label: String?,
        suffix: String? = null,
        bottomTexts: BottomTexts? = null,
        trailingText: String? = null,
        transformation: VisualTransformation = VisualTransformation.None,
        keyboardType: KeyboardType = KeyboardType.Text,
        textStyle: TextStyle = EvmerelTypography.h6,
        maxLines: Int = Int.MAX_VALUE,
        enabled: Boolean = true,
        fieldWidth: EvmerelTextFieldWidth = EvmerelTextFieldWidth.MatchParent,
        padding: PaddingValues = PaddingValues(),
        pattern: Regex? = null,
        onFocusChanged: ((Boolean) -> Unit)? = null,
        readOnly: Boolean = false,
        onClick: (() -> Unit)? = null,
        onValueChanged: (String) -> Unit
    ) {
        // Multi-line fields always use the XLARGE size, and singleLine is set to false in the call
        // below.
        val size = TextFieldSize.XLARGE
        // The error flag comes from the bottom texts. When bottomTexts is null, both sides of the
        // || are null and getSafeFalse turns them into false.
        val isError = bottomTexts?.firstLine?.any { it is ErrorText && it.isShown }
            .getSafeFalse() || bottomTexts?.secondLine?.any { it is ErrorText && it.isShown }
            .getSafeFalse()
        val keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = imeAction
        )
        // counterText is passed as TextFieldMix's counter and label as its title. maxLines still
        // applies the caller's cap even though singleLine is false.
        TextFieldMix(
            text = value,
            placeholder = placeholder,
            title = label,
            counter = counterText,
            texts = bottomTexts,
            options = keyboardOptions,
            transformation = transformation,
            style = textStyle,
            maxLines = maxLines,
            singleLine = false,
            isDisabled = !enabled,
            isReadOnly = readOnly,
            onClick = onClick,
            onFocusChange = onFocusChanged,
            onValueChanged = onValueChanged,
            isError = isError,
            regex = pattern,
            values = padding,
            size = size,
            width = fieldWidth
        )
    }

/**
 * Holds no state, so every visible change depends on the parameters passed on the next
 * recomposition.
 */
    // Password input: a text field with a password keyboard and a hide icon, built on TextFieldMix.
    /**
     * A password field with its error line under it: the field helper with a password keyboard,
     * under the names the password screens use (onTextMeasured is the input text's style).
     */
    @Composable
    fun TextFieldPasswordInputWithErrorText(
        hintText: String? = null, label: String? = null, inputLabelText: String? = null,
        keyboardType: KeyboardType = KeyboardType.Password,
        errorText: String? = null, errorMessage: String? = null,
        isError: Boolean? = null, validationCallback: Boolean? = null,
        textStyle: TextStyle? = null, onTextMeasured: TextStyle? = null,
        width: EvmerelTextFieldWidth? = null, textFieldWidth: EvmerelTextFieldWidth? = null,
        widthOption: EvmerelTextFieldWidth? = null,
        paddingValues: PaddingValues? = null, customPadding: PaddingValues? = null,
        tag: String? = null,
        onValueChange: (String) -> Unit,
    ) = TextFieldHelper(
        hintText = hintText,
        labelText = (label ?: inputLabelText).orEmpty(),
        keyboardType = keyboardType,
        errorText = (errorText ?: errorMessage).orEmpty(),
        isError = isError ?: validationCallback ?: false,
        textStyle = textStyle ?: onTextMeasured ?: EvmerelTypography.h6,
        width = width ?: textFieldWidth ?: widthOption ?: EvmerelTextFieldWidth.WrapContent,
        contentPadding = paddingValues ?: customPadding ?: PaddingValues(),
        tag = tag,
        onValueChanged = onValueChange,
    )

    /** The password input under the names the login and register forms use. */
    @Composable
    fun TextFieldPasswordInput(
        label: String? = null, topLabel: String? = null, hint: String? = null, placeholder: String? = null,
        isError: Boolean = false, textStyle: TextStyle? = null, evmerelTypography: TextStyle? = null,
        width: EvmerelTextFieldWidth? = null, evmerelTextFieldWidth: EvmerelTextFieldWidth? = null,
        tag: String? = null, automationValue: String? = null,
        padding: PaddingValues? = null, modifierCss: PaddingValues? = null,
        onValueChange: (String) -> Unit,
    ) = TextFieldPasswordInputWithErrorText(
        hintText = hint ?: placeholder, label = label ?: topLabel, isError = isError,
        textStyle = textStyle ?: evmerelTypography, width = width ?: evmerelTextFieldWidth,
        paddingValues = padding ?: modifierCss, tag = tag ?: automationValue, onValueChange = onValueChange,
    )

    /**
     * A password field on TextFieldMix with a fixed hide icon in the trailing slot. This function
     * keeps no show or hide state, so the caller changes what is shown through transformation and
     * reacts to taps through onClickIcon.
     */
    @Composable
    fun TextFieldPasswordInput(
        value: String = "",
        size : TextFieldSize? = TextFieldSize.LARGE,
        hintText: String,
        prefixText: String? = null,
        suffixText: String? = null,
        transformation: VisualTransformation = VisualTransformation.None,
        keyboardType: KeyboardType = KeyboardType.Password,
        textStyle : TextStyle = EvmerelTypography.h6,
        hiddenText: Boolean = false,
        maxLines: Int = Int.MAX_VALUE,
        width: EvmerelTextFieldWidth = EvmerelTextFieldWidth.WrapContent,
        padding: PaddingValues = PaddingValues(),
        visibleIcon: Boolean = true,
        userCheck : Regex? = null,
        bottomTexts : BottomTexts? = null,
        onClickIcon: (() -> Unit)? = null,
        imeAction: ImeAction = ImeAction.Default,
        onValueChanged: (String) -> Unit,
    )
    {
        // Built as a non-null object, so the !! in the call below always succeeds.
        val keyboardOptions : KeyboardOptions? = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = imeAction
        )
        // The icon is always the hide icon, and whether it appears depends only on visibleIcon.
        val icon : EvmerelIcons? = EvmerelIcons.BI_HIDE_LIGHT

        // A null title leaves the field without a title, and a null size falls back to LARGE.
        TextFieldMix(
            text = value,
            prefix = prefixText,
            placeholder = hintText,
            transformation = transformation,
            options = keyboardOptions!!,
            trailingIcon = if (visibleIcon) icon else null,
            onValueChanged = onValueChanged,
            texts = bottomTexts,
            size = size ?: TextFieldSize.LARGE,
            width = width,
            values = padding,
            regex = userCheck,
            maxLines = maxLines,
            title = null,
            style = textStyle,
            onTrailingClick = onClickIcon
        )
    }

/**
 * Holds the text-field composables as members, so call sites use EvmerelTextField.X(...).
 */
    /**
     * Search input: a row with an optional back icon and a column holding the text field
     * and an optional character counter.
     */
    @Deprecated(
        message = "TextFieldSearchInput is removed! Use GlobalComponents.SearchInput(...) instead for a simpler, unified API.",
        replaceWith = ReplaceWith(
            "\n" +
                "      GlobalComponents.SearchInput(\n" +
                "        defaultText = defaultText,\n" +
                "        placeHolder = placeHolder,\n" +
                "        searchBackIcons = searchBackIcons,\n" +
                "        leadingIcon = leadingIcon,\n" +
                "        trailingIcon = trailingIcon,\n" +
                "        hasClearIcon = hasClearIcon,\n" +
                "        textFieldSize = textFieldSize,\n" +
                "        onValueChanged = onValueChanged,\n" +
                "        onClickTrailingButton = onClickTrailingButton\n" +
                "      )\n    ",
            "com.evmerel.components.GlobalComponents"
        )
    )
    /**
     * A search row made of an optional back arrow and a TextFieldMix with search keyboard
     * settings. A character counter under the field is fed by a local copy of the text.
     */
    @Composable
    fun TextFieldSearchInput(
        defaultText: String = "",
        textFieldSize: TextFieldSize = TextFieldSize.LARGE,
        fieldType: TextFieldType = TextFieldType.SEARCH,
        placeHolder: String? = "",
        label: String? = null,
        helperText: String? = null,
        textColor: Color = EvmerelComponent.foregroundDefaultColors.tertiary,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardType: KeyboardType = KeyboardType.Text,
        textStyle: TextStyle = EvmerelTypography.H6,
        backgroundColor: Color = EvmerelComponent.backgroundDefaultColors.secondary,
        isActive: Boolean = false,
        showBackButton: Boolean = false,
        isReadOnly: Boolean = false,
        hasClearIcon: Boolean = false,
        maxLines: Int = Int.MAX_VALUE,
        showCharacterCount: Boolean = false,
        fieldWidth: EvmerelTextFieldWidth = EvmerelTextFieldWidth.MatchParent,
        contentPadding: PaddingValues = PaddingValues(),
        regex: Regex? = null,
        suffix: String? = null,
        searchBackIcons: EvmerelIcons? = null,
        leadingIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        visibleLines: Int = 3,
        onBackClick: (() -> Unit)? = null,
        onLeadingIconClick: (() -> Unit)? = null,
        onClearClick: (() -> Unit)? = null,
        onTrailingIconClick: (() -> Unit)? = null,
        onFocusRequest: ((() -> Unit) -> Unit)? = null,
        onFocusChanged: ((Boolean) -> Unit)? = null,
        onClickTrailingButton: (() -> Unit)? = null,
        onValueChanged: ((String) -> Unit),
    ) {
        // Current text, used for the character counter
        val (textValue, setTextValue) = remember { mutableStateOf(defaultText) }
        // Both objects are read during composition and captured by the keyboard actions built
        // below.
        val keyboard = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current

        // The row's width comes from fieldWidth through getFieldTextWidthModifier, and the same
        // fieldWidth also reaches TextFieldMix.
        Row(
            getFieldTextWidthModifier(Modifier, fieldWidth),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back arrow is a fixed icon with an empty content description. Its click area
            // matches the icon's size, and when onBackClick is null a tap does nothing.
            if (showBackButton) {
                Icon(
                    painter = painterResource(EvmerelIcons.BI_ARROW_BACK_BOLD.id),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = Dimensions.SMALL)
                        .size(Dimensions.LARGE_X)
                        .clickable {
                            onBackClick?.invoke()
                        },
                    tint = EvmerelComponent.foregroundDefaultColors.primary
                )
            }
            Column(
                Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // defaultText seeds TextFieldMix, which reads it only when its state is first
                // created. Later typing lives inside TextFieldMix and is copied into textValue
                // through onValueChanged. Autocorrect is turned off and the IME shows a search
                // action.
                TextFieldMix(
                    text = defaultText,
                    placeholder = placeHolder,
                    type = fieldType,
                    leadingIcon = leadingIcon,
                    helperText = helperText,
                    textColor = textColor,
                    backgroundColor = backgroundColor,
                    title = label,
                    isSelected = isActive,
                    isError = false,
                    transformation = visualTransformation,
                    options = KeyboardOptions(
                        autoCorrectEnabled = false,
                        keyboardType = keyboardType,
                        imeAction = ImeAction.Search
                    ),
                    actions = KeyboardActions(
                        onDone = {
                            keyboard?.hide()
                            focusManager.clearFocus()
                        },
                        onSearch = {
                            if (visibleLines == 1) {
                                // The search key also fires the trailing-icon callback, but only
                                // when visibleLines == 1. With the default of 3, the key just
                                // hides the keyboard and clears focus.
                                onTrailingIconClick?.invoke()
                            }
                            keyboard?.hide()
                            focusManager.clearFocus()
                        },
                        onSend = {
                            keyboard?.hide()
                            focusManager.clearFocus()
                        }
                    ),
                    style = textStyle,
                    maxLines = maxLines,
                    isDisabled = false,
                    size = textFieldSize,
                    width = fieldWidth,
                    trailingIcon = trailingIcon,
                    values = contentPadding,
                    regex = regex,
                    icons = searchBackIcons,
                    isReadOnly = isReadOnly,
                    showClear = hasClearIcon,
                    onLeadingClick = onLeadingIconClick,
                    onClearClick = {
                        onClearClick?.invoke()
                        setTextValue("")
                    },
                    onFocusChange = onFocusChanged,
                    onAction = onFocusRequest,
                    onTrailingClick = onClickTrailingButton,
                    prefix = null,
                    onValueChanged = {
                        setTextValue(it)
                        onValueChanged.invoke(it)
                    }
                )
                // The counter reads textValue, which both onValueChanged and the clear action
                // update. Clearing sets it to "", so the counter disappears; "hello" shows 5.
                if (showCharacterCount && textValue.isNotEmpty()) {
                    Text(
                        text = textValue.length.toString(),
                        modifier = Modifier.padding(
                            start = Dimensions.SMALL_X,
                            top = Dimensions.SMALL_2X
                        ),
                        color = EvmerelComponent.foregroundDefaultColors.tertiary,
                        style = EvmerelTypography.P12
                    )
                }
            }
        }
    }

/**
 * Namespace object for the text field composables; callers pass in the current text and get each
 * edit back through onValueChanged.
 */
    // Plain text field that builds its keyboard options from the given IME action and keyboard type
    // and leaves every other TextFieldMix option at its default.
    @Composable
    fun TextFieldWithParam(
        imeAction: ImeAction = ImeAction.Default,
        size: TextFieldSize= TextFieldSize.LARGE,
        text: String? = "",
        hintText: String,
        secondaryText: String,
        label: String? = null,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardType: KeyboardType = KeyboardType.Text,
        isError: Boolean = false,
        textStyle: TextStyle = EvmerelTypography.h6,
        maxLines: Int = Int.MAX_VALUE,
        singleLine: Boolean = true,
        supportingText: String? = null,
        width: EvmerelTextFieldWidth = EvmerelTextFieldWidth.WrapContent,
        padding: PaddingValues = PaddingValues(),
        regex: Regex? = null,
        onClick: (() -> Unit)?= null,
        onValueChanged: (String) -> Unit
    ) {
        // secondaryText goes to supportingText and supportingText goes to helperText. TextFieldMix
        // picks supportingText ?: helperText, and secondaryText is a non-null String, so the
        // secondary line gets secondaryText. this. calls the object's own TextFieldMix.
        this.TextFieldMix(
            text = text,
            placeholder = hintText,
            supportingText = secondaryText,
            title = label,
            transformation = visualTransformation,
            options = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
            style = textStyle,
            singleLine = singleLine,
            maxLines = maxLines,
            helperText = supportingText,
            regex = regex,
            size = size,
            values = padding,
            width = width,
            onValueChanged = onValueChanged,
            onClick = onClick,
            isError = isError,


            )
    }


    /**
     * The phone field of the account screen: a title, leadIcon as a text button at its end
     * (onLeadIconClick), a length cap and the input filter regExResponse. The field takes value
     * again whenever didDelete changes.
     */
    @Composable
    fun TextFieldMixV3(
        title: String?,
        placeHolderText: String?,
        value: String?,
        width: EvmerelTextFieldWidth,
        keyboardType: KeyboardOptions,
        visualTransformation: VisualTransformation,
        automationTag: String,
        didDelete: Boolean,
        leadIcon: String?,
        maxLength: Int,
        onValueChange: (String) -> Unit,
        onLeadIconClick: () -> Unit,
        regExResponse: Regex?,
        isError: Boolean,
        errorTexts: BottomTexts?,
    ) = androidx.compose.runtime.key(didDelete) {
        // Because key(didDelete) wraps the call, each flip of didDelete drops TextFieldMix's
        // remembered state, including its focus and text, and a new state is created. Setting
        // didDelete to the value it already has changes nothing. onValueChange reaches
        // TextFieldMix under its first-checked callback name.
        TextFieldMix(
            title = title, text = value, placeholder = placeHolderText, width = width, options = keyboardType,
            transformation = visualTransformation, tag = automationTag, trailingButtonText = leadIcon,
            onTrailingClick = onLeadIconClick, maxLength = maxLength, regex = regExResponse, isError = isError,
            texts = errorTexts, onValueChange = onValueChange,
        )
    }

    /**
     * The comment field as the evaluate form calls it: description is the counter under it,
     * contentDescription its accessibility label, doneAvailable gives the keyboard a Done key.
     */
    @Composable
    fun TextFieldMultiLineInput(
        label: String?,
        description: String,
        value: String,
        placeholder: String,
        contentDescription: String,
        onInputChange: (String) -> Unit,
        textStyle: TextStyle,
        width: EvmerelTextFieldWidth,
        doneAvailable: Boolean,
    ) = androidx.compose.foundation.layout.Box(
        Modifier.semantics { this.contentDescription = contentDescription }
    ) {
        // Resolves to the first multi-line overload, the only one with a counterText parameter.
        // The Box only adds the accessibility description around the field, and doneAvailable set
        // to false leaves ImeAction.Default.
        TextFieldMultiLineInput(
            value = value, placeholder = placeholder, counterText = description, label = label,
            imeAction = if (doneAvailable) ImeAction.Done else ImeAction.Default,
            textStyle = textStyle, fieldWidth = width, onValueChanged = onInputChange,
        )
    }

    /**
     * The reason field of the order cancel and return sheets: it keeps the typed text itself (up to
     * maxLength); supportText or helperText is the counter under it, label or titleText its title.
     */
    @Composable
    fun TextFieldMultiLineInput(
        value: String = "", description: String? = null, supportText: String? = null, helperText: String? = null,
        errorText: String?, label: String? = null, titleText: String? = null, infoText: String? = null,
        placeholder: String? = null, maxLength: Int, onValueChange: (String) -> Unit,
    ) {
        // Remembered without a key, so value seeds the text once and later changes of value from
        // the caller are not copied in.
        var text by remember { mutableStateOf(value) }
        // An edit longer than maxLength is dropped: the local text stays and onValueChange is not
        // called. With maxLength 200, a paste that reaches 201 characters is ignored. The error
        // line shows when errorText is non-empty and the info line shows otherwise, so an empty
        // errorText counts as null. The counter takes supportText, then helperText, then
        // description.
        TextFieldMultiLineInput(
            value = text, placeholder = placeholder.orEmpty(), counterText = supportText ?: helperText ?: description.orEmpty(),
            label = label ?: titleText,
            bottomTexts = BottomTexts(
                setOf<BottomText>(
                    ErrorText(false, text = errorText?.ifEmpty { null }, visible = !errorText.isNullOrEmpty()),
                    InfoText(false, text = infoText?.ifEmpty { null }, visible = errorText.isNullOrEmpty())
                )
            ),
            onValueChanged = { if (it.length <= maxLength) { text = it; onValueChange(it) } },
        )
    }
}
