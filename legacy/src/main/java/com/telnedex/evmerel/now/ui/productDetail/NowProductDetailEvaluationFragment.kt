package com.telnedex.evmerel.now.ui.productDetail

/**
 * Bundle keys for the selected image position and the image and opinion ids.
 */
const val SELECTED_IMAGE_POS = "selectetImagePos"
const val IMAGE_ID = "imageId"
const val OPINION_ID = "opinionId"
