package com.telnedex.evmerel.repository.model

/**
 * A past search as the search screen keeps it: the text, the link it opened (if any) and its kind.
 */
data class SearchHistoryItem(
    var title: String? = null,
    var url: String? = null,
    var type: String? = null
)
