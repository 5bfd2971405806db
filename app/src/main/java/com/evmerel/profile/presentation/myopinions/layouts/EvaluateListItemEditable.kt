/*
 * Shows one of the user's own product opinions as a card inside a bottom drawer whose sheet holds
 * an editable evaluation form for that product. Fixed product and comment details come from the
 * OpinionItem, while photos, category surveys, error text and the completion flag come from
 * MyOpinionsScreenState. Nearly every interaction, in both the card and the form, is forwarded to
 * onAction as a MyOpinionsScreenAction, so the updated state is produced by whoever handles those
 * actions and flows back through uiState. The card's product click is the only one that goes to
 * navigateToProductDetail instead. The sheet closes itself when the edit or re-evaluate buttons
 * are pressed, or when uiState reports completion.
 */
package com.evmerel.profile.presentation.myopinions.layouts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.evmerel.components.items.bottomsheet.BottomSheetLayout
import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.getSafeZero
import com.evmerel.local_components.cards.review.evaluations.MyEvaluationItem
import com.evmerel.profile.domain.myopinions.OpinionItem
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myopinions.MyOpinionsScreenAction
import com.evmerel.profile.presentation.myopinions.MyOpinionsScreenState
import com.evmerel.profile.presentation.myopinions.evaluatetoproduct.EvaluateProductBottomScreen
import com.evmerel.profile.presentation.myopinions.toMyEvaluationItem

/**
 * A null item renders nothing at all. The caller therefore controls whether the drawer exists by
 * passing or clearing the item.
 */
@Composable
fun EvaluateListItemEditable(
    navigateToProductDetail: (productId: String, opinionId: String, merchantId: String) -> Unit,
    item: OpinionItem?,
    opinionHistoryType: OpinionHistoryType,
    uiState: MyOpinionsScreenState,
    onAction: (MyOpinionsScreenAction) -> Unit,
) {
    // Remembered before the null check, so the composition slot does not depend on item. The same
    // state is handed to the drawer as the scroll state for the card section.
    val scrollState = rememberScrollState()
    // Inside this branch, item is smart-cast to non-null. The lambdas below can therefore read its
    // fields without further null checks on item itself.
    if (item != null) {
        // The two content slots each receive their own hideBottomSheet callback. That callback is
        // the only way the code here closes the sheet. Dismissing the sheet sends ClearAllPhotos,
        // so photos picked in the form do not carry over to the next opening.
        EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
            isShowTitle = true,
            title = stringResource(R.string.my_opinions_rate_product_title),
            bottomSheetTitleSize = BottomSheetTitleSize.MEDIUM,
            isFullScreen = false,
            isShowDragHandle = true,
            isSkipHalfExpanded = true,
            isDragSensitive = false,
            bottomSheetLayout = BottomSheetLayout.DEFAULT,
            scrollState = scrollState,
            scrollableContent = EvaluateListItemScrollableSection@{ hideBottomSheet ->
                val contentPadding = PaddingValues(
                    start = Dimensions.MEDIUM,
                    top = Dimensions.LARGE_X,
                    end = Dimensions.MEDIUM
                )
                // takeIf yields null for every type except REJECTED. For example, an APPROVED
                // opinion shows no rejection text, while a REJECTED one shows the fixed message.
                // The edit callback below maps the item again instead of reusing itemModel, but it
                // only reads evaluationImages, which this copy does not change.
                val itemModel = item.toMyEvaluationItem()
                    .copy(
                        rejectText = "Yorumun yayın kriterleri uygun olmadığı için reddedildi.".takeIf { opinionHistoryType == OpinionHistoryType.REJECTED }
                    )
                // The edit and re-evaluate callbacks both send OnClickEditOrReEvaluation and then
                // hide the sheet. The edit callback builds the action from the outer item, while
                // re-evaluate uses the item model the card passes back. A product click passes an
                // empty opinion id together with the item's merchant id.
                MyEvaluationItem(
                    item = itemModel,
                    contentPadding = contentPadding,
                    onMerchantClick = { merchantId ->
                        onAction(MyOpinionsScreenAction.OnClickMerchant(merchantId))
                    },
                    onItemClick = {
                        navigateToProductDetail(it, "", item.merchantId.getSafe())
                    },
                    onEditClick = {
                        onAction(
                            MyOpinionsScreenAction.OnClickEditOrReEvaluation(
                                productId = item.productId?.getSafe()?.toLong().getSafe(),
                                photos = item.toMyEvaluationItem().evaluationImages
                            )
                        )
                        hideBottomSheet()
                    },
                    onReEvaluateClick = {
                        onAction(
                            MyOpinionsScreenAction.OnClickEditOrReEvaluation(
                                productId = it.productId.toLong(),
                                photos = it.evaluationImages
                            )
                        )
                        hideBottomSheet()
                    }
                )
            },
            onDismiss = {
                onAction(MyOpinionsScreenAction.ClearAllPhotos)
            },
            bottomDrawerContent = BottomSheetContentSection@{ hideBottomSheet ->
                EvaluateProductBottomScreen(
                    onAction = onAction,
                    removePhotoSuccess = uiState.removePhotoSuccess,
                    isEditing = true,
                    opinionId = item.opinionID,
                    productId = item.productId?.toLong().getSafe(),
                    productImageUrl = item.productImageUrl.getSafe(),
                    categorySurveys = uiState.categorySurveys,
                    merchantId = item.merchantId.getSafe(),
                    productBrand = item.brand.getSafe(),
                    productName = item.productName.getSafe(),
                    photoUrls = uiState.photoUriList?.map { it.uri },
                    productSize = item.productSize.getSafe(),
                    productColor = item.productColor.getSafe(),
                    productRating = item.rating.getSafeZero(),
                    productMerchantName = item.merchantName.getSafe(),
                    commentText = item.comment.getSafe(),
                    isCommentVisible = !item.maskCustomerData.getSafeFalse(),
                    editionText = uiState.errorText,
                    onProductQualitySelected = { answer ->
                        onAction(MyOpinionsScreenAction.OnSelectedProductQuality(answer))
                    },
                    onSuitabilitySelected = { answer ->
                        onAction(MyOpinionsScreenAction.OnSelectedSuitability(answer))
                    },
                    onImageChanged = { oldIndex, uri ->
                        onAction(MyOpinionsScreenAction.OnChangePhotoCaptured(oldIndex, uri))
                    },
                    onImageCaptured = { uri ->
                        onAction(MyOpinionsScreenAction.OnPhotoCaptured(uri))
                    },
                    onImageDeleted = { id, index ->
                        onAction(MyOpinionsScreenAction.OnPhotoRemoved(id, index))
                    },
                    onEditOpinionClicked = {
                        onAction(
                            MyOpinionsScreenAction.OnClickEditEvaluationButton(
                                isEdit = it.isEdit,
                                opinionId = it.opinionId,
                                rating = it.rating,
                                comment = it.comment,
                                isMaskCustomerData = it.isMaskCustomerData,
                                allowSize = it.allowSize,
                                enteredHeight = it.enteredHeight,
                                enteredWeight = it.enteredWeight
                            )
                        )
                        onAction(MyOpinionsScreenAction.OnClickItem(productId = item.productId?.toLong().getSafe()))
                    },
                    onClearEditionText = {
                        onAction(MyOpinionsScreenAction.OnClearErrorText)
                    },
                    onMerchantClicked = {
                        onAction(MyOpinionsScreenAction.OnClickMerchant(it))
                    }
                )
                // Keyed on isComplete, so the effect restarts only when that flag changes value.
                // It then checks the flag again because it also starts while the flag is false.
                LaunchedEffect(uiState.isComplete) {
                    if (uiState.isComplete) {
                        // The sheet is hidden before the flag is reset. This is the step that
                        // closes the form after a successful submission, without any user gesture.
                        hideBottomSheet()
                        // Resetting the flag returns the key to false. Without this, a later
                        // completion would leave the key unchanged at true, and the effect would
                        // not run again to close the sheet.
                        onAction(MyOpinionsScreenAction.ResetComplete)
                    }
                }
            }
        )
    }
}

/**
 * Renders the drawer once for the light theme and once for the dark theme.
 */
@PreviewLightDark
@Composable
private fun PreviewEvaluateListItem() {
    // Called before composing, so the preview uses the configured colour set instead of whatever
    // is set by default.
    ColorSet.setEvmerelColors()
    // Uses the APPROVED type, so no rejection text appears, together with a default
    // MyOpinionsScreenState. With default state, the form starts without photos, surveys or error
    // text unless the state's own defaults supply them. The OpinionItem is built positionally, so
    // each literal must stay in the constructor's parameter order.
    EvaluateListItemEditable(
        navigateToProductDetail = { _, _, _ -> },
        item = OpinionItem(
            null,
            "Tam beden",
            "Limon Tshirt",
            "Test Kullanıcı",
            null,
            null,
            "Siyah",
            "M",
            "",
            1,
            3,
            "Limon",
            "12.12.24",
            "Evmerel",
            "1",
            false,
            null
        ),
        opinionHistoryType = OpinionHistoryType.APPROVED,
        uiState = MyOpinionsScreenState(),
        onAction = {},

        )
}
