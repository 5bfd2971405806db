/*
 * Greets the user by first name, or with a generic welcome, and offers two sections. A tap starts
 * the chosen activity, carrying over the launching intent. It then logs a click event labelled
 * with the section and finishes, so this screen is not left on the back stack. A screen-view event
 * is sent on every onCreate, including recreation.
 */
package com.evmerel.app.launch

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evmerel.analytics.Events
import com.evmerel.analytics.base.dispatchers.firebase.BnrSection
import com.evmerel.analytics.keys.FirebaseKey
import com.evmerel.analytics.shared.basicEvents.BasicFirebaseEvent
import com.evmerel.android.R
import com.evmerel.app.event.LaunchScreenViewEvent
import com.evmerel.main.MainActivityEvmerel
import com.evmerel.now.nowmain.MainActivityNow
import com.evmerel.session.prefs.usecase.UserSession
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The selection screen after the splash: the Evmerel row opens MainActivityEvmerel, the Now row
 * opens Evmerel Now (its onboarding on the first visit). The incoming intent is forwarded.
 */
@AndroidEntryPoint
class LaunchActivity : Hilt_LaunchActivity() {

    /**
     * This is set by inject during super.onCreate, before onCreate reads it below.
     */
    @Inject
    lateinit var userSession: UserSession

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)

        // For example, a logged-in user named Ayşe sees "Merhaba Ayşe". A logged-out user, or one
        // with a blank first name, sees "Hoş geldiniz".
        val firstName = if (userSession.isLogin()) userSession.getFirstName() else ""
        findViewById<TextView>(R.id.tv_launch_title)?.text =
            if (firstName.isBlank()) "Hoş geldiniz" else "Merhaba $firstName"

        findViewById<View>(R.id.ll_evmerel)?.setOnClickListener { open(MainActivityEvmerel::class.java, BnrSection.EVMEREL) }
        findViewById<View>(R.id.ll_evmerel_now)?.setOnClickListener {
            // The first-open flag is cleared before the onboarding starts, so any later tap goes
            // straight to MainActivityNow, even if onboarding was left early.
            if (userSession.isFirstOpenForEvmerelNow()) {
                userSession.setFalseFirstOpenForEvmerelNow()
                open(Class.forName("com.evmerel.now.nowmain.onboard.NowOnBoardActivity"), BnrSection.EVMEREL_NOW)
            } else {
                open(MainActivityNow::class.java, BnrSection.EVMEREL_NOW)
            }
        }

        // cartCount is always 0 here, and loginStatus is read again rather than reused from the
        // greeting.
        LaunchScreenViewEvent(
            eventParams = LaunchScreenViewEvent.Params(
                userId = userSession.getUserId(),
                screenName = "launcher_screen",
                screenClass = javaClass.simpleName,
                loginStatus = userSession.isLogin(),
                cartCount = 0,
            )
        ).send()
    }

    private fun open(target: Class<*>, section: BnrSection) {
        Intent(this, target).apply {
            action = intent.action
            data = intent.data
            clipData = intent.clipData
            // Copying action, data, clip data and all extras lets the target handle whatever link
            // or payload opened the app.
            putExtras(intent)
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(this)
        }
        // Together with FLAG_ACTIVITY_NO_ANIMATION, this zero-resource override removes the
        // transition animation.
        overridePendingTransition(0, 0)
        // Both rows send the same event title, and only CD_EVENT_LABEL tells the Evmerel and Now
        // sections apart.
        BasicFirebaseEvent(
            eventTitle = Events.EVMEREL_NOW_CLICK,
            eventParams = BasicFirebaseEvent.Params(
                mapOf(
                    FirebaseKey.CD_EVENT_LABEL to section.section,
                    FirebaseKey.CD_BNR_SECTION to BnrSection.SELECTION_SCREEN.section,
                )
            )
        ).send()
        finish()
    }
}
