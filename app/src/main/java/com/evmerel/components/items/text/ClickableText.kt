/*
 * Turns a plain string into tappable text: ClickText finds each link phrase in order, styles it,
 * tags it with a string annotation, and maps a tap offset back to that phrase's action. It also
 * writes a semicolon-separated content description that lists every link key, and attaches an
 * automation tag built from a suffix. Each link is passed as a Pair of a click action and the
 * phrase that triggers it. The two preview composables feed sample strings and links through the
 * EvmerelText entry points.
 */
package com.evmerel.components.items.text

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

/**
 * Sample layouts that run the same sentence through several highlight setups: one link, two links,
 * links with two styles, a link at the start, in the middle and at the end.
 */
@Composable
private fun ClickableTextPreview() {
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Captured once so every click lambda below can show a Toast.
    val context = LocalContext.current

    // Each highlight is built as `action.to(phrase)`, which gives the Pair<() -> Unit, String>
    // shape that ClickText consumes.
    EvmerelText.ClickableText(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 32.dp),
      text = "I have read Terms and Condition, Privacy Policy agreements",
      style = EvmerelTypography.p14.copy(color = EvmerelColors.veryPeri),
      maxLines = 2,
      highlightStyle = SpanStyle(color = EvmerelColors.bnRed, textDecoration = TextDecoration.Underline),
      highlights = *arrayOf(
        {
          Toast.makeText(context, "Terms and Condition", Toast.LENGTH_SHORT).show()
        }.to("Terms and Condition"),
      ),
    )

    EvmerelText.ClickableTextWithStyles(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 32.dp),
      text = "I have read Terms and Condition, Privacy Policy agreements",
      style = EvmerelTypography.p16,
      maxLines = 2,
      highlightStyle = listOf(
        SpanStyle(color = EvmerelColors.bnRed, textDecoration = TextDecoration.Underline),
        SpanStyle(textDecoration = TextDecoration.Underline),
      ),
      highlights = *arrayOf(
        {
          Toast.makeText(context, "I have read", Toast.LENGTH_SHORT).show()
        }.to("I have read"),
        {
          Toast.makeText(context, "agreements", Toast.LENGTH_SHORT).show()
        }.to("agreements"),
      ),
    )

    EvmerelText.ClickableText(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 32.dp),
      text = "I have read Terms and Condition, Privacy Policy agreements",
      style = EvmerelTypography.p16,
      maxLines = 2,
      highlightStyle = SpanStyle(color = EvmerelColors.bnRed, textDecoration = TextDecoration.Underline),
      highlights = *arrayOf(
        {
          Toast.makeText(context, "I have read", Toast.LENGTH_SHORT).show()
        }.to("I have read"),
      ),
    )

    // Links are listed in the order they appear in the sentence, as the in-order search in
    // ClickText requires.
    EvmerelText.ClickableText(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 32.dp),
      text = "I have read Terms and Condition, Privacy Policy agreements",
      style = EvmerelTypography.p16,
      maxLines = 2,
      overflow = TextOverflow.Ellipsis,
      highlightStyle = SpanStyle(color = EvmerelColors.bnRed, textDecoration = TextDecoration.Underline),
      highlights = *arrayOf(
        {
          Toast.makeText(context, "Terms and Condition", Toast.LENGTH_SHORT).show()
        }.to("Terms and Condition"),
        {
          Toast.makeText(context, "Privacy Policy", Toast.LENGTH_SHORT).show()
        }.to("Privacy Policy"),
      ),
    )

    // "have read" starts partway into the sentence, so the text before it is appended unstyled.
    EvmerelText.ClickableText(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 32.dp),
      text = "I have read Terms and Condition, Privacy Policy agreements",
      style = EvmerelTypography.p16,
      maxLines = 2,
      highlightStyle = SpanStyle(color = EvmerelColors.bnRed, textDecoration = TextDecoration.Underline),
      highlights = *arrayOf(
        {
          Toast.makeText(context, "have read", Toast.LENGTH_SHORT).show()
        }.to("have read"),
        {
          Toast.makeText(context, "Privacy Policy", Toast.LENGTH_SHORT).show()
        }.to("Privacy Policy"),
      ),
    )

    EvmerelText.ClickableText(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 32.dp),
      text = "I have read Terms and Condition, Privacy Policy agreements",
      style = EvmerelTypography.p16,
      maxLines = 2,
      highlightStyle = SpanStyle(color = EvmerelColors.bnRed, textDecoration = TextDecoration.Underline),
      highlights = *arrayOf(
        {
          Toast.makeText(context, "agreements", Toast.LENGTH_SHORT).show()
        }.to("agreements"),
      ),
    )
  }
}

/**
 * Preview of the tagged variant, using a longer sentence with two link phrases.
 */
@Composable
private fun ClickableTextWithTagPreview() {
  ColorSet.setEvmerelColors()
  // Both phrases must occur verbatim in the text below to be found.
  val linkText = listOf("Ayd\u0131nlatma Metni\u2019", "bu linkten")

  // fontWeight on h6 is nullable, so the weight argument falls back to FontWeight.Normal.
  EvmerelText.ClickableTextWithTag(
    horizontalArrangement = Arrangement.Center,
    contentPadding = PaddingValues(horizontal = 50.dp),
    weight = EvmerelTypography.h6.fontWeight ?: androidx.compose.ui.text.font.FontWeight.Normal,
    text = "\u00dcye olmadan \u00f6nce l\u00fctfen Ayd\u0131nlatma Metni\u2019ni okuyunuz. Ayd\u0131nlatma metnine her zaman sitedeki bu linkten veya mobil uygulama \u00fczerinden ula\u015fabilirsiniz.",
    style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
    clickableWords = linkText,
    highlightStyle = SpanStyle(
      fontSize = EvmerelTypography.p12.fontSize,
      fontWeight = EvmerelTypography.p12.fontWeight,
      fontStyle = EvmerelTypography.p14.fontStyle,
      fontFamily = EvmerelTypography.p12.fontFamily,
    ),
    onClick = {

    },
  )
}

/**
 * Precondition: list must hold at least one style whenever a phrase is found, because the fallback
 * reads list.last().
 */
@Composable
internal fun ClickText(
  modifier: Modifier = Modifier,
  text: String,
  style: TextStyle = TextStyle.Default,
  maxLines: Int = Int.MAX_VALUE,
  overflow: TextOverflow = TextOverflow.Ellipsis,
  list: List<SpanStyle>,
  vararg pairs: Pair<() -> Unit, String>,
  testTagSuffix: String = "",
) {
  // Each found link text gets its span style (the last one when the list runs out)
  // and a string annotation used to resolve clicks.
  val annotatedString = buildAnnotatedString {
    // Index of the current pair, used both to pick a style and to build the annotation tag.
    var startIndex = 0
    // End of the last matched phrase, where copying and the next search resume.
    var tempIndex = 0
    for (pair in pairs) {
      // Search starts at tempIndex, after the previous link's end. Pairs should therefore come in
      // the order they appear in text; a link occurring only before that point is treated as
      // absent.
      val index1 = text.indexOf(pair.second, tempIndex)
      // A missing phrase still advances startIndex, so styles stay aligned with pair positions: if
      // the first of two pairs is absent, the second still gets list[1].
      if (index1 == -1) {
        startIndex++
        continue
      }
      // Copies the plain text between the previous link and this one.
      append(text.substring(tempIndex, index1))
      // Example: two styles with three found links gives styles 0, 1, then 1 again for index 2.
      withStyle(list.getOrElse(startIndex) { list.last() }) {
        // The annotation value is the phrase itself, which is what the click handler later
        // compares against.
        pushStringAnnotation("${pair.second}_link_$startIndex", pair.second)
        append(pair.second)
      }
      startIndex++
      tempIndex = index1 + pair.second.length
    }

    // Copies any trailing text after the last matched link; skipped when a link ends the string.
    if (tempIndex < text.length) {
      append(text.substring(tempIndex))
    }
  }

  // The description indexes every pair, found or not, so with pairs "A" and "B" it reads
  // "clickable_text;A_link_0;B_link_1;", matching the annotation tags built above.
  val semantics: SemanticsPropertyReceiver.() -> Unit = remember(pairs) {
    {
      contentDescription = pairs.foldIndexed("clickable_text;") { index, acc, (_, key) ->
        "$acc${key}_link_${index};"
      }
      // Exposes Compose test tags as resource IDs so UI automation tools can find this node.
      testTagsAsResourceId = true
    }
  }
  // Semantics are applied before the automation tag on the caller's modifier.
  val codeModifier = modifier
    .semantics(
      properties = semantics,
    )
    .automationTag(
      tag = TestTags.ClickableText.container(testTagSuffix),
    )

  // Rebuilt when the text or pairs change, so the handler never reads a stale annotated string.
  val onClick: (Int) -> Unit = remember(annotatedString, pairs) {
    { offset ->
      val annotation = annotatedString.getStringAnnotations(start = offset, end = offset).firstOrNull()

      // A tap outside every link yields no annotation and does nothing.
      if (annotation != null) {
        // Matching is by phrase text, so if two pairs share a phrase, a tap on either occurrence
        // runs both actions.
        pairs.forEach {
          if (annotation.item == it.second) {
            it.first()
          }
        }
      }
    }
  }

  // The foundation ClickableText reports the tapped character offset, which onClick resolves
  // through the annotations.
  ClickableText(
    modifier = codeModifier,
    text = annotatedString,
    onClick = onClick,
    style = style,
    overflow = overflow,
    maxLines = maxLines,
  )
}
