package com.evmerel.local_components.toolbar.items

import androidx.annotation.DrawableRes
import com.evmerel.components.uioptions.EvmerelIcons

/** The button at the start of LocalToolbar; resId is its icon. */
enum class ToolbarLeadButton(@DrawableRes val resId: Int) {
    NONE(0),
    Back(EvmerelIcons.BI_ARROW_BACK_BOLD.id),
    Close(EvmerelIcons.BI_CLOSE_BOLD.id),
}

/** What LocalToolbar shows at its end. */
sealed class ToolbarTrailButton {
    data object NONE : ToolbarTrailButton()

    /** A text button; a disabled one is drawn in the disabled colour. */
    data class Text(val text: String, val isEnabled: Boolean = true) : ToolbarTrailButton()

    data class Icon(@DrawableRes val resId: Int) : ToolbarTrailButton()

    /** The secure-payment logo. */
    data class Logo(val url: String? = null) : ToolbarTrailButton()
}

/** What LocalToolbar shows in its middle. */
sealed class Title {
    /** A text title, with an optional rating and product count under it. */
    data class Text(val title: String, val rate: String? = null, val productCount: String? = null) : Title()

    /** A round image (a store or brand logo). */
    data class Icon(val url: String) : Title()

    data object NoTitle : Title()
}

/** DEFAULT has the title in the bar; LARGE shows it in large type under the buttons. */
enum class ToolbarType {
    DEFAULT,
    LARGE
}
