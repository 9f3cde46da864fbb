// Stand-in for yanxuwen's MyRecyclerView (com.yanxuwen.MyRecyclerview), which no registry serves: a
// RecyclerView that asks its LoadingListener for more rows once it is scrolled to the last row.
package com.yanxuwen.MyRecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MyRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener mLoadingListener;
    private boolean mLoadingMore;
    private boolean mNoMore;

    public MyRecyclerView(Context context) {
        this(context, null);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public LoadingListener getLoadingListener() {
        return mLoadingListener;
    }

    /** Ends the running load-more, so the next scroll to the end asks again. */
    public void loadMoreComplete() {
        mLoadingMore = false;
    }

    /** true stops load-more requests until it is set back to false. */
    public void setNoMore(boolean noMore) {
        mNoMore = noMore;
        mLoadingMore = false;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || mLoadingMore || mNoMore
                || !(getLayoutManager() instanceof LinearLayoutManager) || getAdapter() == null) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (getAdapter().getItemCount() > 0 && last == getAdapter().getItemCount() - 1) {
            mLoadingMore = true;
            mLoadingListener.onLoadMore();
        }
    }
}
