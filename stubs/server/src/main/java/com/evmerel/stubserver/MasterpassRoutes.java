// Stand-in for the shop's backend: the Masterpass settings the current app reads before its Masterpass calls and the installments of its wallet cards; no payment is made here.
package com.evmerel.stubserver;

import static com.evmerel.stubserver.Json.fail;
import static com.evmerel.stubserver.Json.obj;
import static com.evmerel.stubserver.Json.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

final class MasterpassRoutes {
    private MasterpassRoutes() {
    }

    static void register(StubServer server) {
        Store s = server.store;
        AtomicInteger references = new AtomicInteger(100000);

        // The signed-in member's Masterpass session: a token for the member and phone, a new reference number per
        // request, and the shop's settings (Masterpass on for mobile). A phone other than the member's is refused.
        server.route(c -> {
            Store.User u = s.user(c.token());
            // the older app sends no session: it names the member by id (customerid) with the member's phone
            if (u == null && c.token() == null) u = s.users.get(c.intParam("customerid", 0));
            if (u == null) return fail(AccountRoutes.NO_SESSION);
            String phone = c.param("CustomerPhone");
            if (phone == null || u.phone == null || !digits(phone).endsWith(digits(u.phone))) {
                return fail("Telefon numarası üyenin numarası değil.");
            }
            String token = "mp-" + u.id + "-" + phone;
            String reference = String.valueOf(references.incrementAndGet());
            // the older app reads the token and reference number inside MasterPassInfo
            return ok(obj("Token", token, "ReferenceNo", reference, "MasterPassInfo", obj("Token", token, "ReferenceNo", reference),
                    "PaymentSettings", obj("MasterPassClientId", "stub-client", "MasterPassMacroMerchantId", "stub-merchant",
                            "MasterPassProgramOwnerName", "Evmerel", "MasterPassProgramParticipantName", "Evmerel",
                            "IsMasterpassActiveForMobile", true)));
        }, "mbcheckout/MasterPassConfig");

        // The installments of the caller's basket for each wallet card the app names (name, masked number, bank), with
        // the member's wallet token for the purchase.
        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail(AccountRoutes.NO_SESSION);
            JsonObject body = c.bodyObject();
            // a JSON body (current app) or repeated form fields (older app)
            JsonArray names = body.has("cardNames") ? body.getAsJsonArray("cardNames") : formList(c.param("cardNames"));
            JsonArray numbers = body.has("cardNumbers") ? body.getAsJsonArray("cardNumbers") : formList(c.param("cardNumbers"));
            JsonArray banks = body.has("BankIcas") ? body.getAsJsonArray("BankIcas") : new JsonArray();
            String phone = c.param("CustomerPhone", u.phone);
            double total = BasketRoutes.basket(s, c).total();
            List<JsonObject> cards = new ArrayList<>();
            for (int i = 0; i < names.size(); i++) {
                String number = i < numbers.size() ? numbers.get(i).getAsString() : "";
                cards.add(obj("CardName", names.get(i).getAsString(), "MaskedCardNumber", number,
                        "Bin", number.length() >= 6 ? number.substring(0, 6) : number,
                        "BankCode", i < banks.size() ? banks.get(i).getAsString() : null, "MacroMerchantId", "stub-merchant",
                        "MasterPassTokenNew", "mp-" + u.id + "-" + phone, "IsBNPL", false,
                        "InstallmentOptions", BasketRoutes.installments(total)));
            }
            // the older app reads the cards under "Data"
            return ok(obj("MasterPassCard", cards, "Data", cards));
        }, "mbcheckout/MasterPassGetInstallmentOptions");
    }

    private static JsonArray formList(String joined) {
        JsonArray list = new JsonArray();
        if (joined != null) for (String v : joined.split(",")) list.add(v);
        return list;
    }

    private static String digits(String phone) {
        return phone.replaceAll("[^0-9]", "");
    }
}
