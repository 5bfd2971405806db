// Stand-in for the shop's backend: checks its main flows over HTTP (sign-in, basket, order; catalogue search).
package com.evmerel.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StubServerTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private String base;

    @Before
    public void start() throws Exception {
        base = "http://127.0.0.1:" + StubServer.start(0) + "/mobile2/";
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    private JsonObject call(String method, String path, String token, String form) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(base + path));
        if (token != null) b.header("token", token);
        if (form != null) {
            b.header("Content-Type", "application/x-www-form-urlencoded");
            b.method(method, HttpRequest.BodyPublishers.ofString(form));
        } else {
            b.method(method, HttpRequest.BodyPublishers.noBody());
        }
        String body = http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    @Test
    public void loginBasketAndOrder() throws Exception {
        String guest = call("POST", "mbUser/GetToken", null, "").get("Result").getAsString();
        assertFalse(call("POST", "mbUser/Login", guest, "Email=demo%40shop.example&Password=wrong")
                .get("Success").getAsBoolean());

        // A guest basket joins the user's basket at login.
        assertTrue(call("GET", "mbOrder/AddToCart?variantID=50081&quantity=2", guest, null).get("Success").getAsBoolean());
        JsonObject login = call("POST", "mbUser/Login", guest, "Email=demo%40shop.example&Password=Demo1234");
        String token = login.getAsJsonObject("Result").getAsJsonObject("CustomerDO").get("Guid").getAsString();
        call("GET", "mbOrder/AddToCart?variantID=50171&quantity=1", token, null);
        JsonObject basket = call("GET", "mbOrder/ViewCart", token, null).getAsJsonObject("Result");
        assertEquals(2, basket.getAsJsonArray("GroupedItemList").size());
        assertEquals("1299.70 TL", basket.get("TotalAmountToBePaid").getAsString());
        assertFalse(call("GET", "mbOrder/AddToCart?variantID=50081&quantity=99", token, null).get("Success").getAsBoolean());

        String address = call("POST", "mbUser/AddressInsertUpdate", token,
                "AddressDescription=Ev&Name=" + enc("Deniz Yılmaz") + "&AddressText=" + enc("Moda Cad. 5")
                        + "&Phone=5551112233&CountryID=1&CityID=34&DistrictID=3401&HomeTownID=340101")
                .get("Result").getAsString();
        HttpRequest checkout = HttpRequest.newBuilder(URI.create(base + "mbOrder/Checkout")).header("token", token)
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"deliveryAddressId\":" + address
                        + ",\"PaymentMethodCode\":\"CreditCard\"}")).build();
        JsonObject order = JsonParser.parseString(http.send(checkout, HttpResponse.BodyHandlers.ofString()).body())
                .getAsJsonObject().getAsJsonObject("Result");
        assertEquals("1299.70 TL", order.get("OrderTotal").getAsString());

        assertEquals(0, call("GET", "mbOrder/GetCartCount", token, null).getAsJsonObject("Result").get("CartCount").getAsInt());
        JsonObject list = call("GET", "mbCustomerOrder/GetCustomerOrdersByStatusTypes?OrderStatusType=1&PageIndex=1&PageSize=10",
                token, null).getAsJsonObject("Result");
        assertEquals(order.get("OrderCode").getAsString(),
                list.getAsJsonArray("Items").get(0).getAsJsonObject().get("OrderCode").getAsString());
    }

    @Test
    public void closedAccountCanNoLongerSignIn() throws Exception {
        String login = "Email=demo%40shop.example&Password=Demo1234";
        String token = call("POST", "mbUser/Login", null, login).getAsJsonObject("Result")
                .getAsJsonObject("CustomerDO").get("Guid").getAsString();
        assertTrue(call("POST", "mbUser/CloseAccount", token, "").get("Success").getAsBoolean());
        assertFalse(call("GET", "mbUser/UserInfo", token, null).get("Success").getAsBoolean());
        assertFalse(call("POST", "mbUser/Login", null, login).get("Success").getAsBoolean());
    }

    @Test
    public void searchAndListingFilterTheCatalogue() throws Exception {
        JsonArray found = call("GET", "mbProduct/ProductSearch?searchkey=" + enc("gömlek") + "&Page=1", null, null)
                .getAsJsonObject("Result").getAsJsonArray("ProductList");
        assertEquals(3, found.size());
        JsonObject shoes = call("GET", "api/product/search?CategoryID=120&Page=1&maxPrice=1000", null, null)
                .getAsJsonObject("Result");
        assertEquals(1, shoes.get("TotalItemCount").getAsInt());
        assertEquals("Topuklu Sandalet", shoes.getAsJsonArray("ProductList").get(0).getAsJsonObject()
                .get("DisplayName").getAsString());
    }
}
