/*
 * Renders a full-width, clickable cart bar with a leading drawable icon, a title, an optional
 * description with two buttons, and a trailing forward arrow. HopiBar holds no state of its own.
 * The caller passes in the texts and the showDescription flag, and taps come back through three
 * callbacks. What the bar shows changes only when the caller recomposes it with new values. The
 * private preview calls it with an empty title, so both preview variants exercise the fallback
 * title path.
 */
package com.evmerel.now.basket.cart.layouts

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.core.ui.ext.highlightedColorText

/**
 * Both previews render the same call, one in light mode and one in night mode. With
 * showDescription true, each shows the fallback title, the description and both buttons.
 */
@Preview("Hopi Bar Preview", showBackground = true, heightDp = 120)
@Preview("Hopi Bar Preview Dark", backgroundColor = 0x000000, showBackground = true, heightDp = 120, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun HopiBarPreview() {
    HopiBar(
        hopiTitle = "",
        hopiDescription = "Hopililere özel 200 TL ve üzeri alışverişte 40 Paracık kazan.",
        showDescription = true,
        onClick = {},
        onChangeClick = {},
        onRemoveClick = {}
    )
}

/**
 * Every interaction is forwarded to a callback. onClick is attached to the whole row, while the
 * two buttons report through onChangeClick and onRemoveClick.
 */
@Composable
fun HopiBar(
    hopiTitle: String,
    hopiDescription: String,
    showDescription: Boolean,
    onClick: () -> Unit,
    onChangeClick: () -> Unit,
    onRemoveClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .drawBehind {
                drawRect(
                    color = EvmerelColors.white
                )
            }
            .clickable { onClick() }
            .padding(vertical = 20.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(R.drawable.hopi),
            contentDescription = stringResource(R.string.basket_hopi_icon_content_description),
            modifier = Modifier.padding(start = 16.dp),
            tint = Color.Unspecified
        )

        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = 16.dp, end = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = if (hopiTitle.isEmpty()) {
                    highlightedColorText(
                        text = stringResource(id = R.string.btn_text_hopi_cart),
                        highlight = stringResource(id = R.string.btn_text_hopi_cart_highlighted),
                        color = EvmerelColors.hopiRed,
                    )
                } else {
                    AnnotatedString(hopiTitle)
                },
                modifier = Modifier
                    .padding(bottom = 4.dp),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.H5
            )

            // When showDescription is false, the description and both buttons are left out, and
            // the bar shows only its title.
            if (showDescription) {
                Text(
                    text = hopiDescription,
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.P14
                )

                Row(
                    modifier = Modifier.padding(top = 12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Button(
                        onClick = { onChangeClick() },
                        colors = ButtonDefaults.buttonColors(
                            containerColor = EvmerelColors.white,
                            contentColor = EvmerelColors.darkest
                        ),
                        border = BorderStroke(0.5.dp, EvmerelColors.light),
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
                    ) {
                        Text(text = "Değiştir")
                    }
                    Button(
                        onClick = { onRemoveClick() },
                        modifier = Modifier.padding(start = 10.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = EvmerelColors.white,
                            contentColor = EvmerelColors.darkest
                        ),
                        border = BorderStroke(0.5.dp, EvmerelColors.light),
                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
                    ) {
                        Text(text = "Kaldır")
                    }
                }
            }
        }

        Icon(
            painter = painterResource(EvmerelIcons.BI_ARROW_FORWARD.id),
            contentDescription = stringResource(R.string.basket_hopi_arrow_icon_content_description),
            modifier = Modifier
                .padding(top = 3.dp, end = 12.dp)
                .size(16.dp)
        )
    }
}
