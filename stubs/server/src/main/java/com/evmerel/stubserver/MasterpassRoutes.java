// Stand-in for the shop's backend: the Masterpass settings the current app reads before its Masterpass calls; no payment is made here.
package com.evmerel.stubserver;

import static com.evmerel.stubserver.Json.fail;
import static com.evmerel.stubserver.Json.obj;
import static com.evmerel.stubserver.Json.ok;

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
    }

    private static String digits(String phone) {
        return phone.replaceAll("[^0-9]", "");
    }
}
