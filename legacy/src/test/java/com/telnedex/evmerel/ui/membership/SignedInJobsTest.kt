package com.telnedex.evmerel.ui.membership

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.di.module.ApplicationModule
import com.telnedex.evmerel.di.module.UserModule
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs of a signed-in member: profile, addresses, favourites (UserModule's use cases). */
@RunWith(RobolectricTestRunner::class)
class SignedInJobsTest {

    private lateinit var user: User
    private val repository by lazy {
        UserModule.provideUserRepository(ApplicationModule.provideUserFactory(LegacyAppStart.retrofit))
    }

    @Before
    fun signIn() {
        LegacyAppStart.start()
        val users = RestControllerFactory.getInstance().userFactory
        val guestToken = users.getGuestToken(null).execute().body()!!.result
        user = users.loginUser(guestToken, "demo@shop.example", "Demo1234").execute().body()!!.result!!.user
        // The login screen keeps the signed-in user in the preferences.
        EvmerelApplication.getClientPreferences().user = user
    }

    @Test
    fun sessionOpensTheProfile() {
        val info = runBlocking { UserModule.provideGetUserInfoUseCase(repository)(user.guid).last() }

        assertTrue(info.message, info is ResourceState.Success)
        assertEquals("demo@shop.example", info.data!!.result!!.main!!.email)
    }

    @Test
    fun addressIsAddedListedAndRemoved() {
        val insert = runBlocking {
            UserModule.providesInsertAddressUseCase(repository).insertAddress(
                token = user.guid, addressDescription = "Ev", name = "Demo Kullanıcı",
                addressText = "Moda Cad. 1", email = "demo@shop.example", phone = "0 (532) 123 45 67",
                countryID = "1", cityID = 34, districtID = 3401, homeTownID = 340101
            ).last()
        }
        assertTrue(insert.message, insert is ResourceState.Success)

        val list = runBlocking { UserModule.provideGetAddressListUseCase(repository)(user.guid, false).last() }
        assertTrue(list.message, list is ResourceState.Success)
        val added = list.data!!.result!!.single { it.name == "Demo Kullanıcı" }
        assertEquals("5321234567", added.phone)

        val remove = runBlocking { UserModule.provideRemoveAddressUseCase(repository)(user.guid, added.id!!).last() }
        assertTrue(remove.message, remove is ResourceState.Success)
        val after = runBlocking { UserModule.provideGetAddressListUseCase(repository)(user.guid, false).last() }
        assertTrue(after.data!!.result!!.none { it.id == added.id })
    }

    @Test
    fun favouriteIsAddedToTheMembersList() {
        val add = runBlocking { UserModule.provideAddFavListUseCase(repository)(5001, false).last() }
        assertTrue(add.message, add is ResourceState.Success)

        val ids = RestControllerFactory.getInstance().userFactory.getUserFavList(user.guid).execute().body()!!
        assertTrue(ids.message, ids.isSuccess)
        assertTrue(ids.result!!.contains(5001))
    }
}
