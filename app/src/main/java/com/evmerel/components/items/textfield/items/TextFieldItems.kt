package com.evmerel.components.items.textfield.items

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelIcons

/** How wide a text field is. */
enum class EvmerelTextFieldWidth {
    MatchParent,
    WrapContent
}

/** A plain input or a search box (with the search paddings). */
enum class TextFieldType {
    DEFAULT,
    SEARCH
}

/** Text field sizes: height, paddings of the input, and paddings of the search variant. */
enum class TextFieldSize(
    val height: Dp,
    val horizontalPadding: Dp,
    val top: Dp,
    val bottom: Dp,
    val searchHorizontalPadding: Dp,
    val searchVerticalPadding: Dp,
) {
    SMALL(32.dp, 8.dp, 6.dp, 6.dp, 8.dp, 6.dp),
    MEDIUM(40.dp, 12.dp, 8.dp, 8.dp, 12.dp, 8.dp),
    LARGE(48.dp, 12.dp, 12.dp, 12.dp, 12.dp, 12.dp),
    XLARGE(56.dp, 16.dp, 16.dp, 16.dp, 16.dp, 16.dp),
}

/**
 * A helper text under a text field. Only a visible one with text is shown; the field shows the
 * first of its first line. isSmall picks the small style. Each kind has its colour and icon.
 */
sealed class BottomText(
    val isSmall: Boolean,
    val text: String?,
    val visible: Boolean,
) {
    abstract val color: Color
    abstract val icon: EvmerelIcons
    open val hasIcon: Boolean = true

    @get:JvmName("isShownValue")
    val isShown: Boolean
        get() = visible && !text.isNullOrBlank()

    fun isShown(): Boolean = isShown
}

// The screens name the parts of a bottom text in several ways: message, helperText, errorText,
// value or iconErrorOn for the text; visible, isVisible, isError, isChecked, enableAnnounce and
// condition for whether it shows (all the given ones must hold); icon, iconColor or iconTint, textColor and showIcon for its look.
class ErrorText(
    isSmall: Boolean = false, text: String? = null, visible: Boolean = true,
    message: String? = null, helperText: String? = null, errorText: String? = null, value: String? = null,
    iconErrorOn: String? = null,
    isVisible: Boolean? = null, isError: Boolean? = null, isChecked: Boolean? = null, enableAnnounce: Boolean? = null,
    condition: Boolean? = null,
    icon: EvmerelIcons? = null, iconColor: Color? = null, iconTint: Color? = null, showIcon: Boolean? = null,
) : BottomText(
    isSmall, text ?: message ?: helperText ?: errorText ?: value ?: iconErrorOn,
    visible && listOfNotNull(isVisible, isError, isChecked, enableAnnounce, condition).all { it }
) {
    private val givenColor = iconColor ?: iconTint
    private val givenIcon = icon
    override val color: Color get() = givenColor ?: EvmerelComponent.foregroundSystemColors.danger
    override val icon: EvmerelIcons get() = givenIcon ?: EvmerelIcons.BI_INFO_LIGHT
    override val hasIcon: Boolean = showIcon ?: true
}

class InfoText(
    isSmall: Boolean = false, text: String? = null, visible: Boolean = true,
    message: String? = null, isVisible: Boolean? = null, isChecked: Boolean? = null,
    textColor: Color? = null, iconTint: Color? = null,
) : BottomText(isSmall, text ?: message, visible && listOfNotNull(isVisible, isChecked).all { it }) {
    private val givenColor = textColor ?: iconTint
    override val color: Color get() = givenColor ?: EvmerelComponent.foregroundDefaultColors.tertiary
    override val icon: EvmerelIcons get() = EvmerelIcons.BI_INFO_LIGHT
    override val hasIcon: Boolean = false
}

class SuccessText(
    isSmall: Boolean = false, text: String? = null, visible: Boolean = true,
    message: String? = null, isVisible: Boolean? = null, isChecked: Boolean? = null,
    icon: EvmerelIcons? = null, iconColor: Color? = null, iconTint: Color? = null,
) : BottomText(isSmall, text ?: message, visible && listOfNotNull(isVisible, isChecked).all { it }) {
    private val givenColor = iconColor ?: iconTint
    private val givenIcon = icon
    override val color: Color get() = givenColor ?: EvmerelComponent.foregroundSystemColors.success
    override val icon: EvmerelIcons get() = givenIcon ?: EvmerelIcons.BI_CHECKMARK_MEDIUM
}

/** The helper texts of a field: the first line, and an optional second one. */
data class BottomTexts(
    val firstLine: Set<BottomText>,
    val secondLine: Set<BottomText>? = null,
) {
    // Other names the screens give the two lines.
    constructor(
        errorTextList: Set<BottomText>? = null, infoTextList: Set<BottomText>? = null,
        helperError: Set<BottomText>? = null, errorTexts: Set<BottomText>? = null,
    ) : this((errorTextList ?: helperError ?: errorTexts).orEmpty(), infoTextList)
}
