/*
 * Shows the product evaluation form inside a full-height drawer for the product picked in
 * MyOrdersDetailScreenState, and turns every form event into a MyOrdersDetailAction passed to
 * onAction. The form's content comes from the state's selectedProduct, photoUriList,
 * categorySurveys and errorText, so the caller updates the form by updating that state. Both close
 * paths animate the sheet away first and only then send DismissEvaluateSheet. A top-level trigger
 * lambda runs the drawer's show callback as soon as it is composed.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts.sheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderType
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeZero
import com.evmerel.profile.presentation.myopinions.evaluatetoproduct.EvaluateProductBottomScreen
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailAction
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailScreenState
import kotlinx.coroutines.launch

/**
 * Reads state without changing it and reports changes only through onAction.
 */
@Composable
fun EvaluateSheet(
    state: MyOrdersDetailScreenState,
    onAction: (MyOrdersDetailAction) -> Unit,
) {
    // The scope is tied to this composable, so a hide still running when the sheet leaves
    // composition is cancelled along with it.
    val scope = rememberCoroutineScope()
    // With skipPartiallyExpanded set, the sheet has no half-height stop and moves only between
    // expanded and hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // This state is given to the drawer as its nested scroll state, while isScrollable is false.
    val scrollState = rememberScrollState()

    val headerType = DrawerHeaderType.Title("Ürünü Değerlendir")

    // Keyed on scope, sheetState and onAction, so the same lambda is reused across recompositions
    // until one of them changes.
    val onEvaluatedClose = remember(scope, sheetState, onAction) {
        {
            scope.launch {
                // hide() suspends until the animation ends, so the dismiss action is sent only
                // after the sheet is fully off screen; if the coroutine is cancelled during hide,
                // the action is never sent.
                sheetState.hide()
                onAction(MyOrdersDetailAction.DismissEvaluateSheet)
            }
            // The explicit Unit makes the lambda return Unit rather than the Job from launch.
            Unit
        }
    }

    // Same steps as onEvaluatedClose, but passed to the drawer as its onDismiss handler.
    val onDismissClose = remember(scope, sheetState, onAction) {
        {
            scope.launch {
                sheetState.hide()
                onAction(MyOrdersDetailAction.DismissEvaluateSheet)
            }
            Unit
        }
    }

    // The dismissSheet parameter handed to evaluateProductBottomScreen is not used; closing goes
    // through the two remembered callbacks. Each form callback is remembered on onAction, and
    // onPhotoRemoved is also keyed on the selected productId, so it is rebuilt and reads the new
    // id when the selection changes.
    GlobalComponents.Drawer(
        drawerHeightType = DrawerHeightType.FULL,
        drawerHeaderType = headerType,
        contentPadding = PaddingValues(),
        showDivider = false,
        drawerNestedScrollState = scrollState,
        onEvaluatedClose = onEvaluatedClose,
        bottomContent = {},
        onDismiss = onDismissClose,
        isScrollable = false,
        evaluateProductBottomScreen = { dismissSheet ->
            EvaluateProductBottomScreen(
                isShowHeader = false,
                productId = state.selectedProduct?.productId?.getSafeZero()?.toLong().getSafe(),
                productImage = state.selectedProduct?.imgUrl.getSafe(),
                productName = state.selectedProduct?.productName.getSafe(),
                productBrand = state.selectedProduct?.brand.getSafe(),
                productSize = state.selectedProduct?.size.getSafe(),
                productColor = state.selectedProduct?.color.getSafe(),
                productSubCode = "",
                sellerName = state.selectedProduct?.merchantName.getSafe(),
                photoUriList = state.photoUriList?.map { it.uri },
                isCategorySurveys = state.categorySurveys,
                topPadding = 0.dp,
                isError = state.errorText,
                onProductQualitySurvey = remember(onAction) {
                    { selectedItem ->
                        onAction(
                            MyOrdersDetailAction.OnSelectedProductQuality(
                                customerAnswer = selectedItem,
                            ),
                        )
                    }
                },
                onSuitableSurvey = remember(onAction) {
                    { selectedItem ->
                        onAction(
                            MyOrdersDetailAction.OnSelectedSuitability(
                                customerAnswer = selectedItem,
                            ),
                        )
                    }
                } ,
                onChangePhotoCaptured = remember(onAction) {
                    { index, uri ->
                        onAction(
                            MyOrdersDetailAction.OnChangePhotoCaptured(
                                changeIndex = index,
                                uri = uri,
                            ),
                        )
                    }
                },
                onPhotoCaptured = remember(onAction) {
                    { uri ->
                        onAction(
                            MyOrdersDetailAction.OnPhotoCaptured(
                                uri = uri,
                            ),
                        )
                    }
                },
                onPhotoRemoved = remember(onAction, state.selectedProduct?.productId) {
                    { index, size ->
                        onAction(
                            MyOrdersDetailAction.OnPhotoRemoved(
                                productId = state.selectedProduct?.productId?.getSafeZero()?.toLong().getSafe(),
                                index = index
                            )
                        )
                    }
                },
                onEvaluateButtonClick = remember(onAction) {
                    { data ->
                        onAction(
                            MyOrdersDetailAction.OnClickEvaluateButton(
                                productId = data.productId,
                                comment = data.comment,
                                rating = data.rating,
                                isMaskCustomerData = data.isMaskCustomerData,
                                allowSize = data.allowSize,
                                enteredHeight = data.enteredHeight,
                                enteredWeight = data.enteredWeight,
                            ),
                        )
                    }
                },
                onCloseError = remember(onAction){
                    {
                        // Clears the error text in the state, so isError no longer carries the old
                        // message.
                        onAction(MyOrdersDetailAction.OnClearErrorText)
                    }
                },
                onClose = remember {
                    {}
                }
            )
        }
    )
}

/**
 * Calls showDrawer each time it is composed, so the drawer opens as soon as this trigger enters
 * the composition.
 */
internal val openDrawerTrigger: @Composable (showDrawer: () -> Unit) -> Unit = { showDrawer ->
    showDrawer()
}
