/*
 * Lists the four kinds of alert: info, warning, success and error.
 */
package com.evmerel.ui.enums

enum class AlertType {
    INFO, WARNING, SUCCESS, ERROR
}
