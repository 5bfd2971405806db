package com.telnedex.evmerel.ui.productDetail

import androidx.fragment.app.DialogFragment

/**
 * The change-address tap of the "not found in this area" sheet: finishes the product detail, so
 * the address can be picked again, and dismisses the sheet that sheet() gives, if any.
 */
internal class ProductDetailNotFoundListener(
    private val activity: ProductDetailNewActivity,
    private val sheet: () -> DialogFragment?
) : () -> Unit {
    override fun invoke() {
        activity.finish()
        sheet()?.dismiss()
    }
}
