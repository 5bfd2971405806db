/*
 * Declares the alert placements, of which TOP is the only one.
 */
package com.evmerel.ui.enums

enum  class AlertPosition {
    TOP
}
