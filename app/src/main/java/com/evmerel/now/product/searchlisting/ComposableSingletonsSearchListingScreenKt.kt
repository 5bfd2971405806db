/*
 * Holds three fixed composable lambdas for the search listing screen: an empty body, a header that
 * shows TitleClose with the given callback as its close action, and a footer that shows OkButton
 * calling the given callback.
 */
package com.evmerel.now.product.searchlisting

import androidx.compose.runtime.Composable
import com.evmerel.now.product.productdetail.layouts.OkButton
import com.evmerel.now.product.productdetail.layouts.TitleClose

internal object ComposableSingletonsSearchListingScreenKt {
  internal val emptyContent: @Composable () -> Unit = @Composable {
  }

  internal val titleCloseHeader: @Composable (() -> Unit) -> Unit = @Composable {
    TitleClose(closeBottomSheet = it)
  }

  internal val okButtonFooter: @Composable (() -> Unit) -> Unit = @Composable {
    OkButton(onClicked = it)
  }
}
