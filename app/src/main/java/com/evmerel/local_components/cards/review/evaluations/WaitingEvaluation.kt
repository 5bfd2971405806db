/*
 * Draws a card for a product awaiting review: an image on the left and, to its right, a one-line
 * title, an optional average rating with its count, and a star bar the user can tap. The card
 * reports back only through callbacks that receive its model. Image taps go to goToDetail; taps on
 * the text column and star picks go to onClick, a star pick carrying a copy with selectedRating
 * set. A second overload maps the opinions-list parameters onto the first and turns image taps
 * into no-ops.
 */
package com.evmerel.local_components.cards.review.evaluations

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.evmerel.components.items.rating.NumberRate
import com.evmerel.components.items.rating.NumberRateSize
import com.evmerel.components.items.rating.ClickableRatingBar
import com.evmerel.components.items.rating.ratingbar.model.ClickableRatingSize
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.ImageDimensions
import com.evmerel.components.uioptions.applyImageDimension
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.primaryAndSecondaryText
import com.evmerel.components.utils.safeGetZero

@Composable
@Preview
private fun PrevWaitingEvaluation(){
    // The colour set is applied before composing so the preview renders with Evmerel colours.
    ColorSet.setEvmerelColors()
    WaitingEvaluation(
        waitingEvaluationModel = WaitingEvaluationModel(
            id = "2",
            productId = 2,
            image = "https://fastly.picsum.photos/id/866/200/200.jpg?hmac=i0ngmQOk9dRZEzhEosP31m_vQnKBQ9C19TBP1CGoIUA",
            productName = "Product name",
            productDesc = "Product Desc",
            rating = 4.3f,
            evaluationCount = 324
        ),
        goToDetail = {  },
        onClick = {

        }
    )
}

/**
 * A plain tap on the column sends the model as passed, while a star pick sends a copy with the
 * picked value in selectedRating, so a caller can tell the two apart only by that field.
 */
@Composable
fun WaitingEvaluation(
    waitingEvaluationModel: WaitingEvaluationModel,
    values: PaddingValues = PaddingValues(),
    goToDetail: (WaitingEvaluationModel) -> Unit,
    onClick: (WaitingEvaluationModel) -> Unit,
) {
    val model = waitingEvaluationModel
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(values),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Image width is fixed at 100.dp through the Product dimension, and the null second
        // argument is passed as given.
        AsyncImage(
            model = model.image,
            contentDescription = "Product Image",
            modifier = Modifier
                .applyImageDimension(ImageDimensions.Product(100.dp, null))
                .clickable {
                    goToDetail(model)
                }
        )
        Column(
            modifier = Modifier.padding(start = 12.dp).clickable {
                onClick(model)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // With name "Product name" and description "Product Desc" the title becomes "Product
            // name Product Desc"; with an empty name it is only the description.
            val title = if(model.productName.isNotEmpty()) "${model.productName} ${model.productDesc}"  else model.productDesc
            val primaryText = model.productName
            val secondaryText = model.productDesc
            val textStyle = EvmerelTypography.h6
            val secondaryTextStyle = EvmerelTypography.p14
                // Name and description are handed to primaryAndSecondaryText with the h6 and p14
                // styles, and anything past one line is cut with an ellipsis.
                Text(
                    text = title.primaryAndSecondaryText(
                        primaryText,
                        textStyle,
                        secondaryText,
                        secondaryTextStyle
                    ), overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            // The average rating and its count are drawn only when rating is not null; otherwise
            // the star bar follows directly after the spacer.
            model.rating?.let {
                NumberRate(
                    rating = model.rating,
                    size = NumberRateSize.SMALL,
                    count = model.evaluationCount.safeGetZero(),
                )
            }

            // An empty Spacer with bottom padding only takes up that padding as height, giving a
            // SMALL_X gap.
            Spacer(modifier = Modifier.padding(bottom = Dimensions.SMALL_X))
            // The bar always starts at 0 and the card keeps no picked value, so the shown stars
            // depend on the bar itself.
            ClickableRatingBar(
                rating = 0F,
                ratingSize = ClickableRatingSize.LARGE,
                onRatingChange = {
                    onClick(model.copy(selectedRating = it))
                }
            ) { }
        }
    }
}

/**
 * The form the opinions list calls. The card has no comment field, so onCommentTextFieldClick is
 * never called; a picked rating goes to onEvaluateClick.
 */
@Composable
fun WaitingEvaluation(
    item: WaitingEvaluationModel,
    onEvaluateClick: (WaitingEvaluationModel) -> Unit,
    onCommentTextFieldClick: (WaitingEvaluationModel) -> Unit,
    padding: PaddingValues = PaddingValues(),
) = WaitingEvaluation(waitingEvaluationModel = item, values = padding, goToDetail = {}, onClick = onEvaluateClick)
