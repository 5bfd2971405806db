/*
 * Holds two shared composable lambdas. The first emits an 88 dp vertical spacer as a lazy-list
 * item. The second takes a content lambda and simply invokes it, adding no wrapper.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.address

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val myOrderDetailSpacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(88.dp))
}
val myOrderDetailShowDrawerLambda: @Composable (() -> Unit) -> Unit = {
    it()
}
