/*
 * Holds composable lambdas that take a LazyGridItemScope receiver, so each can be passed as the
 * content of a lazy grid item. Two of them draw identical 16 dp vertical spacers and one draws the
 * most-searched section heading. They are vars, so reassigning one changes what every later read
 * renders.
 */
package com.evmerel.product.presentation.search.searchnotfound

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelTypography

internal object ComposableSingletonsSearchNoFoundScreenKt {
  /**
   * Only a height is set, so inside a grid cell this adds a 16 dp vertical gap and nothing else.
   */
  internal var spacer16: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(
      modifier = Modifier.height(height = 16.dp)
    )
  }

  /**
   * Renders the same as spacer16.
   */
  internal var spacer16Second: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(
      modifier = Modifier.height(height = 16.dp)
    )
  }

  /**
   * The padding calls apply in order: 12 dp top and 16 dp bottom first, then 16 dp on each side.
   */
  internal var mostSearchedTitle: @Composable LazyGridItemScope.() -> Unit = {
    Text(
      text = "En Çok Arananlar",
      modifier = Modifier.padding(top = 12.dp, bottom = 16.dp).padding(horizontal = 16.dp),
      color = EvmerelComponent.foregroundDefaultColors.primary,
      style = EvmerelTypography.h3
    )
  }
}
