/*
 * Pairs a list of UIAutoCompleteItem with a list of Product; each list defaults to a fresh empty
 * ArrayList.
 */
package com.telnedex.evmerel.model.uimodel.autocomplete

import com.telnedex.evmerel.model.Product
import java.util.ArrayList

data class UIAutoCompleteResponse(
    var uiAutoCompleteItems: ArrayList<UIAutoCompleteItem> = arrayListOf(),
    var products: ArrayList<Product> = arrayListOf()
)
