/*
 * Builds the merchant page header: a cover with an overlaid info, follow and search area, an
 * optional coupons and campaigns block, and a set of modal drawers drawn after the column. Each
 * drawer composable hands back an opener lambda through its requester callback, and that lambda is
 * stored in a remembered slot. The LaunchedEffect watches merchantScreenState.showDrawer, invokes
 * the matching slot and usually dispatches ResetDrawerState so the same request is not replayed.
 * Business state arrives from the caller and user intents go back out as MerchantScreenAction or
 * MerchantOpinionsScreenAction values, while only UI-local choices such as cover expansion,
 * selected coupon and info tab live here.
 */
package com.evmerel.product.presentation.listing.merchant

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.GlobalComponents
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.product.domain.listing.merchant.campaigns.MerchantCampaignsUiModel
import com.evmerel.product.domain.listing.merchant.coupons.MerchantCoupon
import com.evmerel.product.domain.listing.merchant.coupons.MerchantCouponsUiModel
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantOpinionAndImage
import com.evmerel.product.domain.listing.merchant.summary.MerchantSummaryUIModel
import com.evmerel.product.domain.listing.merchant.summary.checkfollowing.CheckMerchantFollowingUIModel
import com.evmerel.product.presentation.listing.merchant.info.MerchantInfoDrawer
import com.evmerel.product.presentation.listing.merchant.info.MerchantInfoDrawerPage
import com.evmerel.product.presentation.listing.merchant.info.evaluations.MerchantOpinionsScreenAction
import com.evmerel.product.presentation.listing.merchant.info.evaluations.MerchantOpinionsScreenState
import com.evmerel.product.presentation.listing.merchant.layout.Cover
import com.evmerel.product.presentation.listing.merchant.layout.MerchantCampaigns
import com.evmerel.product.presentation.listing.merchant.layout.MerchantCoupons
import com.evmerel.product.presentation.listing.merchant.layout.MerchantInfoLayout
import com.evmerel.product.presentation.listing.merchant.layout.drawer.CouponLimitDrawer
import com.evmerel.product.presentation.listing.merchant.layout.drawer.MerchantCouponDetailsDrawer
import com.evmerel.product.presentation.listing.merchant.layout.drawer.MerchantCouponSuccessDrawer
import com.evmerel.product.presentation.listing.merchant.layout.drawer.MerchantFollowEarnCouponDrawer
import com.evmerel.product.presentation.listing.merchant.layout.drawer.MerchantFollowEarnCouponLimitDrawer
import com.evmerel.product.presentation.listing.merchant.layout.drawer.MerchantFollowEarnCouponSuccessDrawer
import com.evmerel.product.presentation.listing.merchant.layout.drawer.MerchantFollowSuccessDrawer
import com.evmerel.product.presentation.listing.merchant.layout.drawer.MerchantUnFollowDrawer
import com.evmerel.ui.ext.automationTag

/**
 * Stateless toward the caller except through the action callbacks. productCount defaults to 0,
 * which keeps the follow-to-earn-coupon drawer from opening until a caller passes a positive
 * count.
 */
@Composable
fun MerchantCollapsableSummary(
    merchantScreenState: MerchantScreenState,
    onMerchantAction: (MerchantScreenAction) -> Unit,
    uiState: MerchantOpinionsScreenState,
    onAction: (MerchantOpinionsScreenAction) -> Unit,
    searchText: String,
    isSearchEnabled: Boolean,
    navigateToOpinionPhotoListPopup: (photos: List<MerchantOpinionAndImage>, positionPhoto: Int) -> Unit,
    navigateToCouponList: (String) -> Unit,
    onSearchValueChange: (String) -> Unit,
    navigateToMyCoupons: () -> Unit,
    navigateToMerchantCampaignList: (Int) -> Unit,
    productCount: Int = 0,
) {
    // Updated by Cover through its callback and combined with the cover URL to decide
    // hasCoverPhoto for the info layout.
    var isCoverExpanded by remember { mutableStateOf(true) }
    // Set just before the coupon details drawer is opened and read by that drawer; nothing clears
    // it on close, so it keeps the last coupon shown.
    val selectedCoupon = remember { mutableStateOf<MerchantCoupon?>(null) }
    // Holds a MerchantInfoDrawerPage pageNumber; the click handlers write it before setting
    // isInfoDrawerOpen, so the drawer opens on the requested page.
    val infoTabIndex = remember { mutableIntStateOf(0) }
    // Guards against running the success opener again while that drawer is already showing; it is
    // cleared by the onClose callbacks of both success drawers below.
    var isFollowEarnCouponSuccessDrawerOpen by remember { mutableStateOf(false) }
    // Guards the follow-to-earn drawer the same way and is cleared by that drawer's confirm and
    // dismiss callbacks.
    var isFollowEarnCouponDrawerOpen by remember { mutableStateOf(false) }
    // Each of these slots starts null and is filled when its drawer composable calls the requester
    // it was given; while a slot is null, ?.invoke() does nothing.
    val showMerchantFollowSuccessDrawer = remember { mutableStateOf<(() -> Unit)?>(null) }
    val showCouponDetailsDrawer = remember { mutableStateOf<(() -> Unit)?>(null) }
    val showUnFollowDrawer = remember { mutableStateOf<(() -> Unit)?>(null) }
    val showMerchantFollowEarnCouponDrawer = remember { mutableStateOf<(() -> Unit)?>(null) }
    val showMerchantFollowEarnCouponSuccessDrawer = remember { mutableStateOf<(() -> Unit)?>(null) }
    val showMerchantCouponSuccessDrawer = remember { mutableStateOf<(() -> Unit)?>(null) }
    val showMerchantCouponFailDrawer = remember { mutableStateOf<(() -> Unit)?>(null) }
    val showMerchantFollowEarnCouponLimitDrawer = remember { mutableStateOf<(() -> Unit)?>(null) }
    // Unlike the other drawers, the info drawer is composed only while this flag is true, so
    // dismissing it removes it from composition.
    var isInfoDrawerOpen by remember { mutableStateOf(false) }

    // Handle drawer state changes
    LaunchedEffect(merchantScreenState.showDrawer, productCount) {
        // The effect restarts whenever showDrawer or productCount changes. Including productCount
        // lets a pending FOLLOW_EARN_COUPON request wait: with productCount 0 nothing happens and
        // no reset is sent, and when productCount later becomes 5 the effect runs again and opens
        // the drawer.
        when (merchantScreenState.showDrawer) {
            // Opens the follow-success drawer and clears the request in the same pass.
            DrawerType.FOLLOW_SUCCESS -> {
                showMerchantFollowSuccessDrawer.value?.invoke()
                onMerchantAction(MerchantScreenAction.ResetDrawerState)
            }
            DrawerType.FOLLOW_EARN_COUPON -> {
                // All three conditions must hold, and the reset is dispatched only inside them. If
                // the drawer is already open, there are no products, or the user already follows,
                // showDrawer stays FOLLOW_EARN_COUPON.
                if (!isFollowEarnCouponDrawerOpen && productCount > 0) {
                    // A missing following model counts as not following, so the drawer can still
                    // open before the follow check arrives.
                    val isMerchantFollowing = merchantScreenState.checkMerchantFollowingUIModel?.isMerchantFollowing ?: false
                    if (!isMerchantFollowing) {
                        // The flag is set before invoking so that a restart of this effect, for
                        // example from a productCount change, cannot open the drawer a second
                        // time.
                        isFollowEarnCouponDrawerOpen = true
                        showMerchantFollowEarnCouponDrawer.value?.invoke()
                        onMerchantAction(MerchantScreenAction.ResetDrawerState)
                    }
                }
            }
            DrawerType.FOLLOW_EARN_COUPON_SUCCESS -> {
                // Skipped, with no reset, while the success drawer is already marked open.
                if (!isFollowEarnCouponSuccessDrawerOpen) {
                    isFollowEarnCouponSuccessDrawerOpen = true
                    showMerchantFollowEarnCouponSuccessDrawer.value?.invoke()
                    onMerchantAction(MerchantScreenAction.ResetDrawerState)
                }
            }
            // A failed follow-to-earn attempt opens the follow-earn limit drawer, not the general
            // coupon limit drawer.
            DrawerType.FOLLOW_EARN_COUPON_FAIL -> {
                showMerchantFollowEarnCouponLimitDrawer.value?.invoke()
                onMerchantAction(MerchantScreenAction.ResetDrawerState)
            }
            DrawerType.COUPON_SUCCESS -> {
                showMerchantCouponSuccessDrawer.value?.invoke()
                onMerchantAction(MerchantScreenAction.ResetDrawerState)
            }
            // A failed single-coupon earn opens CouponLimitDrawer through its own slot.
            DrawerType.COUPON_FAIL -> {
                showMerchantCouponFailDrawer.value?.invoke()
                onMerchantAction(MerchantScreenAction.ResetDrawerState)
            }
            // No drawer opens and no reset is dispatched here, so showDrawer keeps this value
            // until the next change comes from outside.
            DrawerType.UN_FOLLOW_SUCCESS -> {
                // No drawer to show
            }
            DrawerType.NONE -> {
                // No drawer
            }
        }
    }

    // Only the header sections sit in this column; the drawers are emitted after it, at the same
    // level, so they are not laid out inside the column.
    Column(
        modifier = Modifier
            .background(EvmerelComponent.backgroundDefaultColors.secondary)
            .fillMaxWidth()
            .automationTag("merchant-screen-container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Cover Section
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Cover and MerchantInfoLayout are stacked in the same Box, so the info layout draws
            // over the cover, aligned to the top start.
            Cover(merchantScreenState, { isCoverExpanded = it }, isSearchEnabled)
            // True only when the cover URL is non-null and non-empty and the cover is expanded.
            // For example, coverPhoto "" gives false whatever isCoverExpanded is, and a real URL
            // gives false after Cover reports collapsed.
            val hasCoverPhoto = merchantScreenState.merchantSummaryUIModel?.coverPhoto
                .isNullOrEmpty().not() && isCoverExpanded
            
            // The evaluation and info handlers only pick a tab and open the info drawer. Unfollow
            // does not dispatch directly; it opens the confirmation drawer, and that drawer sends
            // UnFollowMerchant.
            MerchantInfoLayout(
                merchantScreenState.merchantSummaryUIModel,
                searchText = searchText,
                onSearchValueChange = onSearchValueChange,
                showEvaluation = {
                    infoTabIndex.intValue = MerchantInfoDrawerPage.EVALUATIONS_PAGE.pageNumber
                    isInfoDrawerOpen = true
                },
                showMerchantInfo = {
                    infoTabIndex.intValue = MerchantInfoDrawerPage.INFO_PAGE.pageNumber
                    isInfoDrawerOpen = true
                },
                hasCoverPhoto = hasCoverPhoto,
                isFollowing = merchantScreenState.checkMerchantFollowingUIModel?.isMerchantFollowing
                    ?: false,
                showSearch = isSearchEnabled,
                coupon = merchantScreenState.merchantCouponsUiModel?.followTargetCoupon,

                onFollowClick = {
                    onMerchantAction(
                        MerchantScreenAction.FollowMerchant(
                            merchantScreenState.merchantCouponsUiModel?.followTargetCoupon?.isUserAssigned == false
                        )
                    )
                },
                onUnFollowClick = {
                    showUnFollowDrawer.value?.invoke()
                }
            )
        }

        // Coupons and Campaigns Section
        if ((merchantScreenState.merchantCouponsUiModel?.merchantCoupons.isNullOrEmpty().not())
            || (merchantScreenState.merchantCampaignsUiModel?.merchantCampaigns.isNullOrEmpty().not())
        ) {
            // The white block appears when at least one of the two lists has items, and each
            // section inside checks its own list. With coupons empty and two campaigns, only
            // MerchantCampaigns is composed.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(EvmerelColors.white)
                    .padding(bottom = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (merchantScreenState.merchantCouponsUiModel?.merchantCoupons.isNullOrEmpty()
                        .not()
                ) {
                    // Earning a coupon only dispatches AssignSingleCoupon; the success or fail
                    // drawer appears later when the resulting showDrawer value reaches the effect.
                    // Detail clicks store the coupon, request its images and then open the details
                    // drawer.
                    MerchantCoupons(
                        model = merchantScreenState.merchantCouponsUiModel,
                        onSeeCouponProductsClick = navigateToCouponList,
                        onEarnButtonClick = { couponDefinitionId ->
                            onMerchantAction(
                                MerchantScreenAction.AssignSingleCoupon(
                                    couponDefinitionId
                                )
                            )
                        },
                        onCouponDetailClick = { couponDefinitionId, couponInfo ->
                            selectedCoupon.value = couponInfo
                            onMerchantAction(
                                MerchantScreenAction.GetCouponImages(
                                    couponDefinitionId
                                )
                            )
                            showCouponDetailsDrawer.value?.invoke()
                        }
                    )
                }

                if (merchantScreenState.merchantCampaignsUiModel?.merchantCampaigns.isNullOrEmpty()
                        .not()
                ) {
                    MerchantCampaigns(
                        merchantScreenState.merchantCampaignsUiModel,
                        navigateToMerchantCampaignList
                    )
                }
            }
        }

        // Uses the same condition as the coupons and campaigns block, so the divider appears only
        // beneath that block.
        if (
            merchantScreenState.merchantCouponsUiModel?.merchantCoupons.isNullOrEmpty()
                .not() || merchantScreenState.merchantCampaignsUiModel?.merchantCampaigns.isNullOrEmpty()
                .not()
        ) {
            GlobalComponents.dividers.Dp05()
        }
    }

    // Drawers
    MerchantFollowSuccessDrawer(
        { showMerchantFollowSuccessDrawer.value = it },
        { onMerchantAction(MerchantScreenAction.ResetDrawerState) }
    )

    // Receives selectedCoupon on each recomposition, so the coupon set in the detail click handler
    // is the one it shows.
    MerchantCouponDetailsDrawer(
        model = merchantScreenState.merchantCouponsUiModel,
        coupon = selectedCoupon.value,
        requesterView = { showCouponDetailsDrawer.value = it },
        onClose = { onMerchantAction(MerchantScreenAction.ResetDrawerState) },
        navigateToCouponList = navigateToCouponList

    )

    // The second callback is the confirm path and is the only place that dispatches
    // UnFollowMerchant.
    MerchantUnFollowDrawer(
        { showUnFollowDrawer.value = it },
        { onMerchantAction(MerchantScreenAction.UnFollowMerchant) }
    )

    // The current infoTabIndex is passed in, and onDismiss flips the flag so the drawer leaves
    // composition.
    if (isInfoDrawerOpen) {
        MerchantInfoDrawer(
            uiState,
            onAction,
            navigateToOpinionPhotoListPopup,
            merchantScreenState.merchantTagUiModel,
            infoTabIndex.intValue,
            onDismiss = { isInfoDrawerOpen = false }
        )
    }

    // The FollowMerchant flag is true only when a follow-target coupon exists and isUserAssigned
    // is false; a null coupon compares null == false and gives false. Both the confirm and dismiss
    // paths clear isFollowEarnCouponDrawerOpen so a later request can open the drawer again.
    MerchantFollowEarnCouponDrawer(
        merchantScreenState.merchantCouponsUiModel?.followTargetCoupon,
        { showMerchantFollowEarnCouponDrawer.value = it },
        {
            isFollowEarnCouponDrawerOpen = false
            onMerchantAction(
                MerchantScreenAction.FollowMerchant(
                    merchantScreenState.merchantCouponsUiModel?.followTargetCoupon?.isUserAssigned == false
                )
            )
        },
        {
            isFollowEarnCouponDrawerOpen = false
            onMerchantAction(MerchantScreenAction.ResetDrawerState)
        }
    )

    // earnLimit comes from screen state, and navigateToMyCoupons is passed through for the
    // drawer's own navigation.
    MerchantFollowEarnCouponSuccessDrawer(
        merchantScreenState.earnLimit,
        { showMerchantFollowEarnCouponSuccessDrawer.value = it },
        navigateToMyCoupons,
        {
            isFollowEarnCouponSuccessDrawerOpen = false
            onMerchantAction(MerchantScreenAction.ResetDrawerState)
        }
    )

    // Its onClose also clears isFollowEarnCouponSuccessDrawerOpen, the flag used by the
    // follow-earn success branch, and then resets the drawer state.
    MerchantCouponSuccessDrawer(
        merchantScreenState.earnLimit,
        { showMerchantCouponSuccessDrawer.value = it },
        navigateToMyCoupons,
        {
            isFollowEarnCouponSuccessDrawerOpen = false
            onMerchantAction(MerchantScreenAction.ResetDrawerState)
        }
    )

    // Opened by the FOLLOW_EARN_COUPON_FAIL branch; closing it only resets the drawer state.
    MerchantFollowEarnCouponLimitDrawer(
        { showMerchantFollowEarnCouponLimitDrawer.value = it },
        { onMerchantAction(MerchantScreenAction.ResetDrawerState) }
    )

    // Opened by the COUPON_FAIL branch; closing it only resets the drawer state.
    CouponLimitDrawer(
        { showMerchantCouponFailDrawer.value = it },
        { onMerchantAction(MerchantScreenAction.ResetDrawerState) }
    )
}

/**
 * Empty logo and cover strings make hasCoverPhoto false, and the very long name exercises the
 * header layout. Empty coupon and campaign lists leave out the white block and the divider.
 */
@Composable
@AllUiModes
private fun PreviewMerchantCollapsableSummary() {
    val merchantScreenState = MerchantScreenState(
        merchantSummaryUIModel = MerchantSummaryUIModel(
            merchantId = 1,
            name = "Altınyıldız Classic Classic Classic Classic Classic Classic Classic Classic Classic",
            logo = "",
            coverPhoto = "",
            rate = 4.2,
            followerCount = 12,
            productCount = 12,
            productCommentCount = 12,
            latitude = null,
            longitude = null,
            friendlyUrl = "",
            formattedCommentCount = "1234"
        ),
        merchantCouponsUiModel = MerchantCouponsUiModel(merchantCoupons = listOf(),followTargetCoupon = null, isMerchantFollowing = false),
        merchantCampaignsUiModel = MerchantCampaignsUiModel(merchantCampaigns = listOf()),
        checkMerchantFollowingUIModel = CheckMerchantFollowingUIModel(
            isMerchantFollowing = true
        )
    )

    val uiState = MerchantOpinionsScreenState()

    MerchantCollapsableSummary(
        merchantScreenState = merchantScreenState,
        onMerchantAction = {},
        uiState = uiState,
        onAction = {},
        searchText = "",
        isSearchEnabled = true,
        navigateToOpinionPhotoListPopup = { _, _ -> },
        navigateToCouponList = {},
        onSearchValueChange = {},
        navigateToMyCoupons = {},
        navigateToMerchantCampaignList = {}
    )
}

/**
 * A cover URL plus following = true previews the expanded-cover layout with the followed state.
 * productCount is left at its default of 0, so the follow-to-earn drawer cannot open here.
 */
@Composable
@AppPreviews
private fun MerchantCollapsableSummaryCompletePreview() {
    ColorSet.setEvmerelColors()

    val merchantScreenState = MerchantScreenState(
        merchantSummaryUIModel = MerchantSummaryUIModel(
            merchantId = 1,
            name = "Altınyıldız Classics",
            logo = "https://example.com/logo.jpg",
            coverPhoto = "https://example.com/cover.jpg",
            rate = 4.5,
            followerCount = 1250,
            productCount = 500,
            productCommentCount = 325,
            latitude = 41.0082,
            longitude = 28.9784,
            friendlyUrl = "altinyildiz-classics",
            formattedCommentCount = "325 Yorum"
        ),
        merchantCouponsUiModel = MerchantCouponsUiModel(merchantCoupons = listOf(),followTargetCoupon = null, isMerchantFollowing = false),
        merchantCampaignsUiModel = MerchantCampaignsUiModel(merchantCampaigns = listOf()),
        checkMerchantFollowingUIModel = CheckMerchantFollowingUIModel(
            isMerchantFollowing = true
        )
    )

    val uiState = MerchantOpinionsScreenState()

    MerchantCollapsableSummary(
        merchantScreenState = merchantScreenState,
        onMerchantAction = {},
        uiState = uiState,
        onAction = {},
        searchText = "",
        isSearchEnabled = true,
        navigateToOpinionPhotoListPopup = { _, _ -> },
        navigateToCouponList = {},
        onSearchValueChange = {},
        navigateToMyCoupons = {},
        navigateToMerchantCampaignList = {}
    )
}

/**
 * A null coverPhoto gives hasCoverPhoto false through isNullOrEmpty, not following shows the
 * follow state, and a non-empty searchText previews the search field with text.
 */
@Composable
@AppPreviews
private fun MerchantCollapsableSummaryNoCoverPreview() {
    ColorSet.setEvmerelColors()

    val merchantScreenState = MerchantScreenState(
        merchantSummaryUIModel = MerchantSummaryUIModel(
            merchantId = 1,
            name = "Sample Merchant",
            logo = "https://example.com/logo.jpg",
            coverPhoto = null,
            rate = 4.2,
            followerCount = 850,
            productCount = 300,
            productCommentCount = 180,
            latitude = 41.0082,
            longitude = 28.9784,
            friendlyUrl = "sample-merchant",
            formattedCommentCount = "180 Yorum"
        ),
        merchantCouponsUiModel = MerchantCouponsUiModel(merchantCoupons = listOf(),followTargetCoupon = null, isMerchantFollowing = false),
        merchantCampaignsUiModel = MerchantCampaignsUiModel(merchantCampaigns = listOf()),
        checkMerchantFollowingUIModel = CheckMerchantFollowingUIModel(
            isMerchantFollowing = false
        )
    )

    val uiState = MerchantOpinionsScreenState()

    MerchantCollapsableSummary(
        merchantScreenState = merchantScreenState,
        onMerchantAction = {},
        uiState = uiState,
        onAction = {},
        searchText = "Aramak istediğim ürün",
        isSearchEnabled = true,
        navigateToOpinionPhotoListPopup = { _, _ -> },
        navigateToCouponList = {},
        onSearchValueChange = {},
        navigateToMyCoupons = {},
        navigateToMerchantCampaignList = {}
    )
}

/**
 * A long name combined with a cover photo previews how the header fits the name over the cover,
 * with all optional lists empty.
 */
@Composable
@AppPreviews
private fun MerchantCollapsableSummaryLongNamePreview() {
    ColorSet.setEvmerelColors()

    val merchantScreenState = MerchantScreenState(
        merchantSummaryUIModel = MerchantSummaryUIModel(
            merchantId = 1,
            name = "Very Long Merchant Name That Should Truncate With Ellipsis Because It's Too Long",
            logo = "https://example.com/logo.jpg",
            coverPhoto = "https://example.com/cover.jpg",
            rate = 3.8,
            followerCount = 2500,
            productCount = 1200,
            productCommentCount = 890,
            latitude = 41.0082,
            longitude = 28.9784,
            friendlyUrl = "long-merchant-name",
            formattedCommentCount = "890 Yorum"
        ),
        merchantCouponsUiModel = MerchantCouponsUiModel(merchantCoupons = listOf(),followTargetCoupon = null, isMerchantFollowing = false),
        merchantCampaignsUiModel = MerchantCampaignsUiModel(merchantCampaigns = listOf()),
        checkMerchantFollowingUIModel = CheckMerchantFollowingUIModel(
            isMerchantFollowing = true
        )
    )

    val uiState = MerchantOpinionsScreenState()

    MerchantCollapsableSummary(
        merchantScreenState = merchantScreenState,
        onMerchantAction = {},
        uiState = uiState,
        onAction = {},
        searchText = "",
        isSearchEnabled = true,
        navigateToOpinionPhotoListPopup = { _, _ -> },
        navigateToCouponList = {},
        onSearchValueChange = {},
        navigateToMyCoupons = {},
        navigateToMerchantCampaignList = {}
    )
}
