// Stand-in for the app's back-end: properties, buildings, floors and rooms, house types, banners of a property, subscriptions.
package calsalio.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import static calsalio.host.Api.data;
import static calsalio.host.Api.empty;
import static calsalio.host.Api.fail;
import static calsalio.host.Api.list;
import static calsalio.host.Api.ok;
import static calsalio.host.Api.page;
import static calsalio.host.Api.pick;
import static calsalio.host.Store.str;

/**
 * Kinds "properties", "houseTypes" (saleState 待售 or 在售), "units" (one room: seat, floor, room,
 * houseTypeId, sold) and "subscriptions" (houseId is the house type). An empty propertyId means
 * the user's own property.
 */
public class HouseApi implements Api {

    private static final String SOLD = "已售";

    private Store store;

    @Override
    public void register(Backend backend) {
        store = backend.store;
        backend.route("GET", "app/house/property", this::property);
        backend.route("GET", "app/house/unit", this::seats);
        backend.route("GET", "app/house/floor", this::floors);
        backend.route("GET", "app/house/houseType", this::houseTypes);
        backend.route("GET", "app/house/houseType/{id}", this::houseType);
        backend.route("GET", "app/house/type/num", this::typeCounts);
        backend.route("GET", "app/house/houseInfoUrl/{id}", this::houseInfo);
        backend.route("GET", "app/house/projectInfo", this::others);
        backend.route("GET", "app/user/my/property", this::myProperties);
        backend.route("GET", "app/home/banner", this::banners);
        backend.route("POST", "app/client/expectHouse", this::expect);
        backend.route("POST", "app/client/isReceipt", this::isSold);
        backend.route("GET", "app/client/receiptInfo", this::newSubscription);
        backend.route("POST", "app/client/receiptInfo", this::subscribe);
        backend.route("GET", "app/client/receipt/{clientId}", this::subscription);
    }

    private String propertyId(Request r) {
        String id = r.param("propertyId");
        return empty(id) ? str(r.user, "propertyId") : id;
    }

    private JsonObject property(Request r) {
        JsonObject property = store.get("properties", propertyId(r));
        if (property == null) {
            return fail("楼盘不存在");
        }
        JsonObject data = pick(property, "name", "area", "priceAverage", "startTime", "completionTime", "sellPhone",
                "buildingType", "propertyYear", "decoration", "developer", "areaConstruction", "volumePercent",
                "areaFloor", "buildingDensity", "greenPercent", "houseCount", "propertyPrice", "propertyCompany",
                "parkCount", "parkRate", "aroundSuitList");
        data.addProperty("shareUrl", r.url(str(property, "shareUrl")));
        data.addProperty("sandTablePicture", r.url(str(property, "sandTablePicture")));
        return data(data);
    }

    /** The buildings (seats) of the property, in the order their rooms are stored. */
    private JsonObject seats(Request r) {
        JsonArray seats = new JsonArray();
        for (JsonObject unit : store.where("units", "propertyId", propertyId(r))) {
            if (!seats.contains(unit.get("seat"))) {
                seats.add(unit.get("seat"));
            }
        }
        JsonObject answer = ok("成功");
        answer.add("list", seats);
        return answer;
    }

    /** The floors of one building, top floor first, each with its rooms. */
    private JsonObject floors(Request r) {
        List<JsonObject> floors = new ArrayList<>();
        for (JsonObject unit : store.where("units", "propertyId", propertyId(r))) {
            if (!str(unit, "seat").equals(r.param("seat"))) {
                continue;
            }
            JsonObject floor = null;
            for (JsonObject f : floors) {
                floor = str(f, "floor").equals(str(unit, "floor")) ? f : floor;
            }
            if (floor == null) {
                floor = new JsonObject();
                floor.add("floor", unit.get("floor"));
                floor.add("floorList", new JsonArray());
                floors.add(floor);
            }
            JsonObject room = new JsonObject();
            room.add("houseTypeInfoId", unit.get("houseTypeId"));
            room.add("houseUnitId", unit.get("id"));
            room.add("room", unit.get("room"));
            room.addProperty("status", sold(unit) ? SOLD : "在售");
            floor.getAsJsonArray("floorList").add(room);
        }
        floors.sort((a, b) -> Integer.parseInt(str(b, "floor")) - Integer.parseInt(str(a, "floor")));
        return list(floors);
    }

    /**
     * Filters isMain (true/false), isSold as the app sends it ("1" for its 待售 row, "0" for its 在售
     * row) and bedRoom; paged when page is sent, else the whole list.
     */
    private JsonObject houseTypes(Request r) {
        String isMain = r.param("isMain");
        String isSold = r.param("isSold");
        String bedRoom = r.param("bedRoom");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject type : store.where("houseTypes", "propertyId", propertyId(r))) {
            String state = str(type, "saleState");
            if ((empty(isMain) || isMain.equals(str(type, "isMain")))
                    && (empty(isSold) || ("1".equals(isSold) ? "待售" : "在售").equals(state))
                    && (empty(bedRoom) || bedRoom.equals(str(type, "houseBedroom")))) {
                found.add(typeRow(r, type));
            }
        }
        return empty(r.param("page")) ? list(found) : page(found, r.intParam("page", 1), r.intParam("size", 10));
    }

    private JsonObject typeRow(Request r, JsonObject type) {
        JsonObject row = pick(type, "houseBedroom", "houseLivingroom", "houseBathroom", "acreage", "price", "saleType");
        row.add("houseTypeId", type.get("id"));
        row.addProperty("housePicture", r.url(str(type, "housePicture")));
        return row;
    }

    private JsonObject houseType(Request r) {
        JsonObject type = store.get("houseTypes", r.var("id"));
        if (type == null) {
            return fail("户型不存在");
        }
        JsonObject data = pick(type, "name", "houseBedroom", "houseLivingroom", "houseBathroom", "houseDistributed",
                "propertyType", "acreage", "direction", "paymentMonthly");
        data.addProperty("shareUrl", r.url(str(type, "shareUrl")));
        data.addProperty("housePicture", r.url(str(type, "housePicture")));
        JsonArray pictures = new JsonArray();
        JsonArray urls = new JsonArray();
        for (JsonElement picture : type.getAsJsonArray("pictures")) {
            JsonObject p = new JsonObject();
            p.addProperty("picture", r.url(picture.getAsString()));
            pictures.add(p);
            JsonObject u = new JsonObject();
            u.addProperty("url", r.url(picture.getAsString()));
            urls.add(u);
        }
        data.add("pictureList", pictures);
        data.add("urlList", urls);
        return data(data);
    }

    /** The counts of types for sale later and on sale, and the room tabs: 全部, then each bedroom count. */
    private JsonObject typeCounts(Request r) {
        int waits = 0, ons = 0;
        TreeSet<Integer> rooms = new TreeSet<>();
        for (JsonObject type : store.where("houseTypes", "propertyId", propertyId(r))) {
            if ("待售".equals(str(type, "saleState"))) {
                waits++;
            } else {
                ons++;
            }
            rooms.add(Integer.parseInt(str(type, "houseBedroom")));
        }
        JsonArray tabs = new JsonArray();
        tabs.add(tab("全部", ""));
        for (int room : rooms) {
            tabs.add(tab(room + "室", String.valueOf(room)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("waits", waits);
        data.addProperty("ons", ons);
        data.add("berRoomList", tabs);
        return data(data);
    }

    private static JsonObject tab(String name, String value) {
        JsonObject tab = new JsonObject();
        tab.addProperty("name", name);
        tab.addProperty("value", value);
        return tab;
    }

    /** A room's house type in short (the room list's houseTypeInfoId is the house type id). */
    private JsonObject houseInfo(Request r) {
        JsonObject type = store.get("houseTypes", r.var("id"));
        if (type == null) {
            return fail("户型不存在");
        }
        JsonObject data = pick(type, "acreage", "price");
        data.add("houseTypeId", type.get("id"));
        data.addProperty("housePicture", r.url(str(type, "housePicture")));
        return data(data);
    }

    /**
     * The properties whose name or address holds the keyword, with the ranges of their types: for
     * dataPermission "0" those other than the user's (其他楼盘), else all (全部楼盘).
     */
    private JsonObject others(Request r) {
        String keyword = r.param("keyword");
        boolean own = !"0".equals(str(r.user, "dataPermission"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.all("properties")) {
            JsonObject property = e.getAsJsonObject();
            if (!own && str(property, "id").equals(str(r.user, "propertyId"))
                    || !empty(keyword) && !(str(property, "name") + str(property, "address")).contains(keyword.trim())) {
                continue;
            }
            JsonObject row = pick(property, "name", "area", "priceAverage");
            row.add("propertyId", property.get("id"));
            row.addProperty("propertyUrl", r.url(str(property, "propertyUrl")));
            List<JsonObject> types = store.where("houseTypes", "propertyId", str(property, "id"));
            for (String[] range : new String[][]{{"room", "houseBedroom"}, {"acreage", "acreage"}, {"price", "price"}}) {
                double min = Double.MAX_VALUE, max = 0;
                for (JsonObject type : types) {
                    min = Math.min(min, Double.parseDouble(str(type, range[1])));
                    max = Math.max(max, Double.parseDouble(str(type, range[1])));
                }
                row.addProperty(range[0] + "Min", types.isEmpty() ? "" : String.valueOf((long) min));
                row.addProperty(range[0] + "Max", types.isEmpty() ? "" : String.valueOf((long) max));
            }
            found.add(row);
        }
        return page(found, r.intParam("page", 1), r.intParam("size", 10));
    }

    /** The ids of the properties the user works on. */
    private JsonObject myProperties(Request r) {
        JsonObject answer = ok("成功");
        JsonArray ids = new JsonArray();
        ids.add(r.user.get("propertyId"));
        answer.add("list", ids);
        return answer;
    }

    /** type home or property (the place of the banner); a property's banners without propertyId are the user's. */
    private JsonObject banners(Request r) {
        String type = r.param("type");
        String propertyId = "property".equals(type) ? propertyId(r) : r.param("propertyId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject banner : store.where("banners", "place", type)) {
            if (empty(propertyId) || propertyId.equals(str(banner, "propertyId"))) {
                JsonObject row = pick(banner, "type", "jumpType", "propertyId");
                row.addProperty("imageUrl", r.url(str(banner, "imageUrl")));
                row.addProperty("jumpUrl", r.url(str(banner, "jumpUrl")));
                found.add(row);
            }
        }
        return list(found);
    }

    /** Adds the house type (and room, when given) to the customer's intended types. */
    private JsonObject expect(Request r) {
        JsonObject client = store.get("clients", r.param("clientInfoId"));
        JsonObject type = store.get("houseTypes", r.param("houseTypeId"));
        if (client == null || type == null) {
            return fail(client == null ? "客户不存在" : "户型不存在");
        }
        JsonObject unit = store.get("units", r.param("houseUnitId"));
        JsonObject wish = new JsonObject();
        wish.add("houseTypeId", type.get("id"));
        if (unit != null) {
            wish.add("houseUnitId", unit.get("id"));
        }
        if (!client.has("picList") || client.get("picList").isJsonNull()) {
            client.add("picList", new JsonArray());
        }
        if (!client.getAsJsonArray("picList").contains(wish)) {
            client.getAsJsonArray("picList").add(wish);
        }
        return ok("添加意向成功");
    }

    private JsonObject isSold(Request r) {
        JsonObject unit = store.get("units", r.param("houseUnitId"));
        if (unit == null) {
            return fail("房号不存在");
        }
        return sold(unit) ? fail("此套房已出售") : ok("可以认购");
    }

    /** The form of a new subscription of the room by the customer, or the customer's own one for that room. */
    private JsonObject newSubscription(Request r) {
        JsonObject client = store.get("clients", r.param("clientId"));
        JsonObject unit = store.get("units", r.param("houseUnitId"));
        if (client == null || unit == null) {
            return fail(client == null ? "请选择认购客户" : "请选择房号");
        }
        JsonObject subscription = find(client, unit);
        if (subscription == null) {
            subscription = create(r, client, unit);
            subscription.add("idcard", client.get("idcard"));
            subscription.add("beneficiary", client.get("name"));
        }
        return data(details(subscription));
    }

    /** Saves the subscription; a new one marks the room sold and the customer subscribed. */
    private JsonObject subscribe(Request r) {
        JsonObject form = r.body == null ? new JsonObject() : r.body;
        JsonObject client = store.get("clients", str(form, "clientId"));
        JsonObject unit = store.get("units", str(form, "houseUnitId"));
        if (client == null || unit == null) {
            return fail(client == null ? "请选择认购客户" : "请选择房号");
        }
        JsonObject subscription = find(client, unit);
        boolean created = subscription == null;
        if (created) {
            if (sold(unit)) {
                return fail("此套房已出售");
            }
            subscription = store.add("subscriptions", create(r, client, unit));
            unit.addProperty("sold", true);
            client.addProperty("status", "已认购");
            NoticeApi.post(store, "BUY", "认购通知", "客户" + str(client, "name") + "已认购"
                    + str(unit, "seat") + str(unit, "room") + "。", client);
        }
        for (String field : new String[]{"idcard", "address", "beneficiary", "payType"}) {
            subscription.add(field, form.get(field));
        }
        return ok(created ? "认购成功" : "保存成功");
    }

    /** The customer's latest subscription. */
    private JsonObject subscription(Request r) {
        List<JsonObject> found = store.where("subscriptions", "clientId", r.var("clientId"));
        if (found.isEmpty()) {
            return fail("该客户暂无认购信息");
        }
        return data(details(found.get(found.size() - 1)));
    }

    /** A subscription of the room by the customer through this user, not yet stored. */
    private static JsonObject create(Request r, JsonObject client, JsonObject unit) {
        JsonObject subscription = new JsonObject();
        subscription.add("clientId", client.get("id"));
        subscription.add("userId", r.user.get("id"));
        subscription.add("houseId", unit.get("houseTypeId"));
        subscription.add("houseUnitId", unit.get("id"));
        subscription.addProperty("subscribeTime", Store.now());
        if (client.has("brokerId")) {
            subscription.add("brokerId", client.get("brokerId"));
        }
        return subscription;
    }

    private JsonObject find(JsonObject client, JsonObject unit) {
        for (JsonObject s : store.where("subscriptions", "clientId", str(client, "id"))) {
            if (str(s, "houseUnitId").equals(str(unit, "id"))) {
                return s;
            }
        }
        return null;
    }

    /** A subscription as SubscribeDetailBean shows it: with its customer, adviser, room and prices. */
    private JsonObject details(JsonObject subscription) {
        JsonObject data = pick(subscription, "clientId", "houseId", "houseUnitId", "idcard", "address", "beneficiary",
                "subscribeTime", "payType");
        JsonObject client = store.get("clients", str(subscription, "clientId"));
        JsonObject adviser = store.get("users", str(subscription, "userId"));
        JsonObject unit = store.get("units", str(subscription, "houseUnitId"));
        JsonObject type = store.get("houseTypes", str(unit, "houseTypeId"));
        data.add("name", client.get("name"));
        data.add("phone", client.get("phone"));
        data.add("adviser", adviser.get("nickname"));
        data.add("seat", unit.get("seat"));
        data.add("room", unit.get("room"));
        double price = Double.parseDouble(str(type, "price"));
        data.addProperty("price", str(type, "price") + "万");
        data.addProperty("acreage", str(type, "acreage") + "㎡");
        data.addProperty("tablePrice", Math.round(price * 10000 / Double.parseDouble(str(type, "acreage"))) + "元/㎡");
        return data;
    }

    private static boolean sold(JsonObject unit) {
        return unit.get("sold").getAsBoolean();
    }
}
