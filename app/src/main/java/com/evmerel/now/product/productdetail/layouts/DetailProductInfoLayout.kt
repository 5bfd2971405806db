/*
 * Draws a full-width, clickable white row with a title on the left, a forward arrow on the right
 * and a thin divider along the bottom. A Box stacks these three children, each placed by its own
 * align, and a tap anywhere in the row calls onClick.
 */
package com.evmerel.now.product.productdetail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography

@Composable
fun DetailProductInfoLayout(title:String,onClick:()->Unit) {
    // The click area covers the whole row, since clickable comes after fillMaxWidth, and the row's
    // height comes from its tallest child, the padded text column.
    Box(modifier = Modifier.background(color = EvmerelColors.white).fillMaxWidth().clickable { onClick() }, contentAlignment = Alignment.TopStart) {
        // The 20dp vertical padding sets the row height to the text height plus 40dp.
        Column(modifier = Modifier.align(Alignment.CenterStart).padding(vertical = 20.dp).padding(start = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
            Text(title,  modifier = Modifier, color = EvmerelColors.darkest, style = EvmerelTypography.p16,)
        }
        Row(modifier = Modifier.align(Alignment.CenterEnd), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The title doubles as the icon's content description.
            Icon(painter = painterResource(id = EvmerelIcons.BI_ARROW_FORWARD.id),title, modifier = Modifier.size(22.dp), tint = EvmerelColors.darkest)
            // This trailing spacer keeps the arrow 16dp from the right edge, matching the text's
            // start padding.
            Spacer(modifier = Modifier.width(16.dp))
        }
        // Thin divider along the bottom edge
        Spacer(modifier = Modifier.height(0.5 .dp).fillMaxWidth().background(color = EvmerelColors.light).align(Alignment.BottomCenter))
    }
}
