/*
 * Two-state loading flag with no attached values.
 */
package com.evmerel.now.core.enums

enum class LoadingState {
    VISIBLE,
    HIDE
}
