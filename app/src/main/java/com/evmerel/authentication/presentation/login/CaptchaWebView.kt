// Stand-in for the login captcha (a web challenge of an outside service): a check box that hands its token to the login form.
package com.evmerel.authentication.presentation.login

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evmerel.authentication.presentation.auth.AuthScreenAction
import com.evmerel.authentication.presentation.login.model.LoginCaptchaResult

/**
 * Checking the box answers a token, unchecking it an empty one (which keeps login disabled).
 * isCaptchaVisible is true once the challenge was answered before.
 */
@Composable
fun CaptchaWebView(
    onAction: (AuthScreenAction) -> Unit,
    isCaptchaVisible: Boolean,
) {
    var checked by remember { mutableStateOf(false) }
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = {
            checked = it
            onAction(AuthScreenAction.OnLoginCaptchaResult(LoginCaptchaResult(if (it) "captcha-stand-in" else "")))
        })
        Text(text = if (isCaptchaVisible) "Ben robot değilim (tekrar)" else "Ben robot değilim")
    }
}
