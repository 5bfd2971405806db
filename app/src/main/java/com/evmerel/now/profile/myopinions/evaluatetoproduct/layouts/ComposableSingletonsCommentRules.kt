package com.evmerel.now.profile.myopinions.evaluatetoproduct.layouts

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.evmerel.now.core.enums.WebViewUrl
import com.evmerel.now.shared.feature.webview.WebViewScreen

// Sheet content that shows the comment rules page
internal val commentRulesSheetContent: @Composable ColumnScope.() -> Unit = { 
        WebViewScreen(url = WebViewUrl.CommentRules.url)
    }
