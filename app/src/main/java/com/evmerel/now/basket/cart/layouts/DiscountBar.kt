/*
 * Draws the basket's discount entry as one full-width white row: a discount icon, a text column
 * and a forward arrow. Tapping anywhere on the row calls onClick. When applied is false the column
 * shows only the title. When it is true, the column also shows a checkmark line that formats the
 * discount text into a string resource, plus Change and Delete buttons that call onChangeClick and
 * onRemoveClick. The preview renders both states one above the other.
 */
package com.evmerel.now.basket.cart.layouts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R

@Composable
fun DiscountBar(
    discount: String,
    applied: Boolean,
    onClick: () -> Unit,
    onChangeClick: () -> Unit,
    onRemoveClick: () -> Unit,
) {
    // The order of the modifiers matters here. The white fill and the click area come before the
    // 20dp vertical padding, so both cover the padded band as well as the content. Moving padding
    // earlier would leave a band that is neither drawn nor clickable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .drawBehind {
                drawRect(EvmerelColors.white)
            }
            .clickable {
                onClick()
            }
            .padding(vertical = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Color.Unspecified keeps the drawable's own colors instead of tinting it with the content
        // color.
        Icon(
            painter = painterResource(id = R.drawable.ic_basket_discount),
            contentDescription = stringResource(R.string.basket_discount_icon_content_description),
            modifier = Modifier.padding(start = 16.dp),
            tint = Color.Unspecified,
        )

        // weight(1f) gives this column all width left over after the two icons, which pushes the
        // arrow icon to the row's end edge.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 5.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.btn_text_discount_cart),
                modifier = Modifier.padding(bottom = 7.dp),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.H5
            )
            // Only the applied state adds the info line and action buttons, so the row grows
            // taller when a discount is applied.
            if (applied) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_green_bg_checkmark),
                            contentDescription = "",
                            modifier = Modifier.padding(top = 3.dp, end = 3.dp),
                            tint = Color.Unspecified,
                        )
                        // The discount argument is passed as a format argument to the string
                        // resource, so whatever text the caller supplies appears inside the
                        // localized sentence.
                        Text(
                            text = stringResource(
                                R.string.basket_discount_code_applied_info,
                                discount
                            ),
                            color = EvmerelColors.darkest,
                            style = EvmerelTypography.H7
                        )
                    }
                    // Padding on an empty Spacer gives it an 8dp height. Together with the button
                    // row's 16dp top padding, this puts 24dp between the info line and the
                    // buttons.
                    Spacer(modifier = Modifier.padding(bottom = 8.dp))
                }
                Row(
                    modifier = Modifier
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                     // Each button handles its own tap, so pressing Change triggers only
                     // onChangeClick and not the row's onClick.
                     Button(
                        onClick = onChangeClick,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = EvmerelColors.white,
                            contentColor = EvmerelColors.darkest,
                        ),
                        border = BorderStroke(0.5.dp, EvmerelColors.light),
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp ),
                        content = {
                            Text(text = stringResource(id = R.string.btn_text_change), style = EvmerelTypography.H6)
                        }
                    )

                     // The 10dp start padding separates Delete from Change. Its styling otherwise
                     // matches the Change button.
                     Button(
                        onClick = onRemoveClick,
                        modifier = Modifier.padding(start = 10.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = EvmerelColors.white,
                            contentColor = EvmerelColors.darkest,
                        ),
                        border = BorderStroke(0.5.dp, EvmerelColors.light),
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp ),
                        content = {
                            Text(text = stringResource(id = R.string.btn_text_delete), style = EvmerelTypography.H6)
                        }
                    )
                }
            }
        }

        // Fixed at 16dp with top padding so it sits near the title line, since the row aligns its
        // children to the top.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_ARROW_FORWARD.id),
            contentDescription = stringResource(R.string.basket_discount_arrow_icon_content_description),
            modifier = Modifier
                .padding(top = 8.dp, end = 12.dp)
                .size(16.dp),
        )
    }
}

@EvmerelPreviewColumn
@Composable
private fun DiscountBarPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Shows the collapsed state. The trailing empty lambda fills the last parameter,
        // onRemoveClick.
        DiscountBar(
            discount = "Mavi - 20 TL İndirim Kuponu Uygulandı",
            applied = false,
            onClick = { },
            onChangeClick = { }) {
        }
        Spacer(Modifier.height(10.dp))
        // Shows the applied state with the same text, so the checkmark line and both buttons
        // appear below the first bar.
        DiscountBar(
            discount = "Mavi - 20 TL İndirim Kuponu Uygulandı",
            applied = true,
            onClick = { },
            onChangeClick = { }) {
        }
    }
}
