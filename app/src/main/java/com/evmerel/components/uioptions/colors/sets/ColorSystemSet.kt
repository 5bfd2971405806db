/*
 * Names the four selectable color sets, each with a display label.
 */
package com.evmerel.components.uioptions.colors.sets

enum class ColorSystemSet(val text: String) {
    EVMEREL("Evmerel Color Set"),
    HORIZON("Horizon Color Set"),
    EVMEREL_NOW("Evmerel Now Color Set"),

    TEST_MODE("Test Mode")
}
