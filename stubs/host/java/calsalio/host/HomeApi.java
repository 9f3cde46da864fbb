// Stand-in for the app's back-end: articles and their pages, and the statistics of the home tabs.
package calsalio.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static calsalio.host.Api.empty;
import static calsalio.host.Api.fail;
import static calsalio.host.Api.list;
import static calsalio.host.Api.ok;
import static calsalio.host.Api.page;
import static calsalio.host.Api.pick;
import static calsalio.host.NoticeApi.within;
import static calsalio.host.Store.str;

/**
 * Articles are kind "articles" (url: the path of the article's page on this server). The
 * statistics count customers ("clients") as groups (组) in the range startTime..endTime (days
 * yyyy-MM-dd, both ends counted, an empty end is open): their follow-ups ("follows"), their
 * subscriptions ("subscriptions") and, for the counters, reviews and notices. They cover the
 * property asked for, else all properties for a user with dataPermission "2", else the user's own.
 */
public class HomeApi implements Api {

    /**
     * The counts of a property, in this order: 来访 and 来电, the customers with a follow-up of
     * that type in the range; 认购, the subscriptions made in the range; 签约 and 回款, those of
     * them whose customer has since signed (status 已签约 or 已回款) or paid (已回款); 新增客户,
     * the customers entered in the range.
     */
    private static final String[] NAMES = {"来访", "来电", "认购", "签约", "回款", "新增客户"};

    private Store store;

    @Override
    public void register(Backend backend) {
        store = backend.store;
        backend.route("GET", "app/home/article", this::articles);
        backend.route("GET", "app/article", this::articles);
        backend.route("GET", "app/home/article/{id}", this::article);
        backend.open("GET", "article/{file}", this::articlePage);
        backend.route("GET", "app/statistic/high/user", this::high);
        backend.route("GET", "app/statistic/low/user", this::low);
        backend.route("GET", "app/statistic/count", this::count);
        backend.route("GET", "app/statistic/visit/analyze", this::analyze);
    }

    /** Newest first; url is the article's id, which app/home/article/{id} turns into its page's address. */
    private JsonObject articles(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.all("articles")) {
            JsonObject article = e.getAsJsonObject();
            JsonObject row = pick(article, "title", "publishTime");
            row.addProperty("url", str(article, "id"));
            JsonArray pictures = new JsonArray();
            for (JsonElement picture : article.getAsJsonArray("picture")) {
                pictures.add(r.url(picture.getAsString()));
            }
            row.add("picture", pictures);
            rows.add(row);
        }
        rows.sort((a, b) -> str(b, "publishTime").compareTo(str(a, "publishTime")));
        return page(rows, r.intParam("page", 1), r.intParam("size", 10));
    }

    /** msg carries the address of the article's page. */
    private JsonObject article(Request r) {
        JsonObject article = store.get("articles", r.var("id"));
        return article == null ? fail("文章不存在") : ok(r.url(str(article, "url")));
    }

    private Object articlePage(Request r) {
        JsonObject article = store.find("articles", "url", r.path);
        if (article == null) {
            return fail("文章不存在");
        }
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + str(article, "title")
                + "</title></head><body><h1>" + str(article, "title") + "</h1><p>" + str(article, "publishTime")
                + "</p><p>" + str(article, "content") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** CeoListBean: one group a count of NAMES, with each property's number of it. */
    private JsonObject high(Request r) throws ParseException {
        List<JsonObject> groups = new ArrayList<>();
        for (int k = 0; k < NAMES.length; k++) {
            JsonObject group = new JsonObject();
            group.addProperty("typeName", NAMES[k]);
            group.add("nameAndNumList", new JsonArray());
            groups.add(group);
        }
        for (String propertyId : properties(r)) {
            int[] counts = counts(r, propertyId);
            for (int k = 0; k < NAMES.length; k++) {
                JsonObject row = new JsonObject();
                row.addProperty("propertyId", propertyId);
                row.add("name", store.get("properties", propertyId).get("name"));
                row.addProperty("num", counts[k]);
                groups.get(k).getAsJsonArray("nameAndNumList").add(row);
            }
        }
        return list(groups);
    }

    /** XiaoJingBean: the first five counts of NAMES (the sales funnel), summed over the properties. */
    private JsonObject low(Request r) throws ParseException {
        int[] sum = new int[NAMES.length];
        for (String propertyId : properties(r)) {
            int[] counts = counts(r, propertyId);
            for (int k = 0; k < NAMES.length; k++) {
                sum[k] += counts[k];
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (int k = 0; k < 5; k++) {
            JsonObject row = new JsonObject();
            row.add("propertyId", r.user.get("propertyId"));
            row.addProperty("name", NAMES[k]);
            row.addProperty("num", sum[k]);
            rows.add(row);
        }
        return list(rows);
    }

    /**
     * TongjiBean: the customers entered in the range; the reviews of the user's property still
     * pending that were asked in the range; the notices the user sees (system ones and those that
     * concern the user) sent in the range.
     */
    private JsonObject count(Request r) throws ParseException {
        int customers = 0, reviews = 0, notices = 0;
        for (String propertyId : properties(r)) {
            customers += counts(r, propertyId)[5];
        }
        for (JsonObject review : store.where("reviews", "propertyId", str(r.user, "propertyId"))) {
            if ("PENDING".equals(str(review, "checkType")) && within(r, str(review, "createTime"))) {
                reviews++;
            }
        }
        for (JsonElement e : store.all("notices")) {
            JsonObject notice = e.getAsJsonObject();
            if (("SYSTEM".equals(str(notice, "type")) || NoticeApi.concerns(r.user, notice))
                    && within(r, str(notice, "createTime"))) {
                notices++;
            }
        }
        JsonObject answer = ok("成功");
        JsonArray list = new JsonArray();
        list.add(customers);
        list.add(reviews);
        list.add(notices);
        answer.add("list", list);
        return answer;
    }

    /**
     * ZongjianFenxiBean1, the visit analysis: type 1 by the customers' area, type 2 by their
     * channel (sourceText). num counts the customers with a 来访 follow-up in the range, num1 those
     * with a 来电 one; per and per1 are their shares of all such customers. Rows with neither are
     * left out; most visits first.
     */
    private JsonObject analyze(Request r) throws ParseException {
        String field = "1".equals(r.param("type")) ? "area" : "sourceText";
        Map<String, int[]> byName = new LinkedHashMap<>();
        int visits = 0, calls = 0;
        for (String propertyId : properties(r)) {
            for (JsonObject client : store.where("clients", "propertyId", propertyId)) {
                boolean visit = followed(r, client, "来访");
                boolean call = followed(r, client, "来电");
                if (visit || call) {
                    String name = empty(str(client, field)) ? "其他" : str(client, field);
                    int[] n = byName.computeIfAbsent(name, k -> new int[2]);
                    n[0] += visit ? 1 : 0;
                    n[1] += call ? 1 : 0;
                    visits += visit ? 1 : 0;
                    calls += call ? 1 : 0;
                }
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, int[]> e : byName.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("name", e.getKey());
            row.addProperty("num", e.getValue()[0]);
            row.addProperty("num1", e.getValue()[1]);
            row.addProperty("per", share(e.getValue()[0], visits));
            row.addProperty("per1", share(e.getValue()[1], calls));
            rows.add(row);
        }
        rows.sort((a, b) -> a.get("num").getAsInt() != b.get("num").getAsInt()
                ? b.get("num").getAsInt() - a.get("num").getAsInt() : b.get("num1").getAsInt() - a.get("num1").getAsInt());
        return list(rows);
    }

    private static String share(int part, int whole) {
        return (whole == 0 ? 0 : Math.round(100f * part / whole)) + "%";
    }

    private List<String> properties(Request r) {
        String id = r.param("propertyId");
        if (!empty(id) || !"2".equals(str(r.user, "dataPermission"))) {
            return Collections.singletonList(empty(id) ? str(r.user, "propertyId") : id);
        }
        List<String> all = new ArrayList<>();
        for (JsonElement e : store.all("properties")) {
            all.add(str(e.getAsJsonObject(), "id"));
        }
        return all;
    }

    /** The counts of NAMES for one property. */
    private int[] counts(Request r, String propertyId) throws ParseException {
        int[] n = new int[NAMES.length];
        for (JsonObject client : store.where("clients", "propertyId", propertyId)) {
            n[0] += followed(r, client, "来访") ? 1 : 0;
            n[1] += followed(r, client, "来电") ? 1 : 0;
            n[5] += within(r, str(client, "createTime")) ? 1 : 0;
            String status = String.valueOf(str(client, "status"));
            for (JsonObject subscription : store.where("subscriptions", "clientId", str(client, "id"))) {
                if (within(r, str(subscription, "subscribeTime"))) {
                    n[2]++;
                    n[3] += status.equals("已签约") || status.equals("已回款") ? 1 : 0;
                    n[4] += status.equals("已回款") ? 1 : 0;
                }
            }
        }
        return n;
    }

    /** Whether the customer has a follow-up of the type in the range. */
    private boolean followed(Request r, JsonObject client, String type) throws ParseException {
        for (JsonObject follow : store.where("follows", "clientId", str(client, "id"))) {
            if (type.equals(str(follow, "type")) && within(r, str(follow, "createTime"))) {
                return true;
            }
        }
        return false;
    }
}
