package com.evmerel.ui.ext

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Gives the element a test tag that UI automation can find: the tag is exposed as a resource id,
 * and children are not merged, so they stay separately addressable.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.automationTag(tag: String): Modifier = this
    .testTag(tag)
    .semantics(mergeDescendants = false) { testTagsAsResourceId = true }

/** automationTag called with a named, possibly null testTag (null tags ""). */
@JvmName("automationTagOfTestTag")
fun Modifier.automationTag(testTag: String?): Modifier = automationTag(tag = testTag.orEmpty())

/** automationTag in function form: automationTag(modifier, tag). */
@JvmName("automationTagOn")
fun automationTag(modifier: Modifier, tag: String): Modifier = modifier.automationTag(tag)

/** automationTag as callers name the tag: automationText or tagName. */
@JvmName("automationTagNamed")
fun Modifier.automationTag(automationText: String? = null, tagName: String? = null): Modifier =
    automationTag(tag = automationText ?: tagName.orEmpty())
