package com.evmerel.profile.presentation.savedcards

/**
 * Each value names one sheet; NONE means no sheet, not an unknown state.
 */
enum class SheetOpenType {
    /**
     * No sheet is open.
     */
    NONE,

    /**
     * The "Add new card" sheet is open.
     */
    ADD_NEW_CARD,

    /**
     * The "Delete card" sheet is open.
     */
    DELETE,

    /**
     * The "Masterpass PIN" sheet is open.
     */
    MASTERPASS_PIN,

    /**
     * The "Masterpass 3D" sheet is open.
     */
    MASTERPASS_3D,

    /**
     * The "Bank" sheet is open.
     */
    BANK
}
