/*
 * Shows a paged, pull-to-refresh list of GirlsBean results fetched through NetWorks.getGirls,
 * always with the same query string. onCreate sets up the adapter and its load-more and click
 * handlers and then requests page 1. Load-more and refresh both go through addData, and the shared
 * currentPage field decides how each response is used. Page 1 replaces the list, pages 2 and 3 are
 * appended, and any later page ends loading and adds a footer. onRefresh resets currentPage to 1
 * so paging starts again.
 */
package calsalio.com.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.adater.CollectionAdapter;
import calsalio.com.bean.GirlsBean;
import calsalio.com.util.NetWorks;

public class RecycleViewActivity extends Activity implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * Looked up in onCreate and only used there to attach the adapter and layout manager.
     */
    RecyclerView recyclerView;

    /**
     * The list the adapter starts with; onRefresh empties it before requesting page 1 again.
     */
    private List<GirlsBean.ResultsEntity> dataList = new ArrayList<>();
    private CollectionAdapter adapter;
    /**
     * The 1-based page to ask for next. onNext raises it after every successful response,
     * including empty or rejected ones, and onRefresh resets it.
     */
    private int currentPage = 1;
    /**
     * Page size, sent with every request and also given to the adapter's load-more setup.
     */
    private int limit = 10;
    private SwipeRefreshLayout swipeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycle_lay);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        swipeLayout.setOnRefreshListener(this);
        adapter = new CollectionAdapter(R.layout.tweet, dataList);
        adapter.openLoadMore(limit, true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more asks for currentPage with the same query as the first load, so it
                // relies on onNext having already advanced the page.
                addData("福利");
            }
        });
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(4);
        recyclerView.setAdapter(adapter);
        // The first page is requested only after the adapter and layout manager are attached, so
        // results have somewhere to show.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        addData("福利");
        listClickEvent();
    }

    /**
     * 列表底部视图
     */
    private View getView() {
        // Inflated without a parent, so the layout params are set by hand below: full width,
        // height wrapping the content.
        View view = getLayoutInflater().inflate(R.layout.head_view, null);
        view.findViewById(R.id.tv).setVisibility(View.VISIBLE);

        view.setLayoutParams(new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return view;
    }

    /**
     * item点击事件
     */
    private void listClickEvent() {
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Reports the adapter position of the tapped row.
                Toast.makeText(RecycleViewActivity.this, "选择了" + i, Toast.LENGTH_SHORT).show();
            }
        });
        adapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Of all child clicks, only the avatar view gets a response; other child views are
                // ignored.
                if (view.getId() == R.id.tweetAvatar) {
                    Toast.makeText(RecycleViewActivity.this, "选择了图片" + i, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 添加数据
     */
    private void addData(final String girlName) {
        NetWorks.getGirls(girlName, limit, currentPage, new Observer<GirlsBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Timeouts and connection failures have their own message, other errors a general
                // one. The running load-more is ended; currentPage stays the same, and a refresh
                // starts paging again.
                if (e instanceof SocketTimeoutException) {
                    Toast.makeText(RecycleViewActivity.this, "网络连接超时", Toast.LENGTH_SHORT).show();
                } else if (e instanceof ConnectException) {
                    Toast.makeText(RecycleViewActivity.this, "网络连接异常", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(RecycleViewActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                }
                adapter.notifyDataChangedAfterLoadMore(false);
            }

            @Override
            public void onNext(GirlsBean girlsBean) {
                // Pages above 3 are not shown. With limit 10, pages 1 to 3 give at most 30 rows,
                // and the response for page 4 ends loading and adds the footer.
                Integer pageLimit=3;
                if (currentPage == 1) {
                    // An empty first page leaves the adapter as it is and only shows a toast, but
                    // currentPage still moves on to 2 below.
                    if (girlsBean.getResults().size() == 0) {
                        Toast.makeText(RecycleViewActivity.this, "无数据", Toast.LENGTH_SHORT).show();
                    } else {
                        adapter.setNewData(girlsBean.getResults());
                    }
                } else {
                    if (currentPage > pageLimit){
                        // Past the limit, this response's results are dropped and load-more is
                        // marked finished before the footer view is added.
                        adapter.notifyDataChangedAfterLoadMore(false);
                        Toast.makeText(RecycleViewActivity.this,"到底了，亲",Toast.LENGTH_SHORT).show();
                        adapter.addFooterView(getView());
                    }else {
                        // Pages 2 and 3 are appended, and the true flag leaves load-more active
                        // for the next page.
                        adapter.notifyDataChangedAfterLoadMore(girlsBean.getResults(), true);
                    }
                }
                // Runs for every response branch, so after the page-4 cut-off currentPage is 5.
                currentPage++;
            }
        });
    }

    @Override
    public void onRefresh() {
        // Paging restarts from page 1, so the next response goes through the replace branch in
        // onNext.
        currentPage = 1;
        dataList.clear();
        addData("福利");
        // The spinner is turned off right after addData returns, not in the Observer callbacks, so
        // it does not wait for the response.
        swipeLayout.setRefreshing(false);
    }
}
