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

class ErrorText(isSmall: Boolean, text: String? = null, visible: Boolean = true) :
    BottomText(isSmall, text, visible) {
    override val color: Color get() = EvmerelComponent.foregroundSystemColors.danger
    override val icon: EvmerelIcons get() = EvmerelIcons.BI_INFO_LIGHT
}

class InfoText(isSmall: Boolean, text: String? = null, visible: Boolean = true) :
    BottomText(isSmall, text, visible) {
    override val color: Color get() = EvmerelComponent.foregroundDefaultColors.tertiary
    override val icon: EvmerelIcons get() = EvmerelIcons.BI_INFO_LIGHT
    override val hasIcon: Boolean = false
}

class SuccessText(isSmall: Boolean, text: String? = null, visible: Boolean = true) :
    BottomText(isSmall, text, visible) {
    override val color: Color get() = EvmerelComponent.foregroundSystemColors.success
    override val icon: EvmerelIcons get() = EvmerelIcons.BI_CHECKMARK_MEDIUM
}

/** The helper texts of a field: the first line, and an optional second one. */
data class BottomTexts(
    val firstLine: Set<BottomText>,
    val secondLine: Set<BottomText>? = null,
)
