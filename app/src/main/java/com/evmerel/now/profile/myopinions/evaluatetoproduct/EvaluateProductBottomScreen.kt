/*
 * Renders the form for rating and reviewing one product, and hands the result back to the caller
 * through callbacks. Rating, comment, size and masking choices, height and weight live in local
 * remembered state. The rate button copies that state into an EvaluateEditButtonData when editing,
 * or an EvaluateButtonData otherwise. Photo and survey answers are not held here: they go straight
 * to the caller's callbacks. An error alert is drawn over the form while errorMessage is non-null.
 */
package com.evmerel.now.profile.myopinions.evaluatetoproduct

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.evmerel.components.items.alert.AlertAlignment
import com.evmerel.components.items.alert.EvmerelAlert
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.features.profile.domain.myopinions.CategorySurveysUIModel
import com.evmerel.now.features.profile.domain.myopinions.CustomerAnswerModel
import com.evmerel.now.profile.myopinions.evaluatetoproduct.layouts.AddComment
import com.evmerel.now.profile.myopinions.evaluatetoproduct.layouts.AddPhotos
import com.evmerel.profile.presentation.myopinions.evaluatetoproduct.layouts.ProductInfo
import com.evmerel.now.profile.myopinions.evaluatetoproduct.layouts.RateProductFeatures
import com.evmerel.now.profile.myopinions.evaluatetoproduct.layouts.RateToProduct
import com.evmerel.now.shared.feature.agreement.KvkkSheet
import com.evmerel.profile.R

/**
 * The comment, sizeHidden and rating parameters only seed local state on the first composition,
 * because remember has no keys. If the caller later passes different values, the fields on screen
 * do not change. Photos, categorySurveys and errorMessage are read on every recomposition instead.
 */
@Composable
fun EvaluateProductBottomScreen(
    isEditing: Boolean = false,
    editId: String? = null,
    id: Long,
    imageUrl: String,
    productName: String,
    brand: String,
    variant: String,
    photos: List<Uri>?,
    categorySurveys: CategorySurveysUIModel?,
    rating: Float,
    comment: String = "",
    sizeHidden: Boolean = false,
    errorMessage: String? = null,
    onSelectedProductQuality: (CustomerAnswerModel) -> Unit,
    onSelectedSuitability: (CustomerAnswerModel) -> Unit,
    onPhotoCaptured: (Uri) -> Unit,
    onPhotoRemoved: (Long, Int) -> Unit,
    onEvaluateClick: ((EvaluateButtonData) -> Unit)? = null,
    onEditClick: ((EvaluateEditButtonData) -> Unit)? = null,
    onErrorDismissed: (() -> Unit)? = null,
) {

    // Toggled by the highlighted link text and by the sheet's dismiss callback. The sheet is shown
    // while it is true.
    var showKvkk by remember { mutableStateOf(false) }
    var commentText by remember { mutableStateOf(comment) }
    // Inverted from sizeHidden: for example, sizeHidden = true starts the size checkbox unchecked.
    var sizeVisible by remember { mutableStateOf(!sizeHidden) }
    // Bound to AddComment's isNameChecked, but sent on submit as isMaskCustomerData.
    var fitSelected by remember { mutableStateOf(false) }
    var currentRating by remember { mutableFloatStateOf(rating) }
    // Height and weight always start empty, even when editing. They are not seeded from any
    // parameter.
    var heightText by remember { mutableStateOf("") }
    var weightText by remember { mutableStateOf("") }

    // The Box stacks its children at the top-left corner, so the alert column overlays the form
    // instead of pushing it down.
    Box(
        modifier = Modifier
            .background(EvmerelColors.lightest)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ){

        Column(
            modifier = Modifier
                .background(EvmerelColors.lightest)
                .zIndex(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            ProductInfo(imageUrl, productName, brand, variant)

            // The callback stores the chosen value in currentRating. The submit payload reads that
            // local value, not the rating parameter.
            RateToProduct(currentRating,{it.let { rating -> currentRating = rating } })
            // The feature survey is shown only when getSafeFalse yields true for the quality flag
            // or the suitability flag of categorySurveys.
            if (categorySurveys?.showProductQuality.getSafeFalse() || categorySurveys?.showSuitability.getSafeFalse()) RateProductFeatures(categorySurveys,onSelectedProductQuality,onSelectedSuitability)

            // Photos are owned by the caller. Removal forwards the Int from AddPhotos together
            // with this product's id, so the caller can tell which product's list to change.
            AddPhotos(photos,onPhotoCaptured){
                onPhotoRemoved(id,it)
            }

            // Every field here writes back into local state. The size checkbox is offered only
            // when categorySurveys reports showSize.
            AddComment(
                comment = commentText,
                height = heightText,
                weight = weightText,
                showSizeCheckBox = categorySurveys?.showSize.getSafeFalse(),
                isSizeChecked = sizeVisible,
                isNameChecked = fitSelected,
                onComment = { commentText = it },
                onCheckedSize = { sizeVisible = it },
                onCheckedName = { fitSelected = it },
                onEnteredHeight = { heightText = it },
                onEnteredWeight = { weightText = it }
            )

            // The same button label is used for new and edited opinions. Only the payload type and
            // the callback differ.
            EvmerelButtons.CustomColorButton(
                text = stringResource(R.string.my_opinions_rate_product_rate_button),
                foregroundColor = EvmerelColors.darkest,
                containerColor = EvmerelColors.bnGreen,
                width = EvmerelButtonWidth.MatchParent,
                onClick = {
                    if (isEditing) {
                        // When editing, a null editId means nothing is sent. A null onEditClick
                        // also makes the click do nothing.
                        editId?.let {
                            onEditClick?.invoke(
                                EvaluateEditButtonData(
                                    isEdit = isEditing,
                                    opinionId = editId,
                                    rating = currentRating,
                                    comment = commentText,
                                    allowSize = sizeVisible,
                                    isMaskCustomerData = fitSelected,
                                    enteredHeight = heightText,
                                    enteredWeight = weightText
                                )
                            )
                        }
                    } else {
                        // Not editing: productId comes from id, and the call is skipped if
                        // onEvaluateClick is null.
                        onEvaluateClick?.invoke(
                            EvaluateButtonData(
                                productId = id,
                                comment = commentText,
                                rating = currentRating,
                                allowSize = sizeVisible,
                                isMaskCustomerData = fitSelected,
                                enteredHeight = heightText,
                                enteredWeight = weightText
                            )
                        )
                    }
                },
                contentPadding = PaddingValues(
                    start = 16.dp,
                    end = 16.dp,
                    top = 24.dp,
                    bottom = 12.dp
                )
            )

            // The clickable highlight flips showKvkk, which opens the KvkkSheet below. Its
            // SpanStyle copies p14's font settings and adds an underline, so the link matches the
            // body text.
            EvmerelText.ClickableText(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 0.dp,
                    bottom = 24.dp
                ),
                text = stringResource(R.string.my_opinions_rate_product_kvvk),
                style = EvmerelTypography.p14.copy(color = EvmerelColors.darkest),
                highlightStyle = SpanStyle(
                    fontSize = EvmerelTypography.p14.fontSize,
                    fontWeight = EvmerelTypography.p14.fontWeight,
                    fontStyle = EvmerelTypography.p14.fontStyle,
                    fontFamily = EvmerelTypography.p14.fontFamily,
                    textDecoration = TextDecoration.Underline
                ),
                highlights = *arrayOf(
                    { showKvkk = showKvkk.not() } to stringResource(R.string.my_opinions_rate_product_kvvk_highlighted)
                )
            )
        }

        // The alert stays visible for as long as the caller keeps errorMessage non-null. Closing
        // it only calls onErrorDismissed, so the caller must clear errorMessage for it to go away.
        if (errorMessage != null) {
            Column(
                modifier =  Modifier.zIndex(2f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                EvmerelAlert.DangerDefault(
                    message = errorMessage,
                    alignment = AlertAlignment.TOP,
                    onClickClose = {
                        onErrorDismissed?.invoke()
                    }
                )
            }
        }
    }
    
    // KVKK sheet
    if(showKvkk){
        // Declared outside the Box, so the sheet does not take part in the Box's layout or z
        // ordering. Dismissing it flips showKvkk back to false.
        KvkkSheet {
            showKvkk = showKvkk.not()
        }
    }
}

@Preview
@Composable
private fun PreviewEvaluateProduct(){
    // With isEditing left at its default of false, the button in this preview calls
    // onEvaluateClick. Null photos and categorySurveys exercise the empty-data path.
    EvaluateProductBottomScreen(
        id = 0L,
        imageUrl = "",
        productName = "",
        brand = "",
        variant = "",
        photos = null,
        categorySurveys = null,
        rating = 0f,
        onSelectedProductQuality = {},
        onSelectedSuitability = {},
        onPhotoCaptured = {},
        onPhotoRemoved = { _, _ -> },
        onEvaluateClick = {},
        onEditClick = {}
    )
}
