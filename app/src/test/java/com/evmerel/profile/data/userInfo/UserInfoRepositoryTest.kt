package com.evmerel.profile.data.userInfo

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
class UserInfoRepositoryTest {

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun theSignedInCustomersInfoIsRead() = runBlocking {
        assertTrue(backend.signIn() is UIResponse.Success)
        val repository = UserInfoRepository(backend.generalApiClient.retrofit.create(UserInfoUpdateService::class.java))

        val info = (repository.getUserInfo().single() as NetworkResponse.Success).successData.result!!.main!!

        assertEquals("demo@shop.example", info.email)
        assertEquals("Deniz Yılmaz", info.fullName)
        assertEquals("5551112233", info.cellPhone)
    }
}
