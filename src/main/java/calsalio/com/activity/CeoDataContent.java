/*
 * Shows a visit-analysis screen of two lists for a time range. onCreate reads the "title", "stime"
 * and "etime" extras and starts two ceocontentCopy requests that differ only in their type
 * argument: "1" fills fenxList1 and "2" fills fenxList2. The two requests are independent, so
 * either list may fill first, and a failure or an empty result affects only its own list. The back
 * area closes the screen.
 */
package calsalio.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.adater.ZongJianFenxOneAdater;
import calsalio.com.adater.ZongJianFenxOneAdater2;
import calsalio.com.bean.ZongjianFenxiBean1;
import calsalio.com.tool.MyListView;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

public class CeoDataContent extends AppCompatActivity {


    @BindView(R.id.item_tet)
    TextView itemTet;
    @BindView(R.id.line_bg)
    TextView lineBg;
    @BindView(R.id.line_bg2)
    TextView lineBg2;
    @BindView(R.id.fenx_list1)
    MyListView fenxList1;
    @BindView(R.id.fenx_list2)
    MyListView fenxList2;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    ZongJianFenxOneAdater adater;
    ZongJianFenxOneAdater2 adater2;
    /**
     * Read from the "title" extra, not an "id" extra, and passed to both requests.
     */
    private String id;
    /**
     * Start and end of the range, read from the "stime" and "etime" extras and passed to both
     * requests unchanged.
     */
    private String sTimeStr, eTimeStr;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ceo_data_content);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("title");
        titleText.setText("来访分析");
        sTimeStr = intent.getStringExtra("stime");
        eTimeStr = intent.getStringExtra("etime");
        initData();
        initData2();
    }

    /**
     * Requests type "1" for the first list; an error shows e.toString() as a toast and leaves the
     * list without an adapter.
     */
    private void initData() {
        NetWorks.ceocontentCopy(sTimeStr,eTimeStr,id, "1", new Observer<ZongjianFenxiBean1>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(CeoDataContent.this, e.toString());
            }

            @Override
            public void onNext(ZongjianFenxiBean1 zongjianFenxiBean) {
                // An adapter is set only for a non-empty list, so an empty result leaves the list
                // showing nothing. getList() is read without a null check.
                if (zongjianFenxiBean.getList().size() != 0) {
                    adater = new ZongJianFenxOneAdater(CeoDataContent.this, zongjianFenxiBean.getList());
                    fenxList1.setAdapter(adater);
                }
            }
        });
    }

    /**
     * Same flow as initData, but with type "2" and the second adapter class, filling fenxList2.
     */
    private void initData2() {
        NetWorks.ceocontentCopy(sTimeStr,eTimeStr,id, "2", new Observer<ZongjianFenxiBean1>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(CeoDataContent.this, e.toString());
            }

            @Override
            public void onNext(ZongjianFenxiBean1 zongjianFenxiBean) {
                if (zongjianFenxiBean.getList().size() != 0) {
                    adater2 = new ZongJianFenxOneAdater2(CeoDataContent.this, zongjianFenxiBean.getList());
                    fenxList2.setAdapter(adater2);
                }
            }
        });
    }

    @OnClick(R.id.back_lay)
    public void onViewClicked() {
        this.finish();
    }
}
