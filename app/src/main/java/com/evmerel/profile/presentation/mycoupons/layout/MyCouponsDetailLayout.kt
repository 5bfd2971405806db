/*
 * Builds the coupon screen in Compose: a row of filter chips, a lazy list of coupon cards, an
 * empty prompt, a loading skeleton and a bottom sheet with a coupon's conditions.
 * MyCouponsDetailLayout chooses its view from uiState.myActiveCoupons: null shows nine
 * MyDiscountSkeleton rows, an empty list shows the Empty prompt, and a non-empty list shows chips
 * and cards. Tapping a chip writes its title into tabTitle, and both the empty check and the card
 * filter read that title. A card's detail tap stores the coupon ID and raises a flag, which opens
 * the sheet; the sheet then finds the coupon by that ID and shows CouponDetailScreen. Links go to
 * LocalNavEffectService, and the shop button sends MyCouponsScreenAction.ContinueShop back to the
 * caller.
 */
package com.evmerel.profile.presentation.mycoupons.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.chips.tab.ChipDimensions
import com.evmerel.components.items.chips.tab.RowTabChip
import com.evmerel.components.items.chips.tab.SelectionLayoutType
import com.evmerel.components.items.chips.tab.TabChipData
import com.evmerel.components.items.empty.Empty
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.text.TextSecondary
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.ImageDimensions
import com.evmerel.components.uioptions.applyImageDimension
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.coupons.CouponDetailCard
import com.evmerel.local_components.coupons.CouponDetailModel
import com.evmerel.local_components.coupons.MyCouponCard
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.profile.domain.mycoupons.CouponUIModel
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.mycoupons.MyCouponsScreenAction
import com.evmerel.profile.presentation.mycoupons.MyCouponsScreenState
import com.evmerel.profile.presentation.mycoupons.toMyCouponItem
import com.evmerel.ui.service.LocalNavEffectService
import com.evmerel.ui.sheet.BaseSheetWithoutPin
import kotlinx.coroutines.launch

@Composable
fun MyCouponsDetailLayout(uiState: MyCouponsScreenState, onAction: (MyCouponsScreenAction) -> Unit) {
    // Used only to read the empty-state strings through getString in both Empty blocks.
    val context = LocalContext.current
    // Opens each coupon's deeplinkUrl, both from a card tap and from the detail sheet's button.
    val service = LocalNavEffectService.current
    // Has no key, so it keeps its value when the coupons reload. It is set by a card's detail tap
    // and cleared by either way of closing the sheet.
    val isSheetVisible = remember { mutableStateOf(false) }
    // Keyed on the coupons, so each new coupon list resets the filter to the "all" tab. This stays
    // in step with the chip list below, which is rebuilt under the same key. A chip tap replaces
    // it with the chip's full title, count included, such as "Ürün kuponları (2)".
    var tabTitle by remember(uiState.myActiveCoupons) { mutableStateOf("Tümü") }
    // Holds the ID of the coupon whose details are open. It has no key, so a reload of the coupons
    // keeps it, and the sheet looks it up again in the new list.
    val couponID = remember { mutableStateOf("") }
    // With partial expansion skipped, the sheet has only two states, fully expanded or hidden.
    val sheetStates = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Needed because sheetStates.hide() suspends and the dismiss callback is not a coroutine.
    val scope = rememberCoroutineScope()
    // Keyed on the coupons, so the counts in these chip titles follow the loaded coupons. With three
    // coupons, one of them targeted "Takipçi Kuponları", the labels read "Tümü (3)", "Takipçi
    // Kuponları (1)" and "Ürün kuponları".
    var list by remember(uiState.myActiveCoupons) {
        // The two category labels must match target.filter exactly, because the count here uses
        // equality and the filtering below checks whether the chip title contains target.filter.
        // Only the first chip is built with true as its last argument.
        mutableStateOf(
            listOf(
                TabChipData(
                    "0",
                    "Tümü (${uiState.myActiveCoupons?.size.getSafe()})",
                    null,
                    null,
                    false,
                    false,
                    true
                ),
                TabChipData(
                    "1",
                    if (uiState.myActiveCoupons?.filter { it.target?.filter == "Takipçi Kuponları" }?.isNotEmpty()
                            .getSafeFalse()
                    ) {
                        "Takipçi Kuponları (${
                            uiState.myActiveCoupons?.filter { it.target?.filter == "Takipçi Kuponları" }?.size.getSafe()
                        })"
                    } else {
                        "Takipçi Kuponları"
                    },
                    null,
                    null,
                    false,
                    false,
                    false
                ),
                TabChipData(
                    "2",
                    if (uiState.myActiveCoupons?.filter { it.target?.filter == "Ürün kuponları" }?.isNotEmpty()
                            .getSafeFalse()
                    ) {
                        "Ürün kuponları (${
                            uiState.myActiveCoupons?.filter { it.target?.filter == "Ürün kuponları" }?.size.getSafe()
                        })"
                    } else {
                        "Ürün kuponları"
                    },
                    null,
                    null,
                    false,
                    false,
                    false
                )
            )
        )
    }
    Surface(Modifier.fillMaxSize().background(EvmerelColors.white)) {
        Column(modifier = Modifier.drawBehind {
            drawRect(color = EvmerelColors.white)
        }) {
            // key(tabTitle) recreates everything inside it when the selected title changes, so the
            // chip row starts over with the updated list each time.
            key(tabTitle) {
                // The chips appear only for a loaded, non-empty list. With zero coupons the row is
                // left out, and only the Empty prompt further down shows.
                if (uiState.myActiveCoupons != null && uiState.myActiveCoupons!!.isNotEmpty()) {
                    RowTabChip(
                        list,
                        ChipDimensions.LARGE,
                        selectionLayoutType = SelectionLayoutType.SELECTED_BORDER,
                        false,
                        padding = Dimensions.SMALL_X,
                    ) { data, _ ->
                        list = list.map {
                            // Chips are matched by title, not id. Each title holds a different
                            // category name, so exactly one chip is selected after a tap.
                            if (it.title == data.title) {
                                TabChipData(data.id, data.title, data.rating, data.ratingCount, data.hasPhoto, isSelected = true)
                            } else {
                                TabChipData(it.id, it.title, it.rating, it.ratingCount, it.hasPhoto, isSelected = false)
                            }
                        }
                        // The stored title keeps its count suffix. The filters below rely on
                        // contains rather than equality for this reason.
                        tabTitle = data.title
                    }
                }
            }
            // Three cases: a loaded list goes through the tab filter, and null means still loading
            // and shows the skeleton.
            if (uiState.myActiveCoupons != null) {
                // true when the selected tab has matching coupons or the "all" tab is selected
                val shouldShowEmpty =
                    uiState.myActiveCoupons?.filter { it.target?.filter.getSafe().isNotEmpty() && tabTitle.contains(it.target?.filter.getSafe()) }.let { expList ->
                        !(expList.isNullOrEmpty() && !tabTitle.contains("Tümü", true))
                    }
                // Example: a user with two follower coupons who picks "Ürün kuponları" gets no
                // match, and that title does not contain "Tümü". The flag is false, so the Empty
                // prompt with its shop button shows instead of a blank list.
                if (shouldShowEmpty) {
                    LazyColumn(
                        modifier = Modifier
                            .drawBehind {
                                drawRect(color = EvmerelColors.white)
                            }
                            .padding(horizontal = Dimensions.MEDIUM)
                    ) {
                        // Under a category tab, only coupons whose non-blank target.filter appears
                        // in the tab title are kept. Without the isNotEmpty check a blank filter
                        // would match every title, since any string contains "". The "all" tab,
                        // checked ignoring case, maps every coupon, including those with a null
                        // target.
                        val filteredCouponList = if (tabTitle != "" && !tabTitle.contains("Tümü", true)) {
                            uiState.myActiveCoupons.filter { it.target?.filter.getSafe().isNotEmpty() && tabTitle.contains(it.target?.filter.getSafe()) }
                                .map {
                                    // Each CouponUIModel is turned into the card model that
                                    // MyCouponCard draws. The list is rebuilt each time this
                                    // LazyColumn content recomposes.
                                    toMyCouponItem(it)
                                }
                        } else {
                            uiState.myActiveCoupons.map {
                                toMyCouponItem(it)
                            }
                        }
                        // Each card has two taps. The detail tap stores the card's couponID and
                        // then shows the sheet, so the sheet's lookup already has the ID when it
                        // first composes. The card tap itself opens the coupon's deeplink.
                        items(filteredCouponList) { myCoupon ->
                            MyCouponCard(
                                data = myCoupon,
                                onDetailClick = {
                                    couponID.value = myCoupon.couponID
                                    isSheetVisible.value = true
                                },
                                onClick = {
                                    service.handleLink(myCoupon.deeplinkUrl)
                                }
                            )
                        }
                    }
                } else {
                    // Reached only for a non-empty list whose chosen category has no match. The
                    // button sends ContinueShop to the caller instead of navigating here.
                    Surface(
                        Modifier.padding(
                            start = Dimensions.MEDIUM,
                            top = Dimensions.LARGE_5X,
                            end = Dimensions.MEDIUM
                        )
                    ) {
                        // Strings come from the context rather than stringResource. The result is
                        // the same text, read when this composes.
                        Empty(
                            EvmerelIcons.BI_COUPON_LIGHT,
                            iconColor = EvmerelComponent.accentBrandColors.primary,
                            iconBackground = EvmerelComponent.accentBrandColors.primaryFaded,
                            backgroundColor = EvmerelComponent.backgroundDefaultColors.primary,
                            title = context.getString(R.string.empty_coupon_title),
                            text = context.getString(R.string.empty_coupon_desc),
                            buttonText = context.getString(R.string.my_orders_empty_order_button),
                            textPadding = PaddingValues(horizontal = 16.dp)
                        ) {
                            onAction(MyCouponsScreenAction.ContinueShop)
                        }
                    }
                }
            } else {
                // These numbers serve only as item keys for the placeholder rows. Nine rows fill
                // the screen while myActiveCoupons is still null.
                val shimmerList = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9)
                LazyColumn(contentPadding = PaddingValues(Dimensions.MEDIUM)) {
                    items(shimmerList) {
                        MyDiscountSkeleton()
                    }
                }
            }
            // Covers a loaded but empty list. In that case tabTitle is still "Tümü", so the check
            // above gives true and draws an empty LazyColumn, and this block adds the prompt below
            // it. For a non-empty list or null it adds nothing.
            if (uiState.myActiveCoupons?.isEmpty() == true) {
                Surface(
                    Modifier.padding(
                        start = Dimensions.MEDIUM,
                        top = Dimensions.LARGE_5X,
                        end = Dimensions.MEDIUM
                    )
                ) {
                    Empty(
                        icons = EvmerelIcons.BI_COUPON_LIGHT,
                        iconColor = EvmerelComponent.accentBrandColors.primary,
                        iconBackground = EvmerelComponent.accentBrandColors.primaryFaded,
                        backgroundColor = EvmerelComponent.backgroundDefaultColors.primary,
                        title = context.getString(R.string.empty_coupon_title),
                        text = context.getString(R.string.empty_coupon_desc),
                        buttonText = context.getString(R.string.my_orders_empty_order_button),
                        textPadding = PaddingValues(horizontal = 16.dp)
                    ) {
                        onAction(MyCouponsScreenAction.ContinueShop)
                    }
                }
            }
            // The sheet is in composition only while the flag is true, so clearing the flag
            // removes it at once.
            if (isSheetVisible.value) {
                // The 54.dp top padding leaves a strip of the screen above the sheet uncovered.
                BaseSheetWithoutPin(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 54.dp),
                    shapes = RoundedCornerShape(Dimensions.MEDIUM),
                    backgroundColor = EvmerelColors.white,
                    sheetState = sheetStates,
                    onDismiss = {
                        scope.launch {
                            // hide() runs its animation first and suspends until it finishes. Only
                            // then does clearing the flag take the sheet out of composition, so
                            // the slide-out plays before removal.
                            sheetStates.hide()
                            isSheetVisible.value = false
                        }

                    }
                ) {
                    // The coupon is looked up again on every recomposition by the stored ID. If a
                    // reload dropped that coupon, the lookup gives null and the sheet stays open
                    // with no content.
                    val coupon =
                        uiState.myActiveCoupons?.firstOrNull { it.couponID == couponID.value }

                    // The close button in the detail only clears the flag, so the sheet leaves
                    // composition without calling hide().
                    coupon?.let { coupon ->
                        CouponDetailScreen(
                            coupon,
                            onClose = {
                                isSheetVisible.value = false
                            })
                    }

                }
            }
        }
    }
}

/**
 * Shows one coupon's details as a scrolling column: a toolbar with a close button that calls
 * onClose, a CouponDetailCard built from the model's fields, a bulleted list of couponConditions,
 * an info note, and a button that hands deeplinkUrl to the navigation service. The vertical scroll
 * lets a long list of conditions and the fixed bottom spacer fit in a sheet of any height.
 */
@Composable
fun CouponDetailScreen(couponUIModel: CouponUIModel, onClose: () -> Unit) {
    val service = LocalNavEffectService.current
    Column(
        Modifier
            .fillMaxHeight()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .verticalScroll(rememberScrollState())
    ) {
        LocalComponents.Toolbar(
            title = Title.Text(stringResource(R.string.title_coupon_condition), null, null),
            leadButton = ToolbarLeadButton.Close,
            onLeadClicked = { onClose() }
        )
        // The card model is filled from the coupon's fields as written here: discount takes
        // merchantOrCouponName, and both expiryDate and description take couponDesc.
        CouponDetailCard(
            CouponDetailModel(
                discount = couponUIModel.merchantOrCouponName,
                expiryDate = couponUIModel.couponDesc,
                description = couponUIModel.couponDesc,
                image = couponUIModel.discount,
                productImgs = couponUIModel.productImgs
            )
        )
        TextPrimary(
            text = stringResource(R.string.title_coupon_condition),
            modifier = Modifier.padding(start = Dimensions.MEDIUM, bottom = Dimensions.MEDIUM),
            style = EvmerelTypography.h5
        )
        Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
        // A null conditions list draws no bullets. The info row and button still follow.
        couponUIModel.couponConditions?.forEach {
            Row(modifier = Modifier.padding(start = Dimensions.MEDIUM)) {
                // The 8.dp circle is pushed down by 6.dp so it sits near the first line of a
                // condition that wraps.
                Box(
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .size(8.dp)
                        .background(
                            EvmerelComponent.foregroundInverseColors.secondary,
                            shape = CircleShape
                        )
                        .align(Alignment.Top)
                )
                TextPrimary(
                    text = it,
                    modifier = Modifier
                        .padding(start = Dimensions.SMALL_X)
                        .align(Alignment.CenterVertically),
                    style = EvmerelTypography.p14
                )
            }
            // Padding on an empty Spacer only adds height, which gives a Dimensions.SMALL gap
            // between conditions.
            Spacer(modifier = Modifier.padding(bottom = Dimensions.SMALL))
        }
        Row(
            modifier = Modifier.padding(
                start = Dimensions.MEDIUM,
                top = Dimensions.LARGE_X,
                end = Dimensions.MEDIUM
            )
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(EvmerelIcons.BI_INFO_LIGHT.id),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
            TextSecondary(
                text = stringResource(R.string.coupon_detail_info),
                modifier = Modifier.padding(start = Dimensions.SMALL_X),
                style = EvmerelTypography.p14
            )
        }
        // A fixed 108.dp gap keeps the button at the same distance below the info row, however
        // many conditions there are.
        Spacer(modifier = Modifier.height(108.dp))
        EvmerelButton.PrimaryButton(
            modifier = PaddingValues(
                start = Dimensions.MEDIUM,
                end = Dimensions.MEDIUM
            ),
            text = stringResource(R.string.coupon_button_text),
            width = EvmerelButtonWidth.MatchParent
        ) {
            // This is the same deeplink as tapping the card in the list, so both routes lead to
            // the same place.
            service.handleLink(couponUIModel.deeplinkUrl)
        }

    }

}

/**
 * Draws one bordered placeholder card in the rough layout of a coupon card: a header row, a row of
 * five 28.dp image slots and a wide block, and a bottom row of short blocks. It takes no input, so
 * every skeleton row looks the same.
 */
@Composable
fun MyDiscountSkeleton() {
    Column(
        modifier = Modifier
            .border(
                Dimensions.SMALL_4X,
                EvmerelComponent.borderDefaultColors.primary,
                RectangleShape
            )
    ) {
        Row(
            modifier = Modifier.padding(
                start = Dimensions.MEDIUM,
                top = Dimensions.MEDIUM,
                end = Dimensions.MEDIUM
            )
        ) {
            // The text is only spaces. Its length sets the width of the shimmer bar painted behind
            // it, so longer runs of spaces make wider bars.
            Text(
                text = "                                    ",
                modifier = Modifier
                    .background(brush = ShimmerBrush())
            )
            // Weighted spacers push the second element of a row to the far end.
            Spacer(modifier = Modifier.weight(1.0f))
            Text(
                text = "                    ",
                modifier = Modifier
                    .background(brush = ShimmerBrush())
            )
        }
        // Five identical slots sized by applyImageDimension, spaced by their end padding.
        Row(modifier = Modifier.padding(Dimensions.SMALL_X)) {
            Box(
                modifier = Modifier
                    .applyImageDimension(ImageDimensions.Product(28.dp, null))
                    .padding(end = Dimensions.SMALL_3X)
            )
            Box(
                modifier = Modifier
                    .applyImageDimension(ImageDimensions.Product(28.dp, null))
                    .padding(end = Dimensions.SMALL_3X)
            )
            Box(
                modifier = Modifier
                    .applyImageDimension(ImageDimensions.Product(28.dp, null))
                    .padding(end = Dimensions.SMALL_3X)
            )
            Box(
                modifier = Modifier
                    .applyImageDimension(ImageDimensions.Product(28.dp, null))
                    .padding(end = Dimensions.SMALL_3X)
            )
            Box(
                modifier = Modifier
                    .applyImageDimension(ImageDimensions.Product(28.dp, null))
                    .padding(end = Dimensions.SMALL_3X)
            )
            Spacer(modifier = Modifier.weight(1.0f))
            // An explicit 108.dp by 32.dp size overrides the width the spaces would give. The
            // block is centred vertically against the 28.dp slots.
            Text(
                text = "        ",
                modifier = Modifier
                    .size(108.dp, 32.dp)
                    .background(brush = ShimmerBrush())
                    .align(Alignment.CenterVertically)
            )
        }
        Row(
            modifier = Modifier
                .padding(bottom = Dimensions.SMALL)
        ) {
            // Two stacked pairs of short bars. The first pair's bottom padding is applied before
            // the background, so the gap sits outside the painted shimmer.
            Column(
                modifier = Modifier
                    .padding(start = Dimensions.MEDIUM)
            ) {
                Row {
                    Text(
                        text = "       ",
                        modifier = Modifier
                            .padding(bottom = Dimensions.SMALL_2X)
                            .background(
                                brush = ShimmerBrush()
                            )
                    )
                    Spacer(modifier = Modifier.width(Dimensions.SMALL_3X))
                    Text(
                        text = "       ",
                        modifier = Modifier
                            .padding(bottom = Dimensions.SMALL_2X)
                            .background(brush = ShimmerBrush())
                    )
                }
                Row {
                    Text(
                        text = "          ",
                        modifier = Modifier
                            .background(brush = ShimmerBrush())
                    )
                    Spacer(modifier = Modifier.width(Dimensions.SMALL_3X))

                    Text(
                        text = "          ",
                        modifier = Modifier
                            .background(brush = ShimmerBrush())
                    )
                }

            }
            Spacer(modifier = Modifier.weight(1.0f))
            // The end padding comes before the background, so the shimmer bar stops
            // Dimensions.MEDIUM short of the card edge.
            Text(
                text = "              ",
                modifier = Modifier
                    .padding(end = Dimensions.MEDIUM)
                    .background(brush = ShimmerBrush())
                    .align(Alignment.CenterVertically)
            )
        }
    }
}

@Preview(device = Devices.PIXEL_5, showBackground = true, showSystemUi = true)
@Composable
fun MyCouponsDetailLayoutPrew() {
    ColorSet.setEvmerelColors()
}
