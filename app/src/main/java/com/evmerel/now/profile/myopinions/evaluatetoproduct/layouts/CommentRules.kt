package com.evmerel.now.profile.myopinions.evaluatetoproduct.layouts

import androidx.compose.runtime.Composable
import com.evmerel.now.core.ui.sheet.BaseSheet

/** The comment rules page in a sheet; closing it calls shown, which toggles the caller's flag. */
@Composable
fun CommentRules(shown: () -> Unit) {
    BaseSheet(onDismiss = shown, content = commentRulesSheetContent)
}
