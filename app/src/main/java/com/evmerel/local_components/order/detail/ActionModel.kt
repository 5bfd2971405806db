package com.evmerel.local_components.order.detail

import com.evmerel.components.uioptions.EvmerelIcons

/**
 * onClick has no default; callers must pass it explicitly, even null.
 */
data class ActionModel(
    val startIcon: EvmerelIcons,
    val text: String,
    val subText: String? = null,
    val endIcon: EvmerelIcons? = null,
    val subEndIcon: EvmerelIcons? = null,
    val onClick: (() -> Unit)?,
    val onClickEndIcon: (() -> Unit)? = null,
    val onClickSubEndIcon: (() -> Unit)? = null
) {
    /** The order detail screen's form: an icon, a title and an info icon with its own click. */
    constructor(
        icon: EvmerelIcons,
        title: String,
        info: EvmerelIcons? = null,
        onClick: () -> Unit,
        onClickInfo: () -> Unit,
    ) : this(startIcon = icon, text = title, endIcon = info, onClick = onClick, onClickEndIcon = onClickInfo)
}
