package com.evmerel.profile.data.updatepassword

import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.testing.StubBackendRule
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdatePasswordRepositoryTest {

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun aChangedPasswordIsTheOneThatSignsInNext() {
        assertTrue(backend.signIn() is UIResponse.Success)
        val repository = UpdatePasswordRepository(backend.generalApiClient.retrofit.create(UpdatePasswordService::class.java))

        val changed = runBlocking {
            (repository.updateUserInfo(UpdatePasswordRequest("Demo1234", "Yeni5678")).single() as NetworkResponse.Success).successData
        }
        assertEquals(true, changed.isSuccess)

        assertTrue(backend.signIn(password = "Demo1234") is UIResponse.Failed)
        assertTrue(backend.signIn(password = "Yeni5678") is UIResponse.Success)
    }
}
