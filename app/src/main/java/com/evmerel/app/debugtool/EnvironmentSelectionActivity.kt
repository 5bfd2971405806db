/*
 * Debug screen that lets a tester choose which backend environment the app uses and switch three
 * test-mode flags, then restarts the app through LaunchActivity. onCreate reads each flag's stored
 * value once into Compose state and renders SelectionScreen. Each switch callback writes the new
 * value to storage first and then updates that state so the switch redraws. Picking an environment
 * saves it, logging out first when it differs from the stored choice, and hands off to
 * LaunchActivity; the back button takes the same hand-off without saving anything.
 */
package com.evmerel.app.debugtool

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.evmerel.android.R
import com.evmerel.app.launch.LaunchActivity
import com.evmerel.remoteconfig.RemoteConfigProvider
import com.evmerel.session.prefs.evmerel.testmode.GetSSLTestModeUseCase
import com.evmerel.session.prefs.evmerel.testmode.GetShowWidgetTypeUseCase
import com.evmerel.session.prefs.evmerel.testmode.SetSSLTestModeUseCase
import com.evmerel.session.prefs.evmerel.testmode.SetShowWidgetTypeUseCase
import com.evmerel.session.prefs.usecase.UserSession
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EnvironmentSelectionActivity : Hilt_EnvironmentSelectionActivity() {

    /**
     * Source of the stored environment choice and the color test flag, and the logout used when
     * the environment changes.
     */
    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var getSSLTestModeUseCase: GetSSLTestModeUseCase

    @Inject
    lateinit var setSSLTestModeUseCase: SetSSLTestModeUseCase

    @Inject
    lateinit var setShowWidgetTypeUseCase: SetShowWidgetTypeUseCase

    @Inject
    lateinit var getShowWidgetTypeUseCase: GetShowWidgetTypeUseCase

    /**
     * Kept in a field only so onDestroy can drop the activity's reference to it.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must stay first: Hilt injects the lateinit fields here, and reading them earlier throws
        // UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)
        
        setContent {
            // remember seeds each flag from storage only on first composition; later reads come
            // from this state, which the callbacks keep in step with storage.
            var colorTestMode by remember { mutableStateOf(userSession.isColorTestMode) }
            var showWidgetType by remember { mutableStateOf(getShowWidgetTypeUseCase()) }
            var sslTestMode by remember { mutableStateOf(getSSLTestModeUseCase()) }

            MaterialTheme {
                // getCurrentEnvironment is a plain call rather than state, so the label changes
                // only when this content recomposes; picking an environment finishes the activity
                // anyway.
                SelectionScreen(
                    currentEnvironment = getCurrentEnvironment(),
                    colorTestMode = colorTestMode,
                    showWidgetType = showWidgetType,
                    sslTestMode = sslTestMode,
                    onColorTestModeChanged = { enabled ->
                        userSession.setColorTestMode(enabled)
                        colorTestMode = enabled
                    },
                    onShowWidgetTypeChanged = { enabled ->
                        setShowWidgetTypeUseCase(enabled)
                        showWidgetType = enabled
                    },
                    onSSLTestModeChanged = { enabled ->
                        setSSLTestModeUseCase(enabled)
                        sslTestMode = enabled
                    },
                    onClick = { environment ->
                        if (userSession.environmentSelection != environment.type)
                            userSession.logout() // Log out if the environment changes
                        userSession.setEnvironmentSelection(environment.type)
                        navigateLaunchActivity()
                    }
                )
            }
        }

        // Enabled from the start (true), so back is intercepted and routes to LaunchActivity
        // instead of just closing this screen.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateLaunchActivity()
            }
        }
        
        // The field was assigned just above, so the !! cannot fail here.
        onBackPressedDispatcher.addCallback(onBackPressedCallback!!)
    }

    /**
     * Starts LaunchActivity with no transition animation, then finishes this activity so back from
     * the launch flow does not return here.
     */
    private fun navigateLaunchActivity() {
        val intent = Intent(this, LaunchActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
        startActivity(intent)
        finish()
    }

    /**
     * An empty stored selection is shown as "prod"; any other stored value, such as "staging", is
     * shown unchanged.
     */
    private fun getCurrentEnvironment(): String = userSession.environmentSelection.takeIf { it.isNotEmpty() } ?: "prod"

    /**
     * Holds no state of its own: values come in as parameters and every change goes out through a
     * callback, which is what lets the preview drive it with constants.
     */
    @Composable
    fun SelectionScreen(
        currentEnvironment: String,
        colorTestMode: Boolean,
        showWidgetType: Boolean,
        sslTestMode: Boolean,
        onColorTestModeChanged: (Boolean) -> Unit,
        onShowWidgetTypeChanged: (Boolean) -> Unit,
        onSSLTestModeChanged: (Boolean) -> Unit,
        onClick: (Environment) -> Unit,
    ) {
        Surface(
            modifier = Modifier.fillMaxSize()
        ) {
            // Arrangement.Bottom stacks the label, switches, status row and buttons against the
            // bottom edge, above the bottom padding.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = dimensionResource(R.dimen.dp_gap_medium_large)),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // current_environment is a format string that takes the environment name as its
                // argument.
                Text(
                    text = stringResource(R.string.current_environment, currentEnvironment),
                    modifier = Modifier.padding(
                        bottom = dimensionResource(R.dimen.dp_gap_small)
                    ),
                    fontSize = 24.sp
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(R.dimen.dp_gap_small)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) makes the label take all leftover width, pushing the switch to
                    // the right edge; the other rows use the same layout.
                    Text(
                        text = "Color Test Mode",
                        modifier = Modifier.weight(1f),
                        fontSize = 16.sp
                    )
                    // The switch does not flip itself; checked follows the parameter, so a
                    // callback that did not update the caller's state would leave it unchanged.
                    Switch(
                        checked = colorTestMode,
                        onCheckedChange = onColorTestModeChanged,
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = Color.White,
                            checkedTrackColor = colorResource(R.color.cinnabar)
                        )
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(R.dimen.dp_gap_small)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Show Widget Type",
                        modifier = Modifier.weight(1f),
                        fontSize = 16.sp
                    )
                    Switch(
                        checked = showWidgetType,
                        onCheckedChange = onShowWidgetTypeChanged,
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = Color.White,
                            checkedTrackColor = colorResource(R.color.cinnabar)
                        )
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(R.dimen.dp_gap_small)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "SSL Test Mode",
                        modifier = Modifier.weight(1f),
                        fontSize = 16.sp
                    )
                    Switch(
                        checked = sslTestMode,
                        onCheckedChange = onSSLTestModeChanged,
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = Color.White,
                            checkedTrackColor = colorResource(R.color.cinnabar)
                        )
                    )
                }

                // BFF Status Display
                val evmerelConfig = RemoteConfigProvider.evmerelConfig
                // Read straight from remote config during composition, not from state, so the row
                // shows whatever the config holds when this composes; there is no control to
                // change it.
                val isBffActive = evmerelConfig.isBffActive
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(R.dimen.dp_gap_small)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "BFF Status",
                        modifier = Modifier.weight(1f),
                        fontSize = 16.sp
                    )
                    // Green "ACTIVE" when the flag is true, red "INACTIVE" otherwise.
                    Text(
                        text = if (isBffActive) "ACTIVE" else "INACTIVE",
                        color = if (isBffActive) Color.Green else Color.Red,
                        fontSize = 16.sp
                    )
                }

                // One button per Environment entry, in declaration order; the label is the same
                // type string that onClick compares and saves.
                for (environment in Environment.entries) {
                    Button(
                        onClick = { onClick(environment) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = dimensionResource(R.dimen.dp_gap_small),
                                vertical = dimensionResource(R.dimen.dp_gap_small)
                            ),
                        colors = ButtonColors(
                            containerColor = colorResource(R.color.cinnabar),
                            contentColor = Color.White,
                            disabledContainerColor = Color.Gray,
                            disabledContentColor = Color.Black
                        )
                    ) {
                        // The first pick after a stored empty selection differs from any non-empty
                        // type, so it logs out even though the label showed the "prod" fallback.
                        Text(text = environment.type)
                    }
                }
            }
        }
    }

    /**
     * Fixed sample values: label "Test", color and widget switches on, SSL off, and no-op
     * callbacks.
     */
    @Preview(showBackground = true)
    @Composable
    fun PreviewSelectionScreen() {
        MaterialTheme {
            SelectionScreen(
                currentEnvironment = "Test",
                colorTestMode = true,
                showWidgetType = true,
                sslTestMode = false,
                onColorTestModeChanged = {},
                onShowWidgetTypeChanged = {},
                onSSLTestModeChanged = {},
                onClick = {}
            )
        }
    }

    /**
     * Clears only the field; the callback was registered with no lifecycle owner.
     */
    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback = null
    }
}
