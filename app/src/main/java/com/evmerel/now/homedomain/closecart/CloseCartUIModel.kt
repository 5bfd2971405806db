package com.evmerel.now.homedomain.closecart

import com.evmerel.now.core.EvmerelModel

/** Marks that the Now cart was closed; the response body is not used. */
class CloseCartUIModel : EvmerelModel()
