/*
 * Edits the extra details of a customer draft stored as JSON in shared preferences under "yxbean".
 * onCreate parses that JSON into a LuRuCustomerBean, fills the text fields and radio groups from
 * it, and the group listeners copy each checked option into a label field. Three rows open picker
 * activities for a result, and onActivityResult puts the returned text on screen and the text and
 * id into the in-memory bean. The title's right button copies inputs and labels into the bean and
 * writes it back before finishing. The back row only checks that the ID-card field is filled and
 * finishes without writing, so picker results survive only a later right-button press.
 */
package calsalio.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import calsalio.com.R;
import calsalio.com.bean.LuRuCustomerBean;
import calsalio.com.tool.CtsSPUtil;
import calsalio.com.util.ToastUtil;

public class EnteringMoreMsg extends AppCompatActivity{
    /**
     * ButterKnife.bind in onCreate fills every view field, so none of them may be used before
     * setContentView and bind have run.
     */
    @BindView(R.id.back_img)
    TextView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.entering_eare_name)
    TextView enteringEareName;
    @BindView(R.id.entering_man_name_value)
    EditText enteringManNameValue;
    @BindView(R.id.entering_man_age)
    TextView enteringManAge;
    @BindView(R.id.entering_man_phone_value)
    EditText enteringManPhoneValue;
    @BindView(R.id.entering_man_duty)
    TextView enteringManDuty;
    @BindView(R.id.entering_man_idcard_value)
    EditText enteringManIdcardValue;
    @BindView(R.id.entering_man_idcard)
    TextView enteringManIdcard;
    @BindView(R.id.yes_marry)
    RadioButton   yesMarry;
    @BindView(R.id.no_marry)
    RadioButton   noMarry;
    @BindView(R.id.custom_marry_grp)
    RadioGroup  customMarryGrp;
    @BindView(R.id.anjie)
    RadioButton      anjie;
    @BindView(R.id.once)
    RadioButton          once;
    @BindView(R.id.pay_grp)
    RadioGroup  payGrp;
    @BindView(R.id.bendi)
    RadioButton      bendi;
    @BindView(R.id.waidi)
    RadioButton      waidi;
    @BindView(R.id.hukou_grp)
    RadioGroup  hukouGrp;
    @BindView(R.id.yitao)
    RadioButton      yitao;
    @BindView(R.id.liangtao)
    RadioButton      liangtao;
    @BindView(R.id.santao)
    RadioButton      santao;
    @BindView(R.id.wufang)
    RadioButton      wufang;
    @BindView(R.id.fangc_grp)
    RadioGroup  fangcGrp;
    @BindView(R.id.one_man)
    RadioButton      oneMan;
    @BindView(R.id.two_man)
    RadioButton      twoMan;
    @BindView(R.id.three_man)
    RadioButton      threeMan;
    @BindView(R.id.four_man)
    RadioButton      fourMan;
    @BindView(R.id.ruzhu_grp)
    RadioGroup  ruzhuGrp;
    @BindView(R.id.bike)
    RadioButton          bike;
    @BindView(R.id.bus)
    RadioButton          bus;
    @BindView(R.id.card)
    RadioButton           card;
    @BindView(R.id.no_car)
    RadioButton      noCar;
    @BindView(R.id.traffic_grp)
    RadioGroup  trafficGrp;
    @BindView(R.id.haozhuang)
    RadioButton      haozhuang;
    @BindView(R.id.jianzhuang)
    RadioButton      jianzhuang;
    @BindView(R.id.jingzhuang)
    RadioButton      jingzhuang;
    @BindView(R.id.maopei)
    RadioButton          maopei;
    @BindView(R.id.fixture_grp)
    RadioGroup  fixtureGrp;
    @BindView(R.id.xuyao)
    RadioButton           xuyao;
    @BindView(R.id.buxuyao)
    RadioButton          buxuyao;
    @BindView(R.id.buxian)
    RadioButton           buxian;
    @BindView(R.id.dianti_grp)
    RadioGroup  diantiGrp;
    @BindView(R.id.loucheng)
    TextView loucheng;
    @BindView(R.id.loucheng_value)
    TextView louchengValue;
    @BindView(R.id.loucheng_require)
    RelativeLayout              louchengRequire;
    @BindView(R.id.fangwu_txt)
    TextView fangwuTxt;
    @BindView(R.id.fangwu_value)
    TextView fangwuValue;
    @BindView(R.id.fangwu_require)
    RelativeLayout              fangwuRequire;
    @BindView(R.id.turned_to_value)
    TextView turnedToValue;
    @BindView(R.id.turned_to_require)
    RelativeLayout              turnedToRequire;
    /**
     * Each picker is started with a REQUEST_ code and must finish with the same-valued RESULT_
     * code, because onActivityResult only acts when both match.
     */
    public static int        REQUEST_TURN=2;
    public static int        REQUEST_LOUCENG=3;
    public static int        REQUEST_FANGWU=4;
    public static int        RESULT_TURN=2;
    public static int        RESULT_LOUCENG=3;
    public static int        RESULT_FANGWU=4;
    private String   marryStr;//婚姻状态
    private String   payStr;//是否按揭
    private String   hukouStr;//本地、外地
    private String   fangcStr;//房屋套数
    /**
     * Starts at "0人", so a save with no household option chosen stores "0", while the other label
     * fields start null and are saved as null.
     */
    private String   ruzhuStr="0人";//入住人口
    private String   trafficStr;//出行方式
    private String   fixtureStr;//装修情况
    private String   diantiStr;//电梯
    /**
     * The single draft instance that the screen fills from, that picker results update, and that
     * saveData(1) serializes back under "yxbean".
     */
    LuRuCustomerBean beanT;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.entering_more_msg);
        ButterKnife.bind(this);
        // Every later line of onCreate, saveData and onActivityResult dereferences this instance,
        // so the parse has to yield an object.
        beanT = CtsSPUtil.parseObject((String) CtsSPUtil.get(this, "yxbean", ""), LuRuCustomerBean.class);
        // Must run before the check calls below: setChecked inside a RadioGroup fires that group's
        // listener, and only the listener sets marryStr and the other label fields.
        initView();
        // Shows what the draft already holds; the checked options reach their fields through the listeners, so a save keeps them
        enteringManNameValue.setText(beanT.getAge());
        // The three edit texts are paired as name field with age, phone field with job, and
        // ID-card field with ID card; saveData(1) writes them back in the same pairing, so a round
        // trip keeps each value in its slot.
        enteringManPhoneValue.setText(beanT.getJob());
        enteringManIdcardValue.setText(beanT.getIdcard());
        // Only the picker texts are shown; their ids stay in the bean untouched until a new pick
        // replaces both.
        turnedToValue.setText(beanT.getOrientedText());
        louchengValue.setText(beanT.getFloorText());
        fangwuValue.setText(beanT.getStructureText());
        // A null or unmatched stored value checks nothing, leaving that group empty and its label
        // field at its default.
        check(customMarryGrp, beanT.getMaritalStatus());
        check(payGrp, beanT.getPayType());
        check(hukouGrp, beanT.getHouseholdRegistration());
        check(fangcGrp, beanT.getHouseProperty());
        check(ruzhuGrp, beanT.getHousePopulation());
        check(trafficGrp, beanT.getVehicle());
        check(fixtureGrp, beanT.getDecoration());
        check(diantiGrp, beanT.getElevator());
    }

    /**
     * Checks the option whose text equals the draft's value (the household size is stored without "人").
     */
    private void check(RadioGroup group, String value) {
        // Every child of the group is cast to RadioButton, so each group passed here must hold
        // only radio buttons.
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            // Removing "人" from the button text lets the stored population value match: a stored
            // "2" matches "2人", and "4以上" matches "4人以上". Other groups have no "人" in their texts
            // and compare unchanged.
            if (button.getText().toString().replace("人", "").equals(value)) {
                button.setChecked(true);
            }
        }
    }

    private void initView() {
        // Each listener maps a checked id to its label. An id outside the switch, including the -1
        // a cleared group reports, leaves the field as it was.
        customMarryGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.yes_marry:
                        marryStr="已婚";
                        break;
                    case R.id.no_marry:
                        marryStr="未婚";
                        break;
                }
            }
        });
        payGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.anjie:
                        payStr="按揭贷款";
                        break;
                    case R.id.once:
                        payStr="一次性";
                        break;
                }
            }
        });
        hukouGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.bendi:
                        hukouStr="本地户口";
                        break;
                    case R.id.waidi:
                        hukouStr="外地户口";
                        break;
                }
            }
        });
        fangcGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.yitao:
                        fangcStr="1套";
                        break;
                    case R.id.liangtao:
                        fangcStr="2套";
                        break;
                    case R.id.santao:
                        fangcStr="3套以上";
                        break;
                    case R.id.wufang:
                        fangcStr="无房";
                        break;
                }
            }
        });
        // Labels keep the "人" suffix here; saveData strips it before storing, and check strips it
        // from button texts when matching.
        ruzhuGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.one_man:
                        ruzhuStr="1人";
                        break;
                    case R.id.two_man:
                        ruzhuStr="2人";
                        break;
                    case R.id.three_man:
                        ruzhuStr="3人";
                        break;
                    case R.id.four_man:
                        ruzhuStr="4人以上";
                        break;
                }
            }
        });
        trafficGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.bike:
                        trafficStr="电摩";
                        break;
                    case R.id.bus:
                        trafficStr="公交";
                        break;
                    case R.id.card:
                        trafficStr="汽车";
                        break;
                    case R.id.no_car:
                        trafficStr="无车";
                        break;
                }
            }
        });
        fixtureGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.haozhuang:
                        fixtureStr="豪装";
                        break;
                    case R.id.jianzhuang:
                        fixtureStr="简装";
                        break;
                    case R.id.jingzhuang:
                        fixtureStr="精装";
                        break;
                    case R.id.maopei:
                        fixtureStr="毛坯";
                        break;
                }
            }
        });
        diantiGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.xuyao:
                        diantiStr="需要";
                        break;
                    case R.id.buxuyao:
                        diantiStr="不需要";
                        break;
                    case R.id.buxian:
                        diantiStr="不限";
                        break;
                }
            }
        });
    }
    /**
     * The two title actions end the screen. The three require rows open pickers and keep the
     * screen open for their results.
     */
    @OnClick({R.id.back_lay, R.id.title_right, R.id.turned_to_require, R.id.loucheng_require, R.id.fangwu_require})
    public void onViewClicked(View view) {
        // Used only by the three picker cases; the finishing cases ignore it.
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.back_lay:
                // Type 2 never writes the bean, and finish still runs after the toast, because the
                // early return in saveData only leaves that method.
                saveData(2);
                finish();
                break;
            case R.id.title_right:
                // Writes the draft before finishing, so picker results and edits reach storage
                // only through this path.
                saveData(1);
                finish();
                break;
            case R.id.turned_to_require:
                intent.setClass(this,TurnedToAcivity.class);
                startActivityForResult(intent,REQUEST_TURN);
                break;
            case R.id.loucheng_require:
                intent.setClass(this,LouCengYaoQiuAcivity.class);
                startActivityForResult(intent,REQUEST_LOUCENG);
                break;
            case R.id.fangwu_require:
                intent.setClass(this,FangwuJiegouAcivity.class);
                startActivityForResult(intent,REQUEST_FANGWU);
                break;
        }
    }
    /**
     * Type 2 checks only that an ID card was entered; any other value copies the form into beanT
     * and persists it.
     */
    private void   saveData(int  typeS) {//1是下一步，2是退出
        if(typeS==2) {//退出
            // An empty ID-card field shows a toast; nothing else is checked and nothing is saved
            // in this branch.
            if (TextUtils.isEmpty(enteringManIdcardValue.getText().toString())) {
                ToastUtil.show(this,"请输入身份证");
                return;
            }
        }else {//下一步
            // Reads the same field pairing that onCreate filled, so the age value comes from the
            // name field and the job value from the phone field.
            beanT.setAge(enteringManNameValue.getText().toString());
            beanT.setJob(enteringManPhoneValue.getText().toString());
            beanT.setIdcard(enteringManIdcardValue.getText().toString());
            // Label fields hold whatever the last listener call set; a group never checked writes
            // null over the stored value.
            beanT.setMaritalStatus(marryStr);
            beanT.setPayType(payStr);
            beanT.setHouseholdRegistration(hukouStr);
            beanT.setHouseProperty(fangcStr);
            // Strips the suffix so the stored value is numeric-looking: "3人" becomes "3", "4人以上"
            // becomes "4以上", and the default "0人" becomes "0".
            beanT.setHousePopulation(ruzhuStr.replace("人", ""));
            beanT.setVehicle(trafficStr);
            beanT.setDecoration(fixtureStr);
            beanT.setElevator(diantiStr);
            // The whole bean, including ids set in onActivityResult, is serialized with fastjson
            // and replaces the previous "yxbean" string.
            CtsSPUtil.put(this,"yxbean",JSON.toJSONString(beanT));
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; a picker closed another way (for example with the back key)
        // returns a different result code and changes nothing here.
        if(requestCode==REQUEST_TURN&&resultCode==RESULT_TURN){
            // When the codes match, the result Intent must carry extras with these keys, since
            // getExtras is dereferenced without a check.
            String   textStr=data.getExtras().getString("turnText");
            String   poinId=data.getExtras().getString("poinIdStr");
            turnedToValue.setText(textStr);
            beanT.setOrientedText(textStr);
            // The display text and its id are stored together so the view, the bean's text and the
            // bean's id stay consistent after a pick.
            beanT.setOriented(poinId);
        }
        // Same pattern for the floor picker: its text goes to the screen and bean, its id only to
        // the bean.
        if(requestCode==REQUEST_LOUCENG&&resultCode==RESULT_LOUCENG){
            String   textStr=data.getExtras().getString("loucengText");
            String   poinId=data.getExtras().getString("loucengId");
            louchengValue.setText(textStr);
            beanT.setFloorText(textStr);
            beanT.setFloor(poinId);
        }
        // Same pattern for the structure picker, read from the "fangwText" and "fangwTextId"
        // extras.
        if(requestCode==REQUEST_FANGWU&&resultCode==RESULT_FANGWU){
            String   textStr=data.getExtras().getString("fangwText");
            String   poinId=data.getExtras().getString("fangwTextId");
            fangwuValue.setText(textStr);
            beanT.setStructureText(textStr);
            beanT.setStructure(poinId);
        }
    }
}
