package com.evmerel.components.items.listitem.radio

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import com.evmerel.components.uioptions.EvmerelIcons

/**
 * Only text is required; alignment defaults to centering the row vertically.
 */
data class DescriptionData(
    val icon: EvmerelIcons?,
    val text: String,
    val rowVerticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    val paddingValues: PaddingValues? = null
) {
    /** A row given as its description text, with an optional icon. */
    constructor(icon: EvmerelIcons? = null, description: String) : this(icon, text = description)
}
