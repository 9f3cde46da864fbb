/*
 * Covers the login screen for password login, for code login, and for refusal on empty fields or a
 * wrong password. Success is judged by MainActivity being started and by the user JSON that
 * LoginSPUtil stores under "loginBean". Failure is judged by nothing being started, the screen
 * staying open and that key staying empty.
 */
package calsalio.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

import calsalio.com.activity.LoginActivity;
import calsalio.com.bean.GetUserMsgBean;
import calsalio.com.tool.LoginSPUtil;

public class LoginTest extends AppTest {

    @Test
    public void passwordLoginStoresUserAndOpensMain() throws Exception {
        MainActivity main = login("13800000004", "123456");
        // The stored loginBean JSON parses back into GetUserMsgBean, and this account's role is
        // "2".
        GetUserMsgBean user = LoginSPUtil.parseObject(
                (String) LoginSPUtil.get(main, "loginBean", ""), GetUserMsgBean.class);
        assertEquals("2", user.getData().getRole());
        assertEquals("陈志强", user.getData().getNickname());
    }

    @Test
    public void codeLoginUsesTheCodeSent() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_phone, "13800000001");
        // login_type_switch swaps to the code field before a code is requested.
        login.findViewById(R.id.login_type_switch).performClick();
        login.findViewById(R.id.login_get_code).performClick();
        // startsWith lets the toast carry the code after its text.
        waitFor(() -> toast() != null && toast().startsWith("验证码已发送"));
        // Stripping every non-digit leaves only the code, so any other digit in that toast would
        // be typed into the code as well.
        type(login, R.id.login_code, toast().replaceAll("\\D", ""));
        login.findViewById(R.id.login_btn).performClick();
        next(login, MainActivity.class);
    }

    @Test
    public void wrongPasswordOrEmptyFieldsDoNotLogIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_btn).performClick();
        // Empty fields are checked in order, phone first and then password, and each is asserted
        // without a wait.
        assertEquals("请输入手机号", toast());
        type(login, R.id.login_phone, "13800000001");
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("请输入密码", toast());
        type(login, R.id.login_pwd, "654321");
        login.findViewById(R.id.login_btn).performClick();
        // A wrong password is refused only after a request, so its toast needs a wait.
        waitFor(() -> "用户名或密码错误".equals(toast()));
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(login.isFinishing());
        // The "" default comes back, so no user was stored.
        assertEquals("", LoginSPUtil.get(login, "loginBean", ""));
    }
}
