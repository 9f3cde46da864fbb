/*
 * Lets the user write a follow-up note for the client whose id arrives in the "ClientInfoId"
 * extra, choose a type from a radio group, and send the note. onCreate binds the views, creates a
 * dialog and installs the listeners. The radio group keeps typeStr current, and the text watcher
 * keeps the length counter current. Tapping title_text checks the note, builds a GenjinReqBean
 * from clientInfoId, typeStr and the text, and posts it. On a success code the screen opens
 * FollowRecodeActivity for the same client and finishes.
 */
package calsalio.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.bean.GenJInResultBean;
import calsalio.com.bean.GenjinReqBean;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

public class FollowInActivity extends AppCompatActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_lay)
    RelativeLayout titleLay;
    @BindView(R.id.add_follow_txt)
    EditText addFollowTxt;
    @BindView(R.id.count_txt)
    TextView countTxt;
    @BindView(R.id.add_phonecall)
    RadioButton addPhonecall;
    @BindView(R.id.add_come_visit)
    RadioButton addComeVisit;
    @BindView(R.id.add_back_visit)
    RadioButton addBackVisit;
    @BindView(R.id.add_other)
    RadioButton addOther;
    @BindView(R.id.add_group)
    RadioGroup addGroup;
    /**
     * Used only for the counter text; nothing here shortens longer input.
     */
    final int maxNum = 300;
    NetWorkToast netWorkToast = new NetWorkToast();
    /**
     * Stays empty if no button is ever checked, and is then sent as the type.
     */
    private String typeStr = "";
    MerchantBankDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.follow_in_act);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        dialog = MerchantBankDialog.createDialog(FollowInActivity.this);
        initGroup();
        // Is null when the extra is absent, and is passed to the request unchanged.
        clientInfoId = intent.getStringExtra("ClientInfoId");
    }

    private void initGroup() {
        addGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id not listed here leaves typeStr as it was.
                switch (checkedId) {
                    case R.id.add_phonecall:
                        typeStr = "来电";
                        break;
                    case R.id.add_come_visit:
                        typeStr = "来访";
                        break;
                    case R.id.add_back_visit:
                        typeStr = "回访";
                        break;
                    case R.id.add_other:
                        typeStr = "其他";
                        break;
                }
            }
        });

        //最大字长监听
        addFollowTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // After 12 characters have been typed, for example, the counter reads "12/300".
                countTxt.setText(s.length() + "/" + maxNum);
            }
        });
    }

    @OnClick({R.id.back_lay, R.id.title_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_lay:
                finish();
                break;
            case R.id.title_text:
                // Only an empty note is rejected here; a note made only of spaces passes this
                // check.
                if (TextUtils.isEmpty(addFollowTxt.getText().toString())) {
                    ToastUtil.show(FollowInActivity.this, "请填写跟进进度信息");
                    return;
                }
                GenjinReqBean genjinReqBean = new GenjinReqBean();
                genjinReqBean.setClientInfoId(clientInfoId);
                // Sends whatever type was last checked, or the empty string if none was checked.
                genjinReqBean.setType(typeStr);
                genjinReqBean.setDescription(addFollowTxt.getText().toString());
                NetWorks.getAddGenJin(genjinReqBean, new Observer<GenJInResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures are reported through NetWorkToast, and the screen stays
                        // open with the note intact.
                        netWorkToast.setNetWorkErr(FollowInActivity.this, e);
                    }

                    @Override
                    public void onNext(GenJInResultBean genJInResultBean) {
                        // Only code 10000 counts as success. The server message is shown after
                        // every response, success or not.
                        if (10000 == genJInResultBean.getCode()) {
                            Intent intent = new Intent();
                            // On success the record screen opens with the same client id under
                            // "id", and this screen finishes so that going back skips the filled
                            // form.
                            intent.setClass(FollowInActivity.this, FollowRecodeActivity.class);
                            intent.putExtra("id", clientInfoId);
                            startActivity(intent);
                            finish();
                        }
                        ToastUtil.show(FollowInActivity.this, genJInResultBean.getMsg());
                    }
                });
                break;
        }
    }

    private String clientInfoId;
}
