/*
 * Groups order items under one status key and that status's display text.
 */
package com.evmerel.profile.domain.myorders.model

data class GroupedItemsByStatus(
    val itemStatusKey: String?,
    val itemStatusKeyText: String?,
    val items: List<Items>?
)
