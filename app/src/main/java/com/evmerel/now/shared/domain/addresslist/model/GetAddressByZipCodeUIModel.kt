package com.evmerel.now.shared.domain.addresslist.model

import com.evmerel.now.core.EvmerelModel

/** The towns, city and district the backend knows for a zip code. */
data class GetAddressByZipCodeUIModel(val getAddressByZipCodeUIModel: ZipCodeUIModel?) : EvmerelModel()
