package com.evmerel.profile.data.support

import com.evmerel.core.NetworkResponse
import com.evmerel.core.UIResponse
import com.evmerel.testing.StubBackendRule
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrmContactRepositoryTest {

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun aSignedInCustomersMessageReachesSupport() = runBlocking {
        assertTrue(backend.signIn() is UIResponse.Success)
        val repository = CrmContactRepository(backend.generalApiClient.retrofit.create(SupportService::class.java))

        val answer = (repository.crmContactFormAsLogin("Siparişim nerede?", true).single() as NetworkResponse.Success).successData

        assertEquals(true, answer.isSuccess)
        assertEquals("Mesajınız alındı; 1. kayıt.", answer.result?.message)
    }
}
