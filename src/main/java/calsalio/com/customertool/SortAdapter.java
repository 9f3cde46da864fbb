/*
 * Feeds a RecyclerView from two lists: mSource, the full list given to the constructor, and mData,
 * the list on screen, which updateList replaces after a search. Rows are built in code by
 * ViewHolder, with no layout file, and onBindViewHolder fills one row from mData. Letter headers
 * rely on mData already being sorted by letters, for instance with PinyinComparator, because only
 * neighbouring rows are compared.
 */
package calsalio.com.customertool;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The customer list sorted by pinyin: the first row of each initial has the letter above it; a row
 * shows name, phone, status and label.
 */
public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {

    private final Context mContext;
    /** The list given to the constructor, in which click positions are reported. */
    private final List<SortModel> mSource;
    /**
     * The rows now shown; starts as the same list object as mSource and is replaced, not copied,
     * by updateList.
     */
    private List<SortModel> mData;
    private OnItemClickListener mOnItemClickListener;

    public SortAdapter(Context context, List<SortModel> data) {
        mContext = context;
        mSource = data;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mContext);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SortModel model = mData.get(position);
        // 该首字母的第一行显示字母标题
        if (position == 0 || !TextUtils.equals(model.getLetters(), mData.get(position - 1).getLetters())) {
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setText(model.getLetters());
        } else {
            holder.tvTag.setVisibility(View.GONE);
        }
        holder.tvName.setText(model.getName());
        holder.tvPhone.setText(model.getPhone());
        StringBuilder state = new StringBuilder();
        for (String s : new String[]{model.getStatus(), model.getLabel()}) {
            // Joins status and label with a space, skipping empty values, the text "null" and a
            // label equal to the status: status "A" with label "A" gives "A"; status "null" with
            // label "B" gives "B".
            if (!TextUtils.isEmpty(s) && !"null".equals(s) && !s.equals(state.toString())) {
                state.append(state.length() > 0 ? " " : "").append(s);
            }
        }
        holder.tvState.setText(state);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time, not bind time, then mapped back to
                    // mSource; SortModel does not override equals, so indexOf finds the same
                    // object, or gives -1 if it is not in mSource.
                    mOnItemClickListener.onItemClick(holder.itemView, mSource.indexOf(mData.get(holder.getAdapterPosition())));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Swaps in the list left after a search
     */
    public void updateList(List<SortModel> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** position: the row's place in the list given to the constructor, also after updateList. */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTag;
        final TextView tvName;
        final TextView tvPhone;
        final TextView tvState;

        ViewHolder(Context context) {
            super(new LinearLayout(context));
            // 10 dp in pixels: at density 2 that is 20 px around the row and 10 px above and below
            // the header.
            int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
            LinearLayout item = (LinearLayout) itemView;
            item.setOrientation(LinearLayout.VERTICAL);
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tvTag = new TextView(context);
            tvTag.setBackgroundColor(Color.parseColor("#EEEEEE"));
            tvTag.setPadding(padding, padding / 2, padding, padding / 2);
            item.addView(tvTag);
            LinearLayout row = new LinearLayout(context);
            row.setPadding(padding, padding, padding, padding);
            tvName = new TextView(context);
            // Zero width with weight 1 lets the name take all space left over, pushing phone and
            // state to the right end.
            tvName.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tvName.setTextColor(Color.BLACK);
            row.addView(tvName);
            tvPhone = new TextView(context);
            row.addView(tvPhone);
            tvState = new TextView(context);
            tvState.setPadding(padding, 0, 0, 0);
            row.addView(tvState);
            item.addView(row);
        }
    }
}
