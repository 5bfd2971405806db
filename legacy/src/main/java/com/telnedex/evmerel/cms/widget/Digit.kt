package com.telnedex.evmerel.cms.widget

data class Digit(val digitChar: Char, val fullNumber: Int, val position: Int) {
    /**
     * Equality compares digitChar alone and ignores fullNumber and position.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Digit) return super.equals(other)
        return this.digitChar == other.digitChar
    }

    override fun hashCode(): Int = digitChar.hashCode()
}
