/*
 * Builds an order card for an order list: a clickable card that stacks a row of product thumbnails
 * with a forward arrow, a status block, a divider, and a row with the order date and total.
 * OrderItemListCard unpacks the StatusModel into OrderStatusInfoList and passes the URL list to
 * Products. Products draws at most three circular items and turns the third into a count when
 * there are more. Every colour is read from EvmerelComponent, so the colour set must be in place
 * before composition, as the preview shows.
 */
package com.evmerel.local_components.order

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.Radius
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.circularBackground

/**
 * * Order Item Card
 *
 * Sipariş kartlarında kullanılacak olan component.
 *
 * @param productImageUrls Sipariş merkezi ekranında yer alacak ürünlerin url'lerini götürüyor.
 * @param statusModel Statü ikonu, statü metni, statü ikonunun rengi, statü tarihi
 * @param orderDate Sipariş tarihi
 * @param orderTotal Sipariş toplam fiyatı
 * @param onClickOrder Karta tıklanma işlemi
 */
@Composable
fun OrderItemListCard(
    modifier: Modifier,
    productImageUrls: List<String>?,
    statusModel: StatusModel,
    orderDate: String,
    orderTotal: String,
    onClickOrder: () -> Unit
) {
    // The caller's modifier comes first, then full width and the click handler. A tap anywhere on
    // the card, including the arrow icon, which has no handler of its own, runs onClickOrder.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClickOrder() },
        shape = RoundedCornerShape(Radius.XSMALL),
        colors = CardDefaults.cardColors(containerColor = EvmerelComponent.backgroundDefaultColors.primary),
        border = BorderStroke(0.5.dp, EvmerelComponent.borderDefaultColors.primary)
    ) {
        // Horizontal padding is zero so the divider spans the full card width, and each section
        // adds its own side padding instead. spacedBy puts the same MEDIUM gap between all four
        // sections.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Dimensions.MEDIUM, horizontal = 0.dp),
            verticalArrangement = Arrangement.spacedBy(Dimensions.MEDIUM),
            horizontalAlignment = Alignment.Start
        ) {

            // Only the end is padded here, unlike the status and date sections, which pad both
            // sides by MEDIUM.
            Row(
                modifier = Modifier.padding(end = Dimensions.MEDIUM),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Ürünlerin listelendiği yer
                Products(productImageUrls = productImageUrls)

                // A weighted spacer takes all leftover width, which pins the arrow to the row's
                // end however many thumbnails Products draws.
                Spacer(modifier = Modifier.weight(1f))

                // Modifier order matters: the circular border is drawn around the full LARGE_4X
                // box, and the padding applied after size insets the glyph by SMALL inside that
                // circle.
                Icon(
                    painterResource(id = EvmerelIcons.BI_ARROW_FORWARD.id),
                    contentDescription = "İleri",
                    modifier = Modifier
                        .border(
                            Dimensions.SMALL_4X,
                            EvmerelComponent.borderButtonColors.default,
                            CircleShape
                        )
                        .size(Dimensions.LARGE_4X)
                        .padding(Dimensions.SMALL),
                    tint = EvmerelComponent.foregroundDefaultColors.secondary
                )
            }

            // Statü listesi
            OrderStatusInfoList(
                statusCodeIconColor = statusModel.statusCodeIconColor,
                statusCodeIcon = statusModel.statusCodeIcon,
                statusCodeText = statusModel.statusCodeText,
                statusDate = statusModel.statusDate
            )

            // Divider
            HorizontalDivider(
                thickness = Dimensions.SMALL_4X,
                color = EvmerelComponent.borderDefaultColors.primary
            )

            // Tarih ve fiyat listesi
            Row(
                modifier = Modifier.padding(
                    start = Dimensions.MEDIUM,
                    end = Dimensions.MEDIUM
                ),
                verticalAlignment = Alignment.Top
            ) {
                // Tarih
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The small secondary-coloured label sits above its value, separated by
                    // SMALL_2X, and the total column repeats the same pattern.
                    Text(
                        text = "Sipariş Tarihi",
                        modifier = Modifier.padding(bottom = Dimensions.SMALL_2X),
                        style = EvmerelTypography.p12.copy(color = EvmerelComponent.foregroundDefaultColors.secondary)
                    )
                    // orderDate is shown exactly as passed, with no formatting here.
                    Text(
                        text = orderDate,
                        style = EvmerelTypography.p14.copy(
                            color = EvmerelComponent.foregroundDefaultColors.primary
                        )
                    )
                }
                // In this Row the spacer's width becomes the horizontal gap between the date and
                // total columns.
                Spacer(modifier = Modifier.size(Dimensions.LARGE_3X))
                // Fiyat
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // Label for the total column, styled like the date label so the two columns
                    // line up.
                    Text(
                        text = "Toplam",
                        modifier = Modifier.padding(bottom = Dimensions.SMALL_2X),
                        style = EvmerelTypography.p12.copy(color = EvmerelComponent.foregroundDefaultColors.secondary)
                    )
                    // orderTotal is an already formatted string, such as "3.500 TL" in the
                    // preview.
                    Text(
                        text = orderTotal,
                        style = EvmerelTypography.p14.copy(
                            color = EvmerelComponent.foregroundDefaultColors.primary
                        )
                    )
                }
            }
        }
    }
}


/**
 * Shows one card with two URLs, both drawn as images, and one with four URLs, drawn as two images
 * and "+2".
 */
@Preview(showBackground = true)
@Composable
private fun OrderItemPreview() {
    // This runs before the cards are composed, since they read their colours from EvmerelComponent.
    ColorSet.setEvmerelColors()

    // Side padding here only frames the preview cards; OrderItemListCard itself adds none around
    // the card.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Dimensions.MEDIUM),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both preview cards repeat the same URL, so only the item count differs between them.
        OrderItemListCard(
            modifier = Modifier,
            productImageUrls =
                listOf(
                    "https://images.example/mnresize/900/1254/productimages/5003067924_411_11.jpg",
                    "https://images.example/mnresize/900/1254/productimages/5003067924_411_11.jpg"
                ),
            statusModel =
                StatusModel(
                    "",
                    "Teslim Tarihi, 12 Aralık Salı - 22:10 12345678901234",
                    "Siparişin tamamlandı, iyi günlerde kullan!",
                    EvmerelIcons.BI_INFO_MEDIUM,
                    EvmerelColors.veryPeri
                ),
            orderDate = "12 Aralık Salı - 11:55",
            orderTotal = "3.500 TL",
            onClickOrder = {}
        )

        // Keeps the two preview cards apart, since the Column has no spacedBy.
        Spacer(modifier = Modifier.height(Dimensions.MEDIUM))

        // Four URLs exceed three, so this card shows the overflow counter instead of a third
        // image.
        OrderItemListCard(
            modifier = Modifier,
            productImageUrls =
            listOf(
                "https://images.example/mnresize/900/1254/productimages/5003067924_411_11.jpg",
                "https://images.example/mnresize/900/1254/productimages/5003067924_411_11.jpg",
                "https://images.example/mnresize/900/1254/productimages/5003067924_411_11.jpg",
                "https://images.example/mnresize/900/1254/productimages/5003067924_411_11.jpg"
            ),
            statusModel =
                StatusModel(
                    "",
                    "Teslim Tarihi, 12 Aralık Salı - 22:10 123456789012345",
                    "Siparişin tamamlandı, iyi günlerde kullan!",
                    EvmerelIcons.BI_INFO_MEDIUM,
                    EvmerelColors.veryPeri
                ),
            orderDate = "12 Aralık Salı - 11:55",
            orderTotal = "3.500 TL",
            onClickOrder = {}
        )
    }
}

/**
 * Draws the status line (icon plus text) above the status date, with the same MEDIUM side padding
 * as the date and total row so their left edges line up.
 */
@Composable
fun OrderStatusInfoList(
    statusCodeIconColor: Color,
    statusCodeIcon: EvmerelIcons,
    statusCodeText: String,
    statusDate: String,
) {
    // wrapContentSize keeps the block only as wide as its content plus padding.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(
                start = Dimensions.MEDIUM,
                end = Dimensions.MEDIUM
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The icon is centred vertically against the single-line status text.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The empty description leaves the meaning to the status text next to the icon, and
            // the tint comes from the caller.
            Icon(
                painter = painterResource(statusCodeIcon.id),
                contentDescription = "",
                modifier = Modifier.size(Dimensions.LARGE),
                tint = statusCodeIconColor
            )
            // A fixed SMALL_X gap separates the icon from the text.
            Spacer(modifier = Modifier.width(Dimensions.SMALL_X))
            // maxLines = 1 keeps a long status on one line, while the date below has no line limit
            // and can wrap.
            Text(
                text = statusCodeText,
                color = EvmerelComponent.foregroundDefaultColors.primary,
                maxLines = 1,
                style = EvmerelTypography.h5
            )
        }

        // SMALL_2X gap between the status line and the date, the same gap used under the date and
        // total labels.
        Spacer(modifier = Modifier.height(Dimensions.SMALL_2X))

        // The date is the only part of the block allowed to span several lines.
        Text(
            text = statusDate,
            color = EvmerelComponent.foregroundDefaultColors.primary,
            textAlign = TextAlign.Start,
            style = EvmerelTypography.p14
        )
    }
}

/**
 * size and circleSize are passed unchanged to circularBackground for every item, together with the
 * item's index, so all items share one geometry that varies only by index.
 */
@Composable
fun Products(
    productImageUrls: List<String>?,
    size: Dp = 16.dp,
    circleSize: Dp = 40.dp,
) {
    // A null list emits nothing. An empty list gives the range 0..-1, so the Box is emitted with
    // no children.
    productImageUrls?.let {
        // Every item goes into this one Box anchored at top start, so any offset between items
        // comes only from circularBackground and its index argument.
        Box(contentAlignment = Alignment.TopStart) {
            // En fazla üç öğe gösterilir; üçten fazla ürün varsa üçüncü öğe kalan sayıyı (+N) gösterir.
            for (i in 0..(if (productImageUrls.size > 3) 2 else (productImageUrls.size - 1))) {
                // Indices 0 and 1 are always images. With 2 URLs the loop runs i = 0..1; with 5
                // URLs it runs i = 0..2.
                if (i < 2) {
                    AsyncImage(
                        model = productImageUrls[i],
                        contentDescription = "Ürün görsel",
                        modifier = Modifier.circularBackground(i, size, circleSize),
                    )
                } else {
                    // At i = 2 the list has at least three items. Exactly three shows the third
                    // image, and more than three shows a count in its place.
                    if (productImageUrls.size <= 3) {
                        AsyncImage(
                            model = productImageUrls[i],
                            contentDescription = "Ürün görsel",
                            modifier = Modifier.circularBackground(i, size, circleSize),
                        )
                    } else {
                        // The counter box uses the same circularBackground call as the images, so
                        // it takes the third slot's place and size.
                        Box(
                            modifier = Modifier.circularBackground(i, size, circleSize),
                            contentAlignment = Alignment.Center
                        ) {
                            // The count is everything not drawn as an image. With 5 URLs, two
                            // images are shown and the text reads "+3".
                            Text(
                                text = "+" + (productImageUrls.size - 2),
                                color = EvmerelComponent.foregroundDefaultColors.primary,
                                style = EvmerelTypography.p16
                            )
                        }
                    }
                }
            }
        }
    }
}
