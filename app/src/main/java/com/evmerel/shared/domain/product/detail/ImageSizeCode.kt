package com.evmerel.shared.domain.product.detail

/**
 * Identifier for images size
 * purpose: load correct size image for correct usage situation
 */

enum class ImageSizeCode(val code: String) {
	/**
	 * Use code, not name, for the string form; they differ.
	 */
	ZOOM("size-zoom"),
	THUMB("size-thumb"),
	LISTING("size-listing"),
	MAIN("size-main"),
	SMALLIST("size-smallist")
}
