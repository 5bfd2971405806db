/*
 * Names three loading states used in checkout presentation code.
 */
package com.evmerel.basket.presentation.checkout

enum class LoadingState() {
    LOADING,
    IDLE,
    FORCE_IDLE
}
