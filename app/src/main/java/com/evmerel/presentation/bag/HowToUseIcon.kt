package com.evmerel.presentation.bag

import com.evmerel.components.uioptions.EvmerelIcons

/**
 * Declaration order is the step order: fromIndex maps index 0 to STEP_1, so reordering entries
 * changes which icon each step shows.
 */
enum class HowToUseIcon(val iconResId: Int) {
    STEP_1(EvmerelIcons.BI_HAND_TAG_MEDIUM.id),
    STEP_2(EvmerelIcons.BI_COUPON_LIGHT.id),
    STEP_3(EvmerelIcons.BI_SHOP_ICON.id);

    companion object {
        // Falls back to the store icon for indexes outside the defined steps
        fun fromIndex(index: Int): Int = entries.getOrNull(index)?.iconResId ?: EvmerelIcons.BI_ORDER_STORE_BOLD.id
    }
}
