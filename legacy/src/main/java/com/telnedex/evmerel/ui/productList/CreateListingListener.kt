package com.telnedex.evmerel.ui.productList

import com.telnedex.evmerel.R
import com.telnedex.evmerel.utils.ext.showTopSnackBarWithIcon

/**
 * The Int argument is ignored. The snackbar shows only the list name.
 */
internal fun CreateListingListener(activity: ProductListNewActivity) =
    { listName: String, _: Int ->
        activity.mBinding.llProductListContainer.showTopSnackBarWithIcon(
            activity.mBinding.llProductListContainer,
            "Ürün \"$listName\" listesine eklendi.",
            R.color.dgNiagara,
            R.color.dgWhite
        )
        Unit // Return type Unit
    }
