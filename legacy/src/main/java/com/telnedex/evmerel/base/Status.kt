/*
 * Lists the four states a Resource can carry, each set by one factory.
 */
package com.telnedex.evmerel.base

enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    EMPTY
}
