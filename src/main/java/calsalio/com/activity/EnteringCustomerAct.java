/*
 * Lets the user enter a new customer or edit an existing one, keeping an unsent draft as a
 * LuRuCustomerBean serialized to JSON under the "yxbean" key of CtsSPUtil. Every onResume attaches
 * the listeners again and reloads that draft into the views. Radio groups, text watchers and the
 * wheel pickers write their values into the shared beanT and store it again. Other screens are
 * opened only after the form has been saved, so the reload on return restores it. The title-bar
 * button checks the required fields, then either posts a new customer or, when the "bianji"
 * preference holds a customer id, runs the edit flow in editMsg.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

import calsalio.com.MainActivity;
import calsalio.com.R;
import calsalio.com.adater.YxiHorizontalsEnAdater;
import calsalio.com.bean.ChangeCustomerMsgBean;
import calsalio.com.bean.ChooseEareBean;
import calsalio.com.bean.DictionaryBean;
import calsalio.com.bean.GetUserMsgBean;
import calsalio.com.bean.JudgeClientBean;
import calsalio.com.bean.LuRuCustomerBean;
import calsalio.com.bean.PutClientResultBean;
import calsalio.com.bean.TypeBean;
import calsalio.com.tool.CtsSPUtil;
import calsalio.com.tool.EventBusNotice;
import calsalio.com.tool.HorizontalListView;
import calsalio.com.tool.ListDataSave;
import calsalio.com.tool.LoginSPUtil;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.SharedPreferencesHelper;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;
import calsalio.com.util.WheelUtil;

public class EnteringCustomerAct extends AppCompatActivity {
    @BindView(R.id.back_img)
    TextView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.like_point)
    RelativeLayout likePoint;
    /**
     * Options for the bottom wheel, rebuilt by the area picker and by chooseData; a wheel's click
     * position indexes whichever list was assigned here last.
     */
    private ArrayList<TypeBean> mList;
    @BindView(R.id.more_msg)
    RelativeLayout moreMsg;
    @BindView(R.id.more_msg_txt)
    TextView moreMsgTxt;
    @BindView(R.id.more_msg_value)
    TextView moreMsgValue;
    @BindView(R.id.entering_man_name)
    TextView enteringManName;
    @BindView(R.id.entering_man_name_value)
    TextView enteringManNameValue;
    @BindView(R.id.entering_man_phone)
    TextView enteringManPhone;
    @BindView(R.id.entering_man_phone_value)
    TextView enteringManPhoneValue;
    @BindView(R.id.man)
    RadioButton man;
    @BindView(R.id.woman)
    RadioButton woman;
    @BindView(R.id.sex_group)
    RadioGroup sexGroup;
    @BindView(R.id.a_leve)
    RadioButton aLeve;
    @BindView(R.id.b_leve)
    RadioButton bLeve;
    @BindView(R.id.c_leve)
    RadioButton cLeve;
    @BindView(R.id.d_leve)
    RadioButton dLeve;
    @BindView(R.id.custom_leve_grp)
    RadioGroup customLeveGrp;
    @BindView(R.id.zi_zhu)
    RadioButton ziZhu;
    @BindView(R.id.tou_zi)
    RadioButton touZi;
    @BindView(R.id.bu_xian)
    RadioButton buXian;
    @BindView(R.id.house_used_grp)
    RadioGroup houseUsedGrp;
    @BindView(R.id.weix_lay)
    RelativeLayout weixLay;
    @BindView(R.id.weix_name)
    TextView weixName;
    @BindView(R.id.weix_name_value)
    EditText weixNameValue;
    @BindView(R.id.customer_from)
    RelativeLayout customerFrom;
    @BindView(R.id.customer_from_txt)
    TextView customerFromTxt;
    @BindView(R.id.customer_from_value)
    TextView customerFromValue;
    @BindView(R.id.customer_type_value)
    TextView customerTypeValue;
    @BindView(R.id.customer_type)
    RelativeLayout customerType;
    @BindView(R.id.customer_type_txt)
    TextView customerTypeTxt;
    @BindView(R.id.atenction_ponit)
    RelativeLayout atenctionPonit;
    @BindView(R.id.atenction_ponit_txt)
    TextView atenctionPonitTxt;
    @BindView(R.id.atenction_ponit_value)
    TextView atenctionPonitValue;
    @BindView(R.id.beizhu)
    EditText beizhu;
    @BindView(R.id.like_point_txt)
    TextView likePointTxt;
    @BindView(R.id.like_point_value)
    TextView likePointValue;
    @BindView(R.id.eare_lay)
    RelativeLayout eareLay;
    @BindView(R.id.entering_eare_name)
    TextView enteringEareName;
    @BindView(R.id.entering_eare_value)
    TextView enteringEareValue;
    @BindView(R.id.add_man)
    RelativeLayout addMan;
    @BindView(R.id.add_txt)
    TextView addTxt;
    @BindView(R.id.add_txt_value)
    EditText addTxtValue;
    @BindView(R.id.add_phone_value)
    EditText add_phone_value;
    @BindView(R.id.leave_msg)
    LinearLayout leaveMsg;
    /**
     * The draft being edited; showData replaces it from storage on each resume, and every listener
     * writes into whatever instance it holds at that moment.
     */
    LuRuCustomerBean beanT;
    /**
     * Store named "anhua"; its "bianji" key holds the id of the customer being edited, or is empty
     * for a new entry.
     */
    SharedPreferencesHelper sharedPreferencesHelper;

    @BindView(R.id.horizontal_listR)
    HorizontalListView horizontalList;

    @BindView(R.id.list_show_lay)
    LinearLayout listShowLay;

    YxiHorizontalsEnAdater adater;

    MerchantBankDialog dialogShwo;

    ListDataSave dataSave;

    /**
     * Logged-in user read from LoginSPUtil; only its property id is used, by the area lookup.
     */
    GetUserMsgBean getUserMsgBean;
    private String prpertyInfoId;

    /**
     * Only inflates and binds the views; listeners and data are set up in onResume, so they are
     * applied again each time the screen comes back.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.entering_customer);
        ButterKnife.bind(this);


    }

    /**
     * initView runs before showData, so the radio listeners and text watchers already react to the
     * values showData puts into the views.
     */
    @Override
    protected void onResume() {
        initView();
        showData();
        super.onResume();
    }

    private void showData() {
        // Reads the same "yxbean" key that the watchers, the pickers and savePutBean2 write to.
        String s = (String) CtsSPUtil.get(this, "yxbean", "");
        beanT = CtsSPUtil.parseObject(s, LuRuCustomerBean.class);
        // A missing or unparseable draft shows "无信息" and leaves the fields as they are.
        if (beanT != null) {
            // A draft with no pictures hides the horizontal strip; otherwise a new adapter is
            // built over the draft's picture list.
            if (beanT.getPicList() == null || beanT.getPicList().size() == 0) {
                listShowLay.setVisibility(View.GONE);
            } else {
                listShowLay.setVisibility(View.VISIBLE);
                adater = new YxiHorizontalsEnAdater(EnteringCustomerAct.this, beanT.getPicList());
                horizontalList.setAdapter(adater);
            }

            // Builds the intention summary: for example price 100 to 200, area 80 to 120 and rooms
            // 3, 2, 1 show as "100-200万;80-120平;3室2厅1卫".
            likePointValue.setText(beanT.getPriceMin() + "-" + beanT.getPriceMax() + "万;" + beanT.getAcreageMin() + "-" + beanT.getAcreageMax() + "平;" + beanT.getHouseBedroom() + "室" + beanT.getHouseLivingroom() + "厅" + beanT.getHouseBathroom() + "卫");
            enteringManNameValue.setText(beanT.getName());
            enteringManPhoneValue.setText(beanT.getPhone());
            // The three labels are copied before the buttons below are checked, because each check
            // runs savePutBean2, which writes sexStr, leveStr and usedStr back into the bean;
            // without this order the level and purpose would be saved empty.
            sexStr = beanT.getSex();
            leveStr = beanT.getLevel();
            usedStr = beanT.getPurpose();
            customerFromValue.setText(beanT.getSourceText());
            customerTypeValue.setText(beanT.getTypeText());
            atenctionPonitValue.setText(beanT.getFocusText());
            addTxtValue.setText(beanT.getContact());
            add_phone_value.setText(beanT.getContactPhone());
            // Records the contact phone as shown (empty when none); editMsg compares the current
            // contact phone field against it to decide whether the duplicate-contact check is needed.
            oldPhone = add_phone_value.getText().toString();
            beizhu.setText(beanT.getRemake());
            // Shown before the radio buttons below, whose listeners save the area from this field.
            enteringEareValue.setText(beanT.getArea());
            // Compared against the exact labels the sex listener stores; any other value leaves
            // both buttons unchecked and sexStr unchanged.
            if ("女士".equals(sexStr)) {
                woman.setChecked(true);
            } else if ("先生".equals(sexStr)) {
                man.setChecked(true);
            }
            weixNameValue.setText(beanT.getWechat());
            if ("A级".equals(leveStr)) {
                aLeve.setChecked(true);
            } else if ("B级".equals(leveStr)) {
                bLeve.setChecked(true);
            } else if ("C级".equals(leveStr)) {
                cLeve.setChecked(true);
            } else if ("D级".equals(leveStr)) {
                dLeve.setChecked(true);
            }
            if ("不限".equals(usedStr)) {
                buXian.setChecked(true);
            } else if ("自住".equals(usedStr)) {
                ziZhu.setChecked(true);
            } else if ("投资".equals(usedStr)) {
                touZi.setChecked(true);
            }
        } else {
            // An empty bean takes the input instead, since the watchers and savePutBean2 write to it
            beanT = new LuRuCustomerBean();
            ToastUtil.show(this, "无信息");
        }


    }

    /**
     * Runs on every resume, so the dialog is recreated and the edit-mode id and property id are
     * read again each time.
     */
    private void initView() {
        dialogShwo = MerchantBankDialog.createDialog(this);
        sharedPreferencesHelper = new SharedPreferencesHelper(this, "anhua");
        titleStr = sharedPreferencesHelper.getSharedPreference("bianji", "").toString().trim();
        // A non-empty value puts the screen in edit mode: the title changes, submit goes through
        // editMsg, and the value is passed on as the customer id.
        if (!TextUtils.isEmpty(titleStr)) {
            titleText.setText("编辑信息");
        }
        getUserMsgBean = LoginSPUtil.parseObject((String) LoginSPUtil.get(EnteringCustomerAct.this, "loginBean", ""), GetUserMsgBean.class);
        prpertyInfoId = getUserMsgBean.getData().getPropertyId();
        sexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Receives the id of the newly checked button; an id not listed here (such as the
                // -1 given when the group is cleared) changes nothing and saves nothing.
                switch (i) {
                    case R.id.man:
                        sexStr = "先生";
                        savePutBean2();
                        break;
                    case R.id.woman:
                        sexStr = "女士";
                        savePutBean2();
                        break;
                }
            }
        });

        customLeveGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Same pattern as the sex group: the stored label is the exact string showData
                // matches to check the button again.
                switch (i) {
                    case R.id.a_leve:
                        leveStr = "A级";
                        savePutBean2();
                        break;
                    case R.id.b_leve:
                        leveStr = "B级";
                        savePutBean2();
                        break;
                    case R.id.c_leve:
                        leveStr = "C级";
                        savePutBean2();
                        break;
                    case R.id.d_leve:
                        leveStr = "D级";
                        savePutBean2();
                        break;
                }
            }
        });
        houseUsedGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.bu_xian:
                        usedStr = "不限";
                        savePutBean2();
                        break;
                    case R.id.tou_zi:
                        usedStr = "投资";
                        savePutBean2();
                        break;
                    case R.id.zi_zhu:
                        usedStr = "自住";
                        savePutBean2();
                        break;
                }
            }
        });
        weixNameValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit to the WeChat name is saved at once, so it is not among the fields
                // savePutBean2 copies.
                beanT.setWechat(editable.toString());
                String s = JSON.toJSONString(beanT);
                CtsSPUtil.put(EnteringCustomerAct.this, "yxbean", s);
            }
        });
        beizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The remark is likewise saved on every change, so savePutBean2 does not need to
                // copy it.
                beanT.setRemake(editable.toString());
                String s = JSON.toJSONString(beanT);
                CtsSPUtil.put(EnteringCustomerAct.this, "yxbean", s);
            }

        });
        addTxtValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The contact name only goes into the bean in memory; it reaches storage when some
                // other save writes the bean.
                beanT.setContact(editable.toString());
            }

        });
        add_phone_value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The contact phone is not tracked here; savePutBean2 and editMsg read it straight
            // from the field.
            @Override
            public void afterTextChanged(Editable editable) {
            }


        });
    }

    /**
     * Copies into the bean the values that have no save of their own (contact phone, name, phone,
     * the three radio labels, area, focus text, contact), then writes the whole bean; source,
     * type, WeChat, remark, pictures and price keep whatever beanT already holds.
     */
    private void savePutBean2() {
        beanT.setContactPhone(add_phone_value.getText().toString());
        beanT.setName(enteringManNameValue.getText().toString());
        beanT.setPhone(enteringManPhoneValue.getText().toString());
        beanT.setLevel(leveStr);
        beanT.setPurpose(usedStr);
        beanT.setSex(sexStr);
        beanT.setArea(enteringEareValue.getText().toString());
        beanT.setFocusText(atenctionPonitValue.getText().toString());
        beanT.setContact(addTxtValue.getText().toString());
        String s = JSON.toJSONString(beanT);
        CtsSPUtil.put(EnteringCustomerAct.this, "yxbean", s);
    }

    private String sexStr = "";

    private String leveStr = "";

    private String usedStr = "";
    private String titleStr = "";
    String oldPhone = "";

    /**
     * These must be the ids of the views handled in the switch below; a view
     * added to the switch receives no clicks unless its id is also listed here.
     */
    @OnClick({R.id.back_lay, R.id.title_right, R.id.customer_from, R.id.customer_type, R.id.add_man, R.id.more_msg, R.id.leave_msg, R.id.atenction_ponit,
            R.id.like_point, R.id.eare_lay})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back_lay:
                // Clearing the edit-mode id makes the next opening a new entry; the draft itself
                // stays stored.
                sharedPreferencesHelper.put("bianji", "");
                finish();
                break;
            case R.id.like_point:
                // Saved before leaving, because onResume reloads the draft over the views when
                // this screen comes back.
                savePutBean2();
                intent = new Intent();
                intent.setClass(EnteringCustomerAct.this, CoreIntentionAct.class);
                startActivity(intent);

                break;
            case R.id.more_msg:
                savePutBean2();
                intent = new Intent();
                intent.setClass(EnteringCustomerAct.this, EnteringMoreMsg.class);
                startActivity(intent);
                break;
            case R.id.title_right:
                savePutBean2();
                // The form is saved before checking, so values are kept in the draft even when
                // submit is refused; the first empty required field (name, then phone, then sex)
                // shows its message and stops.
                if (TextUtils.isEmpty(enteringManNameValue.getText().toString())) {
                    ToastUtil.show(EnteringCustomerAct.this, "请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(enteringManPhoneValue.getText().toString())) {
                    ToastUtil.show(EnteringCustomerAct.this, "请输入电话");
                    return;
                }
                if (TextUtils.isEmpty(sexStr)) {
                    ToastUtil.show(EnteringCustomerAct.this, "请选中性别");
                    return;
                }
                if (!TextUtils.isEmpty(titleStr)) {
                    editMsg();
                } else {
                    dialogShwo.show();
                    // New-entry mode: the dialog stays up until the server answers or the request
                    // fails.
                    NetWorks.postPutCustomerMsg(beanT, new Observer<PutClientResultBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            dialogShwo.dismiss();
                            ToastUtil.show(EnteringCustomerAct.this, "录入失败");
                        }

                        @Override
                        public void onNext(PutClientResultBean resultBean) {
                            // Only code 10000 counts as success; any other code keeps the screen
                            // open and just shows the server's message.
                            if (10000 == resultBean.getCode()) {
                                // clear empties the whole CtsSPUtil store, including the draft, so
                                // the next entry starts blank; the default EventBus then gets a
                                // "fresh" notice before the screen closes.
                                CtsSPUtil.clear(EnteringCustomerAct.this);
                                String s = (String) CtsSPUtil.get(EnteringCustomerAct.this, "yxbean", "");
                                beanT = CtsSPUtil.parseObject(s, LuRuCustomerBean.class);
                                EventBusNotice busNotice = new EventBusNotice();
                                busNotice.setOk("fresh");
                                EventBus.getDefault().post(busNotice);
                                MainActivity.intentStr = "qita";
                                EnteringCustomerAct.this.finish();

                            }
                            dialogShwo.dismiss();
                            ToastUtil.show(EnteringCustomerAct.this, resultBean.getMsg());
                        }
                    });
                }

                break;
            case R.id.customer_from:
                // chooseData only starts a request and the user picks later, so this save covers
                // the rest of the form; the picked source or type is saved inside the picker's
                // callback.
                chooseData("SOURCE", customerFromValue);
                savePutBean2();
                break;
            case R.id.customer_type:
                chooseData("CLASSES", customerTypeValue);
                savePutBean2();
                break;

            case R.id.atenction_ponit:
                savePutBean2();
                intent = new Intent();
                intent.setClass(EnteringCustomerAct.this, AtenctionPonitAct.class);
                startActivity(intent);
                break;
            case R.id.eare_lay:
                // The district list is fetched on each tap for the user's property, with no
                // progress dialog; a failed request or an empty list shows nothing.
                NetWorks.getEareinfo(prpertyInfoId, new Observer<ChooseEareBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ChooseEareBean chooseEareBean) {
                        if (10000 == chooseEareBean.getCode() && chooseEareBean.getList().size() != 0) {
                            mList = new ArrayList<>();
                            for (int i = 0; i < chooseEareBean.getList().size(); i++) {
                                // Each district becomes a TypeBean of its district id and name for
                                // the wheel.
                                mList.add(new TypeBean(chooseEareBean.getList().get(i).getDistrictId(), chooseEareBean.getList().get(i).getDistrictName()));
                            }
                            WheelUtil.alertBottomWheelOption(EnteringCustomerAct.this, mList, new WheelUtil.OnWheelViewClick() {
                                @Override
                                public void onClick(View view, int postion) {
                                    // The chosen name goes into both the view and the bean, so a
                                    // later savePutBean2 reading the view writes the same value.
                                    enteringEareValue.setText(mList.get(postion).getName());
                                    beanT.setArea(mList.get(postion).getName());
                                    String s = JSON.toJSONString(beanT);
                                    CtsSPUtil.put(EnteringCustomerAct.this, "yxbean", s);
                                }
                            });
                        }
                    }
                });
                break;
        }
    }

    /**
     * Chooses how to submit an edit from the contact phone: unchanged from the value loaded in
     * showData, it updates directly; cleared, it updates directly too; changed to another number,
     * it first asks the server about the contact. For example, with a loaded phone "" and an empty
     * field the first branch runs, since the two strings are equal.
     */
    private void editMsg() {
        if (oldPhone.equals(add_phone_value.getText().toString())) {
            dialogShwo.show();
            NetWorks.changeCustomerMsg(beanT, new Observer<ChangeCustomerMsgBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    dialogShwo.dismiss();
                }

                @Override
                public void onNext(ChangeCustomerMsgBean changeCustomerMsgBean) {
                    // On success this branch also posts the "fresh" notice and sets
                    // MainActivity.intentStr before opening the customer's details with the edit
                    // id and closing.
                    if (10000 == changeCustomerMsgBean.getCode()) {
                        EventBusNotice busNotice = new EventBusNotice();
                        busNotice.setOk("fresh");
                        EventBus.getDefault().post(busNotice);
                        MainActivity.intentStr = "qita";
                        sharedPreferencesHelper.put("bianji", "");
                        CtsSPUtil.clear(EnteringCustomerAct.this);
                        Intent intent = new Intent();
                        intent.putExtra("id", titleStr);
                        intent.setClass(EnteringCustomerAct.this, CustomerDetailsActivity.class);
                        startActivity(intent);
                        EnteringCustomerAct.this.finish();
                    }
                    dialogShwo.dismiss();
                    ToastUtil.show(EnteringCustomerAct.this, changeCustomerMsgBean.getMsg());
                }
            });
        } else if (TextUtils.isEmpty(add_phone_value.getText().toString())) {
            dialogShwo.show();
            NetWorks.changeCustomerMsg(beanT, new Observer<ChangeCustomerMsgBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    dialogShwo.dismiss();
                }

                @Override
                public void onNext(ChangeCustomerMsgBean bean) {
                    if (10000 == bean.getCode()) {
                        sharedPreferencesHelper.put("bianji", "");
                        CtsSPUtil.clear(EnteringCustomerAct.this);
                        Intent intent = new Intent();
                        intent.putExtra("id", titleStr);
                        intent.setClass(EnteringCustomerAct.this, CustomerDetailsActivity.class);
                        startActivity(intent);
                        EnteringCustomerAct.this.finish();
                    }
                    dialogShwo.dismiss();
                    ToastUtil.show(EnteringCustomerAct.this, bean.getMsg());
                }
            });
        } else {
            dialogShwo.show();
            // Sends the contact name and new phone to the server before anything is changed.
            NetWorks.getjudgeClient(addTxtValue.getText().toString(), add_phone_value.getText().toString(), new Observer<JudgeClientBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    dialogShwo.dismiss();
                }

                @Override
                public void onNext(JudgeClientBean bean) {
                    if (10000 == bean.getCode()) {
                        // Only a code of 10000 with type "LR" goes on to the update; code 10000
                        // with any other type ends with just the dialog closed.
                        if ("LR".equals(bean.getData().getType())) {
                            NetWorks.changeCustomerMsg(beanT, new Observer<ChangeCustomerMsgBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    dialogShwo.dismiss();
                                }

                                @Override
                                public void onNext(ChangeCustomerMsgBean bean) {
                                    if (10000 == bean.getCode()) {
                                        sharedPreferencesHelper.put("bianji", "");
                                        CtsSPUtil.clear(EnteringCustomerAct.this);
                                        Intent intent = new Intent();
                                        intent.putExtra("id", titleStr);
                                        intent.setClass(EnteringCustomerAct.this, CustomerDetailsActivity.class);
                                        startActivity(intent);
                                        EnteringCustomerAct.this.finish();
                                    }
                                    dialogShwo.dismiss();
                                    ToastUtil.show(EnteringCustomerAct.this, bean.getMsg());
                                }
                            });
                        }
                    } else {
                        // Any code other than 10000 is shown as the contact already existing, and
                        // the customer is not updated.
                        ToastUtil.show(EnteringCustomerAct.this, "联系人已经存在");
                    }
                    // Runs right after the nested update is started, so the dialog closes before
                    // that update answers.
                    dialogShwo.dismiss();
                }
            });
        }

    }

    /**
     * Loads the dictionary for status ("SOURCE" or "CLASSES") and shows it in the bottom wheel;
     * the choice is written to the matching source or type id and text in the bean and saved.
     * valueTxt is not used; status decides which view is set.
     */
    private void chooseData(final String status, final TextView valueTxt) {

        NetWorks.getClientDictionary(status, new Observer<DictionaryBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request only shows a "no data" message; the current value stays.
                ToastUtil.show(EnteringCustomerAct.this, "暂无数据");

            }

            @Override
            public void onNext(DictionaryBean dictionaryBean) {
                if (10000 == dictionaryBean.getCode()) {
                    // Only the first dictionary group is used, and an empty content list opens no
                    // wheel.
                    if (dictionaryBean.getList().get(0).getContents().size() != 0) {
                        mList = new ArrayList<>();
                        for (int i = 0; i < dictionaryBean.getList().get(0).getContents().size(); i++) {
                            // Content ids arrive as strings and are parsed to int for TypeBean, so
                            // each one must be a decimal integer.
                            mList.add(new TypeBean(Integer.parseInt(dictionaryBean.getList().get(0).getContents().get(i).getDictionaryContentId()), dictionaryBean.getList().get(0).getContents().get(i).getDictionaryText()));
                        }
                        WheelUtil.alertBottomWheelOption(EnteringCustomerAct.this, mList, new WheelUtil.OnWheelViewClick() {
                            @Override
                            public void onClick(View view, int position) {
                                // status is captured when the request starts, so the wheel writes
                                // to the field of the row that was tapped.
                                if ("SOURCE".equals(status)) {
                                    customerFromValue.setText(mList.get(position).getName());
                                    beanT.setSource(mList.get(position).getId());
                                    beanT.setSourceText(mList.get(position).getName());
                                    String s = JSON.toJSONString(beanT);
                                    CtsSPUtil.put(EnteringCustomerAct.this, "yxbean", s);
                                }
                                if ("CLASSES".equals(status)) {
                                    customerTypeValue.setText(mList.get(position).getName());
                                    beanT.setType(mList.get(position).getId());
                                    beanT.setTypeText(mList.get(position).getName());
                                    String s = JSON.toJSONString(beanT);
                                    CtsSPUtil.put(EnteringCustomerAct.this, "yxbean", s);
                                }

                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Clears the edit-mode id as the back button in the title bar does; the stored draft stays.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        sharedPreferencesHelper.put("bianji", "");

    }
}
