package com.evmerel.now.product.productdetail.webviewDialog

import com.evmerel.now.core.ui.state.UIAction

/** The web view page sends no actions: its view model ignores them. */
interface WebViewDialogScreenAction : UIAction
