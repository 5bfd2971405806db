/*
 * Shows a single-choice list, with an optional heading above it. The picked id lives in local
 * state, seeded from the model marked selected. A tap on a row or on its radio button updates that
 * state and then reports the model to onSelectedModel. The models are never changed, so their
 * selected flags give only the starting pick.
 */
package com.evmerel.components.items.singlechoicefromlist

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.radiobutton.Radio
import com.evmerel.components.items.radiobutton.items.RadioButtonSize
import com.evmerel.components.items.radiobutton.items.RadioItem
import com.evmerel.components.items.radiobutton.items.SelectedIconType
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Radius

/**
 * A list of choices of which one is picked: the model marked selected starts picked, a tap picks
 * a row and reports it through onSelectedModel. With isWithFrame each row sits in a frame.
 */
@Composable
fun SingleChoiceFromList(
    list: List<ChoiceModel>,
    isWithFrame: Boolean = true,
    mainTitle: String = "",
    onSelectedModel: (ChoiceModel) -> Unit,
) {
    // Keying remember on list resets the pick when a different list is passed. With no model
    // marked, the value is null and no row is picked. With several marked, the first one wins.
    val selectedId = remember(list) { mutableStateOf(list.firstOrNull { it.selected }?.choiceID) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimensions.SMALL_X),
    ) {
        // An empty title adds no child, so spacedBy puts no gap above the first row.
        if (mainTitle.isNotEmpty()) {
            Text(text = mainTitle, style = EvmerelTypography.h6, color = EvmerelComponent.foregroundDefaultColors.primary)
        }
        // Rows are compared by choiceID, so rows sharing an id show as picked together.
        list.forEach { model ->
            val selected = model.choiceID == selectedId.value
            // The row and its radio button share this lambda. onSelectedModel fires even when the
            // row is already picked.
            val pick = {
                selectedId.value = model.choiceID
                onSelectedModel(model)
            }
            // The border comes before clickable and padding, so the tap area covers the whole
            // frame and the padding sits inside both.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (isWithFrame) {
                            // An unpicked row's frame is half the picked width.
                            Modifier.border(
                                width = if (selected) Dimensions.SMALL_4X else Dimensions.SMALL_4X / 2,
                                color = if (selected) EvmerelComponent.borderDefaultColors.selected else EvmerelComponent.borderDefaultColors.primary,
                                shape = RoundedCornerShape(Radius.XSMALL),
                            )
                        } else {
                            Modifier
                        },
                    )
                    .clickable { pick() }
                    .padding(if (isWithFrame) Dimensions.MEDIUM else Dimensions.SMALL_2X),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Radio.RadioButton(
                    size = RadioButtonSize.SMALL,
                    iconType = SelectedIconType.ICON_OK,
                    selected = selected,
                    error = false,
                    item = RadioItem(model.choiceID, model.title),
                ) { pick() }
                Text(
                    text = model.title,
                    modifier = Modifier.padding(start = Dimensions.SMALL),
                    style = EvmerelTypography.p14,
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                )
            }
        }
    }
}
