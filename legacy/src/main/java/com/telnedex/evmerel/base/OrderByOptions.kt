/*
 * Sort choices, each carrying an integer code from 1 to 7.
 */
package com.telnedex.evmerel.base

enum class OrderByOptions(val type: Int) {
    SUGGESTED(1),
    NEWEST(2),
    OLDEST(3),
    MOST_RATING(4),
    LEAST_RATING(5),
    MOST_LIKED(6),
    LEAST_LIKED(7)

}
