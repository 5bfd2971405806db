/*
 * Drives a merchant coupon screen. It turns user actions into requests for a merchant's coupons,
 * coupon images, a coupon assignment, following the merchant or checking follow status, and folds
 * each result back into one CouponScreenState. Actions enter through onTriggerAction and requests
 * leave through sendRequest. Results return through handleSuccess or handleFail, which pick a
 * branch by the type of the returned model. The merchant id that loadCoupons saves in state is
 * what later refreshes, assignments and follow results use to reload, so those reloads only happen
 * after a Load.
 */
package com.evmerel.product.presentation.detail.coupon

import com.evmerel.core.UIResponse
import com.evmerel.product.domain.listing.merchant.coupons.GetMerchantCouponsUseCase
import com.evmerel.product.domain.listing.merchant.coupons.MerchantCouponsUiModel
import com.evmerel.product.domain.listing.merchant.summary.assaincoupon.AssignSingleCouponUiModel
import com.evmerel.product.domain.listing.merchant.summary.assaincoupon.AssignSingleCouponUseCase
import com.evmerel.product.domain.listing.merchant.summary.checkfollowing.CheckMerchantFollowingUIModel
import com.evmerel.product.domain.listing.merchant.summary.checkfollowing.CheckMerchantFollowingUseCase
import com.evmerel.product.domain.listing.merchant.summary.couponImages.CouponImagesUiModel
import com.evmerel.product.domain.listing.merchant.summary.couponImages.CouponImagesUseCase
import com.evmerel.product.domain.listing.merchant.summary.follow.FollowMerchantUiModel
import com.evmerel.product.domain.listing.merchant.summary.follow.FollowMerchantUseCase
import com.evmerel.session.prefs.usecase.UserSession
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import javax.inject.Inject

class CouponViewModel @Inject constructor(
    private val getMerchantCouponsUseCase: GetMerchantCouponsUseCase,
    private val assignSingleCouponUseCase: AssignSingleCouponUseCase,
    private val couponImagesUseCase: CouponImagesUseCase,
    private val followMerchantUseCase: FollowMerchantUseCase,
    private val checkMerchantFollowingUseCase: CheckMerchantFollowingUseCase,
    private val userSession: UserSession,
    navigationAndEffectService: NavigationAndEffectService
) : StateViewModel<CouponScreenState, CouponScreenAction>(
    initialState = CouponScreenState(),
    navigationAndEffectService = navigationAndEffectService
) {

    private var lastAction: CouponScreenAction? = null
    /**
     * Id of the coupon whose details were last opened, set only by ShowDetails.
     */
    private var lastCouponDefinitionId: String = ""

    override fun onTriggerAction(action: CouponScreenAction) {
        lastAction = action
        when (action) {
            is CouponScreenAction.Load -> {
                // Passing true lets loadCoupons skip merchants already fetched, so a second Load
                // for the same merchant does nothing.
                loadCoupons(action.merchantId, true)
            }

            is CouponScreenAction.Refresh -> {
                // Reuses the merchant id saved by an earlier load and forces a refetch; before any
                // load the id is null and nothing is sent.
                viewState.value.merchantId?.let { loadCoupons(it, false) }
            }

            is CouponScreenAction.Assign -> {
                // Kept in state so that a later successful assignment can copy it into
                // shouldRefreshProductDetail.
                setState { copy(lastAssignAfterLogin = action.afterLogin) }
                assignCoupon(action.couponDefinitionId)
            }

            is CouponScreenAction.ShowDetails -> {
                lastCouponDefinitionId = action.couponDefinitionId
                showDetails(lastCouponDefinitionId)
            }

            is CouponScreenAction.FollowMerchant -> {
                followMerchant(action.merchantId)

            }

            CouponScreenAction.ResetDrawer -> {
                setState { copy(selectedCoupon = null, showDrawer = DrawerType.NONE) }
            }

            CouponScreenAction.ResetRefreshFlag -> {
                setState { copy(shouldRefreshProductDetail = false) }
            }
        }
    }

    private fun followMerchant(merchantId: String) {
        // A blank id sends nothing and leaves state unchanged.
        if (merchantId.isBlank()) return
        sendRequest {
            followMerchantUseCase(FollowMerchantUseCase.Params(merchantId))
        }
    }

    private fun checkFollowing(merchantId: String) {
        // Logged-out users count as not following with no request sent; this check runs before the
        // blank-id check, so they get false even for a blank id.
        if (!userSession.isLogin()) {
            setState { copy(isMerchantFollowing = false) }
            return
        }
        if (merchantId.isBlank()) return
        sendRequest {
            checkMerchantFollowingUseCase(CheckMerchantFollowingUseCase.Params(merchantId))
        }
    }

    private fun showDetails(couponDefinitionId: String) {
        val merchantCoupon =
            viewState.value.merchantCouponsUiModel?.merchantCoupons?.firstOrNull { it?.couponDefinitionId == couponDefinitionId }
        setState { copy(showDrawer = DrawerType.NONE) }

        // The coupon's own image urls are shown at once, with null entries dropped, and the images
        // response may replace them later. If no coupon matches the id, the drawer still opens
        // with a null coupon and null images.
        var couponImageList: List<String>? = merchantCoupon?.imageList?.mapNotNull { it?.imageUrl }

        setState {
            copy(
                selectedCoupon = merchantCoupon,
                showDrawer = DrawerType.COUPON_DETAILS,
                couponImages = couponImageList
            )
        }
        sendRequest {
            val prefix = merchantCoupon?.prefix
            // Images are requested by the coupon prefix when one is set
            var couponIDPrefix =
                if (prefix != null && prefix.isNotBlank()) prefix else couponDefinitionId
            couponImagesUseCase(CouponImagesUseCase.Params(couponIDPrefix))
        }
    }

    private fun assignCoupon(couponDefinitionId: String) {
        val coupon =
            viewState.value.merchantCouponsUiModel?.merchantCoupons?.firstOrNull { it?.couponDefinitionId == couponDefinitionId }
        // Bir follow & earn kuponunu assign etmeye çalışıyorsa, önce follow işlemini başlat ve etmeye çalışmasına gerek yok kullanıcının
        if (coupon?.isFollowEarn == true) {
            // For follow-and-earn coupons the follow request stands in for assignment, so the
            // outcome arrives as a FollowMerchantUiModel. With no merchant id in state, nothing is
            // sent.
            viewState.value.merchantId?.let {
                followMerchant(it)
            }
            return
        }
        sendRequest {
            assignSingleCouponUseCase(AssignSingleCouponUseCase.Params(couponDefinitionId))
        }
    }

    private fun loadCoupons(merchantId: String, withRequestFlag: Boolean) {
        // When withRequestFlag is false the repeat check is skipped. For example, Load("m1") twice
        // fetches once, but a later Refresh fetches "m1" again.
        if (merchantId.isBlank() || (withRequestFlag && fetchedMerchantId == merchantId)) return
        // Recorded before the request completes, so even a failed fetch makes later Loads of this
        // merchant return early.
        fetchedMerchantId = merchantId
        setState { copy(isLoading = true, merchantId = merchantId) }
        sendRequest {
            getMerchantCouponsUseCase(
                GetMerchantCouponsUseCase.Params(merchantId, true)
            )
        }
        // Follow status is rechecked on every load, reloads included.
        checkFollowing(merchantId)
    }

    private var fetchedMerchantId: String? = null

    override fun <T> handleSuccess(data: T) {
        when (data) {
            is MerchantCouponsUiModel -> {
                // Null coupons are dropped and missing strings become empty. A minBasketAmount of
                // 150 gives "150 TL", while null gives "". earned is true only when isUserAssigned
                // is exactly true.
                val items = data.merchantCoupons
                    .orEmpty()
                    .mapNotNull { c ->
                        c ?: return@mapNotNull null
                        CouponItem(
                            id = c.couponDefinitionId.orEmpty(),
                            discount = c.discountText.orEmpty(),
                            limit = c.minBasketAmount?.let { "$it TL" }.orEmpty(),
                            expireDate = c.endDateAsString.orEmpty(),
                            earned = c.isUserAssigned == true,
                            warningDate = c.warningDays,
                            prefix = c.prefix.orEmpty(),
                            isFollowEarn = c.isFollowEarn
                        )
                    }
                // The raw model is kept as well, because showDetails, assignCoupon and both result
                // handlers look coupons up in it.
                setState {
                    copy(
                        isLoading = false,
                        coupons = items,
                        merchantCouponsUiModel = data
                    )
                }
            }

            is AssignSingleCouponUiModel -> {
                val remaining = data.remainingCouponUsageLimit
                // A null or negative remaining limit counts as failure, while zero counts as
                // success. Which fail drawer opens depends on isFollowPopupOpen in the loaded
                // model.
                if (remaining == null || remaining < 0) {
                    if (viewState.value.merchantCouponsUiModel?.isFollowPopupOpen == true) {
                        setState {
                            copy(
                                showDrawer = DrawerType.FOLLOW_EARN_COUPON_FAIL,
                            )
                        }
                    } else {
                        setState {
                            copy(
                                showDrawer = DrawerType.COUPON_FAIL,
                            )
                        }
                    }
                } else {
                    // The afterLogin flag stored when the Assign action arrived decides whether
                    // the product detail should refresh.
                    setState {
                        copy(
                            earnLimit = remaining,
                            showDrawer = DrawerType.COUPON_SUCCESS,
                            shouldRefreshProductDetail = lastAssignAfterLogin
                        )
                    }
                    // Reloads without the repeat guard so the list shows the new earned state.
                    viewState.value.merchantId?.let {
                        loadCoupons(it, false)
                    }
                }
            }

            is CouponImagesUiModel -> {
                // Replaces the urls shown when the drawer opened, with nulls removed; a null list
                // clears them.
                setState {
                    copy(
                        couponImages = data.imageList?.filterNotNull(),
                    )
                }
            }

            is FollowMerchantUiModel -> {
                // Set before the success check, so the merchant is marked as followed even when
                // isSuccessful is false or null.
                setState { copy(isMerchantFollowing = true) }

                if (data.isSuccessful == true) {
                    setState {
                        // A missing limit is shown as 0.
                        copy(
                            showDrawer = DrawerType.FOLLOW_EARN_COUPON_SUCCESS,
                            earnLimit = data.remainingCouponUsageLimit ?: 0,
                            shouldRefreshProductDetail = true
                        )
                    }
                } else {
                    setState {
                        copy(showDrawer = DrawerType.FOLLOW_EARN_COUPON_FAIL)
                    }

                }

                // Reloads after both outcomes so follow-and-earn coupons reflect the new state.
                viewState.value.merchantId?.let { loadCoupons(it, false) }
            }

            is CheckMerchantFollowingUIModel -> {
                // A null value counts as not following.
                setState { copy(isMerchantFollowing = data.isMerchantFollowing == true) }
            }
        }
    }

    override fun handleFail(errorData: UIResponse.FailError<*>) {

        when (errorData.model) {
            is AssignSingleCouponUiModel -> {
                // A failed assignment still reloads the list.
                viewState.value.merchantId?.let { loadCoupons(it, false) }
                setState { copy(shouldRefreshProductDetail = false) } //fail olduğunda kupon çekmek istemeyen müşterinin fail popup'ı açılacak(boş ise) ayrıca fail popup'ında close işlem yapmayacağı için eski close eventini kalıcı olarak resetlemek lazım
            }

            is FollowMerchantUiModel -> {
                // The follow-earn fail drawer opens only if some loaded coupon is follow-and-earn;
                // otherwise a failed follow leaves state unchanged.
                if (viewState.value.merchantCouponsUiModel?.merchantCoupons?.any { it?.isFollowEarn == true } == true)
                    setState { copy(showDrawer = DrawerType.FOLLOW_EARN_COUPON_FAIL) }
            }
        }
    }
}
