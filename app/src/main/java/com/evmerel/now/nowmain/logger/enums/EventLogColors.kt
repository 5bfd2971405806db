/*
 * Maps five event-log color choices to a stored index and a Compose theme color.
 */
package com.evmerel.now.nowmain.logger.enums

import androidx.compose.ui.graphics.Color
import com.evmerel.components.uioptions.EvmerelColors

/**
 * Each index equals the entry's ordinal.
 */
enum class EventLogColors(val index: Int, val color: Color) {
    BLUE(0, EvmerelColors.veryPeri),
    RED(1, EvmerelColors.cinnabar),
    ORANGE(2, EvmerelColors.hopiOrange),
    BLACK(3, EvmerelColors.darkest),
    GREEN(4, EvmerelColors.bnGreen)
}
