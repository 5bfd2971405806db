/*
 * Pairs an optional name with an optional resId, both null by default.
 */
package com.telnedex.evmerel.model

data class UserListSuggestionNameModel(
    val name: String? = null,
    val resId: Int? = null
)
