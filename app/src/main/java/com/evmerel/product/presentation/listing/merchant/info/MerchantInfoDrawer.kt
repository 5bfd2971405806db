/*
 * Shows a merchant in a full-height drawer with two pages, merchant info and the merchant's
 * evaluations, which the user switches only through tabs in a custom header. MerchantInfoDrawer
 * owns the shared state: a PagerState sized to MerchantInfoDrawerPage.entries, an int holding the
 * selected tab, and a slot for a focus-clearing callback that the evaluations screen hands in. A
 * tab click flows from TabItem through TabContainer and CustomHeader back into MerchantInfoDrawer,
 * which updates the selected index. The same click scrolls the pager that Content and PageContent
 * render. The drawer opens itself on first composition and calls onDismiss whenever it reports a
 * state change.
 */
package com.evmerel.product.presentation.listing.merchant.info

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeaderType
import com.evmerel.components.items.evmerelDrawer.items.DrawerHeightType
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantOpinionAndImage
import com.evmerel.product.domain.listing.merchant.info.summary.MerchantTagUiModel
import com.evmerel.product.presentation.listing.merchant.info.evaluations.MerchantOpinionsScreen
import com.evmerel.product.presentation.listing.merchant.info.evaluations.MerchantOpinionsScreenAction
import com.evmerel.product.presentation.listing.merchant.info.evaluations.MerchantOpinionsScreenState
import com.evmerel.product.presentation.listing.merchant.info.tag.MerchantTagContent
import com.evmerel.ui.ext.automationTag

import kotlinx.coroutines.launch

/**
 * The tab highlight and the pager's start page both come from initialPageIndex. PageContent draws
 * nothing for a page number that matches no MerchantInfoDrawerPage entry.
 */
@Composable
fun MerchantInfoDrawer(
    uiState: MerchantOpinionsScreenState,
    onAction: (MerchantOpinionsScreenAction) -> Unit,
    navigateToOpinionPhotoListPopup: (List<MerchantOpinionAndImage>, Int) -> Unit,
    model: MerchantTagUiModel?,
    initialPageIndex: Int = 0,
    onDismiss: () -> Unit,
) {

    // The pager starts on initialPageIndex; the LaunchedEffect below moves it to any later
    // initialPageIndex the caller passes.
    val pagerState = rememberPagerState(
        initialPage = initialPageIndex
    ) { MerchantInfoDrawerPage.entries.size }
    // Tracks the selected tab apart from pagerState.currentPage so the header highlight changes at
    // once on a click, before the launched scroll finishes. Keying on initialPageIndex resets it
    // when the caller picks another start page.
    val currentPage = remember(initialPageIndex) { mutableIntStateOf(initialPageIndex) }
    // Store the evaluations page clear focus callback
    val evaluationsPageClearFocusCallback = remember {
        mutableStateOf<(() -> Unit)?>(
            null
        )
    }

    val scope = rememberCoroutineScope()

    // Runs on first composition and on each new initialPageIndex. The check skips a needless
    // scroll when the pager already shows that page. The index is written again so header and
    // pager agree: changing 0 to 1 scrolls the pager to page 1 and highlights the second tab.
    LaunchedEffect(initialPageIndex) {
        if (pagerState.currentPage != initialPageIndex) {
            pagerState.scrollToPage(initialPageIndex)
        }
        currentPage.intValue = initialPageIndex
    }

    // requesterView opens the drawer only once, because LaunchedEffect(Unit) does not rerun on
    // recomposition. onStateChange calls onDismiss on every state change the drawer reports.
    GlobalComponents.LazyDrawer(
        DrawerHeightType.FULL,
        DrawerHeaderType.CUSTOM,
        {
            CustomHeader(
                model,
                currentPageIndexOfHeader = currentPage.intValue,
                pageState = pagerState,
                onPageChange = {
                    currentPage.intValue = it
                    // Clear the evaluations page focus when switching to the info page
                    if (currentPage.intValue == MerchantInfoDrawerPage.INFO_PAGE.pageNumber) {
                        // Leaving for the info page clears the evaluations search focus. Switching
                        // to the evaluations tab does not invoke the callback.
                        evaluationsPageClearFocusCallback.value?.invoke()
                    }
                },
                onCloseDrawer = {
                    it.invoke()
                }
            )
        },
        null,
        PaddingValues(0.dp),
        onStateChange = { onDismiss() },
        requesterView = { open -> LaunchedEffect(Unit) { open() } },
        content = { listStateCallback, close ->
            Content(
                state = uiState,
                onAction = onAction,
                navigateToOpinionPhotoListPopup = navigateToOpinionPhotoListPopup,
                model = model,
                pageState = pagerState,
                onEvaluationsPageClearFocusCallback = { callback ->
                    evaluationsPageClearFocusCallback.value = callback
                },
                onCloseDrawer = {
                    close.invoke()
                },
                listStateCallback = listStateCallback
            )
        },
        containerColor = EvmerelComponent.backgroundDefaultColors.primary,

        )
}


/**
 * Stacks the toolbar and the tab row with fixed 14 dp and 16 dp gaps. It holds no state and passes
 * the tab index and page changes straight through.
 */
@Composable
private fun CustomHeader(
    model: MerchantTagUiModel?,
    currentPageIndexOfHeader: Int,
    pageState: PagerState,
    onPageChange: (Int) -> Unit,
    onCloseDrawer: () -> Unit,
) {
    Column(
        modifier = Modifier
            .automationTag("merchant-screen-container")
            .fillMaxWidth(),
    ) {
        Spacer(modifier = Modifier.height(14.dp))
        HeaderToolbar(model, onCloseDrawer)
        Spacer(modifier = Modifier.height(16.dp))
        TabContainer(
            currentPageIndex = currentPageIndexOfHeader,
            pageState = pageState,
            onPageChange = { onPageChange(it) }
        )
    }
}

/**
 * Shows the merchant logo as the toolbar title, with a back button that runs onBackNavigation.
 * model may be null, and its logo goes through getSafe.
 */
@Composable
private fun HeaderToolbar(
    model: MerchantTagUiModel?,
    onBackNavigation: () -> Unit,
) {
    LocalComponents.Toolbar(
        title = Title.Icon(getSafe(model?.logo)),
        leadButton = ToolbarLeadButton.Back,
        onLeadClicked = onBackNavigation
    )
}

/**
 * Draws the tabs over a full-width 1 dp divider. Each click scrolls the pager in this composable's
 * own coroutine scope and reports the page number right away, so the highlight does not wait for
 * the scroll.
 */
@Composable
private fun TabContainer(
    currentPageIndex: Int,
    pageState: PagerState,
    onPageChange: (Int) -> Unit,
) {
    val scope = rememberCoroutineScope()
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Drawn first in the Box, so the Row and each selected tab's 2 dp underline paint over
        // this divider at the bottom edge.
        Spacer(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .background(EvmerelComponent.borderDefaultColors.primary)
                .height(1.dp)
                .fillMaxWidth(),
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Selection is read from currentPageIndex, not from pageState, so the highlight
            // follows the index that MerchantInfoDrawer keeps.
            TabItem("Satıcı Bilgileri", currentPageIndex == MerchantInfoDrawerPage.INFO_PAGE.pageNumber) {
                scope.launch { pageState.scrollToPage(MerchantInfoDrawerPage.INFO_PAGE.pageNumber) }
                onPageChange(MerchantInfoDrawerPage.INFO_PAGE.pageNumber)
            }
            TabItem("Değerlendirmeler", currentPageIndex == MerchantInfoDrawerPage.EVALUATIONS_PAGE.pageNumber) {
                scope.launch { pageState.scrollToPage(MerchantInfoDrawerPage.EVALUATIONS_PAGE.pageNumber) }
                onPageChange(MerchantInfoDrawerPage.EVALUATIONS_PAGE.pageNumber)
            }

        }

    }
}

/**
 * weight(1f) gives every tab an equal share of the Row, so the two tabs take half the width each.
 * A selected tab uses the primary foreground color and a 2 dp underline. An unselected tab uses
 * the secondary color and a transparent 2 dp underline, so its height does not shift when the
 * selection changes.
 */
@Composable
private fun RowScope.TabItem(
    title: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .clickable { onClick() }
            .weight(1f)
            .fillMaxWidth()
    ) {
        Text(
            modifier = Modifier
                .padding(bottom = 12.dp)
                .align(Alignment.TopCenter),
            color = if (selected) EvmerelComponent.foregroundDefaultColors.primary else EvmerelComponent.foregroundDefaultColors.secondary,
            text = title,
            style = EvmerelTypography.h5
        )
        Spacer(
            modifier = Modifier
                .background(if (selected) EvmerelComponent.borderDefaultColors.selected else Color.Transparent)
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(2.dp)
        )
    }
}


/**
 * Hosts the pager for both pages. listStateCallback and the close action are passed down unchanged
 * to the evaluations page.
 */
@Composable
private fun Content(
    state: MerchantOpinionsScreenState,
    onAction: (MerchantOpinionsScreenAction) -> Unit,
    navigateToOpinionPhotoListPopup: (List<MerchantOpinionAndImage>, Int) -> Unit,
    model: MerchantTagUiModel?,
    pageState: PagerState,
    onEvaluationsPageClearFocusCallback: (() -> Unit) -> Unit,
    onCloseDrawer: () -> Unit,
    listStateCallback: (LazyListState) -> Unit
) {
    // With userScrollEnabled false, swiping cannot change pages. Only tab clicks and the
    // initialPageIndex effect move the pager, which keeps currentPage in step with it.
    HorizontalPager(
        state = pageState,
        modifier = Modifier
            .fillMaxWidth()
            .automationTag("merchant-screen-container"),
        userScrollEnabled = false,
    ) { page ->
        PageContent(
            page = page,
            state = state,
            onAction = onAction,
            navigateToOpinionPhotoListPopup = navigateToOpinionPhotoListPopup,
            model = model,
            onEvaluationsPageClearFocusCallback = onEvaluationsPageClearFocusCallback,
            onCloseDrawer = onCloseDrawer,
            listStateCallback = listStateCallback
        )
    }
}

/**
 * Maps pager page numbers to the info or evaluations body, and adapts the evaluations screen's
 * callbacks to the types the drawer uses.
 */
@Composable
private fun PageContent(
    page: Int,
    state: MerchantOpinionsScreenState,
    onAction: (MerchantOpinionsScreenAction) -> Unit,
    navigateToOpinionPhotoListPopup: (List<MerchantOpinionAndImage>, Int) -> Unit,
    model: MerchantTagUiModel?,
    onEvaluationsPageClearFocusCallback: (() -> Unit) -> Unit,
    onCloseDrawer: () -> Unit,
    listStateCallback: (LazyListState) -> Unit
) {
    // The when has no else branch, so a page number that matches neither entry renders an empty
    // page.
    when (page) {
        MerchantInfoDrawerPage.INFO_PAGE.pageNumber -> {
            MerchantTagContent(model)
        }

        MerchantInfoDrawerPage.EVALUATIONS_PAGE.pageNumber -> {
            // A null photo list becomes empty and null entries are dropped, so [a, null, b]
            // reaches the caller as [a, b], with position passed on unchanged. A null
            // clearSearchFocus callback is not forwarded, so any callback stored earlier stays in
            // place. onBackPressed closes the drawer through its close lambda.
            MerchantOpinionsScreen(
                uiState = state,
                onAction = onAction,
                navigateToOpinionPhotoListPopup = { list, position ->
                    navigateToOpinionPhotoListPopup(list.orEmpty().filterNotNull(), position)
                },
                clearSearchFocus = { callback -> callback?.let { onEvaluationsPageClearFocusCallback(it) } },
                onBackPressed = onCloseDrawer,

                listStateCallback = listStateCallback,
            )
        }
    }
}
