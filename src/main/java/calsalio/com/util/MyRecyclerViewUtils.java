/*
 * setRecyclerView wires the list and the refresh layout once. After each load the screen calls
 * notifyDataSetChanged, whose isRefresh flag tells it which loading indicator to stop. The context
 * doubles as the listener: if it does not implement LoadingListener, the list still shows, but
 * neither a pull nor load-more reaches any handler.
 */
package calsalio.com.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.yanxuwen.MyRecyclerview.MyBaseAdapter;
import com.yanxuwen.MyRecyclerview.MyRecyclerView;
import com.yanxuwen.MyRecyclerview.MySwipeRefreshLayout;

/**
 * Joins a MySwipeRefreshLayout and a MyRecyclerView to the LoadingListener of the context (the
 * screen): pull to refresh calls onRefresh, scrolling to the end calls onLoadMore.
 */
public class MyRecyclerViewUtils {

    private Context context;
    private MySwipeRefreshLayout refreshLayout;
    private MyRecyclerView recyclerView;
    private MyBaseAdapter adapter;
    /**
     * Rows per page, handed back by getLimit.
     */
    private int limit = 10;

    public MyRecyclerViewUtils(Context context, MySwipeRefreshLayout refreshLayout, MyRecyclerView recyclerView, MyBaseAdapter adapter) {
        this.context = context;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    public void setRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        if (context instanceof MyRecyclerView.LoadingListener) {
            final MyRecyclerView.LoadingListener listener = (MyRecyclerView.LoadingListener) context;
            recyclerView.setLoadingListener(listener);
            // The refresh layout's own listener type is bridged to the same listener's onRefresh,
            // so pull-to-refresh and the list share one handler.
            refreshLayout.setOnMyRefreshListener(new MySwipeRefreshLayout.OnMyRefreshListener() {
                @Override
                public void onRefresh() {
                    listener.onRefresh();
                }
            });
        }
    }

    /**
     * Shows the list as it is now and ends the running refresh or load-more.
     */
    public void notifyDataSetChanged(int limit, boolean isRefresh) {
        // The page size is replaced by the caller's value on every call, and getLimit returns the
        // last value set; before any call it is 10.
        this.limit = limit;
        adapter.notifyDataSetChanged();
        // Only one indicator is stopped: a refresh must pass true to end the swipe animation, and
        // a page load must pass false to end load-more, or the other indicator keeps running.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        } else {
            recyclerView.loadMoreComplete();
        }
    }

    public int getLimit() {
        return limit;
    }
}
