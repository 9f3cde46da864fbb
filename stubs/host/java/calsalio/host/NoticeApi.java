// Stand-in for the app's back-end: notices, status reviews and customer receptions.
package calsalio.host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import static calsalio.host.Api.empty;
import static calsalio.host.Api.fail;
import static calsalio.host.Api.ok;
import static calsalio.host.Api.page;
import static calsalio.host.Api.pick;
import static calsalio.host.Store.str;

/**
 * Notices are kind "notices": type SYSTEM for everyone, else a site notice (BUY, COMMISION, CHANGE,
 * CLIENT, DISTRIBUTE) seen by the user it concerns and by the managers of its property. Reviews
 * are kind "reviews", checkType PENDING until passed (PASS) or rejected (NOPASS).
 */
public class NoticeApi implements Api {

    private Store store;

    @Override
    public void register(Backend backend) {
        store = backend.store;
        backend.route("GET", "app/msg", this::notices);
        backend.route("GET", "web/ledger/status", this::reviews);
        backend.route("GET", "web/ledger/status/check", this::check);
        backend.route("POST", "app/client/reception/ok", r -> answerReception(r, true));
        backend.route("POST", "app/client/reception/cancel", r -> answerReception(r, false));
    }

    /** Stores a site notice of the type (BUY, COMMISION, CHANGE, CLIENT, DISTRIBUTE) about the customer. */
    public static void post(Store store, String type, String title, String content, JsonObject client) {
        JsonObject notice = new JsonObject();
        String now = Store.now();
        notice.addProperty("type", type);
        notice.addProperty("title", title);
        notice.addProperty("content", content);
        notice.add("clientId", client.get("id"));
        notice.add("clientName", client.get("name"));
        notice.add("clientPhone", client.get("phone"));
        notice.add("userId", client.get("userId"));
        notice.add("propertyId", client.get("propertyId"));
        notice.addProperty("stateTime", now);
        notice.addProperty("updateTime", now);
        notice.addProperty("createTime", now);
        store.add("notices", notice);
    }

    /** type SYSTEM, ALL (every site notice) or one site category; newest first. */
    private JsonObject notices(Request r) throws ParseException {
        String type = r.param("type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.all("notices")) {
            JsonObject notice = e.getAsJsonObject();
            String kind = str(notice, "type");
            boolean system = "SYSTEM".equals(kind);
            boolean shown = "SYSTEM".equals(type) ? system
                    : !system && ("ALL".equals(type) || kind.equals(type)) && concerns(r.user, notice);
            if (shown && within(r, str(notice, "createTime"))) {
                found.add(pick(notice, "title", "content", "clientName", "clientPhone", "stateTime", "updateTime", "createTime"));
            }
        }
        return page(newestFirst(found), r.intParam("page", 1), r.intParam("size", 10));
    }

    /** isCheck false: the pending reviews of the user's property; true: the reviewed ones. */
    private JsonObject reviews(Request r) throws ParseException {
        boolean done = Boolean.parseBoolean(r.param("isCheck"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject review : store.where("reviews", "propertyId", str(r.user, "propertyId"))) {
            if (done != "PENDING".equals(str(review, "checkType")) && within(r, str(review, "createTime"))) {
                found.add(pick(review, "id", "name", "receipts", "changeReason", "checkType", "createTime"));
            }
        }
        return page(newestFirst(found), r.intParam("page", 1), r.intParam("size", 10));
    }

    /** PASS gives the customer the asked status (which posts its CHANGE notice); any other checkType rejects it. */
    private JsonObject check(Request r) {
        JsonObject review = store.get("reviews", r.param("statusCheckId"));
        if (review == null || !str(review, "propertyId").equals(str(r.user, "propertyId"))) {
            return fail("审核记录不存在");
        }
        if (!"PENDING".equals(str(review, "checkType"))) {
            return fail("该申请已审核");
        }
        boolean pass = "PASS".equals(r.param("checkType"));
        review.addProperty("checkType", pass ? "PASS" : "NOPASS");
        JsonObject client = store.get("clients", str(review, "clientId"));
        if (pass) {
            ClientApi.setStatus(store, client, str(review, "status"));
            return ok("审核通过");
        }
        post(store, "CHANGE", "客户状态变更", "客户" + str(client, "name") + "变更为" + str(review, "status") + "的申请未通过审核。", client);
        return ok("已驳回");
    }

    /**
     * The owner answers the PENDING reception request of user userInfoId for customer clientId:
     * accepting moves the customer to the asker.
     */
    private JsonObject answerReception(Request r, boolean accept) {
        JsonObject reception = null;
        for (JsonObject each : store.where("receptions", "clientId", r.param("clientId"))) {
            if ("PENDING".equals(str(each, "state")) && str(each, "toUserId").equals(r.param("userInfoId"))
                    && str(each, "fromUserId").equals(str(r.user, "id"))) {
                reception = each;
            }
        }
        if (reception == null) {
            return fail("接待申请不存在");
        }
        reception.addProperty("state", accept ? "OK" : "CANCEL");
        if (!accept) {
            return ok("已拒绝接待");
        }
        JsonObject client = store.get("clients", r.param("clientId"));
        client.add("userId", reception.get("toUserId"));
        post(store, "DISTRIBUTE", "客户分配", "客户" + str(client, "name") + "已分配给您。", client);
        return ok("已同意接待");
    }

    /** The user's own notices; managers (dataPermission other than "0") also those of their property. */
    static boolean concerns(JsonObject user, JsonObject notice) {
        return str(user, "id").equals(str(notice, "userId")) || !"0".equals(str(user, "dataPermission"))
                && str(user, "propertyId").equals(str(notice, "propertyId"));
    }

    /** Whether the time's day lies in startTime..endTime (yyyy-MM-dd, both ends counted; empty is open). */
    static boolean within(Request r, String time) throws ParseException {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        String start = r.param("startTime");
        String end = r.param("endTime");
        return (empty(start) || !day.parse(time).before(day.parse(start)))
                && (empty(end) || !day.parse(time).after(day.parse(end)));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items) {
        items.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        return items;
    }
}
