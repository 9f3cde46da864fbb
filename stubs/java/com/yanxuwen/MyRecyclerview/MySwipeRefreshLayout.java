// Stand-in for yanxuwen's MySwipeRefreshLayout (com.yanxuwen.MyRecyclerview), which no registry
// serves: a SwipeRefreshLayout whose refresh, by pull or by setRefreshing(true), calls its listener.
package com.yanxuwen.MyRecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    public interface OnMyRefreshListener {
        void onRefresh();
    }

    private OnMyRefreshListener mListener;

    public MySwipeRefreshLayout(Context context) {
        super(context);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMyRefreshListener(final OnMyRefreshListener listener) {
        mListener = listener;
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }
        });
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Unlike plain SwipeRefreshLayout, whose public setRefreshing(true) never calls its
        // OnRefreshListener, this also fires the listener; a pull goes through the base class's
        // own internal path instead, so it notifies once.
        super.setRefreshing(refreshing);
        if (refreshing && mListener != null) {
            mListener.onRefresh();
        }
    }
}
