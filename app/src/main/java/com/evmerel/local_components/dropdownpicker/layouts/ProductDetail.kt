/*
 * Lays out a product summary row for the dropdown picker. On the left is an 80 by 112 dp cropped
 * image, loaded asynchronously over a shimmer background. On the right is a box holding the styled
 * title and description text, a price card pinned to its bottom and a close icon pinned to its top
 * end. The tag argument goes into every automation tag, so several instances can be told apart in
 * tests. The layout keeps no state, and onClose fires only when the close icon is tapped.
 */
package com.evmerel.local_components.dropdownpicker.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.safe
import com.evmerel.local.utils.withStyles
import com.evmerel.local_components.price.PriceCard
import com.evmerel.local_components.price.PriceCardModel
import com.evmerel.local_components.price.PriceCardSizes

@Preview(showBackground = true)
@Composable
private fun PreviewBottomSheetProductDetail() {
    // The sample price model is built from positional values, and the empty image URL leaves only
    // the shimmer background visible in the image slot.
    ProductDetail(imageUrl = "", description = "Ürün Detayı", title = "Ürün Adı", detailPrice = PriceCardModel("400 TL", "500 TL", "%20", true, false), onClose = {})
}

@Composable
fun ProductDetail(imageUrl: String, description: String, title: String, detailPrice: PriceCardModel, onClose: () -> Unit, tag: String = "") {

    // The row height equals the image height, so the text box's fillMaxSize resolves to 112.dp and
    // the bottom-aligned price card lines up with the image's bottom edge.
    Row(modifier = Modifier.height(112.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The shimmer background is applied before the size modifiers and sits behind the image,
        // with crossfade fading the loaded picture in over it.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(imageUrl).crossfade(true).build(),
            contentDescription = description,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .background(ShimmerBrush())
                .height(112.dp)
                .width(80.dp)
                .automationTag(TestTags.DropdownPicker.image(tag)))
        Spacer(modifier = Modifier.width(12.dp))
        // The box fills the rest of the row, so its children can be anchored independently to its
        // top-start, bottom-start and top-end corners.
        Box(Modifier.fillMaxSize().automationTag(TestTags.DropdownPicker.title(tag)), contentAlignment = Alignment.TopStart) {

            // Title and description are joined with a space, and withStyles styles each segment:
            // h6 for the title and secondary-colored p14 for the description. The 30.dp end
            // padding keeps the text clear of the 24.dp close icon, and the text is cut off with
            // an ellipsis after two lines.
            Text(
                text = "$title $description".withStyles(
                    title.safe to EvmerelTypography.h6,
                    description.safe to EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.secondary)
                ),
            modifier = Modifier.padding(end = 30.dp), color = EvmerelComponent.foregroundDefaultColors.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = EvmerelTypography.h6
            )

            // The price card is anchored to the box's bottom instead of following the text, so it
            // stays in place whether the text takes one line or two.
            Column(modifier = Modifier.align(Alignment.BottomStart), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                PriceCard(priceCardModel = detailPrice, sizes = PriceCardSizes.XSMALL)
            }

            // The icon is declared last, so it draws above its siblings. Because clickable comes
            // before size, the tap target is exactly the 24.dp icon. It has no content
            // description.
            Icon(
                painter = painterResource(EvmerelIcons.BI_CLOSE_MEDIUM.id), contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable {
                        onClose()
                    }
                    .size(24.dp)
                    .automationTag(TestTags.DropdownPicker.close(tag)), tint = EvmerelComponent.foregroundDefaultColors.primary
            )
        }
    }
}
