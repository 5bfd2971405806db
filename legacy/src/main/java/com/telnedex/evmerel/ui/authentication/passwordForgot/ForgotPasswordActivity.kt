/*
 * Hosts the forgot-password flow by inflating its data-bound layout, making itself the binding's
 * lifecycle owner and then having NavigationHelper place the forgot-password screen in
 * supportFragmentManager. onEvent receives EventBus events and matches them by their string form.
 */
package com.telnedex.evmerel.ui.authentication.passwordForgot

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityForgotPasswordBinding
import com.telnedex.evmerel.helper.NavigationHelper

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {
    private lateinit var mBinding: ActivityForgotPasswordBinding
    var EVENT_PASSWORD_SUCCESS_CHANGE_TITLE = "EVENT_PASSWORD_SUCCESS_CHANGE_TITLE"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        mBinding.lifecycleOwner = this
        // The content view and binding are set up first, so that the container for the fragment
        // transaction exists.
        NavigationHelper.getInstance().startForgotPasswordDirect(supportFragmentManager)
    }

    @Subscribe
    override fun onEvent(event: Any) {
        if (EVENT_PASSWORD_SUCCESS_CHANGE_TITLE == event.toString()) {
        }
    }

}
