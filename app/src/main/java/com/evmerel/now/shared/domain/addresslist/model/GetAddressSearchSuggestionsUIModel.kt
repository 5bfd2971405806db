package com.evmerel.now.shared.domain.addresslist.model

import com.evmerel.now.core.EvmerelModel

/** The raw suggestion rows of an address search; each row is read by position. */
data class GetAddressSearchSuggestionsUIModel(val getAddressSearchSuggestions: List<List<Any>>?) : EvmerelModel()
