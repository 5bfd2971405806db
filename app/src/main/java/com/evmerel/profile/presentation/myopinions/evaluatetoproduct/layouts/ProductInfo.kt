/*
 * Renders the product header for the evaluate-product screen. On the left is a fixed-size cropped
 * image loaded from imageUrl. To its right is one line built from the product name and brand, with
 * the variant below it in a rounded white tag. A full-width 1dp divider closes the block. The
 * composable holds no state and gets all content from its four strings; each of name, brand and
 * variant goes through getSafe, while imageUrl goes straight into the image request.
 */
package com.evmerel.profile.presentation.myopinions.evaluatetoproduct.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.core.ext.getSafe
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.fontToTextStyle

@Composable
fun ProductInfo(
    imageUrl: String,
    productName: String,
    brand: String,
    variant: String,
) {
    // The automation tag on the outer column lets UI tests find the whole block, and its 16dp
    // horizontal padding also insets the bottom divider.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .automationTag("evaluate-product-product-info"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(top = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            val context = LocalContext.current

            // The request is rebuilt on each recomposition from the current Context, and crossfade
            // fades the loaded image in.
            val imageRequest = ImageRequest.Builder(context)
                .data(imageUrl)
                .crossfade(true)
                .build()

            // The fixed 102x138dp size with Crop scaling keeps the row height steady whatever the
            // image's aspect ratio, and the shimmer brush is drawn behind the image.
            AsyncImage(
                model = imageRequest,
                contentDescription = "",
                modifier = Modifier
                    .clickable {}
                    .background(ShimmerBrush())
                    .height(138.dp)
                    .width(102.dp),
                contentScale = ContentScale.Crop,
            )

            Spacer(modifier = Modifier.width(12.dp))

            // fillMaxWidth takes only the width left after the image and the 12dp spacer, so a
            // long name is ellipsized instead of running off screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // fontToTextStyle gets the name, the brand and the h5 style, and returns the
                    // text to show. p16 is the base style, and one line with Ellipsis cuts off
                    // long combinations.
                    Text(
                        text = fontToTextStyle(getSafe(productName), getSafe(brand), EvmerelTypography.h5),
                        color = EvmerelColors.darkest,
                        style = EvmerelTypography.p16,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }

                Spacer(modifier = Modifier.height(14.dp))

                // The background comes before the padding, so the white pill also covers the 8dp
                // and 2dp padding around the variant.
                Text(
                    text = getSafe(variant),
                    modifier = Modifier
                        .background(color = EvmerelColors.white, shape = RoundedCornerShape(50f))
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p14,
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        // The divider is a 1dp-high Spacer painted with the lighter color.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(EvmerelColors.lighter),
        )
    }
}

@Preview
@Composable
internal fun PrewProductInfo() {
    // The preview passes an empty image URL, so it needs no network image.
    ProductInfo("", "Evmerel Product More Detail", "Evmerel", "Siyah/L")
}
