/*
 * Converts parsed autocomplete sections into lists for the UI: products become Product objects
 * through toProduct, while brands, categories and promotions become UIAutoCompleteItem rows tagged
 * with a fixed section label. Each converter builds a fresh ArrayList and returns it empty when
 * the section's data list is null.
 */
@file:JvmName("AutoCompleteResponseKt")

package com.telnedex.evmerel.model.primewidgets.autocomplete.response

import com.telnedex.evmerel.model.Product
import com.telnedex.evmerel.model.uimodel.autocomplete.UIAutoCompleteItem

fun  Products.toProductList(): ArrayList<Product> {
    var productList  = ArrayList<Product>()
    // A null data list yields an empty list rather than null, so callers can iterate without
    // checks.
    this.data?.let { list ->
        list.forEach{
            productList.add(
                it.toProduct()
            )
        }
    }
    return productList
}

fun  Brands.toUIAutoCompleteItems(): ArrayList<UIAutoCompleteItem> {
        var productList  = ArrayList<UIAutoCompleteItem>()
        this.data?.let { list ->
            list.forEach{
                // A null element still produces an item: the name falls back to an empty string
                // while code and url pass through as null.
                productList.add(
                    UIAutoCompleteItem(
                        it?.code,
                        it?.name ?: "",
                        "MARKA",
                        it?.url
                    )
                )
            }
        }
        return productList
    }

fun  Categories.toUIAutoCompleteItems(): ArrayList<UIAutoCompleteItem> {
        var productList  = ArrayList<UIAutoCompleteItem>()
        this.data?.let { list ->
            list.forEach{
                // Same mapping as for brands, differing only in the section label.
                productList.add(
                    UIAutoCompleteItem(
                        it?.code,
                        it?.name ?: "",
                        "KATEGORİ",
                        it?.url
                    )
                )
            }
        }
        return productList
    }

fun  Promotions.toUIAutoCompleteItems(): ArrayList<UIAutoCompleteItem> {
        var productList  = ArrayList<UIAutoCompleteItem>()
        this.data?.let { list ->
            list.forEach{
                // Same mapping again, with the promotion section label.
                productList.add(
                    UIAutoCompleteItem(
                        it?.code,
                        it?.name ?: "",
                        "KAMPANYA",
                        it?.url
                    )
                )
            }
        }
        return productList
    }
