package com.evmerel.now.basket.cart.layouts.hopi

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Placeholder text of a field the user has to fill in.
 */
@Composable
internal fun required(text: String) = Text(text = text)
