/*
 * Supplies two reusable composable lambdas for the campaign info detail screen: a back arrow icon
 * in the primary foreground color, and the label for the button that leads to the products.
 */
package com.evmerel.product.presentation.detail.productdetail.campaignInfos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.presentation.R

/**
 * Each lambda is an object-level val, built once and reused across recompositions.
 */
internal object ComposableSingletonsCampaignInfoDetailScreenKt {
  /**
   * Back arrow icon used in 'CampaignInfoDetailScreen'.
   */
  @Suppress("UNCHECKED_CAST")
  internal val backIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(1229236045, false, @Composable {
      // A null contentDescription marks the arrow as decorative, so screen readers skip it.
      Icon(painter = painterResource(id = EvmerelIcons.BI_ARROW_BACK_BOLD.id), contentDescription = null,
          tint = EvmerelComponent.foregroundDefaultColors.primary)
  }) as Function2<Composer, Int, Unit>

  /**
   * Button content of 'CampaignInfoDetailScreen' leading to the products.
   */
  @Suppress("UNCHECKED_CAST")
  internal val goToProductsButtonText: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(-117163534, false, @Composable { _: RowScope ->
      Text(text = stringResource(id = R.string.text_go_to_products), style = EvmerelTypography.h5)
  }) as Function3<RowScope, Composer, Int, Unit>
}
