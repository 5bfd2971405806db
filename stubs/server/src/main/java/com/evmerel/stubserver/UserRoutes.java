// Stand-in for the shop's backend: sign-in, registration, one-time codes, user info, addresses, places and favourites.
package com.evmerel.stubserver;

import static com.evmerel.stubserver.Json.fail;
import static com.evmerel.stubserver.Json.obj;
import static com.evmerel.stubserver.Json.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class UserRoutes {
    static final String UPDATED = "Bilgileriniz güncellendi.";

    private UserRoutes() {
    }

    static void register(StubServer server) {
        Store s = server.store;

        server.route(c -> ok(s.newSession(null)), "mbUser/GetToken", "mbUser/GetGuestNowToken");
        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail("Oturum bulunamadı");
            String token = s.newSession(u.id);
            return ok(obj("GUID", token, "EvmerelNowGUID", token));
        }, "mbUser/GetNowToken");

        server.route(c -> {
            Store.User u = checkPassword(s, c);
            if (u == null) return fail("E-posta adresi veya şifre hatalı.");
            // An unverified phone (or a new one typed during the code step) gets a code first; CheckUserOTPWithLogin signs in.
            // (the older app's phone entry names the form field after its model: CustomerOtpModel.CellPhone)
            String phone = c.param("CellPhone", c.param("CustomerOtpModel.CellPhone"));
            if (!u.phoneVerified || phone != null) {
                JsonObject otp = otpResult(s.newSixDigitOtp()[0]);
                otp.addProperty("MobilePhone", phone == null ? u.phone : phone);
                return ok(obj("CustomerDO", null, "OTPHistoryDto", otp));
            }
            String token = s.login(u, c.token());
            return ok(obj("CustomerDO", user(c, u, token), "OTPHistoryDto", null));
        }, "mbUser/Login");

        // With a reference and code the code is checked; without one, the e-mail and password are.
        server.route(c -> {
            Store.User u;
            if (c.param("RefCode") != null) {
                if (!checkOtp(s, c)) return wrongCode(c);
                u = s.userByEmail(c.param("Email"));
                if (u == null) return fail("Kullanıcı bulunamadı.");
                u.phone = c.param("CellPhone", u.phone);
                u.phoneVerified = true;
                // the older app's phone entry asks for the campaign messages consent (ETK) with the new number
                if (c.boolParam("IsEtkEnable")) u.campaignMessages = true;
            } else {
                u = checkPassword(s, c);
                if (u == null) return fail("E-posta adresi veya şifre hatalı.");
            }
            String token = s.login(u, c.token());
            JsonObject user = user(c, u, token);
            JsonObject result = otpResult(null);
            result.addProperty("OTPRequired", false);
            result.add("CustomerDO", user);
            for (Map.Entry<String, JsonElement> e : user.entrySet()) result.add(e.getKey(), e.getValue());
            return ok(result);
        }, "mbUser/CheckUserOTPWithLogin");

        server.route(c -> register(s, c, false), "mbUser/RegisterUser");
        server.route(c -> register(s, c, true), "mbUser/CheckUserOTPWithRegisterUser");
        server.route(c -> ok(s.userByEmail(c.param("email")) != null), "mbUser/CheckCustomerAlreadyRegistered");

        server.route(c -> {
            Store.User u = s.user(c.token());
            // The older app's account screen takes the info only with an empty (not a missing) message.
            return u == null ? fail("Oturum bulunamadı") : Json.envelope(true, obj("Main", user(c, u, c.token())), "");
        }, "mbUser/UserInfo");
        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail("Oturum bulunamadı");
            u.firstName = c.param("firstname", u.firstName);
            u.lastName = c.param("lastname", u.lastName);
            u.phone = c.param("CellPhone", u.phone);
            u.birthday = birthday(c, u.birthday);
            u.genderId = c.intParam("GenderID", u.genderId);
            if (c.param("ReceiveCampaignMessages") != null) u.campaignMessages = c.boolParam("ReceiveCampaignMessages");
            String email = c.param("Email");
            if (email != null && !email.equalsIgnoreCase(u.email)) {
                if (s.userByEmail(email) != null) return fail("Bu e-posta adresi kullanılıyor.");
                u.email = email;
            }
            // A text result: the current app reads BaseResponse<String>, the legacy app BaseModel<Any>.
            return Json.envelope(true, UPDATED, UPDATED);
        }, "mbUser/UpdateUserInfo");
        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail("Oturum bulunamadı");
            if (!u.password.equals(c.param("OldPassword"))) return fail("Mevcut şifre hatalı.");
            if (c.param("NewPassword") == null) return fail("Yeni şifre boş olamaz.");
            u.password = c.param("NewPassword");
            // the current app's password tab shows the answer's message as its success alert
            return Json.envelope(true, null, "Şifreniz güncellendi.");
        }, "mbUser/ChangePassword");
        // The reset link carries the e-mail as EncrypData; the forgot-password call prints it.
        server.route(c -> {
            Store.User u = s.userByEmail(c.param("Email"));
            if (u == null) return fail("Bu e-posta adresiyle kayıtlı kullanıcı yok.");
            System.out.println("stub-server password reset for " + u.email + ": EncrypData=" + u.email);
            return ok("Şifre yenileme bağlantısı gönderildi.");
        }, "mbUser/ForgotPassword");
        server.route(c -> {
            Store.User u = s.userByEmail(c.param("EncrypData"));
            String pw = c.param("NewPassword");
            if (u == null) return fail("Bağlantı geçersiz.");
            if (pw == null || !pw.equals(c.param("ConfirmNewPassword"))) return fail("Şifreler aynı değil.");
            u.password = pw;
            // The current app reads the result as whether the password was changed.
            return ok(true);
        }, "mbUser/ChangeForgottenPassword");
        server.route(c -> {
            if (c.token() != null) s.sessions.remove(c.token());
            return ok(null);
        }, "mbUser/logout");

        server.route(c -> ok(otpResult(s.newSixDigitOtp()[0])), "mbUser/ApproveOtp", "mbUser/ResendOtp", "mbUser/ChangeUserPhone");
        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail("Oturum bulunamadı");
            if (c.param("RefCode") == null) return ok(otpResult(s.newSixDigitOtp()[0]));
            if (!checkOtp(s, c)) return wrongCode(c);
            u.phone = c.param("CellPhone", u.phone);
            JsonObject r = otpResult(null);
            r.addProperty("OTPRequired", false);
            r.add("CustomerDO", user(c, u, c.token()));
            return ok(r);
        }, "mbUser/ChangeUserPhoneWithOtp");
        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail("Oturum bulunamadı");
            u.campaignMessages = c.rawBody.contains("true");
            return ok("Tercihler kaydedildi.");
        }, "mbUser/UpdateNotificationPreferences");
        // The customer of the session (the older app sends the user's guid or the guest basket token): a guest is never flagged.
        server.route(c -> {
            Store.User u = s.user(c.token());
            return ok(u != null && u.fraud);
        }, "mbUser/CheckCustomerFraud");
        server.route(c -> ok(lookup(s.educationLevels)), "mbUser/GetEducationLevelList");
        server.route(c -> ok(lookup(s.jobs)), "mbUser/GetJobList");
        FavouriteLists.register(server);
        // Device location and analytics services are not rebuilt here.
        server.route(c -> fail("Bu hizmet yerel sunucuda yok."), "mbUser/GetUserDataLayer");

        // ---- addresses
        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail("Oturum bulunamadı");
            List<JsonObject> list = new ArrayList<>();
            for (Store.Address a : s.addressesOf(u)) list.add(Shapes.address(s, a));
            return ok(list);
        }, "mbUser/GetAddressList");
        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail("Oturum bulunamadı");
            Store.Address a;
            // the current app's Now address form names the address it edits AddressID
            int id = c.intParam("ID", c.intParam("AddressID", 0));
            if (id > 0) {
                a = s.addresses.get(id);
                if (a == null || a.userId != u.id) return fail("Adres bulunamadı.");
            } else {
                a = new Store.Address();
                a.id = s.nextId();
                a.userId = u.id;
            }
            a.title = c.param("AddressDescription", a.title);
            a.name = c.param("Name", a.name);
            a.text = c.param("AddressText", a.text);
            a.email = c.param("Email", a.email == null ? u.email : a.email);
            a.phone = c.param("Phone", a.phone);
            a.countryId = c.intParam("CountryID", a.countryId);
            a.cityId = c.intParam("CityID", a.cityId);
            a.districtId = c.intParam("DistrictID", a.districtId);
            a.townId = c.intParam("HomeTownID", a.townId);
            a.citizenId = c.param("CitizenID", a.citizenId);
            a.zip = c.param("ZipCode", c.param("Zip", a.zip));
            a.latitude = c.param("Latitude", a.latitude);
            a.longitude = c.param("Longitude", a.longitude);
            a.building = c.param("Building", a.building);
            a.floor = c.param("Floor", a.floor);
            a.flat = c.param("Flat", a.flat);
            if (a.name == null || a.text == null || !s.cities.containsKey(a.cityId)) {
                return fail("Ad, adres ve il zorunludur.");
            }
            // The older app's Now map saves its address as the default delivery address: the customer has one.
            if (c.boolParam("IsDefaultDeliveryAddress")) {
                for (Store.Address other : s.addressesOf(u)) other.defaultDelivery = false;
                a.defaultDelivery = true;
            }
            s.addresses.put(a.id, a);
            // the older app's address sheet shows the message as its success note
            return Json.envelope(true, String.valueOf(a.id), "Adresiniz kaydedildi.");
        }, "mbUser/AddressInsertUpdate");
        server.route(c -> {
            Store.User u = s.user(c.token());
            Store.Address a = s.addresses.get(c.intParam("addressID", 0));
            if (u == null || a == null || a.userId != u.id) return fail("Adres bulunamadı.");
            s.addresses.remove(a.id);
            return ok(null);
        }, "mbUser/AddressDelete");

        // ---- places
        server.route(c -> ok(places(s.countries, 0)), "mbUser/GetCountryList");
        server.route(c -> ok(prompted(c, places(s.cities, c.intParam("countryId", 1)))), "mbUser/GetCityList");
        server.route(c -> ok(prompted(c, places(s.districts, c.intParam("cityId", 0)))), "mbUser/GetDistrictList");
        server.route(c -> ok(prompted(c, places(s.towns, c.intParam("districtId", 0)))), "mbUser/GetTownList");

        // ---- favourites
        server.route(c -> {
            Store.User u = s.user(c.token());
            return u == null ? fail("Oturum bulunamadı") : ok(new ArrayList<>(u.favourites));
        }, "mbUser/FavoriteProductIds");
        server.route(c -> {
            Store.User u = s.user(c.token());
            Store.Product p = s.products.get(c.intParam("productID", 0));
            if (u == null) return fail("Oturum bulunamadı");
            if (p == null) return fail("Ürün bulunamadı.");
            u.favourites.add(p.id);
            return ok(null);
        }, "mbUser/AddProductToFavoriteList");
        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail("Oturum bulunamadı");
            return u.favourites.remove(c.intParam("productId", 0)) ? ok(null) : fail("Ürün favorilerde değil.");
        }, "mbUser/DeleteProductFromFavorite");
        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail("Oturum bulunamadı");
            int size = c.intParam("PageSize", 20);
            int page = Math.max(1, c.intParam("PageIndex", c.intParam("page", 1)));
            List<Integer> ids = new ArrayList<>(u.favourites);
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(ids.size(), page * size); i++) {
                items.add(CurrentFavouriteRoutes.card(s, s.products.get(ids.get(i)), c, u));
            }
            int pages = (ids.size() + size - 1) / size;
            // The favourites' product types (each product's category) with their counts: the page's filter chips.
            Map<String, Integer> types = new LinkedHashMap<>();
            for (int id : ids) types.merge(s.categories.get(s.products.get(id).category).name, 1, Integer::sum);
            List<JsonObject> productTypes = new ArrayList<>();
            for (Map.Entry<String, Integer> e : types.entrySet()) {
                productTypes.add(obj("Index", productTypes.size() + 1, "ProductType", e.getKey(), "Count", e.getValue()));
            }
            return ok(obj("Items", items, "Count", ids.size(), "Index", page, "Size", size, "Pages", pages,
                    "HasNext", page < pages, "NextPageExists", page < pages, "NextPage", page + 1, "ProductTypes", productTypes));
        }, "mbUser/favorites");
    }

    /** The older app's birthday, month first, as its account screens send it. */
    private static final DateTimeFormatter OLDER_BIRTHDAY = DateTimeFormatter.ofPattern("MM.dd.uuuu", Locale.ROOT);

    /**
     * A saved birthday in the backend's form, yyyy-MM-dd'T'HH:mm:ss (the current app reads it so), from the current app's
     * dd.MM.yyyy or the older app's MM.dd.yyyy; any other form is kept as sent.
     */
    private static String birthday(Call c, String current) {
        String given = c.param("BirthDay", current);
        if (given == null) return given;
        try {
            return LocalDate.parse(given, c.olderApp() ? OLDER_BIRTHDAY : DateTimeFormatter.ofPattern("dd.MM.uuuu", Locale.ROOT)).atStartOfDay().format(AccountRoutes.STAMP);
        } catch (DateTimeParseException e) {
            return given;
        }
    }

    /** The member as the asking app reads them: the older app gets the saved birthday back month first, as it sends it. */
    private static JsonObject user(Call c, Store.User u, String token) {
        JsonObject user = Shapes.user(u, token);
        if (!c.olderApp() || u.birthday == null) return user;
        try {
            String sent = LocalDate.parse(u.birthday, AccountRoutes.STAMP).format(OLDER_BIRTHDAY);
            user.addProperty("BirthDay", sent);
            user.addProperty("Birthday", sent);
        } catch (DateTimeParseException e) {
            // a birthday kept as sent goes back so
        }
        return user;
    }

    private static Store.User checkPassword(Store s, Call c) {
        Store.User u = s.userByEmail(c.param("Email"));
        return u != null && u.password.equals(c.param("Password")) ? u : null;
    }

    /** Checks RefCode/OtpCode of the request against the codes handed out; a code is used once. */
    static boolean checkOtp(Store s, Call c) {
        String ref = c.param("RefCode");
        // the current app's phone change sends the code as CustomerOTP.Code
        String code = c.param("OtpCode", c.param("OTPCode", c.param("Code")));
        String expected = ref == null ? null : s.otps.get(ref);
        if (expected == null || !expected.equals(code)) return false;
        s.otps.remove(ref);
        return true;
    }

    /**
     * A wrong code: the older app's code sheets read the reference that stays open from the result (a missing
     * result counts there as the phone change done); the current app reads the refusal.
     */
    private static JsonObject wrongCode(Call c) {
        String error = "Doğrulama kodu hatalı.";
        if (!c.olderApp()) return fail(error);
        JsonObject r = otpResult(c.param("RefCode"));
        r.addProperty("CheckError", true);
        r.addProperty("ErrorMessage", error);
        r.addProperty("Message", error);
        r.add("OTPHistoryDto", r.deepCopy());
        return Json.envelope(true, r, error);
    }

    static JsonObject otpResult(String ref) {
        // The current app counts down from DurationTime read as "HH:mm:ss"; others read OtpTime's seconds.
        return obj("OTPRequired", ref != null, "RefCode", ref, "DurationTime", "00:03:00", "OtpTime", 180,
                "CheckError", false, "Message", ref == null ? null : "Doğrulama kodu gönderildi.");
    }

    private static JsonObject register(Store s, Call c, boolean withOtp) {
        String email = c.param("Email");
        String password = c.param("password", c.param("Password"));
        if (email == null || password == null) return fail("E-posta ve şifre zorunludur.");
        if (s.userByEmail(email) != null) return fail("Bu e-posta adresiyle kayıtlı bir üye var.");
        // The apps sign up in two steps: RegisterUser (without a code) sends a code to the phone, and
        // CheckUserOTPWithRegisterUser creates the member with that code (its answer's Main).
        if (!withOtp && (c.olderApp() || c.param("RefCode") == null)) {
            JsonObject otp = otpResult(s.newSixDigitOtp()[0]);
            otp.addProperty("MobilePhone", c.param("CellPhone"));
            return Json.envelope(true, otp, "Doğrulama kodu telefonunuza gönderildi.");
        }
        if (withOtp && c.param("RefCode") != null && !checkOtp(s, c)) return wrongCode(c);
        Store.User u = s.register(email, password, c.param("firstname", ""), c.param("lastname", ""),
                c.param("CellPhone"));
        u.genderId = c.intParam("GenderID", 0);
        u.birthday = birthday(c, null);
        u.campaignMessages = c.boolParam("ReceiveCampaignMessages");
        String token = s.login(u, c.token());
        // The older app's sign-up form shows the answer's message.
        JsonObject user = user(c, u, token);
        if (withOtp) user.add("Main", user(c, u, token));
        return Json.envelope(true, user, "Üyeliğiniz oluşturuldu.");
    }

    private static List<JsonObject> lookup(List<Store.Reason> all) {
        List<JsonObject> list = new ArrayList<>();
        for (Store.Reason r : all) list.add(obj("Text", r.name, "Value", String.valueOf(r.id), "Selected", false, "Disabled", false));
        return list;
    }

    /** The older app's (7.x) place lists begin with a "Seçiniz" prompt without a value, which its pickers skip. */
    private static List<JsonObject> prompted(Call c, List<JsonObject> list) {
        if (c.olderApp()) {
            list.add(0, obj("Text", "Seçiniz", "Value", "", "Selected", false, "Disabled", true));
        }
        return list;
    }

    private static List<JsonObject> places(Map<Integer, Store.Place> all, int parent) {
        List<JsonObject> list = new ArrayList<>();
        for (Store.Place p : all.values()) if (parent == 0 || p.parent == parent) list.add(Shapes.place(p));
        return list;
    }
}
