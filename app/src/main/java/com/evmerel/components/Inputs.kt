/*
 * Exposes two composable inputs that turn the parameter lists used by screens into calls on
 * EvmerelTextField. Text forwards to TextFieldHelper and SearchInput forwards to
 * TextFieldSearchInput. A single role, such as the hint or the change callback, can arrive under
 * several parameter names. Each group is merged with an elvis chain, so the first non-null
 * argument in the written order wins and a final non-null default fills in otherwise. Neither
 * function keeps state, so every recomposition recomputes the merged values from the current
 * arguments.
 */
package com.evmerel.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.textfield.items.TextFieldSize
import com.evmerel.components.items.textfield.items.TextFieldType
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography

/**
 * Groups the input composables under one name; it has no fields, so calls share nothing but the
 * arguments they are given.
 */
object Inputs {
    /**
     * Builds a field by mapping these parameters onto TextFieldHelper. The field is disabled by
     * default: with isEditable null and isEnabled false, disabled becomes !(false), which is true.
     * A caller therefore needs isEnabled = true or isEditable = true for an editable field. When
     * isEditable is non-null it overrides isEnabled in either direction.
     */
    @Composable
    fun Text(
        imeAction: ImeAction = ImeAction.Default,
        size: TextFieldSize = TextFieldSize.LARGE,
        value: String = "",

        label: String = "",
        hintText: String? = null,
        supportingText: String = "",
        prefix: String = "",
        suffix: String = "",
        errorText: String? = null,

        isEnabled: Boolean = false,
        isReadOnly: Boolean = false,
        isError: Boolean = false,
        isFocused: Boolean = false,

        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardType: KeyboardType = KeyboardType.Text,
        maxLines: Int = Int.MAX_VALUE,
        singleLine: Boolean = true,

        width: EvmerelTextFieldWidth = EvmerelTextFieldWidth.WrapContent,
        contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp),

        filter: Regex? = null,
        onAction: (() -> Unit)? = null,
        placeholder: String? = null,
        showCursor: Boolean = true,

        // Other names the screens give the same parts.
        hint: String? = null, placeHolder: String? = null, isEditable: Boolean? = null, padding: PaddingValues? = null,
        testTag: String? = null, onValueChange: ((String) -> Unit)? = null,

        onValueChanged: (String) -> Unit = {},
    ) {
        // For the hint, hintText is checked first, then hint, placeHolder and placeholder. When
        // all four are null, orEmpty on the last one yields an empty string, so the helper never
        // gets a null hint, and a null errorText becomes empty the same way. A non-null padding
        // replaces contentPadding. onValueChange replaces onValueChanged rather than running
        // alongside it, so only one change callback fires. onAction becomes the field's click
        // handler.
        EvmerelTextField.TextFieldHelper(
            imeAction = imeAction,
            fieldSize = size,
            valueText = value,
            labelText = label,
            hintText = hintText ?: hint ?: placeHolder ?: placeholder.orEmpty(),
            errorText = errorText.orEmpty(),

            disabled = !(isEditable ?: isEnabled),
            readOnly = isReadOnly,
            transformation = visualTransformation,

            keyboardType = keyboardType,

            maxLines = maxLines,
            singleLine = singleLine,
            width = width,
            contentPadding = padding ?: contentPadding,

            allowRegex = filter,
            onFieldClicked = onAction,

            onValueChanged = onValueChange ?: onValueChanged,

            isError = isError,
            infoText = supportingText,
            prefixText = prefix,
        )
    }

    /**
     * Unlike Text, this defaults to a multi-line field (singleLine false, minLines 3) that fills
     * its parent's width, and hintText and supportingText may be null. The color and text style
     * defaults are read from EvmerelComponent and EvmerelTypography each time the function is
     * called. onAction is different from the one in Text: it is handed a callback rather than
     * being one.
     */
    @Composable
    fun SearchInput(
        size: TextFieldSize = TextFieldSize.LARGE,
        type: TextFieldType = TextFieldType.SEARCH,
        value: String = "",

        label: String = "",
        hintText: String? = null,
        supportingText: String? = null,
        textColor: Color = EvmerelComponent.foregroundDefaultColors.secondary,

        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardType: KeyboardType = KeyboardType.Text,
        textStyle: TextStyle = EvmerelTypography.h6,
        backgroundColor: Color = EvmerelComponent.backgroundDefaultColors.secondary,

        isEnabled: Boolean = false,
        isReadOnly: Boolean = false,
        isError: Boolean = false,
        isFocused: Boolean = false,

        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 3,

        singleLine: Boolean = false,
        width: EvmerelTextFieldWidth = EvmerelTextFieldWidth.MatchParent,
        contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp),

        filter: Regex? = null,
        placeholder: String? = null,
        leadingIcon: EvmerelIcons? = null,
        trailingIcon: EvmerelIcons? = null,
        clearIcon: EvmerelIcons? = null,

        onSearch: (() -> Unit)? = null,
        onClear: (() -> Unit)? = null,
        onFocus: (() -> Unit)? = null,
        onBlur: (() -> Unit)? = null,
        onAction: ((() -> Unit) -> Unit)? = null,
        onFocusChange: ((Boolean) -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,

        // Other names the screens give the same parts.
        inputValue: String? = null, searchText: String? = null, searchValue: String? = null, fieldText: String? = null,
        text: String? = null,
        hint: String? = null, placeholderText: String? = null, placeHolder: String? = null, countText: String? = null,
        componentSize: TextFieldSize? = null, searchTextType: TextFieldSize? = null, textFieldSize: TextFieldSize? = null,
        textFieldWidth: EvmerelTextFieldWidth? = null, widthType: EvmerelTextFieldWidth? = null,
        padding: PaddingValues? = null, paddingValues: PaddingValues? = null,
        icon: EvmerelIcons? = null, startIcon: EvmerelIcons? = null, searchIcon: EvmerelIcons? = null,
        fluIcon: EvmerelIcons? = null, rightIcon: EvmerelIcons? = null, searchEndIcon: EvmerelIcons? = null,
        barcodeEndIcon: EvmerelIcons? = null, containerBackground: Color? = null,
        hintColor: Color? = null, placeholderTextColor: Color? = null, placeHolderColor: Color? = null,
        placeholderColor: Color? = null,
        enabled: Boolean? = null, enableEditing: Boolean? = null, isItEnable: Boolean? = null,
        readOnly: Boolean? = null, boolIsReadOnly: Boolean? = null,
        showClearIcon: Boolean? = null, isClearVisible: Boolean? = null, hasClearButton: Boolean? = null,
        resetable: Boolean? = null, hasBackIcon: Boolean? = null,
        testTag: String? = null, tag: String? = null, automationTag: String? = null, contentDescription: String? = null,
        returnKeyType: Int? = null, textEditType: Int? = null, maxCharCount: Int? = null, numberOfLine: Int? = null,
        isItClickable: Boolean? = null, isItMultiLine: Boolean? = null, enabledScanView: Boolean? = null,
        cancellable: Boolean? = null, containerFocus: Boolean? = null, openKeyboard: Boolean? = null,
        shouldCleanOnClose: Boolean? = null, isSystemImeVisible: Boolean? = null, isFocusClearable: Boolean? = null,
        shouldSelectTextOnFocus: Boolean? = null, showFluSearch: Boolean? = null, showDivider: Boolean? = null,
        heightInDefaultPadding: Boolean? = null,
        onValueChange: ((String) -> Unit)? = null, onTextChange: ((String) -> Unit)? = null,
        valueChange: ((String) -> Unit)? = null, onInputValueChange: ((String) -> Unit)? = null,
        onSearchQueryChanged: ((String) -> Unit)? = null, onTextChanged: (() -> Unit)? = null,
        onSearchIconClick: (() -> Unit)? = null, onSearchIconClicked: (() -> Unit)? = null,
        onRightIconClicked: (() -> Unit)? = null, onSearchClick: (() -> Unit)? = null,
        onTrailingIconClicked: (() -> Unit)? = null, onRightIconClick: (() -> Unit)? = null,
        onFilterClicked: (() -> Unit)? = null, leftButtonOnClick: (() -> Unit)? = null,
        onSearchButtonClicked: (() -> Unit)? = null, onFluIconClicked: (() -> Unit)? = null,
        onScanBarcodeIconClick: (() -> Unit)? = null, scanIntent: (() -> Unit)? = null,
        onClearIconClicked: (() -> Unit)? = null, onSearchCleared: (() -> Unit)? = null,
        onCancelSearchClick: (() -> Unit)? = null, onCancelled: (() -> Unit)? = null, onCloseClick: (() -> Unit)? = null,
        onFocused: ((Boolean) -> Unit)? = null, onFocusChanged: ((Boolean) -> Unit)? = null,
        onSearchFocusChanged: ((Boolean) -> Unit)? = null, onFocusChangeCallback: ((Boolean) -> Unit)? = null,
        onEnterClicked: ((Boolean) -> Unit)? = null, onSearched: ((Boolean) -> Unit)? = null,
        setTextFieldClickListener: ((() -> Unit) -> Unit)? = null, setOnClickCallback: ((() -> Unit) -> Unit)? = null,
        setOnStartCompose: ((() -> Unit) -> Unit)? = null, onFocusClear: ((() -> Unit) -> Unit)? = null,
        iconBack: (() -> Unit)? = null, onKeyboardGoEvent: (() -> Unit)? = null, onClicked: (() -> Unit)? = null,

        onValueChanged: (String) -> Unit = {},
    ) {
        // Only the first non-null change callback is kept, so passing both onTextChange and
        // onValueChanged calls onTextChange alone. The chain ends in onValueChanged, whose default
        // is a no-op lambda, so valueChanged is never null and the final lambda below can invoke
        // it directly. That lambda then runs onTextChanged, when it is set, after each change but
        // without the text. As here, the text, size, width, padding, background, enabled and
        // read-only merges below check their alias names before the primary parameter. The hint
        // and icon merges check the primary name first.
        val valueChanged = onValueChange ?: onTextChange ?: valueChange ?: onInputValueChange ?: onSearchQueryChanged
            ?: onValueChanged
        // May stay null, because every entry in this chain is nullable. onEnterClicked and
        // onSearched are used only when all the focus-named parameters are null, and they then
        // receive the focus Boolean.
        val focusChanged = onFocusChange ?: onFocused ?: onFocusChanged ?: onSearchFocusChanged ?: onFocusChangeCallback
            ?: onEnterClicked ?: onSearched
        // With defaults, singleLine is false and onSearchButtonClicked is null, so maxLines stays
        // Int.MAX_VALUE and visibleLines is minLines, which is 3. Setting singleLine to true makes
        // both 1. The clear icon shows when clearIcon is non-null; otherwise it takes the first
        // non-null of showClearIcon, isClearVisible, hasClearButton and resetable, or false,
        // because elvis binds tighter than ||. For example, showClearIcon false with
        // isClearVisible true gives false. The back button shows only when hasBackIcon is exactly
        // true or iconBack is passed. Its click goes to onDismiss first. The placeholder can still
        // be null, since countText ends its chain.
        EvmerelTextField.TextFieldSearchInput(
            defaultText = inputValue ?: searchText ?: searchValue ?: fieldText ?: text ?: value,
            textFieldSize = componentSize ?: searchTextType ?: textFieldSize ?: size,
            fieldType = type,
            label = label,
            placeHolder = hintText ?: hint ?: placeholderText ?: placeHolder ?: placeholder ?: countText,
            helperText = supportingText,
            textColor = textColor,
            visualTransformation = visualTransformation,
            keyboardType = keyboardType,
            textStyle = textStyle,
            backgroundColor = containerBackground ?: backgroundColor,
            isActive = enabled ?: enableEditing ?: isItEnable ?: isEnabled,
            showBackButton = hasBackIcon == true || iconBack != null,
            isReadOnly = readOnly ?: boolIsReadOnly ?: isReadOnly,
            maxLines = if (singleLine) 1 else maxLines,
            fieldWidth = textFieldWidth ?: widthType ?: width,
            contentPadding = padding ?: paddingValues ?: contentPadding,
            regex = filter,
            leadingIcon = leadingIcon ?: icon ?: startIcon ?: searchIcon ?: fluIcon,
            trailingIcon = trailingIcon ?: rightIcon ?: searchEndIcon ?: barcodeEndIcon,
            hasClearIcon = clearIcon != null || showClearIcon ?: isClearVisible ?: hasClearButton ?: resetable ?: false,
            // The keyboard's search key runs the trailing-icon callback only for visibleLines 1: a
            // field with a search-button callback gets it there.
            visibleLines = if (singleLine || onSearchButtonClicked != null) 1 else minLines,
            onTrailingIconClick = onSearchButtonClicked ?: onSearch ?: onSearchIconClick ?: onSearchIconClicked ?: onRightIconClicked ?: onSearchClick
                ?: onTrailingIconClicked ?: onRightIconClick ?: onFilterClicked ?: onFluIconClicked
                ?: onScanBarcodeIconClick ?: scanIntent,
            onLeadingIconClick = leftButtonOnClick ?: onClicked,
            onClearClick = onClear ?: onClearIconClicked ?: onSearchCleared ?: onCancelSearchClick ?: onCancelled ?: onCloseClick,
            onFocusRequest = onAction ?: setTextFieldClickListener ?: setOnClickCallback ?: setOnStartCompose ?: onFocusClear,
            onFocusChanged = if (onFocus == null && onBlur == null) focusChanged else fun(focused: Boolean) {
                // This wrapper is used only when onFocus or onBlur is set, and it keeps the merged
                // Boolean callback working alongside them. It forwards the Boolean to focusChanged
                // first, if there is one, and only then to the direction-specific callback.
                focusChanged?.invoke(focused)
                // A true value runs onFocus and a false value runs onBlur. Either one may be null,
                // so a caller can listen for gaining focus, losing it, or both.
                if (focused) onFocus?.invoke() else onBlur?.invoke()
            },
            onBackClick = onDismiss ?: iconBack ?: onKeyboardGoEvent,
            onValueChanged = { text -> valueChanged(text); onTextChanged?.invoke() },
        )
    }

}
