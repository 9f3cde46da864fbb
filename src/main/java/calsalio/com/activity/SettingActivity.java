/*
 * Settings screen with three independent forms behind one click handler: change the password,
 * request a code and bind a phone, and log out. Each action checks its inputs locally, calls the
 * matching NetWorks request, and reports the server's message or a network error in a toast. Only
 * a successful logout leaves the screen, clearing the stored login and restarting at LoginActivity
 * in a fresh task.
 */
package calsalio.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.bean.BindPhoneBean;
import calsalio.com.bean.ChangePwdBean;
import calsalio.com.bean.OutBean;
import calsalio.com.bean.PhoneCodeBean;
import calsalio.com.tool.LoginSPUtil;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

/**
 * Settings: change the password, bind a phone, log out
 */
public class SettingActivity extends AppCompatActivity implements View.OnClickListener {
    private EditText old_pwd, new_pwd, bind_phone, bind_code;
    NetWorkToast netWorkToast = new NetWorkToast();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
        old_pwd = (EditText) findViewById(R.id.old_pwd);
        new_pwd = (EditText) findViewById(R.id.new_pwd);
        bind_phone = (EditText) findViewById(R.id.bind_phone);
        bind_code = (EditText) findViewById(R.id.bind_code);
        findViewById(R.id.back_lay).setOnClickListener(this);
        findViewById(R.id.change_pwd_btn).setOnClickListener(this);
        findViewById(R.id.bind_get_code).setOnClickListener(this);
        findViewById(R.id.bind_phone_btn).setOnClickListener(this);
        findViewById(R.id.out_login_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The phone number is read and trimmed on every click, because both the code request and
        // the bind branch use it.
        String phone = bind_phone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.back_lay:
                finish();
                break;
            case R.id.change_pwd_btn:
                // Passwords are checked and sent exactly as typed, without trimming, while the
                // phone number and the code are trimmed.
                if (TextUtils.isEmpty(old_pwd.getText().toString())) {
                    ToastUtil.show(this, "请输入原密码");
                    return;
                }
                if (TextUtils.isEmpty(new_pwd.getText().toString())) {
                    ToastUtil.show(this, "请输入新密码");
                    return;
                }
                NetWorks.changePwd(old_pwd.getText().toString(), new_pwd.getText().toString(), new Observer<ChangePwdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure leaves both password fields as they were, so the user
                        // can retry.
                        netWorkToast.setNetWorkErr(SettingActivity.this, e);
                    }

                    @Override
                    public void onNext(ChangePwdBean changePwdBean) {
                        // The server's message is shown whatever the code, and only code 10000
                        // clears both password fields.
                        ToastUtil.show(SettingActivity.this, changePwdBean.getMsg());
                        if (10000 == changePwdBean.getCode()) {
                            old_pwd.setText("");
                            new_pwd.setText("");
                        }
                    }
                });
                break;
            case R.id.bind_get_code:
                // Requesting a code needs only the phone number; the code field is not checked
                // here.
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
                        netWorkToast.setNetWorkErr(SettingActivity.this, e);
                    }

                    @Override
                    public void onNext(PhoneCodeBean phoneCodeBean) {
                        // Any response, success or not, is reported only by its message; no field
                        // changes.
                        ToastUtil.show(SettingActivity.this, phoneCodeBean.getMsg());
                    }
                });
                break;
            case R.id.bind_phone_btn:
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(this, "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(bind_code.getText().toString().trim())) {
                    ToastUtil.show(this, "请输入验证码");
                    return;
                }
                // Sends the same trimmed phone number and code that were just checked.
                NetWorks.postBingPhone(phone, bind_code.getText().toString().trim(), new Observer<BindPhoneBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        netWorkToast.setNetWorkErr(SettingActivity.this, e);
                    }

                    @Override
                    public void onNext(BindPhoneBean bindPhoneBean) {
                        ToastUtil.show(SettingActivity.this, bindPhoneBean.getMsg());
                        // On success only the code is cleared, and the phone number stays in its
                        // field.
                        if (10000 == bindPhoneBean.getCode()) {
                            bind_code.setText("");
                        }
                    }
                });
                break;
            case R.id.out_login_btn:
                // Logout needs no input and is sent at once.
                NetWorks.outLogin(new Observer<OutBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After a failed request the stored login is kept and the screen stays
                        // open.
                        netWorkToast.setNetWorkErr(SettingActivity.this, e);
                    }

                    @Override
                    public void onNext(OutBean outBean) {
                        if (10000 == outBean.getCode()) {
                            // Overwrites the stored login with an empty string before
                            // LoginActivity starts.
                            LoginSPUtil.put(SettingActivity.this, "loginBean", "");
                            Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                            // CLEAR_TASK together with NEW_TASK removes every activity in the
                            // task, so Back from the login screen cannot return to settings or any
                            // earlier screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        } else {
                            // On any other code the user stays logged in on this screen and sees
                            // the server's message.
                            ToastUtil.show(SettingActivity.this, outBean.getMsg());
                        }
                    }
                });
                break;
        }
    }
}
