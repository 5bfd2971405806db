package com.evmerel.now.shared.domain.addresslist.model

import com.evmerel.now.core.EvmerelModel

/** Marks that a new address was saved; the response body is not used. */
class InsertEvmerelNowAddressUIModel : EvmerelModel()
