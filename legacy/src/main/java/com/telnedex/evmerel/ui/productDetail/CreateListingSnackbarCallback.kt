/*
 * After a successful add-to-list result, shows a top snackbar on the product detail container with
 * a Turkish message naming the list, using the black and white color resources; errors show
 * nothing.
 */
package com.telnedex.evmerel.ui.productDetail

import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.utils.ext.showTopSnackBarWithIcon

class CreateListingSnackbarCallback(private val activity: ProductDetailNewActivity, private val listName: String) : (DataState) -> Unit {

    override fun invoke(dataState: DataState) {
        if (dataState is DataState.Success<*>) {
            val message = "Ürün \"" + listName + "\" listesine eklendi."
            activity.mBinding.llProductDetailContainer.showTopSnackBarWithIcon(activity.mBinding.llProductDetailContainer, message, R.color.code_black, R.color.white)
        } else if (dataState is DataState.Error) {

        }
    }

}
