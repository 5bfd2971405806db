/*
 * Launch chooser that greets the user and sends them to either the main experience or the Now
 * experience, logging an analytics click for each choice. Both normal routes pass the launching
 * intent's action, data, clip data and extras on to the target, then finish this screen. The first
 * Now tap instead opens a splash screen with a shared-element transition and leaves this activity
 * on the back stack.
 */
package com.telnedex.evmerel.now.ui.launch

import android.content.Intent
import android.os.Bundle
import android.view.Window
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import com.telnedex.evmerel.R
import com.telnedex.evmerel.databinding.ActivityLaunchBinding
import com.telnedex.evmerel.now.repo.PrefRepo
import com.telnedex.evmerel.now.ui.nowMain.NowMainActivity
import com.telnedex.evmerel.now.ui.nowSplash.NowSplashActivity
import com.telnedex.evmerel.now.utils.clickEvmerelOrNowSwitch
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import com.telnedex.evmerel.utils.analytics.managers.FirebaseAnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LaunchActivity : Hilt_LaunchActivity() {

    private lateinit var mBinding: ActivityLaunchBinding

    @Inject
    lateinit var prefRepo: PrefRepo

    private fun initClickListeners() {
        mBinding.llEvmerel.setOnClickListener {
            navigateMainPage()
        }
        mBinding.llEvmerelNow.setOnClickListener {
            navigateNowPage()
        }
    }

    private fun initUser() {
        // Falls back to an empty name when no user is stored, so the format string still gets its
        // argument.
        mBinding.tvLaunchTitle.text = getString(R.string.hos_geldin_s).format(clientPreferences.user?.let { it.firstName.toString() } ?: "")
    }

    private fun navigateMainPage() {
        Intent(this, MainActivity::class.java).apply {
            action = intent.action
            data = intent.data
            clipData = intent.clipData
            putExtras(intent)
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }.also {
            startActivity(it)
            // Zero animation resources suppress the transition, matching the no-animation flag, so
            // the switch looks instant.
            overridePendingTransition(0, 0)
            clickEvmerelOrNowSwitch("Evmerel", this)
            finish()
        }

        // This still runs after finish(), which only schedules the activity's destruction.
        AnalyticManager.eventEvmerelNowClick(
            null,
            null,
            null,
            null,
            FirebaseAnalyticsManager.BnrSections.Evmerel.value,
            FirebaseAnalyticsManager.BnrSections.SelectingScreen
        )
    }

    private fun navigateNowPage() {
        AnalyticManager.eventEvmerelNowClick(
            null,
            null,
            null,
            null,
            FirebaseAnalyticsManager.BnrSections.EvmerelNow.value,
            FirebaseAnalyticsManager.BnrSections.SelectingScreen
        )
        // The flag is cleared before the splash starts, so every later tap opens the main Now
        // screen directly.
        if (prefRepo.isFirstOpenForEvmerelNow) {
            prefRepo.isFirstOpenForEvmerelNow = false
            Intent(this, NowSplashActivity::class.java).also {
                // "green_bg" must match the shared view's transition name in the splash layout for
                // the animation to pair them.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, mBinding.llEvmerelNow, "green_bg")
                startActivity(it, options.toBundle())
            }
        } else {
            Intent(this, NowMainActivity::class.java).apply {
                action = intent.action
                data = intent.data
                clipData = intent.clipData
                putExtras(intent)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }.also {
                startActivity(it)
                overridePendingTransition(0, 0)
                clickEvmerelOrNowSwitch("EvmerelNow", this)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before setContentView, so this comes first.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_launch)
        mBinding.lifecycleOwner = this
        initUser()
        initClickListeners()

        // The layout switches between launch image variants on this remote config value.
        mBinding.isNowLaunchImgA = RemoteConfigUtil.isLaunchButtonA()
    }
}
