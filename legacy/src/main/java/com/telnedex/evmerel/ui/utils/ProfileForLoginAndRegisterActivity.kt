package com.telnedex.evmerel.ui.utils

import android.os.Bundle
import com.telnedex.evmerel.helper.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * The main screen opened for a guest who must sign in first, such as after tapping a favourite.
 * Login/register is laid over it once, on first creation; a signed-in user just sees the main
 * screen.
 */
@AndroidEntryPoint
class ProfileForLoginAndRegisterActivity : Hilt_ProfileForLoginAndRegisterActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null && clientPreferences.user == null) {
            NavigationHelper.getInstance().startLoginRegisterDirect(supportFragmentManager, true, null)
        }
    }
}
