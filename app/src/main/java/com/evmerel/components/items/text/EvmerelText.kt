/*
 * Provides text composables: a plain text whose colour and type style come from two enums, and
 * clickable-text variants whose highlighted words or phrases call a handler when tapped.
 * ClickableText picks one value for each part from several alternative parameter names, taking the
 * first non-null, and passes the result on to ClickText; ClickableTextWithStyles passes its
 * arguments on unchanged. ClickableTextWithTag builds its own layout instead: it cuts the text
 * into an ordered list of word-and-flag pairs and lays each pair out as its own Text in a FlowRow.
 * Flagged words are underlined, tagged for automation and report their word to onClick.
 */
package com.evmerel.components.items.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.utils.automationTag

/**
 * Holds only composable functions and enums, with no state shared between calls.
 */
object EvmerelText {

    /** Text colours of Body: CAPTION is the muted colour of labels and hints. */
    enum class EvmerelTextColor {
        CAPTION,
    }

    /** Type styles of Body. */
    enum class EvmerelTextType {
        H6,
    }

    /** A plain text in the given colour and type style. */
    @Composable
    fun Body(
        color: EvmerelTextColor,
        typeFont: EvmerelTextType,
        text: String,
    ) {
        // Both when expressions list every enum value, so adding a value to either enum fails to
        // compile until a branch for it is added here.
        Text(
            text = text,
            color = when (color) {
                EvmerelTextColor.CAPTION -> com.evmerel.components.EvmerelComponent.foregroundDefaultColors.tertiary
            },
            style = when (typeFont) {
                EvmerelTextType.H6 -> com.evmerel.components.uioptions.EvmerelTypography.h6
            },
        )
    }

    /**
     * Renders a Text composable where multiple words or phrases
     * can be highlighted as clickable inline links.
     *
     * Example:
     * ClickableText(
     *     style = MaterialTheme.typography.bodyMedium,
     *     text = "Terms of Use ve Privacy Statement",
     *     highlightStyle = SpanStyle(textDecoration = TextDecoration.Underline),
     *     highlights = *arrayOf(
     *         // click handler -> highlighted term
     *         { openTerms() } to "Terms of Use",
     *         { openPrivacy() } to "Privacy Statement"
     *     )
     * )
     */
    @Composable
    fun ClickableText(
        modifier: Modifier = Modifier,
        text: String? = null,
        style: TextStyle? = null,
        maxLines: Int = Int.MAX_VALUE,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        highlightStyle: SpanStyle? = null,
        vararg highlights: Pair<() -> Unit, String>,
        testTagSuffix: String = "",
        // Other names the screens give the same parts.
        fullText: String? = null, annotatedString: String? = null,
        textStyle: TextStyle? = null, textModel: TextStyle? = null, fullTextStyle: TextStyle? = null,
        normalTextStyle: TextStyle? = null, normalStyle: TextStyle? = null,
        spanStyle: SpanStyle? = null, highlightedTextSpanStyle: SpanStyle? = null, textMergeStyle: SpanStyle? = null,
        highlightedFragmentStyle: SpanStyle? = null, clickableStyle: SpanStyle? = null, linkTextStyle: SpanStyle? = null,
        clickableSpanStyle: SpanStyle? = null, composeSpanStyle: SpanStyle? = null, linkStyle: SpanStyle? = null,
        clickableTexts: Array<Pair<() -> Unit, String>>? = null, clickableList: Array<Pair<() -> Unit, String>>? = null,
        linkTextPairs: Array<Pair<() -> Unit, String>>? = null, pairs: Array<Pair<() -> Unit, String>>? = null,
        fragmentList: Array<Pair<() -> Unit, String>>? = null, linkText: Array<Pair<() -> Unit, String>>? = null,
        annotatedSets: Array<Pair<() -> Unit, String>>? = null, clickables: Array<Pair<() -> Unit, String>>? = null,
        clickableActions: Array<Pair<() -> Unit, String>>? = null, texts: Array<Pair<() -> Unit, String>>? = null,
        links: Array<Pair<() -> Unit, String>>? = null,
    ) = ClickText(
        modifier, text ?: fullText ?: annotatedString.orEmpty(),
        style ?: textStyle ?: textModel ?: fullTextStyle ?: normalTextStyle ?: normalStyle ?: TextStyle.Default,
        maxLines, overflow,
        listOf(
            highlightStyle ?: spanStyle ?: highlightedTextSpanStyle ?: textMergeStyle ?: highlightedFragmentStyle
                ?: clickableStyle ?: linkTextStyle ?: clickableSpanStyle ?: composeSpanStyle ?: linkStyle ?: SpanStyle()
        ),
        *(clickableTexts ?: clickableList ?: linkTextPairs ?: pairs ?: fragmentList ?: linkText ?: annotatedSets
            ?: clickables ?: clickableActions ?: texts ?: links ?: highlights),
        testTagSuffix = testTagSuffix
    )

    /**
     * Same as ClickableText but with no alternative names, and with the highlight styles given as
     * a list. Because testTagSuffix comes after the vararg, callers must pass it by name.
     */
    @Composable
    fun ClickableTextWithStyles(
        modifier: Modifier = Modifier,
        text: String,
        style: TextStyle = TextStyle.Default,
        maxLines: Int = Int.MAX_VALUE,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        highlightStyle: List<SpanStyle>,
        vararg highlights: Pair<() -> Unit, String>,
        testTagSuffix: String = ""
    ) = ClickText(
        modifier, text, style, maxLines, overflow, highlightStyle, *highlights,
        testTagSuffix = testTagSuffix
    )

    /**
     * Each part can arrive under several names; the lines below pick one value per part, and the
     * first non-null name in the written order wins.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun ClickableTextWithTag(
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
        contentPadding: PaddingValues? = PaddingValues(0.dp),
        weight: FontWeight = FontWeight.Normal,
        text: String? = null,
        style: TextStyle? = null,
        clickableWords: List<String>? = null,
        highlightStyle: SpanStyle? = null,
        onClick: ((String) -> Unit)? = null,
        testTagSuffix: String = "",
        // Other names the screens give the same parts.
        content: String? = null, textStyle: TextStyle? = null, fontWeight: FontWeight? = null,
        tags: List<String>? = null, links: List<String>? = null, clickableParts: List<String>? = null,
        spanStyle: SpanStyle? = null, tagStyle: SpanStyle? = null, linkStyle: SpanStyle? = null,
        testTag: String? = null,
        onTextClick: ((String) -> Unit)? = null, onTagClick: ((String) -> Unit)? = null,
    ) {
        // A missing text under both names becomes an empty string, which yields no words and an
        // empty FlowRow.
        val text = (text ?: content).orEmpty()
        val style = style ?: textStyle ?: TextStyle.Default
        // Here the alternative name fontWeight takes precedence over weight, which otherwise
        // defaults to Normal.
        val weight = fontWeight ?: weight
        // With no list under any name, every word is laid out as non-clickable.
        val clickableWords = clickableWords ?: tags ?: links ?: clickableParts ?: emptyList()
        val highlightStyle = highlightStyle ?: spanStyle ?: tagStyle ?: linkStyle ?: SpanStyle()
        // Falls back to a handler that does nothing, so clickable words still render and accept
        // taps.
        val onClick = onClick ?: onTextClick ?: onTagClick ?: {}
        // A non-null testTag replaces testTagSuffix in every automation tag below.
        val testTagSuffix = testTag ?: testTagSuffix
        // Split text into words, keeping clickable ones intact
        val words = mutableListOf<Pair<String, Boolean>>() // word to clickable flag
        // Holds the text after the last matched clickable word; the loop consumes it from left to
        // right.
        var remainingStr = text

        // Each word is searched for only after the previous match, so clickable words must be
        // listed in the order they appear. For "Read the Terms now" with ["Terms"], index is 9,
        // giving "Read" and "the" as plain, "Terms" as clickable, and "now" as the remainder.
        clickableWords.forEach { word ->
            val index = remainingStr.indexOf(word)
            // A word that does not occur in the remaining text is skipped and leaves remainingStr
            // unchanged.
            if (index < 0) return@forEach
            when {
                // The match starts the remaining text, so no plain words come before it.
                index == 0 -> {
                    words.add(word to true)
                }

                else -> {
                    // Everything before the match is split on single spaces into non-clickable
                    // entries, one per word.
                    val preKey = remainingStr.trim().substring(startIndex = 0, endIndex = index)
                    preKey.trim().split(" ").forEach {
                        words.add(it.trim() to false)
                    }
                    words.add(word to true)
                }
            }
            // Drops the text through the end of the match and trims it, so the next search starts
            // at the following word; in the example, " now" becomes "now".
            remainingStr = remainingStr.removeRange(0, index + word.length).trim()
        }

        // Text left after the last match becomes trailing non-clickable words.
        if (remainingStr.trim().isNotEmpty()) {
            remainingStr.split(" ").forEach {
                words.add(it to false)
            }
        }

        // The FlowRow wraps words onto new lines as the width runs out; padding is applied only
        // when contentPadding is non-null.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .run { if (contentPadding != null) padding(contentPadding) else this }
                .automationTag(
                    tag = TestTags.ClickableText.container(testTagSuffix)
                ),
            horizontalArrangement = horizontalArrangement
        ) {
            // The index counts all entries, plain ones included, so in the example the tag for
            // "Terms" uses index 2.
            words.forEachIndexed { index, item ->
                if (item.second) {
                    // The remembered lambda is keyed on onClick and the item, so the same click
                    // lambda is reused across recompositions until either one changes.
                    val modifier = Modifier
                        .automationTag(
                            tag = TestTags.ClickableText.clickableWord(
                                suffix = testTagSuffix,
                                index = index
                            )
                        )
                        .padding(end = 4.dp)
                        .clickable(onClick = remember(onClick, item) { { onClick(item.first) } })
                    // Clickable words get the highlight style with the chosen weight and an
                    // underline forced on top.
                    val annotatedString = buildAnnotatedString {
                        withStyle(
                            style = highlightStyle.copy(fontWeight = weight, textDecoration = TextDecoration.Underline)
                        ) {
                            append(item.first)
                        }
                    }
                    Text(text = annotatedString, modifier = modifier, style = style)
                } else {
                    // The 4 dp end padding stands in for the spaces removed when the text was
                    // split; plain words get no automation tag.
                    val modifier = Modifier
                        .padding(end = 4.dp)
                    // Plain words also use highlightStyle, but without the weight and underline
                    // override.
                    val annotatedString = buildAnnotatedString {
                        withStyle(
                            style = highlightStyle
                        ) {
                            append(item.first)
                        }
                    }
                    Text(text = annotatedString, modifier = modifier, style = style)
                }
            }
        }
    }
}
