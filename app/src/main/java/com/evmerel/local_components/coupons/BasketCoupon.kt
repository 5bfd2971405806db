/*
 * Renders a basket coupon card as three stacked bands. The top band holds the discount, a
 * clickable merchant name and an apply or remove button. The middle band holds a dashed divider.
 * The bottom band holds the limit, a dot separator and either a red warning or the validity date.
 * The item's applied flag sets every band's background, the button type and the button test tag.
 * The key parameter goes into every TestTags builder, and CircleDot draws the separator.
 */
package com.evmerel.local_components.coupons

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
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

/**
 * Draws one coupon from couponItem. size sets the bottom band's text style and bottom paddings,
 * values pads the whole card, and dividerStart/dividerEnd are handed to DashedDivider. A null
 * onClick makes both buttons do nothing, while onMerchantClick receives the merchant string.
 */
@Composable
fun BasketCoupons(
  couponItem: BasketCouponItem,
  size: CouponSize = CouponSize.SMALL,
  values: PaddingValues = PaddingValues(),
  dp: Dp? = null,
  dividerStart: Dp = 5.dp,
  dividerEnd: Dp = 5.dp,
  onMerchantClick: (String) -> Unit,
  onClick: ((BasketCouponItem) -> Unit)? = null,
  key: String = ""
) {
  // These keys link the ConstraintSet refs to the layoutId modifiers on the discount Column and
  // the button Box. If the strings stop matching, those children are no longer constrained by this
  // set.
  val keyDiscountRef = "discountRef"
  val keyBtnRef = "btnRef"
  val constraintSet = ConstraintSet {
    val discount = createRefFor(keyDiscountRef)
    val btn = createRefFor(keyBtnRef)
    // The guideline sits 10% of the width in from the end. On a 300px layout the discount column
    // is stretched from the start to 270px, and the button is placed between the discount's end
    // and the parent's end.
    val guideline = createGuidelineFromEnd(0.1f)
    
    constrain(discount) {
      top.linkTo(parent.top)
      start.linkTo(parent.start)
      end.linkTo(guideline)
      width = Dimension.fillToConstraints
      height = Dimension.wrapContent
    }
    constrain(btn) {
      top.linkTo(parent.top)
      start.linkTo(discount.end)
      end.linkTo(parent.end)
      width = Dimension.wrapContent
      height = Dimension.wrapContent
    }
    // The horizontal chain links the two refs to each other, and Spread lets ConstraintLayout
    // share the free width across the chain.
    createHorizontalChain(
      discount, btn, chainStyle = ChainStyle.Spread
    )
  }
  // The coupon grows with the length of the discount text on top of the given width
  val txtModifier = dp?.let { Modifier.width(couponItem.discount.length.dp + it) } ?: Modifier
  // With dp = 100.dp and discount "20 TL İndirim" (13 characters), the width is 113.dp. When dp is
  // null, no width is set and the card takes its width from its content.
  Column(
    modifier = Modifier
      .then(txtModifier)
      .padding(values)
      .automationTag(TestTags.Coupon.container(key, "basket"))
  ) {
    Column {
      // The modifier order builds a frame. The border colour is painted inside a 0.9dp side inset,
      // then 1dp of padding on start, top and end leaves that colour showing as a three-sided edge
      // before the gradient fills the rest. There is no bottom edge, so this band runs straight
      // into the divider band.
      Row(
        modifier = Modifier
          .background(Color.Transparent)
          .padding(start = 0.9.dp, end = 0.9.dp)
          .background(EvmerelComponent.borderDefaultColors.primary)
          .background(EvmerelComponent.borderDefaultColors.primary)
          .padding(start = 1.dp, top = 1.dp, end = 1.dp)
          .background(
            if (!couponItem.applied) Brush.linearGradient(EvmerelColors.Gradient.neon)
            else Brush.linearGradient(
              listOf(
                EvmerelComponent.backgroundDefaultColors.primary,
                EvmerelComponent.backgroundDefaultColors.primary
              )
            )
          )
      ) {
        ConstraintLayout(
          modifier = Modifier.fillMaxWidth(),
          constraintSet = constraintSet
        ) {
          Column(
            modifier = Modifier
              .layoutId(keyDiscountRef)
              .padding(start = Dimensions.MEDIUM, top = Dimensions.SMALL)
          ) {
            // The padding comes before drawBehind, so the 1dp line is drawn along the bottom of
            // the text's own bounds, with the padding as a gap below it. this.size is written out
            // because the composable's size parameter would otherwise shadow DrawScope.size.
            TextPrimary(
              text = couponItem.discount,
              modifier = Modifier
                .padding(end = Dimensions.SMALL_2X, bottom = Dimensions.SMALL_2X)
                .drawBehind {
                  drawLine(
                    color = EvmerelComponent.borderDefaultColors.primary,
                    start = Offset(0f, this.size.height),
                    end = Offset(this.size.width, this.size.height),
                    strokeWidth = 1.dp.toPx()
                  )
                }
                .automationTag(TestTags.Coupon.discount(key)),
              textAlign = TextAlign.Center,
              overflow = TextOverflow.Ellipsis,
              maxLines = 1,
              textStyle = EvmerelTypography.h6
            )
            // Tapping the merchant passes couponItem.merchant, not the whole item, to
            // onMerchantClick.
            TextPrimary(
              text = couponItem.merchant,
              modifier = Modifier
                .automationTag(TestTags.Coupon.merchant(key))
                .clickable { onMerchantClick.invoke(couponItem.merchant) },
              textStyle = EvmerelTypography.p12
            )
          }
          // The Box takes the primary or secondary button tag before the button inside it is
          // chosen, so the tag follows the same applied check as the button.
          Box(
            modifier = Modifier
              .layoutId(keyBtnRef)
              .padding(top = Dimensions.SMALL, end = Dimensions.SMALL)
              .then(
                if (!couponItem.applied) Modifier.automationTag(TestTags.Coupon.buttonPrimary(key))
                else Modifier.automationTag(TestTags.Coupon.buttonSecondary(key))
              )
          ) {
            // Both buttons have the same size and a fixed 72.dp width, so the button area keeps
            // one size in either state. Both pass the whole item to onClick, so the caller decides
            // between apply and remove from item.applied.
            if (!couponItem.applied)
              EvmerelButton.PrimaryButton(
                text = stringResource(R.string.text_apply),
                buttonSize = ButtonDimensions.SMALL_2X,
                width = EvmerelButtonWidth.Width(72.dp),
                disableCenter = true,
                onClick = { onClick?.invoke(couponItem) }
              )
            else
              EvmerelButton.SecondaryButton(
                text = stringResource(R.string.text_remove),
                buttonSize = ButtonDimensions.SMALL_2X,
                width = EvmerelButtonWidth.Width(72.dp),
                disableCenter = true,
                onClick = { onClick?.invoke(couponItem) }
              )
          }
        }
      }

      // The divider band repeats the gradient but has no border padding. weight(1f) stretches
      // DashedDivider across the row, and the two divider paddings are passed through.
      Row(
        modifier = Modifier
          .background(
            if (!couponItem.applied) Brush.linearGradient(EvmerelColors.Gradient.neon)
            else Brush.linearGradient(
              listOf(
                EvmerelComponent.backgroundDefaultColors.primary,
                EvmerelComponent.backgroundDefaultColors.primary
              )
            )
          )
      ) {
        DashedDivider(
          modifier = Modifier
            .align(Alignment.CenterVertically)
            .weight(1f)
            .automationTag(TestTags.Coupon.divider(key)),
          leftPadding = dividerStart, rightPadding = dividerEnd
        )
      }
      // The bottom band mirrors the top one with 1dp padding on start, end and bottom and none on
      // top, which closes the frame below the divider. fillMaxWidth comes last, after the paddings
      // and backgrounds.
      Row(
        modifier = Modifier
          .background(Color.Transparent)
          .padding(start = 0.9.dp, end = 0.9.dp)
          .background(EvmerelComponent.borderDefaultColors.primary)
          .background(EvmerelComponent.borderDefaultColors.primary)
          .padding(start = 1.dp, end = 1.dp, bottom = 1.dp)
          .background(
            if (!couponItem.applied) Brush.linearGradient(EvmerelColors.Gradient.neon)
            else Brush.linearGradient(
              listOf(
                EvmerelComponent.backgroundDefaultColors.primary,
                EvmerelComponent.backgroundDefaultColors.primary
              )
            )
          )
          .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The limit label is built from a fixed "Alt Limit: " prefix and the item's limit. Its
        // bottom padding is Dimensions.SMALL_X for SMALL and 5.dp for any other size.
        TextPrimary(
          text = "Alt Limit: ${couponItem.limit}",
          modifier = Modifier
            .padding(start = 16.dp, bottom = if (size == CouponSize.SMALL) Dimensions.SMALL_X else 5.dp)
            .automationTag(TestTags.Coupon.limit(key)),
          textStyle = size.textStyle
        )
        // The dot's bottom padding is Dimensions.SMALL for SMALL and SMALL_X otherwise, which
        // differs from the 5.dp used by the texts beside it.
        CircleDot(
          values = PaddingValues(
            start = 6.dp,
            end = 6.dp,
            bottom = if (size == CouponSize.SMALL) Dimensions.SMALL else Dimensions.SMALL_X
          )
        )
        // Both null and "" fall through to the validity branch. Only a non-empty warningDate shows
        // the hourglass icon and text in the danger colour.
        if (!couponItem.warningDate.isNullOrEmpty()) {
          Icon(
            imageVector = ImageVector.vectorResource(EvmerelIcons.BI_MINUTE_GLASS.id),
            contentDescription = "",
            modifier = Modifier
              .padding(
                start = 5.dp,
                bottom = if (size == CouponSize.SMALL) Dimensions.SMALL_X else 5.dp
              )
              .automationTag(TestTags.Coupon.warningIcon(key)),
            tint = EvmerelComponent.foregroundSystemColors.danger
          )
          Text(
            text = couponItem.warningDate.safeGet(),
            modifier = Modifier
              .padding(
                start = 5.dp,
                bottom = if (size == CouponSize.SMALL) Dimensions.SMALL_X else 5.dp
              )
              .automationTag(TestTags.Coupon.warningDate(key)),
            color = EvmerelComponent.foregroundSystemColors.danger,
            style = size.textStyle
          )
        } else {
          // The validity line is the string resource, then a single space, then expireDate exactly
          // as given.
          TextPrimary(
            text = stringResource(R.string.text_validity) + " " + couponItem.expireDate,
            modifier = Modifier
              .padding(
                start = 5.dp,
                bottom = if (size == CouponSize.SMALL) Dimensions.SMALL_X else 5.dp
              )
              .automationTag(TestTags.Coupon.expireDate(key)),
            textStyle = size.textStyle
          )
        }
      }
    }
  }
}

/**
 * Draws a 4dp circle in the inverse tertiary colour, with its top-left corner at the canvas
 * origin. The padding values set the space around the canvas.
 */
@Composable
fun CircleDot(values: PaddingValues = PaddingValues()) {
  Canvas(
    modifier = Modifier
      .wrapContentSize()
      .padding(values),
    onDraw = {
      drawOval(
        color = EvmerelComponent.foregroundInverseColors.tertiary,
        size = Size(width = 4.dp.toPx(), height = 4.dp.toPx())
      )
    })
}

/**
 * Shows four states in the preview. The first is a standalone unapplied coupon with outer padding
 * and no warning. The LazyRow then holds an unapplied coupon with default paddings, an applied
 * one, and an applied one with a warning date.
 */
@Preview(showBackground = true)
@Composable
private fun PrevBasketCoupons() {
  // Sets the colour set first, because the coupon reads its colours from EvmerelComponent.
  ColorSet.setEvmerelColors()
  Column(
    modifier = Modifier.background(EvmerelComponent.backgroundDefaultColors.primary)
  ) {
    BasketCoupons(
      couponItem = BasketCouponItem(
        id = "1",
        merchant = "Calvin Klein",
        discount = "20 TL İndirim",
        limit = "200 TL",
        expireDate = "11.09.2024",
        applied = false,
        warningDate = null
      ),
      values = PaddingValues(Dimensions.SMALL),
      onMerchantClick = {},
    )
    Spacer(modifier = Modifier.height(16.dp))
    // Each item puts its 16.dp Spacer after its coupon, so the gaps come from inside the items.
    // The last item has no trailing Spacer.
    LazyRow(
      modifier = Modifier
        .padding(horizontal = 16.dp),
    ) {
      item {
        BasketCoupons(
          couponItem = BasketCouponItem(
            id = "1",
            merchant = "Calvin Klein",
            discount = "20 TL İndirim",
            limit = "200 TL",
            expireDate = "11.09.2024"
          ),
          onMerchantClick = {},
          onClick = {}
        )
        Spacer(modifier = Modifier.width(16.dp))
      }
      item {
        BasketCoupons(
          couponItem = BasketCouponItem(
            id = "1",
            merchant = "Calvin Klein",
            discount = "20 TL İndirim",
            limit = "200 TL",
            expireDate = "11.09.2024",
            applied = true
          ),
          onMerchantClick = {},
          onClick = {}
        )
        Spacer(modifier = Modifier.width(16.dp))
      }
      item {
        BasketCoupons(
          couponItem = BasketCouponItem(
            id = "1",
            merchant = "Calvin Klein",
            discount = "20 TL İndirim",
            limit = "200 TL",
            expireDate = "11.09.2024",
            applied = true,
            warningDate = "2 Saat Kaldı"
          ),
          onMerchantClick = {},
          onClick = {}
        )
      }
    }
  }
}
