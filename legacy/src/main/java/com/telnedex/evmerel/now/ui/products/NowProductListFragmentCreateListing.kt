/*
 * Two-argument callback taking a list name and id that shows the same top snackbar naming the
 * list. The id is not used, and mBinding must still be valid when it runs.
 */
package com.telnedex.evmerel.now.ui.products

import com.telnedex.evmerel.R
import com.telnedex.evmerel.utils.ext.showTopSnackBarWithIcon

internal class NowProductListFragmentCreateListing(private val fragment: NowProductListFragment) : Function2<String, Int, Unit> {
    override fun invoke(listName: String, id: Int) {
        fragment.mBinding.llProductListContainer.showTopSnackBarWithIcon(
            fragment.mBinding.llProductListContainer,
            "Ürün \"$listName\" listesine eklendi.",
            R.color.dgNiagara,
            R.color.dgWhite
        )
    }
}
