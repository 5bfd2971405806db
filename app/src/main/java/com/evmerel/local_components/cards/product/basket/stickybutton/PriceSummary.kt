/*
 * Shows a full-screen dimmed overlay with the basket summary aligned to the bottom, which the user
 * can dismiss by tapping the backdrop or dragging the summary. A local showDialog flag drives the
 * overlay, and both dismiss paths clear it before calling onDismiss.
 */
package com.evmerel.local_components.cards.product.basket.stickybutton

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.now.core.ui.ext.draggableItem
import com.evmerel.local_components.cards.product.basket.stickybutton.model.StickyBasketModel

@Composable
fun PriceSummary(
	modifier: Modifier,
	data: StickyBasketModel?,
	visible: Boolean,
	onRemoveClick: (Int) -> Unit,
	onDismiss:()->Unit,
	testTagSuffix: String = "",
){
	// Held across recompositions so the backdrop's clickable, which has no indication, shows no
	// ripple.
	val interactionSource = remember {
		MutableInteractionSource()
	}

	// Reset the local visibility whenever the caller's flag changes
	var showDialog by remember(visible) {
		mutableStateOf(visible)
	}

	// If visible stays true after a dismissal, the overlay stays hidden until the caller sets
	// visible to false and then back to true.
	if (showDialog)
		Column(
			modifier = modifier
				.fillMaxSize()
				.background(EvmerelColors.darker.copy(alpha = .7f))
				.automationTag(TestTags.BottomSheet.container(testTagSuffix)).clickable(
					interactionSource = interactionSource,
					indication = null,
				) { showDialog = false
					onDismiss()
				},
			verticalArrangement = Arrangement.Bottom,
			horizontalAlignment = Alignment.Start,
		){
			AnimatedVisibility(
				visible = showDialog,
				modifier = Modifier.draggableItem {
					// Dragging dismisses the overlay the same way a backdrop tap does.
					showDialog = false
					onDismiss.invoke()
				}
			) {
				// A null data value, as in the preview, is passed straight through to Summary, and
				// the suffix becomes its tagPrefix.
				Summary(model = data,
						onRemoveClick = onRemoveClick,
						tagPrefix=testTagSuffix)
			}
	}
}

@Preview(showBackground = true)
@Composable
private fun PriceSummaryPreview() {
	// This runs before PriceSummary composes, because PriceSummary reads EvmerelColors.darker for
	// the backdrop.
	ColorSet.setEvmerelColors()
	PriceSummary(
		modifier = Modifier,
		data = null,
		visible = true,
		onRemoveClick = {},
		onDismiss = {},
	)
}
