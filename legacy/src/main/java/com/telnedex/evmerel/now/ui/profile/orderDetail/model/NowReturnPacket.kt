/*
 * Mutable holder pairing an address text with a return package, both null by default.
 */
package com.telnedex.evmerel.now.ui.profile.orderDetail.model

import com.telnedex.evmerel.model.ReturnPackage

data class NowReturnPacket(

    var address: String? = null,
    var returnPacket: ReturnPackage? = null
)
