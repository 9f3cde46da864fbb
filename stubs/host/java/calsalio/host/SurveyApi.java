// Stand-in for the app's back-end: market surveys, loan rates and the picture list.
package calsalio.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static calsalio.host.Api.data;
import static calsalio.host.Api.empty;
import static calsalio.host.Api.fail;
import static calsalio.host.Api.ok;
import static calsalio.host.Api.pick;
import static calsalio.host.Store.str;

public class SurveyApi implements Api {

    private Store store;

    @Override
    public void register(Backend backend) {
        store = backend.store;
        backend.route("GET", "app/survey", r -> surveys(r, null));
        backend.route("GET", "app/survey/my", r -> surveys(r, str(r.user, "id")));
        backend.route("POST", "app/survey", this::post);
        backend.open("GET", "survey/{id}", this::page);
        backend.route("GET", "app/system/rate", r -> data(pick(store.settings(), "commercialRate", "fundRate")));
        backend.open("GET", "api/data/{type}/{count}/{page}", this::gank);
    }

    /** The surveys (of one user, or all), newest first; "total" is the page count, as the lists read it. */
    private JsonObject surveys(Request r, String userId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.all("surveys")) {
            JsonObject survey = e.getAsJsonObject();
            if (userId == null || userId.equals(str(survey, "userId"))) {
                found.add(row(r, survey));
            }
        }
        found.sort(Comparator.comparing((JsonObject row) -> str(row, "createTime"))
                .thenComparing(row -> row.get("id").getAsInt()).reversed());
        JsonObject answer = Api.page(found, r.intParam("page", 1), r.intParam("size", 10));
        answer.add("total", answer.get("pages"));
        return answer;
    }

    private JsonObject row(Request r, JsonObject survey) {
        JsonObject row = pick(survey, "id", "content", "address", "createTime");
        JsonObject user = store.get("users", str(survey, "userId"));
        row.add("nickname", user == null ? null : user.get("nickname"));
        row.addProperty("url", r.url("survey/" + str(survey, "id") + ".html"));
        JsonArray pictures = new JsonArray();
        for (JsonElement picture : survey.getAsJsonArray("pictures")) {
            pictures.add(r.url(picture.getAsString()));
        }
        row.add("pictures", pictures);
        return row;
    }

    private JsonObject post(Request r) {
        if (empty(r.param("content"))) {
            return fail("请输入文章内容");
        }
        if (empty(r.param("address"))) {
            return fail("请选择地址");
        }
        JsonObject survey = new JsonObject();
        survey.add("userId", r.user.get("id"));
        survey.addProperty("content", r.param("content"));
        survey.addProperty("address", r.param("address"));
        survey.addProperty("longitude", Double.parseDouble(r.param("longitude")));
        survey.addProperty("latitude", Double.parseDouble(r.param("latitude")));
        JsonArray pictures = new JsonArray();
        for (String picture : r.params("pictures")) {
            pictures.add(picture);
        }
        survey.add("pictures", pictures);
        survey.addProperty("createTime", Store.now());
        store.add("surveys", survey);
        return ok("发布成功");
    }

    /** The page a list row opens: the survey's text, place and photos. */
    private Object page(Request r) {
        JsonObject survey = store.get("surveys", r.var("id").replace(".html", ""));
        if (survey == null) {
            return fail("调研不存在");
        }
        JsonObject row = row(r, survey);
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>市场调研</title></head><body>");
        html.append("<p>").append(escape(str(row, "nickname"))).append(" ").append(str(row, "createTime")).append("</p>");
        html.append("<p>").append(escape(str(row, "content"))).append("</p>");
        html.append("<p>").append(escape(str(row, "address"))).append("</p>");
        for (JsonElement picture : row.getAsJsonArray("pictures")) {
            html.append("<img src=\"").append(escape(picture.getAsString())).append("\" width=\"100%\">");
        }
        return html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The picture list of RecycleViewActivity: the "gank" items of a type, count a page. */
    private JsonObject gank(Request r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : store.where("gank", "type", r.var("type"))) {
            items.add(pick(item, "desc"));
        }
        JsonObject answer = Api.page(items, Integer.parseInt(r.var("page")), Integer.parseInt(r.var("count")));
        answer.add("results", answer.remove("list"));
        return answer;
    }
}
