package com.telnedex.evmerel.now.ui.productDetail.imageGallery

/**
 * Log tag. It is private, so it can only be used from this file.
 */
private const val TAG = "ImageGalleryFragment"
