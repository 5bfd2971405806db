/*
 * Wraps the Material 3 ModalBottomSheet in a square-cornered sheet whose built-in drag handle is
 * removed and replaced by a small rounded divider at the top of the content column. Callers supply
 * the dismiss callback and the content. The content sits in a full-width, horizontally centred
 * column that is padded above the navigation bar and by 16 dp on the sides and bottom. The sheet
 * state and container colour can be overridden.
 */
package com.evmerel.now.core.ui.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    containerColor: Color = EvmerelColors.lightest,
    onDismiss: () -> Unit,
    content: @Composable (ColumnScope.() -> Unit)
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        shape = RectangleShape,
        containerColor = containerColor,
        dragHandle = {},
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .navigationBarsPadding()
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A bar 48 dp wide and 3 dp thick with 8 dp of space above it, drawn ahead of the
                // caller's content as the grab handle.
                HorizontalDivider(
                    modifier = Modifier
                        .width(48.dp)
                        .padding(top = 8.dp)
                        .clip(RoundedCornerShape(2.dp)),
                    thickness = 3.dp,
                    color = EvmerelColors.light
                )
                // Runs in the Column's scope, so callers can use ColumnScope modifiers such as
                // weight or align.
                content()
            }
        }
    )
}
