/*
 * Renders a product-review form: a product card, a star rating, optional quality and suitability
 * questions, a photo section, comment and size inputs, and a submit button, with an optional
 * danger alert drawn over it. The rating, comment, checkboxes and height/weight text are held in
 * remembered local state and leave the screen only when the button is tapped, packed as
 * EvaluateButtonData or, in edit mode, EvaluateEditButtonData. Quality and suitability answers,
 * photo changes and merchant taps are passed straight to the caller's callbacks. Whether the alert
 * shows depends only on the alertMessage parameter.
 */
package com.evmerel.profile.presentation.myopinions.evaluatetoproduct

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.alert.AlertAlignment
import com.evmerel.components.items.alert.EvmerelAlert
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.local_components.evaluation.card.items.ReviewCardItem
import com.evmerel.local_components.evaluation.card.layouts.ReviewCard
import com.evmerel.profile.domain.myopinions.CategoryModel
import com.evmerel.profile.domain.myopinions.CategorySurveyItem
import com.evmerel.profile.domain.myopinions.CategorySurveysUIModel
import com.evmerel.profile.domain.myopinions.CustomerAnswerModel
import com.evmerel.profile.domain.myopinions.OptionModel
import com.evmerel.profile.domain.myopinions.SurveyCodes
import com.evmerel.profile.domain.myopinions.SurveyOptionCodes
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myopinions.MyOpinionsScreenAction
import com.evmerel.profile.presentation.myopinions.evaluatetoproduct.layouts.AddComment
import com.evmerel.profile.presentation.myopinions.evaluatetoproduct.layouts.AddPhotos
import com.evmerel.profile.presentation.myopinions.evaluatetoproduct.layouts.RateProductFeatures
import com.evmerel.profile.presentation.myopinions.evaluatetoproduct.layouts.RateToProduct
import com.evmerel.ui.ext.automationTag

@Composable
fun EvaluateProductBottomScreen(
    onAction:((MyOpinionsScreenAction)->Unit)? = null,
    isEditMode:Boolean = false,
    showPhotos:Boolean,
    editId:String? = null,
    productId:Long,
    imageUrl:String,
    productName:String,
    brand:String,
    productSize:String,
    productColor:String,
    merchantID:String,
    merchantName:String,
    photos:List<Uri?>?,
    model: CategorySurveysUIModel?,
    rating:Float,
    comment:String = "",
    isSuitable:Boolean=false,
    alertMessage:String? = null,
    onSelectedProductQuality:(CustomerAnswerModel)->Unit,
    onSelectedSuitability:(CustomerAnswerModel)->Unit,
    onChangePhotoCaptured:(index:Int, Uri)->Unit,
    onPhotoCaptured:(uri:Uri)->Unit,
    onPhotoRemoved:(productId:Long, index:Int)->Unit,
    onEvaluateClick:((EvaluateButtonData)->Unit)? = null,
    onEditClick:((EvaluateEditButtonData)->Unit)? = null,
    onAlertDismiss:(()->Unit)? = null,
    onClickMerchant: (String) -> Unit,
) {

    // Not keyed on `comment`, so a later change to that parameter is ignored and the user's typing
    // is kept; the same holds for `rating` in productStars below.
    var customerComment by remember { mutableStateOf(comment) }
    // Keyed on `isSuitable`, so this value is reset to the new parameter whenever the caller
    // passes a different one, discarding the local toggle.
    var suitableForCustomer by remember(isSuitable){ mutableStateOf(isSuitable) }
    var wearingBigOrSmallSize by remember { mutableStateOf(false) }
    var productStars by remember { mutableFloatStateOf(rating) }
    var enteredHeight by remember { mutableStateOf("") }
    var enteredWeight by remember { mutableStateOf("") }

    // The Box stacks two layers: the form column at zIndex 1 and, when present, the alert column
    // at zIndex 2, so the alert is drawn over the form.
    Box(
        Modifier
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        Column(modifier = Modifier
            .automationTag("evaluate-product-screen-container")
            .imePadding()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .zIndex(1f),
               verticalArrangement = Arrangement.Top,
               horizontalAlignment = Alignment.Start
        ) {

            // Shows product data only; `brand` goes into the card's productName slot and
            // `productName` into productDesc, and merchant taps go to onClickMerchant.
            ReviewCard(
                values = PaddingValues(Dimensions.MEDIUM),
                item = ReviewCardItem(
                    productName = brand,
                    productDesc = productName,
                    merchantName = merchantName,
                    merchantId = merchantID,
                    image = imageUrl,
                    size = productSize,
                    color = productColor
                ),
                onClickMerchant = onClickMerchant)

            Spacer(Modifier.height(Dimensions.SMALL_X))

            Row(
                modifier = Modifier.padding(horizontal = Dimensions.MEDIUM),
                Arrangement.Start, Alignment.Top
            ) { Divider(attributes = DividerAttributes.DP_05) }


            // The current stars are passed in and the callback writes the new value back, which
            // recomposes the screen and re-evaluates the button's enabled state.
            RateToProduct(productStars){
                productStars = it
            }

            // The features block appears if either flag passes getSafeFalse; RateProductFeatures
            // gets the whole model and works out which question to show.
            if(getSafeFalse(model?.showProductQuality)
                || getSafeFalse(model?.showSuitability)){
                // Answers arrive nullable; a null answer is dropped by `let` and never reaches the
                // caller.
                RateProductFeatures(model = model, { it?.let(onSelectedProductQuality) }, { it?.let(onSelectedSuitability) })
            }

            // The photo list belongs to the caller and is not copied into local state; removals
            // are reported with this screen's productId added.
            AddPhotos(
                showPhotos, photos,
                onPhotoCaptured = onPhotoCaptured,
                onAction = { onAction?.invoke(it) },
                onPhotoChanged = onChangePhotoCaptured,
                onPhotoRemoved = { onPhotoRemoved(productId, it) }
            )

            // Read on each recomposition, so the size inputs inside AddComment follow the current
            // model.
            val showSize = getSafeFalse(model?.showSize)

            // Each input is read from local state and written back through its callback, so
            // AddComment holds no state of its own.
            AddComment(customerComment,
                enteredHeight, enteredWeight,
                showSize, suitableForCustomer,
                wearingBigOrSmallSize,
                onComment = { customerComment = it },
                onCheckedName = { suitableForCustomer = it },
                onCheckedSize = { wearingBigOrSmallSize = it },
                onEnteredHeight = {
                    enteredHeight = it
                },
                onEnteredWeight = {
                    enteredWeight = it
                }
            )

            // Enabled once rated, with an empty comment or one longer than 10 characters
            val isButtonEnabled = productStars!= 0F
                    && (customerComment.length > 10
                    ||  customerComment.isEmpty())

            // Example of the enabled rule: 3 stars with "nice" (4 characters) is disabled, with an
            // empty comment or "great value" (11 characters) is enabled, and with exactly 10
            // characters is disabled; 0 stars is always disabled.
            EvmerelButton.PrimaryButton(PaddingValues(Dimensions.MEDIUM,
                Dimensions.LARGE_X, Dimensions.MEDIUM, Dimensions.SMALL),
                stringResource(R.string.my_opinions_rate_product_rate_button),
                isEnable = isButtonEnabled,
                width = EvmerelButtonWidth.MatchParent,
                onClick = {
                    if(isEditMode){
                      // In edit mode a missing editId or onEditClick makes the tap do nothing; it
                      // never falls back to onEvaluateClick.
                      if(editId != null
                          && onEditClick != null){

                          // The first argument is always true here. The arguments run editId,
                          // stars, comment, while EvaluateButtonData below takes id, comment,
                          // stars, so the two orders differ.
                          onEditClick(
                              EvaluateEditButtonData(
                                  true,
                              editId, productStars,
                              customerComment,
                                  suitableForCustomer,
                                  wearingBigOrSmallSize,
                                  enteredHeight,
                                  enteredWeight)
                              )
                      }
                    }
                    else if(onEvaluateClick != null){
                        // In create mode the productId parameter identifies the review, and
                        // nothing is sent if onEvaluateClick is null.
                        onEvaluateClick(
                            EvaluateButtonData(
                                productId,
                                customerComment,
                                productStars,
                                suitableForCustomer,
                                wearingBigOrSmallSize,
                                enteredHeight,
                                enteredWeight)
                        )
                    }
                })
        }

        // Closing the alert only calls onAlertDismiss; the alert stays until the caller passes a
        // null alertMessage.
        if(alertMessage != null){
            Column(modifier = Modifier.zIndex(2f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start)
            {
                EvmerelAlert.DangerDefault(
                    message = alertMessage,
                    alignment = AlertAlignment.TOP,
                    onClickClose = {
                        onAlertDismiss?.invoke()
                    }

                )

            }
        }
    }
}

/**
 * Renders the screen with sample data: create mode, no photos, and a rating of 0, so the submit
 * button shows disabled.
 */
@Preview
@Composable
private fun PreviewEvaluateProduct() {
    // The colour set is installed before rendering, since the screen reads its colours from
    // `EvmerelComponent`.
    ColorSet.setEvmerelColors()
    // The sample model turns on both question groups: a SIZES survey with one HEIGHT option, and a
    // QUALITY survey whose text fields are null.
    EvaluateProductBottomScreen(
        onAction = {},
        showPhotos = false,
        productId = 0,
        imageUrl = "",
        productName = "",
        brand = "",
        productSize = "L",
        productColor = "Siyah",
        merchantID = "1",
        merchantName = "Sample Store",
        photos = null,
        model = CategorySurveysUIModel(
            true,
            CategorySurveyItem(
                "",
                "Beden",
                "Bedeni nasıl",
                SurveyCodes.SIZES,
                listOf(
                    OptionModel(
                        optionId = "",
                        optionText = "",
                        surveyOptionCode = SurveyOptionCodes.HEIGHT
                    )
                ),
                listOf(CategoryModel(1))
            ),
            true,
            CategorySurveyItem(null, null, null, SurveyCodes.QUALITY, null, null),
            true,
            null
        ),
        rating = 0f,
        onSelectedProductQuality = {},
        onSelectedSuitability = {},
        onChangePhotoCaptured = { i, uri ->

        },
        onPhotoCaptured = { },
        onPhotoRemoved = { _, _ -> },
        onEvaluateClick = {},
        onEditClick = {},
        onClickMerchant = {},
    )
}
