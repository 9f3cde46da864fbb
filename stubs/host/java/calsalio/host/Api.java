// Stand-in for the app's back-end: one area of paths, and the answer forms the app's beans read.
package calsalio.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * An area registers its paths in register(Backend) and answers with the forms below:
 * code 10000 on success, else an error code with msg; "data" for one object; "list" (with
 * "pages" and "total" when paged) for lists.
 */
public interface Api {

    int OK = 10000;
    /** A refused action: wrong input, wrong password or code, unknown record. */
    int FAILED = 10001;

    void register(Backend backend);

    static JsonObject answer(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    static JsonObject ok(String msg) {
        return answer(OK, msg);
    }

    static JsonObject fail(String msg) {
        return answer(FAILED, msg);
    }

    static JsonObject data(JsonElement data) {
        JsonObject answer = ok("成功");
        answer.add("data", data);
        return answer;
    }

    static JsonObject list(List<? extends JsonElement> items) {
        JsonObject answer = ok("成功");
        JsonArray list = new JsonArray();
        for (JsonElement item : items) {
            list.add(item);
        }
        answer.add("list", list);
        return answer;
    }

    /** Page number page (from 1) of size items. */
    static JsonObject page(List<? extends JsonElement> items, int page, int size) {
        int from = Math.min(items.size(), Math.max(0, (page - 1) * size));
        JsonObject answer = list(items.subList(from, Math.min(items.size(), from + size)));
        answer.addProperty("pages", (items.size() + size - 1) / size);
        answer.addProperty("total", items.size());
        return answer;
    }

    /** The named fields of a record, copied as they are. */
    static JsonObject pick(JsonObject record, String... fields) {
        JsonObject copy = new JsonObject();
        for (String field : fields) {
            if (record.has(field)) {
                copy.add(field, record.get(field));
            }
        }
        return copy;
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
