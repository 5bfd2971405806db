// Stand-in for the shop's backend: product opinions (reviews), their votes, complaints, photos and surveys.
package com.evmerel.stubserver;

import static com.evmerel.stubserver.Json.fail;
import static com.evmerel.stubserver.Json.obj;
import static com.evmerel.stubserver.Json.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class OpinionRoutes {
    private static final Pattern FILE_PART = Pattern.compile("filename=\"([^\"]*)\"");

    private OpinionRoutes() {
    }

    static void register(StubServer server) {
        Store s = server.store;

        server.route(c -> {
            Store.Product p = s.products.get(c.intParam("ProductId", 0));
            if (p == null) return fail("Ürün bulunamadı.");
            List<Store.Opinion> list = of(s, p.id);
            return ok(statistics(list, surveyStats(s, p, list)));
        }, "mbProductOpinion/GetOpinionStatistics");
        // A merchant's opinions: those of its products, in the product opinions' shapes (no product surveys).
        server.route(c -> {
            Store.Merchant m = s.merchants.get(c.intParam("MerchantId", 0));
            return m == null ? fail("Satıcı bulunamadı.") : ok(statistics(MerchantRoutes.opinionsOf(s, m), List.of()));
        }, "mbProductOpinion/GetMerchantOpinionStatistics");
        server.route(c -> {
            Store.Merchant m = s.merchants.get(c.intParam("MerchantId", 0));
            return m == null ? fail("Satıcı bulunamadı.") : opinions(s, c, MerchantRoutes.opinionsOf(s, m));
        }, "mbProductOpinion/GetMerchantOpinions");
        server.route(c -> {
            Store.Merchant m = s.merchants.get(c.intParam("MerchantId", 0));
            return m == null ? fail("Satıcı bulunamadı.") : images(s, c, MerchantRoutes.opinionsOf(s, m));
        }, "mbProductOpinion/GetMerchantImages");
        server.route(c -> {
            Store.Product p = s.products.get(c.intParam("ProductId", 0));
            if (p == null) return fail("Ürün bulunamadı.");
            return opinions(s, c, of(s, p.id));
        }, "mbProductOpinion/GetOpinions");
        server.route(c -> images(s, c, of(s, c.intParam("ProductID", 0))), "mbProductOpinion/GetImages");

        server.route(c -> vote(s, c, true), "mbOpinionVoting/PostVote");
        server.route(c -> vote(s, c, false), "mbOpinionVoting/DeleteVoteMobile");
        server.route(c -> {
            List<JsonObject> data = new ArrayList<>();
            for (Store.Reason r : s.complaintTypes) data.add(obj("Id", r.id, "Text", r.name));
            return ok(obj("TotalCount", data.size(), "Data", data));
        }, "mbOpinionComplaints/GetComplaintTypes");
        server.route(c -> {
            Store.Opinion o = s.opinions.get(c.intParam("opinionId", 0));
            if (o == null) return fail("Değerlendirme bulunamadı.");
            o.complaints++;
            return ok(null);
        }, "mbOpinionComplaints/AddOpinionComplaint");

        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail("Oturum bulunamadı");
            Store.Product p = s.products.get(c.intParam("productId", 0));
            if (p == null) return fail("Ürün bulunamadı.");
            int rating = c.intParam("rating", 0);
            if (rating < 1 || rating > 5) return fail("Puan 1 ile 5 arasında olmalı.");
            for (Store.Opinion have : s.opinions.values()) {
                if (have.userId == u.id && have.productId == p.id) return fail("Bu ürünü zaten değerlendirdiniz.");
            }
            Store.Opinion o = new Store.Opinion();
            o.id = s.nextId();
            o.userId = u.id;
            o.productId = p.id;
            o.rating = rating;
            o.comment = c.param("comment");
            o.anonymous = c.boolParam("maskCustomerData");
            // both apps name the rated order line, whose id is its variant's
            o.variantId = c.intParam("orderItemId", 0);
            o.nickName = u.firstName + " " + u.lastName;
            s.opinions.put(o.id, o);
            return ok(opinion(s, o, c.origin(), u));
        }, "mbOpinion/Post");
        server.route(c -> {
            Store.Opinion o = own(s, c);
            int rating = c.intParam("rating", 0);
            if (o == null) return fail("Değerlendirme bulunamadı.");
            if (rating < 1 || rating > 5) return fail("Puan 1 ile 5 arasında olmalı.");
            o.rating = rating;
            o.status = 1; // a changed review waits for approval again
            return ok(null);
        }, "mbOpinion/PatchOpinionRating");
        server.route(c -> {
            Store.Opinion o = own(s, c);
            if (o == null) return fail("Değerlendirme bulunamadı.");
            o.comment = c.param("comment");
            o.status = 1;
            return ok(null);
        }, "mbOpinion/PatchOpinionComment");
        server.route(c -> {
            Store.Product p = s.products.get(c.intParam("ProductId", 0));
            return p == null ? fail("Ürün bulunamadı.") : ok(surveys(s, p));
        }, "mbSurvey/GetCategorySurveys");
        server.route(c -> {
            Store.Opinion o = own(s, c);
            if (o == null) return fail("Değerlendirme bulunamadı.");
            Map<Integer, Map<Integer, String>> given = new LinkedHashMap<>();
            answers(s, c.body, given);
            // a survey answered again replaces its earlier answers; blank answers (fields left empty) are none
            for (Map.Entry<Integer, Map<Integer, String>> a : given.entrySet()) {
                for (JsonElement e : s.surveys) {
                    JsonObject survey = e.getAsJsonObject();
                    if (surveyId(survey.get("Id")) != a.getKey()) continue;
                    for (JsonElement opt : survey.getAsJsonArray("Options")) o.surveyAnswers.remove(opt.getAsJsonObject().get("OptionId").getAsInt());
                }
                o.surveyAnswers.putAll(a.getValue());
            }
            return ok(null);
        }, "mbSurveyAnswer/PostOpinionSurveyAnswer", "mbSurveyAnswer/PatchOpinionSurveyAnswer");
        // Photos: each uploaded file part is kept by name; it shows as a placeholder picture.
        server.route(c -> {
            Store.Opinion o = own(s, c);
            if (o == null) return fail("Değerlendirme bulunamadı.");
            Matcher m = FILE_PART.matcher(c.rawBody);
            int added = 0;
            while (m.find()) {
                o.images.put(o.id * 100 + o.photosAdded++, "o" + o.id + "-" + o.photosAdded + ".png");
                added++;
            }
            return added == 0 ? fail("Fotoğraf bulunamadı.") : ok(null);
        }, "mbOpinionImage/Post");
        server.route(c -> {
            // both apps send the ids to remove as a list (imageIds)
            List<Integer> ids = new ArrayList<>();
            for (JsonElement e : c.bodyObject().has("imageIds") ? c.bodyObject().getAsJsonArray("imageIds") : new JsonArray()) ids.add(e.getAsInt());
            if (ids.isEmpty()) return fail("Fotoğraf bulunamadı.");
            for (int imageId : ids) {
                Store.Opinion o = null;
                if (imageId > 0) o = s.opinions.get(imageId / 100);
                if (o == null || o.images.remove(imageId) == null) return fail("Fotoğraf bulunamadı.");
            }
            return ok(null);
        }, "mbOpinionImage/DeleteMobile");

        server.route(c -> {
            Store.User u = s.user(c.token());
            if (u == null) return fail("Oturum bulunamadı");
            List<JsonObject> mine = new ArrayList<>();
            int liked = 0;
            int[] byStatus = new int[4];
            for (Store.Opinion o : s.opinions.values()) {
                if (o.userId != u.id) continue;
                mine.add(opinion(s, o, c.origin(), u));
                liked += o.likes.size();
                byStatus[o.status]++;
            }
            int size = Math.max(1, c.intParam("PageSize", 10));
            int page = Math.max(1, c.intParam("PageIndex", 1));
            List<JsonObject> pageItems = new ArrayList<>(mine.subList(Math.min(mine.size(), (page - 1) * size),
                    Math.min(mine.size(), page * size)));
            // Products the user ordered and has not rated yet.
            List<JsonObject> unrated = new ArrayList<>();
            for (Store.Order order : s.ordersOf(u)) {
                for (Store.Line l : order.lines) {
                    Store.Product p = l.variant.product;
                    boolean rated = s.opinions.values().stream().anyMatch(o -> o.userId == u.id && o.productId == p.id);
                    if (!rated) {
                        JsonObject card = Shapes.productCard(s, p, c, u);
                        card.addProperty("OrderId", order.id);
                        card.addProperty("OrderItemId", l.variant.id);
                        // the older app's names for the product's row
                        card.addProperty("ProductName", p.name);
                        card.addProperty("ImageUrl", Shapes.image(c.origin(), p));
                        card.addProperty("ProductColor", p.color);
                        card.addProperty("ProductSize", l.variant.size);
                        // the current app's waiting row shows the product's stars and their count under these names,
                        card.addProperty("AverageRating", Shapes.rating(s, p));
                        card.addProperty("TotalRatingCount", Shapes.reviewCount(s, p));
                        // and its seller, whom the review form names and the posted opinion goes to
                        card.addProperty("MerchantId", p.merchant);
                        card.addProperty("MerchantName", s.merchants.get(p.merchant).name);
                        unrated.add(card);
                    }
                }
            }
            return ok(obj("Opinions", obj("TotalCount", mine.size(), "Data", pageItems),
                    "ApprovedCount", byStatus[2], "PendingCount", byStatus[1], "RejectedCount", byStatus[3], "OpinionsCount", mine.size(),
                    "TotalLikedByOthers", liked,
                    "CustomerOrderedUnRatedProducts", obj("TotalCount", unrated.size(), "Data", unrated,
                            "Count", unrated.size(), "Items", unrated, "Pages", 1, "HasNext", false)));
        }, "mbUser/GetOpinionsByCustomerId");
        // The summary counts what the comments say: how many, the mean score and the best and worst.
        server.route(c -> {
            Store.Product p = s.products.get(c.intParam("productId", 0));
            if (p == null) return fail("Ürün bulunamadı.");
            List<Store.Opinion> list = of(s, p.id);
            if (list.isEmpty()) return fail("Bu ürün için yorum yok.");
            double avg = Json.round(list.stream().mapToInt(o -> o.rating).average().orElse(0));
            long good = list.stream().filter(o -> o.rating >= 4).count();
            String text = list.size() + " değerlendirmenin ortalaması " + avg + "; " + good + " kişi ürünü beğendi.";
            return ok(obj("Summary", text, "ProductId", p.id, "CommentCount", list.size(), "AverageRating", avg));
        }, "commentsummarizer");
    }

    private static JsonObject statistics(List<Store.Opinion> list, List<JsonObject> surveys) {
        JsonArray ratings = new JsonArray();
        for (int star = 5; star >= 1; star--) {
            final int r = star;
            ratings.add(obj("Rating", r, "Count", list.stream().filter(o -> o.rating == r).count()));
        }
        int images = list.stream().mapToInt(o -> o.images.size()).sum();
        double avg = Json.round(list.stream().mapToInt(o -> o.rating).average().orElse(0));
        return obj("TotalComments", list.stream().filter(o -> o.comment != null && !o.comment.isBlank()).count(),
                "TotalRating", list.size(), "TotalImageCount", images, "AverageRating", avg,
                "ProductRatings", ratings, "ProductSurveys", surveys);
    }

    /**
     * Filters: Rating, SearchText, IsIncludeImage, SurveyOptionId; OrderBy as the apps number it: 1 suggested (newest),
     * 2 newest, 3 oldest, 4 best rated, 5 worst rated, 6 most liked, 7 least liked.
     */
    private static JsonObject opinions(Store s, Call c, List<Store.Opinion> of) {
        int rating = c.intParam("Rating", 0);
        String text = c.param("SearchText");
        int option = c.intParam("SurveyOptionId", 0);
        List<Store.Opinion> list = new ArrayList<>();
        for (Store.Opinion o : of) {
            if (rating > 0 && o.rating != rating) continue;
            if (text != null && (o.comment == null
                    || !o.comment.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT)))) continue;
            if (c.boolParam("IsIncludeImage") && o.images.isEmpty()) continue;
            if (option > 0 && !o.surveyAnswers.containsKey(option)) continue;
            list.add(o);
        }
        Comparator<Store.Opinion> rated = Comparator.comparingInt(o -> o.rating);
        Comparator<Store.Opinion> liked = Comparator.comparingInt(o -> o.likes.size());
        switch (c.intParam("OrderBy", 1)) {
            case 3 -> java.util.Collections.reverse(list);
            case 4 -> list.sort(rated.reversed());
            case 5 -> list.sort(rated);
            case 6 -> list.sort(liked.reversed());
            case 7 -> list.sort(liked);
            default -> { }
        }
        Store.User u = s.user(c.token());
        List<JsonObject> data = new ArrayList<>();
        for (Store.Opinion o : list) data.add(opinion(s, o, c.origin(), u));
        return ok(obj("TotalCount", data.size(), "Data", data));
    }

    private static JsonObject images(Store s, Call c, List<Store.Opinion> of) {
        int size = Math.max(1, c.intParam("PageSize", 20));
        int page = Math.max(1, c.intParam("PageNumber", 1));
        List<JsonObject> images = new ArrayList<>();
        List<JsonObject> opinions = new ArrayList<>();
        for (Store.Opinion o : of) {
            if (!o.images.isEmpty()) opinions.add(opinion(s, o, c.origin(), s.user(c.token())));
            for (Map.Entry<Integer, String> i : o.images.entrySet()) {
                images.add(obj("OpinionId", String.valueOf(o.id), "ImageId", i.getKey(),
                        "ImagesPath", c.origin() + "/img/" + i.getValue()));
            }
        }
        List<JsonObject> pageItems = images.subList(Math.min(images.size(), (page - 1) * size),
                Math.min(images.size(), page * size));
        return ok(obj("TotalCount", images.size(), "Data", new ArrayList<>(pageItems), "Opinions", opinions));
    }

    private static List<Store.Opinion> of(Store s, int productId) {
        List<Store.Opinion> list = new ArrayList<>();
        for (Store.Opinion o : s.opinions.values()) if (o.productId == productId) list.add(0, o);
        return list;
    }

    private static Store.Opinion own(Store s, Call c) {
        Store.User u = s.user(c.token());
        Store.Opinion o = s.opinions.get(c.intParam("opinionId", 0));
        return u == null || o == null || o.userId != u.id ? null : o;
    }

    private static JsonObject vote(Store s, Call c, boolean like) {
        Store.User u = s.user(c.token());
        Store.Opinion o = s.opinions.get(c.intParam("opinionId", 0));
        if (u == null) return fail("Oturum bulunamadı");
        if (o == null) return fail("Değerlendirme bulunamadı.");
        if (like) o.likes.add(u.id);
        else o.likes.remove(u.id);
        return ok(obj("VoteCount", o.likes.size()));
    }

    static JsonObject opinion(Store s, Store.Opinion o, String origin, Store.User viewer) {
        Store.Product p = s.products.get(o.productId);
        Store.User author = s.users.get(o.userId);
        String name = author == null ? "" : o.anonymous
                ? author.firstName.charAt(0) + "*** " + (author.lastName.isEmpty() ? "" : author.lastName.charAt(0) + "***")
                : o.nickName;
        List<JsonObject> images = new ArrayList<>();
        for (Map.Entry<Integer, String> i : o.images.entrySet()) {
            images.add(obj("ImageId", i.getKey(), "ImagesPath", origin + "/img/" + i.getValue()));
        }
        // Each answered survey with its answered options (the first also on the survey's row), in the shape the apps read.
        List<JsonObject> answers = new ArrayList<>();
        for (JsonElement e : s.surveys) {
            JsonObject survey = e.getAsJsonObject();
            List<JsonObject> chosen = new ArrayList<>();
            for (JsonElement opt : survey.getAsJsonArray("Options")) {
                JsonObject option = opt.getAsJsonObject();
                String answer = o.surveyAnswers.get(option.get("OptionId").getAsInt());
                if (answer == null) continue;
                chosen.add(obj("SurveyOptionId", option.get("OptionId").getAsString(), "SurveyOptionText", option.get("OptionText").getAsString(),
                        "CustomerAnswer", answer, "SurveyOptionCode", option.get("SurveyOptionCode").getAsString()));
            }
            if (chosen.isEmpty()) continue;
            JsonObject first = chosen.get(0);
            answers.add(obj("SurveyId", survey.get("Id").getAsString(), "SurveyName", survey.get("SurveyName").getAsString(),
                    "SurveyQuestion", survey.get("SurveyQuestion").getAsString(), "SurveyCode", survey.get("SurveyCode").getAsString(),
                    "SurveyOptionId", first.get("SurveyOptionId"), "SurveyOptionText", first.get("SurveyOptionText"),
                    "CustomerAnswer", first.get("CustomerAnswer"), "SurveyOptionAnswers", chosen));
        }
        String when = o.created.format(Shapes.DATE);
        Store.Variant ordered = s.variants.get(o.variantId);
        return obj("Id", String.valueOf(o.id), "ProductId", o.productId, "Comment", o.comment, "Rating", o.rating,
                "ProductColor", p.color, "ProductSize", (ordered != null && ordered.product == p ? ordered : p.variants.get(0)).size, "CustomerName", name,
                "MaskCustomerData", o.anonymous, "VoteCount", o.likes.size(), "CreatedTime", o.created.toString(),
                "CreatedTimeStr", when, "OrderCreatedTimeStr", when, "OpinionStatus", o.status, "RejectReason", null,
                "IsCustomerVoted", viewer != null && o.likes.contains(viewer.id), "OpinionImages", images,
                "OpinionSurveyAnswers", answers, "MerchantName", s.merchants.get(p.merchant).name, "MerchantId", p.merchant,
                "ProductName", p.name, "Brand", s.brands.get(p.brand).name, "ProductImageUrl", Shapes.image(origin, p));
    }

    private static List<JsonObject> surveys(Store s, Store.Product p) {
        List<JsonObject> list = new ArrayList<>();
        int root = s.rootCategory(p);
        for (JsonElement e : s.surveys) {
            JsonObject survey = e.getAsJsonObject();
            boolean applies = false;
            for (JsonElement r : survey.getAsJsonArray("Root")) applies |= r.getAsInt() == root;
            if (!applies) continue;
            JsonObject copy = survey.deepCopy();
            copy.remove("Root");
            copy.add("Categories", Json.tree(List.of(obj("Id", root, "Name", s.categories.get(root).name))));
            list.add(copy);
        }
        return list;
    }

    /** Per answered survey, how many opinions of the product chose each option, the most chosen first. */
    private static List<JsonObject> surveyStats(Store s, Store.Product p, List<Store.Opinion> list) {
        List<JsonObject> stats = new ArrayList<>();
        for (JsonObject survey : surveys(s, p)) {
            List<JsonObject> options = new ArrayList<>();
            long total = 0;
            for (JsonElement opt : survey.getAsJsonArray("Options")) {
                JsonObject o = opt.getAsJsonObject();
                int id = o.get("OptionId").getAsInt();
                long n = list.stream().filter(x -> x.surveyAnswers.containsKey(id)).count();
                total += n;
                options.add(obj("OptionId", id, "OptionText", o.get("OptionText").getAsString(),
                        "SurveyOptionCode", o.get("SurveyOptionCode").getAsString(), "OptionAnswerCount", n));
            }
            if (total == 0) continue;
            options.sort(Comparator.comparingLong((JsonObject x) -> x.get("OptionAnswerCount").getAsLong()).reversed());
            stats.add(obj("SurveyId", survey.get("Id").getAsString(), "SurveyName", survey.get("SurveyName").getAsString(),
                    "SurveyQuestion", survey.get("SurveyQuestion").getAsString(),
                    "SurveyCode", survey.get("SurveyCode").getAsString(), "SurveyOptionAnswers", options,
                    "TotalSurveyAnswerCount", total));
        }
        return stats;
    }

    private static int surveyId(JsonElement id) {
        return Integer.parseInt(id.getAsString().replaceAll("[^0-9]", "0"));
    }

    private static String optionText(Store s, int optionId) {
        for (JsonElement e : s.surveys) {
            for (JsonElement opt : e.getAsJsonObject().getAsJsonArray("Options")) {
                JsonObject option = opt.getAsJsonObject();
                if (option.get("OptionId").getAsInt() == optionId) return option.get("OptionText").getAsString();
            }
        }
        return null;
    }

    /**
     * Survey answers anywhere in the body, by survey: {surveyId, customerAnswers: [{surveyOptionId, customerAnswer}]}
     * (a bare option id answers with its text; blank answers are left out).
     */
    private static void answers(Store s, JsonElement e, Map<Integer, Map<Integer, String>> into) {
        if (e == null) return;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) answers(s, x, into);
        } else if (e.isJsonObject()) {
            JsonObject obj = e.getAsJsonObject();
            if (obj.has("surveyId") && obj.has("customerAnswers")) {
                Map<Integer, String> survey = into.computeIfAbsent(surveyId(obj.get("surveyId")), k -> new LinkedHashMap<>());
                for (JsonElement a : obj.getAsJsonArray("customerAnswers")) {
                    JsonElement id = a.isJsonPrimitive() ? a : a.getAsJsonObject().get("surveyOptionId");
                    JsonElement text = a.isJsonPrimitive() ? null : a.getAsJsonObject().get("customerAnswer");
                    if (id == null || id.isJsonNull()) continue;
                    String answer = text == null || text.isJsonNull() ? optionText(s, id.getAsInt()) : text.getAsString().trim();
                    if (answer != null && !answer.isEmpty()) survey.put(id.getAsInt(), answer);
                }
                if (survey.isEmpty()) into.remove(surveyId(obj.get("surveyId")));
            } else {
                for (Map.Entry<String, JsonElement> m : obj.entrySet()) answers(s, m.getValue(), into);
            }
        }
    }
}
