/*
 * Robolectric tests drive the main screen and the favourites and lists pages, mixing taps on views
 * and Compose semantics nodes with direct calls to the user REST factory. Those direct calls sign
 * members up, log them in, heart products and make lists, and they also read back what the server
 * holds after a tap. Most tests log in by writing the user into the client preferences, so the
 * screens and the direct calls share that guid. The first test walks from MainActivity to
 * SubCategoryNewActivity to ProductListNewActivity and back, closing each scenario before picking
 * up the next one through LegacyAppStart.opened. LegacyAppStart.backend runs once before the
 * class, and LegacyAppStart.newProcess runs after each test.
 */
package com.telnedex.evmerel.ui.favorites

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import android.content.Intent
import com.google.android.material.tabs.TabLayout
import com.telnedex.evmerel.connection.RestControllerFactory
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.tap
import com.telnedex.evmerel.R
import com.telnedex.evmerel.ShadowFirebaseCrashlytics
import com.telnedex.evmerel.databinding.ItemProductListBinding
import com.telnedex.evmerel.dialog.DialogAddProductToFavoriteList
import com.telnedex.evmerel.dialog.DialogShareCustomList
import com.telnedex.evmerel.dialog.DialogCreateFavoriteList
import com.telnedex.evmerel.model.AddNewFavListRequest
import com.telnedex.evmerel.model.otp.OtpWithRegisterRequestMain
import com.telnedex.evmerel.model.otp.OtpWithRegisterUserRequest
import com.telnedex.evmerel.ui.authentication.login.openLoginFromTheProfileTab
import com.telnedex.evmerel.ui.authentication.login.sendLogin
import com.telnedex.evmerel.ui.main.MainActivity
import com.telnedex.evmerel.ui.favorites.userFavorites.FavoriteProductAdapter
import com.telnedex.evmerel.ui.favorites.userLists.UserListsFragment
import com.telnedex.evmerel.ui.scrollToShow
import com.telnedex.evmerel.ui.showInRow
import com.telnedex.evmerel.ui.slide
import com.telnedex.evmerel.ui.productList.ProductListNewActivity
import com.telnedex.evmerel.ui.subCategory.SubCategoryNewActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A member's favourites from the app's start: sign-in on the profile tab, the heart on a home card and on a list row, then the favourites tab, its edit mode's remove and add-to-list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EvmerelApplication::class, shadows = [ShadowFirebaseCrashlytics::class])
class FavoritesJobTest {

    /**
     * The backend is prepared once for the whole class, because it has to be static for JUnit's
     * BeforeClass.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = LegacyAppStart.backend()
    }

    /**
     * Runs after every test, so the signed-in user and other app state left by one test are reset
     * through LegacyAppStart.newProcess before the next test starts.
     */
    @After
    fun newProcess() {
        LegacyAppStart.newProcess()
    }

    /**
     * Returns the i-th child of this group's first child, which is the shape of the bottom
     * navigation view. Calls in this class use index 0 for the home, 1 for the category list and 3
     * for the favourites page.
     */
    private fun ViewGroup.tab(i: Int): View = (getChildAt(0) as ViewGroup).getChildAt(i)

    /**
     * onActivity runs its block before returning, so v is set when the function returns. The
     * result is null when the current layout has no such view. It is passed to showInRow inside a
     * lambda, so the list is looked up again on each call.
     */
    private fun ActivityScenario<MainActivity>.view(id: Int): ViewGroup? { var v: ViewGroup? = null; onActivity { v = it.findViewById(id) }; return v }

    @Test
    fun heartsOnAHomeCardAndAListRowAddTheProductsToTheFavouritesTabWherePickedOnesAreRemovedOrListed() {
        // The same factory seeds members, favourites and lists, and checks server state, without
        // going through the screens.
        val users = RestControllerFactory.getInstance().userFactory
        // use closes the main scenario when the block ends, after the category tap has opened the
        // next screen.
        LegacyAppStart.launchMain().use { main ->
            // a member signs in on the profile tab's login screen
            main.openLoginFromTheProfileTab()
            main.sendLogin("uye@example.com", "Uye12345")
            // The profile's userLayout only becomes shown after a successful login. The ?.isShown
            // == true test counts a view that is not there yet as not shown, so polling goes on
            // instead of throwing.
            assertTrue(LegacyAppStart.idleUntil(60) { var shown = false; main.onActivity { shown = it.findViewById<View>(R.id.userLayout)?.isShown == true }; shown })
            // the heart on the first card of the home's new arrivals (Çiçekli Midi Elbise) saves it as a favourite
            main.onActivity { it.findViewById<ViewGroup>(R.id.bottomNavigationView).tab(0).tap() }
            // Set from inside onActivity and read by the idleUntil condition, so it lives outside
            // both lambdas.
            var heart: SemanticsNode? = null
            // check, not assertTrue: the loop must find the heart before the tap that follows can
            // make sense.
            check(LegacyAppStart.idleUntil {
                main.onActivity { a ->
                    val home = a.findViewById<RecyclerView>(R.id.lvBanner)
                    // Only the bound children of the home list are searched, so the new arrivals
                    // row is found only once it has scrolled into view.
                    val row = (0 until home.childCount).firstNotNullOfOrNull { home.getChildAt(it).findViewById<View>(R.id.naNewArrivals) }
                    // the one tappable node without a text
                    heart = row?.let { LegacyAppStart.composeNodes(it).firstOrNull { n -> SemanticsActions.OnClick in n.config && (n.children + n).none { t -> SemanticsProperties.Text in t.config } } }
                    // When the row is still missing and no layout is pending, the list scrolls
                    // half its height for each pass. For example, a 1200 px list moves 600 px per
                    // poll until the row is bound.
                    if (row == null && !home.isLayoutRequested) home.scrollBy(0, home.height / 2)
                }
                // Polling stops as soon as a clickable node with no text is found on the new
                // arrivals row.
                heart != null
            })
            // The node's OnClick action is called directly on the main thread, in place of a
            // touch. This hearts the first card's product.
            main.onActivity { heart!!.config[SemanticsActions.OnClick].action!!.invoke() }
            // Polls the server's favourites for the signed-in guid until product 5001 appears.
            // orEmpty turns a missing body or result into an empty list, so the condition stays
            // false instead of throwing.
            assertTrue(LegacyAppStart.idleUntil { 5001 in users.getUserFavList(EvmerelApplication.getClientPreferences().user!!.guid).execute().body()?.result.orEmpty() })
            // Goes to the category tab, whose list holds the top categories.
            main.onActivity { it.findViewById<ViewGroup>(R.id.bottomNavigationView).tab(1).tap() }
            // Tapping the "Kadın" row opens the sub-category screen that the next scenario picks
            // up.
            LegacyAppStart.clickRow(main, R.id.listViewCategoryAndBrandsFragmentCategory, "Kadın")
        }
        // The sub-category scenario is closed once "Elbise" has opened the product list.
        LegacyAppStart.opened<SubCategoryNewActivity>().use { LegacyAppStart.clickRow(it, R.id.rvSubCategories, "Elbise") }
        // The explicit type tells opened which activity class to return.
        val list: ActivityScenario<ProductListNewActivity> = LegacyAppStart.opened()
        list.use {
            // Waits until the product list has loaded rows before any row is searched.
            assertTrue(LegacyAppStart.idleUntil { LegacyAppStart.listedProducts(list).isNotEmpty() })
            // Written inside onActivity and used afterwards on the test thread.
            var row: View? = null
            list.onActivity { a ->
                val rows = a.findViewById<ViewGroup>(R.id.rvProductList)
                // first throws if no bound row shows the dress, and that fails the test.
                row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Keten Yazlık Elbise" in LegacyAppStart.texts(it) }
            }
            // the app's own remote-config defaults show the row's heart
            assertTrue(row!!.findViewById<View>(R.id.iv_fav).isShown)
            // below the list's fold at first: the list is scrolled until it shows
            list.onActivity { a -> a.findViewById<ViewGroup>(R.id.rvProductList).scrollToShow(row!!.findViewById(R.id.iv_fav)) }
            // The heart is tapped only after scrollToShow, once it is on screen.
            row!!.findViewById<View>(R.id.iv_fav).tap()
            // Waits for the backend call started by the tap to be answered before the row's state
            // is read.
            LegacyAppStart.idleUntilAnswered()
            // the row now counts the dress as liked, so its next tap removes it
            list.onActivity { a ->
                val rows = a.findViewById<ViewGroup>(R.id.rvProductList)
                // The row is looked up by its text again instead of reusing the earlier view, so
                // the check reads whatever view shows the dress after the update.
                val keten = (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Keten Yazlık Elbise" in LegacyAppStart.texts(it) }
                // isLiked is compared with == true because it is nullable, so a null value fails
                // like false.
                assertTrue(DataBindingUtil.getBinding<ItemProductListBinding>(keten)!!.item!!.isLiked == true)
            }
            // The product list's own bottom bar leads to the favourites page, which MainActivity
            // hosts.
            list.onActivity { it.findViewById<ViewGroup>(R.id.bottomNavigationView).tab(3).tap() }
        }
        // MainActivity is picked up again, because the favourites tab tap brought it back.
        LegacyAppStart.opened<MainActivity>().use { main ->
            var shown = emptyList<String?>()
            // The adapter's display names must equal the list exactly: the home card's dress
            // first, then the list row's dress, with nothing else.
            assertTrue("$shown", LegacyAppStart.idleUntil { main.onActivity { shown = (it.findViewById<RecyclerView>(R.id.listViewFavoritesFragment)?.adapter as? FavoriteProductAdapter)?.getItems()?.map { f -> f?.displayName }.orEmpty() }; shown == listOf("Çiçekli Midi Elbise", "Keten Yazlık Elbise") })
            // both are in stock: no row offers to tell of an arrival
            main.onActivity { val rows = it.findViewById<ViewGroup>(R.id.listViewFavoritesFragment); assertTrue((0 until rows.childCount).none { i -> rows.getChildAt(i).findViewById<View>(R.id.btnStockNotify).isShown }) }
            // with favourites, the page's empty state stays hidden
            main.onActivity { assertTrue(!it.findViewById<View>(R.id.relativeLayoutFavoritesMyListsParent).findViewById<View>(R.id.btnStartShopping).isShown) }
            // nothing picked yet: the picked items' bar stays hidden
            main.onActivity { assertTrue(!it.findViewById<View>(R.id.relativeLayoutFavoritesItemsAddedSection).isShown) }
            // edit, pick the first, remove the picked: it leaves the tab and the member's favourites
            main.onActivity { it.findViewById<View>(R.id.appCompatTextViewFavoritesEditOrCancel).tap() }
            // Scrolls the favourites list until the named row's checkbox can be tapped. The
            // checkbox only appears after the edit tap above.
            showInRow({ main.view(R.id.listViewFavoritesFragment) }, "Çiçekli Midi Elbise", R.id.checkBoxFavorites)
            // clickRow with a child id taps that view inside the row that shows the text, here its
            // checkbox.
            LegacyAppStart.clickRow(main, R.id.listViewFavoritesFragment, "Çiçekli Midi Elbise", R.id.checkBoxFavorites)
            // the picked items' bar counts the pick
            LegacyAppStart.assertShows(main, R.id.appCompatTextViewFavoritesAddedItemsToList, "1 ürün seçildi")
            // Removes every picked row, which here is only the first dress.
            main.onActivity { it.findViewById<View>(R.id.appCompatTextViewFavoritesRemoveItem).tap() }
            // Both the screen and the server must agree before the loop stops.
            assertTrue("$shown", LegacyAppStart.idleUntil {
                main.onActivity { shown = (it.findViewById<RecyclerView>(R.id.listViewFavoritesFragment).adapter as FavoriteProductAdapter).getItems().map { f -> f?.displayName } }
                // Server side, 5001 must be gone while 5002, the dress hearted on the list row, is
                // still there. Checking only the first would also pass if every favourite were
                // wiped.
                shown == listOf("Keten Yazlık Elbise") && users.getUserFavList(EvmerelApplication.getClientPreferences().user!!.guid).execute().body()?.result.orEmpty().let { 5001 !in it && 5002 in it }
            })
            // edit, pick the one left, put the picked in a list: the member has none, so a new one is named
            main.onActivity { it.findViewById<View>(R.id.appCompatTextViewFavoritesEditOrCancel).tap() }
            // The row is found again after the removal, because the list's contents have changed.
            showInRow({ main.view(R.id.listViewFavoritesFragment) }, "Keten Yazlık Elbise", R.id.checkBoxFavorites)
            LegacyAppStart.clickRow(main, R.id.listViewFavoritesFragment, "Keten Yazlık Elbise", R.id.checkBoxFavorites)
            // Opens the add-to-list flow for the picked row.
            main.onActivity { it.findViewById<View>(R.id.relativeLayoutFavoritesAddToList).tap() }
            // getLatestDialog is the most recently shown dialog, and a null-safe search polls
            // until the add-to-list dialog offers list creation.
            assertTrue(LegacyAppStart.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnProductDetailCreateListing) != null })
            // This member has no lists yet, so the only way forward is to create one.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnProductDetailCreateListing).tap()
            assertTrue(LegacyAppStart.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_create_favorite_list) != null })
            // The list name is typed straight into the field before the create button is tapped.
            ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_favorite_list_name).setText("Yaz Listem")
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_create_favorite_list).tap()
            // the screen leaves its edit mode once the list is made
            assertTrue(LegacyAppStart.idleUntil { var label = ""; main.onActivity { label = it.findViewById<TextView>(R.id.appCompatTextViewFavoritesEditOrCancel).text.toString() }; label == "Düzenle" })
            // Server check: some list named "Yaz Listem" holds exactly one item, the dress picked
            // above.
            assertTrue(users.getFavoriteLists(EvmerelApplication.getClientPreferences().user!!.guid, 1, 50).execute().body()?.result.orEmpty()
                .any { it.favoriteListName == "Yaz Listem" && it.favoriteListItemCount == 1 })
        }
    }

    /**
     * Checks that a favourite added through the API, outside this app session, shows as liked on
     * the list row after the next launch.
     */
    @Test
    fun theAppStartedAgainShowsTheHeartOfAFavouriteTheMemberAddedElsewhere() {
        val users = RestControllerFactory.getInstance().userFactory
        // Registers a fresh member directly, so the test does not depend on the shared demo
        // account's favourites.
        users.checkUserOtpWithRegisterUser(null, OtpWithRegisterRequestMain(OtpWithRegisterUserRequest("5320006655", "Ece", "Kaya", null, 1, "Uye12345", "kalp@example.com", false), null)).execute()
        LegacyAppStart.launchMain().use { main ->
            main.openLoginFromTheProfileTab()
            main.sendLogin("kalp@example.com", "Uye12345")
            // The login is confirmed by the profile layout showing, as in the first test.
            assertTrue(LegacyAppStart.idleUntil(60) { var shown = false; main.onActivity { shown = it.findViewById<View>(R.id.userLayout)?.isShown == true }; shown })
            // Waits for requests triggered by the login to finish before the scenario closes.
            LegacyAppStart.idleUntilAnswered()
        }
        // the member hearts the dress on another device
        users.addProductToFavoriteList(EvmerelApplication.getClientPreferences().user!!.guid, 5002, false).execute()
        // Launches again in the same process. The user saved by the login stays in the client
        // preferences, so no second login is needed.
        LegacyAppStart.launchMain().use { main ->
            LegacyAppStart.idleUntilAnswered()
            // The route to the dresses list is the same as in the first test.
            main.onActivity { it.findViewById<ViewGroup>(R.id.bottomNavigationView).tab(1).tap() }
            LegacyAppStart.clickRow(main, R.id.listViewCategoryAndBrandsFragmentCategory, "Kadın")
        }
        // The sub-category screen closes once "Elbise" has opened the product list.
        LegacyAppStart.opened<SubCategoryNewActivity>().use { LegacyAppStart.clickRow(it, R.id.rvSubCategories, "Elbise") }
        LegacyAppStart.opened<ProductListNewActivity>().use { list ->
            var liked: Boolean? = null
            // Polls until the dress row is bound and its item carries a liked value.
            assertTrue(LegacyAppStart.idleUntil {
                list.onActivity { a ->
                    val rows = a.findViewById<ViewGroup>(R.id.rvProductList)
                    // firstOrNull, unlike first, lets the row be missing on early polls without
                    // failing.
                    val keten = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { "Keten Yazlık Elbise" in LegacyAppStart.texts(it) }
                    // Returns null when the row is not bound yet, which keeps the loop polling.
                    liked = keten?.let { DataBindingUtil.getBinding<ItemProductListBinding>(it)!!.item!!.isLiked }
                }
                liked != null
            })
            // Asserted on its own, so a false value fails at once instead of polling until
            // idleUntil gives up.
            assertTrue(liked == true)
        }
    }

    /**
     * Checks that the notify sheet for a sold-out favourite leaves out the e-mail consent row for
     * a member who already agreed.
     */
    @Test
    fun soldOutFavouritesNotifyAsksNoEmailConsentOfAMemberWhoGaveIt() {
        val users = RestControllerFactory.getInstance().userFactory
        // signed up allowing the campaign e-mails, the sold-out knitted dress hearted
        users.checkUserOtpWithRegisterUser(null, OtpWithRegisterRequestMain(OtpWithRegisterUserRequest("5320006677", "Ece", "Kaya", null, 1, "Uye12345", "izinli@example.com", true), null)).execute()
        // Login is done through the API here, with the user written straight into the preferences
        // the screens read.
        LegacyAppStart.launchMain().use { main ->
            EvmerelApplication.getClientPreferences().user = users.loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "izinli@example.com", "Uye12345").execute().body()!!.result!!.user
            // Product 5004 is the dress whose favourites row is later found under "Örme Kazak
            // Elbise" and offers btnStockNotify.
            users.addProductToFavoriteList(EvmerelApplication.getClientPreferences().user!!.guid, 5004, false).execute()
            // The favourites page is opened only after the favourite exists on the server.
            main.onActivity { it.findViewById<ViewGroup>(R.id.bottomNavigationView).tab(3).tap() }
            // Scrolls the favourites list until the sold-out row's notify button can be tapped.
            showInRow({ main.view(R.id.listViewFavoritesFragment) }, "Örme Kazak Elbise", R.id.btnStockNotify)
            // Tapping notify opens the sheet that the poll below looks for.
            LegacyAppStart.clickRow(main, R.id.listViewFavoritesFragment, "Örme Kazak Elbise", R.id.btnStockNotify)
            main.onActivity {
                // with lists on (the shipped default) the favourites and lists tabs stand in the top bar; the sold-out note stands out from its background
                val page = it.findViewById<View>(R.id.relativeLayoutFavoritesMyListsParent)
                // isShown alone would pass for a visible tab bar laid out at zero height, so
                // height is checked too.
                assertTrue(page.findViewById<View>(R.id.tabLayoutFavoritesAndLists).run { isShown && height > 0 })
                // Takes the first tvStockText under the favourites list, which is the sold-out
                // dress's row.
                val stock = it.findViewById<View>(R.id.listViewFavoritesFragment).findViewById<TextView>(R.id.tvStockText)
                // A background that is not a ColorDrawable counts as white. For example, white
                // text over a drawable background compares white with white, so the check fails.
                assertTrue(stock.text.toString() == "Tükendi" && ((stock.background as? android.graphics.drawable.ColorDrawable)?.color ?: android.graphics.Color.WHITE) != stock.currentTextColor)
            }
            // Filled once the fragment tagged NotifyBottomSheet has a view.
            var sheet: View? = null
            // The sheet is found by its tag. Its view stays null until the fragment is created, so
            // polling waits for that.
            assertTrue(LegacyAppStart.idleUntil { main.onActivity { sheet = it.supportFragmentManager.findFragmentByTag("NotifyBottomSheet")?.view }; sheet != null })
            // the sheet only confirms: no e-mail consent row to tick
            assertTrue(!sheet!!.findViewById<View>(R.id.llElectronicAgreement).isShown)
            // Both the row and its checkbox must be hidden for a member who gave consent at
            // sign-up.
            assertTrue(!sheet!!.findViewById<View>(R.id.cbElectronicAgreement).isShown)
        }
    }

    /**
     * Checks the lists page end to end: creating a list, renaming, sharing and deleting it, all
     * through its sheets.
     */
    @Test
    fun aFavouriteListIsCreatedOnTheListsPageThenRenamedSharedAndDeleted() {
        // the member is signed in as the login screen leaves it
        val sheet = { ShadowDialog.getLatestDialog() }
        // The shared demo account is logged in through the API, as other tests here do.
        LegacyAppStart.launchMain().use { main ->
            EvmerelApplication.getClientPreferences().user = RestControllerFactory.getInstance().userFactory
                .loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "demo@example.com", "Demo1234").execute().body()!!.result!!.user
            // Opens the favourites page, whose top bar switches between favourites and lists.
            main.onActivity { it.findViewById<ViewGroup>(R.id.bottomNavigationView).tab(3).tap() }
            // Waits for the page's first backend answers before switching tabs.
            LegacyAppStart.idleUntilAnswered()
            // Holds the lists page's root view, which later steps search for buttons.
            var lists: View? = null
            // The tab tap and the fragment lookup run in one main-thread block, so the fragment is
            // read right after the switch.
            main.onActivity { a ->
                a.findViewById<TabLayout>(R.id.tabLayoutFavoritesAndLists).getTabAt(1)!!.view.tap()
                // UserListsFragment is a child of a top-level fragment, so one level of child
                // fragment managers is flattened. first throws if it is not there.
                lists = a.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is UserListsFragment }.view
            }
            // a new list, named on the lists page's sheet
            LegacyAppStart.idleUntilAnswered()
            // Walks up from the lists page to the nearest ViewPager ancestor and hands that pager
            // to slide before any of the page's buttons are tapped.
            slide(generateSequence(lists!!.parent) { it.parent }.filterIsInstance<androidx.viewpager.widget.ViewPager>().first())
            // Opens the sheet for naming a new list.
            lists!!.findViewById<View>(R.id.btnNewList).tap()
            // Because sheet reads the latest dialog on every call, each step sees whichever sheet
            // is showing now.
            assertTrue(LegacyAppStart.idleUntil { sheet()?.findViewById<View>(R.id.btn_create_favorite_list) != null })
            sheet().findViewById<EditText>(R.id.et_favorite_list_name).setText("Yaz Listem")
            sheet().findViewById<View>(R.id.btn_create_favorite_list).tap()
            // The new name must appear in the user lists view.
            LegacyAppStart.assertShows(main, R.id.rv_user_lists, "Yaz Listem")
            // with a list, the lists page's empty state stays hidden
            assertTrue(!lists!!.findViewById<View>(R.id.btnStartShopping).isShown)
            // renamed through the row's pencil, which the page's edit mode shows
            lists!!.findViewById<View>(R.id.btnEdit).tap()
            // The pencil is tapped inside the row that shows "Yaz Listem".
            LegacyAppStart.clickRow(main, R.id.rv_user_lists, "Yaz Listem", R.id.btn_edit_list_name)
            // The rename sheet reuses the list name field's id, so it is told apart from the
            // create sheet by its shown edit button.
            assertTrue(LegacyAppStart.idleUntil { sheet()?.findViewById<View>(R.id.btn_edit_list_name)?.isShown == true })
            sheet().findViewById<EditText>(R.id.et_favorite_list_name).setText("Elbiselerim")
            sheet().findViewById<View>(R.id.btn_edit_list_name).tap()
            // The list now shows under its new name.
            LegacyAppStart.assertShows(main, R.id.rv_user_lists, "Elbiselerim")
            // shared through the system's share sheet, with the list's address
            LegacyAppStart.clickRow(main, R.id.rv_user_lists, "Elbiselerim", R.id.btnShare)
            // Waits for the share sheet's option to share with others.
            assertTrue(LegacyAppStart.idleUntil { sheet()?.findViewById<View>(R.id.btnShareWithOther) != null })
            sheet().findViewById<View>(R.id.btnShareWithOther).tap()
            // The shadow application returns the next activity the app started, here the share
            // intent.
            val shared = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // The text is looked for in the started intent itself and in any intent wrapped in
            // EXTRA_INTENT, as a chooser wraps the share. Either must carry a "/list/" address.
            assertTrue("$shared", listOf(shared, shared?.getParcelableExtra(Intent.EXTRA_INTENT)).any { it?.getStringExtra(Intent.EXTRA_TEXT)?.contains("/list/") == true })
            // The share sheet is closed so the latest dialog no longer points at it during the
            // delete steps.
            sheet().dismiss()
            // deleted: edit, pick the list, delete the picked
            lists!!.findViewById<View>(R.id.btnEdit).tap()
            // In edit mode, clickRow with no child id picks the whole row for deletion.
            LegacyAppStart.clickRow(main, R.id.rv_user_lists, "Elbiselerim")
            // Deletes the picked list, which is the member's only one here.
            lists!!.findViewById<View>(R.id.btn_delete_selected_list).tap()
            // The empty lists layout only becomes shown once the last list is gone.
            assertTrue(LegacyAppStart.idleUntil { lists!!.findViewById<View>(R.id.layout_empty_user_lists).isShown })
        }
    }

    /**
     * Checks that a delete whose request gets no answer is not reported to the member as done.
     */
    @Test
    fun aListWhoseDeleteIsLostOnTheNetworkIsNotReportedDeleted() {
        // Returns the latest dialog again on each call, so each step reaches the sheet it has just
        // opened.
        val sheet = { ShadowDialog.getLatestDialog() }
        // The first steps repeat the previous test's way into the lists page.
        LegacyAppStart.launchMain().use { main ->
            EvmerelApplication.getClientPreferences().user = RestControllerFactory.getInstance().userFactory
                .loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "demo@example.com", "Demo1234").execute().body()!!.result!!.user
            main.onActivity { it.findViewById<ViewGroup>(R.id.bottomNavigationView).tab(3).tap() }
            LegacyAppStart.idleUntilAnswered()
            var lists: View? = null
            main.onActivity { a ->
                a.findViewById<TabLayout>(R.id.tabLayoutFavoritesAndLists).getTabAt(1)!!.view.tap()
                lists = a.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is UserListsFragment }.view
            }
            LegacyAppStart.idleUntilAnswered()
            // The lists page's pager is handed to slide before the new list button is tapped, as
            // in the tests above.
            slide(generateSequence(lists!!.parent) { it.parent }.filterIsInstance<androidx.viewpager.widget.ViewPager>().first())
            // Opens the naming sheet for a new list to delete.
            lists!!.findViewById<View>(R.id.btnNewList).tap()
            assertTrue(LegacyAppStart.idleUntil { sheet()?.findViewById<View>(R.id.btn_create_favorite_list) != null })
            sheet().findViewById<EditText>(R.id.et_favorite_list_name).setText("Kış Listem")
            // The list is created while the backend still answers.
            sheet().findViewById<View>(R.id.btn_create_favorite_list).tap()
            // The list must appear before it can be picked for deletion.
            LegacyAppStart.assertShows(main, R.id.rv_user_lists, "Kış Listem")
            lists!!.findViewById<View>(R.id.btnEdit).tap()
            // Picks the list in edit mode.
            LegacyAppStart.clickRow(main, R.id.rv_user_lists, "Kış Listem")
            // the delete's connection drops unanswered: the list is not said to be deleted
            LegacyAppStart.backendAnswers(null) {
                // Inside backendAnswers(null), the delete's request goes out while the backend
                // gives no answer.
                lists!!.findViewById<View>(R.id.btn_delete_selected_list).tap()
                // Waits until the app has settled after the failed call.
                LegacyAppStart.idleUntilAnswered()
                // Searches every text under the window's decor view for the app's own deleted-list
                // message, read from its resources. Finding it there fails the test.
                main.onActivity { a -> assertTrue(a.getString(R.string.favorites_deleted_selected_list) !in LegacyAppStart.texts(a.window.decorView)) }
            }
        }
    }

    /**
     * Checks that the add-to-list sheet closes when the screen is recreated while it is open,
     * instead of the app crashing.
     */
    @Test
    fun theAddToListSheetClosesInsteadOfCrashingWhenTheScreenIsRecreated() {
        val users = RestControllerFactory.getInstance().userFactory
        // A fresh member is registered, so the seeded favourite and list are the only ones.
        users.checkUserOtpWithRegisterUser(null, OtpWithRegisterRequestMain(OtpWithRegisterUserRequest("5320006688", "Ece", "Kaya", null, 1, "Uye12345", "listeli@example.com", false), null)).execute()
        LegacyAppStart.launchMain().use { main ->
            // a member with a favourite and a list to put it on
            val user = users.loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "listeli@example.com", "Uye12345").execute().body()!!.result!!.user
            EvmerelApplication.getClientPreferences().user = user
            // Product 5002 is the favourite whose row is picked below.
            users.addProductToFavoriteList(user.guid, 5002, false).execute()
            // A list exists, so the sheet offers it instead of only creation.
            users.addNewFavlist(user.guid, AddNewFavListRequest("Yaz Listem")).execute()
            // edit, pick the favourite, put the picked in a list: the member's lists are offered on a sheet
            main.onActivity { it.findViewById<ViewGroup>(R.id.bottomNavigationView).tab(3).tap() }
            // Waits for the favourites to load before edit mode is entered.
            LegacyAppStart.idleUntilAnswered()
            main.onActivity { it.findViewById<View>(R.id.appCompatTextViewFavoritesEditOrCancel).tap() }
            showInRow({ main.view(R.id.listViewFavoritesFragment) }, "Keten Yazlık Elbise", R.id.checkBoxFavorites)
            LegacyAppStart.clickRow(main, R.id.listViewFavoritesFragment, "Keten Yazlık Elbise", R.id.checkBoxFavorites)
            main.onActivity { it.findViewById<View>(R.id.relativeLayoutFavoritesAddToList).tap() }
            // True while any fragment of the DialogAddProductToFavoriteList type has a showing
            // dialog. It runs on the main thread on each call.
            val sheet = { var shown = false; main.onActivity { shown = LegacyAppStart.fragments(it.supportFragmentManager).any { f -> f is DialogAddProductToFavoriteList && f.dialog?.isShowing == true } }; shown }
            // The sheet must be showing before the recreate, or the later check would pass
            // trivially.
            assertTrue(LegacyAppStart.idleUntil { sheet() })
            // the screen recreated (turned, or restored after the system ended the app): the sheet, which has lost
            // the screen it reports to, is closed instead of the app crashing
            main.recreate()
            // After recreate, polling waits until no such sheet is showing.
            assertTrue(LegacyAppStart.idleUntil { !sheet() })
        }
    }

    /**
     * Checks that the stock notify sheet closes when the screen is recreated while it is open.
     */
    @Test
    fun theNotifySheetOfASoldOutFavouriteClosesInsteadOfCrashingWhenTheScreenIsRecreated() {
        val users = RestControllerFactory.getInstance().userFactory
        // A fresh member is registered so that the sold-out favourite is the only row.
        users.checkUserOtpWithRegisterUser(null, OtpWithRegisterRequestMain(OtpWithRegisterUserRequest("5320006611", "Ece", "Kaya", null, 1, "Uye12345", "bildirim@example.com", false), null)).execute()
        LegacyAppStart.launchMain().use { main ->
            // a member with the sold-out knitted dress hearted: its row's notify button opens the sheet
            val user = users.loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "bildirim@example.com", "Uye12345").execute().body()!!.result!!.user
            EvmerelApplication.getClientPreferences().user = user
            // Product 5004 is the sold-out dress whose row offers notify.
            users.addProductToFavoriteList(user.guid, 5004, false).execute()
            main.onActivity { it.findViewById<ViewGroup>(R.id.bottomNavigationView).tab(3).tap() }
            // Scrolls until the notify button of the sold-out row can be tapped.
            showInRow({ main.view(R.id.listViewFavoritesFragment) }, "Örme Kazak Elbise", R.id.btnStockNotify)
            LegacyAppStart.clickRow(main, R.id.listViewFavoritesFragment, "Örme Kazak Elbise", R.id.btnStockNotify)
            // True while any NotifyBottomSheet fragment has a showing dialog.
            val sheet = { var shown = false; main.onActivity { shown = LegacyAppStart.fragments(it.supportFragmentManager).any { f -> f is NotifyBottomSheet && f.dialog?.isShowing == true } }; shown }
            // The sheet must be open before the screen is recreated.
            assertTrue(LegacyAppStart.idleUntil { sheet() })
            // the screen recreated: the sheet, which has lost the screen it reports the consent to, is closed
            // instead of the app crashing
            main.recreate()
            // Polls until no notify sheet is showing after the recreate.
            assertTrue(LegacyAppStart.idleUntil { !sheet() })
        }
    }

    /**
     * Checks that a list's share sheet closes when the screen is recreated while it is open.
     */
    @Test
    fun theShareSheetOfAListClosesInsteadOfCrashingWhenTheScreenIsRecreated() {
        val users = RestControllerFactory.getInstance().userFactory
        users.checkUserOtpWithRegisterUser(null, OtpWithRegisterRequestMain(OtpWithRegisterUserRequest("5320006699", "Ece", "Kaya", null, 1, "Uye12345", "paylasan@example.com", false), null)).execute()
        LegacyAppStart.launchMain().use { main ->
            val user = users.loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "paylasan@example.com", "Uye12345").execute().body()!!.result!!.user
            EvmerelApplication.getClientPreferences().user = user
            // The seeded list gives the lists page a row with a share button.
            users.addNewFavlist(user.guid, AddNewFavListRequest("Yaz Listem")).execute()
            main.onActivity { it.findViewById<ViewGroup>(R.id.bottomNavigationView).tab(3).tap() }
            LegacyAppStart.idleUntilAnswered()
            var lists: View? = null
            main.onActivity { a ->
                a.findViewById<TabLayout>(R.id.tabLayoutFavoritesAndLists).getTabAt(1)!!.view.tap()
                lists = a.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is UserListsFragment }.view
            }
            LegacyAppStart.idleUntilAnswered()
            // The lists page's pager is handed to slide before its rows are tapped.
            slide(generateSequence(lists!!.parent) { it.parent }.filterIsInstance<androidx.viewpager.widget.ViewPager>().first())
            // the row's share button opens the list's share sheet
            LegacyAppStart.clickRow(main, R.id.rv_user_lists, "Yaz Listem", R.id.btnShare)
            // True while any DialogShareCustomList fragment is showing its dialog.
            val sheet = { var shown = false; main.onActivity { shown = LegacyAppStart.fragments(it.supportFragmentManager).any { f -> f is DialogShareCustomList && f.dialog?.isShowing == true } }; shown }
            // The share sheet must be showing before the recreate.
            assertTrue(LegacyAppStart.idleUntil { sheet() })
            // the screen recreated: the sheet, which has lost the page it reports a privacy change to, is closed
            // instead of the app crashing
            main.recreate()
            // Polls until the share sheet is gone after the recreate.
            assertTrue(LegacyAppStart.idleUntil { !sheet() })
        }
    }

    /**
     * Checks that the new list sheet closes when the screen is recreated while it is open.
     */
    @Test
    fun theNewListSheetClosesInsteadOfCrashingWhenTheScreenIsRecreated() {
        LegacyAppStart.launchMain().use { main ->
            EvmerelApplication.getClientPreferences().user = RestControllerFactory.getInstance().userFactory
                .loginUser(EvmerelApplication.getClientPreferences().guestBasketToken, "demo@example.com", "Demo1234").execute().body()!!.result!!.user
            main.onActivity { it.findViewById<ViewGroup>(R.id.bottomNavigationView).tab(3).tap() }
            LegacyAppStart.idleUntilAnswered()
            var lists: View? = null
            main.onActivity { a ->
                a.findViewById<TabLayout>(R.id.tabLayoutFavoritesAndLists).getTabAt(1)!!.view.tap()
                // The lists page is found as a child fragment, as in the other lists tests.
                lists = a.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is UserListsFragment }.view
            }
            LegacyAppStart.idleUntilAnswered()
            slide(generateSequence(lists!!.parent) { it.parent }.filterIsInstance<androidx.viewpager.widget.ViewPager>().first())
            // Opens the new list sheet, which stays open with no name entered.
            lists!!.findViewById<View>(R.id.btnNewList).tap()
            // True while any DialogCreateFavoriteList fragment is showing its dialog.
            val sheet = { var shown = false; main.onActivity { shown = LegacyAppStart.fragments(it.supportFragmentManager).any { f -> f is DialogCreateFavoriteList && f.dialog?.isShowing == true } }; shown }
            // The sheet must be open before the recreate.
            assertTrue(LegacyAppStart.idleUntil { sheet() })
            // the screen recreated: the sheet, which has lost the page it reports the new list to, is closed
            main.recreate()
            // Polls until the new list sheet is gone after the recreate.
            assertTrue(LegacyAppStart.idleUntil { !sheet() })
        }
    }
}
