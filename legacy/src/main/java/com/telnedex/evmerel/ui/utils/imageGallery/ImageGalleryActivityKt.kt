/*
 * Holds a file-private log tag naming the gallery activity.
 */
package com.telnedex.evmerel.ui.utils.imageGallery

private const val TAG = "ImageGalleryActivity"
