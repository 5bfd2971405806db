/*
 * Declares only a private TAG string constant, visible inside this file alone.
 */
package com.telnedex.evmerel.ui.productDetail

private const val TAG = "ProductDetailNewActivit"
