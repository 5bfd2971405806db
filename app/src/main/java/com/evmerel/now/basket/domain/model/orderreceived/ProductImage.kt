/*
 * Wraps a single nullable image string for a product.
 */
package com.evmerel.now.basket.domain.model.orderreceived

data class ProductImage (val image: String?)
