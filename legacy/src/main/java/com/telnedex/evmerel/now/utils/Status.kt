/*
 * The three states a Resource can carry: success, error, or loading.
 */
package com.telnedex.evmerel.now.utils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
