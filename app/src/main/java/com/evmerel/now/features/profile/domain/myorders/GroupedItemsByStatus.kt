/*
 * Groups order items under one status key, with that key's text and an isOpinionActive flag.
 */
package com.evmerel.now.features.profile.domain.myorders

data class GroupedItemsByStatus(
    val itemStatusKey: String?,
    val itemStatusKeyText: String?,
    val isOpinionActive: Boolean?,
    val items: List<Items?>?
)
