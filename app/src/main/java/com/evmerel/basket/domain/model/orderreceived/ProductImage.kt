/*
 * Wraps a single image string, which may be null.
 */
package com.evmerel.basket.domain.model.orderreceived

data class ProductImage(val image: String?)
