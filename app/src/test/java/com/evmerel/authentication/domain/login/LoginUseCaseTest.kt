package com.evmerel.authentication.domain.login

import com.evmerel.core.UIResponse
import com.evmerel.testing.StubBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginUseCaseTest {

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun signingInWithEmailAndPasswordKeepsTheCustomerInTheSession() {
        val answer = backend.signIn()

        assertTrue(answer is UIResponse.Success)
        assertFalse((answer as UIResponse.Success).successData.let { it as LoginUIModel }.otpRequired)
        assertTrue(backend.session.isLogin())
        assertEquals("demo@shop.example", backend.session.getUserEmail())
        assertEquals("Deniz", backend.session.getFirstName())
        // The session token is the customer's guid, sent with later calls.
        assertTrue(backend.session.getUserToken().isNotEmpty())
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheBackendsMessageAndNoSession() {
        val answer = backend.signIn(password = "wrong-password") as UIResponse.Failed

        val error = answer.error as UIResponse.FailError<*>
        assertEquals("E-posta adresi veya şifre hatalı.", error.message)
        assertFalse(backend.session.isLogin())
    }
}
