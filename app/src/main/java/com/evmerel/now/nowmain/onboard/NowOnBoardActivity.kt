/*
 * Runs onboarding. It applies a color set, sends a screen-view event and shows the page that the
 * view model derives from the progress fraction. On the last page it forwards the launch intent to
 * the main activity and finishes.
 */
package com.evmerel.now.nowmain.onboard

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.now.nowmain.onboard.layouts.FirstScreen
import com.evmerel.now.nowmain.onboard.layouts.SecondScreen
import com.evmerel.now.nowmain.onboard.layouts.ThirdScreen
import com.evmerel.now.nowmain.ui.theme.EvmerelTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Now onboarding, shown on the first visit to Now: three pages, then MainActivityNow with the
 * intent (and so any deep link) this activity was started with.
 */
@AndroidEntryPoint
class NowOnBoardActivity : Hilt_NowOnBoardActivity() {

    private val viewModel: OnBoardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorSet.setEvmerelNowColors()
        // This runs on every onCreate, so a recreated activity sends the event again.
        viewModel.sendScreenViewEvent(javaClass.simpleName)
        setContent {
            EvmerelTheme {
                val state by viewModel.viewState.collectAsState()
                // Pages 0 and 1 advance through onTriggerAction, and any other value shows the
                // last page.
                when (viewModel.page(state)) {
                    0 -> FirstScreen(onAction = viewModel::onTriggerAction, state = state)
                    1 -> SecondScreen(onAction = viewModel::onTriggerAction, state = state)
                    else -> ThirdScreen(state = state, navigateToNowActivity = ::navigateToNowActivity)
                }
            }
        }
    }

    private fun navigateToNowActivity() {
        // setClassName names the target by a string, so a wrong name fails only when startActivity
        // runs.
        Intent().setClassName(this, MAIN_ACTIVITY_NOW).apply {
            action = intent.action
            data = intent.data
            // The action, data and extras of the launch intent are carried over, but its flags are
            // not.
            putExtras(intent)
            startActivity(this)
        }
        // finish removes onboarding from the back stack, so Back from the main activity does not
        // return here.
        finish()
    }

    private companion object {
        const val MAIN_ACTIVITY_NOW = "com.evmerel.now.nowmain.MainActivityNow"
    }
}
