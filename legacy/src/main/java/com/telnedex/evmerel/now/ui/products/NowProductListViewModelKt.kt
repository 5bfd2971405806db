/*
 * Declares a private log tag string, visible only within this file.
 */
package com.telnedex.evmerel.now.ui.products

private const val TAG = "ProductListViewModel"
