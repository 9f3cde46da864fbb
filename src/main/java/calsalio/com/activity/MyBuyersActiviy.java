/*
 * Shows a paged list of JingJirenBean.ListBean items in a pull-to-refresh recycler view, and
 * closes when the back image is tapped. onCreate binds the views, wires the adapter and the
 * MyRecyclerViewUtils helper, and starts a refresh. onRefresh resets to page 1 and empties the
 * list, and onLoadMore asks for the next page while pages remain. initData is the single fetch
 * path: it appends a non-empty result to listData, stores the reported page count in pages and
 * advances page.
 */
package calsalio.com.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yanxuwen.MyRecyclerview.MyRecyclerView;
import com.yanxuwen.MyRecyclerview.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.adater.WoGuwenAdater;
import calsalio.com.bean.JingJirenBean;
import calsalio.com.util.MyRecyclerViewUtils;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

public class MyBuyersActiviy extends Activity implements MyRecyclerView.LoadingListener {


    WoGuwenAdater adapter;
    /**
     * page is the next page to request; it starts at 1 and only a non-empty result advances it.
     * size is the fixed page size sent with every request.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Total page count from the last non-empty response. It stays 0 until one arrives, so
     * onLoadMore requests nothing before the first load succeeds.
     */
    int pages;
    /**
     * Handed to the adapter at creation, then cleared on refresh and appended to by each fetch.
     */
    List<JingJirenBean.ListBean> listData = new ArrayList<>();

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.recyclerview)
    MyRecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    MySwipeRefreshLayout refreshLayout;
    MyRecyclerViewUtils mMyRecyclerViewUtils;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mybuyers_activiy);
        ButterKnife.bind(this);
        titleText.setText("我的经纪人");
        adapter = new WoGuwenAdater(this, listData);
        mMyRecyclerViewUtils = new MyRecyclerViewUtils(this, refreshLayout, recyclerview, adapter);
        mMyRecyclerViewUtils.setRecyclerView();
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(this);
        // Shows the spinner; the refresh listener joined in MyRecyclerViewUtils then loads page 1.
        refreshLayout.setRefreshing(true);
    }

    /**
     * Requests page number page with size size. A null or empty list leaves page, pages and
     * listData untouched, and an error only shows a toast, so the next load asks for the same page
     * again.
     */
    private void initData() {
        NetWorks.getJingjirenList(page, size, new Observer<JingJirenBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(MyBuyersActiviy.this, e.toString());
            }

            @Override
            public void onNext(JingJirenBean bean) {
                if (bean.getList() != null && bean.getList().size() != 0) {
                    pages = bean.getPages();
                    listData.addAll(bean.getList());
                    adapter.notifyDataSetChanged();
                    // For example, with pages at 3, successful loads of pages 1, 2 and 3 leave
                    // page at 4, which the check in onLoadMore then refuses.
                    page++;
                }
            }
        });
    }

    /**
     * Only the back image is wired to close the screen; back_lay gets no listener here.
     */
    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finish();
    }

    /**
     * Resetting page and clearing listData before the fetch makes the refreshed list start again
     * from page 1 instead of adding to the old rows.
     */
    @Override
    public void onRefresh() {
        page = 1;
        listData.clear();
        initData();
        mMyRecyclerViewUtils.notifyDataSetChanged(mMyRecyclerViewUtils.getLimit(), true);
    }

    @Override
    public void onLoadMore() {
        // Requests more while page (the next one) <= pages; otherwise the footer is just closed.
        if (page <= pages) {
            initData();
            mMyRecyclerViewUtils.notifyDataSetChanged(mMyRecyclerViewUtils.getLimit(), false);
        } else {
            mMyRecyclerViewUtils.notifyDataSetChanged(mMyRecyclerViewUtils.getLimit(), false);
        }

    }
}
