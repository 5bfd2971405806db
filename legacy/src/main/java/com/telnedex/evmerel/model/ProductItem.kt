package com.telnedex.evmerel.model

/** One product of a product list made from SKUs; its callers read only the list's success. */
class ProductItem
