/*
 * Shows caller content in a bottom drawer with a small header, no right icon button and the
 * default layout. Dismissal is forwarded unchanged to onDismiss.
 */
package com.evmerel.now.shared.feature.address

import androidx.compose.runtime.Composable

import com.evmerel.components.items.bottomsheet.BottomSheetLayout
import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet

@Composable
internal fun NeedAddressBottomSheet(
    content: @Composable (() -> Unit) -> Unit,
    onDismiss: () -> Unit,
) {

    // The header is shown even though its title text is empty.
    EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
        headerTitle = "",
        titleSize = BottomSheetTitleSize.SMALL,
        isRightIconButtonRequired = false,
        bottomSheetType = BottomSheetLayout.DEFAULT,
        isHeaderRequired = true,
        // Opens the drawer as soon as it is composed
        requesterView = { block -> block() },
        onDismiss = onDismiss,
        content = content,
    )

}
