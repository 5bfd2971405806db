package com.evmerel.profile.presentation.followingmerchants

import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.evmerel.app.EvmerelAppKt
import com.evmerel.stubserver.StubServer
import com.evmerel.testing.CurrentAppStart
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** Following merchants from the signed-in hub: the sellers of the member's favourites are listed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class FollowingMerchantsJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    private fun call(path: String, token: String? = null, json: String = "{}"): String {
        val http = URL(StubServer.baseUrl() + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        token?.let { http.setRequestProperty("token", it) }
        http.outputStream.use { it.write(json.toByteArray()) }
        return http.inputStream.bufferedReader().readText()
    }

    @Test
    fun sellersOfTheFavouritesAreListed() {
        // A favourite the member added earlier (product 5001, by Nordvale).
        val login = call("mbUser/Login", json = """{"Email":"uye@example.com","Password":"Uye12345"}""")
        val token = Regex("\"Token\":\"([^\"]+)\"").find(login)!!.groupValues[1]
        assertTrue(call("mbUser/AddProductToFavoriteList?productID=5001", token).contains("\"IsSuccess\":true"))

        app.launch()
        app.await("Hesabım").performClick()
        app.await("GİRİŞ YAP").performClick()
        app.compose.onNodeWithTag("textfield-input-login-email-field", true).performTextInput("uye@example.com")
        app.compose.onNodeWithTag("textfield-input-login-password-field", true).performTextInput("Uye12345")
        app.compose.onNodeWithTag("button-container-login-login-button_primary-enabled", true).performClick()
        app.await("Ece Kaya")
        app.await("Takip Ettiğim Satıcılar").performScrollTo().performClick()
        app.await("Nordvale", substring = true)
    }
}
