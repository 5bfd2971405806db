/*
 * Declares a tag constant that is private to this file.
 */
package com.telnedex.evmerel.ui.favorites.userFavorites

private const val TAG = "FavoriteProductAdapter"
