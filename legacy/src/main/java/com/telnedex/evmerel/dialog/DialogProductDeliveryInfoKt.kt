/*
 * Holds a private tag string for code in this file.
 */
package com.telnedex.evmerel.dialog

private const val TAG = "DialogProductDeliveryIn"
