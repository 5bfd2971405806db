/*
 * Function from a list name to a top snackbar on the product list container that names the list.
 * It reads mBinding, so it must run while the fragment's view exists.
 */
package com.telnedex.evmerel.now.ui.products

import com.telnedex.evmerel.R
import com.telnedex.evmerel.utils.ext.showTopSnackBarWithIcon

internal class NowProductListFragmentAddingDialog(private val fragment: NowProductListFragment) : Function1<String, Unit> {
    override fun invoke(listName: String) {
        fragment.mBinding.llProductListContainer.showTopSnackBarWithIcon(
            fragment.mBinding.llProductListContainer,
            "Ürün \"$listName\" listesine eklendi.",
            R.color.dgNiagara,
            R.color.dgWhite
        )
    }
}
