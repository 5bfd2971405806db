/*
 * Shows a demo screen where a dropdown picks one EvaluationOption and the area below renders a
 * sample of the matching evaluation component, filled with hard-coded data. Two remembered values
 * drive the screen: expanded opens and closes the menu, and selected chooses the branch of the
 * when that renders. Clicking a menu item sets selected and closes the menu in the same handler,
 * so the next recomposition swaps the content. Each branch keeps its own remembered state, such as
 * the switches or the like flag. That state leaves composition with its branch, so it starts fresh
 * whenever the branch is selected again.
 */
package com.evmerel.local_components.evaluation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.switchs.Switch
import com.evmerel.components.items.switchs.SwitchDimension
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.local_components.evaluation.card.EvaluationCard
import com.evmerel.local_components.evaluation.card.OpinionItem
import com.evmerel.local_components.evaluation.card.items.CustomerInfo
import com.evmerel.local_components.evaluation.card.items.EvaluationImageItem
import com.evmerel.local_components.evaluation.card.items.ProductInfoModel
import com.evmerel.local_components.evaluation.card.layouts.CollapsibleComment
import com.evmerel.local_components.evaluation.gallery.OpinionDetailItem
import com.evmerel.local_components.evaluation.gallery.OpinionDetail
import com.evmerel.local_components.evaluation.suggestion.Suggestion
import com.evmerel.local_components.evaluation.suggestion.SurveyInfoItem
import com.evmerel.local_components.evaluation.suggestion.SurveyRowSize

@Composable
fun EvaluationScreen(){
    // Dropdown state
    var expanded by remember { mutableStateOf(false) }
    // Starts on SUGGESTION, so the first frame and the preview show that branch. Plain remember
    // keeps the value across recompositions but not across configuration changes, so a rotation
    // resets the choice to SUGGESTION.
    var selected by remember { mutableStateOf(EvaluationOption.SUGGESTION) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Row and the DropdownMenu share this Box because a DropdownMenu positions itself
        // relative to its parent layout, so the menu opens anchored at the selector row.
        Box(contentAlignment = Alignment.TopStart) {
            // clickable comes before background and padding in the modifier chain, so the tap
            // target and ripple cover the full padded width, not just the text and icon.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { expanded = true }
                    .background(Color.LightGray.copy(alpha = 0.3f))
                    .padding(12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Reads selected, so this text recomposes to the new label as soon as a menu item
                // is clicked.
                Text(selected.label)
                Icon(
                    painter = painterResource(id = EvmerelIcons.BI_ARROW_DOWN_BOLD.id),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }
            // onDismissRequest runs on an outside tap or back press and only closes the menu;
            // selected keeps its previous value.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false }
            ) {
                // Lists every enum entry in declaration order, so a new entry appears in the menu
                // automatically, but it needs its own branch in the when below to show any
                // content.
                EvaluationOption.values().forEach { option ->
                    DropdownMenuItem(
                        text = { Text(option.label) },
                        onClick = {
                            selected = option
                            expanded = false
                        }
                    )
                }
            }
        }

        // Fixed gap between the selector and the content area; it stays the same for every option.
        Spacer(Modifier.height(16.dp))

        // Content area: switch between the example screens
        when (selected) {
            // Both switch flags are remembered inside this branch, so they go back to false after
            // switching to another option and returning here.
            EvaluationOption.SUGGESTION -> {

                // ----------------------------------------------------------------
// Demo switches control the preview
// ----------------------------------------------------------------
                var isBigRows   by remember { mutableStateOf(false) }   // “Large rows”
                // Read only as showBackground below; true turns the component's background on.
                var showBackDrop by remember { mutableStateOf(false) }  // “Show background”

                /* ───────────────  Demo toggles  ─────────────── */
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment     = Alignment.CenterVertically
                ) {
                    Text("Large rows", style = EvmerelTypography.p14)
                    // weight(1f) takes all leftover width in the Row, pushing the switch to the
                    // right edge whatever the label length.
                    Spacer(Modifier.weight(1f))
                    // The switch is controlled: it draws checked from isBigRows and moves only
                    // because onCheckedChange writes the new value back into that state.
                    Switch.Switch(
                        checked  = isBigRows,
                        onCheckedChange = { isBigRows = it },
                        dimensions      = SwitchDimension.SMALL
                    )
                }
                // Same layout as the row above, bound to showBackDrop instead.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment     = Alignment.CenterVertically
                ) {
                    Text("Show background", style = EvmerelTypography.p14)
                    Spacer(Modifier.weight(1f))
                    Switch.Switch(
                        checked  = showBackDrop,
                        onCheckedChange  = { showBackDrop = it },
                        dimensions        = SwitchDimension.SMALL
                    )
                }

                // The Suggestion call below maps isBigRows to rowSize, with true giving LARGE and
                // false giving SMALL. The three survey percentages sum to 1.0 (0.2 + 0.5 + 0.3)
                // and the counts sum to 24.
                Spacer(Modifier.height(16.dp))

                /* ───────────────  Suggestion component  ─────────────── */
                Suggestion(
                    title = "Kullanıcıların çoğu kendi bedenini almanı öneriyor.",
                    surveyItems = listOf(
                        SurveyInfoItem(sizeName = "XS", percentage = 0.2f, count = 5),
                        SurveyInfoItem(sizeName = "S",  percentage = 0.5f, count = 12),
                        SurveyInfoItem(sizeName = "M",  percentage = 0.3f, count = 7)
                    ),
                    rowSize   = if (isBigRows) SurveyRowSize.LARGE else SurveyRowSize.SMALL,
                    showBackground  = showBackDrop
                )
            }

            // longText joins 20 copies of a 33-character sentence. Each copy ends in a space, so
            // the result is 660 characters with word breaks between copies.
            EvaluationOption.EVALUATION_CARD -> {

                // A very long comment for the demo.
                val longText = List(20) { "Bu gerçekten çok uzun bir mesaj. " }.joinToString("")
                /* ───────── Sample data ───────── */
                val demoImages = listOf(
                    EvaluationImageItem(
                        imageUrl = "https://cdn.store.example/mnresize/1100/-/images/5003240917_200_01.jpg?v=1737977013",
                        contentDescription = "img1"
                    ),
                    EvaluationImageItem(
                        imageUrl = "https://cdn.store.example/mnresize/520/-/images/5003240917_200_01.jpg?v=1737977013",
                        contentDescription = "img1"
                    ),
                    EvaluationImageItem(
                        imageUrl = "https://cdn.store.example/mnresize/520/-/images/5003240917_200_02.jpg?v=1737977013",
                        contentDescription = "img1"
                    ),
                    EvaluationImageItem(
                        imageUrl = "https://cdn.store.example/mnresize/520/-/images/5003240917_200_03.jpg?v=1737977013",
                        contentDescription = "img1"
                    ),
                    EvaluationImageItem(
                        imageUrl = "path/to/image1.jpg",
                        contentDescription = "img1"
                    ),
                    EvaluationImageItem(
                        imageUrl = "path/to/image1.jpg",
                        contentDescription = "img1"
                    ),
                )

                // Arguments are positional, so each value's meaning comes only from the order of
                // OpinionItem's constructor parameters. A reordering there would silently rebind
                // same-typed values, such as the Boolean flags or the two Longs, without a compile
                // error.
                val demoOpinion = OpinionItem(
                    4f,
                    "12.04.2022",
                    longText,
                    demoImages,
                    12,
                    "op1",
                    123L,
                    456L,
                    false,
                    null,
                    1,
                    false,
                    false,
                )

                // Like state lives only in this branch. onLikeToggle below flips it, and the card
                // recomposes with the new value.
                var isLiked by remember { mutableStateOf(false) }

                // Built anew on every recomposition instead of remembered; this is cheap because
                // it is a small constant value.
                val customerInfo = CustomerInfo(
                    reviewedBy = "Ece Demir",
                    height = "1.70",
                    weight = "60"
                )
                // Named arguments, so this call does not depend on parameter order, unlike the
                // positional calls in this file.
                val productInfo = ProductInfoModel(
                    brand     = "Northwind",
                    color     = "Kırmızı",
                    givenSize = "M",
                )
                /* ───────── Card ───────── */
                Column {

                    // Only onLikeToggle changes state. The label, report and comment callbacks are
                    // empty, so those taps have no visible effect in this demo.
                    EvaluationCard(
                        opinionItem     = demoOpinion,
                        customerInfo = customerInfo,
                        productInfo = productInfo,
                        isLiked         = isLiked,
                        onClickLabel   = { },
                        onLikeToggle    = { isLiked = !isLiked },
                        onReport        = { },
                        onComment       = { },
                    )

                }
            }

            // A shorter sample than the card branch: 10 copies of the same sentence, 330
            // characters.
            EvaluationOption.GALLERY -> {

                // Declared again inside this branch because the card branch's longText is scoped
                // to its own block.
                val longText = List(10) { "Bu gerçekten çok uzun bir mesaj. " }.joinToString("")
                // Positional again, so correctness depends on OpinionDetailItem's parameter order.
                // Its height, weight and size values are passed as strings, while the rating is a
                // Float.
                val demoDetail = OpinionDetailItem(
                    "op1",
                    longText,
                    "Mavi",
                    "L",
                    "Selin T.",
                    "65",
                    "180",
                    "Northwind",
                    4.2f,
                    10,
                    false,
                    false,
                    "2025-06-19T12:00:00Z",
                    "1 gün önce",
                    42
                )

                // The Box has only one child, so TopStart alignment only sets where OpinionDetail
                // sits if it is smaller than the Box.
                Box(contentAlignment = Alignment.TopStart) {
                    OpinionDetail(
                        item            = demoDetail,
                   )
                }
            }

            // A header row of title plus info icon, followed by a collapsible summary text.
            EvaluationOption.SUMMARY -> {
                // CenterVertically lines up the 16dp icon with the midline of the heading text.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title and icon share the primary foreground color, so a change to that
                    // theme value recolors both together.
                    Text(
                        text = "Değerlendirme Özeti",
                        style = EvmerelTypography.h6,
                        color = EvmerelComponent.foregroundDefaultColors.primary
                    )
                    // Horizontal gap between the title and the icon.
                    Spacer(Modifier.width(8.dp))
                    Icon(
                        painter = painterResource(id = EvmerelIcons.BI_INFO_BOLD.id),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = EvmerelComponent.foregroundDefaultColors.primary
                    )
                }

                // Separates the header row from the summary text below it.
                Spacer(Modifier.height(8.dp))
                // The text is three string literals joined with +, which the compiler merges into
                // one constant. CollapsibleComment receives a single long string, with the same
                // sentences repeated to make it long.
                CollapsibleComment(
                    text = "Müşterilerin çoğu, ürünün kalitesi ve kumaşının konforundan memnun kalmış ve fiyat/performans açısından olumlu değerlendirmeler yapmış. Ancak, geniş kalıplı olması nedeniyle bir beden küçük alınması öneriliyor. Sipariş ve müşteri hizmetleriyle ilgili olumsuz deneyimler ve beden/iade sorunları da belirtilmiş. " +
                            "Ürünün kumaş kalitesi ve rahatlığı, özellikle penye kumaşın yumuşaklığı müşteriler tarafından takdir edilmiş. Bedenin büyük gelmesi ve oversize yapısı bazı müşteriler için sorun oluşturmuş. Kolların ve arka kısmın uzunluğu, yaka açıklığı gibi detaylar eleştirilmiş, genel olarak bir beden küçük alınması önerilmiş. Müşterilerin çoğu, ürünün kalitesi ve kumaşının konforundan memnun kalmış ve fiyat/performans açısından olumlu değerlendirmeler yapmış. Ancak, geniş kalıplı olması nedeniyle bir beden küçük alınması öneriliyor. Sipariş ve müşteri hizmetleriyle ilgili olumsuz deneyimler ve beden/iade sorunları da belirtilmiş. " +
                            "Ürünün kumaş kalitesi ve rahatlığı, özellikle penye kumaşın yumuşaklığı müşteriler tarafından takdir edilmiş. Bedenin büyük gelmesi ve oversize yapısı bazı müşteriler için sorun"

                )
            }
        }
    }
}

/**
 * The preview renders the whole screen in its default state, so only the SUGGESTION branch appears
 * unless the preview is run interactively.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewEvaluationSwitcher() {
    // No arguments are needed because EvaluationScreen builds all its state and sample data
    // itself.
    EvaluationScreen()
}
