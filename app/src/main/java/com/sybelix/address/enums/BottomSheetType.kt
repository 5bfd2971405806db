/*
 * Enumerates bottom sheet kinds, each holding a type string equal to its name.
 */
package com.sybelix.address.enums

enum class BottomSheetType(val type: String) {
    NONE("NONE"), ADDRESS_ADD("ADDRESS_ADD"), ADDRESS_UPDATE("ADDRESS_UPDATE"),
    ADDRESS_DELETE("ADDRESS_DELETE"), CITY("CITY"), DISTRICT("DISTRICT"), TOWN("TOWN")

}
