package com.telnedex.evmerel.ui.productList

import com.telnedex.evmerel.R
import com.telnedex.evmerel.utils.ext.showTopSnackBarWithIcon

// Shows a snackbar once the product has been added to the chosen list
internal fun AddingDialogListener(activity: ProductListNewActivity) =
    { it: String ->
        activity.mBinding.llProductListContainer.showTopSnackBarWithIcon(
            activity.mBinding.llProductListContainer,
            "Ürün \"$it\" listesine eklendi.",
            R.color.dgNiagara,
            R.color.dgWhite
        )
        Unit // Return type Unit
    }
