/*
 * Shows a product's opinion summary as one clickable row: a star bar filled to the average rating,
 * then a count label with an underline drawn beneath it. Tapping anywhere in the row calls
 * onRateClicked, while the bar itself takes no gestures and discards rating changes. A preview
 * renders the label alone from string resources with a fixed count.
 */
package com.evmerel.now.product.productdetail.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.components.items.rating.ratingbar.RatingBar
import com.evmerel.components.items.rating.ratingbar.model.GestureStrategy
import com.evmerel.components.items.rating.ratingbar.model.RateChangeStrategy
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.product.R
import com.evmerel.now.product.domain.productdetail.opinions.ProductOpinionStatisticsUiModel

@Composable
fun RatingComments(model: ProductOpinionStatisticsUiModel?, onRateClicked: () -> Unit) {
	Row(
		modifier = Modifier
			.semantics {
				testTag = "rating"
				// Exposes the "rating" test tag as a resource id so UI automation tools can find
				// the row.
				testTagsAsResourceId = true
			}
			.wrapContentWidth()
			.clickable { onRateClicked() },
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically,
	) {
		// The average is converted to a Float for the bar's fill; a null model or average reaches
		// getSafe as null.
		val rate = model?.averageRating?.toFloat().getSafe()
		// The empty-star vector draws unfilled stars and the full-star vector draws filled ones.
		val icAvg = ImageVector.vectorResource(R.drawable.bi_rate_star_empty)
		val icSelected = ImageVector.vectorResource(R.drawable.bi_rate_star_full)
		// The bar is display-only here: GestureStrategy.None blocks input and onRatingChanged
		// ignores any change.
		RatingBar(
			modifier = Modifier.automationTag("ratingBar"),
			rating = rate,
			iconEmpty = icAvg,
			iconFilled = icSelected,
			colorEmpty = EvmerelColors.dark,
			colorFilled = EvmerelColors.veryPeri,
			space = 20.dp,
			rateChangeStrategy = RateChangeStrategy.InstantChange,
			gestureStrategy = GestureStrategy.None,
			itemPaddingInPx = 2.dp,
			onRatingChanged = {},
		)
		Spacer(
			modifier = Modifier
				.width(8.dp)
		)
		// The camera prefix appears only when the image count is above zero, and a null
		// totalRating shows as 0, so 3 images and 12 ratings give "📸 12 Değerlendirme".
		Text(
			text = (if (model?.totalImageCount.getSafe() > 0) "📸 " else "").plus(
				(model?.totalRating ?: 0).toString().plus(" Değerlendirme")
			),

			modifier = Modifier.automationTag("ratingTxt").drawBehind {
				// Underline drawn along the bottom edge, starting 15px in
				val strokeWidth = 1.dp.toPx()
				// size is the label's laid-out bounds, so the line sits on the bottom edge; 15f is
				// raw pixels, not dp, so a 200px-wide label gets a 185px line.
				val x = size.width
				val y = size.height
				drawLine(
					color = EvmerelColors.darkest,
					start = Offset(15f, y),
					end = Offset(x, y),
					strokeWidth = strokeWidth,
				)
			},
			style = EvmerelTypography.p14,
			color = EvmerelColors.darkest,
		)

	}
}

@Preview
@Composable
private fun PreviewText() {
	// With imgCnt fixed at 0 the preview always picks the plain count string, and "5" fills its
	// format argument.
	val imgCnt = 0
	Text(
		text = stringResource(
			id = if (imgCnt.getSafe() > 0) {
				R.string.text_evaluation_count_photo_emoji
			} else {
				R.string.text_evaluation_count
			}, "5"
		),

		modifier = Modifier.drawBehind {
			val strokeWidth = 1.dp.toPx()
			val x = size.width
			val y = size.height
			drawLine(
				color = EvmerelColors.darkest,
				start = Offset(15f, y),
				end = Offset(x, y),
				strokeWidth = strokeWidth,
			)
		},
		style = EvmerelTypography.p14,
		color = EvmerelColors.darkest,
	)
}
