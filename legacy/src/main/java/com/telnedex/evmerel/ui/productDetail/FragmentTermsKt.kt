/*
 * Declares a file-private log tag string named after the terms fragment.
 */
package com.telnedex.evmerel.ui.productDetail

private const val TAG = "FragmentTerms"
