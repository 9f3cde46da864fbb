/*
 * Shows a paged news list in a RecyclerView with pull-to-refresh and load-more. initView builds
 * the adapter, registers the load-more and item click listeners, and requests page 1. Every
 * request goes through addData, which reads the shared currentPage, so callers set currentPage
 * before calling it. Each successful response is appended to dataList, which the item click uses
 * to look up the tapped row, and onRefresh resets both the page and that list before asking again.
 */
package calsalio.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.adater.InformationAdater;
import calsalio.com.bean.HomeListBean;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

public class InformationActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;

    @BindView(R.id.title_text)
    TextView titleText;

    @BindView(R.id.zun_list)
    RecyclerView zunList;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    InformationAdater adapter;

    /**
     * currentPage is one-based and is incremented before each load-more request, so it names the
     * page just requested; limit is both the request page size and the adapter's load-more page
     * size.
     */
    private int currentPage = 1;
    private int limit = 10;
    MerchantBankDialog dialog;
    /**
     * Accumulates the rows of every successful response in arrival order; the item click reads it
     * by adapter position.
     */
    private List<HomeListBean.ListBean> dataList = new ArrayList<>();
    NetWorkToast netWorkToast = new NetWorkToast();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.information_act);
        ButterKnife.bind(this);
        titleText.setText("资讯");
        initView();
    }


    private void initView() {

        dialog = MerchantBankDialog.createDialog(InformationActivity.this);
        swipeLayout.setOnRefreshListener(this);


        adapter = new InformationAdater(R.layout.home_recycle_item, dataList);

        // Enables load-more with limit as the page size; the listener below fires when the user
        // scrolls to the end and fetches the next page.
        adapter.openLoadMore(limit, true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentPage++;
                addData(limit);
            }
        });
        // isFirstOnly(false) lets the adapter's item animation run each time a row is shown, not
        // just on its first appearance.
        adapter.isFirstOnly(false);
        zunList.setAdapter(adapter);
        zunList.setLayoutManager(new LinearLayoutManager(InformationActivity.this));

        // The page 1 request is made after the adapter is attached, so the response has a list to
        // fill.
        addData(limit);

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                Intent intent = new Intent();
                // The item's url field is passed under the key "id"; InformationContentAct resolves
                // it to the web address it loads.
                intent.putExtra("id",dataList.get(postion).getUrl());
                intent.setClass(InformationActivity.this,InformationContentAct.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Page and size are sent as strings; the parameter limit shadows the field, and every caller
     * here passes the field's value.
     */
    private void addData(int limit) {
        /**请求资讯列表*/
        NetWorks.getHomeList(currentPage + "", limit + "", new Observer<HomeListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On any error the shared network error toast is shown and the dialog dismissed;
                // currentPage keeps the value it already had, including one just incremented by
                // load-more.
                netWorkToast.setNetWorkErr(InformationActivity.this, e);
                dialog.dismiss();
            }

            @Override
            public void onNext(HomeListBean getmBean) {

                // 10000 is the code treated as success; any other code shows the server's msg and
                // leaves the list unchanged.
                if (10000 == getmBean.getCode()) {
                    // Page 1 (first load or refresh) replaces the adapter's contents; an empty
                    // page still replaces them and adds a no-data toast.
                    if (currentPage == 1) {
                        dialog.show();
                        if (getmBean.getList().size() == 0) {
                            Toast.makeText(InformationActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                        }
                        adapter.setNewData(getmBean.getList());
                        dialog.dismiss();
                    } else {
                        // pages is the server's page count: with pages = 3, the load-more that
                        // sets currentPage to 4 lands here, turns load-more off and shows an
                        // end-of-list toast instead of adding rows.
                        if (currentPage > getmBean.getPages()) {
                            adapter.notifyDataChangedAfterLoadMore(false);
                            Toast.makeText(InformationActivity.this, "到底了，亲", Toast.LENGTH_SHORT).show();
                        } else {
                            // Otherwise the new rows are appended and load-more stays on for the
                            // next scroll.
                            adapter.notifyDataChangedAfterLoadMore(getmBean.getList(), true);
                        }
                    }
                    // Runs for page 1 and later pages alike, past-the-end case included, keeping
                    // dataList in step with what was received.
                    dataList.addAll(getmBean.getList());
                } else {
                    ToastUtil.show(InformationActivity.this, getmBean.getMsg());
                }
            }
        });
    }


    @OnClick(R.id.back_lay)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onRefresh() {
        // Refresh restarts at page 1 and empties dataList so positions match the rows page 1
        // brings back.
        currentPage = 1;
        dataList.clear();
        addData(limit);
        // The spinner is stopped right after the request is sent, not when the response arrives.
        swipeLayout.setRefreshing(false);
    }
}
