/*
 * Exercises the user info view model's password change against a stub backend: a member signs in,
 * the view model is built over the stub's Now Retrofit services and preferences, and a
 * change-password action is sent. The test collects the shared navigation service's view effects,
 * waits for an alert, cancels the collector and then checks that the alert reports success and
 * that only the new password signs in.
 */
package com.evmerel.now.profile.userinfo

import com.evmerel.core.UIResponse
import com.evmerel.now.core.ui.enums.AlertType
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.service.ViewEffect
import com.evmerel.now.features.profile.data.changeuserphone.ChangeUserPhoneRepository
import com.evmerel.now.features.profile.data.changeuserphone.ChangeUserPhoneService
import com.evmerel.now.features.profile.data.updatepassword.UpdatePasswordRepository
import com.evmerel.now.features.profile.data.updatepassword.UpdatePasswordService
import com.evmerel.now.features.profile.data.userInfo.UserInfoRepository
import com.evmerel.now.features.profile.data.userInfo.UserInfoUpdateService
import com.evmerel.now.features.profile.domain.changeuserphone.ChangeUserPhoneUseCase
import com.evmerel.now.features.profile.domain.updatepassword.UpdatePasswordUseCase
import com.evmerel.now.features.profile.domain.userinfoupdate.UserInfoUpdateUseCase
import com.evmerel.session.prefs.usecase.GetUserUseCase
import com.evmerel.session.prefs.usecase.SetUserUseCase
import com.evmerel.testing.StubBackendRule
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserInfoViewModelTest {

    @get:Rule
    val backend = StubBackendRule()

    // The services come from the Now Retrofit, as the Now profile module makes them.
    private val navigation by lazy { NavigationAndEffectService(backend.context) }

    /**
     * Builds a fresh view model over the same navigation instance the test collects from; each
     * service is created from the stub backend's Retrofit, so every call reaches the stub.
     */
    private fun viewModel(): UserInfoViewModel {
        val retrofit = backend.nowRetrofit
        val prefs = backend.preferences
        return UserInfoViewModel(
            navigation,
            GetUserUseCase(prefs),
            UserInfoUpdateUseCase(UserInfoRepository(retrofit.create(UserInfoUpdateService::class.java))),
            UpdatePasswordUseCase(UpdatePasswordRepository(retrofit.create(UpdatePasswordService::class.java))),
            SetUserUseCase(prefs),
            ChangeUserPhoneUseCase(ChangeUserPhoneRepository(retrofit.create(ChangeUserPhoneService::class.java))),
        )
    }

    @Test
    fun aPasswordChangeIsConfirmedAndTheNewPasswordSignsIn() {
        assertTrue(backend.signIn() is UIResponse.Success)
        val viewModel = viewModel()
        // A synchronized list, since the Unconfined collector appends on whatever thread emits
        // while the test thread reads; iteration is also wrapped in synchronized blocks below.
        val effects = Collections.synchronizedList(mutableListOf<ViewEffect>())
        val collector = CoroutineScope(Dispatchers.Unconfined)
        // UNDISPATCHED runs the block at once up to its first suspension, so collection of
        // viewEffect has begun before the action on the next line is sent.
        collector.launch(start = CoroutineStart.UNDISPATCHED) { navigation.viewEffect.collect { effects += it } }

        viewModel.onTriggerAction(UserInfoScreenAction.OnUpdatePasswordClicked(StubBackendRule.DEMO_PASSWORD, "Yeni5678"))
        backend.awaitMain { synchronized(effects) { effects.any { it is ViewEffect.ShowAlert } } }
        collector.cancel()

        assertEquals(AlertType.SUCCESS, synchronized(effects) { effects.filterIsInstance<ViewEffect.ShowAlert>().first().alertType })
        assertTrue(backend.signIn(password = "Yeni5678") is UIResponse.Success)
        // The earlier demo password must now be rejected.
        assertTrue(backend.signIn() !is UIResponse.Success)
    }
}
