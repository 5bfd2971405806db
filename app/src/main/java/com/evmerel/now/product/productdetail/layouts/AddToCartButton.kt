/*
 * Draws a full-width add-to-cart bar: a green box with 1dp rounded corners and 17dp vertical
 * padding around a centred, localized label, calling the given callback on every tap.
 */
package com.evmerel.now.product.productdetail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.product.R

@Composable
fun AddToCartButton(onAddToCartClicked: () -> Unit) {

     // Modifier order matters: clickable comes first so the whole padded bar takes taps, and
     // background precedes padding so the green fill also covers the padding.
     Box(
         modifier = Modifier
             .clickable {
                 onAddToCartClicked.invoke()
             }
             .background(
                 color = EvmerelColors.bnGreen,
                 shape = RoundedCornerShape(1.dp)
             )
             .padding(vertical = 17.dp)
             .fillMaxWidth(),
         contentAlignment = Alignment.TopStart
     ) {
         // Modifier.align(Center) overrides the box's TopStart content alignment for this label
         // alone, so the text sits centred in the bar.
         Text(
             modifier = Modifier.align(Alignment.Center),
             text = stringResource(id = R.string.text_add_to_cart),
             color = EvmerelColors.darkest,
             style = EvmerelTypography.h5,
         )

     }


}
