/*
 * Shows one customer record fetched by the "id" extra and lets the user act on it. initData fills
 * the fields, badges and house-type strip, and marks the current status in a radio group. It also
 * stores an editable copy of the record as JSON. The status radios either only recolour themselves
 * or send a status change to the server, depending on stutaStr and ownFlag, which the detail
 * response sets. gengjin refreshes the follow-up summary on every resume. Buttons open calling,
 * SMS, editing and follow-up screens, and a "fresh" EventBus notice reloads the whole record.
 */
package calsalio.com.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

import calsalio.com.MainActivity;
import calsalio.com.R;
import calsalio.com.adater.CustomerDetailHorizontalsAdater;
import calsalio.com.adater.CustomerDetailsAdater;
import calsalio.com.bean.ChangeCustomerMsgBean;
import calsalio.com.bean.CustomerBottomMsgBean;
import calsalio.com.bean.CustomerDeatilBean;
import calsalio.com.bean.GetUserMsgBean;
import calsalio.com.bean.LuRuCustomerBean;
import calsalio.com.tool.CtsSPUtil;
import calsalio.com.tool.DialogTool;
import calsalio.com.tool.EventBusNotice;
import calsalio.com.tool.HorizontalListView;
import calsalio.com.tool.LoginSPUtil;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.MyGridView;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.tool.SharedPreferencesHelper;
import calsalio.com.tool.XRadioGroup;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

/**
 * Most view fields are filled by ButterKnife in onCreate, so any use of them must come after
 * ButterKnife.bind.
 */
public class CustomerDetailsActivity extends AppCompatActivity {
    /**
     * 客户基本信息
     */
    @BindView(R.id.click_up)
    RelativeLayout clickUp;
    @BindView(R.id.customer_name)
    TextView customerName;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.phone_call)
    TextView phoneCall;
    @BindView(R.id.fill_in_the_progress_btn)
    Button fillInTheProgressBtn;
    @BindView(R.id.customer_form)
    TextView customerForm;
    @BindView(R.id.suoshu_jingjiren_vlaue)
    TextView suoshuJingjirenVlaue;
    @BindView(R.id.phone_txt)
    TextView phoneTxt;
    @BindView(R.id.phone_txt_value)
    TextView phoneTxtValue;
    @BindView(R.id.level_txt)
    TextView levelTxt;
    @BindView(R.id.level_value)
    TextView levelValue;
    @BindView(R.id.weix_txt)
    TextView weixTxt;
    @BindView(R.id.weix_value)
    TextView weixValue;
    @BindView(R.id.dowhat_txt)
    TextView dowhatTxt;
    @BindView(R.id.dowhat_value)
    TextView dowhatValue;
    @BindView(R.id.diqu_txt)
    TextView diquTxt;
    @BindView(R.id.diqu_value)
    TextView diquValue;
    @BindView(R.id.lcustomer_form_value)
    TextView lcustomerFormValue;
    @BindView(R.id.linke_man_vlaue)
    TextView linkeManVlaue;
    @BindView(R.id.age_value)
    TextView ageValue;
    @BindView(R.id.duty_vlaue)
    TextView dutyVlaue;
    @BindView(R.id.post_card_txt)
    TextView postCardTxt;
    @BindView(R.id.post_card_value)
    TextView postCardValue;
    @BindView(R.id.marry_vlaue)
    TextView marryVlaue;
    @BindView(R.id.pay_value)
    TextView payValue;
    @BindView(R.id.passport_d_vlaue)
    TextView passportDVlaue;
    @BindView(R.id.real_estate_value)
    TextView realEstateValue;
    @BindView(R.id.people_num_vlaue)
    TextView peopleNumVlaue;
    @BindView(R.id.traffic_txt_value)
    TextView trafficTxtValue;
    @BindView(R.id.orientations_value)
    TextView orientationsValue;
    @BindView(R.id.floo_value)
    TextView flooValue;
    @BindView(R.id.fixture_vlaue)
    TextView fixtureVlaue;
    @BindView(R.id.lift_vlaue)
    TextView liftVlaue;
    @BindView(R.id.house_jietou_value)
    TextView houseJietouValue;
    @BindView(R.id.remark_txt_value)
    TextView remarkTxtValue;
    /**
     * 客户意向状态
     */
    @BindView(R.id.cstomer_stuta)
    TextView cstomerStuta;
    @BindView(R.id.cstomer_stuta_gird)
    MyGridView cstomerStutaGird;
    @BindView(R.id.choose_mingx)
    TextView chooseMingx;
    @BindView(R.id.rengoumingx_lay)
    RelativeLayout rengoumingx_lay;
    @BindView(R.id.follow_histroy_lay)
    RelativeLayout followHistroyLay;
    @BindView(R.id.show_list_scrollview)
    LinearLayout showListScrollview;
    /**
     * Client id taken from the detail response; it stays null until that response arrives, so
     * follow-up and subscription screens opened earlier receive a null id.
     */
    private String clineId;
    @BindView(R.id.horizontal_list)
    HorizontalListView horizontalList;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.up_btn)
    TextView up_btn;
    @BindView(R.id.if_shwo_lay)
    LinearLayout ifShwoLay;
    @BindView(R.id.real_estate_txt)
    TextView realEstateTxt;
    @BindView(R.id.traffic_txt)
    TextView trafficTxt;
    @BindView(R.id.floo_txt)
    TextView flooTxt;
    @BindView(R.id.lift_txt)
    TextView liftTxt;
    @BindView(R.id.house_jietou_txt)
    TextView houseJietouTxt;
    @BindView(R.id.remark_txt)
    TextView remarkTxt;
    @BindView(R.id.orientations_txt)
    TextView orientationsTxt;
    @BindView(R.id.pay_txt)
    TextView payTxt;
    @BindView(R.id.passport_d_txt)
    TextView passportDTxt;
    @BindView(R.id.fixture_txt)
    TextView fixtureTxt;
    @BindView(R.id.people_num_txt)
    TextView peopleNumTxt;
    @BindView(R.id.age_txt)
    TextView ageTxt;
    @BindView(R.id.duty_txt)
    TextView dutyTxt;
    @BindView(R.id.back_img)
    TextView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.marry_txt)
    TextView marryTxt;
    @BindView(R.id.linke_man)
    TextView linkeMan;
    @BindView(R.id.intention_txt)
    TextView intentionTxt;
    @BindView(R.id.intention_value)
    TextView intentionValue;
    @BindView(R.id.create_tiem_txt)
    TextView createTiemTxt;
    @BindView(R.id.create_tiem_value)
    TextView createTiemValue;
    @BindView(R.id.befor_link_txt)
    TextView beforLinkTxt;
    @BindView(R.id.befor_link_vlaue)
    TextView beforLinkVlaue;

    @BindView(R.id.input_man)
    TextView inputMan;
    @BindView(R.id.input_time)
    TextView inputTime;
    @BindView(R.id.to_public_eare)
    TextView to_public_eare;
    /**
     * 未通过状态
     */
    @BindView(R.id.pass_stuta_txt)
    TextView pass_stuta_txt;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.lianxir_phone)
    TextView lianxir_phone;
    @BindView(R.id.title_text)
    TextView titleText;
    /*
    确认推荐wux按钮
     */
    @BindView(R.id.queren_tuij_btn)
    TextView querenTuijBtn;
    @BindView(R.id.wux_btn)
    TextView wuxBtn;
    @BindView(R.id.edit_btn)
    TextView editBtn;
    /**
     * Tracks whether the extra-details block ifShwoLay is expanded; it starts false, so the first
     * tap on click_up shows the block.
     */
    boolean visibility_Flag = false;
    /**
     * 客户状态选择
     */
    @BindView(R.id.yi_tuijian)
    RadioButton yiTuijian;
    @BindView(R.id.wu_yi_xiang)
    RadioButton wuYiXiang;
    @BindView(R.id.you_yi_xiang)
    RadioButton youYiXiang;
    @BindView(R.id.signed_button)
    RadioButton signedButton;
    @BindView(R.id.allredy_back_monery)
    RadioButton allredyBackMonery;
    @BindView(R.id.yi_ren_gou)
    RadioButton yiRenGou;
    @BindView(R.id.yi_hui_fang)
    RadioButton yiHuiFang;
    @BindView(R.id.yi_shi_bai)
    RadioButton yiShiBai;

    @BindView(R.id.customer_stuta_grp)
    XRadioGroup customerStutaGrp;
    // 从外部获取id
    private static String putId;
    /**
     * Cleared to an empty string after every detail response from the server, whether or not the
     * code was 10000.
     */
    public static String usedClientId = "";
    MerchantBankDialog dialog;
    GetUserMsgBean getUserMsgBean;
    @BindView(R.id.lilu_txt)
    TextView liluTxt;
    /**
     * Rebuilt on each initData call and filled by savePutBean2 from the latest detail response.
     */
    LuRuCustomerBean beanT;

    /**
     * Backed by the preferences name "anhua"; the edit button writes putId here under "bianji".
     */
    private SharedPreferencesHelper sharedPreferencesHelper;

    /*
    跟进记录客户状态
     */

    private String stutaStr = "";
    /**
     * Room text from the "room" extra, shown in chooseMingx only when it is non-empty.
     */
    private String minxiStr = "";
    int selectorPosition = 0;
    /**
     * Server status code of the last radio chosen, such as "SIGN" or "PUBLIC"; changeStuta sends
     * this value, not the display text.
     */
    private String cstomerStutaStr = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_details_activity);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // putId is static, so it is shared by every instance of this screen and is overwritten
        // each time one is created.
        putId = intent.getStringExtra("id");
        minxiStr = intent.getStringExtra("room");
        // Registered before initData so that "fresh" notices are received while the screen exists.
        // onDestroy unregisters it, or the invalid action just before its own notice.
        EventBus.getDefault().register(this);
        initData();
    }

    CustomerDetailsAdater customerDetailsAdater;
    CustomerDetailHorizontalsAdater adater;

    private void initData() {
        // Login data from preferences; the role read from it later decides whether this user may
        // change the status of customers they do not own.
        getUserMsgBean = LoginSPUtil.parseObject((String) LoginSPUtil.get(this, "loginBean", ""), GetUserMsgBean.class);
        sharedPreferencesHelper = new SharedPreferencesHelper(this, "anhua");
        if (!TextUtils.isEmpty(minxiStr)) {
            chooseMingx.setText(minxiStr);
        }
        // A fresh bean each time, so a reload through the "fresh" notice never mixes in fields
        // from an earlier record.
        beanT = new LuRuCustomerBean();
        // Loading dialog shown before the detail request and dismissed in both onNext and onError.
        dialog = MerchantBankDialog.createDialog(this);

        /**
         * 监听状态改变
         */
        customerStutaGrp.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, @IdRes int checkedId) {
                // Each case first stores the display text in shouming and the server code in
                // cstomerStutaStr. setWhtie and chooseCustomerStuta read those fields, so the two
                // assignments must come before the branch.
                switch (checkedId) {
                    case R.id.allredy_back_monery:
                        shouming = "已回款";
                        cstomerStutaStr = "RETURN";
                        // A public-pool customer, or ownFlag "1" (role "4" viewing a customer it
                        // does not own), only recolours the tapped button. Otherwise the change
                        // goes to the server through chooseCustomerStuta.
                        if ("公共池".equals(stutaStr)) {
                            setWhtie(allredyBackMonery);
                        } else {
                            if ("1".equals(ownFlag)) {
                                setWhtie(allredyBackMonery);
                            } else {
                                chooseCustomerStuta();
                            }
                        }
                        break;
                    case R.id.signed_button:
                        shouming = "已签约";
                        cstomerStutaStr = "SIGN";
                        if ("公共池".equals(stutaStr)) {
                            setWhtie(signedButton);
                        } else {
                            if ("1".equals(ownFlag)) {
                                setWhtie(signedButton);
                            } else {
                                chooseCustomerStuta();
                            }
                        }
                        break;
                    case R.id.wu_yi_xiang:
                        shouming = "已推荐";
                        cstomerStutaStr = "RECOMMEND";

                        if ("公共池".equals(stutaStr)) {
                            setWhtie(wuYiXiang);
                        } else {
                            if ("1".equals(ownFlag)) {
                                setWhtie(wuYiXiang);
                            } else {
                                chooseCustomerStuta();
                            }
                        }
                        break;
                    case R.id.you_yi_xiang:
                        shouming = "已到访";
                        cstomerStutaStr = "VISIT";
                        if ("公共池".equals(stutaStr)) {
                            setWhtie(youYiXiang);
                        } else {
                            if ("1".equals(ownFlag)) {
                                setWhtie(youYiXiang);
                            } else {
                                chooseCustomerStuta();
                            }
                        }
                        break;
                    // Only shouming changes here and no request is sent; cstomerStutaStr keeps
                    // whatever code was chosen before.
                    case R.id.yi_shi_bai:
                        shouming = "有/无效";
                        break;
                    case R.id.yi_tuijian:
                        cstomerStutaStr = "PHONE";
                        shouming = "已来电";
                        if ("公共池".equals(stutaStr)) {
                            setWhtie(yiTuijian);
                        } else {
                            if ("1".equals(ownFlag)) {
                                setWhtie(yiTuijian);
                            } else {
                                chooseCustomerStuta();
                            }
                        }
                        break;
                    case R.id.yi_ren_gou:
                        shouming = "已认购";
                        cstomerStutaStr = "BUY";

                        if ("公共池".equals(stutaStr)) {
                            setWhtie(yiRenGou);
                        } else {
                            if ("1".equals(ownFlag)) {
                                setWhtie(yiRenGou);
                            } else {
                                chooseCustomerStuta();
                            }
                        }
                        break;
                    // The public-pool radio is display-only. In an unlocked state it shows a toast
                    // instead of sending "PUBLIC" to the server.
                    case R.id.yi_hui_fang:
                        shouming = "公共池";
                        cstomerStutaStr = "PUBLIC";
                        if ("公共池".equals(stutaStr)) {
                            setWhtie(yiHuiFang);
                        } else {
                            if ("1".equals(ownFlag)) {
                                setWhtie(yiHuiFang);
                            } else {
                                ToastUtil.show(CustomerDetailsActivity.this, "公共池状态不能修改");
                            }
                        }

                        break;

                }
            }

        });

        dialog.show();
        // Everything in the response handler depends on code 10000; any other code leaves the
        // views unchanged and shows a no-data toast.
        NetWorks.getCustomerDeatil(putId, new Observer<CustomerDeatilBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed request still dismisses the loading dialog, so the screen is not
                // blocked.
                netWorkToast.setNetWorkErr(CustomerDetailsActivity.this, throwable);
                dialog.dismiss();
            }

            @Override
            public void onNext(CustomerDeatilBean customerDeatilBean) {
                if (10000 == customerDeatilBean.getCode()) {
                    // labelShow "true" shows the confirm-recommend and invalid buttons and hides
                    // edit, check badge and level; "false" does the reverse. Any other value keeps
                    // the current visibility.
                    if ("true".equals(customerDeatilBean.getData().getLabelShow())) {
                        querenTuijBtn.setVisibility(View.VISIBLE);
                        wuxBtn.setVisibility(View.VISIBLE);
                        editBtn.setVisibility(View.GONE);
                        pass_stuta_txt.setVisibility(View.GONE);
                        level.setVisibility(View.GONE);
                    }
                    if ("false".equals(customerDeatilBean.getData().getLabelShow())) {
                        querenTuijBtn.setVisibility(View.GONE);
                        wuxBtn.setVisibility(View.GONE);
                        editBtn.setVisibility(View.VISIBLE);
                        pass_stuta_txt.setVisibility(View.VISIBLE);
                        level.setVisibility(View.VISIBLE);
                    }
                    // Only role "4" with isOwn "false" locks the screen. Edit and follow-in are
                    // hidden, and ownFlag "1" makes the status radios display-only and is passed
                    // on to the follow-up history screen.
                    if ("4".equals(getUserMsgBean.getData().getRole())) {
                        if ("false".equals(customerDeatilBean.getData().getIsOwn())) {
                            editBtn.setVisibility(View.GONE);
                            titleRight.setVisibility(View.GONE);
                            ownFlag = "1";

                        }
                    }
                    suoshuJingjirenVlaue.setText(customerDeatilBean.getData().getBrokerName());
                    // checkType "0", "1" and "2" each pick a review badge; other values keep the
                    // layout's default background.
                    if ("1".equals(customerDeatilBean.getData().getCheckType())) {
                        pass_stuta_txt.setBackgroundResource(R.mipmap.no_pass_bg);
                    }
                    if ("2".equals(customerDeatilBean.getData().getCheckType())) {
                        pass_stuta_txt.setBackgroundResource(R.mipmap.pass_bg);
                    }
                    if ("0".equals(customerDeatilBean.getData().getCheckType())) {
                        pass_stuta_txt.setBackgroundResource(R.mipmap.label_daishen);
                    }
                    customerName.setText(customerDeatilBean.getData().getName());

                    // setCompoundDrawables draws with the drawable's current bounds, so the bounds
                    // are set to its minimum size first; without that the icon would be drawn at
                    // zero size.
                    if ("女士".equals(customerDeatilBean.getData().getSex())) {
                        // 获取该资源文件 , 并为其设置Bounds
                        Drawable drawable = getResources().getDrawable(R.mipmap.wo_icon);
                        //此为必备部分
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        customerName.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        // 获取该资源文件 , 并为其设置Bounds
                        Drawable drawable = getResources().getDrawable(R.mipmap.man_icon);
                        //此为必备部分
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        customerName.setCompoundDrawables(null, null, drawable, null);
                    }

                    lianxir_phone.setText(customerDeatilBean.getData().getContactPhone());
                    // Only the four exact level strings pick a badge; any other level keeps the
                    // default background, while levelValue still shows the raw text.
                    if ("A级".equals(customerDeatilBean.getData().getLevel())) {
                        level.setBackgroundResource(R.mipmap.a_level);
                    } else if ("B级".equals(customerDeatilBean.getData().getLevel())) {
                        level.setBackgroundResource(R.mipmap.b_level);
                    } else if ("C级".equals(customerDeatilBean.getData().getLevel())) {
                        level.setBackgroundResource(R.mipmap.c_level);
                    } else if ("D级".equals(customerDeatilBean.getData().getLevel())) {
                        level.setBackgroundResource(R.mipmap.d_level);
                    }
                    levelValue.setText(customerDeatilBean.getData().getLevel());
                    // 目的
                    dowhatValue.setText(customerDeatilBean.getData().getPurpose());
                    phoneTxtValue.setText(customerDeatilBean.getData().getPhone());
                    weixValue.setText(customerDeatilBean.getData().getWechat());
                    diquValue.setText(customerDeatilBean.getData().getArea());
                    lcustomerFormValue.setText(customerDeatilBean.getData().getSourceText());
                    linkeManVlaue.setText(customerDeatilBean.getData().getContact());
                    ageValue.setText(customerDeatilBean.getData().getAge());
                    dutyVlaue.setText(customerDeatilBean.getData().getJob());
                    postCardValue.setText(customerDeatilBean.getData().getIdcard());
                    marryVlaue.setText(customerDeatilBean.getData().getMaritalStatus());
                    payValue.setText(customerDeatilBean.getData().getPayType());
                    passportDVlaue.setText(customerDeatilBean.getData().getHouseholdRegistration());
                    realEstateValue.setText(customerDeatilBean.getData().getHouseProperty());
                    peopleNumVlaue.setText(customerDeatilBean.getData().getHousePopulation());
                    trafficTxtValue.setText(customerDeatilBean.getData().getVehicle());
                    orientationsValue.setText(customerDeatilBean.getData().getOrientedText());
                    fixtureVlaue.setText(customerDeatilBean.getData().getDecoration());
                    flooValue.setText(customerDeatilBean.getData().getFloorText());
                    liftVlaue.setText(customerDeatilBean.getData().getElevator());
                    houseJietouValue.setText(customerDeatilBean.getData().getStructureText());
                    remarkTxtValue.setText(customerDeatilBean.getData().getRemake());


                    // 根据状态改变选项
                    stutaStr = customerDeatilBean.getData().getStatus();
                    // stutaStr is the server's display status and must match the shouming texts in
                    // the radio listener exactly, or setWhtie and chooseCustomerStuta treat it as
                    // a different status. "无效" and "有效" only relabel yiShiBai and highlight
                    // nothing.
                    if ("已来电".equals(stutaStr)) {
                        setRadioStuta(yiTuijian);
                    } else if ("已推荐".equals(stutaStr)) {
                        setRadioStuta(wuYiXiang);
                    } else if ("无效".equals(stutaStr)) {
                        yiShiBai.setText("无效");
                    } else if ("有效".equals(stutaStr)) {
                        yiShiBai.setText("有效");
                    } else if ("已到访".equals(stutaStr)) {
                        setRadioStuta(youYiXiang);
                    } else if ("公共池".equals(stutaStr)) {
                        // A public-pool customer also loses the edit and follow-in buttons, and
                        // the call, SMS and subscription taps return early.
                        titleRight.setVisibility(View.GONE);
                        editBtn.setVisibility(View.GONE);
                        setRadioStuta(yiHuiFang);
                    } else if ("已认购".equals(stutaStr)) {
                        setRadioStuta(yiRenGou);
                    } else if ("已签约".equals(stutaStr)) {
                        setRadioStuta(signedButton);
                    } else if ("已回款".equals(stutaStr)) {
                        setRadioStuta(allredyBackMonery);
                    }
                    clineId = customerDeatilBean.getData().getClientId();

                    // Example: prices 100 and 150, areas 80 and 120, rooms 3, 2 and 1 give
                    // "100-150万; 80-120平;3室2厅1卫". Null values appear as "null".
                    intentionValue.setText(customerDeatilBean.getData().getPriceMin() + "-" + customerDeatilBean.getData().getPriceMax() + "万; " + customerDeatilBean.getData().getAcreageMin() + "-" + customerDeatilBean.getData().getAcreageMax() + "平;" + customerDeatilBean.getData().getHouseBedroom() + "室" + customerDeatilBean.getData().getHouseLivingroom() + "厅" + customerDeatilBean.getData().getHouseBathroom() + "卫");
                    // The picture strip is shown only when the list is non-empty; the adapter is
                    // still set on an empty list.
                    if (customerDeatilBean.getData().getPicList().size() != 0) {
                        showListScrollview.setVisibility(View.VISIBLE);
                    } else {
                        showListScrollview.setVisibility(View.GONE);
                    }
                    adater = new CustomerDetailHorizontalsAdater(CustomerDetailsActivity.this, customerDeatilBean.getData().getPicList());
                    horizontalList.setAdapter(adater);
                    // Must run after the name and phone TextViews are filled, because savePutBean2
                    // reads those two values from the views.
                    savePutBean2(customerDeatilBean);
                } else {
                    ToastUtil.show(CustomerDetailsActivity.this, "暂无数据");
                }

                // Dismissed for both success and non-success codes.
                dialog.dismiss();
                usedClientId = "";
            }
        });
    }

    NetWorkToast netWorkToast = new NetWorkToast();

    /**
     * Loads the follow-up summary by putId on its own, so it does not wait for the detail
     * response. Errors are ignored, leaving the previous values on screen.
     */
    private void gengjin() {
        NetWorks.getCustomerBottomMsg(putId, new Observer<CustomerBottomMsgBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(CustomerBottomMsgBean customerBottomMsgBean) {
                if (10000 == customerBottomMsgBean.getCode()) {
                    createTiemValue.setText(customerBottomMsgBean.getData().getFirstTime());
                    beforLinkVlaue.setText(customerBottomMsgBean.getData().getLastTime());
                    inputTime.setText(customerBottomMsgBean.getData().getCreateTime());
                    inputMan.setText(customerBottomMsgBean.getData().getType());
                    // Example: overDay 30 and limitDay 15 give "30天未成交，且15天无跟进记录，客户将移至公共池".
                    to_public_eare.setText(customerBottomMsgBean.getData().getClientOverDay() + "天未成交，" + "且" + customerBottomMsgBean.getData().getClientLimitDay() + "天无跟进记录，客户将移至公共池");
                }
            }
        });
    }

    /**
     * Highlights the button when the just-chosen shouming equals the current status, and greys it
     * otherwise. So in a locked state a tap only shows whether it matches.
     */
    private void setWhtie(RadioButton radioButton) {
        if (shouming.equals(stutaStr)) {
            radioButton.setTextColor(getResources().getColor(R.color.white_bg));
            radioButton.setBackgroundResource(R.mipmap.sift_check_bg);
        } else {
            radioButton.setTextColor(getResources().getColor(R.color.text_gray));
            radioButton.setBackgroundResource(R.mipmap.sift_btn_bg);
        }
    }


    private String canChooseStr = "";

    private void chooseCustomerStuta() {
        // Sends no request when the selection matches the current status; otherwise it sends the
        // code in cstomerStutaStr.
        if (shouming.equals(stutaStr)) {
            ToastUtil.show(CustomerDetailsActivity.this, "状态一样");
        } else {
            changeStuta(cstomerStutaStr);
        }
    }

    /**
     * Unlike setWhtie, this always highlights, since it is only called for the status the server
     * reported.
     */
    private void setRadioStuta(RadioButton radioButton) {
        radioButton.setTextColor(getResources().getColor(R.color.white_bg));
        radioButton.setBackgroundResource(R.mipmap.sift_check_bg);
    }

    /**
     * "0" by default; set to "1" only in the detail response, for role "4" viewing a customer it
     * does not own.
     */
    private String ownFlag = "0";
    /**
     * Display text of the last status chosen, compared with stutaStr; empty until a radio is
     * chosen.
     */
    private String shouming = "";

    /**
     * 点击切换状态
     *
     * @param cstomerStutaStr
     */
    private void changeStuta(String cstomerStutaStr) {
        // stutaStr is not updated after a successful change, so later same-status checks still
        // compare against the value loaded by initData.
        NetWorks.changeCustomerStuta(putId, cstomerStutaStr, new Observer<ChangeCustomerMsgBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                netWorkToast.setNetWorkErr(CustomerDetailsActivity.this, throwable);
            }

            @Override
            public void onNext(ChangeCustomerMsgBean changeCustomerMsgBean) {
                if (10000 == changeCustomerMsgBean.getCode()) {
                    // dianjiTuij is 1 only after the confirm-recommend button, so plain radio
                    // changes keep the button layout.
                    if (1 == dianjiTuij) {
                        querenTuijBtn.setVisibility(View.GONE);
                        wuxBtn.setVisibility(View.GONE);
                        editBtn.setVisibility(View.VISIBLE);
                    }
                }
                // The server message is shown for every response code.
                ToastUtil.show(CustomerDetailsActivity.this, changeCustomerMsgBean.getMsg());

                // This check runs on the message text alone, whatever the code. The local dialog
                // here is a separate AlertDialog, not the loading dialog field.
                if ("未认购".equals(changeCustomerMsgBean.getMsg())) {
                    final AlertDialog dialog = new DialogTool().showDialog(CustomerDetailsActivity.this);
                    Window window = dialog.getWindow();
                    window.setContentView(R.layout.change_customer_stuta_dialog);
                    TextView tiaoguan = window.findViewById(R.id.some_one_customer);
                    TextView sureCheck = window.findViewById(R.id.sure_chech);

                    // Confirming opens MainActivity with "mi" set to "customerStuta"; this screen
                    // stays in the back stack.
                    sureCheck.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            intent.setClass(CustomerDetailsActivity.this, MainActivity.class);
                            intent.putExtra("mi", "customerStuta");
                            startActivity(intent);
                        }
                    });

                }
            }
        });
    }

    /**
     * The call and SMS branches check permissions through XXPermissions, which lint cannot see, so
     * the MissingPermission warning is suppressed.
     */
    @SuppressLint("MissingPermission")
    @OnClick({R.id.wux_btn, R.id.queren_tuij_btn, R.id.email, R.id.if_shwo_lay, R.id.click_up, R.id.rengoumingx_lay, R.id.phone_call, R.id.title_right,
            R.id.back_lay, R.id.follow_histroy_lay, R.id.edit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_lay:
                finish();
                break;
            case R.id.email:
                // Public-pool customers cannot be messaged, called or given subscription details
                // from here.
                if ("公共池".equals(stutaStr)) {
                    return;
                }
                // Without the SMS group, huoqu asks for phone and SMS together, and the message
                // screen is not opened; the user must tap again once access is granted.
                if (XXPermissions.isHasPermission(this, Permission.Group.SMS)) {
                    Intent smsIntent = new Intent(Intent.ACTION_SENDTO);//这是调用系统发短信的
                    // The number is read from the phone TextView, so it is empty until the detail
                    // response has filled it.
                    smsIntent.setData(Uri.parse("smsto:" + phoneTxtValue.getText().toString()));
                    smsIntent.putExtra("sms_body", "");
                    startActivity(smsIntent);
                } else {
                    huoqu();
                }
                break;
            case R.id.phone_call:
                if ("公共池".equals(stutaStr)) {
                    return;
                }
                if (XXPermissions.isHasPermission(this, Permission.Group.PHONE)) {
                    // 去打电话，并填充号码
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // ACTION_CALL dials at once and needs the phone permission checked above.
                    callIntent.setData(Uri.parse("tel:" + phoneTxtValue.getText().toString()));
                    startActivity(callIntent);
                } else {
                    huoqu();
                }
                break;

            case R.id.edit_btn:
                // The record id goes to the editor through preferences, not the intent, and this
                // screen closes, so returning does not show stale data.
                sharedPreferencesHelper.put("bianji", putId);
                Intent intent1 = new Intent();
                intent1.setClass(this, EnteringCustomerAct.class);
                startActivity(intent1);
                finish();
                break;

//                    显示隐藏
            case R.id.click_up:

                // Toggles the extra-details block and swaps the arrow; bounds are set for the same
                // reason as the sex icon.
                if (visibility_Flag) {
                    up_btn.setText("展开");
                    ifShwoLay.setVisibility(View.GONE);
                    visibility_Flag = false;
                    // 向下
                    // 获取该资源文件 , 并为其设置Bounds
                    Drawable drawable = getResources().getDrawable(R.mipmap.shwo_down);
                    //此为必备部分
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    up_btn.setCompoundDrawables(null, null, drawable, null);
                } else {
                    up_btn.setText("收起");
                    ifShwoLay.setVisibility(View.VISIBLE);
                    visibility_Flag = true;
                    Drawable drawable = getResources().getDrawable(R.mipmap.show_up);
                    //此为必备部分
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    up_btn.setCompoundDrawables(null, null, drawable, null);
                }
                break;
            case R.id.rengoumingx_lay:
                if ("公共池".equals(stutaStr)) {
                    return;
                }
                intent1 = new Intent();
                intent1.setClass(this, SubscribeDetailsAct.class);
                intent1.putExtra("typeStr", "save");
                // Passes clineId from the response, not putId from the launching intent.
                intent1.putExtra("id", clineId);
                startActivity(intent1);
                break;
            case R.id.follow_histroy_lay:
                intent1 = new Intent();
                intent1.setClass(this, FollowRecodeActivity.class);
                intent1.putExtra("state", stutaStr);
                // ownFlag travels as "aa", so the history screen gets the same lock as the status
                // radios; this entry is allowed even for the public pool.
                intent1.putExtra("aa", ownFlag);
                intent1.putExtra("id", clineId);
                startActivity(intent1);
                break;
            case R.id.title_right:
                intent1 = new Intent();
                intent1.setClass(this, FollowInActivity.class);
                // Opens the follow-in screen for clineId; on return, onResume runs gengjin and
                // refreshes the summary.
                intent1.putExtra("ClientInfoId", clineId);
                startActivity(intent1);
                break;
            case R.id.queren_tuij_btn:
                // shouming is not set here, so the same-status check compares whatever the last
                // radio left in it (empty if none) against stutaStr before sending "RECOMMEND".
                dianjiTuij = 1;
                cstomerStutaStr = "RECOMMEND";
                chooseCustomerStuta();
                break;
            case R.id.wux_btn:
                // On success, a "fresh" notice goes to every other registered subscriber and this
                // screen closes. The server message is shown for every response.
                NetWorks.wuXiao(putId, new Observer<ChangeCustomerMsgBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        netWorkToast.setNetWorkErr(CustomerDetailsActivity.this, throwable);
                    }

                    @Override
                    public void onNext(ChangeCustomerMsgBean changeCustomerMsgBean) {
                        // Button visibility changes only on code 10000; other codes just show the
                        // message.
                        if (10000 == changeCustomerMsgBean.getCode()) {
                            querenTuijBtn.setVisibility(View.GONE);
                            wuxBtn.setVisibility(View.GONE);
                            editBtn.setVisibility(View.VISIBLE);
                            EventBusNotice eventBusNotice = new EventBusNotice();
                            eventBusNotice.setOk("fresh");
                            // Unregistered first, so this closing screen does not reload itself
                            EventBus.getDefault().unregister(CustomerDetailsActivity.this);
                            EventBus.getDefault().post(eventBusNotice);
                            finish();
                        }
                        ToastUtil.show(CustomerDetailsActivity.this, changeCustomerMsgBean.getMsg());
                    }
                });
                break;

        }
    }

    /**
     * Set to 1 by the confirm-recommend button and never reset, so later successful radio changes
     * also hide the confirm and invalid buttons.
     */
    private int dianjiTuij = 0;

    /**
     * Asks for phone and SMS permissions together, whichever button was tapped. A full grant shows
     * nothing and the action is not retried.
     */
    private void huoqu() {
        // 获取电话和短信权限
        XXPermissions.with(this)
                .permission(Permission.Group.PHONE, Permission.Group.SMS)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        // "all" is false when only some of the asked permissions were granted.
                        if (!all) {
                            Toast.makeText(CustomerDetailsActivity.this, "获取权限成功，部分权限未正常授予", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        // "never" means the system will not ask again, so the app settings page is
                        // opened instead.
                        if (never) {
                            Toast.makeText(CustomerDetailsActivity.this, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(CustomerDetailsActivity.this);
                        } else {
                            Toast.makeText(CustomerDetailsActivity.this, "获取权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

//    保存填写的信息
    private void savePutBean2(CustomerDeatilBean t) {
        // Copies the response into beanT, mostly field for field; the name and phone come from the
        // TextViews that onNext has just filled.
        beanT.setContactPhone(t.getData().getContactPhone());
        beanT.setName(customerName.getText().toString());
        beanT.setPhone(phoneTxtValue.getText().toString());
        beanT.setLevel(t.getData().getLevel());
        beanT.setPurpose(t.getData().getPurpose());
        beanT.setSex(t.getData().getSex());
        beanT.setArea(t.getData().getArea());
        beanT.setWechat(t.getData().getWechat());
        beanT.setSourceText(t.getData().getSourceText());
       // Source and type arrive as strings and are parsed to ints; null becomes 0, and a
       // non-numeric string throws NumberFormatException.
       if(t.getData().getSource()!=null){
           beanT.setSource(Integer.parseInt(t.getData().getSource()));
       }else{
           beanT.setSource(0);
       }

        if(t.getData().getType()!=null){
            beanT.setType(Integer.parseInt(t.getData().getType()));
        }else{
            beanT.setType(0);
        }
        beanT.setTypeText(t.getData().getTypeText());
        beanT.setFocusText(t.getData().getFocusText());
        beanT.setFocus(t.getData().getFocus());
        beanT.setContact(t.getData().getContact());
        beanT.setFloor(t.getData().getFloor());
        beanT.setFloorText(t.getData().getFloorText());
        beanT.setClientId(t.getData().getClientId());
        beanT.setPriceMin(t.getData().getPriceMin());
        beanT.setPriceMax(t.getData().getPriceMax());
        beanT.setAcreageMin(t.getData().getAcreageMin());
        beanT.setAcreageMax(t.getData().getAcreageMax());
        beanT.setHouseBedroom(t.getData().getHouseBedroom());
        beanT.setHouseLivingroom(t.getData().getHouseLivingroom());
        beanT.setHouseBathroom(t.getData().getHouseBathroom());
        beanT.setRemake(t.getData().getRemake());
        beanT.setOriented(t.getData().getOriented());
        beanT.setOrientedText(t.getData().getOrientedText());
        beanT.setStructure(t.getData().getStructure());
        beanT.setStructureText(t.getData().getStructureText());
        beanT.setAge(t.getData().getAge());
        beanT.setJob(t.getData().getJob());
        beanT.setIdcard(t.getData().getIdcard());
        beanT.setMaritalStatus(t.getData().getMaritalStatus());
        beanT.setPayType(t.getData().getPayType());
        beanT.setHouseholdRegistration(t.getData().getHouseholdRegistration());
        beanT.setHouseProperty(t.getData().getHouseProperty());
        beanT.setHousePopulation(t.getData().getHousePopulation());
        beanT.setVehicle(t.getData().getVehicle());
        beanT.setDecoration(t.getData().getDecoration());
        beanT.setElevator(t.getData().getElevator());
        List<LuRuCustomerBean.PicListBean> picBeans = new ArrayList<>();
        // Each picture entry is copied into a new LuRuCustomerBean.PicListBean, keeping the
        // server's list order.
        for (int i = 0; i < t.getData().getPicList().size(); i++) {
            LuRuCustomerBean.PicListBean bean = new LuRuCustomerBean.PicListBean();
            bean.setAcreage(t.getData().getPicList().get(i).getAcreage());
            bean.setHouseBathroom(t.getData().getPicList().get(i).getHouseBathroom());
            bean.setHouseBedroom(t.getData().getPicList().get(i).getHouseBedroom());
            bean.setHouseLivingroom(t.getData().getPicList().get(i).getHouseLivingroom());
            bean.setHousePicture(t.getData().getPicList().get(i).getHousePicture());
            bean.setHouseTypeId(t.getData().getPicList().get(i).getHouseTypeId());
            bean.setHouseUnitId(t.getData().getPicList().get(i).getHouseUnitId());
            bean.setSeat(t.getData().getPicList().get(i).getSeat());
            bean.setRoom(t.getData().getPicList().get(i).getRoom());
            picBeans.add(bean);
        }
        beanT.setPicList(picBeans);

        // The finished bean is stored as fastjson text under "yxbean" and replaced on every
        // successful load.
        CtsSPUtil.put(this, "yxbean", JSON.toJSONString(beanT));
    }

    //    收到通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusNotice event) {

        // Only the "fresh" notice acts. It reruns initData, which shows the loading dialog, sets
        // the radio listener again and refetches the record; other notices are ignored.
        if ("fresh".equals(event.getOk())) {
            initData();
        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no notice reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the first one after onCreate, so the summary reloads
        // each time the user comes back from another screen.
        gengjin();
        super.onResume();
    }
}
