/*
 * Draws a ticket-style discount coupon card in Jetpack Compose, in two layouts: one places the
 * discount text and action button with a ConstraintLayout, the other uses plain rows and sizes its
 * lower sections from the measured width of its top section. Both stack three sections: a bordered
 * top with the discount text, the lower limit and an earn or show-products button; a dashed
 * divider; and a bordered bottom with either a warning date or a validity date, plus a details
 * button. The item's earned flag picks the fill of every section, a neon gradient when not earned
 * or the default primary background when earned, and also picks which button is shown. Taps call
 * onClick with the coupon id or onCodeClick with the whole item. A preview renders the
 * unconstrained variant.
 */
package com.evmerel.local_components.coupons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.safeGet
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * Coupon card whose top section is laid out by a ConstraintSet. The card is 244.dp wide unless
 * fillMaxWidth is true. `values` is applied before the width and the fill, so that padding stays
 * unpainted. `size` supplies the icon size and text style of the bottom section. testTagSuffix is
 * appended to the container, discount, warning icon, warning date and expiry automation tags.
 */
@Composable
fun DiscountCoupons(
    couponItem: CouponsItem,
    size: CouponSize = CouponSize.SMALL,
    values: PaddingValues = PaddingValues(0.dp, 0.dp),
    fillMaxWidth: Boolean = false,
    onClick: ((String) -> Unit)? = null,
    onCodeClick: ((CouponsItem) -> Unit)? = null,
    testTagSuffix: String = ""
) {
    //region Reference
    val discount = "discountRef"
    // These two strings are the layout ids that join the ConstraintSet references to the children
    // tagged with layoutId further down, so each pair must match exactly.
    val btn = "btnRef"
    //endregion

    //region ConstraintSet
    val constraints = ConstraintSet {

        // Each reference is resolved by matching its id string against a child's layoutId inside
        // the ConstraintLayout.
        val discountRef = createRefFor(discount)
        val btnRef = createRefFor(btn)

        // The guidelines sit at 10% of the layout width from each side. For a layout 240dp wide,
        // each lies 24dp in from its edge, and they bound the discount column.
        val startGuideline = createGuidelineFromStart(0.1f)
        val endGuideline = createGuidelineFromEnd(0.1f)

        constrain(discountRef) {
            top.linkTo(parent.top)
            start.linkTo(startGuideline)
            end.linkTo(endGuideline)
            // fillToConstraints lets the discount column take the width left between its start and
            // end links, instead of its text's natural width.
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }

        // The button wraps its content and is anchored after the discount column and against the
        // parent's end.
        constrain(btnRef) {
            top.linkTo(parent.top)
            start.linkTo(discountRef.end)
            end.linkTo(parent.end)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }

        // The spread chain ties the two references into one horizontal group, so ConstraintLayout
        // spaces them together rather than by their separate links alone.
        createHorizontalChain(
            discountRef,
            btnRef,
            chainStyle = ChainStyle.Spread
        )

    }
    //endregion

    //region UI
    Column(
        modifier = Modifier
            .padding(values)
            .then(
                if (fillMaxWidth)
                    Modifier.fillMaxWidth()
                else
                    Modifier.width(244.dp)
            )
            .then(
                if (!couponItem.earned)
                    Modifier
                        .background(
                            brush = Brush.linearGradient(
                                EvmerelColors.Gradient.neon
                            )
                        )
                else
                    Modifier
                        .background(
                            color = EvmerelComponent.backgroundDefaultColors.primary
                        )
            )
            .automationTag(TestTags.Coupon.container(testTagSuffix, "discount")),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The outer column has already applied the padding, the width, the earned-dependent fill
        // and the container tag. Each of the three sections below repeats the same fill, so the
        // card reads as one surface.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // This builds a three-sided frame. The transparent background and the 0.9dp side
            // padding let the outer fill show at the edges. The border colour then paints the
            // area, and the 1dp start, top and end padding leaves only a 1dp strip of it visible
            // once the inner fill covers the rest.
            Row(
                modifier = Modifier
                    .background(
                        color = Color.Transparent
                    )
                    .padding(
                        start = 0.9.dp,
                        end = 0.9.dp
                    )
                    .background(
                        color = EvmerelComponent.borderDefaultColors.primary
                    )
                    .padding(start = 1.dp, top = 1.dp, end = 1.dp)
                    .then(

                        if (!couponItem.earned)
                            Modifier
                                .background(
                                    brush = Brush.linearGradient(
                                        EvmerelColors.Gradient.neon
                                    )
                                )
                        else
                            Modifier
                                .background(
                                    color = EvmerelComponent.backgroundDefaultColors.primary
                                )

                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {


                // The ConstraintLayout fills the framed row and positions its two children by
                // layoutId, using the set built above.
                ConstraintLayout(
                    constraints,
                    modifier = Modifier.fillMaxWidth()
                ) {


                    // Tagged with the discount id, so the guideline and chain rules apply to this
                    // column.
                    Column(
                        modifier = Modifier
                            .layoutId(discount),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Dimensions.apply brings SMALL, MEDIUM and SMALL_2X into scope
                        // unqualified for the two texts.
                        Dimensions.apply {

                            // Padding is given positionally as start, top, end and bottom. Because
                            // drawBehind comes after the padding, the accent rectangle covers only
                            // the text's own bounds, and the padding keeps the card fill.
                            TextPrimary(
                                text = couponItem.discount,
                                textAlign = TextAlign.Center,
                                style = EvmerelTypography.h6,
                                modifier = Modifier
                                    .padding(
                                        SMALL, MEDIUM, 0.dp,
                                        SMALL_2X
                                    )
                                    .drawBehind {
                                        drawRect(color = EvmerelComponent.accentBrandColors.secondary)
                                    }
                                    .automationTag(TestTags.Coupon.discount(testTagSuffix))
                            )

                            // A fixed label joined directly to couponItem.limit, with no
                            // formatting applied to the limit value.
                            TextPrimary(
                                text = "Alt Limit: " + couponItem.limit,
                                style = EvmerelTypography.p10,
                                modifier = Modifier
                                    .padding(start = SMALL)

                            )

                        }

                    }

                    // Tagged with the button id; the top and end padding keep the button off the
                    // frame.
                    Box(
                        modifier = Modifier
                            .layoutId(btn)
                            .padding(top = Dimensions.MEDIUM, end = Dimensions.SMALL)
                    ) {
                        // An unearned coupon shows the primary button, labelled with a literal
                        // when isFollowEarn is set and otherwise with the text_earn resource.
                        // Either way a tap reports couponItem.id, and nothing happens if onClick
                        // is null.
                        if (!couponItem.earned) {
                            EvmerelButton.PrimaryButton(
                                text = if (couponItem.isFollowEarn) "TAKİP ET KAZAN" else stringResource(
                                    com.evmerel.components.R.string.text_earn
                                ),
                                dimensions = ButtonDimensions.SMALL_2X,
                                width = EvmerelButtonWidth.Width(100.dp),
                                isUpperCase = true,
                                onClick = {
                                    onClick?.invoke(couponItem.id)
                                }
                            )
                        } else {
                            // An earned coupon shows the secondary show-products button instead.
                            // It is the same width and sends the same id callback, so callers must
                            // check earned themselves to tell the two taps apart.
                            EvmerelButton.SecondaryButton(
                                text = stringResource(com.evmerel.components.R.string.component_show_products),
                                dimensions = ButtonDimensions.SMALL_2X,
                                width = EvmerelButtonWidth.Width(100.dp),
                                isUpperCase = true,
                                onClick = {
                                    onClick?.invoke(couponItem.id)
                                }
                            )
                        }
                    }

                }
            }



            // This row has no side padding or border, unlike its neighbours, so the frame is open
            // at the divider line. It still carries the card fill.
            Row(
                modifier = Modifier
                    .then(
                        if (!couponItem.earned)
                            Modifier
                                .background(
                                    brush = Brush.linearGradient(
                                        EvmerelColors.Gradient.neon
                                    )
                                )
                        else
                            Modifier
                                .background(
                                    color = EvmerelComponent.backgroundDefaultColors.primary
                                )
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) stretches the divider over the row's width. Dimensions.SMALL_X is
                // passed both positionally and as dashGap.
                DashedDivider(
                    Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f),
                    Dimensions.SMALL_X,
                    dashGap = Dimensions.SMALL_X
                )
            }

            // This mirrors the top frame, with the border strip on start, end and bottom instead
            // of top. It fills the column's width, so the bottom edge lines up with the section
            // above.
            Row(
                modifier = Modifier
                    .background(
                        color = Color.Transparent
                    )
                    .padding(
                        start = 0.9.dp,
                        end = 0.9.dp
                    )
                    .background(
                        color = EvmerelComponent.borderDefaultColors.primary
                    )
                    .padding(start = 1.dp, end = 1.dp, bottom = 1.dp)
                    .then(
                        if (!couponItem.earned)
                            Modifier
                                .background(
                                    brush = Brush.linearGradient(
                                        EvmerelColors.Gradient.neon
                                    )
                                )
                        else
                            Modifier
                                .background(
                                    color = EvmerelComponent.backgroundDefaultColors.primary
                                )
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The warning branch runs only for a non-null, non-empty warningDate. Null or ""
                // falls through to the validity text, for example warningDate = "" shows the
                // expiry date.
                if (couponItem.warningDate != null && couponItem.warningDate.isNotEmpty()) {
                    // The hourglass icon has an empty contentDescription and takes its size from
                    // `size.iconSize`. It uses the danger tint, matching the warning text beside
                    // it.
                    Icon(
                        imageVector = ImageVector.vectorResource(id = EvmerelIcons.BI_MINUTE_GLASS.id),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(Dimensions.SMALL, 0.dp, 0.dp, Dimensions.SMALL)
                            .size(size.iconSize)
                            .automationTag(TestTags.Coupon.warningIcon(testTagSuffix)),
                        tint = EvmerelComponent.foregroundSystemColors.danger
                    )
                    // The warning text is drawn in the danger colour with the size-dependent text
                    // style, and its extra bottom padding sets the height of the bottom section.
                    Text(
                        text = couponItem.warningDate.safeGet(),
                        modifier = Modifier
                            .padding(
                                start = Dimensions.SMALL_2X,
                                top = Dimensions.SMALL_2X,
                                end = 0.dp,
                                bottom = Dimensions.MEDIUM
                            )
                            .automationTag(TestTags.Coupon.warningDate(testTagSuffix)),
                        color = EvmerelComponent.foregroundSystemColors.danger,
                        style = size.textStyle
                    )
                } else {
                    // The validity label from resources, a space, then expireDate exactly as
                    // stored.
                    TextPrimary(
                        text = "${stringResource(id = com.evmerel.components.R.string.text_validity)} ${couponItem.expireDate}",
                        modifier = Modifier
                            .padding(Dimensions.SMALL, Dimensions.SMALL_3X, 0.dp, Dimensions.SMALL)
                            .automationTag(TestTags.Coupon.expireDate(testTagSuffix)),
                        style = size.textStyle
                    )
                }

                // The weighted spacer takes all free width, pushing the details button to the end
                // of the row whichever text branch ran.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                )

                // The details button passes the whole CouponsItem to onCodeClick rather than just
                // its id. A null callback makes the tap do nothing.
                EvmerelButton.Tertiary(
                    padding = PaddingValues(
                        Dimensions.SMALL_2X,
                        0.dp, Dimensions.SMALL,
                        Dimensions.SMALL_X
                    ),
                    text = stringResource(id = com.evmerel.components.R.string.coupon_text_details),
                    dimensions = ButtonDimensions.SMALL_X,
                    icon = EvmerelIcons.BI_ARROW_RIGHT_LIGHT2,
                    isUpperCase = false,
                    onClick = {
                        onCodeClick?.invoke(couponItem)
                    },
                )
            }

        }
    }


    //endregion
}


/**
 * A variant without ConstraintLayout, whose lower sections copy the measured width of the top
 * section. `width` maps WrapContent to no width modifier, MatchParent to fillMaxWidth and Width to
 * a fixed width, all applied to the top row only. A null width reaches the else branch and throws
 * NoWhenBranchMatchedException during composition.
 */
@Composable
fun DiscountCouponsWithoutConstraints(
    couponItem: CouponsItem,
    size: CouponSize = CouponSize.SMALL,
    values: PaddingValues = PaddingValues(0.dp, 0.dp),
    width: DiscountCouponsWidth? = DiscountCouponsWidth.WrapContent,
    onClick: ((String) -> Unit)? = null,
    onCodeClick: ((CouponsItem) -> Unit)? = null,
    testTagSuffix: String = ""
) {

    // Zero means the top row has not been laid out yet. The value is written from the layout
    // callback, and that write triggers recomposition.
    var discountScreenWidthPx by remember { mutableStateOf(0) }
    val density = LocalDensity.current
    // Measured coupon width plus 4dp, recomputed whenever the pixel width changes
    var discountScreenWidthDp by remember(discountScreenWidthPx) {
        // 0px maps to 0.dp. Otherwise, for example, 660px at density 2.75 gives 240dp, plus 4
        // makes 244dp. The callback sits after the 0.9dp and 1dp side paddings, so it reports a
        // width 3.8dp narrower than the whole top row, and the added 4dp brings the lower sections
        // back to about that width.
        mutableStateOf(
            if (discountScreenWidthPx == 0) 0.dp else Dp(
                4f +
                        density.run {
                            discountScreenWidthPx.toDp().value
                        }
            )
        )
    }

    // The outer box applies the padding and the earned-dependent fill. Its automation tag carries
    // the earned state, so tests can tell the two card states apart.
    Box(
        modifier = Modifier
            .padding(values)
            .then(
                if (!couponItem.earned)
                    Modifier
                        .background(
                            brush = Brush.linearGradient(
                                EvmerelColors.Gradient.neon
                            )
                        )
                else
                    Modifier
                        .background(
                            color = EvmerelComponent.backgroundDefaultColors.primary
                        )
            )
            .automationTag(TestTags.Coupon.state(testTagSuffix, couponItem.earned))
    ) {


        // Unbounded wrapContentWidth lets the column measure wider than the incoming maximum
        // width, so long discount text widens the card instead of being squeezed.
        Column(
            modifier = Modifier.wrapContentWidth(unbounded = true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // region Modifier Definitions
            val couponWidthModifier = when (width) {
                is DiscountCouponsWidth.WrapContent -> Modifier
                is DiscountCouponsWidth.MatchParent -> Modifier.fillMaxWidth()
                is DiscountCouponsWidth.Width -> Modifier.width(width.width)
                else -> throw NoWhenBranchMatchedException()
            }
            // endregion

            Row(
                modifier = Modifier
                    .then(couponWidthModifier)
                    .background(
                        color = Color.Transparent
                    )
                    .padding(
                        start = 0.9.dp,
                        end = 0.9.dp
                    )
                    .background(
                        color = EvmerelComponent.borderDefaultColors.primary
                    )
                    .padding(start = 1.dp, top = 1.dp, end = 1.dp)
                    .then(

                        if (!couponItem.earned)
                            Modifier
                                .background(
                                    brush = Brush.linearGradient(
                                        EvmerelColors.Gradient.neon
                                    )
                                )
                        else
                            Modifier
                                .background(
                                    color = EvmerelComponent.backgroundDefaultColors.primary
                                )

                    )
                    .onGloballyPositioned { position ->
                        discountScreenWidthPx = position.size.width
                        // Logs the dp width currently held in state. The pixel value written just
                        // above reaches discountScreenWidthDp only when the remember key changes
                        // on the next recomposition.
                        LogInstrumentation.d("TAG", "DiscountCouponsWithoutConstraints: $discountScreenWidthDp")
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The discount column and the button row sit side by side in order, with no
                // spreading, so the top section's width follows the text length plus the fixed
                // 100.dp button.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The same highlighted discount text as the constrained variant, again
                        // with the accent drawn inside the padding, but without an automation tag.
                        TextPrimary(
                            text = couponItem.discount,
                            textAlign = TextAlign.Center,
                            style = EvmerelTypography.h6,
                            modifier = Modifier
                                .padding(
                                    Dimensions.SMALL, Dimensions.MEDIUM, 0.dp,
                                    Dimensions.SMALL_2X
                                )
                                .drawBehind {
                                    drawRect(color = EvmerelComponent.accentBrandColors.secondary)
                                }
                        )

                        TextPrimary(
                            text = "Alt Limit: " + couponItem.limit,
                            style = EvmerelTypography.p10,
                            modifier = Modifier
                                .padding(start = Dimensions.SMALL)
                        )
                    }

                    // The top and end padding separate the button from the frame; its start
                    // spacing comes from the button's own padding below.
                    Row(
                        modifier = Modifier
                            .padding(top = Dimensions.MEDIUM, end = Dimensions.SMALL),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The same earned-based choice and id callback as in DiscountCoupons, with
                        // SMALL_X start padding added inside each button.
                        if (!couponItem.earned) {
                            EvmerelButton.PrimaryButton(
                                padding = PaddingValues(start = Dimensions.SMALL_X),
                                text = if (couponItem.isFollowEarn) "TAKİP ET KAZAN" else stringResource(
                                    com.evmerel.components.R.string.text_earn
                                ),
                                dimensions = ButtonDimensions.SMALL_2X,
                                width = EvmerelButtonWidth.Width(100.dp),
                                isUpperCase = true,
                                onClick = {
                                    onClick?.invoke(couponItem.id)
                                }
                            )
                        } else {
                            EvmerelButton.SecondaryButton(
                                padding = PaddingValues(start = Dimensions.SMALL_X),
                                text = stringResource(com.evmerel.components.R.string.component_show_products),
                                dimensions = ButtonDimensions.SMALL_2X,
                                width = EvmerelButtonWidth.Width(100.dp),
                                isUpperCase = true,
                                onClick = {
                                    onClick?.invoke(couponItem.id)
                                }
                            )
                        }
                    }

                }
            }



            // Before the first measurement the divider row wraps its content. Afterwards it takes
            // the measured width, so the divider spans exactly as far as the top section.
            Row(
                modifier = Modifier
                    .then(
                        if (discountScreenWidthDp != 0.0.dp)
                            Modifier.width(discountScreenWidthDp)
                        else
                            Modifier
                    )
                    .then(
                        if (!couponItem.earned)
                            Modifier
                                .background(
                                    brush = Brush.linearGradient(
                                        EvmerelColors.Gradient.neon
                                    )
                                )
                        else
                            Modifier
                                .background(
                                    color = EvmerelComponent.backgroundDefaultColors.primary
                                )
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) spreads the dashes across whatever width the row received from the
                // measured state.
                DashedDivider(
                    Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f),
                    Dimensions.SMALL_X,
                    dashGap = Dimensions.SMALL_X
                )
            }

            // Both comparisons test for zero, so the row wraps its content until the top row is
            // measured and then takes the same width as the divider row.
            Row(
                modifier = Modifier
                    .then(
                        if (discountScreenWidthDp == 0.0.dp && discountScreenWidthDp == 0.dp)
                            Modifier
                        else
                            Modifier.width(discountScreenWidthDp)
                    )
                    .background(
                        color = Color.Transparent
                    )
                    .padding(
                        start = 0.9.dp,
                        end = 0.9.dp
                    )
                    .background(
                        color = EvmerelComponent.borderDefaultColors.primary
                    )
                    .padding(start = 1.dp, end = 1.dp, bottom = 1.dp)
                    .then(
                        if (!couponItem.earned)
                            Modifier
                                .background(
                                    brush = Brush.linearGradient(
                                        EvmerelColors.Gradient.neon
                                    )
                                )
                        else
                            Modifier
                                .background(
                                    color = EvmerelComponent.backgroundDefaultColors.primary
                                )
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // The safe call plus `== true` gives the same rule as the other variant: null or
                // empty shows the validity text.
                if (couponItem.warningDate?.isNotEmpty() == true) {
                    // The icon is centred vertically in the row, with a 6dp bottom padding that
                    // offsets it against the warning text's padding.
                    Icon(
                        imageVector = ImageVector.vectorResource(id = EvmerelIcons.BI_MINUTE_GLASS.id),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = Dimensions.SMALL, bottom = 6.dp)
                            .size(size.iconSize)
                            .align(Alignment.CenterVertically),
                        tint = EvmerelComponent.foregroundSystemColors.danger
                    )
                    // Same danger-coloured warning text, with a smaller bottom padding than the
                    // constrained variant.
                    Text(
                        text = couponItem.warningDate.safeGet(),
                        modifier = Modifier
                            .padding(
                                start = Dimensions.SMALL_2X,
                                top = Dimensions.SMALL_2X,
                                end = 0.dp,
                                bottom = Dimensions.SMALL
                            ),
                        color = EvmerelComponent.foregroundSystemColors.danger,
                        style = size.textStyle
                    )
                } else {
                    // Validity label, a space, then expireDate. Only this branch keeps the
                    // original padding from the constrained variant.
                    TextPrimary(
                        text = "${stringResource(id = com.evmerel.components.R.string.text_validity)} ${couponItem.expireDate}",
                        modifier = Modifier
                            .padding(Dimensions.SMALL, Dimensions.SMALL_3X, 0.dp, Dimensions.SMALL),
                        style = size.textStyle
                    )
                }

                // The spacer absorbs the free width, so the details button stays at the end once
                // the row is given the measured width.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                )

                // Passes the whole item to onCodeClick. Unlike the constrained variant, the
                // padding here has no top or bottom values.
                EvmerelButton.Tertiary(
                    padding = PaddingValues(
                        start = Dimensions.SMALL_2X,
                        end = Dimensions.SMALL
                    ),
                    text = stringResource(id = com.evmerel.components.R.string.coupon_text_details),
                    dimensions = ButtonDimensions.SMALL_X,
                    icon = EvmerelIcons.BI_ARROW_RIGHT_LIGHT2,
                    isUpperCase = false,
                    onClick = {
                        onCodeClick?.invoke(couponItem)
                    },
                )
            }

        }
    }
}

/**
 * A design-time preview of the unconstrained coupon with fixed sample data.
 */
@Preview
@Composable
private fun PrevDiscountCoupons() {
    // Runs before any coupon is composed, ahead of the colour lookups made by the card.
    ColorSet.setEvmerelColors()
    Box {
        // No callbacks are passed, so taps in the preview do nothing. WrapContent width lets the
        // sample text set the card's width.
        DiscountCouponsWithoutConstraints(
            couponItem = CouponsItem(
                "1",
                "20.000000000 jjknjnTL İndirim",
                "200 TL",
                "11.09.2024",
                true,
                "Son 2 gün",
                false
            ),
            width = DiscountCouponsWidth.WrapContent
        )
    }

}
