package com.evmerel.profile.domain.myorders.model

import com.evmerel.core.EvmerelModel

/** The answer to changing an order's delivery address: only the message and status of the reply. */
class OrderShippingResult : EvmerelModel()
