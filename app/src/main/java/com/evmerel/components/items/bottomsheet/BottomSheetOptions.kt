package com.evmerel.components.items.bottomsheet

import androidx.compose.ui.text.TextStyle
import com.evmerel.components.uioptions.EvmerelTypography

/** Title sizes of a bottom sheet's header; size is the title's text style. */
enum class BottomSheetTitleSize(val size: TextStyle) {
    SMALL(EvmerelTypography.h6),
    MEDIUM(EvmerelTypography.h5),
    LARGE(EvmerelTypography.h4),
}

/** Header layout of a bottom sheet: DEFAULT puts the title at the start, CENTER centres it. */
enum class BottomSheetLayout {
    DEFAULT,
    CENTER
}
