/*
 * Shows one remote image inside a bordered, clipped box and forwards taps to onClick while the
 * chip is enabled. isSelected and isHighlighted choose the border's colour and width,
 * imageChipLayoutSize sets the gap around the image, and selectedAspectRatio sizes the image
 * itself.
 */
package com.evmerel.components.items.chips.image

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.ImageDimensions
import com.evmerel.components.uioptions.Radius
import com.evmerel.components.uioptions.applyImageDimension
import com.evmerel.components.utils.automationTag

/** Image chip sizes: the gap between the image and the chip's border. */
enum class ImageChipLayoutSize(val padding: Dp) {
    /**
     * The border is drawn inside the box's bounds, so with SMALL's 2dp gap a selected chip's 2dp
     * border meets the image, while an unselected chip keeps a 1dp gap.
     */
    SMALL(2.dp),
    MEDIUM(4.dp),
    LARGE(6.dp),
}

/**
 * A chip that shows an image (e.g. a colour option). The selected chip gets the selected border,
 * a highlighted one the brand colour; a disabled chip is faded and takes no taps.
 */
@Composable
fun ImageChip(
    model: String,
    isSelected: Boolean,
    selectedAspectRatio: ImageDimensions,
    isEnabled: Boolean,
    isHighlighted: Boolean,
    imageChipLayoutSize: ImageChipLayoutSize,
    label: String = "",
    onClick: () -> Unit,
) {
    // One shape serves both the border and the clip, so the image's corners follow the border's
    // rounding.
    val shape = RoundedCornerShape(Radius.XSMALL)
    // Highlighting only matters on a selected chip, so an unselected highlighted chip gets the
    // default border.
    val borderColor = when {
        isSelected && isHighlighted -> EvmerelComponent.accentBrandColors.primary
        isSelected -> EvmerelComponent.borderDefaultColors.selected
        else -> EvmerelComponent.borderDefaultColors.primary
    }
    // The tag's state name depends on isSelected alone. Alpha comes after the border and padding,
    // so a disabled chip fades only the image and keeps its border at full strength.
    Box(
        modifier = Modifier
            .automationTag(TestTags.Chips.container(label, if (isSelected) "selected" else "unselected"))
            .border(if (isSelected) 2.dp else 1.dp, borderColor, shape)
            .clip(shape)
            .clickable(enabled = isEnabled) { onClick() }
            .padding(imageChipLayoutSize.padding)
            .alpha(if (isEnabled) 1f else 0.4f),
    ) {
        // Crop fills whatever box applyImageDimension sets and cuts off the image's overflow
        // instead of leaving empty bands.
        AsyncImage(
            model = model,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.applyImageDimension(selectedAspectRatio),
        )
    }
}
