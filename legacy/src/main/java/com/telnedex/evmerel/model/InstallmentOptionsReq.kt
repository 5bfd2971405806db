package com.telnedex.evmerel.model

//{
//    "cardNo": "string",
//    "IsSameDayShipping": true,
//    "SameDayShippingSlot": 0,
//    "IsPickup": true,
//}

data class InstallmentOptionsReq(val cardNo: String,
                                 val IsSameDayShipping: Boolean,
                                 val SameDayShippingSlot: Int,
                                 val IsPickup: Boolean)
