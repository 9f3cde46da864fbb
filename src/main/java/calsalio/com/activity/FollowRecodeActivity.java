/*
 * Lists one client's follow-up records, fetched page by page into a pull-to-refresh RecyclerView,
 * and opens FollowInActivity to add a record. onResume rebuilds the adapter, loading dialog and
 * load-more listener from the intent extras and restarts at page 1, so returning from the add
 * screen reloads the list. initView, onRefresh, the load-more listener and addData's observer
 * share currentPage and dataList. The observer reads currentPage to decide whether a response
 * replaces the list or is appended to it.
 */
package calsalio.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import calsalio.com.adater.FollowRecordAdater;
import calsalio.com.bean.FollowRecordBean;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.util.NetWorks;

public class FollowRecodeActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.back_img)
    TextView backImg;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    private FollowRecordAdater adapter;
    /**
     * Read from the "id" extra; when it is empty no request is made and the list stays blank.
     */
    String clientId;  // 客户ID
    private List<FollowRecordBean.ListBean> dataList = new ArrayList<>();
    /**
     * Pages are 1-based. Refresh and each resume reset to 1, and load-more increments before
     * requesting.
     */
    private int currentPage = 1;
    /**
     * Sent with each request and also given to openLoadMore as the page size.
     */
    private int limit = 10;
    MerchantBankDialog dialog;
    NetWorkToast netWorkToast = new NetWorkToast();
    private String stateStr = "";
    private String getaStr;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.follwo_record);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // initView runs on every resume, not once in onCreate, so each return to this screen
        // rebuilds the adapter and fetches page 1 again.
        initView();
        super.onResume();
    }

    //初始化控件
    private void initView() {
        Intent intent = getIntent();
        clientId = intent.getStringExtra("id");
        stateStr = intent.getStringExtra("state");
        getaStr = intent.getStringExtra("aa");
        // Either this state or an "aa" extra of "1" hides the title-bar button that opens
        // FollowInActivity.
        if ("公共池".equals(stateStr)) {
            titleRight.setVisibility(View.GONE);
        }
        if ("1".equals(getaStr)) {
            titleRight.setVisibility(View.GONE);
        }
        swipeLayout.setOnRefreshListener(this);
        adapter = new FollowRecordAdater(R.layout.follow_record_item, dataList);
        adapter.openLoadMore(limit, true);
        //创建加载图层
        dialog = MerchantBankDialog.createDialog(this);
        //加载更多, 监听下一页
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request, so the observer sees currentPage > 1 and
                // appends; after page 1 the first scroll to the end asks for page 2.
                currentPage++;
                addData();
            }
        });
        adapter.isFirstOnly(false);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(new LinearLayoutManager(this));

        //加载数据
        currentPage = 1;
        dataList.clear();
        if(!TextUtils.isEmpty(clientId)){
            addData();
        }
    }

    /**
     * 设置数据
     */
    private void addData() {
        // Page and size go out as strings; the second page of 10 rows is sent as "2" and "10".
        NetWorks.getFollowRecordList(clientId, currentPage + "", limit + "", new Observer<FollowRecordBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the error toast and dialog dismissal happen; currentPage keeps
                // its value.
                netWorkToast.setNetWorkErr(FollowRecodeActivity.this, e);
                dialog.dismiss();
            }

            @Override
            public void onNext(FollowRecordBean bean) {
                // Only code 10000 updates the list; any other code just reaches the dismiss below.
                if (10000 == bean.getCode()) {
                    // An empty first page hides the list and shows the no-data toast, and a first
                    // page with rows shows it again; an empty later page ends loading more.
                    if (bean.getList().size() != 0) {
                        //初始化，适配器添加数据
                        if (currentPage == 1) {
                            rvList.setVisibility(View.VISIBLE);
                            dialog.show();
                            if (bean.getList().size() == 0) {
                                Toast.makeText(FollowRecodeActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                            } else {
                                adapter.setNewData(bean.getList());
                                dataList.addAll(bean.getList());
                            }
                            adapter.notifyDataSetChanged();

                        } else {
                            //加载下一页，适配器上拉
                            adapter.notifyDataChangedAfterLoadMore(bean.getList(), true);
                            adapter.notifyDataSetChanged();
                        }
                    } else if (currentPage > 1) {
                        // Passing false stops further load-more requests once a later page comes
                        // back empty.
                        adapter.notifyDataChangedAfterLoadMore(false);
                        Toast.makeText(FollowRecodeActivity.this, "到底了，亲", Toast.LENGTH_SHORT).show();
                    } else {
                        rvList.setVisibility(View.INVISIBLE);
                        Toast.makeText(FollowRecodeActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                    }

                }
                dialog.dismiss();
            }
        });

    }

    @OnClick({R.id.back_lay, R.id.title_right})
    public void onViewClicked(View view) {
        // The view id picks the action: the back layout closes the screen, the title-bar button
        // opens FollowInActivity with the client id under "ClientInfoId".
        switch (view.getId()) {
            case R.id.back_lay:
                finish();
                break;
            case R.id.title_right:
                Intent intent = new Intent();
                intent.putExtra("ClientInfoId", clientId);
                intent.setClass(FollowRecodeActivity.this, FollowInActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRefresh() {
        currentPage =1;
        dataList.clear();
        addData();
        // The spinner is cleared as soon as addData returns, not from the observer callbacks.
        swipeLayout.setRefreshing(false);
    }
}
