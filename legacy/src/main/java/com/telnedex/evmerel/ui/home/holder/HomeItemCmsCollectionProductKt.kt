/*
 * Declares only a file-private tag string for this package.
 */
package com.telnedex.evmerel.ui.home.holder

private val TAG = "HomeItemCmsCollectionPr"
