package com.evmerel.components.items.listitem

import androidx.compose.runtime.Composable
import com.evmerel.components.items.listitem.checkbox.CheckboxChevron
import com.evmerel.components.items.listitem.checkbox.CheckboxDefault
import com.evmerel.components.items.listitem.checkbox.CheckboxWithParagraph
import com.evmerel.components.uioptions.EvmerelIcons

/**
 * A centralized component for different checkbox list items.
 * Provides a unified interface for creating specialized checkbox items.
 */
object ListItemCheckbox {
    /**
     * Checkbox with keyboard arrow.
     * @param text Main text to display.
     * @param secondaryText Optional secondary text.
     * @param checked Current checked state.
     * @param enabled Enable/disable interaction.
     * @param selectable Enable/disable text selection.
     * @param icons Icon set to inject.
     * @param label Accessibility label.
     * @param onClick Callback for clicks.
     */
    @Composable
    fun Chevron(
        text: String,
        secondaryText: String? = null,
        checked: Boolean = false,
        enabled: Boolean = false,
        selectable: Boolean = false,
        icons: EvmerelIcons? = null,
        label: String = "",
        onClick: (checked: Boolean) -> Unit
    ) {
        // Arguments go by position, and checked, enabled and selectable are all Booleans, so
        // reordering either signature compiles but silently swaps them. Note enabled defaults to
        // false here, so callers must pass enabled = true for an interactive item.
        CheckboxChevron(text, secondaryText, checked, enabled, selectable, icons, label, onClick)
    }

    /**
     * Default checkbox.
     * @param text Main text to display.
     * @param secondaryText Optional secondary text.
     * @param checked Current checked state.
     * @param icons Icon set to inject.
     * @param label Accessibility label.
     * @param onClick Callback for clicks.
     */
    @Composable
    fun Default(
        text: String,
        secondaryText: String? = null,
        checked: Boolean = false,
        icons: EvmerelIcons? = null,
        label: String = "",
        onClick: (checked: Boolean) -> Unit
    ) {
        // This variant takes no enabled or selectable flag, so callers cannot set either through
        // this entry point.
        CheckboxDefault(text, secondaryText, checked, icons, label, onClick)
    }

    /**
     * Checkbox with paragraph.
     * @param title Title to display.
     * @param description Description text to display.
     * @param checked Current checked state.
     * @param enabled Enable/disable interaction.
     * @param label Accessibility label.
     * @param onClick Callback for clicks.
     */
    @Composable
    fun WithParagraph(
        title: String,
        description: String,
        checked: Boolean = false,
        enabled: Boolean = false,
        label: String = "",
        onClick: (checked: Boolean) -> Unit
    ) {
        // Arguments go by position, so swapping title and description, or checked and enabled,
        // still compiles but shows the wrong content or state.
        CheckboxWithParagraph(title, description, checked, enabled, label, onClick)
    }
}
