package com.evmerel.profile.presentation.closeaccount

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import com.evmerel.core.UIResponse
import com.evmerel.profile.data.userInfo.UserInfoRepository
import com.evmerel.profile.data.userInfo.UserInfoUpdateService
import com.evmerel.profile.domain.userinfoupdate.CloseAccountUseCase
import com.evmerel.profile.presentation.testidentifiers.EvmerelProfileTestTags
import com.evmerel.session.prefs.usecase.GetUserUseCase
import com.evmerel.session.prefs.usecase.SetUserUseCase
import com.evmerel.testing.StubBackendRule
import com.evmerel.ui.enums.AlertType
import com.evmerel.ui.service.ViewEffect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CloseAccountTest {

    @get:Rule
    val backend = StubBackendRule()

    @get:Rule
    val compose = createComposeRule()

    private fun viewModel() = CloseAccountViewModel(
        backend.navigation,
        GetUserUseCase(backend.preferences),
        SetUserUseCase(backend.preferences),
        CloseAccountUseCase(
            UserInfoRepository(backend.generalApiClient.retrofit.create(UserInfoUpdateService::class.java)),
            backend.session,
        ),
    )

    @Test
    fun confirmingOnTheScreenClosesTheAccountOnTheBackendAndEndsTheSession() {
        assertTrue(backend.signIn() is UIResponse.Success)
        val viewModel = viewModel()
        var sentToAuth = false
        compose.setContent {
            val state by viewModel.viewState.collectAsState()
            LaunchedEffect(viewModel) { viewModel.onTriggerAction(CloseAccountScreenAction.OnLoadUserLogin) }
            CloseAccountScreen(
                navigateToProfile = {},
                state = state,
                onBackPressed = {},
                onActionTrigger = viewModel::onTriggerAction,
                navigateToAuth = { sentToAuth = true },
            )
        }

        compose.onNodeWithTag(EvmerelProfileTestTags.CloseAccount.CLOSE_ACCOUNT_BUTTON).performClick()
        compose.onNode(
            hasText("Hesabımı Kapat") and hasAnyAncestor(hasTestTag(EvmerelProfileTestTags.CloseAccount.CONFIRMATION_DIALOG)),
        ).performClick()
        backend.awaitMain { !backend.session.isLogin() }

        assertTrue(sentToAuth)
        assertEquals(null, GetUserUseCase(backend.preferences).invoke())
        // The backend no longer knows the customer: signing in again is refused.
        val again = backend.signIn() as UIResponse.Failed
        assertTrue(again.error is UIResponse.FailError<*>)
    }

    @Test
    fun aRefusedCloseIsShownAsAnErrorAlert() {
        // No one signed in: the backend answers without success and its message becomes an error alert.
        val viewModel = viewModel()
        viewModel.onTriggerAction(CloseAccountScreenAction.CloseAccount(""))
        backend.awaitMain { backend.effects.any { it is ViewEffect.ShowAlert } }

        val alert = backend.effects.filterIsInstance<ViewEffect.ShowAlert>().single()
        assertEquals(AlertType.ERROR, alert.status)
        assertEquals("Oturum bulunamadı", alert.message)
    }
}
