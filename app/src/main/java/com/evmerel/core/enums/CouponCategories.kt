package com.evmerel.core.enums

/** Filters of the my-coupons list; category is the label shown on its chip. */
enum class CouponCategories(val category: String) {
    ALL("Tümü"),
    FOLLOWER_COUPONS("Takipçi Kuponları"),
    PRODUCT_COUPONS("Ürün Kuponları"),
}
