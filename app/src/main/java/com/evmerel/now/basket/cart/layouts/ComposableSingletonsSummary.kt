/*
 * Exposes the parameterless AlternateInfo composable under the SameItemSwitch name for the
 * summary.
 */
package com.evmerel.now.basket.cart.layouts

import androidx.compose.runtime.Composable

@Composable
fun SameItemSwitch() {
    AlternateInfo()
}
