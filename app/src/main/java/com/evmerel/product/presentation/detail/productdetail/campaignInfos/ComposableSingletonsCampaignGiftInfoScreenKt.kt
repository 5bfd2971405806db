/*
 * Keeps a back arrow icon as a single composable lambda held on an object, tinted with the primary
 * foreground color.
 */
package com.evmerel.product.presentation.detail.productdetail.campaignInfos

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelIcons

internal object ComposableSingletonsCampaignGiftInfoScreenKt {
  /**
   * Back arrow icon used in 'CampaignGiftInfoScreen'.
   */
  @Suppress("UNCHECKED_CAST")
  internal val backIcon: Function2<Composer, Int, Unit> = composableLambdaInstance(1935267727, false, @Composable {
      // With a null contentDescription the icon is treated as decorative, so accessibility
      // services do not announce it.
      Icon(painter = painterResource(id = EvmerelIcons.BI_ARROW_BACK_BOLD.id), contentDescription = null,
          tint = EvmerelComponent.foregroundDefaultColors.primary)
  }) as Function2<Composer, Int, Unit>
}
