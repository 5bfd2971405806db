/*
 * Holds a single composable lambda that draws a bold back-arrow icon with a localized content
 * description and the darkest theme tint.
 */
package com.evmerel.now.product.listing.listing.screens

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.now.product.R

val backNavigationIcon: @Composable () -> Unit =
                    {
                        Icon(
                            painterResource(EvmerelIcons.BI_ARROW_BACK_BOLD.id),
                            stringResource(R.string.content_description_back_button),
                            tint = EvmerelColors.darkest
                        )
                    }
