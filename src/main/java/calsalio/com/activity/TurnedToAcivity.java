/*
 * Lets the user pick one or more orientation entries from a server dictionary list and returns
 * them to the caller. On creation a loading dialog is shown and the dictionary of type ORIENTATION
 * is requested, and the reply fills the ListView through TurnToListAdater. Pressing the right
 * title button reads the adapter's chooseResult, removes duplicate texts and ids while keeping
 * their order, and joins each set into a comma-separated string. Both strings are returned with
 * result code 2, while the back area just finishes without a result.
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

public class TurnedToAcivity extends AppCompatActivity {

    @BindView(R.id.back_img)
    TextView backImg;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.turn_to_list)
    ListView turnToList;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    /**
     * Filled from the adapter's selection only when the right title button is pressed, and empty
     * until then.
     */
    private List<DictionaryBean.ListBean.ContentsBean> saveList = new ArrayList<>();
    private String poinStr = "";
    /**
     * Dictionary type key sent with the request, which selects the dictionary the list shows.
     */
    private String typeStr = "ORIENTATION";
    private String poinIdStr = "";
    TurnToListAdater adater;
    MerchantBankDialog dialogShwo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.turned_to_acivity);
        ButterKnife.bind(this);

        // The dialog must exist before initData runs, because initData shows it straight away.
        dialogShwo = MerchantBankDialog.createDialog(TurnedToAcivity.this);
        initData();

    }

    private void initData() {
        // The dialog stays up until the request answers, since only onError and onNext dismiss it
        // and onCompleted does nothing.
        dialogShwo.show();
        NetWorks.getClientDictionary(typeStr, new Observer<DictionaryBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(TurnedToAcivity.this, "暂无数据");
                dialogShwo.dismiss();
            }

            @Override
            public void onNext(DictionaryBean dictionaryBean) {
                // Only a reply with code 10000 and a non-empty first list is shown. Otherwise
                // adater stays null and the list stays empty.
                if (dictionaryBean.getCode() == 10000) {
                    if (dictionaryBean.getList().get(0).getContents().size() != 0) {
                        adater = new TurnToListAdater(TurnedToAcivity.this, dictionaryBean.getList().get(0).getContents());
                        turnToList.setAdapter(adater);
                    }
                }
                // Dismissed whatever the code was, so a rejected reply still closes the loading
                // dialog.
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
                    ToastUtil.show(TurnedToAcivity.this, "请选择朝向");
                    return;
                }
                adater.notifyDataSetChanged();
                poinStr = "";
                List<String> poinList = new ArrayList<>();
                List<String> poinIdList = new ArrayList<>();
                // The loop reads the adapter's own selection list, so the result follows what was
                // ticked at the moment of the press.
                saveList = adater.chooseResult;
                for (int i = 0; i < saveList.size(); i++) {
                    poinList.add(saveList.get(i).getDictionaryText());
                    poinIdList.add(saveList.get(i).getDictionaryContentId());
                }

                // Order-preserving de-duplication: the texts [East, South, East] become [East,
                // South], which the loop below joins as "East,South,".
                Set sets = new LinkedHashSet();
                sets.addAll(poinList);
                poinList.clear();
                poinList.addAll(sets);
                if (poinList.size() == 0) {
                    ToastUtil.show(TurnedToAcivity.this, "请选择朝向");
                    return;
                } else {
                    for (int i = 0; i < poinList.size(); i++) {
                        poinStr = poinStr + poinList.get(i) + ",";
                    }

                }

                // Ids are de-duplicated on their own, so their count can differ from the count of
                // texts.
                Set idSets = new LinkedHashSet();
                idSets.addAll(poinIdList);
                poinIdList.clear();
                poinIdList.addAll(idSets);
                if (poinIdList.size() == 0) {
                    ToastUtil.show(TurnedToAcivity.this, "请选择朝向");
                } else {
                    for (int i = 0; i < poinIdList.size(); i++) {
                        poinIdStr = poinIdStr + poinIdList.get(i) + ",";
                    }

                }

                Intent intent = new Intent();
                // Drops the trailing comma, so "East,South," is returned as "East,South".
                intent.putExtra("turnText", poinStr.substring(0, poinStr.length() - 1));
                intent.putExtra("poinIdStr", poinIdStr.substring(0, poinIdStr.length() - 1));
                // The caller receives result code 2 together with the extras turnText and
                // poinIdStr.
                setResult(2, intent);
                finish();
                break;
        }
    }
}
