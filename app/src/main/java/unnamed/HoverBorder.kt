package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The gap between a component's edge and its hover ring. */
enum class HoverVariant(val gap: Dp) {
    PX1(1.dp),
    PX2(2.dp),
}

/**
 * A focus (hover) ring drawn outside the component: outerBorderSize wide, variant.gap away from
 * the edge, with the component's corner radius, in borderColor at a third of its opacity.
 */
fun Modifier.hoverBorder(
    borderColor: Color,
    outerBorderSize: Dp,
    radius: Dp,
    variant: HoverVariant,
): Modifier = drawBehind {
    val stroke = outerBorderSize.toPx()
    val inset = variant.gap.toPx() + stroke / 2
    drawRoundRect(
        color = borderColor.copy(alpha = borderColor.alpha / 3f),
        topLeft = Offset(-inset, -inset),
        size = Size(size.width + inset * 2, size.height + inset * 2),
        cornerRadius = CornerRadius(radius.toPx() + inset),
        style = Stroke(width = stroke),
    )
}
