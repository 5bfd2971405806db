package com.evmerel.profile.presentation.userinfo

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.evmerel.app.EvmerelAppKt
import com.evmerel.authentication.MEMBER_EMAIL
import com.evmerel.authentication.MEMBER_PASSWORD
import com.evmerel.authentication.call
import com.evmerel.authentication.memberToken
import com.evmerel.authentication.see
import com.evmerel.authentication.submitLogin
import com.evmerel.authentication.withPrintedCodes
import com.evmerel.main.MainActivityEvmerel
import com.evmerel.stubserver.StubServer
import com.evmerel.testing.CurrentAppStart
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The member's own info from the signed-in hub (Kullanıcı Bilgilerim): edited and saved; a new phone verified by a one-time code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelAppKt::class, qualifiers = "w411dp-h891dp")
class UserInfoJobTest {
    companion object { @BeforeClass @JvmStatic fun backend() = CurrentAppStart.startBackend() }
    @get:Rule val app = CurrentAppStart()

    /** The member as the backend holds them now. */
    private fun backendUser(): String = call("mbUser/UserInfo", memberToken())

    private fun openUserInfo() {
        app.launch()
        app.submitLogin(MEMBER_EMAIL, MEMBER_PASSWORD)
        app.await("Kullanıcı Bilgilerim").performScrollTo().performClick()
        app.await("uye@example.com")
    }

    /**
     * "Değiştir" empties the stored (masked) number; [phone] goes in, then GÜNCELLE. The sheet asks for the code the
     * backend sent to the new number: [typed] answers what is typed for it.
     */
    private fun changePhone(phone: String, codes: () -> List<String>, typed: (sent: String) -> String) {
        app.see("Değiştir").performClick()
        app.compose.onAllNodes(hasSetTextAction(), true)[2].performTextInput(phone)
        app.see("GÜNCELLE").performScrollTo().performClick()
        app.see("$phone numaralı telefona gönderilen kodu gir.")
        app.awaitThat { codes().isNotEmpty() }
        val fields = app.compose.onAllNodes(hasSetTextAction(), true)
        fields[fields.fetchSemanticsNodes().size - 1].performTextInput(typed(codes().last()))
        app.see("Onayla").performClick()
    }

    @Test
    fun editedNameIsSaved() {
        openUserInfo()
        val name = app.compose.onAllNodes(hasSetTextAction(), true)[0]
        name.performTextClearance()
        name.performTextInput("Ece Yıldız")
        app.see("GÜNCELLE").performScrollTo().performClick()
        app.awaitThat { backendUser().contains("Yıldız") }
    }

    @Test
    fun aPickedGenderIsSaved() {
        openUserInfo()
        // the seeded member has no gender yet: the menu shows the optional label
        app.see("Belirtmek İstemiyorum").performScrollTo().performClick()
        app.see("Kadın").performClick()
        app.see("GÜNCELLE").performScrollTo().performClick()
        // the backend's id for a woman is 2
        app.awaitThat { backendUser().contains("\"GenderID\":2") }
    }

    @Test
    fun aPickedBirthdayShowsWhenTheInfoOpensAgain() {
        openUserInfo()
        val day = LocalDate.now().withDayOfMonth(15).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        // the birthday button opens the picker on this month: its 15th, then OK and GÜNCELLE
        app.see(LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))).performClick()
        app.compose.onAllNodes(hasText(" 15, ", substring = true) and hasClickAction())[0].performClick()
        app.see("OK").performClick()
        app.see("GÜNCELLE").performScrollTo().performClick()
        app.see("Bilgileriniz güncellendi.")
        // the info asked for again shows the saved day
        app.main.onActivity { (it as MainActivityEvmerel).onBackPressedDispatcher.onBackPressed() }
        app.await("Kullanıcı Bilgilerim").performScrollTo().performClick()
        app.see(day)
        // a birthday the older app saves (its account screen sends it month first) shows here day first
        olderAppSaves("""{"Main":{"BirthDay":"05.14.1990"}}""")
        app.main.onActivity { (it as MainActivityEvmerel).onBackPressedDispatcher.onBackPressed() }
        app.await("Kullanıcı Bilgilerim").performScrollTo().performClick()
        app.see("14/05/1990")
    }

    /** The member's info saved as the older app saves it (its version in the appVersion header). */
    private fun olderAppSaves(json: String) {
        val http = URL(StubServer.baseUrl() + "mbUser/UpdateUserInfo").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.setRequestProperty("token", memberToken())
        http.setRequestProperty("appVersion", "7.0.4")
        http.outputStream.use { it.write(json.toByteArray()) }
        http.inputStream.close()
    }

    @Test
    fun passwordChangeIsConfirmed() {
        openUserInfo()
        app.see("Şifre Güncelle").performClick()
        val fields = app.compose.onAllNodes(hasSetTextAction(), true)
        fields[0].performTextInput(MEMBER_PASSWORD)
        // the same password again: the class's other tests sign in with it
        fields[1].performTextInput(MEMBER_PASSWORD)
        app.see("Güncelle").performClick()
        // the success alert gives the backend's message
        app.see("Şifreniz güncellendi.")
    }

    @Test
    fun newPhoneIsVerifiedByACode(): Unit = withPrintedCodes { codes ->
        openUserInfo()
        changePhone("5329876543", codes) { it }
        app.awaitThat { backendUser().contains("5329876543") }
    }

    @Test
    fun aWrongCodeKeepsTheStoredPhone(): Unit = withPrintedCodes { codes ->
        openUserInfo()
        // a code other than the one sent
        changePhone("5551112233", codes) { if (it == "000000") "111111" else "000000" }
        app.see("Doğrulama kodu hatalı.", substring = true)
        assertFalse(backendUser().contains("5551112233"))
    }
}
