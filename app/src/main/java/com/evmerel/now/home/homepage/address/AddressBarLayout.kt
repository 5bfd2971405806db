/*
 * Draws the home-page address bar: a rounded, shadowed row that reports taps through
 * needAddressFromAddressBar and shows either a two-part delivery banner or a prompt to set a
 * delivery location. Inside the row sits a pill button that TransparentModalSheet uses as its
 * requesterView. The sheet hands the pill a showBottomSheet callback and hands TitleClose a
 * hideBottomSheet callback, so opening and closing both go through the sheet. AnimatedTextSwitcher
 * runs inside the pill and flips between two labels on a timer, keeping its own state apart from
 * the caller's.
 */
package com.evmerel.now.home.homepage.address

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.core.ui.ext.isElementVisible
import com.evmerel.now.core.ui.sheet.TransparentModalSheet
import com.evmerel.now.home.R
import com.evmerel.now.shared.domain.addresslist.model.GetScheduledDeliveryInfoUIModel
import kotlinx.coroutines.delay

/**
 * The nullable Booleans are only ever compared with == true, so null behaves like false. color
 * fills the delivery-time pill, and a non-null brush replaces the row's white background.
 */
@Composable
fun AddressLayout(
    isAddressSelected: Boolean,
    model: GetScheduledDeliveryInfoUIModel?,
    isScheduled: Boolean?,
    districtName: String,
    homeTownName: String,
    canChangeAddress: Boolean,
    color: Color = EvmerelColors.black,
    brush: Brush? = null,
    hasDeliveryInfo: Boolean?,
    bannerFirst: String?,
    bannerSecond: String?,
    needAddressFromAddressBar: () -> Unit,
    onVisibilityChanged: (Boolean) -> Unit = {}

) {
    // Padding comes before shadow and background, so the 16/14 dp margin lies outside the card.
    // clip is placed after the backgrounds and before clickable, which keeps the press ripple
    // inside the 24 dp rounded shape.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 14.dp)
            .shadow(16.dp, shape = RoundedCornerShape(24.dp))
            .then(
                if (brush == null) {
                    // With no brush the card falls back to a plain white fill in the same rounded
                    // shape.
                    Modifier.background(EvmerelColors.white, RoundedCornerShape(24.dp))
                } else {
                    Modifier.background(brush, RoundedCornerShape(24.dp))
                }
            )
            .clip(RoundedCornerShape(24.dp))
            .clickable {
                // Taps on the row outside the pill land here. The pill has its own clickable with
                // separate rules.
                needAddressFromAddressBar.invoke()
            }
            .semantics { testTagsAsResourceId = true },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(
                id = EvmerelIcons.BI_LOCATION_BOLD.id
            ),
            contentDescription = "",
            modifier = Modifier
                .isElementVisible {
                    // The value reported by isElementVisible for this location icon is forwarded
                    // unchanged. The icon therefore stands in for the visibility of the whole bar.
                    onVisibilityChanged(it)
                }
                .padding(top = 0.dp, start = 16.dp, end = 8.dp)
                .size(20.dp),
            tint = EvmerelColors.cinnabar
        )
        // When hasDeliveryInfo is true, the two banner parts fill the dot_text_banner format in
        // order. For false or null, the fixed define_delivery_location prompt is shown instead.
        val text = if (hasDeliveryInfo == true)
            stringResource(
                R.string.dot_text_banner,
                bannerFirst.getSafe(),
                bannerSecond.getSafe()
            )
        else stringResource(R.string.define_delivery_location)
        // The pill is unweighted, so it is measured first. The remaining width is then split 7:1
        // between this text and the arrow. For example, 240 dp left gives the text at most 210 dp;
        // with fill = false it can be narrower, and anything longer is cut to one ellipsized line.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(7f, fill = false)
                .automationTag("addressTxt"),
            text = text,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = EvmerelTypography.h6
        )
        // Color.Unspecified draws the arrow with the drawable's own colors rather than a tint.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_ARROW_FORWARD.id),
            contentDescription = "",
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterVertically)
                .padding(end = 8.dp)
                .size(16.dp)
                .weight(weight = 1f, fill = false),
            tint = Color.Unspecified
        )

        // The sheet's content gets the same delivery model, scheduling flag and place names that
        // AddressLayout received, passed straight through.
        TransparentModalSheet(
            shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
            requesterView = { showBottomSheet ->
                Column(
                ) {
                    // The pill has a fixed 120 dp by 48 dp size, so the cycling labels cannot
                    // change the row's layout.
                    Box(
                        modifier = Modifier
                            .width(120.dp)
                            .background(
                                color,
                                shape = RoundedCornerShape(24.dp)
                            )
                            .height(48.dp)
                            .clip(RoundedCornerShape(24.dp))
                            .clickable {
                                // The sheet opens only when delivery info exists and the address
                                // is either selected or changeable. Otherwise a tap on the pill
                                // does nothing here.
                                if (hasDeliveryInfo == true && (isAddressSelected || canChangeAddress)) {
                                    showBottomSheet()
                                }
                            },
                        contentAlignment = Alignment.TopStart
                    ) {
                        Row(
                            modifier = Modifier.align(Alignment.Center),
                            verticalAlignment = Alignment.Top
                        ) {
                            Icon(
                                painterResource(EvmerelIcons.BI_CLOCK_BOLD.id),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(start = 12.dp)
                                    .height(16.dp)
                                    .width(16.dp)
                                    .align(Alignment.CenterVertically),
                                tint = EvmerelColors.white
                            )
                            // The label cycles on its own timer regardless of which branch of the
                            // text above is shown.
                            AnimatedTextSwitcher()
                        }
                    }
                }
            },
            header = { hideBottomSheet ->
                TitleClose(hideBottomSheet)
            },
            content = {
                DeliveryInfoBottomSheet(model, isScheduled, districtName, homeTownName)
            },
        )
    }
}

/**
 * The Box overlays the close icon at the start edge and the title centered across the full width.
 * This keeps the title centered on the sheet instead of being pushed right by the icon.
 */
@Composable
internal fun TitleClose(onClose: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelColors.white)
            .padding(top = 16.dp),
        contentAlignment = Alignment.TopStart
    )
    {
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            Icon(
                painterResource(EvmerelIcons.BI_CLOSE_LIGHT.id),
                contentDescription = stringResource(R.string.content_description_close_button),
                modifier = Modifier
                    .clickable {
                        // Inside AddressLayout, onClose is the hideBottomSheet callback supplied
                        // by TransparentModalSheet.
                        onClose.invoke()
                    }
                    .size(26.dp)
            )
        }
        Text(
            text = stringResource(R.string.text_delivery_time),
            modifier = Modifier.align(Alignment.Center),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h5
        )
    }
}

/**
 * showFirstText is remembered per call site. LaunchedEffect(Unit) starts the loop once and does
 * not restart it on recomposition. The loop stops only when the coroutine is cancelled, which
 * happens when this composable leaves composition while suspended in delay.
 */
@Composable
fun AnimatedTextSwitcher() {
    var showFirstText by remember { mutableStateOf(true) }

    LaunchedEffect(Unit) {
        while (true) {
            // Every 5000 ms the flag flips. The first label shows from 0 to 5 s, the second from 5
            // to 10 s, then the first again, and so on.
            delay(5000)
            showFirstText = !showFirstText
        }
    }

    // Crossfade fades between the two branches keyed by the Boolean. Both texts share identical
    // styling, so only the string visibly changes.
    Crossfade(
        targetState = showFirstText, label = ""
    ) {
        if (it) {
            Text(
                text = stringResource(R.string.text_delivery_time_info),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 8.dp, end = 24.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = EvmerelTypography.h6
            )
        } else {
            Text(
                text = stringResource(R.string.text_delivery_time_select),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 8.dp, end = 24.dp)
                ,
                color = Color.White,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = EvmerelTypography.h6
            )
        }
    }
}
