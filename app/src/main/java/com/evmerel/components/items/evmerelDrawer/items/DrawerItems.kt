package com.evmerel.components.items.evmerelDrawer.items

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelTypography

/** How tall a drawer is: as its content (FIX), the whole screen (FULL), or as far as it can (MAX). */
enum class DrawerHeightType {
    FIX,
    FULL,
    MAX
}

/** The header of a drawer: none, a title, an icon with a title, or the caller's own header. */
sealed class DrawerHeaderType(open val title: String) {
    data object NONE : DrawerHeaderType("")
    data object CUSTOM : DrawerHeaderType("")
    data class Title(override val title: String) : DrawerHeaderType(title)
    data class IconAndTitle(override val title: String, val drawerIcon: DrawerIcon) : DrawerHeaderType(title)
}

/** The icon of an IconAndTitle header, plain or on a round background. */
sealed class DrawerIcon(@DrawableRes open val icon: Int, open val iconTint: Color) {
    data class Simple(@DrawableRes override val icon: Int, override val iconTint: Color) : DrawerIcon(icon, iconTint)

    data class WithBackground(
        @DrawableRes override val icon: Int,
        override val iconTint: Color,
        val backgroundColor: Color,
    ) : DrawerIcon(icon, iconTint)
}

/**
 * Header sizes: icon size and padding, and title style. The SCALE sizes centre the title and
 * show no icon.
 */
enum class DrawerHeaderSize(val iconSize: Dp, val iconPadding: Dp, val titleStyle: TextStyle, private val scale: Boolean) {
    XSMALL(20.dp, 4.dp, EvmerelTypography.h7, false),
    SMALL(24.dp, 4.dp, EvmerelTypography.h6, false),
    MEDIUM(32.dp, 6.dp, EvmerelTypography.h5, false),
    LARGE(48.dp, 8.dp, EvmerelTypography.h4, false),
    SMALL_SCALE(24.dp, 4.dp, EvmerelTypography.h6, true),
    LARGE_SCALE(48.dp, 8.dp, EvmerelTypography.h4, true);

    fun isScale(): Boolean = scale
}
