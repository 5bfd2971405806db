/*
 * Names six bottom sheet kinds; no values or behavior are attached.
 */
package com.evmerel.now.shared.domain.addresslist.enums

enum class BottomSheetType {
    SHEET_TYPE_ADDRESS_NEED,
    SHEET_TYPE_PICK_ADDRESS,
    SHEET_TYPE_ADDRESS_DETAIL,
    SHEET_TYPE_ADDRESS_LIST,
    SHEET_TYPE_EMPTY,
    SHEET_TYPE_CONTINUE
}
