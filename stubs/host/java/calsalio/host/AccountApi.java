// Stand-in for the app's back-end: accounts and sessions (log-in, codes, password, phone, push
// token, log-out) and the user's own profile.
package calsalio.host;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Random;
import java.util.UUID;

import static calsalio.host.Api.data;
import static calsalio.host.Api.empty;
import static calsalio.host.Api.fail;
import static calsalio.host.Api.ok;
import static calsalio.host.Api.pick;
import static calsalio.host.Store.str;

public class AccountApi implements Api {

    /** Statuses after which a customer no longer needs follow-ups, so it is never overdue. */
    private static final String CLOSED = "已认购 已签约 已回款 无效 公共池";

    private final Random random = new Random();
    private Store store;

    @Override
    public void register(Backend backend) {
        store = backend.store;
        backend.open("POST", "app/account/login", this::login);
        backend.open("POST", "app/account/code", this::code);
        backend.route("GET", "app/user/my", this::my);
        backend.route("PATCH", "app/account/password", this::password);
        backend.route("POST", "app/user/phone/bind", this::bindPhone);
        backend.route("POST", "app/msg/token", this::bindDevice);
        backend.route("DELETE", "app/msg/token", this::logout);
    }

    /** loginType "CODE" logs in with the code last sent to the phone; any other with the password. */
    private JsonObject login(Request r) {
        String username = r.param("username");
        if (empty(username)) {
            return fail("请输入手机号");
        }
        JsonObject user = userOfPhone(username);
        if ("CODE".equalsIgnoreCase(r.param("loginType"))) {
            if (empty(r.param("code"))) {
                return fail("请输入验证码");
            }
            if (user == null) {
                return fail("该手机号未注册");
            }
            if (!r.param("code").equals(store.codes.get(username))) {
                return fail("验证码错误");
            }
            store.codes.remove(username);
        } else {
            if (empty(r.field("password"))) {
                return fail("请输入密码");
            }
            if (user == null || !r.field("password").equals(str(user, "password"))) {
                return fail("用户名或密码错误");
            }
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        store.sessions.put(token, str(user, "id"));
        r.cookie("SESSION=" + token + "; Path=/");
        return data(account(user));
    }

    /** No SMS can be sent from here, so the answer's msg shows the code. */
    private JsonObject code(Request r) {
        String phone = r.param("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail("手机号码格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        store.codes.put(phone, code);
        return ok("验证码已发送：" + code);
    }

    /**
     * One answer for both readers of this path: GetUserMsgBean (account fields) and
     * MyFragmentBean (card fields and the counts of the user's customers).
     */
    private JsonObject my(Request r) throws ParseException {
        JsonObject user = r.user;
        JsonObject data = account(user);
        for (String field : new String[]{"avatar", "qrCode"}) {
            data.addProperty(field, r.url(str(user, field)));
        }
        data.add("job", user.get("job"));
        data.add("wechat", user.get("wechat"));
        data.add("email", user.get("email"));
        data.add("signature", user.get("signature"));
        data.add("authCode", user.get("authCode"));
        data.addProperty("shareUrl", r.url("card/" + str(user, "id")));
        JsonObject property = store.get("properties", str(user, "propertyId"));
        if (property != null) {
            data.add("company", property.get("developer"));
            data.add("propertyAddress", property.get("address"));
            data.addProperty("propertyLogo", r.url(str(property, "propertyUrl")));
        }
        // Each customer counts once: overdue first, else by its status.
        int call = 0, visit = 0, overTime = 0, other = 0;
        long limit = store.settings().get("clientLimitDay").getAsLong() * 24 * 3600 * 1000;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (JsonObject client : store.where("clients", "userId", str(user, "id"))) {
            String status = str(client, "status");
            long last = format.parse(store.lastFollowTime(client)).getTime();
            if (!CLOSED.contains(String.valueOf(status)) && System.currentTimeMillis() - last > limit) {
                overTime++;
            } else if ("已来电".equals(status)) {
                call++;
            } else if ("已到访".equals(status)) {
                visit++;
            } else {
                other++;
            }
        }
        data.addProperty("clientCall", String.valueOf(call));
        data.addProperty("clientVisit", String.valueOf(visit));
        data.addProperty("clientOverTime", String.valueOf(overTime));
        data.addProperty("clientOther", String.valueOf(other));
        return data(data);
    }

    private JsonObject password(Request r) {
        if (!String.valueOf(r.field("oldPassword")).equals(str(r.user, "password"))) {
            return fail("原密码错误");
        }
        if (empty(r.field("newPassword"))) {
            return fail("请输入新密码");
        }
        r.user.addProperty("password", r.field("newPassword"));
        return ok("密码修改成功");
    }

    private JsonObject bindPhone(Request r) {
        String phone = r.param("phone");
        if (empty(phone)) {
            return fail("请输入手机号");
        }
        if (empty(r.param("code")) || !r.param("code").equals(store.codes.get(phone))) {
            return fail("验证码错误");
        }
        JsonObject owner = userOfPhone(phone);
        if (owner != null && owner != r.user) {
            return fail("该手机号已被绑定");
        }
        store.codes.remove(phone);
        r.user.addProperty("phone", phone);
        return ok("绑定成功");
    }

    private JsonObject bindDevice(Request r) {
        if (empty(r.param("deviceToken"))) {
            return fail("设备号为空");
        }
        r.user.addProperty("deviceToken", r.param("deviceToken"));
        r.user.addProperty("osType", r.param("osType"));
        return ok("绑定成功");
    }

    /** Ends this session and unbinds the device; the expired cookie makes the app drop it. */
    private JsonObject logout(Request r) {
        store.sessions.remove(r.token);
        r.user.remove("deviceToken");
        r.cookie("SESSION=; Path=/; Max-Age=0");
        return ok("退出成功");
    }

    /** The user whose login name or bound phone this is. */
    private JsonObject userOfPhone(String phone) {
        JsonObject user = store.find("users", "username", phone);
        return user != null ? user : store.find("users", "phone", phone);
    }

    /** The fields of the login answer (GetUserMsgBean.DataBean). */
    private JsonObject account(JsonObject user) {
        JsonObject data = pick(user, "id", "role", "dataPermission", "propertyId", "nickname", "phone");
        JsonObject property = store.get("properties", str(user, "propertyId"));
        if (property != null) {
            data.add("propertyName", property.get("name"));
        }
        return data;
    }
}
