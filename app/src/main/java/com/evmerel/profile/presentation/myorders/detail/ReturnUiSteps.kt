/*
 * Enumerates the six steps of the return flow, and find turns a step number back into a step.
 */
package com.evmerel.profile.presentation.myorders.detail

enum class ReturnUiSteps(step: Int) {
    STEP_SELECT_PRODUCTS(0),
    STEP_SHOW_CHANGE_INFO(1),
    STEP_SELECT_RETURN_TYPE(2),
    STEP_INVOICE_MESSAGE(3),
    STEP_ENTER_BANK_INFO(4),
    STEP_FINISHED(5);

    companion object {
        /**
         * Maps only 0 to 3 onto four steps, so find(1) gives STEP_SELECT_RETURN_TYPE; any other
         * number falls back to STEP_SELECT_PRODUCTS.
         */
        fun find(step: Int) =
            when (step) {
                0 -> STEP_SELECT_PRODUCTS
                1 -> STEP_SELECT_RETURN_TYPE
                2 -> STEP_ENTER_BANK_INFO
                3 -> STEP_FINISHED
                else -> STEP_SELECT_PRODUCTS
            }
    }
}
