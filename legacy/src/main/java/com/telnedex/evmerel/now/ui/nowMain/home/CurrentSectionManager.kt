package com.telnedex.evmerel.now.ui.nowMain.home

import com.telnedex.evmerel.now.model.Section

/**
 * The sections of the Now store and the one the user is in, shared by the Now screens.
 */
object CurrentSectionManager {

    const val APARTMENT_SECTION_ID = 1

    var sections: List<Section>? = null

    var currentSection: Section? = null

    /** Whether the current section is among the listed sections. */
    var isFav: Boolean = false

    /**
     * Makes the listed section with that id current; with no such listed section, a section of
     * just that id.
     */
    fun setCurrentSectionWithId(id: Int) {
        currentSection = sections?.firstOrNull { it.id == id } ?: Section(id = id)
    }
}
