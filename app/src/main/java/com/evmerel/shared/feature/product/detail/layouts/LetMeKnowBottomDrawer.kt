package com.evmerel.shared.feature.product.detail.layouts

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.evmerel.shared.domain.product.detail.Size

/**
 * The "let me know when it is back" sheet around [LetMeKnowContent], for an out-of-stock size.
 *
 * The sheet opens through the opener it hands out: to showDrawer (product detail), to
 * onSelectSizeClick (basket) or to loadingContent (favourites, which calls it while its own flag is
 * set). It shows the form until the request is submitted (isSuccess, showLetMeKnowSuccess or
 * isLetMeKnowSubmitted), then the confirmation. A logged-in user (isLogin, isUserModelNull, or any
 * favourites user) sends no e-mail address. The form's map goes to onClickRemindMe, onAddLetMeKnow
 * and onLetMeKnowClicked; closing the sheet calls onCloseClicked and onHideLetMeKnow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LetMeKnowBottomDrawer(
    selectedSize: Size?,
    isSuccess: Boolean? = null,
    showLetMeKnowSuccess: Boolean? = null,
    isLetMeKnowSubmitted: Boolean? = null,
    isLogin: Boolean? = null,
    isUserModelNull: Boolean? = null,
    isFavorite: Boolean = false,
    showDrawer: (() -> Unit) -> Unit = {},
    onSelectSizeClick: (() -> Unit) -> Unit = {},
    loadingContent: @Composable (() -> Unit) -> Unit = {},
    onClickRemindMe: (HashMap<String, Any>) -> Unit = {},
    onAddLetMeKnow: (HashMap<String, Any>) -> Unit = {},
    onLetMeKnowClicked: (HashMap<String, Any?>) -> Unit = {},
    onCloseClicked: () -> Unit = {},
    onHideLetMeKnow: () -> Unit = {},
    onClickedGroupLink: () -> Unit = {},
    onCompaniesClicked: () -> Unit = {},
    onClickedPersonalLink: () -> Unit = {},
    onClickedPrivateLink: () -> Unit = {},
    onPrivatePolicyClicked: () -> Unit = {},
) {
    var visible by remember { mutableStateOf(false) }
    val open = remember { { visible = true } }
    LaunchedEffect(Unit) {
        showDrawer(open)
        onSelectSizeClick(open)
    }
    loadingContent(open)

    val close = {
        visible = false
        onCloseClicked()
        onHideLetMeKnow()
    }
    if (visible) {
        ModalBottomSheet(
            onDismissRequest = close,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ) {
            LetMeKnowContent(
                onNotifyClick = { map ->
                    onClickRemindMe(map)
                    onAddLetMeKnow(map)
                    onLetMeKnowClicked(HashMap<String, Any?>(map))
                },
                isLoggedIn = isSuccess ?: showLetMeKnowSuccess ?: isLetMeKnowSubmitted ?: false,
                isMember = isLogin ?: isUserModelNull ?: isFavorite,
                size = selectedSize,
                onButtonClick = close,
                onClickedGroupLink = {
                    onClickedGroupLink()
                    onCompaniesClicked()
                },
                onClickedPersonalLink = {
                    onClickedPersonalLink()
                    onClickedPrivateLink()
                    onPrivatePolicyClicked()
                }
            )
        }
    }
}
