/*
 * Collects a phone number plus either a password or an SMS code, posts it to the server, then
 * fetches the user profile and opens the main screen. A click on the mode switch flips loginType
 * and shows the matching input, and loginType is also sent with the log-in request. Log-in is two
 * chained calls: registMether, then getUserinfo only after a 10000 code. The busy dialog opens
 * before the first call and stays up until the second ends or either one fails.
 */
package calsalio.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import rx.Observer;

import calsalio.com.MainActivity;
import calsalio.com.R;
import calsalio.com.bean.GetUserMsgBean;
import calsalio.com.bean.PhoneCodeBean;
import calsalio.com.bean.RegistBean;
import calsalio.com.tool.LoginSPUtil;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

/**
 * Log-in by password or by SMS code; on success the user is stored under "loginBean" and the main screen opens
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    private EditText login_phone, login_pwd, login_code;
    private LinearLayout login_code_lay;
    private TextView login_type_switch;
    /**
     * PASSWORD: log-in by password; CODE: log-in by SMS code
     */
    private String loginType = "PASSWORD";
    /**
     * Busy dialog shared by both chained requests; it is shown in login and dismissed on every
     * exit path of either callback.
     */
    MerchantBankDialog dialogShwo;
    NetWorkToast netWorkToast = new NetWorkToast();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        dialogShwo = MerchantBankDialog.createDialog(this);
        login_phone = (EditText) findViewById(R.id.login_phone);
        login_pwd = (EditText) findViewById(R.id.login_pwd);
        login_code = (EditText) findViewById(R.id.login_code);
        login_code_lay = (LinearLayout) findViewById(R.id.login_code_lay);
        login_type_switch = (TextView) findViewById(R.id.login_type_switch);
        login_type_switch.setOnClickListener(this);
        findViewById(R.id.login_get_code).setOnClickListener(this);
        findViewById(R.id.login_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Read and trimmed on every click, so the get-code and log-in branches share it; the mode
        // switch ignores it.
        String phone = login_phone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.login_type_switch:
                // Toggles both the mode and the visible input; the label names the mode that a
                // further tap would switch to.
                if ("PASSWORD".equals(loginType)) {
                    loginType = "CODE";
                    login_pwd.setVisibility(View.GONE);
                    login_code_lay.setVisibility(View.VISIBLE);
                    login_type_switch.setText("密码登录");
                } else {
                    loginType = "PASSWORD";
                    login_pwd.setVisibility(View.VISIBLE);
                    login_code_lay.setVisibility(View.GONE);
                    login_type_switch.setText("验证码登录");
                }
                break;
            case R.id.login_get_code:
                // A code is requested only for a non-empty phone; the server's message is shown
                // whether or not it sent one.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(this, "请输入手机号");
                    return;
                }
                NetWorks.postPhoneCode(phone, new Observer<PhoneCodeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        netWorkToast.setNetWorkErr(LoginActivity.this, e);
                    }

                    @Override
                    public void onNext(PhoneCodeBean phoneCodeBean) {
                        ToastUtil.show(LoginActivity.this, phoneCodeBean.getMsg());
                    }
                });
                break;
            case R.id.login_btn:
                // The password is left untrimmed, so spaces count as part of it; the code is
                // trimmed.
                String password = login_pwd.getText().toString();
                String code = login_code.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(this, "请输入手机号");
                    return;
                }
                // Only the field of the current mode must be filled; the other is still sent,
                // possibly empty.
                if ("PASSWORD".equals(loginType) && TextUtils.isEmpty(password)) {
                    ToastUtil.show(this, "请输入密码");
                    return;
                }
                if ("CODE".equals(loginType) && TextUtils.isEmpty(code)) {
                    ToastUtil.show(this, "请输入验证码");
                    return;
                }
                login(phone, password, code);
                break;
        }
    }

    /**
     * Sends phone, password, code and loginType together; the server is left to use the pair that
     * matches the type.
     */
    private void login(String phone, String password, String code) {
        dialogShwo.show();
        NetWorks.registMether(phone, password, code, loginType, new Observer<RegistBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dialogShwo.dismiss();
                netWorkToast.setNetWorkErr(LoginActivity.this, e);
            }

            @Override
            public void onNext(RegistBean registBean) {
                // 10000 is the success code; the dialog stays shown here because getUserinfo
                // dismisses it when it finishes.
                if (10000 == registBean.getCode()) {
                    getUserinfo();
                } else {
                    dialogShwo.dismiss();
                    ToastUtil.show(LoginActivity.this, registBean.getMsg());
                }
            }
        });
    }

    private void getUserinfo() {
        NetWorks.getUserinfo(new Observer<GetUserMsgBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dialogShwo.dismiss();
                netWorkToast.setNetWorkErr(LoginActivity.this, e);
            }

            @Override
            public void onNext(GetUserMsgBean getUserMsgBean) {
                // Dismissed before the code check, so both success and a server message leave no
                // dialog behind.
                dialogShwo.dismiss();
                if (10000 == getUserMsgBean.getCode()) {
                    // The whole profile response is saved as JSON text under "loginBean" before
                    // the main screen starts.
                    LoginSPUtil.put(LoginActivity.this, "loginBean", JSON.toJSONString(getUserMsgBean));
                    Intent intent = new Intent();
                    intent.setClass(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    // Finishing removes the log-in screen, so Back from the main screen does not
                    // return here.
                    finish();
                } else {
                    ToastUtil.show(LoginActivity.this, getUserMsgBean.getMsg());
                }
            }
        });
    }
}
