package com.telnedex.evmerel.ui.authentication.login

import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.connection.RestControllerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Before
    fun startApp() = LegacyAppStart.start()

    @Test
    fun seededUserSignsIn() {
        val users = RestControllerFactory.getInstance().userFactory
        val guestToken = users.getGuestToken(null).execute().body()!!.result

        val login = users.loginUser(guestToken, "demo@shop.example", "Demo1234").execute().body()!!

        assertTrue(login.message, login.isSuccess)
        val user = login.result!!.user
        assertEquals("demo@shop.example", user.email)
        assertNotNull(user.firstName)
    }

    @Test
    fun wrongPasswordIsRefused() {
        val users = RestControllerFactory.getInstance().userFactory
        val guestToken = users.getGuestToken(null).execute().body()!!.result

        val login = users.loginUser(guestToken, "demo@shop.example", "Wrong999").execute().body()!!

        assertFalse(login.isSuccess)
        assertNull(login.result)
        assertEquals("E-posta adresi veya şifre hatalı.", login.message)
    }
}
