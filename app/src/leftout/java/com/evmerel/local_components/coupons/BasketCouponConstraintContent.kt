package com.evmerel.local_components.coupons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayoutScope

import com.evmerel.components.R
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.utils.automationTag

/**
 * Stands in for the MotionLayout content lambda: invoked with (scope, composer, flags), it emits
 * the coupon's discount column and action button.
 */
internal class BasketCouponConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val invalidationStrategy: InvalidationStrategy,
    private val compositionSource: Ref<CompositionSource?>,
    private val changed: Int,
    private val keyDiscountRef: String,
    private val keyBtnRef: String,
    private val couponItem: BasketCouponItem,
    private val key: String,
    private val onMerchantClick: (BasketCouponItem) -> Unit,
    private val onClick: (BasketCouponItem) -> Unit,
) : Function3<MotionLayoutScope, Composer, Int, Unit> {

    /**
     * The two children are found only by layoutId, so keyDiscountRef and keyBtnRef must match the
     * references used by the constraints.
     */
    private val content: @Composable MotionLayoutScope.() -> Unit = {
        Column(modifier = Modifier
            .layoutId(keyDiscountRef)
            .padding(start = Dimensions.MEDIUM, top = Dimensions.SMALL),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                TextPrimary(couponItem.discount,
                    modifier = Modifier
                        .padding(bottom = Dimensions.SMALL_2X, end = Dimensions.SMALL_2X)
                        .drawBehind(remember { BasketCouponDrawBehind })
                        .automationTag(TestTags.Coupon.discount(key)),
                    style = EvmerelTypography.h6,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1)
                TextPrimary(couponItem.merchant,
                    modifier = Modifier
                        .automationTag(TestTags.Coupon.merchant(key))
                        .clickable(onClick = remember(onMerchantClick, couponItem) {
                            // Keyed on both the callback and the item, so a new click handler is
                            // built only when either one changes.
                            BasketCouponMerchantClick(onMerchantClick, couponItem)
                        }),
                    style = EvmerelTypography.p12)
            })
        Box(modifier = Modifier
            .layoutId(keyBtnRef)
            .padding(top = Dimensions.SMALL, end = Dimensions.SMALL)
            .then(if (!couponItem.applied) {
                // The test tag follows the applied flag, so automation can tell the apply state
                // from the remove state.
                Modifier.automationTag(TestTags.Coupon.buttonPrimary(key))
            } else {
                Modifier.automationTag(TestTags.Coupon.buttonSecondary(key))
            }),
            contentAlignment = Alignment.TopStart,
            content = {
                if (!couponItem.applied) {
                    // An unapplied coupon offers Apply and an applied one offers Remove; both
                    // report through the same onClick.
                    EvmerelButton.PrimaryButton(width = EvmerelButtonWidth.Width(72.dp),
                        size = ButtonDimensions.SMALL_2X,
                        label = stringResource(R.string.text_apply),
                        noPadding = true,
                        onClick = remember(onClick, couponItem) {
                            BasketCouponApplyClick(onClick, couponItem)
                        })
                } else {
                    EvmerelButton.SecondaryButton(width = EvmerelButtonWidth.Width(72.dp),
                        size = ButtonDimensions.SMALL_2X,
                        label = stringResource(R.string.text_remove),
                        noPadding = true,
                        onClick = remember(onClick, couponItem) {
                            BasketCouponRemoveClick(onClick, couponItem)
                        })
                }
            })
    }

    override fun invoke(
        scope: MotionLayoutScope, composer: Composer, flags: Int
    ) {
        // Start and end are each guarded by isTraceInProgress, so every traced start gets its
        // matching end.
        if (isTraceInProgress()) {
            traceEventStart(
                284503157,
                flags,
                -1,
                "androidx.constraintlayout.compose.MotionLayout.<anonymous> (MotionLayout.kt:154)"
            )
        }
        // Written on every run so that holders of contentTracker can see that the content has run
        // again.
        contentTracker.value = Unit
        // The source is claimed as Content only while it is still Unknown and no
        // onObservedStateChange callback is set, so an existing source is never overwritten.
        if (invalidationStrategy.onObservedStateChange == null && compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // A compiled composable lambda takes (receiver, composer, changed), so it runs here with the caller's composer.
        @Suppress("UNCHECKED_CAST")
        (content as (MotionLayoutScope, Composer, Int) -> Unit)(scope, composer, flags)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
