// Stand-in for the app's back-end: the me tab: card, uploads and served files, brokers, commission.
package calsalio.host;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import static calsalio.host.Api.data;
import static calsalio.host.Api.fail;
import static calsalio.host.Api.ok;
import static calsalio.host.Api.page;
import static calsalio.host.Store.str;

public class MeApi implements Api {

    /** The commission state of a subscription whose commission is paid; any other is pending. */
    private static final String SETTLED = "已结算";

    private Store store;
    /** Uploaded files by their path on this server, "attach/{dir}/{name}". */
    private final Map<String, byte[]> files = new HashMap<>();

    @Override
    public void register(Backend backend) {
        store = backend.store;
        backend.route("POST", "app/file/upload/base64", this::upload);
        backend.open("GET", "attach/{dir}/{name}", r -> files.containsKey(r.path) ? files.get(r.path) : fail("文件不存在"));
        backend.open("GET", "files/{name}", this::seededPicture);
        backend.route("PATCH", "app/user", this::changeCard);
        backend.route("GET", "app/user/my/broker", this::brokers);
        backend.route("DELETE", "app/user/broker/unbind", this::unbind);
        backend.route("GET", "app/commission/user/total", this::total);
        backend.route("GET", "app/commission/user/pending", r -> commissions(r, false));
        backend.route("GET", "app/commission/user/over", r -> commissions(r, true));
    }

    /** The card fields sent; an empty WeChat id or email clears it. Image paths are kept as sent. */
    private JsonObject changeCard(Request r) {
        String wechat = r.param("wechat");
        String email = r.param("email");
        if (!Api.empty(wechat) && !wechat.matches("[A-Za-z][-_A-Za-z0-9]{5,19}")) {
            return fail("微信号格式不正确");
        }
        if (!Api.empty(email) && !email.matches("[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+")) {
            return fail("邮箱格式不正确");
        }
        for (String field : new String[]{"avatar", "wechat", "email", "signature", "qrCode"}) {
            if (r.param(field) != null) {
                r.user.addProperty(field, r.param(field).trim());
            }
        }
        return ok("名片已保存");
    }

    private JsonObject brokers(Request r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject broker : store.where("brokers", "userId", str(r.user, "id"))) {
            JsonObject row = Api.pick(broker, "brokerUserId", "brokerName", "phone", "brokerLevel");
            row.add("brokerInfoId", broker.get("id"));
            row.addProperty("avatar", r.url(str(broker, "avatar")));
            list.add(row);
        }
        return page(list, r.intParam("page", 1), r.intParam("size", 10));
    }

    /** Only an exclusive broker (level "3") of this user can be unbound. */
    private JsonObject unbind(Request r) {
        JsonObject broker = store.get("brokers", r.param("brokerId"));
        if (broker == null || !str(broker, "userId").equals(str(r.user, "id"))
                || !str(broker, "brokerUserId").equals(r.param("brokerUserId"))) {
            return fail("没有这个经纪人");
        }
        if (!"3".equals(str(broker, "brokerLevel"))) {
            return fail("非专属经济人无法解绑");
        }
        store.all("brokers").remove(broker);
        return ok("解绑成功");
    }

    /** The sum of the user's settled commissions. */
    private JsonObject total(Request r) {
        double sum = 0;
        for (JsonObject subscription : store.where("subscriptions", "userId", str(r.user, "id"))) {
            if (SETTLED.equals(str(subscription, "commissionStatus")) && subscription.has("commission")) {
                sum += Double.parseDouble(str(subscription, "commission"));
            }
        }
        JsonObject answer = ok("成功");
        answer.addProperty("data", String.valueOf(sum));
        return answer;
    }

    /** The user's settled or pending commissions, grouped by the day of their subscription, newest first. */
    private JsonObject commissions(Request r, boolean settled) {
        Map<String, JsonArray> days = new TreeMap<>();
        for (JsonObject subscription : store.where("subscriptions", "userId", str(r.user, "id"))) {
            if (subscription.get("commission") == null
                    || settled != SETTLED.equals(str(subscription, "commissionStatus"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("status", settled ? SETTLED : "待结算");
            row.addProperty("commission", str(subscription, "commission"));
            JsonObject unit = store.get("units", str(subscription, "houseUnitId"));
            JsonObject property = unit == null ? null : store.get("properties", str(unit, "propertyId"));
            if (property != null) {
                row.add("propertyName", property.get("name"));
            }
            JsonObject broker = store.get("brokers", str(subscription, "brokerId"));
            if (broker != null) {
                row.add("brokerName", broker.get("brokerName"));
            }
            String day = String.valueOf(str(subscription, "subscribeTime")).split(" ")[0];
            if (!days.containsKey(day)) {
                days.put(day, new JsonArray());
            }
            days.get(day).add(row);
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, JsonArray> day : days.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("createTime", day.getKey());
            group.add("commissionList", day.getValue());
            list.add(0, group);
        }
        return page(list, r.intParam("page", 1), r.intParam("size", 10));
    }

    /** Keeps the image under the folder named by "path" and answers its address in data.url. */
    private JsonObject upload(Request r) throws IOException {
        String base64 = r.field("base64Data");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64 == null ? "" : base64);
        } catch (IllegalArgumentException e) {
            return fail("图片数据无效");
        }
        if (bytes.length == 0) {
            return fail("请选择图片");
        }
        String format = imageFormat(bytes);
        if (format == null) {
            return fail("只能上传图片");
        }
        String dir = r.param("path") == null ? "" : r.param("path").replaceAll("[^A-Za-z0-9_-]", "");
        String path = "attach/" + (dir.isEmpty() ? "file" : dir) + "/" + (files.size() + 1) + "." + format;
        files.put(path, bytes);
        JsonObject data = new JsonObject();
        data.addProperty("url", r.url(path));
        return data(data);
    }

    /** The seed names pictures but ships none: each is a plain placeholder, one colour per name. */
    private byte[] seededPicture(Request r) throws IOException {
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((r.var("name").hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, 160, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The format of an image that decodes whole ("png", "jpeg", "gif", "bmp"), else null. */
    private static String imageFormat(byte[] bytes) throws IOException {
        ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(bytes));
        Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
        if (!readers.hasNext()) {
            return null;
        }
        ImageReader reader = readers.next();
        reader.setInput(in);
        try {
            reader.read(0);
            return reader.getFormatName().toLowerCase();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
