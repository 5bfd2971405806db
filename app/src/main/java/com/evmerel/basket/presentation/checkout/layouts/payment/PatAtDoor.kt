/*
 * Builds the pay-at-door option of the checkout payment list with a header row and, when selected,
 * an info panel showing the price and a description. PayAtDoorSlot passes one visible flag to both
 * the header's selected state and the panel's fade animation, and sends header clicks up through
 * onAction. The description is a string resource whose placeholder is replaced with the company
 * name and then parsed as HTML. getTextFromHtml and toAnnotatedString turn that HTML into a
 * Compose AnnotatedString by copying the plain text and re-adding its spans as styles.
 */
package com.evmerel.basket.presentation.checkout.layouts.payment

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.basket.presentation.checkout.PayAtDoor
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGet
import com.evmerel.core.enums.PaymentMethodCodes
import com.evmerel.ui.ext.automationTag

/**
 * The caller owns the selection: clicking the header only reports the pay-at-door cash code, and
 * the panel opens only when the caller passes visible = true back in.
 */
@Composable
fun PayAtDoorSlot(
    modifier: Modifier,
    visible: Boolean,
    door: PayAtDoor,
    onAction: (CheckoutAction) -> Unit,
) {
    Column(
        modifier = modifier.background(EvmerelComponent.backgroundDefaultColors.primary)
            .automationTag("checkout-pay-at-door-slot"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PaymentHeader(
            modifier = Modifier,
            text = stringResource(R.string.checkout_pay_at_door),
            iconId = R.drawable.ic_pay_at_door,
            isSelected = visible,
            iconTint = EvmerelComponent.foregroundDefaultColors.primary,
            onClick = {
                onAction(
                    CheckoutAction.OnClickPayment(
                        PaymentMethodCodes.PAY_AT_DOOR_CASH
                    )
                )
            },
        )
        // The fade runs each time visible changes, so one flag switches both the header's selected
        // look and the panel shown below it.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.padding(end = 16.dp, bottom = 20.dp),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            PayAtDoorInfoView(
                door.payAtDoorPrice.safeGet(),
                door.defaultPayAtDoorCashCompanyName.safeGet()
            )
        }
    }
}

@Composable
fun PayAtDoorInfoView(payAtDoorPrice: String, defaultPayAtDoorCashCompanyName: String) {
    // The 56dp start padding indents the whole panel relative to the header drawn above it.
    Column(
        modifier = Modifier
            .padding(start = 56.dp)
            .automationTag("checkout-pay-at-door-info-view"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // maxLines = 1 keeps the price label on a single line; the price text beside it has no
            // line limit.
            Text(
                text = (stringResource(R.string.pay_at_door_price)),
                modifier = Modifier.wrapContentSize(),
                textAlign = TextAlign.Start,
                maxLines = 1,
                style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )
            Spacer(modifier = Modifier.width(Dimensions.SMALL_2X))
            Text(
                text = payAtDoorPrice,
                modifier = Modifier,
                textAlign = TextAlign.Start,
                style = EvmerelTypography.h6.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )
        }
        Spacer(modifier = Modifier.height(Dimensions.MEDIUM))
        // Every occurrence of the literal token cash_company_name is replaced before parsing, so
        // the name takes the styling of any tags around it, and any markup inside the name is
        // parsed as HTML too; if the token is missing, the resource text is used unchanged.
        Text(
            text = stringResource(id = R.string.pay_at_door_desc).replace(
                "cash_company_name",
                defaultPayAtDoorCashCompanyName
            ).getTextFromHtml(),
            modifier = Modifier,
            textAlign = TextAlign.Start,
            style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
        )
    }
}


@Composable
@Preview
fun PayAtDoorInfoViewPreview() {
    // Runs before the composable, which reads its colours from EvmerelComponent.
    ColorSet.setEvmerelColors()
    PayAtDoorInfoView("39.99 TL", "Aras Kargo")
}

/**
 * FROM_HTML_MODE_COMPACT puts a single line break between block elements instead of a blank line.
 */
fun String.getTextFromHtml(): AnnotatedString {
    val spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    return spanned.toAnnotatedString()
}

/**
 * fontSize is applied only by the bold-italic, underline, colour and link styles; plain bold and
 * plain italic keep the size from the surrounding Text style.
 */
fun Spanned.toAnnotatedString(fontSize: Int = 12): AnnotatedString {
    return buildAnnotatedString {

        // The plain text of a Spanned has the same offsets as its spans, so each span's start and
        // end can be reused directly as style ranges on this builder.
        append(toString())

        // Asking for Any returns every span; types not matched below are ignored, and overlapping
        // spans each add their own style. For example, "<b>a</b>b" gives text "ab" with a
        // StyleSpan BOLD over 0..1, so only "a" becomes bold.
        getSpans(0, length, Any::class.java).forEach { span ->
            val start = getSpanStart(span)
            val end = getSpanEnd(span)

            when (span) {
                is StyleSpan -> when (span.style) {
                    // Only these three Typeface values are handled; a StyleSpan with any other
                    // style adds nothing.
                    Typeface.BOLD -> addStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontFamily = EvmerelTypography.p16.fontFamily
                        ), start, end
                    )

                    Typeface.ITALIC -> addStyle(
                        SpanStyle(
                            fontStyle = FontStyle.Italic,
                            fontFamily = EvmerelTypography.p16.fontFamily
                        ), start, end
                    )

                    Typeface.BOLD_ITALIC -> addStyle(
                        SpanStyle(
                            fontSize = fontSize.sp,
                            fontWeight = FontWeight.Bold,
                            fontStyle = FontStyle.Italic,
                            fontFamily = EvmerelTypography.p16.fontFamily
                        ), start, end
                    )
                }

                is UnderlineSpan -> addStyle(
                    SpanStyle(
                        fontSize = fontSize.sp,
                        textDecoration = TextDecoration.Underline,
                        fontFamily = EvmerelTypography.p16.fontFamily
                    ), start, end
                )

                is ForegroundColorSpan -> {
                    // foregroundColor is a packed ARGB int, which Color(Int) reads directly.
                    addStyle(
                        SpanStyle(
                            color = Color(span.foregroundColor),
                            fontSize = fontSize.sp,
                            fontFamily = EvmerelTypography.p16.fontFamily
                        ), start, end
                    )
                }

                is URLSpan -> {
                    addStyle(
                        SpanStyle(
                            fontSize = fontSize.sp,
                            fontWeight = FontWeight.Normal,
                            textDecoration = TextDecoration.Underline,
                            fontFamily = EvmerelTypography.p16.fontFamily
                        ),
                        start,
                        end
                    )
                    // Besides the underline, the link target is stored as a string annotation
                    // tagged CLICKABLE over the same range, so code that shows this text can find
                    // it with getStringAnnotations("CLICKABLE", offset, offset).
                    val url = span.url
                    addStringAnnotation(
                        tag = "CLICKABLE",
                        annotation = url,
                        start = start,
                        end = end
                    )
                }
            }
        }
    }
}

@Composable
@Preview
fun PayAtDoorSlotPreview() {
    ColorSet.setEvmerelColors()
    // The empty trailing lambda is onAction, so header clicks do nothing in the preview; visible =
    // true keeps the info panel open.
    PayAtDoorSlot(
        modifier = Modifier,
        visible = true,
        door = PayAtDoor(
            payAtDoorPrice = "39,99 TL",
            defaultPayAtDoorCashCompanyName = "Aras Kargo"
        )
    ) {

    }
}
