package com.telnedex.evmerel.now.ui.products

/**
 * Private to this file, so other files here may reuse TAG.
 */
private val TAG: String = "AttributeAdapter"
