/*
 * Shows the user-information screen as two tabs, where tab 0 loads the profile-editing content and
 * tab 1 the address list into the activity's fragment manager through NavigationHelper. onCreate
 * inflates the binding, sets up the toolbar, adds the tabs, registers the tab listener and then
 * selects the first tab so that content appears on start.
 */
package com.telnedex.evmerel.ui.membership

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityUserInformationBinding
import com.telnedex.evmerel.databinding.ToolbarbaseBinding
import com.telnedex.evmerel.helper.NavigationHelper
import com.telnedex.evmerel.utils.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserInformationActivity : Hilt_UserInformationActivity(){
    /**
     * Set in onCreate; toolBarBinding reads through it, so touching either before onCreate throws.
     */
    private lateinit var mBinding: ActivityUserInformationBinding
    val toolBarBinding: ToolbarbaseBinding
        get() = mBinding.userInformationToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_information)
        // Blanks the left-aligned title so only the centered one shows.
        mBinding.userInformationToolbar.tvPageTitle.text = ""
        mBinding.userInformationToolbar.tvPageTitleCentral.text = getString(R.string.title_text_user_information)

        mBinding.userInformationToolbar.tvPageTitleCentral.visibility = View.VISIBLE
        mBinding.userInformationToolbar.ivBack.setOnClickListener { onBackPressed() }
        mBinding.tlPagerIndicator.addTab(mBinding.tlPagerIndicator.newTab().setText(getString(R.string.title_text_user_information)))
        mBinding.tlPagerIndicator.addTab(mBinding.tlPagerIndicator.newTab().setText(R.string.title_addresses_user_information))

        mBinding.tlPagerIndicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        NavigationHelper.getInstance().startUserInformationUpdateDirect(supportFragmentManager)
                    }
                    1 -> {
                        NavigationHelper.getInstance().startMyAddresesDirect(supportFragmentManager)
                        // The keyboard is hidden only when addresses is reached by a new
                        // selection, not on reselection.
                        KeyboardUtils.hideKeyboard(this@UserInformationActivity,mBinding.flUserInformationContent)
                    }
                }

            }

            // Nothing to undo here; the next tab's handler loads its own content.
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Reselecting reloads the same content, and this path also handles the initial
            // selection below.
            override fun onTabReselected(tab: TabLayout.Tab) {

                when (tab.position) {
                    0 -> NavigationHelper.getInstance().startUserInformationUpdateDirect(supportFragmentManager)

                    1 -> {
                        NavigationHelper.getInstance().startMyAddresesDirect(supportFragmentManager)
                    }
                }
            }
        })
        // addTab already selected tab 0 before the listener was attached, so this select() fires
        // onTabReselected rather than onTabSelected, which loads the first tab's content.
        mBinding.tlPagerIndicator.getTabAt(0)!!.select()
    }

}
