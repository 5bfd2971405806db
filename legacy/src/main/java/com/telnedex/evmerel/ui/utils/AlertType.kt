/*
 * Alert kinds that pick the background colour in showEvmerelSnackBar.
 */
package com.telnedex.evmerel.ui.utils

enum class AlertType {
    WARNING, ERROR, SUCCESS,
}
