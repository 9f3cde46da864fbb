// Stand-in for the app's back-end: its data, held in memory and seeded from one JSON file.
package calsalio.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The seed file's top-level members: "settings" (an object) and one array per kind of record
 * ("users", "clients", ...). Records are Gson objects with an "id"; handlers read and change them
 * in place. A seed string "@N rest" is a date N days from today followed by rest, so seeded dates
 * stay near the day the stand-in runs.
 */
public class Store {

    private static final Pattern DAY = Pattern.compile("@(-?\\d+)(.*)");

    public final JsonObject root;
    /** Session token to user id. */
    public final Map<String, String> sessions = new HashMap<>();
    /** Phone to the verification code last issued for it. */
    public final Map<String, String> codes = new HashMap<>();

    public Store(String seedFile) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8);
        root = resolveDays(JsonParser.parseString(text)).getAsJsonObject();
    }

    private static JsonElement resolveDays(JsonElement e) {
        if (e.isJsonObject()) {
            for (Entry<String, JsonElement> member : e.getAsJsonObject().entrySet()) {
                member.setValue(resolveDays(member.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolveDays(array.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = DAY.matcher(e.getAsString());
            if (m.matches()) {
                return new JsonPrimitive(LocalDate.now().plusDays(Integer.parseInt(m.group(1))) + m.group(2));
            }
        }
        return e;
    }

    public JsonObject settings() {
        return root.getAsJsonObject("settings");
    }

    /** The records of a kind; an absent kind starts empty. */
    public JsonArray all(String kind) {
        if (!root.has(kind)) {
            root.add(kind, new JsonArray());
        }
        return root.getAsJsonArray(kind);
    }

    /** Records whose field, read as text, equals value. */
    public List<JsonObject> where(String kind, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : all(kind)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), field))) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    public JsonObject find(String kind, String field, String value) {
        List<JsonObject> found = where(kind, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public JsonObject get(String kind, String id) {
        return find(kind, "id", id);
    }

    /** Adds the record with the next free id and answers it. */
    public JsonObject add(String kind, JsonObject record) {
        int max = 0;
        for (JsonElement e : all(kind)) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        record.addProperty("id", max + 1);
        all(kind).add(record);
        return record;
    }

    /** The user the session token belongs to, or null. */
    public JsonObject sessionUser(String token) {
        return token == null ? null : get("users", sessions.get(token));
    }

    /** The time of the customer's latest follow-up, or its creation time when it has none. */
    public String lastFollowTime(JsonObject client) {
        String last = str(client, "createTime");
        for (JsonObject follow : where("follows", "clientId", str(client, "id"))) {
            String time = str(follow, "createTime");
            if (last == null || time.compareTo(last) > 0) {
                last = time;
            }
        }
        return last;
    }

    /** A field as text: numbers and booleans in their JSON form, null when absent or null. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
