/*
 * Builds UserModule's insert/update-address use case over the app's Retrofit. It checks that
 * invalid form input makes the flow emit Loading and then a single Error. The Error carries
 * per-field flags and comes with no server call.
 */
package com.telnedex.evmerel.domain.user

import com.telnedex.evmerel.LegacyAppStart
import com.telnedex.evmerel.R
import com.telnedex.evmerel.di.module.ApplicationModule
import com.telnedex.evmerel.di.module.UserModule
import com.telnedex.evmerel.model.uimodel.UIAddressModel
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the address form rests on before anything is sent (UserModule's use case). */
@RunWith(RobolectricTestRunner::class)
class InsertUpdateAddressUseCaseTest {

    private fun insertUpdateAddress() = UserModule.providesInsertAddressUseCase(
        UserModule.provideUserRepository(ApplicationModule.provideUserFactory(LegacyAppStart.retrofit))
    )

    @Before
    fun startApp() = LegacyAppStart.start()

    @Test
    fun emptyNameWrongPhoneAndUnchosenPlacesAreAllFlaggedAndNothingIsSent() {
        val states = runBlocking {
            // The name is empty and the phone is malformed, while district and home town are -1
            // (not chosen). City 34 is chosen, so it is not flagged.
            insertUpdateAddress().insertAddress(
                token = "no-session", addressDescription = "Ev", name = "",
                addressText = "Moda Cad. 1", email = "demo@shop.example", phone = "0 (432) 123 45 67",
                countryID = "1", cityID = 34, districtID = -1, homeTownID = -1
            ).toList()
        }

        // Loading, then one Error; no answer of the server follows.
        assertEquals(2, states.size)
        // Index 1, because index 0 is the Loading state.
        val error = states[1]
        assertTrue(error is ResourceState.Error)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.title_error), error.message)
        // The Error's data is the address model, whose flags mark the form's wrong fields.
        val flags = (error.data as UIAddressModel).uiAddressError!!
        assertTrue(flags.isUserNameError)
        assertTrue(flags.isPhoneError)
        assertTrue(flags.isDistrictError)
        assertTrue(flags.isHomeTownError)
        assertFalse(flags.isCityError)
        assertFalse(flags.isTitleError)
        assertFalse(flags.isDescError)
    }
}
