package com.evmerel.now.profile.userinfo

import com.evmerel.core.NetworkResponse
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
import com.evmerel.profile.data.userInfo.UserInfoRepository as AccountInfoRepository
import com.evmerel.profile.data.userInfo.UserInfoUpdateService as AccountInfoService
import com.evmerel.session.prefs.usecase.GetUserUseCase
import com.evmerel.session.prefs.usecase.SetUserUseCase
import com.evmerel.testing.StubBackendRule
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
    fun theSignedInCustomerOpensTheirInfoAndSavedEditsReachTheAccount() {
        assertTrue(backend.signIn() is UIResponse.Success)
        val viewModel = viewModel()

        viewModel.onTriggerAction(UserInfoScreenAction.OnLoadUserLogin)
        backend.awaitMain { viewModel.viewState.value.userModel != null }
        assertEquals("demo@shop.example", viewModel.viewState.value.userModel?.email)

        viewModel.onTriggerAction(
            UserInfoScreenAction.OnUpdateUserInfoClicked(
                birthday = "1990-05-17",
                cellphone = "5559998877",
                email = "demo@shop.example",
                firstName = "Ece",
                genderId = 1,
                lastName = "Kaya",
                receiveCampaignMessage = true,
            )
        )
        backend.awaitMain { viewModel.viewState.value.otpPassed == false }

        // The screen and the stored user show the edit, and the account on the backend holds it.
        assertEquals("Ece", viewModel.viewState.value.userModel?.firstName)
        assertEquals("5559998877", GetUserUseCase(backend.preferences)()?.cellPhone)
        val account = runBlocking {
            AccountInfoRepository(backend.generalApiClient.retrofit.create(AccountInfoService::class.java))
                .getUserInfo().single() as NetworkResponse.Success
        }.successData.result!!.main!!
        assertEquals("Ece Kaya", account.fullName)
        assertEquals("5559998877", account.cellPhone)
    }

    @Test
    fun aPasswordChangeIsConfirmedAndTheNewPasswordSignsIn() {
        assertTrue(backend.signIn() is UIResponse.Success)
        val viewModel = viewModel()
        val effects = Collections.synchronizedList(mutableListOf<ViewEffect>())
        val collector = CoroutineScope(Dispatchers.Unconfined)
        collector.launch(start = CoroutineStart.UNDISPATCHED) { navigation.viewEffect.collect { effects += it } }

        viewModel.onTriggerAction(UserInfoScreenAction.OnUpdatePasswordClicked(StubBackendRule.DEMO_PASSWORD, "Yeni5678"))
        backend.awaitMain { synchronized(effects) { effects.any { it is ViewEffect.ShowAlert } } }
        collector.cancel()

        assertEquals(AlertType.SUCCESS, synchronized(effects) { effects.filterIsInstance<ViewEffect.ShowAlert>().first().alertType })
        assertTrue(backend.signIn(password = "Yeni5678") is UIResponse.Success)
        assertTrue(backend.signIn() !is UIResponse.Success)
    }
}
