// Stand-in for the app's back-end: customers, their follow-ups, statuses, the filter, the dictionary and districts.
package calsalio.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static calsalio.host.Api.data;
import static calsalio.host.Api.empty;
import static calsalio.host.Api.fail;
import static calsalio.host.Api.list;
import static calsalio.host.Api.ok;
import static calsalio.host.Api.page;
import static calsalio.host.Api.pick;
import static calsalio.host.Store.str;

/**
 * Customers are kind "clients": the entry form's fields (FIELDS) with userId (their agent), propertyId,
 * status (a Chinese label, absent until first set), label ("新建" until the agent opens the customer,
 * "无效" once invalid), brokerId when a broker recommended it, picList ({houseTypeId, houseUnitId}),
 * history ({status, time} of each change) and createTime. Follow-ups are kind "follows". An agent
 * with dataPermission "0" sees the own customers, any other user those of the property.
 */
public class ClientApi implements Api {

    /** The entry form's fields (LuRuCustomerBean), kept as the app sends them. */
    private static final String[] FIELDS = {"name", "phone", "sex", "level", "purpose", "area", "wechat", "remake",
            "contact", "contactPhone", "source", "sourceText", "type", "typeText", "focus", "focusText", "priceMin",
            "priceMax", "acreageMin", "acreageMax", "houseBedroom", "houseLivingroom", "houseBathroom", "floor",
            "floorText", "oriented", "orientedText", "structure", "structureText", "age", "job", "idcard",
            "maritalStatus", "payType", "householdRegistration", "houseProperty", "housePopulation", "vehicle",
            "decoration", "elevator"};
    private static final Map<String, String> STATUS = new HashMap<>();
    /** Changes to these statuses wait for a manager's review (kind "reviews", NoticeApi's check). */
    private static final String REVIEWED = "BUY SIGN RETURN";
    private static final Map<String, Period> PERIODS = new HashMap<>();

    static {
        String[] status = {"PHONE", "已来电", "RECOMMEND", "已推荐", "VISIT", "已到访", "BUY", "已认购", "SIGN", "已签约",
                "RETURN", "已回款", "INVALID", "无效", "VALID", "有效"};
        for (int i = 0; i < status.length; i += 2) {
            STATUS.put(status[i], status[i + 1]);
        }
        PERIODS.put("YEAR", Period.ofYears(1));
        PERIODS.put("HALF_YEAR", Period.ofMonths(6));
        PERIODS.put("THREE_MONTH", Period.ofMonths(3));
        PERIODS.put("TWO_MONTH", Period.ofMonths(2));
        PERIODS.put("ONE_MONTH", Period.ofMonths(1));
        PERIODS.put("SEVEN_DAY", Period.ofDays(7));
    }

    private Store store;

    @Override
    public void register(Backend backend) {
        store = backend.store;
        backend.route("GET", "app/client/judgeClient", this::judge);
        backend.route("POST", "app/client/reception", this::reception);
        backend.route("POST", "app/client/clientInfo", this::create);
        backend.route("PATCH", "app/client/clientInfo", this::change);
        backend.route("GET", "app/client/receipt", r -> receipts(r, r.param("type")));
        backend.route("GET", "app/client/receipt/broker", r -> receipts(r, "1"));
        backend.route("POST", "app/client/clientLabel", this::clearLabel);
        backend.route("GET", "app/client/clentInfo/{id}", this::details);
        backend.route("GET", "app/client/bottomFollow", this::bottom);
        backend.route("PATCH", "app/client/status/change", this::changeStatus);
        backend.route("PATCH", "app/client/status/invalid", this::invalid);
        backend.route("POST", "app/client/follow", this::addFollow);
        backend.route("GET", "app/client/follow", this::follows);
        backend.route("GET", "app/client/screenClient", this::screen);
        backend.route("GET", "app/clientDictionary", this::dictionary);
        backend.route("GET", "app/client/district", this::districts);
    }

    /** LR: the phone is no customer of the property yet; ZD: another agent's customer; YY: one's own. */
    private JsonObject judge(Request r) {
        JsonObject client = ofPhone(r.param("phone"), str(r.user, "propertyId"));
        JsonObject data = new JsonObject();
        if (client == null) {
            data.addProperty("type", "LR");
            data.addProperty("msg", "可以录入");
        } else if (own(client, r)) {
            data.addProperty("type", "YY");
            data.addProperty("msg", "该客户已是您的客户");
        } else {
            data.addProperty("type", "ZD");
            data.addProperty("msg", "该客户已由" + nickname(str(client, "userId")) + "录入，是否申请接待？");
            data.add("clientId", client.get("id"));
        }
        return data(data);
    }

    /** Records the request; the owner answers it with NoticeApi's reception/ok or cancel. */
    private JsonObject reception(Request r) {
        JsonObject client = store.get("clients", r.param("clientId"));
        if (client == null || own(client, r)) {
            return fail(client == null ? "客户不存在" : "该客户已是您的客户");
        }
        JsonObject reception = new JsonObject();
        reception.add("clientId", client.get("id"));
        reception.add("fromUserId", client.get("userId"));
        reception.add("toUserId", r.user.get("id"));
        reception.addProperty("state", "PENDING");
        reception.addProperty("createTime", Store.now());
        store.add("receptions", reception);
        return ok("申请已提交，请等待" + nickname(str(client, "userId")) + "确认");
    }

    private JsonObject create(Request r) {
        JsonObject form = r.body == null ? new JsonObject() : r.body;
        if (empty(str(form, "name")) || empty(str(form, "phone"))) {
            return fail("请输入客户姓名和手机号码");
        }
        if (ofPhone(str(form, "phone"), str(r.user, "propertyId")) != null) {
            return fail("该客户已存在");
        }
        JsonObject client = new JsonObject();
        copy(form, client);
        client.add("userId", r.user.get("id"));
        client.add("propertyId", r.user.get("propertyId"));
        client.addProperty("label", "新建");
        client.add("history", new JsonArray());
        client.addProperty("createTime", Store.now());
        store.add("clients", client);
        NoticeApi.post(store, "CLIENT", "新增客户", str(r.user, "nickname") + "录入了客户" + str(client, "name") + "。", client);
        return ok("录入成功");
    }

    /** Changes the fields the app sent; those it left out keep their values. */
    private JsonObject change(Request r) {
        JsonObject form = r.body == null ? new JsonObject() : r.body;
        JsonObject client = store.get("clients", str(form, "clientId"));
        if (client == null) {
            return fail("客户不存在");
        }
        copy(form, client);
        return ok("修改成功");
    }

    /** type "1": those a broker recommended; keyword in name or phone; entered in startTime..endTime; sorts "field[,desc]". */
    private JsonObject receipts(Request r, String type) throws ParseException {
        String keyword = r.param("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject client : visible(r)) {
            if ((!"1".equals(type) || client.has("brokerId")) && NoticeApi.within(r, str(client, "createTime"))
                    && (empty(keyword) || (str(client, "name") + str(client, "phone")).contains(keyword))) {
                found.add(client);
            }
        }
        final String[] sort = (empty(r.param("sorts")) ? "createTime,desc" : r.param("sorts")).split(",");
        found.sort(Comparator.comparing(c -> String.valueOf(str(c, sort[0]))));
        if (sort.length > 1 && "desc".equalsIgnoreCase(sort[1])) {
            Collections.reverse(found);
        }
        return page(rows(found, r), r.intParam("page", 1), r.intParam("size", 10));
    }

    private JsonObject clearLabel(Request r) {
        JsonObject client = store.get("clients", r.param("clientId"));
        if (client == null) {
            return fail("客户不存在");
        }
        if ("新建".equals(str(client, "label"))) {
            client.addProperty("label", "");
        }
        return ok("成功");
    }

    /**
     * labelShow "true" while a broker's recommendation waits for the agent's confirmation;
     * checkType of the latest review: "0" pending, "1" rejected, "2" passed.
     */
    private JsonObject details(Request r) {
        JsonObject client = store.get("clients", r.var("id"));
        if (client == null) {
            return fail("客户不存在");
        }
        JsonObject data = pick(client, FIELDS);
        data.add("clientId", client.get("id"));
        data.add("status", client.get("status"));
        data.addProperty("isOwn", String.valueOf(own(client, r)));
        data.addProperty("labelShow", String.valueOf(unconfirmed(client)));
        JsonObject broker = store.get("brokers", str(client, "brokerId"));
        if (broker != null) {
            data.add("brokerName", broker.get("brokerName"));
        }
        for (JsonObject review : store.where("reviews", "clientId", str(client, "id"))) {
            String check = str(review, "checkType");
            data.addProperty("checkType", "PENDING".equals(check) ? "0" : "PASS".equals(check) ? "2" : "1");
        }
        JsonArray pictures = new JsonArray();
        if (client.has("picList")) {
            for (JsonElement e : client.getAsJsonArray("picList")) {
                JsonObject type = store.get("houseTypes", str(e.getAsJsonObject(), "houseTypeId"));
                JsonObject unit = store.get("units", str(e.getAsJsonObject(), "houseUnitId"));
                JsonObject picture = pick(type, "houseBedroom", "houseLivingroom", "houseBathroom", "acreage");
                picture.add("houseTypeId", type.get("id"));
                picture.addProperty("housePicture", r.url(str(type, "housePicture")));
                if (unit != null) {
                    picture.add("houseUnitId", unit.get("id"));
                    picture.add("seat", unit.get("seat"));
                    picture.add("room", unit.get("room"));
                }
                pictures.add(picture);
            }
        }
        data.add("picList", pictures);
        return data(data);
    }

    /** firstTime: the first 来访 follow-up; lastTime: the latest follow-up; type: the agent (录入人). */
    private JsonObject bottom(Request r) {
        JsonObject client = store.get("clients", r.param("clientId"));
        if (client == null) {
            return fail("客户不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("firstTime", firstVisit(client));
        data.addProperty("lastTime", store.lastFollowTime(client));
        data.add("createTime", client.get("createTime"));
        data.addProperty("type", nickname(str(client, "userId")));
        data.add("clientOverDay", store.settings().get("clientOverDay"));
        data.add("clientLimitDay", store.settings().get("clientLimitDay"));
        return data(data);
    }

    /**
     * BUY, SIGN and RETURN need a subscription ("未认购" sends the agent to pick a room) and are stored
     * as a PENDING review; RECOMMEND on a broker's unconfirmed customer confirms it; others apply at once.
     */
    private JsonObject changeStatus(Request r) {
        JsonObject client = store.get("clients", r.param("clientId"));
        String statusEnum = String.valueOf(r.param("statusEnum"));
        String status = STATUS.get(statusEnum);
        if (client == null || status == null) {
            return fail(client == null ? "客户不存在" : "状态不正确");
        }
        if (REVIEWED.contains(statusEnum)) {
            if (store.where("subscriptions", "clientId", str(client, "id")).isEmpty()) {
                return fail("未认购");
            }
            JsonObject review = new JsonObject();
            review.add("clientId", client.get("id"));
            review.add("userId", r.user.get("id"));
            review.add("propertyId", client.get("propertyId"));
            review.add("name", client.get("name"));
            review.addProperty("status", status);
            review.addProperty("statusEnum", statusEnum);
            review.addProperty("receipts", status.substring(1));
            review.addProperty("changeReason", str(r.user, "nickname") + "申请将客户" + str(client, "name") + "改为" + status);
            review.addProperty("checkType", "PENDING");
            review.addProperty("createTime", Store.now());
            store.add("reviews", review);
            NoticeApi.post(store, "CHANGE", "客户状态变更申请", str(review, "changeReason"), client);
            return ok("已提交审核");
        }
        if ("RECOMMEND".equals(statusEnum) && unconfirmed(client)) {
            client.addProperty("confirmTime", Store.now());
            return ok("已确认推荐");
        }
        setStatus(store, client, status);
        return ok("修改成功");
    }

    private JsonObject invalid(Request r) {
        JsonObject client = store.get("clients", r.param("clientId"));
        if (client == null) {
            return fail("客户不存在");
        }
        client.addProperty("label", "无效");
        setStatus(store, client, "无效");
        return ok("已设为无效客户");
    }

    private JsonObject addFollow(Request r) {
        JsonObject form = r.body == null ? new JsonObject() : r.body;
        JsonObject client = store.get("clients", str(form, "clientInfoId"));
        if (client == null || empty(str(form, "description"))) {
            return fail(client == null ? "客户不存在" : "请填写跟进进度信息");
        }
        JsonObject follow = pick(form, "type", "description");
        follow.add("clientId", client.get("id"));
        follow.add("userId", r.user.get("id"));
        follow.addProperty("createTime", Store.now());
        store.add("follows", follow);
        NoticeApi.post(store, "CLIENT", "客户跟进", str(r.user, "nickname") + "跟进了客户" + str(client, "name") + "："
                + str(follow, "description"), client);
        return ok("添加成功");
    }

    /** The customer's follow-ups grouped by day, newest first; pageNum and pageSize count days. */
    private JsonObject follows(Request r) {
        List<JsonObject> found = store.where("follows", "clientId", r.param("clientId"));
        found.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        Map<String, JsonObject> days = new LinkedHashMap<>();
        for (JsonObject follow : found) {
            String day = str(follow, "createTime").substring(0, 10);
            if (!days.containsKey(day)) {
                JsonObject group = new JsonObject();
                group.addProperty("headDate", day);
                group.addProperty("weekday", "星期" + "一二三四五六日".charAt(LocalDate.parse(day).getDayOfWeek().getValue() - 1));
                group.add("followList", new JsonArray());
                days.put(day, group);
            }
            days.get(day).getAsJsonArray("followList").add(pick(follow, "type", "description", "createTime"));
        }
        return page(new ArrayList<>(days.values()), r.intParam("pageNum", 1), r.intParam("pageSize", 10));
    }

    /**
     * Every condition sent narrows the customers: firstTime on the first visit and lastTime on the
     * latest follow-up (a period, "_PLUS" for longer ago), bedRoom ("5": five or more), purpose,
     * level, status (an enum), and a budget in 万 that must overlap the customer's; an empty end is open.
     */
    private JsonObject screen(Request r) {
        String first = r.param("firstTime"), last = r.param("lastTime"), bedRoom = r.param("bedRoom");
        String status = STATUS.get(r.param("status"));
        String priceMin = r.param("priceMin"), priceMax = r.param("priceMax");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject client : visible(r)) {
            int rooms = (int) number(str(client, "houseBedroom"));
            if ((empty(first) || within(firstVisit(client), first))
                    && (empty(last) || within(store.lastFollowTime(client), last))
                    && (empty(bedRoom) || rooms == Integer.parseInt(bedRoom) || "5".equals(bedRoom) && rooms > 5)
                    && (empty(r.param("purpose")) || r.param("purpose").equals(str(client, "purpose")))
                    && (empty(r.param("level")) || r.param("level").equals(str(client, "level")))
                    && (empty(r.param("status")) || String.valueOf(status).equals(str(client, "status")))
                    && (empty(priceMin) && empty(priceMax) || overlaps(client, priceMin, priceMax))) {
                found.add(client);
            }
        }
        return list(rows(found, r));
    }

    /** DictionaryBean: one group holding the type's entries. */
    private JsonObject dictionary(Request r) {
        JsonObject types = store.root.getAsJsonObject("dictionary");
        String type = r.param("type");
        if (type == null || !types.has(type)) {
            return fail("没有这类选项");
        }
        JsonArray contents = new JsonArray();
        for (Map.Entry<String, JsonElement> e : types.getAsJsonObject(type).entrySet()) {
            JsonObject content = new JsonObject();
            content.addProperty("dictionaryContentId", e.getKey());
            content.add("dictionaryText", e.getValue());
            contents.add(content);
        }
        JsonObject group = new JsonObject();
        group.add("contents", contents);
        return list(Collections.singletonList(group));
    }

    private JsonObject districts(Request r) {
        JsonObject property = store.get("properties", r.param("propertyId"));
        List<JsonObject> found = new ArrayList<>();
        if (property != null) {
            for (JsonElement e : property.getAsJsonArray("districts")) {
                found.add(e.getAsJsonObject());
            }
        }
        return list(found);
    }

    private List<JsonObject> visible(Request r) {
        return "0".equals(str(r.user, "dataPermission")) ? store.where("clients", "userId", str(r.user, "id"))
                : store.where("clients", "propertyId", str(r.user, "propertyId"));
    }

    /** The list rows (AddCustomerListBean.ListBean) of the customers. */
    private List<JsonObject> rows(List<JsonObject> clients, Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject client : clients) {
            JsonObject row = pick(client, "name", "phone", "label", "status");
            row.add("clientId", client.get("id"));
            row.addProperty("isOwn", String.valueOf(own(client, r)));
            rows.add(row);
        }
        return rows;
    }

    private JsonObject ofPhone(String phone, String propertyId) {
        for (JsonObject client : store.where("clients", "phone", phone)) {
            if (str(client, "propertyId").equals(propertyId)) {
                return client;
            }
        }
        return null;
    }

    private static boolean own(JsonObject client, Request r) {
        return str(r.user, "id").equals(str(client, "userId"));
    }

    private String nickname(String userId) {
        JsonObject user = store.get("users", userId);
        return user == null ? "" : str(user, "nickname");
    }

    private static boolean unconfirmed(JsonObject client) {
        return client.has("brokerId") && "已推荐".equals(str(client, "status")) && !client.has("confirmTime");
    }

    /** Copies the form's fields and its intended house types (by id) into the customer. */
    private void copy(JsonObject form, JsonObject client) {
        for (String field : FIELDS) {
            if (form.has(field)) {
                client.add(field, form.get(field));
            }
        }
        if (form.has("picList")) {
            JsonArray wishes = new JsonArray();
            for (JsonElement e : form.getAsJsonArray("picList")) {
                JsonObject type = store.get("houseTypes", str(e.getAsJsonObject(), "houseTypeId"));
                JsonObject unit = store.get("units", str(e.getAsJsonObject(), "houseUnitId"));
                if (type != null) {
                    JsonObject wish = new JsonObject();
                    wish.add("houseTypeId", type.get("id"));
                    if (unit != null) {
                        wish.add("houseUnitId", unit.get("id"));
                    }
                    wishes.add(wish);
                }
            }
            client.add("picList", wishes);
        }
    }

    static void setStatus(Store store, JsonObject client, String status) {
        client.addProperty("status", status);
        if (!client.has("history")) {
            client.add("history", new JsonArray());
        }
        JsonObject change = new JsonObject();
        change.addProperty("status", status);
        change.addProperty("time", Store.now());
        client.getAsJsonArray("history").add(change);
        NoticeApi.post(store, "CHANGE", "客户状态变更", "客户" + str(client, "name") + "状态变更为" + status + "。", client);
    }

    /** The time of the customer's first 来访 follow-up, or null. */
    private String firstVisit(JsonObject client) {
        String first = null;
        for (JsonObject follow : store.where("follows", "clientId", str(client, "id"))) {
            String time = str(follow, "createTime");
            if ("来访".equals(str(follow, "type")) && (first == null || time.compareTo(first) < 0)) {
                first = time;
            }
        }
        return first;
    }

    /** Whether the time lies within the period back from today, or before it for a "_PLUS" period. */
    private static boolean within(String time, String period) {
        if (time == null) {
            return false;
        }
        LocalDate from = LocalDate.now().minus(PERIODS.get(period.replace("_PLUS", "")));
        return period.endsWith("_PLUS") == LocalDate.parse(time.substring(0, 10)).isBefore(from);
    }

    /** Whether the customer's budget overlaps min..max; a customer without a budget never does. */
    private static boolean overlaps(JsonObject client, String min, String max) {
        double low = number(str(client, "priceMin")), high = number(str(client, "priceMax"));
        return (low > 0 || high > 0) && (empty(max) || low <= Double.parseDouble(max))
                && (empty(min) || high == 0 || high >= Double.parseDouble(min));
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }
}
