/*
 * Shows ProfileFragment on an activity of its own: onCreate sets up the data-bound layout and
 * passes a new ProfileFragment and the flContent container's id to replaceFragment. A back press
 * runs the default handling and then finish().
 */
package com.telnedex.evmerel.ui.productDetail.detailLogin

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityLoginBeforeFavoriteBinding
import com.telnedex.evmerel.ui.membership.ProfileFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginBeforeFavoriteActivity : Hilt_LoginBeforeFavoriteActivity() {
    private lateinit var mBinding: ActivityLoginBeforeFavoriteBinding

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_before_favorite)
        // Setting the lifecycle owner lets LiveData bound in the layout follow this activity's
        // lifecycle.
        mBinding.lifecycleOwner = this

        replaceFragment(ProfileFragment(), mBinding.flContent.id)
    }
}
