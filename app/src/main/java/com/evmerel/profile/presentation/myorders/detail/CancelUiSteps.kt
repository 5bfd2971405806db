/*
 * Lists the cancel flow's three steps, numbered 0 to 2 in order.
 */
package com.evmerel.profile.presentation.myorders.detail

enum class CancelUiSteps(step: Int) {
    STEP_SELECT_PRODUCTS(0), STEP_APPROVE(1), STEP_CANCELED(2);

    companion object {
        /**
         * Turns a step number back into a step; any other number yields STEP_SELECT_PRODUCTS.
         */
        fun find(step: Int): CancelUiSteps {
            return when (step) {
                0 -> STEP_SELECT_PRODUCTS
                1 -> STEP_APPROVE
                2 -> STEP_CANCELED
                else -> STEP_SELECT_PRODUCTS
            }
        }
    }
}
