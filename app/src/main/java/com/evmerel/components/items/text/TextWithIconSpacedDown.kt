package com.evmerel.components.items.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.evmerel.components.utils.automationTag

/**
 * A line of text with an icon at its end: the text takes the row's width and the icon is pushed
 * to the far end, both aligned to the bottom. The tag marks the icon.
 */
@Composable
fun TextWithIconSpacedDown(
    text: String,
    paddingValues: PaddingValues = PaddingValues(),
    textStyle: TextStyle,
    textColor: Color,
    icon: @Composable () -> ImageVector,
    iconDimension: Dp,
    iconColor: Color,
    tag: String = "",
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(paddingValues),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(text = text, style = textStyle, color = textColor, modifier = Modifier.weight(1f))
        Icon(
            imageVector = icon(),
            contentDescription = "",
            tint = iconColor,
            modifier = Modifier.size(iconDimension).automationTag(tag),
        )
    }
}
