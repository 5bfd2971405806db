/*
 * Holds one filter option with nullable fields; only isChecked is var, so selection changes in
 * place.
 */
package com.evmerel.product.domain.listing.filter

data class SubFilter(
    val parentId : Int?,
    val filterName : String?,
    val id : String?,
    var isChecked: Boolean?,
    val title : String?,



    val count : Int?

)
