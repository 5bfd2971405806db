package com.evmerel.now.profile.myopinions.evaluatetoproduct.layouts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.profile.R

// Hint text shown in the add-comment field
internal val addCommentHintText: @Composable () -> Unit = { 
        Text(text = stringResource(R.string.my_opinions_rate_product_add_comment_hint), color = EvmerelColors.darker, style = EvmerelTypography.p14)
    }
