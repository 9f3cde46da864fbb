/*
 * Lists the options the server dictionary holds under key "STRUCTURE" and returns the user's picks
 * to the calling screen. onCreate binds the views, creates a progress dialog and starts the
 * request, and the response fills the list through TurnToListAdater. Tapping title_right reads the
 * adapter's chooseResult, joins the distinct texts and the distinct ids into comma-separated
 * strings, and finishes with result code 4. back_lay simply finishes.
 */
package calsalio.com.activity;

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

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.adater.TurnToListAdater;
import calsalio.com.bean.DictionaryBean;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

public class FangwuJiegouAcivity extends AppCompatActivity {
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
     * Stays null until a successful response with at least one entry arrives; the confirm handler
     * checks for that case.
     */
    TurnToListAdater adater;
    private String[] ponitStr = {"多层", "高层", "复层", "独栋"};
    MerchantBankDialog dialogShwo;
    private List<String> dataList = new ArrayList<>();
    private List<DictionaryBean.ListBean.ContentsBean> saveList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.turned_to_acivity);
        ButterKnife.bind(this);
        titleText.setText("房屋结构");
        dialogShwo = MerchantBankDialog.createDialog(this);
        initData();
    }

    private void initData() {
        // The dialog is shown before the request and dismissed in both onError and onNext;
        // onCompleted does nothing.
        dialogShwo.show();
        NetWorks.getClientDictionary("STRUCTURE", new Observer<DictionaryBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(FangwuJiegouAcivity.this, "暂无数据");
                dialogShwo.dismiss();
            }

            @Override
            public void onNext(DictionaryBean dictionaryBean) {
                // Only code 10000 counts as success. Any other code leaves the list empty but
                // still closes the dialog.
                if (10000 == dictionaryBean.getCode()) {
                    // Reads only the first dictionary list; when its contents are empty, adater
                    // stays null.
                    if (dictionaryBean.getList().get(0).getContents().size() != 0) {
                        adater = new TurnToListAdater(FangwuJiegouAcivity.this, dictionaryBean.getList().get(0).getContents());
                        turnToList.setAdapter(adater);
                    }
                }
                dialogShwo.dismiss();
            }
        });

    }

    @OnClick({R.id.back_lay, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_lay:
                finish();
                break;
            case R.id.title_right:
                // With no list loaded there is nothing chosen either.
                if (adater == null) {
                    ToastUtil.show(FangwuJiegouAcivity.this, "请选择房屋结构");
                    return;
                }
                adater.notifyDataSetChanged();
                // Reset on every confirm so a second tap does not append to the previous result.
                poinStr = "";
                poinStrId = "";
                // This field now refers to the adapter's chooseResult list, which holds the
                // selected entries.
                saveList = adater.chooseResult;
                List<String> dataList = new ArrayList<>();
                List<String> dataListID = new ArrayList<>();
                for (int i = 0; i < saveList.size(); i++) {
                    dataList.add(saveList.get(i).getDictionaryText());
                    dataListID.add(saveList.get(i).getDictionaryContentId());
                }
                //去重
                Set<String> set = new LinkedHashSet<>();
                // The LinkedHashSet drops repeated texts while keeping first-seen order. For
                // example, picks A, B, A become A, B and then the string "A,B,".
                set.addAll(dataList);
                dataList.clear();
                dataList.addAll(set);
                // An empty selection shows a toast and keeps the screen open.
                if (dataList.size() == 0) {
                    ToastUtil.show(FangwuJiegouAcivity.this, "请选择房屋结构");
                    return;
                } else {
                    for (int i = 0; i < dataList.size(); i++) {
                        poinStr = poinStr + dataList.get(i) + ",";
                    }
                }

                //去重
                Set<String> set1 = new LinkedHashSet<>();
                // Ids are deduplicated separately from the texts, so the two returned strings can
                // hold different numbers of parts when entries share a text but not an id.
                set1.addAll(dataListID);
                dataListID.clear();
                dataListID.addAll(set1);
                if (dataListID.size() == 0) {
                    ToastUtil.show(FangwuJiegouAcivity.this, "请选择朝向");
                } else {
                    for (int i = 0; i < dataListID.size(); i++) {
                        poinStrId = poinStrId + dataListID.get(i) + ",";
                    }
                }
                Intent intent = new Intent();
                // The substring removes the trailing comma, turning "A,B," into "A,B". This relies
                // on the joined string being non-empty.
                intent.putExtra("fangwText", poinStr.substring(0, poinStr.length() - 1));
                intent.putExtra("fangwTextId", poinStrId.substring(0, poinStrId.length() - 1));
                // The caller gets result code 4, with the texts under "fangwText" and the ids
                // under "fangwTextId".
                setResult(4, intent);
                finish();
                break;
        }
    }

    private String poinStr = "";
    private String poinStrId = "";
}
