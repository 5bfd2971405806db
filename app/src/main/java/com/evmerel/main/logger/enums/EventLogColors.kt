/*
 * Pairs each event log color with an integer index, zero to four, and the palette color it draws
 * with.
 */
package com.evmerel.main.logger.enums

import androidx.compose.ui.graphics.Color
import com.evmerel.components.uioptions.EvmerelColors

enum class EventLogColors(val index: Int, val color: Color) {
    BLUE(0, EvmerelColors.veryPeri),
    RED(1, EvmerelColors.cinnabar),
    ORANGE(2, EvmerelColors.hopiOrange),
    BLACK(3, EvmerelColors.darkest),
    GREEN(4, EvmerelColors.bnGreen),
}
