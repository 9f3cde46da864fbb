/*
 * Shows a paged property list in a RecyclerView, fetching pages of ten by keyword. The first page,
 * fetched on open or after a search, replaces the list; scrolling to the end bumps page, and the
 * adapter appends the next result until the server's page count is reached. Tapping a row passes
 * its property id to OtherBuildingHouseResouce.
 */
package calsalio.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.adater.OtherBuildingAdater;
import calsalio.com.bean.OtherBuildingBean;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

/**
 * Other properties: searched by name, loaded page by page; a row opens the property
 */
public class OtherBuildingAct extends AppCompatActivity implements View.OnClickListener {
    private EditText search_edit;
    OtherBuildingAdater adater;
    /**
     * The rows shown, which are also the adapter's own data
     */
    private List<OtherBuildingBean.ListBean> dataList = new ArrayList<>();
    /**
     * 1-based; incremented before each load-more request and reset to 1 by a search.
     */
    private int page = 1;
    /**
     * Also given to openLoadMore, so the adapter's page size matches the request size.
     */
    private int size = 10;
    /**
     * Empty until the first search; a search stores the trimmed text for all later pages.
     */
    private String keyword = "";
    NetWorkToast netWorkToast = new NetWorkToast();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_building_act);
        search_edit = (EditText) findViewById(R.id.search_edit);
        findViewById(R.id.back_lay).setOnClickListener(this);
        findViewById(R.id.search_btn).setOnClickListener(this);
        RecyclerView other_building_list = (RecyclerView) findViewById(R.id.other_building_list);
        other_building_list.setLayoutManager(new LinearLayoutManager(this));
        adater = new OtherBuildingAdater(R.layout.other_building_item, dataList);
        adater.openLoadMore(size, true);
        adater.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                // Load-more and search both reuse initData; only page and keyword differ.
                initData();
            }
        });
        adater.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(OtherBuildingAct.this, OtherBuildingHouseResouce.class);
                // The position indexes dataList directly because it is the list the adapter
                // displays.
                intent.putExtra("bulidingId", dataList.get(position).getPropertyId());
                startActivity(intent);
            }
        });
        other_building_list.setAdapter(adater);
        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_lay:
                finish();
                break;
            case R.id.search_btn:
                keyword = search_edit.getText().toString().trim();
                // Resetting to 1 makes the response replace the list rather than append to it.
                page = 1;
                initData();
                break;
        }
    }

    private void initData() {
        // Copied so the callback tests the page it requested, not a page changed by a later scroll
        // or search.
        final int requestPage = page;
        NetWorks.getotherBuilding(keyword, requestPage, size, new Observer<OtherBuildingBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                netWorkToast.setNetWorkErr(OtherBuildingAct.this, e);
            }

            @Override
            public void onNext(OtherBuildingBean otherBuildingBean) {
                if (10000 != otherBuildingBean.getCode()) {
                    ToastUtil.show(OtherBuildingAct.this, otherBuildingBean.getMsg());
                } else if (requestPage == 1) {
                    // Cleared and refilled in place, since dataList is also the adapter's list;
                    // setNewData then redisplays it.
                    dataList.clear();
                    dataList.addAll(otherBuildingBean.getList());
                    adater.setNewData(dataList);
                    if (dataList.size() == 0) {
                        ToastUtil.show(OtherBuildingAct.this, "没有找到相关楼盘");
                    }
                } else {
                    // More pages remain while requestPage < pages: with 3 pages, page 2 keeps
                    // loading enabled and page 3 turns it off.
                    adater.notifyDataChangedAfterLoadMore(otherBuildingBean.getList(), requestPage < otherBuildingBean.getPages());
                }
            }
        });
    }
}
