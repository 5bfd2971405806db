/*
 * Forwards the uri to handleDeeplink and treats a null isLogin as logged out.
 */
package com.evmerel.now.nowmain

import android.net.Uri

internal suspend fun MainActivityNow.handleDeeplinkWhenLoggedIn(data: Uri) {
    handleDeeplink(data, viewModel.viewState.value.isLogin == true)
}
