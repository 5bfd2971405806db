package com.telnedex.evmerel.now

import android.Manifest
import com.telnedex.evmerel.tap
import com.telnedex.evmerel.boxPicture
import com.telnedex.evmerel.windowY
import android.location.Location
import android.location.LocationManager
import org.robolectric.RuntimeEnvironment
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.ShadowFirebaseCrashlytics
import com.telnedex.evmerel.now.ui.adress.AddressSuggestionAdapter
import com.telnedex.evmerel.now.ui.adress.DialogNowSearchAddress
import com.telnedex.evmerel.now.ui.adress.DialogGetAddressLocation
import com.telnedex.evmerel.now.ui.adress.DialogFarAddressWarning
import com.telnedex.evmerel.now.ui.launch.LaunchActivity
import com.telnedex.evmerel.now.ui.login.DialogLogin
import com.telnedex.evmerel.now.ui.login.NowLoginFragment
import com.telnedex.evmerel.now.ui.login.NowRegisterFragment
import com.telnedex.evmerel.ui.authentication.otp.OtpFragment
import com.telnedex.evmerel.common.view.AppInputView
import android.widget.CheckBox
import android.widget.ListView
import android.widget.RatingBar
import android.view.ViewGroup
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.CheckoutRequestBody
import com.telnedex.evmerel.model.otp.OtpWithRegisterRequestMain
import com.telnedex.evmerel.model.otp.OtpWithRegisterUserRequest
import com.google.android.material.tabs.TabLayout
import com.telnedex.evmerel.now.ui.profile.evaluate.NowEvaluateProductDialog
import com.telnedex.evmerel.now.ui.profile.evaluate.NowEvaluationFragment
import org.robolectric.shadows.ShadowDialog
import com.telnedex.evmerel.now.ui.basket.NowBasketFragment
import com.telnedex.evmerel.now.ui.basket.NowHopiCampaignActivity
import com.telnedex.evmerel.now.ui.nowMain.NowMainActivity
import com.telnedex.evmerel.now.ui.nowMain.home.DialogAddAddress
import com.telnedex.evmerel.now.ui.nowMain.home.NowHomeFragment
import com.telnedex.evmerel.now.ui.nowMain.search.NowSearchFragment
import com.telnedex.evmerel.now.ui.profile.NowProfileFragment
import com.telnedex.evmerel.now.ui.products.NowProductListFragment
import com.telnedex.evmerel.now.ui.products.NowProductListAdapter
import com.telnedex.evmerel.now.ui.productDetail.NowProductDetailFragment
import com.telnedex.evmerel.now.ui.productDetail.BottomSheetSecondSizePick
import com.telnedex.evmerel.now.ui.webView.BottomSheetTryFirstPayLaterFragment
import com.telnedex.evmerel.ui.productList.AddAddressBottomSheetDialog
import com.telnedex.evmerel.ui.productList.NoStockBottomSheetDialog
import com.telnedex.evmerel.now.ui.profile.orderTrack.OrderTrackingNowFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import com.telnedex.evmerel.scrolledTo

/** Now from the app's start: the launch screen's two choices, the Now splash, Now's main screen with its tabs and first dialogs (a member without an address asked for one after them), the home's banners and address search, a member's evaluation of an ordered product, and a Now link down to a product list (narrowed by a brand chip, sorted and filtered), a product's page with its gallery, reviews and try-first info, the basket's Hopi campaign, the profile's chat and the account page's password change. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class, shadows = [ShadowFirebaseCrashlytics::class])
class NowStartJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    @After
    fun newProcess() {
        TimeZone.setDefault(null)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("now_show_landing_screen" to false, "hopi_now_isActive" to false, "isShowNowDiscountCode_android" to false))
        LegacyAppStart.newProcess()
    }

    /** The first start's questions, one after the other: location, notifications, then sign-in, which a guest closes. */
    private fun ActivityScenario<NowMainActivity>.pastFirstDialogs() {
        (pastPermissionQuestions() as DialogFragment).requireDialog().cancel()
        await(NowHomeFragment::class.java)
    }

    @Test
    fun launchScreensShopChoiceOpensTheShopsMainScreenAndCloses() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("now_show_landing_screen" to true))
        @Suppress("UNCHECKED_CAST")
        (LegacyAppStart.launchMain() as ActivityScenario<LaunchActivity>).use { launch ->
            launch.onActivity { it.findViewById<View>(R.id.llEvmerel).tap() }
            LegacyAppStart.opened<com.telnedex.evmerel.ui.main.MainActivity>().use { main ->
                check(LegacyAppStart.idleUntil { var home = false; main.onActivity { home = it.supportFragmentManager.findFragmentById(R.id.flContent) is com.telnedex.evmerel.ui.home.HomePageFragment }; home })
            }
            // the choice closes the launch screen behind it
            launch.onActivity { assertTrue(it.isFinishing) }
        }
    }

    @Test
    fun firstStartAsksLocationThenNotificationsThenSignIn() {
        launchNow().use { main ->
            main.pastFirstDialogs()
            // the home's address button holds its words (no address yet: the ask for one)
            assertTrue(LegacyAppStart.texts(main.await(NowHomeFragment::class.java).requireView().findViewById(R.id.addNewAddressParent)).any { it.isNotBlank() })
            // the home's slider shows the shop's categories after its first page; a guest without an address who taps one is asked for it
            val slider = main.await(NowHomeFragment::class.java).requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpBanner)
            check(LegacyAppStart.idleUntil { (slider.adapter?.count ?: 0) > 1 }) { "no banners" }
            slider.setCurrentItem(1, false)
            var page: View? = null
            check(LegacyAppStart.idleUntil { page = (0 until slider.childCount).map { slider.getChildAt(it) }.firstOrNull { slider.scrollX > 0 && it.left == slider.scrollX }; page != null })
            page!!.scrolledTo().tap()
            main.await(DialogNowSearchAddress::class.java)
        }
    }

    @Test
    fun guestWhoClosedTheSignInQuestionSignsInLaterFromTheProfileAndWithoutAnAddressIsAskedForOne() {
        launchNow().use { main ->
            main.pastFirstDialogs()
            main.tab(R.id.nav_graph_now_account)
            // a guest is offered the sign-in, not the member's options
            check(LegacyAppStart.idleUntil { !main.await(NowProfileFragment::class.java).requireView().findViewById<View>(R.id.ordersButton).isShown }) { "a guest is shown the orders" }
            main.await(NowProfileFragment::class.java).requireView().findViewById<View>(R.id.btn_login).tap()
            signInOn(main.formPage(NowLoginFragment::class.java), "uye@example.com", "Uye12345")
            // the first start's last step: back on the home, the member (no address yet) is asked for one
            main.tab(R.id.nav_graph_now_home)
            main.await(DialogNowSearchAddress::class.java)
        }
    }

    @Test
    fun tabsOpenTheirScreensAndAGuestWithoutAddressIsAskedForOne() {
        launchNow().use { main ->
            main.tab(R.id.nav_graph_now_account)
            main.await(NowProfileFragment::class.java)
            // back on the home, its search field (words in it, in the window without a scroll) opens the search
            main.tab(R.id.nav_graph_now_home)
            val field = main.await(NowHomeFragment::class.java).requireView().findViewById<View>(R.id.rlNowHomeSearchBar)
            assertTrue(LegacyAppStart.texts(field).toString(), field.context.getString(R.string.bnr_search_hint) in LegacyAppStart.texts(field))
            field.tap()
            val search = main.await(NowSearchFragment::class.java).requireView()
            // before anything is typed, the suggestions' title is not shown (it stands only with suggestions)
            assertTrue(!search.findViewById<View>(R.id.rlNowProductRecommendation).isShown)
            // the search's back shows; the main toolbar's is kept for the category pages
            main.onActivity { assertTrue(!it.toolBarBinding.ivBack.isShown && search.findViewById<View>(R.id.ivBack).let { v -> v.isShown && v.height > 0 }) }
            // searching needs a Now address: the search field asks for one
            main.onActivity { it.findViewById<EditText>(R.id.editTextSearch).requestFocus() }
            main.await(DialogAddAddress::class.java)
            main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // the basket needs an address or a user: a guest is asked to sign in
            main.tab(R.id.nav_graph_now_basket)
            main.await(DialogLogin::class.java)
        }
    }

    @Test
    fun memberSignsInFromTheFirstStartsQuestionAfterAWrongPasswordAndReachesTheBasket() {
        launchNow().use { main ->
            val form = main.openForm(R.id.btn_login, NowLoginFragment::class.java)
            val login = { email: String, password: String ->
                form.findViewById<EditText>(R.id.etUserName).setText(email)
                form.findViewById<EditText>(R.id.etPassword).setText(password)
                form.findViewById<View>(R.id.btnUserLogin).scrolledTo().tap()
            }
            // the login button has its word, the two fields their labels
            assertTrue(form.findViewById<TextView>(R.id.btnUserLogin).text.isNotBlank())
            assertTrue(listOf(R.id.atilemail, R.id.atilpassword).all { form.findViewById<com.google.android.material.textfield.TextInputLayout>(it).hint?.isNotBlank() == true })
            // an address that is no e-mail address is refused on the form, a wrong password by the backend
            login("uye", "Uye12345")
            assertEquals(View.VISIBLE, form.findViewById<View>(R.id.tvEmailError).visibility)
            login("uye@example.com", "Wrong999")
            check(LegacyAppStart.idleUntil { "E-posta adresi veya şifre hatalı." in main.shown() }) { main.shown().toString() }
            assertEquals(null, EvmerelApplication.getClientPreferences().user)
            login("uye@example.com", "Uye12345")
            check(LegacyAppStart.idleUntil { EvmerelApplication.getClientPreferences().user?.email == "uye@example.com" })
            // a member's basket tab opens the basket
            main.await(NowHomeFragment::class.java)
            main.tab(R.id.nav_graph_now_basket)
            main.await(NowBasketFragment::class.java)
        }
    }

    @Test
    fun memberSeesTheirAccountInfoFromTheProfileTab() {
        launchNow().use { main ->
            main.memberOnTheProfileTab().findViewById<View>(R.id.accountInfoButton).tap()
            // the account page shows the backend's member
            val info = main.await(com.telnedex.evmerel.now.ui.profile.userInfo.NowFragmentUserInfo::class.java).requireView()
            check(LegacyAppStart.idleUntil { LegacyAppStart.texts(info).containsAll(listOf("Ece Kaya", "uye@example.com")) }) { LegacyAppStart.texts(info).toString() }
            // the consent box draws its tick: a tap changes its picture (a second tap takes it back)
            val box = info.findViewById<View>(R.id.checkboxPermissionMsg)
            val unticked = box.boxPicture(); box.scrolledTo().tap()
            assertTrue(!box.boxPicture().sameAs(unticked)); box.tap()
            // a new surname, saved: the backend's member (read back into the session) carries it
            info.findViewById<EditText>(R.id.etNameSurname).setText("Ece Yılmaz")
            info.findViewById<View>(R.id.tvUpdateBtn).scrolledTo().tap()
            check(LegacyAppStart.idleUntil { EvmerelApplication.getClientPreferences().user?.lastName == "Yılmaz" }) { LegacyAppStart.texts(info).toString() }
            assertEquals("Ece", EvmerelApplication.getClientPreferences().user!!.firstName)
            // two given names are saved with the space between them
            info.findViewById<EditText>(R.id.etNameSurname).setText("Ece Nur Kaya")
            info.findViewById<View>(R.id.tvUpdateBtn).scrolledTo().tap()
            check(LegacyAppStart.idleUntil { EvmerelApplication.getClientPreferences().user?.lastName == "Kaya" }) { LegacyAppStart.texts(info).toString() }
            assertEquals("Ece Nur", EvmerelApplication.getClientPreferences().user!!.firstName)
        }
    }

    @Test
    fun memberChangesThePasswordOnTheAccountPageAfterAWrongCurrentOne() {
        // a member of their own (the other tests sign in with the seeded member's password)
        val users = RestControllerFactory.getInstance().userFactory
        users.checkUserOtpWithRegisterUser(null, OtpWithRegisterRequestMain(OtpWithRegisterUserRequest("5320007788", "Nur", "Ak", null, 1, "Eski1234", "nowsifre@example.com", false), null)).execute()
        launchNow().use { main ->
            main.signIn("nowsifre@example.com", "Eski1234")
            main.await(NowHomeFragment::class.java)
            main.tab(R.id.nav_graph_now_account)
            main.await(NowProfileFragment::class.java).requireView().findViewById<View>(R.id.accountInfoButton).tap()
            // the account page's second tab: the password page
            val info = main.await(com.telnedex.evmerel.now.ui.profile.userInfo.NowFragmentUserInfo::class.java)
            info.requireView().findViewById<TabLayout>(R.id.tabLayoutUserInfo).getTabAt(1)!!.select()
            var page: View? = null
            check(LegacyAppStart.idleUntil { page = info.childFragmentManager.fragments.firstOrNull { it is com.telnedex.evmerel.now.ui.profile.userInfo.NowFragmentPasswordUpdate && it.isResumed }?.view; page != null })
            val change = { present: String, new: String ->
                page!!.findViewById<EditText>(R.id.etPresentPassword).setText(present)
                page!!.findViewById<EditText>(R.id.etNewPassword).setText(new)
                page!!.findViewById<View>(R.id.btnPasswordUpdate).scrolledTo().tap()
            }
            // a wrong current password is refused by the backend, which keeps the old one
            change("Yanlis123", "Yeni5678")
            check(LegacyAppStart.idleUntil { main.shown().any { "Mevcut şifre hatalı." in it } }) { main.shown().toString() }
            assertTrue(users.loginUser(null, "nowsifre@example.com", "Eski1234").execute().body()!!.isSuccess)
            change("Eski1234", "Yeni5678")
            check(LegacyAppStart.idleUntil { users.loginUser(null, "nowsifre@example.com", "Yeni5678").execute().body()!!.isSuccess })
        }
    }

    @Test
    fun memberOpensTheChatBotFromTheProfileTabWithTheirId() {
        launchNow().use { main ->
            // the profile's binding keeps this row hidden (nothing shows it): clicked in code, not tapped
            main.memberOnTheProfileTab().findViewById<View>(R.id.layoutBobo).performClick()
            // the chat (an outside web page) opens for the signed-in member
            val chat = main.await(com.telnedex.evmerel.now.ui.webView.NowChatBotFragment::class.java).requireView()
            val page = shadowOf(chat.findViewById<android.webkit.WebView>(R.id.chatBotWebView)).lastLoadedUrl
            assertTrue(page, page.endsWith("userId=" + EvmerelApplication.getClientPreferences().user!!.id))
            // the member's id and chat go over https, and the page loads no part over http
            assertTrue(page, page.startsWith("https://") && chat.findViewById<android.webkit.WebView>(R.id.chatBotWebView).settings.mixedContentMode == android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        }
    }

    @Test
    fun linkToAProductOutOfStockShowsTheNoStockSheetAgainAfterTheScreenIsRecreated() {
        // a member of their own with a Moda address, saved earlier (on another device)
        val users = RestControllerFactory.getInstance().userFactory
        users.checkUserOtpWithRegisterUser(null, OtpWithRegisterRequestMain(OtpWithRegisterUserRequest("5320007799", "Ada", "Su", null, 1, "Stok1234", "nowstok@example.com", false), null)).execute()
        val token = users.loginUser(null, "nowstok@example.com", "Stok1234").execute().body()!!.result!!.user.guid
        nowCall("mbUser/AddressInsertUpdate?AddressDescription=Evim&Name=Ada+Su&AddressText=Moda+Cad.+No:5&CityID=34&DistrictID=3401&HomeTownID=340101&IsDefaultDeliveryAddress=true", token)
        launchNow().use { main -> main.signIn("nowstok@example.com", "Stok1234") }
        // then a Now link to the knitted dress, which no store has in stock
        @Suppress("UNCHECKED_CAST")
        (LegacyAppStart.launchMain(Uri.parse("evmerel://now/product/id=5004")) as ActivityScenario<NowMainActivity>).use { main ->
            val sheet = { var shown = false; main.onActivity { shown = LegacyAppStart.fragments(it.supportFragmentManager).any { f -> f is NoStockBottomSheetDialog && f.view?.isShown == true } }; shown }
            check(LegacyAppStart.idleUntil(30) { sheet() }) { main.shown().toString() }
            // the screen recreated (turned, or restored after the system ended the app) shows the sheet again
            main.recreate()
            check(LegacyAppStart.idleUntil { sheet() }) { main.shown().toString() }
        }
    }

    @Test
    fun searchShowsTheRecentlyViewedProductsBesideThePastSearches() {
        // a member of their own with a Moda address, saved earlier (on another device)
        val users = RestControllerFactory.getInstance().userFactory
        users.checkUserOtpWithRegisterUser(null, OtpWithRegisterRequestMain(OtpWithRegisterUserRequest("5320007811", "Can", "Öz", null, 1, "Ara12345", "nowara@example.com", false), null)).execute()
        val token = users.loginUser(null, "nowara@example.com", "Ara12345").execute().body()!!.result!!.user.guid
        nowCall("mbUser/AddressInsertUpdate?AddressDescription=Evim&Name=Can+Oz&AddressText=Moda+Cad.+No:7&CityID=34&DistrictID=3401&HomeTownID=340101&IsDefaultDeliveryAddress=true", token)
        launchNow().use { main -> main.signIn("nowara@example.com", "Ara12345") }
        // a Now link to the flowered dress: the member views it
        @Suppress("UNCHECKED_CAST")
        (LegacyAppStart.launchMain(Uri.parse("evmerel://now/product/id=5001")) as ActivityScenario<NowMainActivity>).use { main ->
            val page = main.await(NowProductDetailFragment::class.java).requireView()
            check(LegacyAppStart.idleUntil { LegacyAppStart.texts(page).any { "EXT5001" in it } }) { LegacyAppStart.texts(page).toString() }
            // then searches for dresses from the home's search field, and later opens the search again
            main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            val field = { var f: EditText? = null; main.onActivity { f = it.findViewById(R.id.editTextSearch) }; f!! }
            val search = {
                main.await(NowHomeFragment::class.java).requireView().findViewById<View>(R.id.rlNowHomeSearchBar).tap()
                main.await(NowSearchFragment::class.java).requireView().also { field().requestFocus(); LegacyAppStart.idleUntilAnswered() }
            }
            search()
            field().setText("elbise")
            field().onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
            main.await(NowProductListFragment::class.java)
            main.tab(R.id.nav_graph_now_home)
            val again = search()
            // the past search and the viewed dress (its picture) are both offered
            val past = again.findViewById<View>(R.id.lyViewPastSearches)
            assertTrue(LegacyAppStart.texts(past).toString(), past.isShown && "elbise" in LegacyAppStart.texts(past))
            val viewed = again.findViewById<RecyclerView>(R.id.recyclerRecently)
            check(LegacyAppStart.idleUntil { viewed.isShown && viewed.childCount == 1 }) { "recently viewed shown: ${viewed.isShown}, rows: ${viewed.childCount}" }
        }
    }

    @Test
    fun forgottenPasswordsSecondMailThatTheServiceRefusesSaysSoAndKeepsTheButton() {
        launchNow().use { main ->
            main.openForm(R.id.btn_login, NowLoginFragment::class.java).findViewById<View>(R.id.tvForgotPassword).scrolledTo().tap()
            val request = main.await(com.telnedex.evmerel.now.ui.passwordForgot.NowFragmentForgotPassword::class.java).requireView()
            request.findViewById<EditText>(R.id.etUserName).setText("uye@example.com")
            request.findViewById<View>(R.id.btnRefreshPassword).scrolledTo().tap()
            val sent = main.await(com.telnedex.evmerel.now.ui.passwordForgot.NowFragmentForgotPasswordSuccess::class.java).requireView()
            // the send-again button waits out its three-minute countdown
            val again = sent.findViewById<TextView>(R.id.btnBack)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(3))
            assertTrue(again.isEnabled)
            // the service refuses the second mail
            val body = """{"IsSuccess":false,"Message":"Lütfen daha sonra tekrar deneyin."}"""
            LegacyAppStart.backendAnswers("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: ${body.toByteArray().size}\r\nConnection: close\r\n\r\n$body") {
                again.tap()
                check(LegacyAppStart.idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Lütfen daha sonra tekrar deneyin." }) { "toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }
            }
            // no countdown starts: the button can send again at once
            assertTrue(again.isEnabled && again.text == sent.context.getString(R.string.send_again_upper))
        }
    }

    @Test
    fun visitorsLinkToAProductAsksForAnAddressAgainAfterTheScreenIsRecreated() {
        // a visitor with no address, who has opened Now before, opens a Now link to a product
        launchNow().close()
        @Suppress("UNCHECKED_CAST")
        (LegacyAppStart.launchMain(Uri.parse("evmerel://now/product/id=5004")) as ActivityScenario<NowMainActivity>).use { main ->
            val sheet = { var shown = false; main.onActivity { shown = LegacyAppStart.fragments(it.supportFragmentManager).any { f -> f is AddAddressBottomSheetDialog && f.view?.isShown == true } }; shown }
            check(LegacyAppStart.idleUntil(30) { sheet() }) { main.shown().toString() }
            main.recreate()
            check(LegacyAppStart.idleUntil { sheet() }) { main.shown().toString() }
        }
    }

    @Test
    fun registerFormsClarificationTextOpensInItsSheetAgainAfterTheScreenIsRecreated() {
        launchNow().use { main ->
            main.openForm(R.id.btn_register, NowRegisterFragment::class.java).findViewById<View>(R.id.tv_gdpr).scrolledTo().tap()
            val title = { var shown: String? = null
                main.onActivity { shown = LegacyAppStart.fragments(it.supportFragmentManager).filterIsInstance<com.telnedex.evmerel.ui.utils.webViews.WebViewBottomSheetFragment>()
                    .firstOrNull { f -> f.view?.isShown == true }?.requireView()?.findViewById<TextView>(R.id.titleTV)?.text?.toString() }
                shown }
            val clarification = RuntimeEnvironment.getApplication().getString(R.string.clarification_text)
            check(LegacyAppStart.idleUntil { title() == clarification }) { main.shown().toString() }
            // the screen recreated (turned, or restored after the system ended the app) shows the same sheet again
            main.recreate()
            check(LegacyAppStart.idleUntil { title() == clarification }) { main.shown().toString() }
        }
    }

    @Test
    fun visitorRegistersWithTheCodeSentToThePhoneAndIsSignedIn() = LegacyAppStart.withPrintedCodes { codes ->
        launchNow().use { main ->
            val form = main.openForm(R.id.btn_register, NowRegisterFragment::class.java)
            // the form opens without its error box
            assertTrue(!form.findViewById<View>(R.id.messageCloseBtn).isShown)
            // the agreement lines link their documents' names
            assertEquals(listOf("Üyelik Şartları", "KVK Rıza Metni"), listOf(R.id.tvCompleteRegisterActivityAgreement, R.id.explicitConsentText).map { (form.findViewById<TextView>(it).text as android.text.Spanned).let { t -> t.getSpans(0, t.length, android.text.style.ClickableSpan::class.java).single().let { s -> t.substring(t.getSpanStart(s), t.getSpanEnd(s)) } } })
            // the guest order tracking block holds its words (it opens the tracking where they are tapped)
            assertTrue(form.findViewById<View>(R.id.clGuestOrderTracking).findViewById<TextView>(R.id.tvOrderTracking1).text.isNotBlank())
            // there an order code that is no order's is answered with a message, which closes, and the tracking closes
            form.findViewById<View>(R.id.clGuestOrderTracking).scrolledTo().tap()
            var tracking: View? = null
            check(LegacyAppStart.idleUntil { main.onActivity { tracking = it.supportFragmentManager.fragments.filterIsInstance<OrderTrackingNowFragment>().firstOrNull()?.view }; tracking?.isShown == true }) { main.shown().toString() }
            tracking!!.findViewById<AppInputView>(R.id.ivEmail).binding.editText.setText("now@example.com")
            tracking!!.findViewById<AppInputView>(R.id.ivOrderCode).binding.editText.setText("999999999")
            tracking!!.findViewById<View>(R.id.btnOrderTrack).tap()
            val error = tracking!!.findViewById<View>(R.id.rlErrorInfo)
            check(LegacyAppStart.idleUntil { error.isShown && error.height > 0 }) { LegacyAppStart.texts(tracking!!).toString() }
            assertTrue(LegacyAppStart.texts(error).toString(), LegacyAppStart.texts(error).any { "sipariş bulunamadı" in it })
            tracking!!.findViewById<View>(R.id.ivCloseError).tap()
            assertTrue(!error.isShown)
            tracking!!.findViewById<View>(R.id.ivGuestOrderTrackingBack).tap()
            check(LegacyAppStart.idleUntil { !tracking!!.isShown }) { main.shown().toString() }
            // an empty form is refused as a whole
            form.findViewById<View>(R.id.btn_complete_register).scrolledTo().tap()
            assertEquals(View.VISIBLE, form.findViewById<View>(R.id.llAllEmptyErrorText).visibility)
            form.findViewById<AppInputView>(R.id.ivNameSurname).binding.editText.setText("Now Yeni")
            form.findViewById<AppInputView>(R.id.ivEmail).binding.editText.setText("now@example.com")
            form.findViewById<AppInputView>(R.id.ivPassWord).binding.editText.setText("Sifre.123")
            form.findViewById<AppInputView>(R.id.ivPhone).binding.editText.setText("5324445566")
            form.findViewById<CheckBox>(R.id.cbCompleteRegisterActivityAgreement).isChecked = true
            form.findViewById<CheckBox>(R.id.explicitConsentCheckbox).isChecked = true
            form.findViewById<View>(R.id.btn_complete_register).scrolledTo().tap()
            // the code sheet: no member before the code sent to the phone is entered
            var sheet: View? = null
            check(LegacyAppStart.idleUntil { main.onActivity { sheet = (it.supportFragmentManager.findFragmentByTag("otp_fragment") as? OtpFragment)?.view }; sheet != null }) { main.shown().toString() }
            assertEquals(null, EvmerelApplication.getClientPreferences().user)
            sheet!!.findViewById<EditText>(R.id.inputCode).setText(codes().last())
            // the code sheet (the main part's fragment_otp.xml) draws its button 0 px high: clicked in code, not tapped
            sheet!!.findViewById<View>(R.id.continueButton).performClick()
            check(LegacyAppStart.idleUntil { EvmerelApplication.getClientPreferences().user?.email == "now@example.com" }) { main.shown().toString() }
            assertEquals("Now", EvmerelApplication.getClientPreferences().user!!.firstName)
        }
    }

    @Test
    fun categoryLinkOpensItsNowProductList() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("now_show_landing_screen" to true))
        // a Now link (a notification's or a banner's) opens Now's main screen straight from the splash
        @Suppress("UNCHECKED_CAST")
        (LegacyAppStart.launchMain(Uri.parse("evmerel://now/categories?id=110")) as ActivityScenario<NowMainActivity>).use { main ->
            val list = main.await(NowProductListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvProductList)
            val ids = { (list.adapter as NowProductListAdapter).items.mapNotNull { it.id }.filter { it > 0 } }
            check(LegacyAppStart.idleUntil { ids().isNotEmpty() }) { "no products: " + LegacyAppStart.texts(list) }
            // the link's category: the server's dresses
            assertEquals(listOf(5001, 5002, 5003, 5004), ids().sorted())
            // a listed category shows no empty-list message
            assertTrue(!main.await(NowProductListFragment::class.java).requireView().findViewById<View>(R.id.tv_no_list_title).isShown)
            // the brands' quick filters: each word on its own chip, the chips apart; a picked brand narrows the list to its dress
            LegacyAppStart.idleUntilAnswered()
            val chips = main.await(NowProductListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvFastFilter).let { r -> (0 until r.childCount).map { r.getChildAt(it) as TextView } }
            assertTrue(chips.size == 4 && chips.all { it.background != null && it.width > it.paint.measureText(it.text.toString()) + it.totalPaddingLeft } && chips.zipWithNext().all { (a, b) -> a.right < b.left })
            chips.first { it.text == "Nordvale" }.tap()
            check(LegacyAppStart.idleUntil { ids() == listOf(5001) }) { ids().toString() }
            LegacyAppStart.idleUntil { list.childCount > 0 }
            list.getChildAt(0).tap()
            // the product's page, from the backend's detail
            val detail = main.await(NowProductDetailFragment::class.java).requireView()
            check(LegacyAppStart.idleUntil { LegacyAppStart.texts(detail).any { "EXT5001" in it } }) { LegacyAppStart.texts(detail).toString() }
            assertTrue(LegacyAppStart.texts(detail).containsAll(listOf("899.90 TL", "Tüm Elbise Ürünleri")))
            // the page names its product
            assertTrue(LegacyAppStart.texts(detail).toString(), LegacyAppStart.texts(detail).any { "Çiçekli Midi Elbise" in it })
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun nowListIsSortedByLowestPriceAndItsFilterSheetNarrowsItToAColour() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("now_show_landing_screen" to true))
        @Suppress("UNCHECKED_CAST")
        (LegacyAppStart.launchMain(Uri.parse("evmerel://now/categories?id=110")) as ActivityScenario<NowMainActivity>).use { main ->
            val page = main.await(NowProductListFragment::class.java).requireView()
            val ids = { (page.findViewById<RecyclerView>(R.id.rvProductList).adapter as NowProductListAdapter).items.mapNotNull { it.id }.filter { it > 0 } }
            check(LegacyAppStart.idleUntil { ids().isNotEmpty() }) { "no products" }
            // the page loads its list more than once as it starts: a late first answer would undo the sort
            LegacyAppStart.idleUntilAnswered()
            // the sort sheet's lowest price first
            page.findViewById<View>(R.id.rlOrderProduct).tap()
            val sort = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.lv_sort_items)
            sort.performItemClick(null, (0 until sort.adapter.count).first { sort.adapter.getItem(it) == "En Düşük Fiyat" }, 0)
            check(LegacyAppStart.idleUntil { ids() == listOf(5004, 5002, 5001, 5003) }) { ids().toString() }
            // the filter sheet's beige: one dress
            page.findViewById<View>(R.id.rlFilterProduct).tap()
            val sheet = ShadowDialog.getLatestDialog()
            LegacyAppStart.clickRow({ sheet.findViewById<ViewGroup>(R.id.rvFilter) }, "Renk")
            LegacyAppStart.clickRow({ sheet.findViewById<ViewGroup>(R.id.rvFilter) }, "Bej")
            sheet.findViewById<View>(R.id.btnApplyAttribute).tap()
            LegacyAppStart.idleUntilAnswered()
            // back on the filter list, the colour page's title has gone with its row
            check(LegacyAppStart.idleUntil { !sheet.findViewById<View>(R.id.tv_attribute_title).isShown }) { "colour title still shown" }
            sheet.findViewById<View>(R.id.tvApplyFilter).tap()
            check(LegacyAppStart.idleUntil { ids() == listOf(5004) }) { ids().toString() }
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun memberEvaluatesAnOrderedProductFromTheProfilesEvaluations() {
        launchNow().use { main ->
            val profile = main.memberOnTheProfileTab()
            // the member has ordered two dresses (through the shop's checkout call)
            val guid = EvmerelApplication.getClientPreferences().user!!.guid
            val shop = RestControllerFactory.getInstance()
            assertTrue(shop.basketFactory.addToCartTrial(guid, false, "50021", "50021", null, "1").execute().body()!!.isSuccess)
            assertTrue(shop.basketFactory.addToCartTrial(guid, false, "50011", "50011", null, "1").execute().body()!!.isSuccess)
            assertTrue(shop.checkoutFactory.checkOut(guid, CheckoutRequestBody().apply { shippingName = "Ece Kaya"; shippingAddressText = "Bağdat Cad. 5"; shippingPhone = "5321234567" }).execute().body()!!.isSuccess)
            // the evaluations list both ordered dresses, one row under the other; the first row opens the evaluation sheet
            profile.findViewById<View>(R.id.myEvaluationButton).tap()
            main.await(NowEvaluationFragment::class.java)
            // the screen's toolbar (its back arrow) sits above its tabs
            main.onActivity { assertTrue(it.findViewById<View>(R.id.ivBack).windowY() < it.findViewById<View>(R.id.myEvaulationsTV).windowY()) }
            var list: RecyclerView? = null
            check(LegacyAppStart.idleUntil { main.onActivity { list = it.findViewById(R.id.evaluateRV) }; list?.childCount == 2 }) { "rows: ${list?.childCount}" }
            // each row names its product
            check(LegacyAppStart.idleUntil { LegacyAppStart.texts(list!!).any { "Çiçekli Midi Elbise" in it } && LegacyAppStart.texts(list!!).any { "Keten Yazlık Elbise" in it } }) { LegacyAppStart.texts(list!!).toString() }
            list!!.getChildAt(0).findViewById<View>(R.id.itemContainerCL).tap()
            var sheet: NowEvaluateProductDialog? = null
            check(LegacyAppStart.idleUntil { main.onActivity { sheet = LegacyAppStart.fragments(it.supportFragmentManager).filterIsInstance<NowEvaluateProductDialog>().firstOrNull() }; sheet?.view != null })
            val form = sheet!!.requireView()
            // the dress's category asks its fit and its quality, one under the other (each answered with its middle option unless moved)
            val surveys = form.findViewById<RecyclerView>(R.id.surveysRV)
            check(LegacyAppStart.idleUntil { surveys.adapter?.itemCount == 2 && LegacyAppStart.texts(form).containsAll(listOf("Kalıp", "Kalite")) }) { LegacyAppStart.texts(form).toString() }
            // a survey's options stand apart under their ticks; the counter and the info link are drawn, the send button has its word, the stars keep their size
            val options = { val c = surveys.getChildAt(0).findViewById<ViewGroup>(R.id.seekContainer); (0 until c.childCount).map { c.getChildAt(it).left } }
            check(LegacyAppStart.idleUntil { options().size > 1 && options().distinct().size == options().size }) { "options at ${options()}" }
            assertTrue(listOf(R.id.characterCounterTV, R.id.infTV).all { form.findViewById<View>(it).height > 0 } && form.findViewById<TextView>(R.id.evaluateTV).text.isNotBlank())
            assertTrue(form.findViewById<View>(R.id.ratingBar).width < form.width / 2)
            form.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
            form.findViewById<EditText>(R.id.commentET).setText("Tam kalıp.")
            form.findViewById<View>(R.id.evaluateTV).scrolledTo().tap()
            check(LegacyAppStart.idleUntil { !sheet!!.isAdded })
            // the evaluations list reloads after the sheet; its answer lands before the screen closes
            LegacyAppStart.idleUntilAnswered()
            // the backend holds the evaluation of the dress
            val mine = shop.userFactory.getOpinionsByCustomerId(guid, true, 1, 10).execute().body()!!.result!!
            assertTrue(mine.opinions.datas.any { it.rating == 4 && it.comment == "Tam kalıp." && it.opinionSurveyAnswers.map { a -> a.customerAnswer } == listOf("Tam", "Orta") })
            // the past tab lists it with the member's earlier review; its waiting-for-approval filter keeps it alone
            main.onActivity { it.findViewById<View>(R.id.pastTV).tap() }
            val shownList = { id: Int -> var list: RecyclerView? = null
                main.onActivity { list = generateSequence(listOf<View>(it.findViewById(android.R.id.content))) { l -> l.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
                    .flatten().filterIsInstance<RecyclerView>().firstOrNull { v -> v.id == id && v.isShown } }
                list }
            LegacyAppStart.clickRow({ shownList(R.id.evaluateRV) }, "Tam kalıp.")
            // each filter's word stands on its own chip, with room around it, the chips apart
            val chips = (0 until shownList(R.id.statusFiltersRV)!!.childCount).map { shownList(R.id.statusFiltersRV)!!.getChildAt(it) as TextView }
            assertTrue(chips.size == 3 && chips.all { it.background != null && it.width > it.paint.measureText(it.text.toString()) + it.totalPaddingLeft } && chips.zipWithNext().all { (a, b) -> a.right < b.left })
            LegacyAppStart.clickRow({ shownList(R.id.statusFiltersRV) }, profile.context.getString(R.string.waiting_for_approve))
            val comments = { LegacyAppStart.texts(shownList(R.id.evaluateRV)!!).filter { it == "Tam kalıp." || it.startsWith("Kalıbı dar") } }
            check(LegacyAppStart.idleUntil { comments() == listOf("Tam kalıp.") }) { main.shown().toString() }
        }
    }

    @Test
    fun secondSizeSheetClosesInsteadOfCrashingWhenTheScreenIsRecreated() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("now_show_landing_screen" to true, "isShowNowDiscountCode_android" to true))
        @Suppress("UNCHECKED_CAST")
        (LegacyAppStart.launchMain(Uri.parse("evmerel://now/categories?id=110")) as ActivityScenario<NowMainActivity>).use { main ->
            // a guest adds a size M of the flowered dress, and is offered a second size on its sheet
            val list = main.await(NowProductListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvProductList)
            LegacyAppStart.clickRow({ list }, "Çiçekli Midi Elbise")
            val page = main.await(NowProductDetailFragment::class.java).requireView()
            check(LegacyAppStart.idleUntil { LegacyAppStart.texts(page).any { "EXT5001" in it } }) { LegacyAppStart.texts(page).toString() }
            page.findViewById<View>(R.id.appCompatButtonProductDetailAddToCart).tap()
            val sizes = page.findViewById<View>(R.id.bottomSheetSizePickView)
            LegacyAppStart.clickRow({ sizes.findViewById(R.id.recyclerViewSize) }, "M")
            sizes.findViewById<View>(R.id.addToCartBtn).tap()
            val sheet = { var shown = false; main.onActivity { shown = LegacyAppStart.fragments(it.supportFragmentManager).any { f -> f is BottomSheetSecondSizePick && f.view?.isShown == true } }; shown }
            check(LegacyAppStart.idleUntil { sheet() } && LegacyAppStart.idleUntilAnswered()) { main.shown().toString() }
            // the screen recreated (turned, or restored after the system ended the app): the sheet, whose button has lost
            // the page it adds for, is closed instead of the app crashing
            main.recreate()
            check(LegacyAppStart.idleUntil { !sheet() }) { main.shown().toString() }
        }
    }

    @Test
    fun guestAddsASizeFromAProductsPageAndChangesItsQuantityInTheBasket() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("now_show_landing_screen" to true, "isShowNowDiscountCode_android" to true))
        @Suppress("UNCHECKED_CAST")
        (LegacyAppStart.launchMain(Uri.parse("evmerel://now/categories?id=110")) as ActivityScenario<NowMainActivity>).use { main ->
            val rows = main.dressInTheBasket().findViewById<RecyclerView>(R.id.recyclerView)
            val count = { (0 until rows.childCount).firstNotNullOfOrNull { rows.getChildAt(it).findViewById<TextView>(R.id.textCount)?.text?.toString() } }
            // the product's "+" is drawn
            assertTrue((0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<View>(R.id.countPositive) }.single().height > 0)
            for (want in listOf("2", "3", "4")) {
                LegacyAppStart.clickRow({ rows }, "Çiçekli Midi Elbise", R.id.countPositive)
                check(LegacyAppStart.idleUntil { count() == want }) { "count ${count()}, not $want: " + LegacyAppStart.texts(rows) }
            }
            // the size has four in stock: a fifth is refused by the backend, and the basket keeps four
            LegacyAppStart.clickRow({ rows }, "Çiçekli Midi Elbise", R.id.countPositive)
            check(LegacyAppStart.idleUntil { main.shown().any { "Stokta 4 adet var." in it } }) { main.shown().toString() }
            assertEquals("4", count())
            // the basket tab's badge counts the four
            var badge: com.google.android.material.badge.BadgeDrawable? = null
            main.onActivity { badge = it.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bnv_main).getBadge(R.id.nav_graph_now_basket) }
            assertEquals(4, badge?.number)
            // a coupon entered on the basket's discount row lands in the Now basket, which shows it applied with what it took
            // off: 10 % of the four dresses' 3599.60 TL
            LegacyAppStart.clickRow({ rows }, rows.context.getString(R.string.basket_discount_code_title), R.id.mainLayout)
            val entry = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            val code = entry.findViewById<ViewGroup>(androidx.appcompat.R.id.custom)!!.getChildAt(0) as EditText
            // the entry speaks the main basket's coupon words: its title, a code hint, Uygula and a Turkish cancel
            assertEquals(listOf("İndirim kodu ekle", "Kupon Kodu", "Uygula", "Vazgeç"), listOf(entry.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text, code.hint,
                entry.getButton(android.content.DialogInterface.BUTTON_POSITIVE).text, entry.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).text).map { it.toString() })
            code.setText("HOSGELDIN10")
            shadowOf(android.os.Looper.getMainLooper()).idle()
            entry.getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
            val applied = rows.context.getString(R.string.basket_discount_code_applied_info, "359.96 TL")
            check(LegacyAppStart.idleUntil { LegacyAppStart.texts(rows).any { applied == it } }) { LegacyAppStart.texts(rows).toString() }
        }
    }

    /** A Now link to the shoes' list (a notification's or a banner's), then the white running shoe's page. */
    private fun shoePage(test: (main: ActivityScenario<NowMainActivity>, page: View) -> Unit) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("now_show_landing_screen" to true))
        @Suppress("UNCHECKED_CAST")
        (LegacyAppStart.launchMain(Uri.parse("evmerel://now/categories?id=120")) as ActivityScenario<NowMainActivity>).use { main ->
            val list = main.await(NowProductListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvProductList)
            LegacyAppStart.clickRow({ list }, "Koşu Ayakkabısı")
            val page = main.await(NowProductDetailFragment::class.java).requireView()
            check(LegacyAppStart.idleUntil { LegacyAppStart.texts(page).any { "EXT5006" in it } }) { LegacyAppStart.texts(page).toString() }
            test(main, page)
        }
    }

    @Test
    fun aProductsTryFirstButtonOpensHowItWorks() = shoePage { main, page ->
        page.findViewById<View>(R.id.cardViewProductDetailTryFirstPayLaterButton).scrolledTo().tap()
        val info = main.await(BottomSheetTryFirstPayLaterFragment::class.java).requireView()
        val shown = shadowOf(info.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(shown, "try-first" in shown)
        // the sheet stands on its own background, its page below the title, and closes
        val sheet = ((main.await(BottomSheetTryFirstPayLaterFragment::class.java) as DialogFragment).requireDialog() as com.google.android.material.bottomsheet.BottomSheetDialog).behavior
        check(LegacyAppStart.idleUntil { sheet.state == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED }) { "sheet: " + sheet.state }
        info.findViewById<View>(R.id.closeBtn).tap()
    }

    @Test
    fun aProductsPhotoOpensItsGallery() = shoePage { main, page ->
        var photo: View? = null
        check(LegacyAppStart.idleUntil { photo = page.findViewById<View>(R.id.loopViewPagerProductImages).findViewById(R.id.ivProductImage); photo != null })
        (photo!!.parent as View).tap()
        // the gallery shows the product's photo set (one here), big and as a strip
        val gallery = main.await(com.telnedex.evmerel.now.ui.productDetail.imageGallery.NowImageGalleryFragment::class.java).requireView()
        val strip = gallery.findViewById<RecyclerView>(R.id.rvImageGalleryBottom)
        check(LegacyAppStart.idleUntil { strip.childCount == 1 }) { LegacyAppStart.texts(gallery).toString() }
    }

    @Test
    fun aProductsPageOpensItsReviews() = shoePage { main, page ->
        // the reviews section opens the product's reviews over the page: the members' comments, laid out as rows
        page.findViewById<View>(R.id.lyEvaluating).tap()
        var reviews: View? = null
        check(LegacyAppStart.idleUntil { main.onActivity { reviews = it.supportFragmentManager.findFragmentByTag("ProductDetailEvaluationFragment")?.view }; reviews != null })
        val comments = reviews!!.findViewById<RecyclerView>(R.id.commentsRV)
        check(LegacyAppStart.idleUntil { comments.adapter?.itemCount == 2 && comments.childCount == 2 }) { "rows shown: ${comments.childCount}, reviews' height: ${reviews!!.height}" }
        // the reviews cover the page: an opaque background that keeps the taps
        assertTrue(reviews!!.isClickable && (reviews!!.background as? android.graphics.drawable.ColorDrawable)?.alpha == 255)
        // the reviews' two photos stand side by side in the photo strip
        val photos = reviews!!.findViewById<RecyclerView>(R.id.allPhotosRV)
        check(LegacyAppStart.idleUntil { photos.childCount == 2 }) { "photos shown: ${photos.childCount}" }
        // a review names the colour and size bought
        assertTrue(LegacyAppStart.texts(comments.getChildAt(0)).toString(), listOf("Renk:", "Beden:").all { it in LegacyAppStart.texts(comments.getChildAt(0)) })
        // a review's menu offers to report it
        comments.getChildAt(0).findViewById<View>(R.id.menuIV).scrolledTo().tap()
        check(LegacyAppStart.idleUntil { var sheet = false; main.onActivity { sheet = it.supportFragmentManager.fragments.any { f -> f is com.telnedex.evmerel.ui.productDetail.evaluation.BottomSheetDialogComplaint } }; sheet })
    }

    @Test
    fun basketsHopiCampaignClosesWhenTheServiceHasNoOffersAndTheBasketStaysWithoutHopi() {
        // the Hopi campaign is switched on for Now (a remote setting)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("now_show_landing_screen" to true, "hopi_now_isActive" to true))
        @Suppress("UNCHECKED_CAST")
        (LegacyAppStart.launchMain(Uri.parse("evmerel://now/categories?id=110")) as ActivityScenario<NowMainActivity>).use { main ->
            // the basket's Hopi row opens the campaign screen with the basket's total
            val rows = main.dressInTheBasket().findViewById<RecyclerView>(R.id.recyclerView)
            LegacyAppStart.clickRow({ rows }, rows.context.getString(R.string.btn_text_hopi_cart), R.id.mainLayout)
            val campaign = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(NowHopiCampaignActivity::class.java.name, campaign?.component?.className)
            // the loyalty service has no offers here: the screen closes as cancelled
            ActivityScenario.launchActivityForResult<NowHopiCampaignActivity>(campaign).use { hopi ->
                LegacyAppStart.idleUntilAnswered()
                assertEquals(android.app.Activity.RESULT_CANCELED, hopi.result.resultCode)
            }
            assertEquals(null, EvmerelApplication.getClientPreferences().hopiNowOffer)
        }
    }

    @Test
    fun aSoldOutProductsPageOffersNothingToAdd() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("now_show_landing_screen" to true))
        @Suppress("UNCHECKED_CAST")
        (LegacyAppStart.launchMain(Uri.parse("evmerel://now/categories?id=110")) as ActivityScenario<NowMainActivity>).use { main ->
            val list = main.await(NowProductListFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvProductList)
            LegacyAppStart.clickRow({ list }, "Örme Kazak Elbise")
            val page = main.await(NowProductDetailFragment::class.java).requireView()
            val button = page.findViewById<TextView>(R.id.appCompatButtonProductDetailAddToCart)
            val soldOut = page.context.getString(R.string.text_product_detail_add_to_cart_title_no_stock)
            check(LegacyAppStart.idleUntil { button.text == soldOut }) { "button: " + button.text }
            assertEquals(false, button.isEnabled)
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun homeAddressSearchSuggestsTheServersNeighbourhoodsAndTheChosenPointIsSavedAsTheDeliveryAddress() {
        // the phone's clock reads 14:00, whatever the hour of the run: the store (10:00-22:00) is open
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(14 - ZonedDateTime.now(ZoneOffset.UTC).hour)))
        launchNow().use { main ->
            main.pastFirstDialogs()
            // the phone knows where it is, and the user lets the app ask (in the phone's settings)
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
                Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.05; longitude = 29.0; time = System.currentTimeMillis() })
            main.await(NowHomeFragment::class.java).requireView().findViewById<View>(R.id.rrvNowHomeSpecifyAddressToOrder).tap()
            val search = main.await(DialogNowSearchAddress::class.java).requireView()
            search.findViewById<EditText>(R.id.et_search_address).setText("moda")
            val rows = search.findViewById<RecyclerView>(R.id.rv_adresses)
            LegacyAppStart.idleUntil(5) { (rows.adapter?.itemCount ?: 0) > 0 }
            // the backend's neighbourhoods that match, as the map service would suggest them
            check(LegacyAppStart.idleUntil { (rows.adapter as AddressSuggestionAdapter).currentList.any { it.title == "Moda Mahallesi" && "Kadıköy" in it.description.orEmpty() } }) { "no suggestion" }
            LegacyAppStart.clickRow({ rows }, "Moda Mahallesi")
            // the map at the suggestion's point, named by the backend's geocoder
            val map = main.await(DialogGetAddressLocation::class.java).requireView()
            val detail = map.findViewById<TextView>(R.id.tvDialogNowGetAddressLocationDetail)
            check(LegacyAppStart.idleUntil { "Moda Mahallesi" in detail.text }) { LegacyAppStart.texts(map).toString() }
            assertTrue(detail.text.toString(), "Kadıköy/İstanbul" in detail.text)
            // the user drags the map to Fenerbahçe, then back to Moda: where it comes to rest names the address, once every answer is in
            // (the user drags once the map has named its point: an answer still on its way could land after the new one)
            val drag = { lat: Float, lng: Float, name: String ->
                LegacyAppStart.idleUntilAnswered()
                map.findViewById<com.telnedex.evmerel.map.HuaweiGoogleMapView>(R.id.mvDialogNowGetAddressLocationMap).animateCamera(lat, lng, 15f)
                check(LegacyAppStart.idleUntil(60) { name in detail.text }) { detail.text.toString() }
                LegacyAppStart.idleUntilAnswered()
                assertTrue(detail.text.toString(), name in detail.text)
            }
            drag(40.97f, 29.04f, "Fenerbahçe Mahallesi")
            drag(40.984f, 29.027f, "Moda Mahallesi")
            // the user takes this address: the form gets the neighbourhood of the point's postal code
            map.findViewById<View>(R.id.btnDialogNowGetAddressLocationUseThisAddress).tap()
            val town = map.findViewById<com.telnedex.evmerel.common.view.AppOptionButton>(R.id.tv_neighbourhood)
            check(LegacyAppStart.idleUntil { town.text == "Moda Mahallesi" }) { "neighbourhood: " + town.text }
            // no building number: the form is refused and says what is missing
            val building = map.findViewById<AppInputView>(R.id.et_building)
            building.binding.editText.setText("")
            map.findViewById<View>(R.id.btn_save_address).scrolledTo().tap()
            assertEquals(map.context.getString(R.string.please_input_building_number), building.binding.textViewError.text.toString())
            assertTrue(main.top() is DialogGetAddressLocation)
            building.binding.editText.setText("12")
            map.findViewById<AppInputView>(R.id.et_address_title).binding.editText.setText("Evim")
            map.findViewById<View>(R.id.btn_save_address).scrolledTo().tap()
            // the phone is kilometres from the point: the far-address warning is answered "yes"
            main.await(DialogFarAddressWarning::class.java).requireView().findViewById<View>(R.id.btn_yes).tap()
            // the saved address answers the first start's location question: the sign-in question follows, which the guest closes
            (main.await(DialogLogin::class.java) as DialogFragment).requireDialog().cancel()
            // the guest's saved address is the Now home's delivery address
            val home = main.await(NowHomeFragment::class.java).requireView()
            check(LegacyAppStart.idleUntil { LegacyAppStart.texts(home).any { "Evim" in it } }) { LegacyAppStart.texts(home).toString() }
            assertTrue(LegacyAppStart.texts(home).any { "Moda Mahallesi" in it })
            // its store delivers in 30 minutes: once the store has answered, the delivery line (white words on its
            // colour) shows the time, then switches to the scheduled delivery (every two seconds of wall-clock time)
            val line = home.findViewById<android.widget.TextSwitcher>(R.id.tsDelivery)
            val shows = { words: String -> line.isShown && words in (line.currentView as TextView).text }
            check(LegacyAppStart.idleUntil(60) { shows("30dk' da") }) { LegacyAppStart.texts(line).toString() }
            assertTrue(home.findViewById<View>(R.id.nMinuteParent).background != null)
            check(LegacyAppStart.idleUntil(60) { shows("Randevulu") }) { LegacyAppStart.texts(line).toString() }
            // and on, as the clock runs (two switches and more): at each look the line shown reads its words, never blank
            val since = System.currentTimeMillis()
            LegacyAppStart.idleUntil(60) { check(shows("30dk' da") || shows("Randevulu")) { LegacyAppStart.texts(line).toString() }; System.currentTimeMillis() - since > 4500 }
        }
    }
}
