package com.telnedex.evmerel.ui.productList

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.AddProductToUserListRequest
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.userListsResponse.UserListProductDetail
import com.telnedex.evmerel.utils.ext.showTopSnackBarWithIcon

/**
 * The new list (its id is the Int argument) gets the products. The snackbar shows only the list name.
 */
internal fun CreateListingListener(activity: ProductListNewActivity, productIds: List<Int>) =
    { listName: String, listId: Int ->
        RestControllerFactory.getInstance().userFactory.addProductToFavoriteList(EvmerelApplication.getClientPreferences().user?.guid,
            AddProductToUserListRequest(productIds.toTypedArray(), listId)).enqueue(object : NetworkCallback<BaseModel<List<UserListProductDetail>>>() {})
        activity.mBinding.llProductListContainer.showTopSnackBarWithIcon(
            activity.mBinding.llProductListContainer,
            "Ürün \"$listName\" listesine eklendi.",
            R.color.dgNiagara,
            R.color.dgWhite
        )
        Unit // Return type Unit
    }
