package com.evmerel.main.test

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.evmerel.session.prefs.evmerel.testmode.GetSSLTestModeUseCase
import com.evmerel.ui.service.NavigationAndEffectService

/**
 * Test panel shown only while the SSL test mode (debug tool) is on: its button raises the force
 * update an SSL failure would raise.
 */
@Composable
fun SSLForceUpdateTestPanel(
    service: NavigationAndEffectService,
    getSSLTestModeUseCase: GetSSLTestModeUseCase,
) {
    val isTestMode = remember(getSSLTestModeUseCase) { getSSLTestModeUseCase() }
    if (!isTestMode) return
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        Button(
            onClick = { service.showForceUpdate(reason = "SSL_ERROR") },
            content = ComposableSingletonsSSLForceUpdateTestPanelKt.sslTestButtonLabel,
        )
    }
}
