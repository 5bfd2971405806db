package com.evmerel.ui.testidentifiers

/*
 * Builders of the screens' test tags. A tag is its base identifier followed by the non-empty
 * parts, joined with "-".
 */

private const val SEP = "-"

/** base, or base-suffix when a suffix is given. */
fun buildTag(base: String, suffix: String = ""): String =
    if (suffix.isNotEmpty()) "$base$SEP$suffix" else base

/** base-suffixindex: ("product-item", "", 2) gives "product-item-2". */
fun buildTagWithIndex(base: String, suffix: String, index: Int): String = "$base$SEP$suffix$index"

/** base, suffix and state, the empty ones left out. */
fun buildTagWithState(base: String, suffix: String = "", state: String): String =
    listOf(base, suffix, state).filter { it.isNotEmpty() }.joinToString(SEP)

/** The state part of a selectable element's tag. */
fun toSelectedState(selected: Boolean): String = if (selected) "selected" else "unselected"

/** This base tag, or base-suffix when a suffix is given. */
@JvmName("buildTagOf")
fun String.buildTag(suffix: String = ""): String = buildTag(this, suffix)
