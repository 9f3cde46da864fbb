/*
 * Shows one client's subscription form and submits it through NetWorks.getXiugaiRengou. onCreate
 * reads the extras, wires the two payment groups, picks which submit button is visible, then loads
 * the details: by numeric client id in save mode, otherwise by client, house and unit ids.
 * showData fills the form, may replace houseId and houseUnitId with the unit the reply names, and
 * checks the payment button whose text matches. submit reads the editable fields, payType and the
 * current ids. A submit reply always shows its message, and only code 10000 closes the screen.
 */
package calsalio.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import calsalio.com.bean.RequreRengouBean;
import calsalio.com.bean.SubscribeDetailBean;
import calsalio.com.bean.XiugaiRengouBean;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

/**
 * Subscription details for the client in the "id" extra. "typeStr" "save" shows the client's subscription and
 * saves changes to it (save_btn); otherwise it is a new subscription of the unit in the "houseId"
 * (house type) and "houseUnitId" extras, confirmed with sure_btn. Both submit getXiugaiRengou.
 */
public class SubscribeDetailsAct extends AppCompatActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.name_txt)
    TextView nameTxt;
    @BindView(R.id.name_txt_vlaue)
    TextView nameTxtVlaue;
    @BindView(R.id.pheon_txt)
    TextView pheonTxt;
    @BindView(R.id.pheon_txt_vlaue)
    TextView pheonTxtVlaue;
    @BindView(R.id.carded_txt)
    TextView cardedTxt;
    @BindView(R.id.carded_txt_vlaue)
    EditText cardedTxtVlaue;
    @BindView(R.id.address_txt_vlaue)
    EditText address_txt_vlaue;
    @BindView(R.id.beneficiary_txt)
    TextView beneficiaryTxt;
    @BindView(R.id.beneficiary_txt_vlaue)
    TextView beneficiaryTxtVlaue;
    @BindView(R.id.subscribe_txt)
    TextView subscribeTxt;
    @BindView(R.id.subscribe_txt_vlaue)
    TextView subscribeTxtVlaue;
    @BindView(R.id.employment_adviser_txt)
    TextView employmentAdviserTxt;
    @BindView(R.id.employment_adviser_txt_vlaue)
    TextView employmentAdviserTxtVlaue;
    @BindView(R.id.buliding_txt)
    TextView bulidingTxt;
    @BindView(R.id.buliding_txt_txt_vlaue)
    TextView bulidingTxtTxtVlaue;
    @BindView(R.id.house_no_txt)
    TextView houseNoTxt;
    @BindView(R.id.house_no_txt_vlaue)
    TextView houseNoTxtVlaue;
    @BindView(R.id.house_price_txt)
    TextView housePriceTxt;
    @BindView(R.id.house_price_txt_vlaue)
    TextView housePriceTxtVlaue;
    @BindView(R.id.contract_acreage_txt)
    TextView contractAcreageTxt;
    @BindView(R.id.contract_acreage_txt_vlaue)
    TextView contractAcreageTxtVlaue;
    @BindView(R.id.Table_price_Consultant_txt)
    TextView TablePriceConsultantTxt;
    @BindView(R.id.Table_price_Consultant_txtvlaue)
    TextView TablePriceConsultantTxtvlaue;
    @BindView(R.id.pay_mether)
    TextView payMether;
    @BindView(R.id.gongjijin_btn)
    RadioButton gongjijinBtn;
    @BindView(R.id.anjie_btn)
    RadioButton anjieBtn;
    @BindView(R.id.buxian_btn)
    RadioButton buxianBtn;
    @BindView(R.id.one_time_btn)
    RadioButton oneTimeBtn;
    @BindView(R.id.zuhe_btn)
    RadioButton zuheBtn;
    @BindView(R.id.sure_btn)
    Button sureBtn;
    @BindView(R.id.radio_one)
    RadioGroup radioOne;
    @BindView(R.id.raido_two)
    RadioGroup raidoTwo;
    @BindView(R.id.edit_btn)
    TextView editBtn;
    @BindView(R.id.save_btn)
    TextView saveBtn;
    @BindView(R.id.beneficiary_edit)
    EditText beneficiaryEdit;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    NetWorkToast netWorkToast = new NetWorkToast();
    MerchantBankDialog dialog;
    /**
     * Extras are read once in onCreate. houseId and houseUnitId may later be replaced by showData,
     * and they are what submit sends.
     */
    private String typeStr;
    private String clientId;
    private String houseId;
    private String houseUnitId;
    /**
     * The payment method is the text of the checked button, one choice over both groups.
     */
    private String payType = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subscribe_details_act);
        ButterKnife.bind(this);
        dialog = MerchantBankDialog.createDialog(this);
        Intent intent = getIntent();
        typeStr = intent.getStringExtra("typeStr");
        clientId = intent.getStringExtra("id");
        houseId = intent.getStringExtra("houseId");
        houseUnitId = intent.getStringExtra("houseUnitId");
        // The groups are wired before initData, so the button showData checks for the loaded
        // payment method also sets payType and clears the other group.
        initGroup();
        if ("save".equals(typeStr)) {
            sureBtn.setVisibility(View.GONE);
            saveBtn.setVisibility(View.VISIBLE);
        } else {
            sureBtn.setVisibility(View.VISIBLE);
            saveBtn.setVisibility(View.GONE);
        }
        initData();
    }

    private void initGroup() {
        RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A cleared group reports id -1, for which findViewById returns null, and an
                // unchecked button is no choice. Both cases end here without touching payType.
                RadioButton button = (RadioButton) group.findViewById(checkedId);
                if (button == null || !button.isChecked()) {
                    return;
                }
                payType = button.getText().toString();
                // A choice in one group clears the other.
                RadioGroup other = group == radioOne ? raidoTwo : radioOne;
                // The listener is taken off before clearCheck so that clearing the other group
                // does not call back into this method, and it is put back afterwards. Inside the
                // anonymous class, this is the shared listener itself.
                other.setOnCheckedChangeListener(null);
                other.clearCheck();
                other.setOnCheckedChangeListener(this);
            }
        };
        radioOne.setOnCheckedChangeListener(listener);
        raidoTwo.setOnCheckedChangeListener(listener);
    }

    private void initData() {
        // Without a client id nothing is loaded and the form stays empty; submit refuses the same
        // case.
        if (TextUtils.isEmpty(clientId)) {
            return;
        }
        // One observer serves both requests. It dismisses the dialog on any reply or error, and
        // fills the form only when the code is 10000 and data is present.
        Observer<SubscribeDetailBean> observer = new Observer<SubscribeDetailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                netWorkToast.setNetWorkErr(SubscribeDetailsAct.this, e);
                dialog.dismiss();
            }

            @Override
            public void onNext(SubscribeDetailBean bean) {
                if (10000 == bean.getCode() && bean.getData() != null) {
                    showData(bean.getData());
                } else {
                    ToastUtil.show(SubscribeDetailsAct.this, bean.getMsg());
                }
                dialog.dismiss();
            }
        };
        dialog.show();
        if ("save".equals(typeStr)) {
            // In save mode the id must be a whole number, since Long.parseLong throws
            // NumberFormatException on anything else.
            NetWorks.getSubscribeDetailSave(Long.parseLong(clientId), observer);
        } else {
            NetWorks.getSubscribeDetail2(clientId, houseId, houseUnitId, observer);
        }
    }

    private void showData(SubscribeDetailBean.DataBean data) {
        // A saved subscription names its own unit, which a later save sends back.
        if (!TextUtils.isEmpty(data.getHouseUnitId())) {
            houseId = data.getHouseId();
            houseUnitId = data.getHouseUnitId();
        }
        nameTxtVlaue.setText(data.getName());
        pheonTxtVlaue.setText(data.getPhone());
        cardedTxtVlaue.setText(data.getIdcard());
        address_txt_vlaue.setText(data.getAddress());
        beneficiaryEdit.setText(data.getBeneficiary());
        subscribeTxtVlaue.setText(data.getSubscribeTime());
        employmentAdviserTxtVlaue.setText(data.getAdviser());
        bulidingTxtTxtVlaue.setText(data.getSeat());
        houseNoTxtVlaue.setText(data.getRoom());
        housePriceTxtVlaue.setText(data.getPrice());
        contractAcreageTxtVlaue.setText(data.getAcreage());
        TablePriceConsultantTxtvlaue.setText(data.getTablePrice());
        // A button is checked only when its text exactly equals the saved payment method. Checking
        // it fires the group listener, which sets payType; with no match payType stays empty.
        RadioButton[] buttons = {gongjijinBtn, anjieBtn, buxianBtn, oneTimeBtn, zuheBtn};
        for (RadioButton button : buttons) {
            if (button.getText().toString().equals(data.getPayType())) {
                button.setChecked(true);
            }
        }
    }

    @OnClick({R.id.address_txt_vlaue, R.id.sure_btn, R.id.save_btn, R.id.back_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both buttons submit the same request; which one is visible depends only on the mode
            // set in onCreate.
            case R.id.sure_btn:
            case R.id.save_btn:
                submit();
                break;
            case R.id.back_lay:
                finish();
                break;
        }
    }

    private void submit() {
        if (TextUtils.isEmpty(clientId)) {
            ToastUtil.show(this, "请选择认购客户");
            return;
        }
        // The identity card, address and beneficiary are read as typed at this moment and sent
        // with payType and the current ids, empty values included.
        RequreRengouBean bean = new RequreRengouBean();
        bean.setClientId(clientId);
        bean.setHouseId(houseId);
        bean.setHouseUnitId(houseUnitId);
        bean.setIdcard(cardedTxtVlaue.getText().toString());
        bean.setAddress(address_txt_vlaue.getText().toString());
        bean.setBeneficiary(beneficiaryEdit.getText().toString());
        bean.setPayType(payType);
        dialog.show();
        NetWorks.getXiugaiRengou(bean, new Observer<XiugaiRengouBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                netWorkToast.setNetWorkErr(SubscribeDetailsAct.this, e);
                dialog.dismiss();
            }

            @Override
            public void onNext(XiugaiRengouBean xiugaiRengouBean) {
                dialog.dismiss();
                // The message is shown whatever the code. The screen closes only on 10000, so a
                // failed save keeps the entered values for another try.
                ToastUtil.show(SubscribeDetailsAct.this, xiugaiRengouBean.getMsg());
                if (10000 == xiugaiRengouBean.getCode()) {
                    finish();
                }
            }
        });
    }
}
