/*
 * Draws a read-only search bar: a rounded, filled pill holding a search icon and a hint text, with
 * no text input of its own. A tap anywhere on the pill calls the caller's onClick, so what a
 * search does is left to that callback.
 */
package com.evmerel.now.home.homepage.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.R
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography

@Composable
fun SearchLayout(
    onClick: () -> Unit
) {
    // Padding comes before clip and clickable, so the 16dp side margins stay outside the tap area.
    // The ripple is then clipped to the 24dp rounded shape.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(24.dp))
            .clickable { onClick() }
    ) {
        // The fill uses the same 24dp radius as the outer clip, so the background and the ripple
        // outline match. The 16dp and 13dp inner padding sets the bar's size around its content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(R.color.lighter),
                    shape = RoundedCornerShape(24.dp)
                )
                .padding(horizontal = 16.dp, vertical = 13.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // This border wraps only the icon and text, not the whole bar.
            Row(
                modifier = Modifier.border(
                    0.5.dp,
                    colorResource(R.color.lighter)
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(id = EvmerelIcons.BI_SEARCH_BOLD.id),
                    contentDescription = stringResource(id = com.evmerel.now.home.R.string.icon_description_search),
                    modifier = Modifier.size(20.dp)
                )
                // This is fixed hint text from resources, not an editable field. The 8dp start
                // padding separates it from the icon.
                Text(
                    text = stringResource(id = com.evmerel.now.home.R.string.hint_search),
                    modifier = Modifier.padding(start = 8.dp, top = 1.dp, bottom = 1.dp),
                    color = colorResource(R.color.darker),
                    style = EvmerelTypography.p16
                )
            }
        }

    }
}
