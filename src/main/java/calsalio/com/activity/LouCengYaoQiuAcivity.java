/*
 * Loads the FLOOR dictionary once on open and shows its first group's entries in a list whose
 * adapter records the user's choices. Confirming collects those choices into two comma-joined
 * strings and closes with result code 3; Back closes without a result.
 */
package calsalio.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.LinkedHashSet;
import java.util.Set;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.adater.TurnToListAdater;
import calsalio.com.bean.DictionaryBean;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

/**
 * Lets the user pick floor requirements from the server dictionary "FLOOR". It returns their texts
 * and IDs, comma-joined, to the caller with result code 3.
 */
public class LouCengYaoQiuAcivity extends AppCompatActivity {
    @BindView(R.id.back_img)
    TextView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.turn_to_list)
    ListView turnToList;
    /**
     * Stays null until a successful, non-empty dictionary response arrives, which the confirm
     * branch checks for.
     */
    TurnToListAdater adater;
    MerchantBankDialog dialogShwo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.turned_to_acivity);
        // Must follow setContentView, since binding looks the views up in the layout just set.
        ButterKnife.bind(this);
        titleText.setText("楼层要求");
        dialogShwo = MerchantBankDialog.createDialog(this);
        initData();
    }

    private void initData() {
        dialogShwo.show();
        // The dialog is dismissed in both callbacks, since onCompleted does nothing.
        NetWorks.getClientDictionary("FLOOR", new Observer<DictionaryBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(LouCengYaoQiuAcivity.this, "暂无数据");
                dialogShwo.dismiss();
            }

            @Override
            public void onNext(DictionaryBean dictionaryBean) {
                if (10000 == dictionaryBean.getCode()) {
                    // Only the first group's contents are listed; with zero contents no adapter is
                    // set and the list stays empty.
                    if (dictionaryBean.getList().get(0).getContents().size() != 0) {
                        adater = new TurnToListAdater(LouCengYaoQiuAcivity.this, dictionaryBean.getList().get(0).getContents());
                        turnToList.setAdapter(adater);
                    }
                }
                // Dismissed whatever the code, so a non-10000 response silently leaves an empty
                // list.
                dialogShwo.dismiss();
            }
        });
    }

    @OnClick({R.id.back_lay, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_lay:
                // Back leaves without setResult, so the caller gets the default canceled result.
                finish();
                break;
            case R.id.title_right:
                // Covers both a list that never loaded and one with nothing chosen.
                if (adater == null || adater.chooseResult.size() == 0) {
                    ToastUtil.show(this, "请选择楼层");
                    return;
                }
                // Texts and ids are de-duplicated in choice order, then comma-joined.
                Set<String> texts = new LinkedHashSet<>();
                Set<String> ids = new LinkedHashSet<>();
                for (DictionaryBean.ListBean.ContentsBean bean : adater.chooseResult) {
                    texts.add(bean.getDictionaryText());
                    ids.add(bean.getDictionaryContentId());
                }
                Intent intent = new Intent();
                intent.putExtra("loucengText", TextUtils.join(",", texts));
                intent.putExtra("loucengId", TextUtils.join(",", ids));
                // Example: choices 5F (id a), 6F (id b) and 5F again give "5F,6F" and "a,b" under
                // result code 3.
                setResult(3, intent);
                finish();
                break;
        }
    }
}
