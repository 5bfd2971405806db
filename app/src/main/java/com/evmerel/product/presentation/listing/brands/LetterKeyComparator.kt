/*
 * Orders characters by their string form, except '#' compares as "Z1", so after 'Z'.
 */
package com.evmerel.product.presentation.listing.brands

class LetterKeyComparator : Comparator<Char> {
    override fun compare(a: Char, b: Char): Int {
        val aVal = if (a == '#') "Z1" else "$a"
        val bVal = if (b == '#') "Z1" else "$b"
        return aVal.compareTo(bVal)
    }
}
