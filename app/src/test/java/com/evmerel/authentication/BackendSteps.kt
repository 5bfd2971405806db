package com.evmerel.authentication

import com.evmerel.stubserver.StubServer
import org.junit.Assert.assertTrue
import java.net.HttpURLConnection
import java.net.URL

/** A backend call as the apps make it (the session token in the `token` header); answers the response body. */
internal fun call(path: String, token: String? = null, json: String = "{}"): String {
    val http = URL(StubServer.baseUrl() + path).openConnection() as HttpURLConnection
    http.requestMethod = "POST"
    http.doOutput = true
    http.setRequestProperty("Content-Type", "application/json")
    token?.let { http.setRequestProperty("token", it) }
    http.outputStream.use { it.write(json.toByteArray()) }
    return http.inputStream.bufferedReader().readText()
}

/** The seeded member's session token from the backend's sign-in. */
internal fun memberToken(): String {
    val login = call("mbUser/Login", json = """{"Email":"$MEMBER_EMAIL","Password":"$MEMBER_PASSWORD"}""")
    return Regex("\"Token\":\"([^\"]+)\"").find(login)!!.groupValues[1]
}

/**
 * An order the member placed earlier: one product (the dress in S, 50011) through the basket and the checkout call
 * (to an address with its title, city and district, as the apps' checkouts send it);
 * answers its code. The seed holds four of the dress in each size (S 50011, M 50012, L 50013): a test class that
 * places more orders spreads them over the sizes.
 */
internal fun placeMemberOrder(variant: Int = 50011): String {
    val token = memberToken()
    assertTrue(call("mbOrder/AddToCart?variantID=$variant", token).contains("\"IsSuccess\":true"))
    val order = call("mbOrder/Checkout", token, """{"ShippingName":"Ece Kaya","ShippingAddressText":"Bahariye Cad. No:5","ShippingAddressDescription":"Ev","ShippingCityID":34,"ShippingDistrictID":3401,"ShippingPhone":"5321234567","PaymentMethodCode":"credit_card"}""")
    return Regex("\"OrderCode\":\"([^\"]+)\"").find(order)!!.groupValues[1]
}

/** Launcher → signed-in profile hub of the seeded member. */
internal fun com.evmerel.testing.CurrentAppStart.signInMember() {
    launch()
    submitLogin(MEMBER_EMAIL, MEMBER_PASSWORD)
    await("Ece Kaya")
}
