/*
 * Lets the user pick one or more "FOCUS" dictionary entries for the customer being entered, then
 * writes them into the draft stored under "yxbean". onCreate loads that draft from CtsSPUtil, and
 * initData fetches the dictionary and fills the list through AttentionPointListAdater. A click on
 * title_right reads the adapter's chooseResult and removes duplicate names and ids. It joins each
 * into a comma-separated string, stores both in the draft, saves the draft back as JSON and
 * returns to EnteringCustomerAct. The back image and back layout only close the screen.
 */
package calsalio.com.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.adater.AttentionPointListAdater;
import calsalio.com.bean.DictionaryBean;
import calsalio.com.bean.LuRuCustomerBean;
import calsalio.com.bean.PutCustomerMsgBean;
import calsalio.com.tool.CtsSPUtil;
import calsalio.com.tool.ListDataSave;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

/**
 * 录入客户关注重点
 */

public class AtenctionPonitAct extends AppCompatActivity {
    @BindView(R.id.back_img)
    TextView backImg;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.attention_point_list)
    ListView attentionPointList;
    PutCustomerMsgBean putCustomerMsgBean;
    Context mContext;
    ListDataSave dataSave;
    private List<String> dataList = new ArrayList<>();
    private List<DictionaryBean.ListBean.ContentsBean> dataListT = new ArrayList<>();
    private List<String> saveData = new ArrayList<>();
    /**
     * The dictionary type requested from getClientDictionary.
     */
    private String typeStr = "FOCUS";
    AttentionPointListAdater adater;
    MerchantBankDialog dialogShwo;
    /**
     * poinStr and poinIdStr are reset to empty on each confirm and rebuilt from the current
     * selection.
     */
    String poinStr;
    String poinIdStr;
    LuRuCustomerBean beanT;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attention_point_act);
        ButterKnife.bind(this);
        // The confirm handler writes into beanT, so it depends on a draft already being stored
        // under "yxbean" when this screen opens.
        beanT=CtsSPUtil.parseObject((String) CtsSPUtil.get(this,"yxbean",""),LuRuCustomerBean.class);
        dialogShwo = MerchantBankDialog.createDialog(this);
        initData();
    }

    private void initData() {
        dialogShwo.show();
        NetWorks.getClientDictionary(typeStr, new Observer<DictionaryBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(AtenctionPonitAct.this, "暂无数据");
                dialogShwo.dismiss();
            }

            @Override
            public void onNext(DictionaryBean dictionaryBean) {
                if (10000 == dictionaryBean.getCode()) {
                    // Only the first dictionary group is shown. If that group is empty, adater
                    // stays null, and a later confirm shows the selection prompt.
                    if (dictionaryBean.getList().get(0).getContents().size() != 0) {
                        adater = new AttentionPointListAdater(AtenctionPonitAct.this, dictionaryBean.getList().get(0).getContents());
                        attentionPointList.setAdapter(adater);
                    }
                }
                dialogShwo.dismiss();
            }
        });

    }


    @OnClick({R.id.back_img, R.id.title_right,R.id.back_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.back_lay:
                finish();
                break;
            case R.id.title_right:
                // Without a loaded list nothing can have been chosen
                if (adater == null) {
                    ToastUtil.show(AtenctionPonitAct.this, "请选择关注重点");
                    return;
                }
                adater.notifyDataSetChanged();
                poinStr = "";
                poinIdStr = "";
                // chooseResult is read at the moment of confirming, so it holds whatever the
                // adapter has collected up to then.
                dataListT = adater.chooseResult;
                List<String> dataName = new ArrayList<>();
                List<String> dataId = new ArrayList<>();
                for (int i = 0; i < dataListT.size(); i++) {
                    dataName.add(dataListT.get(i).getDictionaryText());
                    dataId.add(dataListT.get(i).getDictionaryContentId());
                }
                // LinkedHashSet drops repeats but keeps first-seen order; names ["A","B","A"]
                // become ["A","B"], and the loop below builds "A,B,".
                Set<String> set = new LinkedHashSet<>();
                set.addAll(dataName);
                dataName.clear();
                dataName.addAll(set);
                // With nothing chosen, the prompt is shown and the draft is left untouched.
                if (dataName.size() == 0) {
                    ToastUtil.show(AtenctionPonitAct.this, "请选择关注重点");
                    return;
                } else {
                    for (int i = 0; i < dataName.size(); i++) {
                        poinStr = poinStr + dataName.get(i) + ",";
                    }
                }
                // Ids are deduplicated separately from names, in the same way.
                Set<String> set1 = new LinkedHashSet<>();
                set1.addAll(dataId);
                dataId.clear();
                dataId.addAll(set1);
                if (dataId.size() == 0) {
                    ToastUtil.show(AtenctionPonitAct.this, "请选择关注重点");
                    return;
                } else {
                    for (int i = 0; i < dataId.size(); i++) {
                        poinIdStr = poinIdStr + dataId.get(i) + ",";
                    }
                }
                // Cutting the last character removes the trailing comma, so "A,B," becomes "A,B".
                // Both strings are non-empty here because each list passed its size check.
                beanT.setFocus(poinIdStr.substring(0,poinIdStr.length()-1));
                beanT.setFocusText(poinStr.substring(0,poinStr.length()-1));
                CtsSPUtil.put(AtenctionPonitAct.this,"yxbean", JSON.toJSONString(beanT));
                // After saving, returns to the EnteringCustomerAct below and closes this screen.
                Intent intent=new Intent();
                intent.setClass(AtenctionPonitAct.this,EnteringCustomerAct.class);
                // Together, CLEAR_TOP and SINGLE_TOP reuse an EnteringCustomerAct already in the
                // task and remove the activities above it, instead of starting a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }
}
