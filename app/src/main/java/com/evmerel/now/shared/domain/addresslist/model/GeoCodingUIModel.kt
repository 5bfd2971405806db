package com.evmerel.now.shared.domain.addresslist.model

import android.location.Address
import com.evmerel.now.core.EvmerelModel

/** The address found for a coordinate by reverse geocoding. */
data class GeoCodingUIModel(val address: Address) : EvmerelModel()
