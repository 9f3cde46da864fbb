/*
 * Collects customer filter conditions from radio groups into string fields, then sends them all in
 * one NetWorks.getSifiting request when the filter button is tapped. Each group's listener maps
 * the checked button id to the value the request expects, so the fields always hold the latest
 * choice. Reset unchecks every group and empties the fields. On a successful, non-empty reply the
 * list is posted on EventBus as a SifingEventBus and the screen closes; an empty reply only shows
 * a toast and keeps the screen open for other conditions. The loading dialog is shown before the
 * request and dismissed on either the reply or an error.
 */
package calsalio.com.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.bean.SifitingBean;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.tool.SifingEventBus;
import calsalio.com.tool.XRadioGroup;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

/**
 * Customer filter: by first visit, latest follow-up, rooms, purpose, level, status and budget; the
 * result reaches the customer list through SifingEventBus. A condition left unset goes as an empty
 * string, meaning any.
 */
public class SiftingActivity extends AppCompatActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.one_year_plus)
    RadioButton oneYearPlus;
    @BindView(R.id.one_year_in)
    RadioButton oneYearIn;
    @BindView(R.id.six_month)
    RadioButton sixMonth;
    @BindView(R.id.three_month)
    RadioButton threeMonth;
    @BindView(R.id.frist_time_grp)
    XRadioGroup fristTimeGrp;
    @BindView(R.id.one_month)
    RadioButton oneMonth;
    @BindView(R.id.last_time_three_month_plus)
    RadioButton lastTimeThreeMonthPlus;
    @BindView(R.id.last_time_three_month_in)
    RadioButton lastTimeThreeMonthIn;
    @BindView(R.id.last_time_two_month)
    RadioButton lastTimeTwoMonth;
    @BindView(R.id.last_time_one_month)
    RadioButton lastTimeOneMonth;
    @BindView(R.id.last_time_grp)
    XRadioGroup lastTimeGrp;
    @BindView(R.id.last_time_seven_day)
    RadioButton lastTimeSevenDay;
    @BindView(R.id.house_type_grp_no_restriction)
    RadioButton houseTypeGrpNoRestriction;
    @BindView(R.id.house_type_grp_one_room)
    RadioButton houseTypeGrpOneRoom;
    @BindView(R.id.house_type_grp_two_room)
    RadioButton houseTypeGrpTwoRoom;
    @BindView(R.id.house_type_grp_three_room)
    RadioButton houseTypeGrpThreeRoom;
    @BindView(R.id.house_type_grp)
    XRadioGroup houseTypeGrp;
    @BindView(R.id.house_type_grp_four_room_rb)
    RadioButton houseTypeGrpFourRoomRb;
    @BindView(R.id.house_type_grp_five_room_rb)
    RadioButton houseTypeGrpFiveRoomRb;
    @BindView(R.id.need_grp_self)
    RadioButton needGrpSelf;
    @BindView(R.id.need_grp_investment)
    RadioButton needGrpInvestment;
    @BindView(R.id.need_grp)
    RadioGroup needGrp;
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
    @BindView(R.id.yituijian)
    RadioButton yituijian;
    @BindView(R.id.wuyixiang)
    RadioButton wuyixiang;
    @BindView(R.id.yishibai)
    RadioButton yishibai;
    @BindView(R.id.youyixiang)
    RadioButton youyixiang;
    @BindView(R.id.cstomer_state_one_grp)
    XRadioGroup cstomerStateOneGrp;
    @BindView(R.id.yidaofang)
    RadioButton yidaofang;
    @BindView(R.id.yirengou)
    RadioButton yirengou;
    @BindView(R.id.yiqianyue)
    RadioButton yiqianyue;
    @BindView(R.id.yihuikuang)
    RadioButton yihuikuang;
    @BindView(R.id.buxuan)
    RadioButton buxuan;
    @BindView(R.id.wushijian)
    RadioButton wushijian;
    @BindView(R.id.wushijia)
    RadioButton wushijia;
    @BindView(R.id.bashijia)
    RadioButton bashijia;
    @BindView(R.id.yusuan_one_grp)
    XRadioGroup yusuanOneGrp;
    @BindView(R.id.yibaijia)
    RadioButton yibaijia;
    @BindView(R.id.yibaiwushi_jia)
    RadioButton yibaiwushiJia;
    @BindView(R.id.liangbaijia)
    RadioButton liangbaijia;
    @BindView(R.id.chongzhi)
    TextView chongzhi;
    @BindView(R.id.sifi_btn)
    TextView sifiBtn;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    /**
     * Request values for the groups. Each starts empty, so an untouched group sends no condition,
     * and only its listener or the reset changes it.
     */
    private String firstTime = "";
    private String lastTime = "";
    private String bedRoom = "";
    private String purpose = "";
    private String level = "";
    private String status = "";
    /**
     * Budget bounds in the unit the budget group uses. Either bound can stay empty, which leaves
     * that side of the range open.
     */
    private String priceMin = "";
    private String priceMax = "";
    /**
     * Loading dialog, created once in onCreate and shown only around the filter request.
     */
    MerchantBankDialog dialogShwo;
    NetWorkToast netWorkToast = new NetWorkToast();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sifting_activity);
        // Binding must follow setContentView, since the bound views are looked up in that layout.
        // It must also precede initView, which sets listeners on those views.
        ButterKnife.bind(this);
        dialogShwo = MerchantBankDialog.createDialog(this);
        initView();
    }

    private void initView() {
        //首次到访
        fristTimeGrp.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                // Only the five period buttons set a value. Any other id, including the -1 a
                // cleared group reports, leaves firstTime as it was, so only the reset empties it.
                switch (checkedId) {
                    case R.id.one_year_plus:
                        firstTime = "YEAR_PLUS";
                        break;
                    case R.id.one_year_in:
                        firstTime = "YEAR";
                        break;
                    case R.id.six_month:
                        firstTime = "HALF_YEAR";
                        break;
                    case R.id.three_month:
                        firstTime = "THREE_MONTH";
                        break;
                    case R.id.one_month:
                        firstTime = "ONE_MONTH";
                        break;
                }
            }
        });
        //最近跟进
        lastTimeGrp.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                // As with the first visit, an id outside these cases changes nothing, and lastTime
                // returns to empty only through the reset.
                switch (checkedId) {
                    case R.id.last_time_three_month_plus:
                        lastTime = "THREE_MONTH_PLUS";
                        break;
                    case R.id.last_time_three_month_in:
                        lastTime = "THREE_MONTH";
                        break;
                    case R.id.last_time_two_month:
                        lastTime = "TWO_MONTH";
                        break;
                    case R.id.last_time_one_month:
                        lastTime = "ONE_MONTH";
                        break;
                    case R.id.last_time_seven_day:
                        lastTime = "SEVEN_DAY";
                        break;
                }
            }
        });
        //户型（几室），5 表示五室及以上
        houseTypeGrp.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                // The no-restriction button sets bedRoom back to empty, so picking it drops the
                // rooms condition instead of sending a value.
                switch (checkedId) {
                    case R.id.house_type_grp_no_restriction:
                        bedRoom = "";
                        break;
                    case R.id.house_type_grp_one_room:
                        bedRoom = "1";
                        break;
                    case R.id.house_type_grp_two_room:
                        bedRoom = "2";
                        break;
                    case R.id.house_type_grp_three_room:
                        bedRoom = "3";
                        break;
                    case R.id.house_type_grp_four_room_rb:
                        bedRoom = "4";
                        break;
                    case R.id.house_type_grp_five_room_rb:
                        bedRoom = "5";
                        break;
                }
            }
        });
        //购房目的，与录入客户时存的一致
        needGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The default branch matters: clearCheck on this group reports id -1, which lands
                // here and empties purpose, so the reset does not need to clear purpose itself.
                switch (i) {
                    case R.id.need_grp_self:
                        purpose = "自住";
                        break;
                    case R.id.need_grp_investment:
                        purpose = "投资";
                        break;
                    default:
                        purpose = "";
                        break;
                }
            }
        });
        //客户等级，与录入客户时存的一致
        customLeveGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Like purpose, level is emptied through this default branch when clearCheck
                // reports -1.
                switch (i) {
                    case R.id.a_leve:
                        level = "A级";
                        break;
                    case R.id.b_leve:
                        level = "B级";
                        break;
                    case R.id.c_leve:
                        level = "C级";
                        break;
                    case R.id.d_leve:
                        level = "D级";
                        break;
                    default:
                        level = "";
                        break;
                }
            }
        });
        //客户状态，与修改客户状态时用的枚举一致
        cstomerStateOneGrp.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                // Eight buttons share one XRadioGroup, so only one status can be sent. There is no
                // default, so the field changes only on one of these ids or on reset.
                switch (checkedId) {
                    case R.id.yituijian:
                        status = "PHONE";
                        break;
                    case R.id.wuyixiang:
                        status = "RECOMMEND";
                        break;
                    case R.id.yishibai:
                        status = "INVALID";
                        break;
                    case R.id.youyixiang:
                        status = "VALID";
                        break;
                    case R.id.yidaofang:
                        status = "VISIT";
                        break;
                    case R.id.yirengou:
                        status = "BUY";
                        break;
                    case R.id.yiqianyue:
                        status = "SIGN";
                        break;
                    case R.id.yihuikuang:
                        status = "RETURN";
                        break;
                }
            }
        });
        //预算（万）
        yusuanOneGrp.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                // Each button fixes both bounds at once through setPrice, e.g. wushijia gives min
                // 50 and max 80. The end buttons leave one side open: liangbaijia gives min 200
                // with an empty max, and buxuan empties both.
                switch (checkedId) {
                    case R.id.buxuan:
                        setPrice("", "");
                        break;
                    case R.id.wushijian:
                        setPrice("0", "50");
                        break;
                    case R.id.wushijia:
                        setPrice("50", "80");
                        break;
                    case R.id.bashijia:
                        setPrice("80", "100");
                        break;
                    case R.id.yibaijia:
                        setPrice("100", "150");
                        break;
                    case R.id.yibaiwushi_jia:
                        setPrice("150", "200");
                        break;
                    case R.id.liangbaijia:
                        setPrice("200", "");
                        break;
                }
            }
        });
    }

    /**
     * Sets the two bounds together, so a new choice never leaves a bound over from an earlier one.
     */
    private void setPrice(String min, String max) {
        priceMin = min;
        priceMax = max;
    }

    @OnClick({R.id.chongzhi, R.id.sifi_btn, R.id.back_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_lay:
                finish();
                break;
            // The XRadioGroups are unchecked button by button and their fields are emptied here,
            // because their listeners have no branch for an empty choice. needGrp and
            // customLeveGrp use clearCheck instead, whose -1 callback empties purpose and level
            // through the listeners' default branches.
            case R.id.chongzhi:
                uncheck(fristTimeGrp);
                uncheck(lastTimeGrp);
                uncheck(houseTypeGrp);
                uncheck(cstomerStateOneGrp);
                uncheck(yusuanOneGrp);
                needGrp.clearCheck();
                customLeveGrp.clearCheck();
                firstTime = "";
                lastTime = "";
                bedRoom = "";
                status = "";
                setPrice("", "");
                break;
            case R.id.sifi_btn:
                sifiting();
                break;
        }
    }

    /**
     * XRadioGroup has no clearCheck, so each of its RadioButtons is unchecked
     */
    private void uncheck(ViewGroup group) {
        // Walks the children depth-first: RadioButtons are unchecked and any other ViewGroup is
        // searched in turn, so buttons laid out in nested rows are reached too. Other views are
        // skipped.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                uncheck((ViewGroup) child);
            }
        }
    }

    private void sifiting() {
        // The dialog stays up until onNext or onError dismisses it; onCompleted does nothing.
        dialogShwo.show();
        // Sends all eight fields as they are, empty strings included, so the request reflects
        // every group at this moment.
        NetWorks.getSifiting(firstTime, lastTime, bedRoom, purpose, level, status, priceMin, priceMax, new Observer<SifitingBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dialogShwo.dismiss();
                netWorkToast.setNetWorkErr(SiftingActivity.this, e);
            }

            @Override
            public void onNext(SifitingBean sifitingBean) {
                dialogShwo.dismiss();
                // Only code 10000 leads on to the list. Any other code shows the reply's message
                // and the screen stays open.
                if (10000 == sifitingBean.getCode()) {
                    // With no matching customers the screen stays open, so the conditions can be
                    // changed and sent again.
                    if (sifitingBean.getList().size() == 0) {
                        ToastUtil.show(SiftingActivity.this, "没有符合条件的客户");
                    } else {
                        // A plain post reaches only subscribers registered at this moment, so the
                        // receiver must already be registered. The screen finishes only after the
                        // post.
                        EventBus.getDefault().post(new SifingEventBus(sifitingBean.getList()));
                        finish();
                    }
                } else {
                    ToastUtil.show(SiftingActivity.this, sifitingBean.getMsg());
                }
            }
        });
    }
}
