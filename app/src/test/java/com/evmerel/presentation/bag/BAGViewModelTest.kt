package com.evmerel.presentation.bag

import android.util.Base64
import com.evmerel.HomeServiceModule
import com.evmerel.bag.BAGRepository
import com.evmerel.core.UIResponse
import com.evmerel.domain.homepage.bag.GetBAGUseCase
import com.evmerel.testing.StubBackendRule
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BAGViewModelTest {

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun theBagPageShowsTheDiscountCodeWithItsQrCode() {
        assertTrue(backend.signIn() is UIResponse.Success)
        val viewModel = BAGViewModel(
            GetBAGUseCase(BAGRepository(HomeServiceModule().provideBAGService(backend.generalApiClient))),
            backend.navigation,
        )

        viewModel.onTriggerAction(BAGScreenAction.OnLoadAction)
        backend.awaitMain { viewModel.viewState.value.bagUIModel != null }

        val page = viewModel.viewState.value.bagUIModel!!
        assertEquals("HOSGELDIN10", page.discountCode)
        // The QR code is a picture the screen decodes from base 64.
        val png = Base64.decode(page.qrImageBase64, Base64.DEFAULT)
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.copyOf(4))
        assertTrue(page.howToUse.orEmpty().isNotEmpty())
    }
}
