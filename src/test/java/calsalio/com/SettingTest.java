/*
 * Walks the settings screen as the agent account: a wrong and then a right old password, binding a
 * new phone with the code read out of a toast, and logging out. It then checks that the old phone
 * and password are refused while the new phone with the new password logs in.
 */
package calsalio.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import org.junit.Test;
import org.robolectric.Robolectric;

import calsalio.com.activity.LoginActivity;
import calsalio.com.activity.SettingActivity;
import calsalio.com.tool.LoginSPUtil;

public class SettingTest extends AppTest {

    /**
     * Matches on the toast's start, so toasts that carry extra text after the expected words, such
     * as the code, still match.
     */
    private static void click(SettingActivity s, int id, String expectedToast) throws Exception {
        s.findViewById(id).performClick();
        waitFor(() -> toast() != null && toast().startsWith(expectedToast));
    }

    @Test
    public void changePasswordBindPhoneAndLogOut() throws Exception {
        MainActivity main = login("13800000001", "123456");
        ((RadioButton) main.findViewById(R.id.rd_me)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.my_setting_btn).performClick();
        SettingActivity s = next(main, SettingActivity.class);

        type(s, R.id.old_pwd, "000000");
        type(s, R.id.new_pwd, "abcdef");
        // A wrong old password is refused and leaves the password unchanged.
        click(s, R.id.change_pwd_btn, "原密码错误");
        type(s, R.id.old_pwd, "123456");
        click(s, R.id.change_pwd_btn, "密码修改成功");

        type(s, R.id.bind_phone, "13912345678");
        click(s, R.id.bind_get_code, "验证码已发送");
        // Strips every non-digit from the toast, leaving only the code digits it carries, which
        // are typed back as the code.
        type(s, R.id.bind_code, toast().replaceAll("\\D", ""));
        click(s, R.id.bind_phone_btn, "绑定成功");

        s.findViewById(R.id.out_login_btn).performClick();
        // Logout starts the next activity asynchronously, so the test peeks until it exists before
        // taking it.
        waitFor(() -> shadowOf(s).peekNextStartedActivity() != null);
        Intent out = shadowOf(s).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), out.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK must be set so back cannot return to the logged-in screens.
        assertTrue((out.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The saved "loginBean" entry is cleared to "".
        assertEquals("", LoginSPUtil.get(s, "loginBean", ""));

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(again, R.id.login_phone, "13800000001");
        type(again, R.id.login_pwd, "123456");
        again.findViewById(R.id.login_btn).performClick();
        // The old phone with the old password no longer logs in.
        waitFor(() -> "用户名或密码错误".equals(toast()));
        // The newly bound phone with the changed password logs in.
        login("13912345678", "abcdef");
    }
}
