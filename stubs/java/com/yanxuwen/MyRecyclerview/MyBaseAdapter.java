// Stand-in for yanxuwen's MyBaseAdapter (com.yanxuwen.MyRecyclerview), which no registry serves: a
// RecyclerView adapter over a list whose rows can sit in a SwipeLayout with a menu behind them.
package com.yanxuwen.MyRecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yanxuwen.swipelibrary.SwipeLayout;

import java.util.List;

public abstract class MyBaseAdapter extends RecyclerView.Adapter<MyBaseAdapter.BaseViewHolder> {

    private final Context mContext;
    private final List<?> mList;
    private int mSwipeLayoutId;
    private boolean mSwipeEnabled;

    public MyBaseAdapter(Context context, List<?> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Rows made by setLayout afterwards get this menu layout behind them. LayDown at the Right
     * edge is the only placement there is.
     */
    public void addSwipe(int swipeLayoutId, SwipeLayout.ShowMode showMode, SwipeLayout.DragEdge dragEdge, boolean swipeEnabled) {
        mSwipeLayoutId = swipeLayoutId;
        mSwipeEnabled = swipeEnabled;
    }

    /** Inflates a row; after addSwipe it comes wrapped in a SwipeLayout with the menu. */
    public View setLayout(int layoutId, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (mSwipeLayoutId == 0) {
            return inflater.inflate(layoutId, parent, false);
        }
        SwipeLayout swipeLayout = new SwipeLayout(mContext);
        swipeLayout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        swipeLayout.setSwipeEnabled(mSwipeEnabled);
        swipeLayout.addView(inflater.inflate(mSwipeLayoutId, swipeLayout, false));
        swipeLayout.addView(inflater.inflate(layoutId, swipeLayout, false));
        return swipeLayout;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.mCurPosition = position;
        if (holder.itemView instanceof SwipeLayout) {
            ((SwipeLayout) holder.itemView).close();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /** Drops a row from the list and the view. */
    public void remove(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mList.size() - position);
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        int mCurPosition = RecyclerView.NO_POSITION;

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /** The list position this row was last bound to. */
        public int getCurPosition() {
            return mCurPosition;
        }
    }
}
