package com.evmerel.product.presentation.detail.productdetail.layouts

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A gap of this size in a Column or a Row (square, so it spaces along either axis). */
@Composable
fun Dp.Space() = Spacer(modifier = Modifier.size(this))
