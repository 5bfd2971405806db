package com.telnedex.evmerel.ui.authentication.login

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.tap
import com.telnedex.evmerel.windowY
import com.telnedex.evmerel.ShadowFirebaseCrashlytics
import com.telnedex.evmerel.common.view.AppInputView
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.fragment.FragmentForgotPasswordSuccess
import com.telnedex.evmerel.ui.authentication.otp.OtpFragment
import com.telnedex.evmerel.ui.authentication.otp.otpphonenumber.OtpPhoneNumberFragment
import com.telnedex.evmerel.fragment.FragmentLogin
import com.telnedex.evmerel.ui.authentication.passwordForgot.ForgotPasswordActivity
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.productDetail.ProductDetailNewActivity
import com.telnedex.evmerel.ui.productDetail.detailLogin.LoginBeforeFavoriteActivity
import com.telnedex.evmerel.ui.productList.ProductListNewActivity
import com.telnedex.evmerel.ui.subCategory.SubCategoryNewActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.telnedex.evmerel.ui.membership.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import android.net.Uri
import com.telnedex.evmerel.fragment.FragmentCreateNewPassword
import com.telnedex.evmerel.fragment.FragmentLoginRegister
import com.telnedex.evmerel.model.otp.OtpWithRegisterRequestMain
import com.telnedex.evmerel.model.otp.OtpWithRegisterUserRequest
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.telnedex.evmerel.scrolledTo

/** Sign-in from the app's start: the profile tab's login prompt, the login form, back to the profile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class)
class SignInTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    @After
    fun newProcess() = LegacyAppStart.newProcess()

    @Test
    fun visitorRegistersFromTheProfileTabWithTheCodeSentToThePhone() = LegacyAppStart.withPrintedCodes { codes ->
        LegacyAppStart.launchMain().use { main ->
            main.onActivity { it.profileTab().tap() }
            main.onActivity { it.findViewById<View>(R.id.registerTV).tap() }
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<View>(R.id.btnCompleteRegister) != null }; shown })
            // the form opens without its error box, its fields labelled
            main.onActivity { assertTrue(!it.findViewById<View>(R.id.llAllEmptyErrorText).isShown) }
            main.onActivity { a -> assertEquals(listOf("Ad Soyad", "E-posta", "Şifre", "Cep Telefonu"), listOf(R.id.ivNameSurname, R.id.ivEmail, R.id.ivPassWord, R.id.ivPhone).map { a.findViewById<AppInputView>(it).binding.hintText.text.toString() }) }
            // with no empty prefix or error line under a field
            main.onActivity { a -> a.findViewById<AppInputView>(R.id.ivEmail).binding.run { assertFalse(textViewPrefix.isShown || textViewError.isShown) } }
            // the agreement lines link their documents' names (the first link ends on the zero-width word joiner after its words)
            main.onActivity { a -> assertEquals(listOf("Üyelik Şartları\u2060", "KVK Rıza Metni"), listOf(R.id.tvCompleteRegisterActivityAgreement, R.id.explicitConsentText).map { linked(a.findViewById(it)) }) }
            // the clarification text opens in its sheet, which its close button closes
            main.onActivity { it.findViewById<View>(R.id.tvCompleteRegisterActivityGDPR).scrolledTo().tap() }
            var terms: com.telnedex.evmerel.ui.utils.webViews.WebViewBottomSheetFragment? = null
            assertTrue(LegacyAppStart.idleUntil { main.onActivity { terms = it.supportFragmentManager.fragments.flatMap { f -> f.childFragmentManager.fragments + f }.filterIsInstance<com.telnedex.evmerel.ui.utils.webViews.WebViewBottomSheetFragment>().firstOrNull() }; terms?.view?.isShown == true })
            terms!!.requireView().findViewById<View>(R.id.closeIV).tap()
            assertTrue(LegacyAppStart.idleUntil { terms!!.dialog?.isShowing != true })
            // a typed password shows the two rules it is checked against, in words
            main.onActivity { a -> a.findViewById<AppInputView>(R.id.ivPassWord).binding.editText.setText("Parola.2468")
                assertEquals(listOf("Şifre en az 6 karakter olmalı", "Şifre harf ve rakam ya da özel karakter içermeli"), listOf(R.id.tvErrorMinLen, R.id.tvErrorIsDigit).map { a.findViewById<TextView>(it).scrolledTo().run { assertTrue(isShown); text.toString() } }) }
            // a phone with inner zeros is taken with all its ten digits
            main.sendRegistration("Ali Veli", "ali@example.com", "Sifre.123", "5320107788")
            // the code sheet: no member before the code sent to the phone is entered
            val sheet = main.codeSheet()
            assertTrue(ShadowToast.getTextOfLatestToast(), sheet != null)
            // it opens without its error box
            assertTrue(!sheet!!.findViewById<View>(R.id.warningView).isShown)
            // on a white sheet; Devam Et is grey until the code's six digits are typed, then yellow, its words read on both
            val fill = { v: View -> (v.background as? android.graphics.drawable.GradientDrawable)?.color?.defaultColor }
            assertTrue(LegacyAppStart.idleUntil { fill(sheet.parent as View) == android.graphics.Color.WHITE })
            val button = sheet.findViewById<TextView>(R.id.continueButton)
            val fills = listOf("", "123456").map { sheet.findViewById<EditText>(R.id.inputCode).setText(it); fill(button)!! }
            assertTrue(fills[0] != fills[1] && fills.all { androidx.core.graphics.ColorUtils.calculateContrast(button.currentTextColor, it) >= 4.5 })
            // the sheet and its code field have their titles
            assertEquals(listOf("Telefon Doğrulama", "Doğrulama Kodu"), listOf(R.id.pageTitle, R.id.codeTitle).map { sheet.findViewById<TextView>(it).text.toString() })
            val users = RestControllerFactory.getInstance().userFactory
            assertEquals(false, users.checkCustomerAlreadyRegistered("ali@example.com").execute().body()!!.result)
            // a wrong code is refused on the sheet
            sendCode(sheet!!, if (codes().last() == "000000") "111111" else "000000")
            assertTrue(LegacyAppStart.idleUntil { sheet.findViewById<View>(R.id.warningView).isShown })
            sendCode(sheet, codes().last())
            // the new member is signed in with the chosen password
            assertTrue(ShadowToast.getTextOfLatestToast(), LegacyAppStart.idleUntil(60) { EvmerelApplication.getClientPreferences().user?.email == "ali@example.com" })
            val login = users.loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "ali@example.com", "Sifre.123").execute().body()!!
            assertEquals("Ali", login.result!!.user.firstName)
        }
    }

    @Test
    fun memberSignsInFromTheProfileTabAfterAWrongPassword() {
        LegacyAppStart.launchMain().use { main ->
            main.openLoginFromTheProfileTab()
            // the form opens without its field errors
            main.onActivity { assertTrue(!it.findViewById<View>(R.id.tvEmailError).isShown && !it.findViewById<View>(R.id.tvPasswordError).isShown) }
            // below the page's title bar and tabs, its e-mail field stands above its password field
            main.onActivity { a -> val y = { id: Int -> a.findViewById<View>(id).windowY() }
                assertTrue(y(R.id.toolbarLogin) + a.findViewById<View>(R.id.toolbarLogin).height <= y(R.id.tlLogReg) && y(R.id.etUserName) < y(R.id.etPassword)) }
            // its send button has its word
            main.onActivity { assertEquals(it.getString(R.string.tab_text_login), it.findViewById<TextView>(R.id.btnUserLogin).text.toString()) }

            // the stand-in README's first member
            main.sendLogin("demo@example.com", "Wrong999")
            assertTrue(LegacyAppStart.idleUntil(60) { var shown = false; main.onActivity { shown = it.findViewById<View>(R.id.clError).visibility == View.VISIBLE }; shown })
            main.onActivity {
                assertEquals("E-posta adresi veya şifre hatalı.", it.findViewById<TextView>(R.id.tvError).text.toString())
                assertTrue(it.supportFragmentManager.fragments.flatMap { f -> f.childFragmentManager.fragments + f }.any { f -> f is FragmentLogin })
                // the banner's close takes the message away with it
                it.findViewById<View>(R.id.ivClose).scrolledTo().tap()
                assertTrue(!it.findViewById<View>(R.id.tvError).isShown)
            }
            assertEquals(null, EvmerelApplication.getClientPreferences().user)

            main.sendLogin("demo@example.com", "Demo1234")
            assertTrue(LegacyAppStart.idleUntil(60) { var profile = false; main.onActivity { profile = it.supportFragmentManager.findFragmentById(R.id.flContent) is ProfileFragment && it.findViewById<View>(R.id.userLayout).isShown }; profile })
            assertEquals("demo@example.com", EvmerelApplication.getClientPreferences().user!!.email)
        }
    }

    @Test
    fun memberWithAnUnconfirmedPhoneTypesANewNumberOnTheCodeSheetAndSignsInWithItsCode() = LegacyAppStart.withPrintedCodes { codes ->
        LegacyAppStart.launchMain().use { main ->
            main.openLoginFromTheProfileTab()
            main.sendLogin("onay@example.com", "Onay1234")
            // the code sheet's change-number link opens the phone entry
            val sheet = { type: Class<*> -> var v: View? = null; main.onActivity { v = it.supportFragmentManager.fragments.firstOrNull(type::isInstance)?.view }; v }
            assertTrue(LegacyAppStart.idleUntil(60) { sheet(OtpFragment::class.java) != null })
            sheet(OtpFragment::class.java)!!.findViewById<View>(R.id.phoneChangedText).tap()
            assertTrue(LegacyAppStart.idleUntil { sheet(OtpPhoneNumberFragment::class.java) != null })
            val sent = codes().size
            sheet(OtpPhoneNumberFragment::class.java)!!.findViewById<EditText>(R.id.phoneET).apply { tap() }.setText("5329990011")
            // with the campaign messages consent ticked
            sheet(OtpPhoneNumberFragment::class.java)!!.findViewById<CompoundButton>(R.id.etk_checkbox).tap()
            sheet(OtpPhoneNumberFragment::class.java)!!.findViewById<View>(R.id.continueButton).tap()
            // a new code goes to the new number; with it the member is signed in, the number now the account's
            assertTrue(LegacyAppStart.idleUntil { codes().size > sent && sheet(OtpPhoneNumberFragment::class.java) == null })
            // a wrong code is refused on the sheet
            sendCode(sheet(OtpFragment::class.java)!!, if (codes().last() == "000000") "111111" else "000000")
            assertTrue(LegacyAppStart.idleUntil { sheet(OtpFragment::class.java)!!.findViewById<View>(R.id.warningView).isShown })
            sendCode(sheet(OtpFragment::class.java)!!, codes().last())
            assertTrue(ShadowToast.getTextOfLatestToast(), LegacyAppStart.idleUntil(60) { var profile = false; main.onActivity { profile = it.supportFragmentManager.findFragmentById(R.id.flContent) is ProfileFragment && it.findViewById<View>(R.id.userLayout).isShown }; profile })
            assertEquals("onay@example.com", EvmerelApplication.getClientPreferences().user!!.email)
            val users = RestControllerFactory.getInstance().userFactory
            val account = users.getUserInfo(EvmerelApplication.getClientPreferences().user!!.guid).execute().body()!!.result!!.main!!
            assertEquals("5329990011", account.cellPhone)
            assertEquals(true, account.isReceiveCampaignMessages)
        }
    }

    @Test
    @Config(shadows = [ShadowFirebaseCrashlytics::class]) // the product page reports to crash reporting
    fun visitorsHeartOnAProductAsksForTheLoginThenTheProductIsTheMembersFavourite() {
        LegacyAppStart.launchMain().use { main ->
            main.onActivity { ((it.findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(1).tap() }
            LegacyAppStart.clickRow(main, R.id.listViewCategoryAndBrandsFragmentCategory, "Kadın")
        }
        LegacyAppStart.opened<SubCategoryNewActivity>().use { LegacyAppStart.clickRow(it, R.id.rvSubCategories, "Elbise") }
        LegacyAppStart.opened<ProductListNewActivity>().use { LegacyAppStart.clickRow(it, R.id.rvProductList, "Keten Yazlık Elbise") }
        LegacyAppStart.opened<ProductDetailNewActivity>().use { detail ->
            LegacyAppStart.idleUntilAnswered() // the product's page has loaded
            // the page opens scrolled past its heart: the visitor scrolls back up to it
            detail.onActivity { it.findViewById<View>(R.id.imageViewProductDetailFav).scrolledTo().tap() }
            val request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
            LegacyAppStart.opened<LoginBeforeFavoriteActivity>().use { login ->
                assertTrue(LegacyAppStart.idleUntil { var shown = false; login.onActivity { shown = it.findViewById<View>(R.id.buttonLoginRegister)?.isShown == true }; shown })
                login.onActivity { it.findViewById<View>(R.id.buttonLoginRegister).tap() }
                assertTrue(LegacyAppStart.idleUntil { var shown = false; login.onActivity { shown = it.findViewById<View>(R.id.btnUserLogin) != null }; shown })
                login.sendLogin("uye@example.com", "Uye12345")
                // signed in, the login screen closes and the product page goes on with the favourite
                login.answer(detail, request)
            }
            assertTrue(isTheMembersFavourite("Keten Yazlık Elbise"))
        }
    }

    @Test
    fun forgotPasswordRefusesAnUnknownAddressThenTheMailedLinkSetsANewPassword() = LegacyAppStart.withPrintedCodes(Regex("EncrypData=(\\S+)")) { links ->
        val users = RestControllerFactory.getInstance().userFactory
        users.checkUserOtpWithRegisterUser(null, OtpWithRegisterRequestMain(OtpWithRegisterUserRequest("5320004455", "Can", "Ak", null, 1, "Eski1234", "unuttum@example.com", false), null)).execute()
        LegacyAppStart.launchMain().use { main ->
            main.onActivity { it.profileTab().tap() }
            main.onActivity { it.findViewById<View>(R.id.buttonLoginRegister).tap() }
            assertTrue(LegacyAppStart.idleUntil { var shown = false; main.onActivity { shown = it.findViewById<View>(R.id.tvForgotPassword) != null }; shown })
            main.onActivity { it.findViewById<View>(R.id.tvForgotPassword).scrolledTo().tap() }

            LegacyAppStart.opened<ForgotPasswordActivity>().use { forgot ->
                forgot.onActivity { assertTrue(it.findViewById<View>(R.id.ivBack).let { v -> v.isShown && v.width > 0 && v.height > 0 }) }
                val send = { email: String -> forgot.onActivity {
                    it.findViewById<EditText>(R.id.etUserName).setText(email)
                    it.findViewById<View>(R.id.btnRefreshPassword).tap()
                } }
                send("yok@example.com")
                assertTrue(LegacyAppStart.idleUntil { ShadowToast.getTextOfLatestToast() == "Bu e-posta adresiyle kayıtlı kullanıcı yok." })
                send("unuttum@example.com")
                assertTrue(LegacyAppStart.idleUntil { var sent = false; forgot.onActivity { sent = it.supportFragmentManager.findFragmentById(R.id.flForgotPasswordContent) is FragmentForgotPasswordSuccess }; sent })
                // the page asks, in Turkish, to look in the spam folder as well
                forgot.onActivity { assertEquals("Spam klasörünü de kontrol etmeyi unutma.", it.findViewById<TextView>(R.id.tvInfText).text.toString()) }
                // its words after the marked ones read on the white page (contrast 4.5:1 or more)
                forgot.onActivity { val t = it.findViewById<TextView>(R.id.tvInfText).text as android.text.Spanned; assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(t.getSpans(t.length - 2, t.length - 2, android.text.style.ForegroundColorSpan::class.java).single().foregroundColor, android.graphics.Color.WHITE) >= 4.5) }
            }
        }
        // the mailed link opens the app on the new-password screen; a password without a digit or sign is not taken
        LegacyAppStart.launchMain(Uri.parse("https://shop.example/new-password?c=" + links().single())).use { main ->
            var screen: View? = null
            assertTrue(LegacyAppStart.idleUntil { main.onActivity { screen = it.supportFragmentManager.fragments.filterIsInstance<FragmentCreateNewPassword>().firstOrNull()?.view }; screen != null })
            val password = screen!!.findViewById<EditText>(R.id.etCompleteRegisterActivityPassword)
            val save = screen!!.findViewById<TextView>(R.id.btnBack)
            val fill = { (save.background.current as android.graphics.drawable.GradientDrawable).color!!.defaultColor }
            // the page says the two rules the password is checked against; an emptied field asks for the password
            val rules = { screen!!.run { listOf(R.id.tvErrorMinLen, R.id.tvErrorIsDigit, R.id.tvPasswordEmpty).map { findViewById<TextView>(it) }.filter { it.isShown }.map { it.text.toString() } } }
            val both = listOf("Şifre en az 6 karakter olmalı", "Şifre harf ve rakam ya da özel karakter içermeli")
            assertEquals(both, rules())
            password.setText("x"); password.setText("")
            assertEquals(listOf("Lütfen yeni şifrenizi girin"), rules())
            password.setText("sadeceharf")
            assertEquals(both, rules())
            // Şifreyi Kaydet is off until the password passes, in another colour than when it is on
            assertFalse(save.isEnabled)
            val offFill = fill()
            password.setText("Yeni5678")
            assertTrue(save.isEnabled && fill() != offFill)
            save.tap()
            // saved, the screen hands over to the login form, where the new password signs in
            assertTrue(LegacyAppStart.idleUntil { var login = false; main.onActivity { login = it.supportFragmentManager.fragments.any { f -> f is FragmentLoginRegister } }; login })
            assertTrue(users.loginUser(null, "unuttum@example.com", "Yeni5678").execute().body()!!.isSuccess)
        }
    }

    /** The words that [view]'s one link covers. */
    private fun linked(view: TextView) = (view.text as android.text.Spanned).let { t -> t.getSpans(0, t.length, android.text.style.ClickableSpan::class.java).single().let { t.substring(t.getSpanStart(it), t.getSpanEnd(it)) } }

    private fun MainActivity.profileTab(): View =
        ((findViewById<ViewGroup>(R.id.bottomNavigationView)).getChildAt(0) as ViewGroup).getChildAt(4)

}
