/*
 * Shows a pushed reception notice and lets the user answer it. onCreate reads the MsgNoticeBean
 * passed as "pushBean" and the notice text from the JPush alert extra, then fills the labels and
 * wires the three buttons to onClick. Accepting or refusing posts a request through NetWorks using
 * ids from that bean. One observer handles both replies: it shows the server's message and closes
 * the screen only on code 10000.
 */
package calsalio.com.jupush;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.bean.MsgNoticeBean;
import calsalio.com.bean.ReceptionOkBean;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

/**
 * The screen an opened reception notice leads to: receive the customer or refuse
 */
public class ToastNoticeAct extends AppCompatActivity implements View.OnClickListener {
    private MsgNoticeBean pushBean;
    NetWorkToast netWorkToast = new NetWorkToast();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toast_notice_act);
        // pushBean must be present in the intent, because the labels below and both requests read
        // its fields.
        pushBean = (MsgNoticeBean) getIntent().getSerializableExtra("pushBean");
        ((TextView) findViewById(R.id.notice_content)).setText(getIntent().getStringExtra("cn.jpush.android.ALERT"));
        ((TextView) findViewById(R.id.client_name)).setText("客户姓名：" + pushBean.getClientName());
        ((TextView) findViewById(R.id.client_phone)).setText("客户电话：" + pushBean.getClientPhone());
        findViewById(R.id.back_lay).setOnClickListener(this);
        findViewById(R.id.reception_ok).setOnClickListener(this);
        findViewById(R.id.reception_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A new observer is built on each click and shared by accept and refuse, so both replies
        // are handled the same way.
        Observer<ReceptionOkBean> observer = new Observer<ReceptionOkBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Network and server failures become a toast chosen by error type, and the screen
                // stays open so the user can try again.
                netWorkToast.setNetWorkErr(ToastNoticeAct.this, e);
            }

            @Override
            public void onNext(ReceptionOkBean receptionOkBean) {
                ToastUtil.show(ToastNoticeAct.this, receptionOkBean.getMsg());
                // Any other code leaves the screen open after the message is shown.
                if (10000 == receptionOkBean.getCode()) {
                    finish();
                }
            }
        };
        switch (v.getId()) {
            case R.id.back_lay:
                // Back closes the screen without telling the server anything.
                finish();
                break;
            case R.id.reception_ok:
                NetWorks.postreceptionOk(pushBean.getClientId(), pushBean.getUserInfoId(), observer);
                break;
            case R.id.reception_no:
                // Refusing also sends the follow-up id, which accepting does not.
                NetWorks.postreceptionNO(pushBean.getFollowId(), pushBean.getClientId(), pushBean.getUserInfoId(), observer);
                break;
        }
    }
}
