/*
 * Edits the core-intention part of a customer draft that is kept as JSON under the key "yxbean"
 * through CtsSPUtil. Each onResume rebuilds the room option lists, reloads the draft into beanT,
 * fills the price and area fields and the room summary, and shows the picture strip only when the
 * draft has pictures. Text watchers copy field edits straight into beanT, while room choices wait
 * in three strings until saveBenRoom folds them in and writes the whole bean back. Each of the
 * three buttons that leave the page saves first.
 */
package calsalio.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

import calsalio.com.MainActivity;
import calsalio.com.R;
import calsalio.com.adater.YxiHorizontalsAdater;
import calsalio.com.bean.LuRuCustomerBean;
import calsalio.com.bean.TypeBean;
import calsalio.com.tool.CtsSPUtil;
import calsalio.com.tool.HorizontalListView;
import calsalio.com.util.WheelUtil;

/**
 * 录入客户（核心意向页面）
 */

public class CoreIntentionAct extends AppCompatActivity {

    @BindView(R.id.back_img)
    TextView backImg;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.jiage_yusuan)
    TextView jiageYusuan;
    @BindView(R.id.low_price)
    EditText lowPrice;
    @BindView(R.id.a_middle)
    TextView aMiddle;
    @BindView(R.id.hight_price)
    EditText hightPrice;
    @BindView(R.id.eare_yusuan)
    TextView eareYusuan;
    @BindView(R.id.low_eare)
    EditText lowEare;
    @BindView(R.id.b_middle)
    TextView bMiddle;
    @BindView(R.id.hight_eare)
    EditText hightEare;
    @BindView(R.id.entering_eare_name)
    TextView enteringEareName;
    @BindView(R.id.entering_eare_value)
    TextView enteringEareValue;
    @BindView(R.id.add_hux)
    TextView addHux;
    @BindView(R.id.core_title)
    TextView coreTitle;
    @BindView(R.id.core_value)
    TextView coreValue;
    @BindView(R.id.add_yix)
    TextView addYix;
    @BindView(R.id.horizontal_list)
    HorizontalListView horizontalList;
    @BindView(R.id.yix_list_show_lay)
    LinearLayout yixListShowLay;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;

    /**
     * Wheel options built by initData from the arrays below; each TypeBean pairs a position with
     * its label, so a wheel index maps back to the same label.
     */
    private ArrayList<TypeBean> mListBedRoom = new ArrayList<>();
    private ArrayList<TypeBean> mListLivingRoom = new ArrayList<>();
    private ArrayList<TypeBean> mListBathRoom = new ArrayList<>();
    /**
     * Index 0 of each array is the no-limit option, which has no room suffix; every other label
     * ends in the suffix that saveBenRoom strips off.
     */
    private String[] bedRoom = new String[]{"不限", "1室", "2室", "3室", "4室", "5室"};
    private String[] livingRoom = new String[]{"不限", "0厅", "1厅", "2厅", "3厅", "4厅"};
    private String[] bathRoom = new String[]{"不限", "0卫", "1卫", "2卫", "3卫", "4卫"};

    /**
     * Taken from the draft on every resume, so saveBenRoom keeps the stored rooms when no wheel
     * choice is made this visit.
     */
    private String beRoom="3室";
    private String livingRoomStr="2厅";
    private String bathRoomStr="2卫";
    /**
     * Working copy of the draft, replaced by a fresh parse on every resume; the text watchers and
     * saveBenRoom both write into whichever instance the field holds at that moment.
     */
    LuRuCustomerBean beanT;
    YxiHorizontalsAdater adater;

    public static int REQUEST_YIXHUX = 6, RESULT_YIXHUX = 6;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core_intention_act);
        // Binding must follow setContentView, since the generated binder looks the views up in the
        // inflated layout and fails on any that is missing.
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        initData();
        // Reads the draft back as a new object, so edits held only in the previous beanT and never
        // saved are dropped here.
        beanT= CtsSPUtil.parseObject((String) CtsSPUtil.get(this,"yxbean",""),LuRuCustomerBean.class);
        // Setting the text fires the watchers added in initData, which write the same value back
        // into beanT.
        lowPrice.setText(beanT.getPriceMin());
        hightPrice.setText(beanT.getPriceMax());
        lowEare.setText(beanT.getAcreageMin());
        hightEare.setText(beanT.getAcreageMax());
        // Builds the summary from the stored counts, e.g. bedroom "3", living "2" and bath "1"
        // show as 3室2厅1卫.
        enteringEareValue.setText(beanT.getHouseBedroom()+"室"+beanT.getHouseLivingroom()+"厅"+beanT.getHouseBathroom()+"卫");
        // Re-adding the suffixes gives the same form as a wheel label, so saveBenRoom can strip
        // them whichever way the value was set.
        beRoom = beanT.getHouseBedroom() + "室";
        livingRoomStr = beanT.getHouseLivingroom() + "厅";
        bathRoomStr = beanT.getHouseBathroom() + "卫";

        if (beanT!=null){
            // A missing or empty picture list hides the strip; otherwise a new adapter is set on
            // each resume so the strip matches the draft just read.
            if (beanT.getPicList()==null||beanT.getPicList().size()==0){
                yixListShowLay.setVisibility(View.GONE);
            }else{
                adater=new YxiHorizontalsAdater(this,beanT.getPicList());
                horizontalList.setAdapter(adater);
                yixListShowLay.setVisibility(View.VISIBLE);
            }
        }
        super.onResume();
    }

    /**
     * Fills the three option lists and hooks one watcher per range field; each watcher copies the
     * field's raw text, an empty string included, into the matching bean setter.
     */
    private void initData() {
        // onResume runs this again on every return to the page
        mListBedRoom.clear();
        mListLivingRoom.clear();
        mListBathRoom.clear();
        for (int i = 0; i < bedRoom.length; i++) {
            mListBedRoom.add(new TypeBean(i, bedRoom[i]));
        }
        for (int i = 0; i < livingRoom.length; i++) {
            mListLivingRoom.add(new TypeBean(i, livingRoom[i]));
        }
        for (int i = 0; i < bathRoom.length; i++) {
            mListBathRoom.add(new TypeBean(i, bathRoom[i]));
        }

        // Only afterTextChanged does work; the other two callbacks stay empty because TextWatcher
        // requires them.
        lowPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                beanT.setPriceMin(editable.toString());
            }
        });

        hightPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                beanT.setPriceMax(editable.toString());

            }
        });

        lowEare.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                beanT.setAcreageMin(editable.toString());

            }
        });

        hightEare.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                beanT.setAcreageMax(editable.toString());
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.back_lay, R.id.title_right, R.id.add_hux, R.id.add_yix})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_lay:
                // Saves before finishing so the room choice and the typed fields are kept in the
                // stored draft for the screen below.
                saveBenRoom();
                finish();
                break;
            case R.id.title_right:
                saveBenRoom();
                Intent intent = new Intent();
                intent.setClass(this, EnteringCustomerAct.class);
                // Returns to the entry form below when there is one, instead of stacking a second.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.add_hux:
                // The dialog only updates the summary and the three pending strings; nothing
                // reaches beanT or storage until a save.
                WheelUtil.alertBottomWheelOption2(CoreIntentionAct.this, mListLivingRoom, mListBathRoom, mListBedRoom, new WheelUtil.OnWheelViewClick2() {
                    @Override
                    public void onClick(View view, int bedIndex, int livingIndex, int bathIndex) {
                        enteringEareValue.setText(mListBedRoom.get(bedIndex).getName() + mListLivingRoom.get(livingIndex).getName()+ mListBathRoom.get(bathIndex).getName());
                        // Stores the full label, e.g. "2室" or "不限", so the summary and the save
                        // work from one form.
                        beRoom=mListBedRoom.get(bedIndex).getName();
                        livingRoomStr=mListLivingRoom.get(livingIndex).getName();
                        bathRoomStr=mListBathRoom.get(bathIndex).getName();
                    }
                });
                break;
            case R.id.add_yix:
                saveBenRoom();
                // This page is not finished here, so coming back runs onResume, which rereads the
                // draft saved just above.
                Intent intent1=new Intent();
                intent1.setClass(CoreIntentionAct.this, MainActivity.class);
                intent1.putExtra("mi","yixJump");
                startActivity(intent1);
                break;
        }
    }

    /**
     * Strips each suffix and writes the bean as JSON under the same key onResume reads. Example:
     * "3室" becomes "3"; "不限" has no suffix and is stored unchanged, which onResume then shows as
     * 不限室.
     */
    private void saveBenRoom() {
        beanT.setHouseBedroom(beRoom.replace("室",""));
        beanT.setHouseLivingroom(livingRoomStr.replace("厅",""));
        beanT.setHouseBathroom(bathRoomStr.replace("卫",""));
        CtsSPUtil.put(this,"yxbean", JSON.toJSONString(beanT));
    }
}
