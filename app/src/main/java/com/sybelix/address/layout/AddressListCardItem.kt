/*
 * Renders one address as a swipeable card with a title, a location line, a contact line and an
 * options menu for change and remove. Swipe-delete and both menu items report through the single
 * onClicked callback as a BottomSheetType type string, so the caller picks the sheet to open.
 * After layout the card measures its own height and passes it back to SwipeContainer through
 * contentWidth, so the swipe area matches the card. Whether the menu is open is local state,
 * closed by each item click and by dismissal.
 */
package com.sybelix.address.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.SwipeContainer
import com.evmerel.components.utils.safeGet
import com.evmerel.session.model.Address
import com.sybelix.address.enums.BottomSheetType

/**
 * address may be null; each field is handed to safeGet as a nullable value, so the card still
 * composes when the whole address is missing.
 */
@Composable
fun AddressListCardItem(
    address: Address?,
    onClicked: (bottomSheetType: String) -> Unit
) {
    // Holds the measured card height despite its name; it starts at 0.dp, so SwipeContainer first
    // gets height 0 until onGloballyPositioned writes the real height and triggers recomposition.
    var contentWidth by remember { mutableStateOf(0.dp) }

    // Read during composition because the onGloballyPositioned callback is not a composable scope;
    // for example, 300 px at density 2.0 becomes 150.dp.
    val density = LocalDensity.current

    // onDelete sends the same ADDRESS_DELETE string as the menu's remove item, so the caller
    // cannot tell a swipe from a menu tap.
    SwipeContainer(
        address,
        onDelete = {
            onClicked(BottomSheetType.ADDRESS_DELETE.type)
        },
        height = contentWidth
    ) {
        // background comes before padding, so the white fill also covers the 16.dp side insets,
        // and the measured height includes every spacer in this Column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(EvmerelColors.white)
                .padding(horizontal = 16.dp)
                .onGloballyPositioned { coordinates ->
                    contentWidth = with(density) {
                        coordinates.size.height.toDp()
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(
                modifier = Modifier
                    .size(8.dp)
                    .fillMaxWidth(),
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the description whatever width is left after the fixed 80.dp
                // options box, so long text wraps instead of pushing the button off the card.
                Text(
                    modifier = Modifier.weight(1f),
                    text = safeGet(address?.addressDescription),
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.h5,
                )
                // Address Options
                var showMenu by remember { mutableStateOf(false) }

                // The DropdownMenu is placed relative to this box, so the menu opens near the
                // options button.
                Box (
                    modifier = Modifier.width(80.dp),
                    contentAlignment = Alignment.TopStart
                ){
                    // CenterEnd inside the 80.dp box pushes the 32.dp circle to the right edge of
                    // the row.
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .background(EvmerelColors.lightest, shape = CircleShape)
                            .align(Alignment.CenterEnd),
                        contentAlignment = Alignment.Center
                    ) {
                        // Only the 26.dp icon is clickable, so a tap on the circle's outer 3.dp
                        // ring does not open the menu.
                        Icon(
                            modifier = Modifier
                                .size(26.dp)
                                .clickable {
                                    showMenu = true
                                }
                                .align(Alignment.Center),
                            painter = painterResource(id = EvmerelIcons.BI_OPTIONS_LIGHT.id),
                            contentDescription = null,
                            tint = EvmerelComponent.foregroundDefaultColors.primary
                        )
                    }

                    // The menu is shown only while showMenu is true; dismissing it, for example by
                    // tapping outside, just resets the flag and never calls onClicked.
                    DropdownMenu(
                        modifier = Modifier
                            .background(EvmerelColors.white)
                            .border(
                                width = 0.5.dp,
                                color = EvmerelColors.dark,
                            ),
                        expanded = showMenu,
                        onDismissRequest = { showMenu = false }
                    ) {
                        // showMenu is cleared before onClicked runs, so the menu does not stay
                        // open behind the sheet the caller opens.
                        DropdownMenuItem(
                            onClick = {
                                showMenu = false
                                onClicked(BottomSheetType.ADDRESS_UPDATE.type)
                            },
                            text = {
                                Text(
                                    text = AppLocalizer.current.BTN_CHANGE,
                                    style = EvmerelTypography.p14E,
                                    color = EvmerelComponent.foregroundDefaultColors.primary
                                )
                            }
                        )

                        DropdownMenuItem(
                            onClick = {
                                showMenu = false
                                onClicked(BottomSheetType.ADDRESS_DELETE.type)
                            },
                            text = {
                                Text(
                                    text = AppLocalizer.current.BTN_REMOVE,
                                    style = EvmerelTypography.p14E,
                                    color = EvmerelComponent.foregroundDefaultColors.primary
                                )
                            }
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.size(12.dp))
            // Reads as "HomeTown District/City"; the 32.dp end inset and the two-line cap with an
            // ellipsis keep long place names from stretching the card.
            Text(
                modifier = Modifier.padding(end = 32.dp),
                text = "${safeGet(address?.homeTownName)} ${safeGet(address?.districtName)}/${safeGet(address?.cityName)}",
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p14,
            )
            Spacer(modifier = Modifier.size(8.dp))
            // This line has no maxLines, so a long name or phone wraps and makes the card taller,
            // which then changes the swipe height.
            Text(
                text = "${safeGet(address?.name)} - ${safeGet(address?.formattedPhone)}",
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p14,
            )

            // This bottom gap is part of the measured height, so the swipe area also covers it.
            Spacer(
                modifier = Modifier
                    .size(16.dp)
                    .fillMaxWidth(),
            )
        }
    }
}
