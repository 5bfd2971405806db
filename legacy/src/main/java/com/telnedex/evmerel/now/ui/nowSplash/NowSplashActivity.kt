/*
 * Runs a two-step intro screen: a view model publishes SplashState values, and the activity
 * collects them only while resumed and maps each one to view changes. Tapping the next button
 * calls the view model, which is expected to move the state forward. The first step starts
 * NowSplashAnimation1 and shows the first title and subtitle. The second step slides those views
 * out, slides the second set in, and expands the progress bar. The final state hands the launch
 * intent's contents to NowMainActivity and closes this screen.
 */
package com.telnedex.evmerel.now.ui.nowSplash

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.transition.Slide
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.BaseActivity
import com.telnedex.evmerel.databinding.ActivityNowSplashBinding
import com.telnedex.evmerel.now.ui.nowMain.NowMainActivity
import com.telnedex.evmerel.now.utils.clickEvmerelOrNowSwitch
import com.telnedex.evmerel.utils.ext.changeTextColorAndBold
import com.telnedex.evmerel.utils.ext.getMyColor
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.setVisible

class NowSplashActivity : BaseActivity() {
    private lateinit var binding: ActivityNowSplashBinding

    private val viewModel: NowSplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added, so this comes before
        // super.onCreate and setContentView; calling it later throws.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        val slideTransition = Slide()
        // The system bar backgrounds are excluded, so only the content slides and the bars stay
        // still during the enter and exit transitions.
        slideTransition.excludeTarget(android.R.id.statusBarBackground, true)
        slideTransition.excludeTarget(android.R.id.navigationBarBackground, true)
        window.enterTransition = slideTransition
        window.exitTransition = slideTransition
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.parseColor("#45DACC")
        binding = ActivityNowSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleEvent()
    }

    override fun onResume() {
        super.onResume()
        // The styled subtitles are rebuilt from string resources on every resume, not just once in
        // onCreate.
        colorizeSubtitles()
    }

    private fun handleEvent() {
        binding.ivNext.setOnClickListener {
            viewModel.onNextClicked()
        }
        // Collection pauses whenever the activity drops below RESUMED, so state changes are not
        // applied to views while the screen is in the background.
        lifecycleScope.launchWhenResumed {
            viewModel.state.collect {
                handleState(it)
            }
        }
    }

    private fun handleState(state: SplashState) {
        when (state) {
            // Initial layout: the first animation and its texts are visible, and the second
            // animation and its texts are hidden.
            SplashState.Created -> {
                binding.nsaFirstAnim.setVisible(true)
                binding.tvTitle1.setVisible(true)
                binding.tvSubtitle1.setVisible(true)
                binding.nsaSecondAnim.setVisible(false)
                binding.tvTitle2.isVisible = false
                binding.tvSubtitle2.isVisible = false
            }
            SplashState.FirstAnim -> {
                // Starts the MotionLayout chain in NowSplashAnimation1; the progress bar is scaled
                // to half width here.
                binding.nsaFirstAnim.startAnimation()
                binding.nsaFirstAnim.setVisible(true)
                binding.tvTitle1.setVisible(true)
                binding.tvSubtitle1.setVisible(true)
                binding.vProgress.animateWidth(false)
            }
            SplashState.SecondAnim -> {
                // Each view is faded and slid 300px left while the matching second-step view
                // slides in from 300px right, all over 300 ms.
                hideAnimating(binding.nsaFirstAnim, binding.tvSubtitle1, binding.tvTitle1)
                showAnimating(binding.nsaSecondAnim, binding.tvTitle2, binding.tvSubtitle2)
                binding.vProgress.animateWidth(true)
            }
            SplashState.Over -> {
                // The original action, data, clip data and extras are copied so NowMainActivity
                // receives the same launch input this activity got.
                val mainIntent = Intent(this, NowMainActivity::class.java).apply {
                    action = intent.action
                    data = intent.data
                    clipData = intent.clipData
                    putExtras(intent)
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }
                startActivity(mainIntent)
                // Together with FLAG_ACTIVITY_NO_ANIMATION, passing zero animation resources
                // suppresses the window transition to the main screen.
                overridePendingTransition(0, 0)
                clickEvmerelOrNowSwitch("EvmerelNow", this)
                // Finishing removes the splash from the back stack, so Back from the main screen
                // does not return here.
                finish()
            }
            else -> {}
        }
    }

    private fun showAnimating(vararg views: View) {
        views.forEach {
            animateIn(it)
        }
    }

    private fun hideAnimating(vararg views: View) {
        views.forEach {
            animateOut(it)
        }
    }

    /**
     * Only alpha and translation are animated, so hidden views stay laid out and invisible at
     * alpha 0 rather than being removed from layout.
     */
    private fun animateOut(targetView: View) {
        targetView.translationX = 0f
        targetView.animate().alpha(0f).translationX(-300f).setDuration(300)
    }

    private fun animateIn(targetView: View) {
        // Alpha and offset are reset before becoming visible, so the view does not flash at its
        // final position before animating from 300px right.
        targetView.alpha = 0f
        targetView.setVisible(true)
        targetView.translationX = 300f
        // Clearing the listener matters because a view's ViewPropertyAnimator is reused, and a
        // listener set earlier would otherwise fire again.
        targetView.animate().alpha(1f).translationX(0f).setDuration(300).setListener(null)
    }

    private fun View.animateWidth(toExpand: Boolean) {
        // For example, FirstAnim passes false and the bar scales to 0.5 of its width; SecondAnim
        // passes true and it animates back to 1.0.
        val toScaleX = if (toExpand) 1f else 0.5f
        animate().scaleX(toScaleX).setDuration(300).setListener(null)
    }

    private fun colorizeSubtitles() {
        // First case
        val first = getString(R.string.splash_subtitle_1)
        val firstCase = getString(R.string.splash_subtitle_1_colored_segment)
        val secondCase = getString(R.string.splash_subtitle_1_2_colored_segment)
        val highlighted = getMyColor(R.color.cinnabar)
        // The first subtitle gets two segments passed with the cinnabar color; the second
        // subtitle, below, gets one.
        binding.tvSubtitle1.setText(SpannableString.valueOf(first).changeTextColorAndBold(highlighted, firstCase, secondCase))
        // Second case
        val second = getString(R.string.splash_subtitle_2).safeGet()
        val thirdCase = getString(R.string.splash_subtitle_2_colored_segment)
        binding.tvSubtitle2.setText(SpannableString.valueOf(second).changeTextColorAndBold(highlighted, thirdCase))
    }
}
